/*
 * Holds one vehicle movement split over two tables, a parent row in scerfrota and a child row in
 * scemovveic linked by id_origem = id_arquivo, and writes or reads both through JDBC. Saving a new
 * movement takes calls in order: IncluirScerfrota gets the generated id_arquivo, the caller passes
 * it to setid_origem, and only then IncluirScemovveic inserts the child. AlterarScemovveic and
 * deleteScemovveic act on the nr_registro and id_origem left by the last search. The five searches
 * share ler, which steps through nr_registro within one tipo and also fills display texts from the
 * joined tables.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * Guarda um movimento de veículo: o registro pai em scerfrota e o movimento em scemovveic,
 * ligados por scemovveic.id_origem = scerfrota.id_arquivo. As buscas andam por nr_registro dentro
 * do tipo ("04", "94") e trazem também os textos de motorista, tabela, local e produto.
 * RetornoBancoScemovveic fica 1 quando o comando rodou ou a linha foi lida; 0 manda o próximo
 * salvar para a inclusão.
 */
public class Scemovveic02 {

	// scerfrota
	private int id_arquivo = 0;
	/**
	 * Parent (scerfrota) fields are written by IncluirScerfrota and AlterarScemovveic but never
	 * read back by ler, so they hold only what the setters put in.
	 */
	private int cod_empresa = 0;
	private Date data_emissao = null;
	private Date data_venda = null;
	private Date data_entrega = null;
	private String placa = "";
	private String emitida = "";
	private String cancelada = "";
	private String inte_contabil = "";
	private String modelo_nota = "";
	private int agencia = 0;
	private int operacao_fiscal = 0;
	// scemovveic
	private int nr_registro = 0;
	/**
	 * Key of the parent row; set by hand after IncluirScerfrota or by ler, and used as id_arquivo
	 * by AlterarScemovveic and deleteScemovveic.
	 */
	private int id_origem = 0;
	private String tipo = "";
	private String motorista = "";
	private int cod_tabela = 0;
	private int frente = 0;
	/**
	 * Numeric columns start at zero; after a search they may hold null when the column was null,
	 * since getBigDecimal returns null then.
	 */
	private BigDecimal quantidade = new BigDecimal(0);
	private BigDecimal km_real = new BigDecimal(0);
	private BigDecimal km_estimado = new BigDecimal(0);
	private BigDecimal km_anterior = new BigDecimal(0);
	private String nr_ticket = "";
	private BigDecimal valor = new BigDecimal(0);
	private String hora_saida = "";
	private String hora_final = "";
	private Date data_entrada = null;
	private Date data_saida = null;
	private String placa_veiculo = "";
	private String atualizado = "";
	// mostrados, só lidos pelas buscas
	private String nome_motorista = "";
	private String desc_tabela = "";
	private String descricao_mostra = "";
	private String descricao_agecia = "";
	/**
	 * agenciamostra and operacao_fiscal_mostra come from the parent row during ler and are
	 * separate from agencia and operacao_fiscal, which the saves use.
	 */
	private int agenciamostra = 0;
	private int operacao_fiscal_mostra = 0;

	/**
	 * RetornoBancoScemovveic is set by the movement insert, update, delete and searches;
	 * RetornoBancoScerfrota only by IncluirScerfrota, which gives 1 when the generated key was
	 * read.
	 */
	private int RetornoBancoScemovveic = 0;
	private int RetornoBancoScerfrota = 0;

	/**
	 * Needed before starting a new record, because ler leaves tipo, km_anterior, valor, data_saida
	 * and all parent fields untouched, so they would otherwise carry into the next save.
	 */
	public void LimparVariavelScemovveic() {
		id_arquivo = 0;
		cod_empresa = 0;
		data_emissao = null;
		data_venda = null;
		data_entrega = null;
		placa = "";
		emitida = "";
		cancelada = "";
		inte_contabil = "";
		modelo_nota = "";
		agencia = 0;
		operacao_fiscal = 0;
		nr_registro = 0;
		id_origem = 0;
		tipo = "";
		motorista = "";
		cod_tabela = 0;
		frente = 0;
		quantidade = new BigDecimal(0);
		km_real = new BigDecimal(0);
		km_estimado = new BigDecimal(0);
		km_anterior = new BigDecimal(0);
		nr_ticket = "";
		valor = new BigDecimal(0);
		hora_saida = "";
		hora_final = "";
		data_entrada = null;
		data_saida = null;
		placa_veiculo = "";
		atualizado = "";
		nome_motorista = "";
		desc_tabela = "";
		descricao_mostra = "";
		descricao_agecia = "";
		agenciamostra = 0;
		operacao_fiscal_mostra = 0;
		RetornoBancoScemovveic = 0;
		RetornoBancoScerfrota = 0;
	}

