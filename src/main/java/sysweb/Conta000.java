/*
 * Loads one conta000 row by codigo_contabil into fields that the trimmed getters return. Set the
 * code with setcodigo_contabil, call BuscarConta000, and check getRetornoBancoConta000 before
 * reading the other getters. Each call opens its own connection through Conexao and closes it.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Guarda o registro de conta000; o registro 1 é a própria firma.
 * RetornoBancoConta000 fica 1 quando BuscarConta000 lê a linha e 0 quando não a encontra.
 */
public class Conta000 {

	private int codigo_contabil = 0;
	private String empresa = "";
	private String cgc = "";
	private String endereco = "";
	private String cidade = "";
	private String cep = "";
	private String uf = "";
	/**
	 * Set to 1 after a lookup that found the row and 0 otherwise. It is reset at the start of
	 * every BuscarConta000, so an earlier hit cannot outlive a later miss.
	 */
	private int RetornoBancoConta000 = 0;

	public void setcodigo_contabil(int codigo_contabil) {
		this.codigo_contabil = codigo_contabil;
	}

	public String getempresa() {
		if (empresa == null)
			return "";
		else
			return empresa.trim();
	}

	public String getcgc() {
		if (cgc == null)
			return "";
		else
			return cgc.trim();
	}

	public String getendereco() {
		if (endereco == null)
			return "";
		else
			return endereco.trim();
	}

	public String getcidade() {
		if (cidade == null)
			return "";
		else
			return cidade.trim();
	}

	public String getcep() {
		if (cep == null)
			return "";
		else
			return cep.trim();
	}

	public String getuf() {
		if (uf == null)
			return "";
		else
			return uf.trim();
	}

	public int getRetornoBancoConta000() {
		return RetornoBancoConta000;
	}

	public void BuscarConta000() {
		Connection con = Conexao.obterConexao();
		RetornoBancoConta000 = 0;

		String q = " select codigo_contabil, empresa, cgc, endereco, cidade, cep, uf from conta000 where codigo_contabil = ?";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setInt(1, codigo_contabil);
			ResultSet rs = st.executeQuery();
			// On a miss the loop body never runs, so the fields keep their previous values and
			// only the flag tells the caller.
			while (rs.next()) {
				codigo_contabil = rs.getInt(1);
				empresa = rs.getString(2);
				cgc = rs.getString(3);
				endereco = rs.getString(4);
				cidade = rs.getString(5);
				cep = rs.getString(6);
				uf = rs.getString(7);
				RetornoBancoConta000 = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Conta000 - erro 1, falha na conexão ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Conta000 - erro 2, falha na conexão ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
