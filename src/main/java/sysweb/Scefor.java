/*
 * Reads suppliers from scefor in two ways: BuscarScefor loads one row by codigo into fields and a
 * return flag, and criarTelaLookupAgencia opens a window listing every supplier by name. In that
 * window the user picks a row, and Exportar copies its code and name into the static fields of the
 * calling screen, then closes the window.
 */
package sysweb;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * Guarda um fornecedor / local de coleta da tabela scefor (código e razão).
 * RetornoBancoScefor fica 1 quando BuscarScefor lê a linha e 0 quando não a encontra.
 */
public class Scefor {

	private int codigo = 0;
	private String razao = "";
	private int RetornoBancoScefor = 0;

	public int getcodigo() {
		return codigo;
	}

	public String getrazao() {
		if (razao == null)
			return "";
		else
			return razao.trim();
	}

	public int getRetornoBancoScefor() {
		return RetornoBancoScefor;
	}

	public void setcodigo(int codigo) {
		this.codigo = codigo;
	}

	public void BuscarScefor() {
		Connection con = Conexao.obterConexao();
		// Flag reset first; a code with no row leaves razao from the previous search and the flag
		// at 0.
		RetornoBancoScefor = 0;
		try {
			PreparedStatement st = con.prepareStatement(" select codigo, razao from scefor where codigo = ?");
			st.setInt(1, codigo);
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				codigo = rs.getInt(1);
				razao = rs.getString(2);
				RetornoBancoScefor = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Scefor - erro 1, falha na conexão ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Scefor - erro 2, falha na conexão ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Lista os fornecedores; Exportar escreve o código e a razão escolhidos nos campos estáticos
	 * Formagencia e Formrazao da tela que chamou ("JFin95114" ou "JFin95115").
	 */
	public void criarTelaLookupAgencia(final String tela) {
		// A null layout places the scroll pane and the button at fixed pixel positions inside the
		// fixed 540 by 350 frame.
		final JFrame janela = new JFrame();
		JPanel painel = new JPanel();
		painel.setLayout(null);
		Vector<String> colunas = new Vector<String>();
		colunas.add("Código");
		colunas.add("Razão Social");
		DefaultTableModel modelo = new DefaultTableModel(new Vector<Vector<Object>>(), colunas);
		final JTable tabela = new JTable(modelo);
		tabela.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane rolagem = new JScrollPane(tabela);
		rolagem.setBounds(20, 20, 500, 260);
		painel.add(rolagem);

		// Rows are loaded before the window appears; on a database error a dialog is shown and the
		// window still opens, with an empty table.
		Connection con = Conexao.obterConexao();
		try {
			PreparedStatement st = con.prepareStatement(" select codigo, razao from scefor order by razao");
			ResultSet rs = st.executeQuery();
			while (rs.next()) {
				Vector<Object> linha = new Vector<Object>();
				// The code goes in as text, so getValueAt(...).toString() in Exportar writes it
				// unchanged; a null razao becomes an empty string.
				linha.add(Integer.toString(rs.getInt(1)));
				linha.add(rs.getString(2) == null ? "" : rs.getString(2).trim());
				modelo.addRow(linha);
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "Scefor - erro 3, falha na conexão ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4) {
			JOptionPane.showMessageDialog(null, "Scefor - erro 4, falha na conexão ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

		JButton exporta = new JButton("Exportar");
		exporta.setBounds(185, 290, 150, 20);
		exporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int linha = tabela.getSelectedRow();
				// Without a selected row getSelectedRow returns -1 and nothing is copied.
				if (linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Any value of tela other than "JFin95114" sends the choice to JFin95115.
				JTextField agencia = tela.equals("JFin95114") ? JFin95114.Formagencia : JFin95115.Formagencia;
				JTextField razao = tela.equals("JFin95114") ? JFin95114.Formrazao : JFin95115.Formrazao;
				agencia.setText(tabela.getValueAt(linha, 0).toString());
				razao.setText(tabela.getValueAt(linha, 1).toString());
				// dispose closes only this window; setVisible does not block, so the calling
				// screen kept running and sees the new text once Exportar is pressed.
				janela.dispose();
			}
		});
		painel.add(exporta);

		janela.setSize(540, 350);
		janela.setTitle("Local Coleta");
		janela.setResizable(false);
		janela.add(painel);
		janela.setLocationRelativeTo(null);
		janela.setVisible(true);
	}
}
