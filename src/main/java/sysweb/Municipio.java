package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

/**
 * Guarda um registro da tabela municipio (JFin25010; JFin10199 lê o nome pelo código).
 * RetornoBancoMunicipio fica 0 no início de cada acesso ao banco e 1 quando ele dá certo.
 */
public class Municipio {

	private int codigo = 0;
	private String nome = "";
	private String uf = "";
	private int RetornoBancoMunicipio = 0;

	private static final String selecao = " select codigo, nome, uf from municipio ";

	public int getcodigo() {
		return codigo;
	}

	public String getnome() {
		if (nome == null)
			return "";
		else
			return nome.trim();
	}

	public String getuf() {
		if (uf == null)
			return "";
		else
			return uf.trim();
	}

	public int getRetornoBancoMunicipio() {
		return RetornoBancoMunicipio;
	}

	public void setcodigo(int codigo) {
		this.codigo = codigo;
	}

	public void setnome(String nome) {
		this.nome = nome.toUpperCase().trim();
	}

	public void setuf(String uf) {
		this.uf = uf.toUpperCase().trim();
	}

	public void IncluirMunicipio() {
		executar("insert into municipio (codigo, nome, uf) values (?, ?, ?)", 1, codigo, nome, uf);
	}

	public void AlterarMunicipio() {
		executar("update municipio set nome = ?, uf = ? where codigo = ?", 2, nome, uf, codigo);
	}

	public void deleteMunicipio() {
		executar("delete from municipio where codigo = ?", 3, codigo);
	}

	public void BuscarMunicipio() {
		executar(selecao + "where codigo = ?", 4, codigo);
	}

	public void InicioarquivoMunicipio() {
		executar(selecao + "order by codigo offset 0 limit 1", 5);
	}

	public void FimarquivoMunicipio() {
		executar(selecao + "order by codigo desc offset 0 limit 1", 6);
	}

	public void BuscarMaiorMunicipio() {
		executar(selecao + "where codigo > ? order by codigo offset 0 limit 1", 7, codigo);
	}

	// Sem código (0) vai ao primeiro registro.
	public void BuscarMenorMunicipio() {
		if (codigo == 0) {
			InicioarquivoMunicipio();
		} else {
			executar(selecao + "where codigo < ? order by codigo desc offset 0 limit 1", 8, codigo);
		}
	}

	// Os valores vão para os "?" na ordem dada. Uma consulta carrega a primeira linha (sem linha,
	// nada muda e o retorno fica 0); as outras instruções dão 1 quando executam sem erro.
	private void executar(String q, int erro, Object... valores) {
		RetornoBancoMunicipio = 0;
		try (Connection con = Conexao.obterConexao(); PreparedStatement st = con.prepareStatement(q)) {
			for (int i = 0; i < valores.length; i++) {
				st.setObject(i + 1, valores[i]);
			}
			if (!st.execute()) {
				RetornoBancoMunicipio = 1;
			} else {
				ResultSet rs = st.getResultSet();
				if (rs.next()) {
					codigo = rs.getInt(1);
					nome = rs.getString(2);
					uf = rs.getString(3);
					RetornoBancoMunicipio = 1;
				}
				rs.close();
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Municipio - erro " + erro + " ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
