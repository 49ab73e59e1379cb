package sysweb;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import javax.swing.JOptionPane;

/**
 * Conexões com o PostgreSQL, lidas de conexao.properties. Cada obterConexao() abre uma conexão
 * nova (quem chama a fecha) e executa nela o search_path escolhido no login (setempresa).
 */
public class Conexao {

	private static String empresa = "set search_path=public;";

	public void setempresa(String empresa) {
		Conexao.empresa = empresa;
	}

	public static Connection obterConexao() {

		Connection con = null;
		try {
			Properties p = new Properties();
			InputStream is = Conexao.class.getResourceAsStream("/conexao.properties");
			p.load(is);
			is.close();
			con = DriverManager.getConnection(p.getProperty("url"), p.getProperty("usuario"), p.getProperty("senha"));
			Statement st = con.createStatement();
			st.execute(empresa);
			st.close();
		}catch (Exception exception){
			JOptionPane.showMessageDialog(null, "Conexao - erro 1, falha na conexão ! \n"+ exception.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		return con;
	}

	// O ResultSet fica aberto para o relatório; fechá-lo fecha também o Statement.
	public static ResultSet execSQL(String q) {

		ResultSet rs = null;
		try {
			Statement st = obterConexao().createStatement();
			st.closeOnCompletion();
			rs = st.executeQuery(q);
		}catch (Exception exception){
			JOptionPane.showMessageDialog(null, "Conexao - erro 2, falha na consulta ! \n"+ exception.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		return rs;
	}
}
