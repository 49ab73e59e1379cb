/*
 * Builds and shows a small fixed-size window with the program name and version on two labels. The
 * panel has no layout manager, so each setBounds call alone places its label. Closing disposes
 * only this window, and each construction opens a new one.
 */
package sysweb;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Janela "Versão" (Ajuda › Versão do MenuVap): nome e versão do programa.
 */
public class Versao {

	public Versao() {

		JFrame f = new JFrame();
		JPanel pl = new JPanel();
		pl.setLayout(null);

		JLabel lblnome = new JLabel("sysweb - Administra\u00e7\u00e3o Financeiro");
		lblnome.setBounds(20, 20, 260, 20);
		lblnome.setFont(new Font("Dialog", Font.BOLD, 12));
		lblnome.setForeground(new Color(26, 32, 183));
		pl.add(lblnome);

		JLabel lblversao = new JLabel("Vers\u00e3o 1.0");
		lblversao.setBounds(20, 50, 260, 20);
		lblversao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblversao.setForeground(new Color(26, 32, 183));
		pl.add(lblversao);

		f.setSize(300, 130);
		f.setTitle("Vers\u00e3o");
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.setResizable(false);
		f.setLocationRelativeTo(null);
		f.add(pl);
		f.setVisible(true);
	}
}
