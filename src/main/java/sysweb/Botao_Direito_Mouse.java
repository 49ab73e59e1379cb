/*
 * Builds and immediately shows a right-click popup at x, y relative to componente, with cut, copy,
 * paste and select-all bound to the given text component. Cut and paste are disabled when the text
 * is not editable, while copy and select-all stay enabled.
 */
package sysweb;

import java.awt.Component;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

/**
 * Menu do botão direito: recortar, copiar, colar e selecionar tudo no campo clicado.
 */
public class Botao_Direito_Mouse {

	public Botao_Direito_Mouse(final JTextComponent texto, Component componente, int x, int y) {

		JPopupMenu menu = new JPopupMenu();

		JMenuItem recortar = new JMenuItem("Recortar");
		recortar.addActionListener(e -> texto.cut());
		recortar.setEnabled(texto.isEditable());
		menu.add(recortar);

		JMenuItem copiar = new JMenuItem("Copiar");
		copiar.addActionListener(e -> texto.copy());
		menu.add(copiar);

		JMenuItem colar = new JMenuItem("Colar");
		colar.addActionListener(e -> texto.paste());
		colar.setEnabled(texto.isEditable());
		menu.add(colar);

		JMenuItem selecionar = new JMenuItem("Selecionar Tudo");
		selecionar.addActionListener(e -> texto.selectAll());
		menu.add(selecionar);

		menu.show(componente, x, y);
	}
}
