/*
 * Swing form for municipality records held in a Municipio buffer and driven by toolbar buttons,
 * F-keys and focus loss on the code field. Each click first copies the typed code into the buffer,
 * so the chosen action works from the code on screen. buscar writes the buffer back to the fields,
 * and AtualizarTelaBuffer copies the fields into it. Only the name is required before saving.
 */
package sysweb;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;

public class JFin25010 implements ActionListener, KeyListener {

	/**
	 * Reused by every event while the window lives, so each call relies on the code set into it
	 * just before.
	 */
	Municipio Municipio = new Municipio();

	//Definicao da tela
	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	private JTextField Formcodigo = new JTextField("");
	private JTextField Formnome = new JTextField("");
	private JTextField Formuf = new JTextField("");

	//Barras de Ferramentas
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonLimpa = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();

	//Tela principal
	public void criarTelaMunicipios() {

		f.setSize(460, 150);
		f.setTitle("JFin25010 - Cadastro de Municipios");
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		f.setResizable(false);
		f.setLocationRelativeTo(null);
		pl.setLayout(null);

		//Barra de ferramentas: icone, texto e tecla de cada botao
		JButton[] botoes = {jButtonPrimeiro, jButtonAnterior, jButtonProximo, jButtonUltimo, jButtonLimpa, jButtonSalva, jButtonExclui};
		String[] icones = {"primeiro", "anterior", "proximo", "ultimo", "limpar_tudo", "salvar", "excluir"};
		String[] textos = {" Ir para o primeiro registro (F3) ", " Ir para o registro anterior (F7) ",
				" Ir para o pr\u00f3ximo registro (F8) ", " Ir para o \u00faltimo registro (F9) ", " Limpar Tudo (F5) ",
				" Salvar (F2) ", " Excluir (F6) "};
		for (int i = 0; i < botoes.length; i++) {
			// Separators before indexes 0, 4 and 5 give three groups: four navigation buttons,
			// clear, then save and delete.
			if (i == 0 || i == 4 || i == 5) {
				jBarraFerramentas.addSeparator();
			}
			botoes[i].setIcon(new ImageIcon(getClass().getResource("/imagem/" + icones[i] + ".png")));
			botoes[i].setToolTipText(textos[i]);
			botoes[i].addActionListener(this);
			jBarraFerramentas.add(botoes[i]);
		}
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas);

