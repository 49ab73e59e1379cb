/*
 * Holds one contribuinte row and reads or writes it through executar, which opens a fresh
 * connection for each call. Setters fill the buffer, while lookups and navigation replace it with
 * the row found, so values set before a lookup are lost on a hit. After each action,
 * getRetornoBancoContribuinte tells whether it found a row or ran without error.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

/**
 * Guarda um registro da tabela contribuinte (JFin10199).
 * RetornoBancoContribuinte fica 0 no início de cada acesso ao banco e 1 quando ele dá certo.
 */
public class Contribuinte {

	private int codigo = 0;
	private String nome = "";
	private String cpf = "";
	private String endereco = "";
	private int cod_municipio = 0;
	private int RetornoBancoContribuinte = 0;

	/**
	 * The column order here fixes indices 1 to 5 that executar reads back, so every query built on
	 * it loads the buffer the same way.
	 */
	private static final String selecao = " select codigo, nome, cpf, endereco, cod_municipio from contribuinte ";

	public int getcodigo() {
		return codigo;
	}

	public String getnome() {
		if (nome == null)
			return "";
		else
			return nome.trim();
	}

	public String getcpf() {
		if (cpf == null)
			return "";
		else
			return cpf.trim();
	}

	public String getendereco() {
		if (endereco == null)
			return "";
		else
			return endereco.trim();
	}

	public int getcod_municipio() {
		return cod_municipio;
	}

	public int getRetornoBancoContribuinte() {
		return RetornoBancoContribuinte;
	}

	public void setcodigo(int codigo) {
		this.codigo = codigo;
	}

	/**
	 * Name and address are stored upper-cased and trimmed; a null argument throws here.
	 */
	public void setnome(String nome) {
		this.nome = nome.toUpperCase().trim();
	}

	public void setcpf(String cpf) {
		this.cpf = cpf.trim();
	}

	public void setendereco(String endereco) {
		this.endereco = endereco.toUpperCase().trim();
	}

	public void setcod_municipio(int cod_municipio) {
		this.cod_municipio = cod_municipio;
	}

	public void IncluirContribuinte() {
		executar("insert into contribuinte (codigo, nome, cpf, endereco, cod_municipio) values (?, ?, ?, ?, ?)", 1,
				codigo, nome, cpf, endereco, cod_municipio);
	}

	public void AlterarContribuinte() {
		executar("update contribuinte set nome = ?, cpf = ?, endereco = ?, cod_municipio = ? where codigo = ?", 2,
				nome, cpf, endereco, cod_municipio, codigo);
	}

	public void deleteContribuinte() {
		executar("delete from contribuinte where codigo = ?", 3, codigo);
	}

	public void BuscarContribuinte() {
		executar(selecao + "where codigo = ?", 4, codigo);
	}

	public void InicioarquivoContribuinte() {
		executar(selecao + "order by codigo offset 0 limit 1", 5);
	}

	public void FimarquivoContribuinte() {
		executar(selecao + "order by codigo desc offset 0 limit 1", 6);
	}

	public void BuscarMaiorContribuinte() {
		// Moves to the smallest code above the current one, so with codigo 0 it yields the first
		// record whose code is above 0.
		executar(selecao + "where codigo > ? order by codigo offset 0 limit 1", 7, codigo);
	}

	// Sem código (0) vai ao primeiro registro.
	public void BuscarMenorContribuinte() {
		if (codigo == 0) {
			InicioarquivoContribuinte();
		} else {
			executar(selecao + "where codigo < ? order by codigo desc offset 0 limit 1", 8, codigo);
		}
	}

	// Os valores vão para os "?" na ordem dada. Uma consulta carrega a primeira linha (sem linha,
	// nada muda e o retorno fica 0); as outras instruções dão 1 quando executam sem erro.
	private void executar(String q, int erro, Object... valores) {
		RetornoBancoContribuinte = 0;
		// A null connection from Conexao makes prepareStatement fail, and the catch reports it
		// with this call's error number.
		try (Connection con = Conexao.obterConexao(); PreparedStatement st = con.prepareStatement(q)) {
			for (int i = 0; i < valores.length; i++) {
				st.setObject(i + 1, valores[i]);
			}
			// execute returns false for insert, update and delete, so those set 1 whenever no
			// exception occurs, even if no row matched the key.
			if (!st.execute()) {
				RetornoBancoContribuinte = 1;
			} else {
				ResultSet rs = st.getResultSet();
				if (rs.next()) {
					codigo = rs.getInt(1);
					nome = rs.getString(2);
					cpf = rs.getString(3);
					endereco = rs.getString(4);
					cod_municipio = rs.getInt(5);
					RetornoBancoContribuinte = 1;
				}
				rs.close();
			}
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Contribuinte - erro " + erro + " ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