	/**
	 * Shared by the text getters: null from a left join or an empty column becomes "", other text
	 * is trimmed.
	 */
	private static String texto(String s) {
		if (s == null)
			return "";
		else
			return s.trim();
	}

	public int getid_arquivo() {
		return id_arquivo;
	}

	public int getid_origem() {
		return id_origem;
	}

	public int getnr_registro() {
		return nr_registro;
	}

	public int getcod_tabela() {
		return cod_tabela;
	}

	public int getfrente() {
		return frente;
	}

	public int getoperacao_fiscal_mostra() {
		return operacao_fiscal_mostra;
	}

	public int getagenciamostra() {
		return agenciamostra;
	}

	public String getmotorista() {
		return texto(motorista);
	}

	public String getnr_ticket() {
		return texto(nr_ticket);
	}

	public String getdesc_tabela() {
		return texto(desc_tabela);
	}

	public String getnome_motorista() {
		return texto(nome_motorista);
	}

	public String gethora_saida() {
		return texto(hora_saida);
	}

	public String gethora_final() {
		return texto(hora_final);
	}

	public String getplaca_veiculo() {
		return texto(placa_veiculo);
	}

	public String getdescricao_mostra() {
		return texto(descricao_mostra);
	}

	public String getatualizado() {
		return texto(atualizado);
	}

	public String getdescricao_agecia() {
		return texto(descricao_agecia);
	}

	public BigDecimal getquantidade() {
		return quantidade;
	}

	public BigDecimal getkm_real() {
		return km_real;
	}

	public BigDecimal getkm_estimado() {
		return km_estimado;
	}

	public Date getdata_entrada() {
		return data_entrada;
	}

	public int getRetornoBancoScemovveic() {
		return RetornoBancoScemovveic;
	}

	public int getRetornoBancoScerfrota() {
		return RetornoBancoScerfrota;
	}

	public void setid_origem(int id_origem) {
		this.id_origem = id_origem;
	}

	public void setnr_registro(int nr_registro) {
		this.nr_registro = nr_registro;
	}

	public void setcod_empresa(int cod_empresa) {
		this.cod_empresa = cod_empresa;
	}

	public void setagencia(int agencia) {
		this.agencia = agencia;
	}

	public void setoperacao_fiscal(int operacao_fiscal) {
		this.operacao_fiscal = operacao_fiscal;
	}

	public void setcod_tabela(int cod_tabela) {
		this.cod_tabela = cod_tabela;
	}

	public void setfrente(int frente) {
		this.frente = frente;
	}

	public void setplaca(String placa) {
		this.placa = placa.trim();
	}

	public void setemitida(String emitida) {
		this.emitida = emitida.trim();
	}

	public void setcancelada(String cancelada) {
		this.cancelada = cancelada.trim();
	}

	public void setinte_contabil(String inte_contabil) {
		this.inte_contabil = inte_contabil.trim();
	}

	public void setmodelo_nota(String modelo_nota) {
		this.modelo_nota = modelo_nota.trim();
	}

	public void setmotorista(String motorista) {
		// Punctuation of a formatted CPF is stripped before storage: "111.222.333-44" becomes
		// "11122233344".
		this.motorista = motorista.replaceAll("[._/-]", "").trim();
	}

	public void setnr_ticket(String nr_ticket) {
		this.nr_ticket = nr_ticket.trim();
	}

	public void sethora_saida(String hora_saida) {
		// Time separators are removed: "07:30" is stored as "0730"; hora_final does the same.
		this.hora_saida = hora_saida.replaceAll("[:._]", "").trim();
	}

	public void sethora_final(String hora_final) {
		this.hora_final = hora_final.replaceAll("[:._]", "").trim();
	}