		campo("C\u00f3digo", Formcodigo, 20, 50, 80);
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
		// Ao sair do codigo, busca o municipio
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				BuscarCodigo();
			}
		});
		campo("Nome", Formnome, 120, 50, 250);
		Formnome.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		campo("UF", Formuf, 390, 50, 40);
		Formuf.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 2, 0));

		f.add(pl);
		f.setVisible(true);
		Formcodigo.requestFocus();
	}

	/**
	 * Puts the label at x, y and its field 20 pixels lower with the same width; for example, Nome
	 * at 120, 50 gets its field at 120, 70, sized 250 by 20. The key listener added here lets the
	 * F-keys fire from any of the three fields.
	 */
	private void campo(String rotulo, JTextField campo, int x, int y, int largura) {
		JLabel lbl = new JLabel(rotulo);
		lbl.setBounds(x, y, largura, 20);
		lbl.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbl.setForeground(new Color(26, 32, 183));
		pl.add(lbl);
		campo.setBounds(x, y + 20, largura, 20);
		campo.addKeyListener(this);
		pl.add(campo);
	}

	//Buscar dados no formulario
	private void buscar() {
		// Writes all three fields from the buffer, replacing anything typed.
		Formcodigo.setText(Integer.toString(Municipio.getcodigo()));
		Formnome.setText(Municipio.getnome());
		Formuf.setText(Municipio.getuf());
	}

	//Limpa dados do formulario
	private void LimparImagem() {
		Formcodigo.setText("");
		Formnome.setText("");
		Formuf.setText("");
		Formcodigo.requestFocus();
	}

	//Preenche campo chave; vazio vale 0
	private void CampointeiroChave() {
		String Formnulo = Formcodigo.getText();
		Municipio.setcodigo(Formnulo.length() == 0 ? 0 : Integer.parseInt(Formnulo));
	}

	//Atualizacao do buffer
	private void AtualizarTelaBuffer() {
		CampointeiroChave();
		Municipio.setnome(Formnome.getText());
		Municipio.setuf(Formuf.getText());
	}

	//Valida campos do formulario: 0 = ok, 1 = erro
	private int ValidarDD() {
		// The name is the only check, so UF may be left blank.
		if (Formnome.getText().trim().length() == 0) {
			JOptionPane.showMessageDialog(null, "Informe o Nome", "Operador", JOptionPane.ERROR_MESSAGE);
			return 1;
		}
		return 0;
	}

	private void BuscarCodigo() {
		// A blank code skips the lookup, and a miss leaves the fields as they were.
		if (Formcodigo.getText().length() != 0) {
			CampointeiroChave();
			Municipio.BuscarMunicipio();
			if (Municipio.getRetornoBancoMunicipio() == 1) {
				buscar();
			}
		}
	}

	public void actionPerformed(ActionEvent e) {

		Object o = e.getSource();
		// This runs before the branches, so navigation and delete start from the code on screen,
		// with a blank one counting as 0.
		CampointeiroChave();
		if (o == jButtonPrimeiro) {
			Municipio.InicioarquivoMunicipio();
		}
		if (o == jButtonAnterior) {
			Municipio.BuscarMenorMunicipio();
		}
		if (o == jButtonProximo) {
			Municipio.BuscarMaiorMunicipio();
		}
		if (o == jButtonUltimo) {
			Municipio.FimarquivoMunicipio();
		}
		// The fields change only when the lookup reports 1; otherwise the form keeps showing the
		// current record.
		if ((o == jButtonPrimeiro || o == jButtonAnterior || o == jButtonProximo || o == jButtonUltimo)
				&& Municipio.getRetornoBancoMunicipio() == 1) {
			buscar();
		}
		if (o == jButtonLimpa) {
			LimparImagem();
		}
		Object[] options = {"Sim", "N\u00e3o"};
		// Consulta pela chave: sem registro inclui, com registro altera
		if (o == jButtonSalva) {
			AtualizarTelaBuffer();
			if (ValidarDD() == 0) {
				Municipio.BuscarMunicipio();
				// i keeps this result: 0 picks insert and any other value picks update. The screen
				// fields are copied into the buffer once more right before the write.
				int i = Municipio.getRetornoBancoMunicipio();
				int fecha = JOptionPane.showOptionDialog(null, i == 0 ? "Confirma Inclus\u00e3o ?" : "Confirma Altera\u00e7\u00e3o ?",
						"Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
				if (fecha == JOptionPane.YES_OPTION) {
					AtualizarTelaBuffer();
					if (i == 0) {
						Municipio.IncluirMunicipio();
					} else {
						Municipio.AlterarMunicipio();
					}
				}
			}
		}
		if (o == jButtonExclui) {
			int fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir Registro ?", "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if (fecha == JOptionPane.YES_OPTION) {
				// Clears the form after the delete call whatever its outcome, since no return
				// value is checked here.
				Municipio.deleteMunicipio();
				LimparImagem();
			}
		}
	}

	public void keyPressed(KeyEvent e) {
		int tecla = e.getKeyCode();
		// F-key map: F2 save, F3 first, F5 clear, F6 delete, F7 previous, F8 next, F9 last. Each
		// goes through doClick, so it follows the same path as a mouse click, including the shared
		// key copy.
		if (tecla == KeyEvent.VK_F2) {
			jButtonSalva.doClick();
		}
		if (tecla == KeyEvent.VK_F3) {
			jButtonPrimeiro.doClick();
		}
		if (tecla == KeyEvent.VK_F5) {
			jButtonLimpa.doClick();
		}
		if (tecla == KeyEvent.VK_F6) {
			jButtonExclui.doClick();
		}
		if (tecla == KeyEvent.VK_F7) {
			jButtonAnterior.doClick();
		}
		if (tecla == KeyEvent.VK_F8) {
			jButtonProximo.doClick();
		}
		if (tecla == KeyEvent.VK_F9) {
			jButtonUltimo.doClick();
		}
		// Enter in the code field triggers the same lookup as leaving it.
		if (tecla == KeyEvent.VK_ENTER && e.getSource() == Formcodigo) {
			BuscarCodigo();
		}
	}

	public void keyTyped(KeyEvent e) {
	}

	public void keyReleased(KeyEvent e) {
	}
}
