/*
 * Imports a semicolon-separated fuel file into sceabastec. The window lets the user pick a path,
 * and after confirmation LerArquivo parses each line, derives distance and average, and inserts
 * it. Everything runs inside one transaction that is committed only after the last line.
 */
package sysweb;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Lê o arquivo retorno de abastecimentos para a tabela sceabastec (formato no README).
 */
public class JSCE73100 implements ActionListener {

	//Definicao da tela
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	/**
	 * The path may also be typed by hand, since LerArquivo reads whatever text is here.
	 */
	private JTextField Formarquivo = new JTextField("");
	private JButton jButtonArquivo = new JButton();
	private JButton jButtonProcessa = new JButton("Processar");

	//Tela principal
	public void criarTela73100() {

		f.setSize(460, 160);
		f.setTitle("JSCE73100 - Leitura Arquivo Retorno");
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.setResizable(false);
		f.setLocationRelativeTo(null);
		pl.setLayout(null);

		JLabel lblarquivo = new JLabel("Arquivo");
		lblarquivo.setBounds(20, 20, 100, 20);
		lblarquivo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblarquivo.setForeground(new Color(26, 32, 183));
		pl.add(lblarquivo);
		Formarquivo.setBounds(20, 40, 380, 20);
		pl.add(Formarquivo);

		jButtonArquivo.setBounds(400, 40, 20, 20);
		jButtonArquivo.setToolTipText("Clique aqui para escolher o arquivo");
		jButtonArquivo.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		jButtonArquivo.addActionListener(this);
		pl.add(jButtonArquivo);

		jButtonProcessa.setBounds(170, 80, 110, 20);
		jButtonProcessa.addActionListener(this);
		pl.add(jButtonProcessa);

		f.add(pl);
		f.setVisible(true);
	}

	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == jButtonArquivo) {
			JFileChooser escolha = new JFileChooser();
			if (escolha.showOpenDialog(f) == JFileChooser.APPROVE_OPTION) {
				Formarquivo.setText(escolha.getSelectedFile().getPath());
			}
		}
		if (e.getSource() == jButtonProcessa) {
			Object[] options = {"Sim", "N\u00e3o"};
			int fecha = JOptionPane.showOptionDialog(null, "Confirma Leitura ?", "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			// Nothing is read unless Sim is chosen; closing the dialog skips the import as well.
			if (fecha == JOptionPane.YES_OPTION) {
				LerArquivo();
			}
		}
	}

	/**
	 * Uma linha por abastecimento, numa só transação: a primeira linha que falha desfaz todas
	 * (a conexão fecha sem commit) e o diálogo diz o número dela.
	 */
	private void LerArquivo() {

		// Counts the lines read so far. A value of 0 in the error message means the failure came
		// before any line, such as when opening the file or the connection.
		int linha = 0;
		String q = " insert into sceabastec (data, placa, motorista, abastecimento, fornecedor, combustivel, quantidade,"
				+ " valor_unitario, valor, km_ant, kmm, km_rodado, mediakm, autorizacao)"
				+ " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
		// Strict parsing rejects an impossible day or month instead of rolling it into the next
		// month.
		formato.setLenient(false);

		try (Connection con = Conexao.obterConexao();
				BufferedReader arquivo = new BufferedReader(new FileReader(Formarquivo.getText()))) {
			con.setAutoCommit(false);
			PreparedStatement st = con.prepareStatement(q);
			String texto;
			while ((texto = arquivo.readLine()) != null) {
				linha++;
				// Limit -1 keeps trailing empty fields, so a line ending in a semicolon still
				// counts toward the 12, and an empty last field is stored as an empty autorizacao.
				String[] c = texto.split(";", -1);
				if (c.length != 12) {
					throw new ParseException("esperados 12 campos: " + texto, 0);
				}
				BigDecimal quantidade = numero(c[6]);
				BigDecimal km_ant = numero(c[9]);
				BigDecimal kmm = numero(c[10]);
				// Example: km_ant 1000 and kmm 1350 give km_rodado 350.
				BigDecimal km_rodado = kmm.subtract(km_ant);
				st.setDate(1, new java.sql.Date(formato.parse(c[0].trim()).getTime()));
				st.setString(2, c[1].trim());
				st.setString(3, c[2].trim());
				st.setString(4, c[3].trim());
				// fornecedor and combustivel must be plain integers; anything else throws and
				// aborts the whole file.
				st.setInt(5, Integer.parseInt(c[4].trim()));
				st.setInt(6, Integer.parseInt(c[5].trim()));
				st.setBigDecimal(7, quantidade);
				st.setBigDecimal(8, numero(c[7]));
				st.setBigDecimal(9, numero(c[8]));
				st.setBigDecimal(10, km_ant);
				st.setBigDecimal(11, kmm);
				st.setBigDecimal(12, km_rodado);
				// Average per unit, rounded half up to 2 places: 350 over 40 gives 8.75. A
				// quantity of 0 throws ArithmeticException and aborts the whole file.
				st.setBigDecimal(13, km_rodado.divide(quantidade, 2, RoundingMode.HALF_UP));
				st.setString(14, c[11].trim());
				st.executeUpdate();
			}
			// An empty file reaches this commit with 0 lines and reports 0 records read.
			con.commit();
			JOptionPane.showMessageDialog(null, "Leitura conclu\u00edda: " + linha + " registros lidos", "Operador", JOptionPane.INFORMATION_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "JSCE73100 - erro " + (linha == 0 ? "1" : "na linha " + linha)
					+ ", nada foi gravado ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	// aceita ponto ou vírgula decimal
	private BigDecimal numero(String texto) {
		// Only the decimal separator is converted, so 12,5 becomes 12.5, while a value with
		// thousand separators such as 1.234,56 turns into 1.234.56 and fails to parse.
		return new BigDecimal(texto.trim().replace(',', '.'));
	}
}