	public void setplaca_veiculo(String placa_veiculo) {
		this.placa_veiculo = placa_veiculo.trim();
	}

	public void settipo(String tipo) {
		this.tipo = tipo.trim();
	}

	public void setatualizado(String atualizado) {
		this.atualizado = atualizado.trim();
	}

	public void setquantidade(BigDecimal quantidade) {
		this.quantidade = quantidade;
	}

	public void setkm_estimado(BigDecimal km_estimado) {
		this.km_estimado = km_estimado;
	}

	public void setkm_real(BigDecimal km_real) {
		this.km_real = km_real;
	}

	public void setkm_anterior(BigDecimal km_anterior) {
		this.km_anterior = km_anterior;
	}

	// valor = unitário x quantidade
	public void setvalor(BigDecimal unitario, BigDecimal quantidade) {
		// Scales add up in the product: unitario 2.50 times quantidade 4 gives 10.00, stored
		// without rounding; the quantidade argument does not change the quantidade field.
		this.valor = unitario.multiply(quantidade);
	}

	// formato (1 usuário, outro banco) só escolhe como a data se escreve; aqui ela vai ao banco como data
	public void setdata_emissao(Date data_emissao, int formato) {
		this.data_emissao = data_emissao;
	}

	public void setdata_venda(Date data_venda, int formato) {
		this.data_venda = data_venda;
	}

	public void setdata_entrega(Date data_entrega, int formato) {
		this.data_entrega = data_entrega;
	}

	public void setdata_entrada(Date data_entrada, int formato) {
		this.data_entrada = data_entrada;
	}

	public void setdata_saida(Date data_saida, int formato) {
		this.data_saida = data_saida;
	}

	private static java.sql.Date data(Date d) {
		// Converts to java.sql.Date with the same milliseconds for setDate; a null date stays
		// null.
		return d == null ? null : new java.sql.Date(d.getTime());
	}

