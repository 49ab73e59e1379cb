/*
 * Runs raw SQL for the tests. executar runs its statements in order on one connection and stops at
 * the first one that throws. valor returns the first column of the first row as text, or null when
 * there is no row.
 */
package sysweb;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Prepara e consulta dados de teste no banco do programa.
 */
public class Banco {

	public static void executar(String... comandos) throws Exception {
		try (Connection con = Conexao.obterConexao(); Statement st = con.createStatement()) {
			for (String c : comandos) {
				st.execute(c);
			}
		}
	}

	public static String valor(String consulta) throws Exception {
		try (Connection con = Conexao.obterConexao(); ResultSet rs = con.createStatement().executeQuery(consulta)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
