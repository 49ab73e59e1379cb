/*
 * Loads one fiscal code row from scecodfi by codigo_fiscal: the caller sets the code, calls
 * BuscarScecodfi and checks getRetornoBancoScecodfi before reading natureza1.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Guarda um código fiscal (produto) da tabela scecodfi.
 * RetornoBancoScecodfi fica 1 quando BuscarScecodfi lê a linha e 0 quando não a encontra.
 */
public class Scecodfi {

	private int codigo_fiscal = 0;
	private String natureza1 = "";
	private int RetornoBancoScecodfi = 0;

	public int getcodigo_fiscal() {
		return codigo_fiscal;
	}

	public String getnatureza1() {
		if (natureza1 == null)
			return "";
		else
			return natureza1.trim();
	}

	public int getRetornoBancoScecodfi() {
		return RetornoBancoScecodfi;
	}

	public void setcodigo_fiscal(int codigo_fiscal) {
		this.codigo_fiscal = codigo_fiscal;
	}

	public void BuscarScecodfi(int quemchama) {
		Connection con = Conexao.obterConexao();
		// The flag is reset before the query, so a 1 refers to this call's result and not an
		// earlier one.
		RetornoBancoScecodfi = 0;
		try {
			PreparedStatement st = con.prepareStatement(" select codigo_fiscal, natureza1 from scecodfi where codigo_fiscal = ?");
			st.setInt(1, codigo_fiscal);
			ResultSet rs = st.executeQuery();
			// When no row matches, natureza1 keeps the text of the previous search while the flag
			// stays 0; the getter turns a null column into an empty string.
			while (rs.next()) {
				codigo_fiscal = rs.getInt(1);
				natureza1 = rs.getString(2);
				RetornoBancoScecodfi = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Scecodfi - erro 1, falha na conexão ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Scecodfi - erro 2, falha na conexão ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