	/**
	 * n numbers the failing spot in the message; each caller passes its own, and ler passes n for
	 * SQL errors and n + 1 for others.
	 */
	private static void erro(int n, Exception e) {
		JOptionPane.showMessageDialog(null, "Scemovveic02 - erro " + n + ", falha na conexão ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}

	public void IncluirScerfrota(int quemchama) {
		Connection con = Conexao.obterConexao();
		RetornoBancoScerfrota = 0;
		// returning id_arquivo makes the insert produce a result set, which is why it runs with
		// executeQuery and reads the new key from its single row.
		String q = " insert into scerfrota (cod_empresa, data_emissao, data_venda, data_entrega, placa, emitida, cancelada,"
				+ " inte_contabil, modelo_nota, agencia, operacao_fiscal) values (?,?,?,?,?,?,?,?,?,?,?) returning id_arquivo";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setInt(1, cod_empresa);
			st.setDate(2, data(data_emissao));
			st.setDate(3, data(data_venda));
			st.setDate(4, data(data_entrega));
			st.setString(5, placa);
			st.setString(6, emitida);
			st.setString(7, cancelada);
			st.setString(8, inte_contabil);
			st.setString(9, modelo_nota);
			st.setInt(10, agencia);
			st.setInt(11, operacao_fiscal);
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				// Only id_arquivo is set here, not id_origem, so the caller copies this key with
				// setid_origem before IncluirScemovveic.
				id_arquivo = rs.getInt(1);
				RetornoBancoScerfrota = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e1) {
			erro(1, e1);
		} catch (Exception e2) {
			erro(2, e2);
		}
	}

	public void IncluirScemovveic() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScemovveic = 0;
		String q = " insert into scemovveic (id_origem, tipo, motorista, cod_tabela, frente, quantidade, km_real, km_estimado,"
				+ " km_anterior, nr_ticket, valor, hora_saida, hora_final, data_entrada, data_saida, placa_veiculo, atualizado)"
				+ " values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		try {
			PreparedStatement st = con.prepareStatement(q);
			// Binds the 17 movement columns; id_origem must already hold the parent key, or the
			// child is written with id_origem 0.
			gravarMovimento(st);
			st.executeUpdate();
			RetornoBancoScemovveic = 1;
			st.close();
			con.close();
		} catch (SQLException e3) {
			erro(3, e3);
		} catch (Exception e4) {
			erro(4, e4);
		}
	}

	// parâmetros 1 a 17 do movimento, na ordem da inclusão e da alteração
	private void gravarMovimento(PreparedStatement st) throws SQLException {
		// Order must match both column lists: AlterarScemovveic reuses positions 1 to 17 and
		// appends nr_registro as 18.
		st.setInt(1, id_origem);
		st.setString(2, tipo);
		st.setString(3, motorista);
		st.setInt(4, cod_tabela);
		st.setInt(5, frente);
		st.setBigDecimal(6, quantidade);
		st.setBigDecimal(7, km_real);
		st.setBigDecimal(8, km_estimado);
		st.setBigDecimal(9, km_anterior);
		st.setString(10, nr_ticket);
		st.setBigDecimal(11, valor);
		st.setString(12, hora_saida);
		st.setString(13, hora_final);
		st.setDate(14, data(data_entrada));
		st.setDate(15, data(data_saida));
		st.setString(16, placa_veiculo);
		st.setString(17, atualizado);
	}

	// altera o movimento carregado (nr_registro) e o seu registro pai (id_origem)
	public void AlterarScemovveic() {
		// Writes the movement by nr_registro and then its parent by id_origem, taking the parent
		// values from the setters, since ler does not load them.
		Connection con = Conexao.obterConexao();
		RetornoBancoScemovveic = 0;
		String q = " update scemovveic set id_origem = ?, tipo = ?, motorista = ?, cod_tabela = ?, frente = ?, quantidade = ?,"
				+ " km_real = ?, km_estimado = ?, km_anterior = ?, nr_ticket = ?, valor = ?, hora_saida = ?, hora_final = ?,"
				+ " data_entrada = ?, data_saida = ?, placa_veiculo = ?, atualizado = ? where nr_registro = ?";
		String p = " update scerfrota set cod_empresa = ?, data_emissao = ?, data_venda = ?, data_entrega = ?, placa = ?,"
				+ " emitida = ?, cancelada = ?, inte_contabil = ?, modelo_nota = ?, agencia = ?, operacao_fiscal = ?"
				+ " where id_arquivo = ?";
		try {
			PreparedStatement st = con.prepareStatement(q);
			gravarMovimento(st);
			st.setInt(18, nr_registro);
			st.executeUpdate();
			st.close();
			st = con.prepareStatement(p);
			st.setInt(1, cod_empresa);
			st.setDate(2, data(data_emissao));
			st.setDate(3, data(data_venda));
			st.setDate(4, data(data_entrega));
			st.setString(5, placa);
			st.setString(6, emitida);
			st.setString(7, cancelada);
			st.setString(8, inte_contabil);
			st.setString(9, modelo_nota);
			st.setInt(10, agencia);
			st.setInt(11, operacao_fiscal);
			st.setInt(12, id_origem);
			st.executeUpdate();
			// The flag becomes 1 only after both updates ran; an exception in the second leaves it
			// 0 though the first update has already executed.
			RetornoBancoScemovveic = 1;
			st.close();
			con.close();
		} catch (SQLException e5) {
			erro(5, e5);
		} catch (Exception e6) {
			erro(6, e6);
		}
	}

	// exclui o movimento carregado e o seu registro pai
	public void deleteScemovveic() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScemovveic = 0;
		try {
			// The child row goes first, then the parent row whose id_arquivo equals id_origem.
			PreparedStatement st = con.prepareStatement(" delete from scemovveic where nr_registro = ?");
			st.setInt(1, nr_registro);
			st.executeUpdate();
			st.close();
			st = con.prepareStatement(" delete from scerfrota where id_arquivo = ?");
			st.setInt(1, id_origem);
			st.executeUpdate();
			RetornoBancoScemovveic = 1;
			st.close();
			con.close();
		} catch (SQLException e7) {
			erro(7, e7);
		} catch (Exception e8) {
			erro(8, e8);
		}
	}

	/**
	 * Error numbers come in pairs (9/10, 11/12, 13/14, 15/16, 17/18), one for SQL errors and one
	 * for others.
	 */
	public void BuscarScemovveic(String tipo) {
		ler(tipo, " and nr_registro = ?", "", 9);
	}

	public void BuscarMenorScemovveic(String tipo) {
		// Previous record: with nr_registro 50 and rows 12, 40 and 57 of this tipo, descending
		// order picks 40; BuscarMaiorScemovveic would pick 57.
		ler(tipo, " and nr_registro < ?", " order by nr_registro desc", 11);
	}

	public void BuscarMaiorScemovveic(String tipo) {
		ler(tipo, " and nr_registro > ?", " order by nr_registro", 13);
	}

	/**
	 * No condition, so ler binds only tipo and the first nr_registro of the tipo is loaded (the
	 * last one in FimarquivoScemovveic).
	 */
	public void InicioarquivoScemovveic(String tipo) {
		ler(tipo, "", " order by nr_registro", 15);
	}

	public void FimarquivoScemovveic(String tipo) {
		ler(tipo, "", " order by nr_registro desc", 17);
	}

	// Lê o primeiro movimento do tipo que atende a condição (sobre o nr_registro guardado);
	// sem linha, os campos ficam como estavam e RetornoBancoScemovveic fica 0.
	private void ler(String tipo, String condicao, String ordem, int n) {
		// The tipo parameter only filters; it is not stored in the tipo field, so a later save
		// writes whatever settipo last set.
		Connection con = Conexao.obterConexao();
		RetornoBancoScemovveic = 0;
		// Left joins keep the movement when the parent, driver, table, fiscal code or supplier row
		// is missing; missing texts arrive as null and the getters show them as "", while missing
		// codes read as 0.
		String q = " select scemovveic.nr_registro, scemovveic.id_origem, scemovveic.motorista, scemovveic.cod_tabela,"
				+ " scemovveic.frente, scemovveic.quantidade, scemovveic.km_real, scemovveic.km_estimado, scemovveic.nr_ticket,"
				+ " scemovveic.hora_saida, scemovveic.hora_final, scemovveic.data_entrada, scemovveic.placa_veiculo,"
				+ " scemovveic.atualizado, scerfrota.agencia, scerfrota.operacao_fiscal, scemotoris.motorista,"
				+ " scetabela.descricao, scecodfi.natureza1, scefor.razao"
				+ " from scemovveic"
				+ " left join scerfrota on scemovveic.id_origem = scerfrota.id_arquivo"
				+ " left join scemotoris on scemovveic.motorista = scemotoris.cpf"
				+ " left join scetabela on scemovveic.cod_tabela = scetabela.codigo"
				+ " left join scecodfi on scerfrota.operacao_fiscal = scecodfi.codigo_fiscal"
				+ " left join scefor on scerfrota.agencia = scefor.codigo"
				+ " where scemovveic.tipo = ?" + condicao + ordem + " offset 0 limit 1";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, tipo);
			// Parameter 2 exists only when a condition was appended; binding it for
			// InicioarquivoScemovveic or FimarquivoScemovveic would fail on a statement with one
			// placeholder.
			if (!condicao.equals("")) {
				st.setInt(2, nr_registro);
			}
			ResultSet rs = st.executeQuery();
			// With no row nothing is copied: the previous record stays in the fields and the flag
			// stays 0, so at either end of the list the current record simply remains loaded.
			if (rs.next()) {
				nr_registro = rs.getInt(1);
				id_origem = rs.getInt(2);
				motorista = rs.getString(3);
				cod_tabela = rs.getInt(4);
				frente = rs.getInt(5);
				quantidade = rs.getBigDecimal(6);
				km_real = rs.getBigDecimal(7);
				km_estimado = rs.getBigDecimal(8);
				nr_ticket = rs.getString(9);
				hora_saida = rs.getString(10);
				hora_final = rs.getString(11);
				// data_entrada is read but data_saida is not, so data_saida keeps its earlier
				// value.
				data_entrada = rs.getDate(12);
				placa_veiculo = rs.getString(13);
				atualizado = rs.getString(14);
				agenciamostra = rs.getInt(15);
				operacao_fiscal_mostra = rs.getInt(16);
				nome_motorista = rs.getString(17);
				desc_tabela = rs.getString(18);
				descricao_mostra = rs.getString(19);
				descricao_agecia = rs.getString(20);
				RetornoBancoScemovveic = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e) {
			erro(n, e);
		} catch (Exception e) {
			erro(n + 1, e);
		}
	}
}
