/*
 * Loads entrada and saida of one fohora row by codigo: set the code, call BuscarFohora, then read
 * the trimmed getters. There is no found flag, and when no row matches the fields keep what they
 * held. Call limparVariavelFohora first if a miss must show as blank. Each lookup opens and closes
 * its own connection.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Guarda um horário de trabalho da tabela fohora; entrada e saida em HHMM.
 */
public class Fohora {

	private int codigo = 0;
	private String entrada = "";
	private String saida = "";

	public void limparVariavelFohora() {
		codigo = 0;
		entrada = "";
		saida = "";
	}

	public void setcodigo(int codigo) {
		this.codigo = codigo;
	}

	public String getentrada() {
		if (entrada == null)
			return "";
		else
			return entrada.trim();
	}

	public String getsaida() {
		if (saida == null)
			return "";
		else
			return saida.trim();
	}

	public void BuscarFohora(int quemchama) {
		Connection con = Conexao.obterConexao();

		String q = " select entrada, saida from fohora where codigo = ?";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setInt(1, codigo);
			ResultSet rs = st.executeQuery();
			// If several rows match, the last one read wins.
			while (rs.next()) {
				entrada = rs.getString(1);
				saida = rs.getString(2);
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Fohora - erro 1, falha na conexão ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Fohora - erro 2, falha na conexão ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
