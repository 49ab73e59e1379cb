/*
 * Loads one scetabela row into the object's fields through a single private query routine that
 * lookup and navigation share. Each public method only picks the WHERE and ORDER BY fragments. The
 * current codigo is the key, so callers set it, or load a row, before searching or stepping.
 * Results come back through the getters and the RetornoBancoScetabela flag.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Guarda uma tabela de serviço (scetabela): código, descrição e valor unitário.
 * As buscas e a navegação andam por código; RetornoBancoScetabela fica 1 quando lêem a linha.
 */
public class Scetabela {

	private int codigo = 0;
	private String descricao = "";
	private BigDecimal valor = new BigDecimal(0);
	private int RetornoBancoScetabela = 0;

	public int getcodigo() {
		return codigo;
	}

	public String getdescricao() {
		if (descricao == null)
			return "";
		else
			return descricao.trim();
	}

	public BigDecimal getvalor() {
		return valor;
	}

	public int getRetornoBancoScetabela() {
		return RetornoBancoScetabela;
	}

	public void setcodigo(int codigo) {
		this.codigo = codigo;
	}

	public void BuscarScetabela(int quemchama) {
		ler(" where codigo = ?", "", 1);
	}

	public void BuscarMenorScetabela(int quemchama) {
		// Taking strictly smaller codes, sorted descending, and keeping the first row gives the
		// immediate predecessor. With codes 3, 5 and 9 and codigo 5, this loads 3, and BuscarMaior
		// loads 9.
		ler(" where codigo < ?", " order by codigo desc", 3);
	}

	public void BuscarMaiorScetabela(int quemchama) {
		ler(" where codigo > ?", " order by codigo", 5);
	}

	public void InicioarquivoScetabela(int quemchama) {
		ler("", " order by codigo", 7);
	}

	public void FimarquivoScetabela(int quemchama) {
		ler("", " order by codigo desc", 9);
	}

	// sem linha, os campos ficam como estavam
	private void ler(String condicao, String ordem, int n) {
		Connection con = Conexao.obterConexao();
		// Reset before the try, so a read that finds nothing or fails inside it reports 0.
		RetornoBancoScetabela = 0;
		try {
			PreparedStatement st = con.prepareStatement(" select codigo, descricao, valor from scetabela" + condicao + ordem + " offset 0 limit 1");
			// Only the keyed searches have a placeholder; the moves to the start and the end bind
			// nothing.
			if (!condicao.equals("")) {
				st.setInt(1, codigo);
			}
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				codigo = rs.getInt(1);
				descricao = rs.getString(2);
				valor = rs.getBigDecimal(3);
				RetornoBancoScetabela = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e) {
			// SQL failures report the caller's code n and any other exception reports n + 1, so
			// each public method has its own pair: BuscarMaior shows 5 or 6.
			JOptionPane.showMessageDialog(null, "Scetabela - erro " + n + ", falha na conexão ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Scetabela - erro " + (n + 1) + ", falha na conexão ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
