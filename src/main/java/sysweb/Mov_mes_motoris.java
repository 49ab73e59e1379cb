/*
 * Checks for and creates the monthly attendance rows of mov_mes_motoris for a period given as two
 * yyyy-MM-dd strings. Both methods reset RetornoBancomov_mes_motoris to 0 and set it to 1 only on
 * success, so the caller reads the getter right after the call. A SQL or parsing error shows an
 * error dialog and leaves the flag at 0.
 */
package sysweb;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Frequência mensal dos funcionários (tabela mov_mes_motoris). Os períodos chegam como yyyy-MM-dd.
 * RetornoBancomov_mes_motoris fica 1 quando o movimento do período existe ou foi criado.
 */
public class Mov_mes_motoris {

	private int RetornoBancomov_mes_motoris = 0;

	public void setRetornoBancomov_mes_motoris(int RetornoBancomov_mes_motoris) {
		this.RetornoBancomov_mes_motoris = RetornoBancomov_mes_motoris;
	}

	public int getRetornoBancomov_mes_motoris() {
		return RetornoBancomov_mes_motoris;
	}

	/**
	 * Sets the flag to 1 when at least one row falls between inicio and fim, both ends included;
	 * limit 1 keeps the query to a single row.
	 */
	public void VerificaExisteMovimentoMes(String inicio, String fim) {
		Connection con = Conexao.obterConexao();
		RetornoBancomov_mes_motoris = 0;

		String q = " select cpf from mov_mes_motoris where data_programa between ? and ? limit 1";

		try {
			PreparedStatement st = con.prepareStatement(q);
			// Date.valueOf accepts only yyyy-MM-dd; any other format throws
			// IllegalArgumentException, which lands in the second catch (erro 2).
			st.setDate(1, Date.valueOf(inicio));
			st.setDate(2, Date.valueOf(fim));
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				RetornoBancomov_mes_motoris = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Mov_mes_motoris - erro 1, falha na conexão ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Mov_mes_motoris - erro 2, falha na conexão ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	// Um dia trabalhado ('01') por dia programado (opec0270) para cada funcionário ativo, no horário dele.
	public void CriaMovimentoFrequenciaMensal(String inicio, String fim) {
		Connection con = Conexao.obterConexao();
		RetornoBancomov_mes_motoris = 0;

		String q = "";
		q += " insert into mov_mes_motoris (cpf, data_programa, turno, cod_horario, hora_entrada, hora_saida, horas_adic_not)";
		// Each active employee is paired with every opec0270 row in the period, with shift '01',
		// the entry and exit times of their schedule and '0000' extra night hours; an employee
		// whose cod_horario has no fohora row gets no rows.
		q += " select scemotoris.cpf, opec0270.data_programa, '01', scemotoris.cod_horario, fohora.entrada, fohora.saida, '0000'";
		q += " from scemotoris";
		q += " inner join fohora on fohora.codigo = scemotoris.cod_horario";
		q += " inner join opec0270 on opec0270.data_programa between ? and ?";
		q += " where scemotoris.ativo = 'S'";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setDate(1, Date.valueOf(inicio));
			st.setDate(2, Date.valueOf(fim));
			st.executeUpdate();
			// The flag turns 1 even when no row was inserted, and the statement does not look for
			// rows already in the period; VerificaExisteMovimentoMes is the check for that.
			RetornoBancomov_mes_motoris = 1;
			st.close();
			con.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "Mov_mes_motoris - erro 3, falha na conexão ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Mov_mes_motoris - erro 4, falha na conexão ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
