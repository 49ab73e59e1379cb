/*
 * Loads one sceveic row (placa and km) into the object's fields. Every public lookup or move
 * passes its own WHERE and ORDER BY fragments to one private query. The stored placa is both the
 * search key and, after a hit, the row just read, so stepping again continues from that row.
 * RetornoBancoSceveic and the getters report the outcome.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Guarda um veículo da tabela sceveic. A placa vai ao banco sem a máscara ("ABC1234").
 * As buscas e a navegação andam por placa; RetornoBancoSceveic fica 1 quando lêem a linha.
 */
public class Sceveic {

	private String placa = "";
	private BigDecimal km = new BigDecimal(0);
	private int RetornoBancoSceveic = 0;

	public String getplaca() {
		if (placa == null)
			return "";
		else
			return placa.trim();
	}

	public BigDecimal getkm() {
		return km;
	}

	public int getRetornoBancoSceveic() {
		return RetornoBancoSceveic;
	}

	public void setplaca(String placa) {
		// Removes every hyphen and underscore before trimming, so "ABC-1234" and "ABC_1234 " both
		// become "ABC1234" and compare equal to the stored key.
		this.placa = placa.replaceAll("[-_]", "").trim();
	}

	public void BuscarSceveic(int quemchama, String tipo) {
		ler(" where placa = ?", "", 1);
	}

	public void BuscarMenorSceveic(int quemchama, String tipo) {
		// Comparison follows string order, not numeric order: "ABC1234" sorts before "ABD0001"
		// because the third character decides.
		ler(" where placa < ?", " order by placa desc", 3);
	}

	public void BuscarMaiorSceveic(int quemchama, String tipo) {
		ler(" where placa > ?", " order by placa", 5);
	}

	public void InicioarquivoSceveic(int quemchama, String tipo) {
		ler("", " order by placa", 7);
	}

	public void FimarquivoSceveic(int quemchama, String tipo) {
		ler("", " order by placa desc", 9);
	}

	// sem linha, os campos ficam como estavam
	private void ler(String condicao, String ordem, int n) {
		Connection con = Conexao.obterConexao();
		// Reset ahead of the try, so an empty result or a failure inside it reads as 0.
		RetornoBancoSceveic = 0;
		try {
			PreparedStatement st = con.prepareStatement(" select placa, km from sceveic" + condicao + ordem + " offset 0 limit 1");
			if (!condicao.equals("")) {
				st.setString(1, placa);
			}
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				placa = rs.getString(1);
				km = rs.getBigDecimal(2);
				RetornoBancoSceveic = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Sceveic - erro " + n + ", falha na conexão ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Sceveic - erro " + (n + 1) + ", falha na conexão ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
