/*
 * Loads one company row from sceemp by codigo_empresa into fields read through trimming getters,
 * which return "" for a null column. Callers set the code, call BuscarSceemp and check
 * getRetornoBancoSceemp; LimparVariavelFoemp empties everything between uses.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Guarda uma empresa (unidade) da tabela sceemp.
 * RetornoBancoSceemp fica 1 quando BuscarSceemp lê a linha e 0 quando não a encontra.
 */
public class Sceemp {

	private int codigo_empresa = 0;
	private String razao = "";
	private String cgc = "";
	private String endereco = "";
	private String cidade = "";
	private String cep = "";
	private String uf = "";
	private int RetornoBancoSceemp = 0;

	/**
	 * Resets all fields, the flag included, so data of an earlier company cannot show up after a
	 * search that finds nothing.
	 */
	public void LimparVariavelFoemp() {
		codigo_empresa = 0;
		razao = "";
		cgc = "";
		endereco = "";
		cidade = "";
		cep = "";
		uf = "";
		RetornoBancoSceemp = 0;
	}

	public int getcodigo_empresa() {
		return codigo_empresa;
	}

	public void setcodigo_empresa(int codigo_empresa) {
		this.codigo_empresa = codigo_empresa;
	}

	public String getrazao() {
		if (razao == null)
			return "";
		else
			return razao.trim();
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

	public int getRetornoBancoSceemp() {
		return RetornoBancoSceemp;
	}

	public void BuscarSceemp() {
		Connection con = Conexao.obterConexao();
		// Reset before the query: on a miss the flag stays 0, but razao, cgc and the other fields
		// keep whatever they held before.
		RetornoBancoSceemp = 0;

		String q = " select codigo_empresa, razao, cgc, endereco, cidade, cep, uf from sceemp where codigo_empresa = ?";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setInt(1, codigo_empresa);
			ResultSet rs = st.executeQuery();
			// Columns are copied in select order, 1 codigo_empresa through 7 uf; if several rows
			// matched, the last one read would remain.
			while (rs.next()) {
				codigo_empresa = rs.getInt(1);
				razao = rs.getString(2);
				cgc = rs.getString(3);
				endereco = rs.getString(4);
				cidade = rs.getString(5);
				cep = rs.getString(6);
				uf = rs.getString(7);
				RetornoBancoSceemp = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Sceemp - erro 1, falha na conexão ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Sceemp - erro 2, falha na conexão ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
