/*
 * Swing form for entering and browsing vehicle movement records of type "94", one record at a
 * time, held in the Scemovveic02 instance. Separate helper instances hold the current driver
 * (Scemotoris), service table (Scetabela) and vehicle (Sceveic), and static ones hold product
 * (Scecodfi) and location (Scefor) data. Focus-lost and Enter handlers copy a field into a
 * helper's key through a Campointeiro* method, run the helper's search, check its return code,
 * then copy the helper's values back through a buscar* method and lock fields with a Desativa*
 * method. Saving copies every field into Scemovveic02 and then inserts or alters it. Four lookup
 * windows are built first and filled right after by their Montagrid method.
 */
package sysweb;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * The instance is its own ActionListener for the toolbar and lookup buttons, its own KeyListener
 * for the named text fields whose names drive keyPressed, and its own MouseListener for the
 * right-click menu. All of this wiring happens in criarTela95115.
 */
public class JFin95115 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Each helper field has the same name as its type. Inside instance code the simple name
	 * therefore reaches the field, so calls such as Scemovveic02.BuscarScemovveic act on this
	 * form's own record buffer.
	 */
	Scemovveic02 Scemovveic02 = new Scemovveic02();
	Scemotoris Scemotoris = new Scemotoris();
	Scetabela Scetabela = new Scetabela();
	Sceveic Sceveic = new Sceveic();
	/**
	 * These two are static, so every JFin95115 instance shares one Scecodfi and one Scefor,
	 * together with their last search result.
	 */
	static Scecodfi Scecodfi = new Scecodfi();
	static Scefor Scefor = new Scefor();

	/**
	 * This is the main window and its null-layout panel. criarTela95115 adds components and
	 * listeners to them each time it runs, so it is meant to be called once per instance.
	 */
	private JFrame f = new JFrame();

	private JPanel pl = new JPanel();

	/**
	 * Several form fields are static and package-private. Every instance, and any class in sysweb,
	 * therefore sees and changes the same text.
	 */
	static JTextField Formagencia = new JTextField("");
	static JTextField Formfrente = new JTextField("");

	static JTextField Formrazao = new JTextField("");

	static JTextField FormqualFaixa = new JTextField("");

	private JTextField Formoperacao_fiscal = new JTextField("");

	static JTextField Formnatureza1 = new JTextField("");

	static JTextField Formveic = new JTextField("");
	/**
	 * The plate field uses the PLACA mask. It is the source of the vehicle key read by
	 * CampointeiroChaveEventos.
	 */
	private static JFormattedTextField Formplaca = new JFormattedTextField(Mascara.PLACA.getMascara());
	static JTextField Formhistorico = new JTextField("");
	static JTextField Formpadrao = new JTextField("");
	private JTextField Formcodigo_mov = new JTextField("");
	static JTextField Formusuario = new JTextField("");
	private JTextField Formcodigo = new JTextField("");
	private JTextField FormcodigoTabela = new JTextField("");
	static JTextField FormdescricaoTabela = new JTextField("");
	/**
	 * These money-style fields are read with getValor when saving and filled with setValorObject
	 * when a record is loaded.
	 */
	private JTextFieldMoedaReal Formquantidade = new JTextFieldMoedaReal();
	private JTextFieldMoedaReal Formkm_real = new JTextFieldMoedaReal();
	private JTextFieldMoedaReal Formkm_estimado = new JTextFieldMoedaReal();
	private JTextField Formdimensao = new JTextField("");
	/**
	 * These hold the departure and final hour text. criarTela95115 does not place them on the
	 * panel, so their values move only between buscar or LimparImagem and AtualizarTelaBuffer.
	 */
	static JFormattedTextField Formhora_saida = new JFormattedTextField(Mascara.HORA.getMascara());
	static JFormattedTextField Formhora_final = new JFormattedTextField(Mascara.HORA.getMascara());
	private JButton jButtonMenuTramitacao = new JButton("Tramitação");
	private JButton jButtonLookupCodigo = new JButton();
	/**
	 * The movement date picker is read with getValue and cast to Date in AtualizarRegistroPai and
	 * AtualizarTelaBuffer.
	 */
	static DateField Formdata_entrada = new DateField();
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();

// LookUp para o Mototoris	
	private JButton jButtonLookupMovimento = new JButton();
	/**
	 * The driver lookup state is rebuilt on each criarTelaLookupMovimento call.
	 * MontagridPesquisaLookupMovimento uses TableModelLookupMovimento, so the window must be
	 * created before the grid is filled.
	 */
	private JTable jTableLookupMovimento = null;
	private javax.swing.JScrollPane jScrollLookupMovimento = null;
	private java.util.Vector linhasLookupMovimento = null;
	private java.util.Vector colunasLookupMovimento = null;
	private javax.swing.table.DefaultTableModel TableModelLookupMovimento = null;

	/**
	 * Opens a centered window listing the drivers linked to a vehicle. Its export button copies
	 * the chosen CPF and name back into the form, runs the driver search and closes the window.
	 * The caller disables jButtonLookupMovimento first, and both export and window closing enable
	 * it again.
	 */
	public void criarTelaLookupMovimento() {

		JFrame janela = new JFrame();
		JPanel telaLookupMovimento = new JPanel();
		telaLookupMovimento.setLayout(null);
		telaLookupMovimento.setVisible(true);

		// There are exactly three columns. Indexes 0, 1 and 2 are used below for column widths,
		// and indexes 0 and 1 are read by the export handler.
		linhasLookupMovimento = new Vector<Object>();
		colunasLookupMovimento = new Vector<Object>();
		colunasLookupMovimento.add("CPF");
		colunasLookupMovimento.add("Motorista");
		colunasLookupMovimento.add("Turno");

		TableModelLookupMovimento = new DefaultTableModel(linhasLookupMovimento, colunasLookupMovimento);
		jTableLookupMovimento = new JTable(TableModelLookupMovimento);
		jTableLookupMovimento.setVisible(true);
		jTableLookupMovimento.getTableHeader().setReorderingAllowed(false);
		jTableLookupMovimento.getTableHeader().setResizingAllowed(false);
		jTableLookupMovimento.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupMovimento.setForeground(java.awt.Color.black);
		jTableLookupMovimento.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTableLookupMovimento.setGridColor(Color.lightGray);
		jTableLookupMovimento.setShowHorizontalLines(true);
		jTableLookupMovimento.setShowVerticalLines(true);
		jTableLookupMovimento.setEnabled(true);
		jTableLookupMovimento.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With the row sorter on, the user may reorder rows. JTable.getValueAt and getSelectedRow
		// both work in view indexes, so the row read on export is the row the user sees selected.
		jTableLookupMovimento.setAutoCreateRowSorter(true);
		jTableLookupMovimento.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

		jTableLookupMovimento.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTableLookupMovimento.getColumnModel().getColumn(1).setPreferredWidth(320);
		jTableLookupMovimento.getColumnModel().getColumn(2).setPreferredWidth(140);

		jScrollLookupMovimento = new javax.swing.JScrollPane(jTableLookupMovimento);
		jScrollLookupMovimento.setVisible(true);
		jScrollLookupMovimento.setBounds(20, 20, 580, 260);
		jScrollLookupMovimento.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupMovimento.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupMovimento.add(jScrollLookupMovimento);

		JButton ButtonExporta = new JButton("Exportar Código");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(185, 290, 150, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				int ver_linha = 0;
				ver_linha = jTableLookupMovimento.getSelectedRow();

				// getSelectedRow returns -1 when nothing is selected. In that case an error dialog
				// is shown and the window stays open.
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				} else {
					String retorna = "";
					Object obj = null;

					// Column 0 holds the CPF in masked form. The punctuation is stripped so that
					// Formcodigo_mov gets the bare digits, for example "123.456.789-09" becomes
					// "12345678909".
					obj = jTableLookupMovimento.getValueAt(jTableLookupMovimento.getSelectedRow(), 0);
					retorna = obj.toString().trim();
					retorna = retorna.replaceAll("[._/-]", "");
					Formcodigo_mov.setText(retorna);

					obj = jTableLookupMovimento.getValueAt(jTableLookupMovimento.getSelectedRow(), 1);
					retorna = obj.toString().trim();
					Formpadrao.setText(retorna);

					CampointeiroChaveOcorrencia();
					// CampointeiroChaveOcorrencia copies the digits into Scemotoris before the
					// lookup. buscarOcorrencia then overwrites both Formcodigo_mov and Formpadrao
					// with what Scemotoris holds, replacing the name copied from the grid just
					// above.
					Scemotoris.BuscarScemotoris(1);
					buscarOcorrencia();
					// The driver code and name fields are locked after a lookup, the same way the
					// focus-lost path locks them when the search succeeds.
					DesativaFormScemotoris();
					janela.dispose();
					// dispose does not fire windowClosing, so the button disabled by
					// actionPerformed has to be enabled again here.
					jButtonLookupMovimento.setEnabled(true);
				}
			}
		});
		telaLookupMovimento.add(ButtonExporta);

		// The window is sized and shown first, then centered. x is (screen width - 590) / 2, so on
		// a 1920-pixel-wide screen x = 665.
		janela.setSize(590, 350);
		janela.setTitle("Motorista ");
		janela.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		janela.setResizable(false);
		janela.add(telaLookupMovimento);
		janela.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = janela.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		janela.setLocation(x, y);

		// The no-argument windowClosed below is a helper of this adapter and does not override
		// WindowAdapter.windowClosed(WindowEvent). It runs only when the user closes the window,
		// and enables the lookup button again.
		janela.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupMovimento.setEnabled(true);
			}
		});

	}

	/**
	 * This is scratch storage for the turn column. Each row writes the raw turno code here and
	 * then replaces it with the display text that combo_tipoTurno returns.
	 */
	private static String tipo_turno = "";

	/**
	 * Looks up the display text for the trimmed turno code in the "turno_servico" table through
	 * Scemotoris.TabelaDisplay. In this static method the simple name Scemotoris would resolve to
	 * the instance field, so the fully qualified class name is needed to reach the static method.
	 */
	public static String combo_tipoTurno() {
		String pegar = tipo_turno;
		String pega = sysweb.Scemotoris.TabelaDisplay(pegar.trim(), "turno_servico", 1);
		return pega;
	}

	/**
	 * Fills the driver grid with active drivers ('S') linked to the plate QuaPraca, ordered by
	 * turn and then by name. actionPerformed passes Veiculo_movimento, so a vehicle must be chosen
	 * before this lookup to get its drivers. An empty plate is bound as is.
	 */
	public void MontagridPesquisaLookupMovimento(String QuaPraca) {

		// Clearing the model first keeps a refill from appending to rows left from an earlier
		// call.
		TableModelLookupMovimento.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select sceveic_motoris.cpf ,   motorista , turno  , ativo ";
		q += " from  sceveic_motoris  ";
		q += " INNER JOIN scemotoris  ON  sceveic_motoris.cpf =  scemotoris.cpf ";
		q += " where placa = ?";
		q += " and ativo  = 'S' ";
		q += " order by turno, motorista  ";

		// try-with-resources on con closes the connection when the block ends, even on an
		// exception. If obterConexao returned null, try skips the close, and the prepareStatement
		// call throws NullPointerException, which the second handler shows as "Erro 2".
		try (con) {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, QuaPraca);
			ResultSet rs = st.executeQuery();

			while (rs.next()) {

				// The static tipo_turno is overwritten on each row, first with the raw code and
				// then with its display text from combo_tipoTurno.
				tipo_turno = rs.getString(3).trim();
				tipo_turno = combo_tipoTurno();

				Vector linhagrid1 = new Vector();
				// The CPF is shown with the CPF mask here. The export button strips that
				// punctuation again before filling Formcodigo_mov.
				linhagrid1.addElement(Mascara.CPF.mascarar_cnpf(rs.getString(1).trim()));
				linhagrid1.addElement(rs.getString(2).trim());
				linhagrid1.addElement(tipo_turno);

				TableModelLookupMovimento.addRow(linhagrid1);
			}
			// fireTableDataChanged notifies the table once more after all the addRow calls.
			TableModelLookupMovimento.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();
		} catch (SQLException e1) {
			// A SQL failure or any other exception only shows a dialog. Rows added before the
			// failure stay in the grid.
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

//LookUp para o Scetabela		
	private JButton jButtonLookupServicos = new JButton();
	private JTable jTableLookupServicos = null;
	private javax.swing.JScrollPane jScrollLookupServicos = null;
	private java.util.Vector linhasLookupServicos = null;
	private java.util.Vector colunasLookupServicos = null;
	private javax.swing.table.DefaultTableModel TableModelLookupServicos = null;

	/**
	 * Opens the service table lookup window. Export writes the chosen code into FormcodigoTabela,
	 * parses it into Scetabela's key, searches, shows the result and locks the table fields. The
	 * code, its description and its rate for saving then come from Scetabela.
	 */
	public void criarTelaLookupServicos() {

		JFrame janela = new JFrame();
		JPanel telaLookupServicos = new JPanel();
		telaLookupServicos.setLayout(null);
		telaLookupServicos.setVisible(true);

		linhasLookupServicos = new Vector<Object>();
		colunasLookupServicos = new Vector<Object>();
		colunasLookupServicos.add("Código");
		colunasLookupServicos.add("Descrição");
		colunasLookupServicos.add("Distância");

		TableModelLookupServicos = new DefaultTableModel(linhasLookupServicos, colunasLookupServicos);
		jTableLookupServicos = new JTable(TableModelLookupServicos);
		jTableLookupServicos.setVisible(true);
		jTableLookupServicos.getTableHeader().setReorderingAllowed(false);
		jTableLookupServicos.getTableHeader().setResizingAllowed(false);
		jTableLookupServicos.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupServicos.setForeground(java.awt.Color.black);
		jTableLookupServicos.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTableLookupServicos.setGridColor(Color.lightGray);
		jTableLookupServicos.setShowHorizontalLines(true);
		jTableLookupServicos.setShowVerticalLines(true);
		jTableLookupServicos.setEnabled(true);
		jTableLookupServicos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableLookupServicos.setAutoCreateRowSorter(true);
		jTableLookupServicos.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

		jTableLookupServicos.getColumnModel().getColumn(0).setPreferredWidth(70);
		jTableLookupServicos.getColumnModel().getColumn(1).setPreferredWidth(340);
		jTableLookupServicos.getColumnModel().getColumn(2).setPreferredWidth(70);

		jScrollLookupServicos = new javax.swing.JScrollPane(jTableLookupServicos);
		jScrollLookupServicos.setVisible(true);
		jScrollLookupServicos.setBounds(20, 20, 500, 260);
		jScrollLookupServicos.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupServicos.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupServicos.add(jScrollLookupServicos);

		JButton ButtonExporta = new JButton("Exportar Código");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(185, 290, 150, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				int ver_linha = 0;
				ver_linha = jTableLookupServicos.getSelectedRow();

				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				} else {
					String retorna = "";
					Object obj = null;

					// The grid holds the code zero-padded to 8 characters. CampointeiroChaveTabela
					// parses it with Integer.parseInt, which accepts leading zeros, so "00000002"
					// becomes 2.
					obj = jTableLookupServicos.getValueAt(jTableLookupServicos.getSelectedRow(), 0);
					retorna = obj.toString().trim();
					FormcodigoTabela.setText(retorna);

					CampointeiroChaveTabela();
					// This path passes 0 to BuscarScetabela and does not check
					// getRetornoBancoScetabela, so buscarTabela shows whatever Scetabela holds
					// after the search.
					Scetabela.BuscarScetabela(0);
					buscarTabela();
					DesativaFormScetabela();
					janela.dispose();
					jButtonLookupServicos.setEnabled(true);

				}
			}
		});
		telaLookupServicos.add(ButtonExporta);

		janela.setSize(540, 350);
		janela.setTitle("Tabela Serviços");
		janela.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		janela.setResizable(false);
		janela.add(telaLookupServicos);
		janela.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = janela.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		janela.setLocation(x, y);

		janela.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupServicos.setEnabled(true);
			}
		});
	}

	/**
	 * Lists every Scetabela row, ordered by description. The third grid column, labelled
	 * "Distância", shows the dias column.
	 */
	public void MontagridPesquisaLookupServicos() {
		TableModelLookupServicos.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select codigo, descricao, dias ";
		q += " from Scetabela";
		q += " order by descricao ; ";

		try (con) {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {

				String QuaRetorno = Validacao.preencheZerosEsquerda(rs.getInt(1), 8);

				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(QuaRetorno);
				// trim on a null description or dias value throws NullPointerException. The
				// generic handler shows it as "Erro 2", and the rows added before it stay in the
				// grid.
				linhagrid1.addElement(rs.getString(2).trim());
				linhagrid1.addElement(rs.getString(3).trim());

				TableModelLookupServicos.addRow(linhagrid1);
			}
			TableModelLookupServicos.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

//LookUp para o Eventos		
	private JButton jButtonLookupEventos = new JButton();
	private JTable jTableLookupEventos = null;
	private javax.swing.JScrollPane jScrollLookupEventos = null;
	private java.util.Vector linhasLookupEventos = null;
	private java.util.Vector colunasLookupEventos = null;
	private javax.swing.table.DefaultTableModel TableModelLookupEventos = null;

	/**
	 * Opens the vehicle lookup window. Export writes the chosen plate into Formplaca, copies it
	 * through CampointeiroChaveEventos into Sceveic and Veiculo_movimento, searches the vehicle
	 * and shows the plate. Choosing a vehicle here also sets the plate used by the driver lookup.
	 */
	public void criarTelaLookupEventos() {

		JFrame janela = new JFrame();
		JPanel telaLookupEventos = new JPanel();
		telaLookupEventos.setLayout(null);
		telaLookupEventos.setVisible(true);

		linhasLookupEventos = new Vector<Object>();
		colunasLookupEventos = new Vector<Object>();
		// Only two columns are shown, although the query also returns the vehicle type as a third
		// value.
		colunasLookupEventos.add("Código");
		colunasLookupEventos.add("Descrição");

		TableModelLookupEventos = new DefaultTableModel(linhasLookupEventos, colunasLookupEventos);
		jTableLookupEventos = new JTable(TableModelLookupEventos);
		jTableLookupEventos.setVisible(true);
		jTableLookupEventos.getTableHeader().setReorderingAllowed(false);
		jTableLookupEventos.getTableHeader().setResizingAllowed(false);
		jTableLookupEventos.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupEventos.setForeground(java.awt.Color.black);
		jTableLookupEventos.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTableLookupEventos.setGridColor(Color.lightGray);
		jTableLookupEventos.setShowHorizontalLines(true);
		jTableLookupEventos.setShowVerticalLines(true);
		jTableLookupEventos.setEnabled(true);
		jTableLookupEventos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableLookupEventos.setAutoCreateRowSorter(true);
		jTableLookupEventos.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

		jTableLookupEventos.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTableLookupEventos.getColumnModel().getColumn(1).setPreferredWidth(380);

		jScrollLookupEventos = new javax.swing.JScrollPane(jTableLookupEventos);
		jScrollLookupEventos.setVisible(true);
		jScrollLookupEventos.setBounds(20, 20, 500, 260);
		jScrollLookupEventos.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEventos.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupEventos.add(jScrollLookupEventos);

		JButton ButtonExporta = new JButton("Exportar");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(185, 290, 150, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				int ver_linha = 0;
				ver_linha = jTableLookupEventos.getSelectedRow();

				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				} else {
					String retorna = "";
					Object obj = null;

					obj = jTableLookupEventos.getValueAt(jTableLookupEventos.getSelectedRow(), 0);
					retorna = obj.toString().trim();
					Formplaca.setText(retorna);

					CampointeiroChaveEventos();
					// The search return code is not checked here, unlike in the plate's focus-lost
					// handler.
					Sceveic.BuscarSceveic(950000, "veiculo");
					buscarEventos();
					janela.dispose();
					jButtonLookupEventos.setEnabled(true);

				}
			}
		});
		telaLookupEventos.add(ButtonExporta);

		janela.setSize(540, 350);
		janela.setTitle("Veiculos/Maquinas");
		janela.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		janela.setResizable(false);
		janela.add(telaLookupEventos);
		janela.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = janela.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		janela.setLocation(x, y);

		janela.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupEventos.setEnabled(true);
			}
		});
	}

	/**
	 * Lists vehicles joined with their type and brand, leaving out rows whose grupo_conta is '16',
	 * ordered by plate. Only the plate and the brand are put in the grid.
	 */
	public void MontagridPesquisaLookupEventos() {
		TableModelLookupEventos.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select placa ,scemarca.marca, scetipov.tipo   ";
		q += " from sceveic  ";
		q += " inner join scetipov on sceveic.tipo =  scetipov.codigo ";
		q += " inner join scemarca on sceveic.marca = scemarca.codigo  ";
		q += " where grupo_conta != '16' ";
		q += " order by placa  ";

		try (con) {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getString(1).trim());
				linhagrid1.addElement(rs.getString(2).trim());

				TableModelLookupEventos.addRow(linhagrid1);
			}
			TableModelLookupEventos.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JFin33000 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JFin33000 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

//LookUp para o Operação Fiscal.		
	private JButton jButtonLookupOperacao = new JButton();
	private JTable jTableLookupOperacao = null;
	private javax.swing.JScrollPane jScrollLookupOperacao = null;
	private java.util.Vector linhasLookupOperacao = null;
	private java.util.Vector colunasLookupOperacao = null;
	private javax.swing.table.DefaultTableModel TableModelLookupOperacao = null;

	/**
	 * Opens the product lookup window. Export copies the chosen code and description straight into
	 * Formoperacao_fiscal and Formnatureza1 without any database search, then closes the window.
	 */
	public void criarTelaLookupOperacao() {

		JFrame janela = new JFrame();
		JPanel telaLookupOperacao = new JPanel();
		telaLookupOperacao.setLayout(null);
		telaLookupOperacao.setVisible(true);

		linhasLookupOperacao = new Vector<Object>();
		colunasLookupOperacao = new Vector<Object>();
		colunasLookupOperacao.add("Código");
		colunasLookupOperacao.add("Descrição");

		TableModelLookupOperacao = new DefaultTableModel(linhasLookupOperacao, colunasLookupOperacao);
		jTableLookupOperacao = new JTable(TableModelLookupOperacao);
		jTableLookupOperacao.setVisible(true);
		jTableLookupOperacao.getTableHeader().setReorderingAllowed(false);
		jTableLookupOperacao.getTableHeader().setResizingAllowed(false);
		jTableLookupOperacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupOperacao.setForeground(java.awt.Color.black);
		jTableLookupOperacao.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTableLookupOperacao.setGridColor(Color.lightGray);
		jTableLookupOperacao.setShowHorizontalLines(true);
		jTableLookupOperacao.setShowVerticalLines(true);
		jTableLookupOperacao.setEnabled(true);
		jTableLookupOperacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTableLookupOperacao.setAutoCreateRowSorter(true);
		jTableLookupOperacao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

		jTableLookupOperacao.getColumnModel().getColumn(0).setPreferredWidth(100);
		jTableLookupOperacao.getColumnModel().getColumn(1).setPreferredWidth(380);

		jScrollLookupOperacao = new javax.swing.JScrollPane(jTableLookupOperacao);
		jScrollLookupOperacao.setVisible(true);
		jScrollLookupOperacao.setBounds(20, 20, 500, 260);
		jScrollLookupOperacao.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupOperacao.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupOperacao.add(jScrollLookupOperacao);

		JButton ButtonExporta = new JButton("Exportar Operação");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(185, 290, 150, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

				int ver_linha = 0;
				ver_linha = jTableLookupOperacao.getSelectedRow();

				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				} else {
					String retorna = "";
					Object obj = null;

					obj = jTableLookupOperacao.getValueAt(jTableLookupOperacao.getSelectedRow(), 0);
					retorna = obj.toString().trim();
					Formoperacao_fiscal.setText(retorna);

					obj = jTableLookupOperacao.getValueAt(jTableLookupOperacao.getSelectedRow(), 1);
					retorna = obj.toString().trim();
					Formnatureza1.setText(retorna);

					janela.dispose();
					jButtonLookupOperacao.setEnabled(true);

				}
			}
		});
		telaLookupOperacao.add(ButtonExporta);

		janela.setSize(540, 350);
		janela.setTitle("Grupo Financeiro");
		janela.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		janela.setResizable(false);
		janela.add(telaLookupOperacao);
		janela.setVisible(true);

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = janela.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		janela.setLocation(x, y);

		janela.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupOperacao.setEnabled(true);
			}
		});
	}

	/**
	 * Lists every Scecodfi code and description, ordered by description, with the code left-padded
	 * to 7 characters.
	 */
	public void MontagridPesquisaLookupOperacao() {
		TableModelLookupOperacao.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		q += " select codigo_fiscal, natureza1 ";
		q += " from Scecodfi";
		q += " order by natureza1 ; ";

		try (con) {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {

				String QuaRetorno = Validacao.preencheZerosEsquerda(rs.getInt(1), 7);

				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(QuaRetorno);
				linhagrid1.addElement(rs.getString(2).trim());

				TableModelLookupOperacao.addRow(linhagrid1);
			}
			TableModelLookupOperacao.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JFin33000 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JFin33000 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * This value is copied into Formveic and into Scemovveic02.id_origem on every clear and on
	 * every CampointeiroChave call.
	 */
	static int codigoOrdemServico = 0;
	/**
	 * This only chooses the label texts in criarTela95115. The searches and the save pass the
	 * literal "94".
	 */
	static String Tipo_Movimento = "94";
	/**
	 * Set to the current time when the screen is created, and restored as the default movement
	 * date on every clear.
	 */
	static Date Data_movimento = null;
	/**
	 * Holds the plate last copied by CampointeiroChaveEventos. It filters the driver lookup and is
	 * stored as placa_veiculo on save.
	 */
	static String Veiculo_movimento = "";
	/**
	 * valor_rpv1 takes the table rate in buscarTabela. This class only resets valor_rpv2 and
	 * valor_rpv3 to zero.
	 */
	static BigDecimal valor_rpv1 = new BigDecimal(0);
	static BigDecimal valor_rpv2 = new BigDecimal(0);
	static BigDecimal valor_rpv3 = new BigDecimal(0);

	/**
	 * Disposes the main window. f is created at declaration, so the null check always passes here.
	 */
	public void fechaTelaConta441() {

		if (f != null) {

			f.dispose();
		}

	}

	/**
	 * Builds and shows the main form. Data_movimento is set first because LimparImagem, run at the
	 * end, reads it as the default date. HabilitaFormScemovveic02 runs after LimparImagem so that
	 * editability is set on the cleared fields.
	 */
	public void criarTela95115() {

		Data_movimento = new Date();

		// Definição do Tamanho da TELA
		f.setSize(570, 490);
		f.setTitle("JFin95115 - Movimento Veiculo - Escravo");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);

		// Definição da Tela no centro do Terminal.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);

		// The close operation is HIDE_ON_CLOSE, but this listener also disposes the frame through
		// fechaTelaConta441 when the user closes it.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				fechaTelaConta441();
			}
		});

		// Define o panel da Tela
		pl.setLayout(null);
		pl.setVisible(true);

		// The icons are loaded from /imagem on the classpath. A missing resource gives a null URL,
		// and ImageIcon fails on it, which stops the screen from being built.
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));

		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

		// The F-key shortcuts in these tips work only in fields that have this KeyListener. Each
		// of those fields is given a name, and keyPressed dispatches on that name.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");

		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);
		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);

		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonPrimeiro);
		jBarraFerramentas.add(jButtonAnterior);
		jBarraFerramentas.add(jButtonProximo);
		jBarraFerramentas.add(jButtonUltimo);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonLimpa);
		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonSalva);
		jBarraFerramentas.add(jButtonExclui);
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setVisible(true);
		jBarraFerramentas.setBounds(1, 1, 250, 40);
		pl.add(jBarraFerramentas, null);

		// Montagem da Tela Visual Cabecalho.

		JLabel lblcodigo = new JLabel("Código:");
		lblcodigo.setBounds(20, 50, 100, 20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcodigo.setForeground(new Color(26, 32, 183));
		pl.add(lblcodigo);
		Formcodigo.setBounds(20, 70, 100, 20);
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 8, 1));
		Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT);
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
		Formcodigo.addMouseListener(this);
		Formcodigo.setName("codigoempresa");
		Formcodigo.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) {
			}
		});
		// When the record number loses focus with non-blank text, the type "94" record is loaded
		// and shown if the search returns 1. Whitespace-only text is skipped here because of the
		// trim, but non-numeric text makes Integer.parseInt throw inside CampointeiroChave.
		Formcodigo.addFocusListener(new FocusAdapter() {

			public void focusLost(FocusEvent e) {
				String Formnulo = "";
				Formnulo = Formcodigo.getText();
				if (Formnulo.trim().length() != 0) {

					CampointeiroChave();
					Scemovveic02.BuscarScemovveic("94");
					int i = Scemovveic02.getRetornoBancoScemovveic();

					if (i == 1) {
						buscar();
						DesativaFormScemovveic02();

					}

				}

			}
		});

		pl.add(Formcodigo);

		JLabel lblveic = new JLabel("Código Sistema");
		lblveic.setBounds(150, 50, 100, 20);
		lblveic.setVisible(true);
		lblveic.setFont(new Font("Dialog", java.awt.Font.PLAIN, 12));
		lblveic.setForeground(new Color(26, 32, 183));
		pl.add(lblveic);
		Formveic.setBounds(150, 70, 100, 20);
		Formveic.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 8, 1));
		Formveic.setVisible(true);
		Formveic.addMouseListener(this);
		Formveic.setHorizontalAlignment(SwingConstants.RIGHT);
		pl.add(Formveic);

		JLabel lblplaca = new JLabel("Veículo");
		lblplaca.setForeground(new Color(26, 32, 183));
		lblplaca.setBounds(290, 50, 110, 20);
		pl.add(lblplaca);

		Formplaca.setBounds(290, 70, 70, 20);
		pl.add(Formplaca);
		lblplaca.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 12));
		Formplaca.setVisible(true);
		Formplaca.addMouseListener(this);
		Formplaca.addKeyListener(this);
		Formplaca.setName("codigoplaca");
		Formplaca.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) {
			}
		});
		// Leaving the plate field copies its text into Sceveic and Veiculo_movimento before the
		// search, so the typed plate becomes the current vehicle even when no match is found. Only
		// on a return of 1 does buscarEventos rewrite the field.
		Formplaca.addFocusListener(new FocusAdapter() {

			public void focusLost(FocusEvent e) {

				String Formnulo = "";
				Formnulo = Formplaca.getText();

				if (Formnulo.length() != 0) {
					CampointeiroChaveEventos();

					Sceveic.BuscarSceveic(95000, "veiculo");
					int i = Sceveic.getRetornoBancoSceveic();

					if (i == 1) {
						buscarEventos();
					}
				}

			}
		});

		jButtonLookupEventos.setBounds(360, 70, 20, 20);
		jButtonLookupEventos.setVisible(true);
		jButtonLookupEventos.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEventos.addActionListener(this);
		jButtonLookupEventos.setEnabled(true);
		jButtonLookupEventos.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupEventos);

		JLabel lblcodigo_mov = new JLabel("Motorista");
		lblcodigo_mov.setBounds(20, 100, 150, 20);
		lblcodigo_mov.setVisible(true);
		lblcodigo_mov.setFont(new Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcodigo_mov.setForeground(new Color(26, 32, 183));
		pl.add(lblcodigo_mov);
		Formcodigo_mov.setBounds(20, 120, 100, 20);
		Formcodigo_mov.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 11, 1));
		Formcodigo_mov.setVisible(true);
		Formcodigo_mov.addMouseListener(this);
		Formcodigo_mov.addKeyListener(this);
		Formcodigo_mov.setName("codigofornecedor");
		Formcodigo_mov.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) {
			}
		});
		// Leaving the driver field searches Scemotoris by the typed CPF. Only on a return of 1 are
		// the CPF and name refreshed and locked.
		Formcodigo_mov.addFocusListener(new FocusAdapter() {

			public void focusLost(FocusEvent e) {

				String Formnulo = "";
				Formnulo = Formcodigo_mov.getText();

				if (Formnulo.length() != 0) {

					CampointeiroChaveOcorrencia();
					Scemotoris.BuscarScemotoris(1);
					int i = Scemotoris.getRetornoBancoScemotoris();

					if (i == 1) {
						buscarOcorrencia();
						DesativaFormScemotoris();
					}
				}

			}
		});
		pl.add(Formcodigo_mov);

		jButtonLookupMovimento.setBounds(120, 120, 20, 20);
		jButtonLookupMovimento.setVisible(true);
		jButtonLookupMovimento.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupMovimento.addActionListener(this);
		jButtonLookupMovimento.setEnabled(true);
		jButtonLookupMovimento.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupMovimento);

		JLabel lblpadrao = new JLabel("Nome");
		lblpadrao.setBounds(160, 100, 100, 20);
		lblpadrao.setVisible(true);
		lblpadrao.setFont(new Font("Dialog", java.awt.Font.PLAIN, 12));
		lblpadrao.setForeground(new Color(26, 32, 183));
		pl.add(lblpadrao);
		Formpadrao.setBounds(160, 120, 350, 20);
		Formpadrao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 70, 0));
		Formpadrao.setVisible(true);
		Formpadrao.addMouseListener(this);
		Formpadrao.addKeyListener(this);
		Formpadrao.setName("razaosocialfornecedor");
		pl.add(Formpadrao);

		JLabel lblagencia = new JLabel("Local Coleta");
		lblagencia.setBounds(20, 150, 110, 20);
		pl.add(lblagencia);
		Formagencia.setBounds(20, 170, 70, 20);
		pl.add(Formagencia);
		lblagencia.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblagencia.setForeground(new Color(26, 32, 183));
		Formagencia.setVisible(true);
		Formagencia.addMouseListener(this);
		Formagencia.addKeyListener(this);
		Formagencia.setHorizontalAlignment(SwingConstants.RIGHT);
		Formagencia.setName("codigoagencia");
		// Leaving the location field loads the location and its name. On success
		// DesativaFormScefor also removes this form's key listener from the field.
		Formagencia.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) {
			}
		});
		Formagencia.addFocusListener(new FocusAdapter() {

			public void focusLost(FocusEvent e) {

				String Formnulo = "";
				Formnulo = Formagencia.getText();

				if (Formnulo.length() != 0) {

					CampointeiroChaveAgencia();
					Scefor.BuscarScefor();
					int i = Scefor.getRetornoBancoScefor();

					if (i == 1) {
						buscarAgencia();
						DesativaFormScefor();
					}
				}

			}
		});

		// This button opens the location lookup in Scefor, passing "JFin95115". It is enabled and
		// then disabled right away during setup.
		jButtonLookupCodigo.setBounds(90, 170, 20, 20);
		jButtonLookupCodigo.setVisible(true);
		jButtonLookupCodigo.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupCodigo.addActionListener(this);
		jButtonLookupCodigo.setEnabled(true);
		jButtonLookupCodigo.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupCodigo);
		jButtonLookupCodigo.setEnabled(false);

		JLabel lblrazao = new JLabel("Razão Social");
		lblrazao.setBounds(120, 150, 90, 20);
		pl.add(lblrazao);
		Formrazao.setBounds(120, 170, 350, 20);
		pl.add(Formrazao);
		lblrazao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblrazao.setForeground(new Color(26, 32, 183));
		Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		Formrazao.setVisible(true);
		Formrazao.addMouseListener(this);
		Formrazao.addKeyListener(this);
		Formrazao.setName("razaosocialagencia");
		// DETALHES

		JLabel lblcodigoTabela = new JLabel("Tabela");
		lblcodigoTabela.setBounds(20, 200, 80, 20);
		lblcodigoTabela.setVisible(true);
		lblcodigoTabela.setFont(new Font("Dialog", java.awt.Font.PLAIN, 12));
		lblcodigoTabela.setForeground(new Color(26, 32, 183));
		pl.add(lblcodigoTabela);
		FormcodigoTabela.setBounds(20, 220, 70, 20);
		FormcodigoTabela.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 8, 1));
		FormcodigoTabela.setHorizontalAlignment(SwingConstants.RIGHT);
		FormcodigoTabela.addKeyListener(this);
		FormcodigoTabela.setVisible(true);
		FormcodigoTabela.addMouseListener(this);
		FormcodigoTabela.setName("codtabela");
		FormcodigoTabela.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) {
			}
		});
		// Leaving the table code field searches with argument 1. On a return of 1 the code, the
		// description and valor_rpv1 are refreshed and both table fields are locked.
		FormcodigoTabela.addFocusListener(new FocusAdapter() {

			public void focusLost(FocusEvent e) {

				String Formnulo = "";
				Formnulo = FormcodigoTabela.getText();

				if (Formnulo.length() != 0) {

					CampointeiroChaveTabela();
					Scetabela.BuscarScetabela(1);
					int i = Scetabela.getRetornoBancoScetabela();

					if (i == 1) {
						buscarTabela();
						DesativaFormScetabela();
					}
				}

			}
		});
		pl.add(FormcodigoTabela);

		jButtonLookupServicos.setBounds(90, 220, 20, 20);
		jButtonLookupServicos.setVisible(true);
		jButtonLookupServicos.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupServicos.addActionListener(this);
		jButtonLookupServicos.setEnabled(true);
		jButtonLookupServicos.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupServicos);
		jButtonLookupServicos.setEnabled(false);

		JLabel lbldescricaoTabela = new JLabel("Descrição:");
		lbldescricaoTabela.setBounds(120, 200, 100, 20);
		lbldescricaoTabela.setVisible(true);
		lbldescricaoTabela.setFont(new Font("Dialog", java.awt.Font.PLAIN, 12));
		lbldescricaoTabela.setForeground(new Color(26, 32, 183));
		pl.add(lbldescricaoTabela);
		FormdescricaoTabela.setBounds(120, 220, 350, 20);
		FormdescricaoTabela.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
		FormdescricaoTabela.setVisible(true);
		FormdescricaoTabela.addMouseListener(this);
		pl.add(FormdescricaoTabela);

		JLabel lblqualfaixa = new JLabel("Turno:");
		lblqualfaixa.setBounds(490, 200, 100, 20);
		lblqualfaixa.setVisible(true);
		lblqualfaixa.setFont(new Font("Dialog", java.awt.Font.PLAIN, 12));
		lblqualfaixa.setForeground(new Color(26, 32, 183));
		pl.add(lblqualfaixa);
		FormqualFaixa.setBounds(510, 220, 20, 20);
		FormqualFaixa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 1, 0));
		FormqualFaixa.setVisible(true);
		FormqualFaixa.addMouseListener(this);
		FormqualFaixa.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) {
			}
		});
		// The turn letter is checked only while Scetabela's last search return is 1. A valid
		// letter refreshes the table data through QualValorTabela. An invalid one shows an error
		// and moves focus to the table code field.
		FormqualFaixa.addFocusListener(new FocusAdapter() {

			public void focusLost(FocusEvent e) {

				String Formnulo = "";
				String letras = "MTN";

				Formnulo = FormqualFaixa.getText();

				if (Formnulo.length() != 0) {

					int i = Scetabela.getRetornoBancoScetabela();

					if (i == 1) {
						// String.contains checks against "MTN", so "M", "T" and "N" pass and
						// lowercase letters fail. Any substring of "MTN", such as "MT", would also
						// pass if the field allowed it.
						if (!letras.contains(Formnulo)) {
							JOptionPane.showMessageDialog(null, " Tuno Irregular , Infome (M, T, N) ", "Operador",
									JOptionPane.ERROR_MESSAGE);
							FormcodigoTabela.requestFocus();
						} else {
							QualValorTabela();
						}

					}
				}

			}
		});
		pl.add(FormqualFaixa);

		JLabel lbldimensao = new JLabel("Nr.Controle");
		lbldimensao.setBounds(20, 250, 90, 20);
		pl.add(lbldimensao);
		Formdimensao.setBounds(20, 270, 100, 20);
		pl.add(Formdimensao);
		lbldimensao.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbldimensao.setForeground(new Color(26, 32, 183));
		Formdimensao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 18, 1));
		Formdimensao.setVisible(true);
		Formdimensao.addMouseListener(this);

		JLabel lblfrente = new JLabel("Viagens");
		lblfrente.setBounds(130, 250, 110, 20);
		pl.add(lblfrente);
		Formfrente.setBounds(130, 270, 70, 20);
		pl.add(Formfrente);
		lblfrente.setFont(new Font("Dialog", java.awt.Font.PLAIN, 12));
		lblfrente.setForeground(new Color(26, 32, 183));
		Formfrente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formfrente.setVisible(true);
		Formfrente.addMouseListener(this);
		Formfrente.addKeyListener(this);
		Formfrente.setHorizontalAlignment(SwingConstants.RIGHT);

		Formfrente.setName("codigofrente");
		pl.add(Formfrente);

		JLabel lblkm_real = new JLabel("");

		// Tipo_Movimento is "94" at declaration, so these labels read "Raio Medio" and "R.Medio
		// Estimado" unless other code changes it first.
		if (Tipo_Movimento.equals("94")) {
			lblkm_real = new JLabel("Raio Medio");
		} else {
			lblkm_real = new JLabel("Horimetro Real");
		}

		lblkm_real.setBounds(330, 250, 90, 20);
		pl.add(lblkm_real);
		Formkm_real.setBounds(330, 270, 90, 20);
		pl.add(Formkm_real);
		lblkm_real.setFont(new Font("Dialog", java.awt.Font.PLAIN, 12));
		lblkm_real.setForeground(new Color(26, 32, 183));
		Formkm_real.setVisible(true);
		Formkm_real.addMouseListener(this);

		JLabel lblkm_estimado = new JLabel("");

		if (Tipo_Movimento.equals("94")) {
			lblkm_estimado = new JLabel("R.Medio Estimado");
		} else {
			lblkm_estimado = new JLabel("Horimetro Estimado");
		}

		lblkm_estimado.setBounds(450, 250, 130, 20);
		pl.add(lblkm_estimado);
		Formkm_estimado.setBounds(450, 270, 90, 20);
		pl.add(Formkm_estimado);
		lblkm_estimado.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblkm_estimado.setForeground(new Color(26, 32, 183));
		Formkm_estimado.setVisible(true);
		Formkm_estimado.addMouseListener(this);

		JLabel lbldata_entrada = new JLabel("Data Movimento");
		lbldata_entrada.setBounds(20, 290, 120, 20);
		pl.add(lbldata_entrada);
		Formdata_entrada.setBounds(20, 310, 80, 20);
		pl.add(Formdata_entrada);
		lbldata_entrada.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lbldata_entrada.setForeground(new Color(26, 32, 183));
		Formdata_entrada.setVisible(true);
		Formdata_entrada.addMouseListener(this);
		Formdata_entrada.addFocusListener(new FocusAdapter() {

			public void focusLost(FocusEvent e) {

			}
		});
		pl.add(Formdata_entrada);

		JLabel lblquantidade = new JLabel("Quantidade");
		lblquantidade.setBounds(210, 250, 90, 20);
		pl.add(lblquantidade);
		Formquantidade.setBounds(210, 270, 90, 20);
		pl.add(Formquantidade);
		lblquantidade.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblquantidade.setForeground(new Color(26, 32, 183));
		Formquantidade.setVisible(true);
		Formquantidade.addMouseListener(this);
		Formquantidade.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) {
			}
		});
		Formquantidade.addFocusListener(new FocusAdapter() {

			public void focusLost(FocusEvent e) {

			}
		});

		jButtonMenuTramitacao.setBounds(220, 360, 160, 15);
		jButtonMenuTramitacao.setText("Manutenção");
		jButtonMenuTramitacao.setToolTipText("Clique para Habilitar Horimetro/Km ");
		jButtonMenuTramitacao.setVisible(true);
		jButtonMenuTramitacao.addActionListener(this);
		jButtonMenuTramitacao.setForeground(new Color(200, 133, 50));

		// Código Fiscal do Arquivo.

		JLabel lbloperacao_fiscal = new JLabel("Produto");
		lbloperacao_fiscal.setBounds(20, 340, 120, 20);
		pl.add(lbloperacao_fiscal);
		Formoperacao_fiscal.setBounds(20, 360, 70, 20);
		pl.add(Formoperacao_fiscal);
		lbloperacao_fiscal.setFont(new Font("Dialog", java.awt.Font.PLAIN, 12));
		lbloperacao_fiscal.setForeground(new Color(26, 32, 183));
		Formoperacao_fiscal.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formoperacao_fiscal.setHorizontalAlignment(SwingConstants.RIGHT);
		Formoperacao_fiscal.setVisible(true);
		Formoperacao_fiscal.addMouseListener(this);
		Formoperacao_fiscal.addKeyListener(this);
		Formoperacao_fiscal.setName("operacaofiscal");
		Formoperacao_fiscal.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) {
			}
		});
		Formoperacao_fiscal.addFocusListener(new FocusAdapter() {

			public void focusLost(FocusEvent e) {

				String Formnulo = "";
				Formnulo = Formoperacao_fiscal.getText();

				if (Formnulo.length() != 0) {
					CampointeiroChaveOperacaoFiscal();
					Scecodfi.BuscarScecodfi(1);
					int i = Scecodfi.getRetornoBancoScecodfi();

					if (i == 1) {
						buscarCodigoFiscalArquivo();
					}
				}

			}
		});

		jButtonLookupOperacao.setBounds(90, 360, 20, 20);
		jButtonLookupOperacao.setVisible(true);
		jButtonLookupOperacao.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupOperacao.addActionListener(this);
		jButtonLookupOperacao.setEnabled(true);
		jButtonLookupOperacao.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupOperacao);
		jButtonLookupOperacao.setEnabled(false);

		JLabel lblnatureza1 = new JLabel("Descrição");
		lblnatureza1.setBounds(120, 340, 90, 20);
		pl.add(lblnatureza1);
		Formnatureza1.setBounds(120, 360, 320, 20);
		pl.add(Formnatureza1);
		lblnatureza1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
		lblnatureza1.setForeground(new Color(26, 32, 183));
		Formnatureza1.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formnatureza1.setVisible(true);
		Formnatureza1.addMouseListener(this);
		Formnatureza1.addKeyListener(this);
		Formnatureza1.setName("natureza1");

		JLabel lblusuario = new JLabel("Usuário:");
		lblusuario.setBounds(20, 390, 100, 20);
		lblusuario.setVisible(true);
		lblusuario.setFont(new Font("Dialog", java.awt.Font.PLAIN, 12));
		lblusuario.setForeground(new Color(26, 32, 183));
		pl.add(lblusuario);
		Formusuario.setBounds(20, 410, 320, 20);
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 40, 0));
		Formusuario.setVisible(true);
		Formusuario.addMouseListener(this);
		pl.add(Formusuario);

		// The panel is added and the frame shown before the defaults are loaded, so the first
		// clear runs on a visible form.
		f.add(pl);
		f.setVisible(true);

		LimparImagem();
		HabilitaFormScemovveic02();

		Formplaca.requestFocus();
	}

	/**
	 * Copies the product description and code from Scecodfi. The code goes through
	 * Integer.toString, so any zero padding from the lookup grid is dropped, for example "0000012"
	 * becomes "12".
	 */
	void buscarCodigoFiscalArquivo() {
		Formnatureza1.setText(Scecodfi.getnatureza1());
		String str = Integer.toString(Scecodfi.getcodigo_fiscal());
		Formoperacao_fiscal.setText(str);
	}

	/**
	 * Copies the loaded Scemovveic02 record into the form. It also brings the helpers in line with
	 * that record: Sceveic is searched for its plate, and Scetabela for its table code, so that a
	 * later save uses that vehicle's km and that table's rate.
	 */
	private void buscar() {
		String str = "";
		str = Integer.toString(Scemovveic02.getid_origem());
		Formveic.setText(str);
		str = Integer.toString(Scemovveic02.getnr_registro());
		Formcodigo.setText(str);
		Formcodigo_mov.setText(Scemovveic02.getmotorista());
		Formdimensao.setText(Scemovveic02.getnr_ticket());
		Formquantidade.setValorObject(Scemovveic02.getquantidade());
		str = Integer.toString(Scemovveic02.getcod_tabela());
		FormcodigoTabela.setText(str);
		FormdescricaoTabela.setText(Scemovveic02.getdesc_tabela());
		Formpadrao.setText(Scemovveic02.getnome_motorista());
		Formhora_saida.setText(Scemovveic02.gethora_saida());
		Formhora_final.setText(Scemovveic02.gethora_final());
		// Formplaca must be filled before CampointeiroChaveEventos, which reads it. That call also
		// updates Veiculo_movimento to the record's plate.
		Formplaca.setText(Scemovveic02.getplaca_veiculo());
		CampointeiroChaveEventos();
		Sceveic.BuscarSceveic(95115, "veiculo");
		Formkm_real.setValorObject(Scemovveic02.getkm_real());
		Formkm_estimado.setValorObject(Scemovveic02.getkm_estimado());
		Formdata_entrada.setValue(Scemovveic02.getdata_entrada());
		// Scetabela is searched by the record's table code, but buscarTabela is not called, so
		// valor_rpv1 keeps its previous value.
		Scetabela.setcodigo(Scemovveic02.getcod_tabela());
		Scetabela.BuscarScetabela(95115);

		// These three fields show the display values getoperacao_fiscal_mostra, getagenciamostra
		// and getdescricao_mostra. AtualizarRegistroPai later parses the first two back into
		// operacao_fiscal and agencia.
		str = Integer.toString(Scemovveic02.getoperacao_fiscal_mostra());
		Formoperacao_fiscal.setText(str);

		str = Integer.toString(Scemovveic02.getagenciamostra());
		Formagencia.setText(str);

		str = Integer.toString(Scemovveic02.getfrente());
		Formfrente.setText(str);

		Formnatureza1.setText(Scemovveic02.getdescricao_mostra());

		// The turn letter round-trips through the record's atualizado value, which
		// AtualizarTelaBuffer sets from FormqualFaixa.
		FormqualFaixa.setText(Scemovveic02.getatualizado());

		Formrazao.setText(Scemovveic02.getdescricao_agecia());

	}

	/**
	 * Shows Scetabela's code and description and keeps its rate in valor_rpv1. A save reads the
	 * rate from Scetabela again instead of from valor_rpv1.
	 */
	private void buscarTabela() {
		String str = "";
		str = Integer.toString(Scetabela.getcodigo());
		FormcodigoTabela.setText(str);
		FormdescricaoTabela.setText(Scetabela.getdescricao());

		valor_rpv1 = Scetabela.getvalor();

	}

	private void QualValorTabela() {

		buscarTabela();

	}

	/**
	 * The CPF comes back from Scemotoris and replaces whatever was typed.
	 */
	private void buscarOcorrencia() {
		Formpadrao.setText(Scemotoris.getmotorista());
		Formcodigo_mov.setText(Scemotoris.getcpf());
	}

	/**
	 * Resets the record buffer and every field to new-entry defaults: record number "0", table
	 * code "2", location, product and trips "1", amounts "0.00", hours "0000" and the plate empty.
	 * Veiculo_movimento and the valor_rpv fields are cleared too.
	 */
	private void LimparImagem() {
		String str = "";
		Scemovveic02.LimparVariavelScemovveic();
		str = Integer.toString(codigoOrdemServico);
		Formveic.setText(str);
		Scemovveic02.setid_origem(codigoOrdemServico);
		Formdata_entrada.setValue(Data_movimento);
		Formhistorico.setText("");
		Formcodigo_mov.setText("");
		Formusuario.setText("");
		Formcodigo.setText("0");
		Formpadrao.setText("");
		// The table code is set to "2" without a Scetabela search, so saving before any table
		// search uses the rate Scetabela loaded last.
		FormcodigoTabela.setText("2");
		FormdescricaoTabela.setText("");
		Formquantidade.setText("0.00");
		Formdimensao.setText("");
		Formplaca.requestFocus();
		Formhora_saida.setText("0000");
		Formhora_final.setText("0000");
		FormqualFaixa.setText("");
		Formkm_estimado.setText("0.00");
		Formkm_real.setText("0.00");
		Formplaca.setText("");
		Formfrente.setText("1");
		Formrazao.setText("");
		Formoperacao_fiscal.setText("1");
		Formagencia.setText("1");
		Formnatureza1.setText("");
		Veiculo_movimento = "";
		valor_rpv1 = new BigDecimal(0);
		valor_rpv2 = new BigDecimal(0);
		valor_rpv3 = new BigDecimal(0);

	}

	/**
	 * Copies the plate text into Sceveic, then reads it back into Veiculo_movimento. The save uses
	 * this value for placa_veiculo and the driver lookup uses it as its filter.
	 */
	void CampointeiroChaveEventos() {

		Sceveic.setplaca(Formplaca.getText());
		Veiculo_movimento = Sceveic.getplaca();
	}

	/**
	 * Parses the product code into Scecodfi's key. Empty text gives 0, "12" gives 12, and
	 * non-numeric text makes Integer.parseInt throw.
	 */
	void CampointeiroChaveOperacaoFiscal() {
		String Formnulo = "";
		Formnulo = Formoperacao_fiscal.getText();
		if (Formnulo.length() == 0) {

			Scecodfi.setcodigo_fiscal(0);
		} else {
			int i = Integer.parseInt(Formoperacao_fiscal.getText());

			Scecodfi.setcodigo_fiscal(i);
		}
	}

	/**
	 * Parses the location code into Scefor's key in the same way: empty text gives 0, otherwise
	 * the parsed number.
	 */
	void CampointeiroChaveAgencia() {
		String Formnulo = "";
		Formnulo = Formagencia.getText();
		if (Formnulo.length() == 0) {

			Scefor.setcodigo(0);
		} else {
			int i = Integer.parseInt(Formagencia.getText());

			Scefor.setcodigo(i);
		}
	}

	public void buscarAgencia() {

		Formrazao.setText(Scefor.getrazao());
		String str = Integer.toString(Scefor.getcodigo());
		Formagencia.setText(str);
	}

	/**
	 * Only the plate is written back to the form. The km value that the save stores as km_anterior
	 * is read from Sceveic again at save time.
	 */
	void buscarEventos() {
		Formplaca.setText(Sceveic.getplaca());

		BigDecimal km = new BigDecimal(0);
		BigDecimal horimetro = new BigDecimal(0);

		km = Sceveic.getkm();

	}

	/**
	 * Same reset as LimparImagem, except that FormcodigoTabela, FormdescricaoTabela,
	 * Formquantidade, Formplaca, Formhora_saida, Formhora_final, FormqualFaixa and valor_rpv1 to
	 * valor_rpv3 keep their values. Formfrente becomes "" instead of "1"; on save an empty
	 * Formfrente is still stored as frente 1. Veiculo_movimento takes the plate Formplaca keeps,
	 * and that vehicle is searched again.
	 */
	private void LimparImagemRetem() {
		String str = "";
		Scemovveic02.LimparVariavelScemovveic();
		str = Integer.toString(codigoOrdemServico);
		Formveic.setText(str);
		Scemovveic02.setid_origem(codigoOrdemServico);
		Formdata_entrada.setValue(Data_movimento);
		Formhistorico.setText("");
		Formcodigo_mov.setText("");
		Formusuario.setText("");
		Formcodigo.setText("0");
		Formpadrao.setText("");
		Formdimensao.setText("");
		Formplaca.requestFocus();
		Formkm_estimado.setText("0.00");
		Formkm_real.setText("0.00");
		Formagencia.setText("1");
		Formrazao.setText("");
		Formfrente.setText("");
		Formoperacao_fiscal.setText("1");
		Formnatureza1.setText("");
		CampointeiroChaveEventos();

		if (Veiculo_movimento.equals("")) {
			return;
		}
		Sceveic.setplaca(Veiculo_movimento);
		Sceveic.BuscarSceveic(95115, "veiculo");

	}

	/**
	 * Fills the header values of the record: company 9, the emission, sale and delivery dates all
	 * from the one date field, flags "N" and model "01". An empty location or product field is
	 * stored as 1, and the placa comes from the vehicle Sceveic holds at save time.
	 */
	private void AtualizarRegistroPai() {

		Scemovveic02.setcod_empresa(9);
		// The cast needs DateField.getValue to return a Date or null, and any other type throws
		// ClassCastException.
		Scemovveic02.setdata_emissao((Date) Formdata_entrada.getValue(), 0);
		Scemovveic02.setdata_venda((Date) Formdata_entrada.getValue(), 0);
		Scemovveic02.setdata_entrega((Date) Formdata_entrada.getValue(), 0);
		Scemovveic02.setplaca(Sceveic.getplaca());
		Scemovveic02.setemitida("N");
		Scemovveic02.setcancelada("N");
		Scemovveic02.setinte_contabil("N");
		Scemovveic02.setmodelo_nota("01");

		String Formnulo = "";
		Formnulo = Formagencia.getText();
		if (Formnulo.length() == 0) {
			Scemovveic02.setagencia(1);
		} else {
			int i = Integer.parseInt(Formagencia.getText());
			Scemovveic02.setagencia(i);
		}

		Formnulo = "";
		Formnulo = Formoperacao_fiscal.getText();
		if (Formnulo.length() == 0) {
			Scemovveic02.setoperacao_fiscal(1);
		} else {
			int i = Integer.parseInt(Formoperacao_fiscal.getText());
			Scemovveic02.setoperacao_fiscal(i);
		}

	}

	/**
	 * Copies the whole form into Scemovveic02 before a save. It runs once before ValidarDD to
	 * decide between insert and alter, and again after the user confirms, so the stored buffer
	 * matches the form at confirmation.
	 */
	private void AtualizarTelaBuffer() {

		AtualizarRegistroPai();

		BigDecimal ValorUnit = new BigDecimal(1);
		String Formnulo = "";

		Scemovveic02.setmotorista(Formcodigo_mov.getText());

		Formnulo = "";
		Formnulo = FormcodigoTabela.getText();
		if (Formnulo.length() == 0) {

			Scemovveic02.setcod_tabela(0);
		} else {
			int i = Integer.parseInt(FormcodigoTabela.getText());

			Scemovveic02.setcod_tabela(i);
		}

		Formnulo = "";
		// An empty trips field is stored as frente 1, and other text is parsed, for example "3"
		// gives 3.
		Formnulo = Formfrente.getText();
		if (Formnulo.length() == 0) {

			Scemovveic02.setfrente(1);

		} else {
			int i = Integer.parseInt(Formfrente.getText());

			Scemovveic02.setfrente(i);
		}

		Scemovveic02.setquantidade(Formquantidade.getValor());
		Scemovveic02.setkm_estimado(Formkm_estimado.getValor());
		Scemovveic02.setkm_real(Formkm_real.getValor());
		Scemovveic02.setnr_ticket(Formdimensao.getText());
		// ValorUnit starts at 1 but is always replaced by Scetabela's rate, so the current table
		// search sets the price used in setvalor.
		ValorUnit = Scetabela.getvalor();
		Scemovveic02.setvalor(ValorUnit, Formquantidade.getValor());
		Scemovveic02.sethora_saida(Formhora_saida.getText());
		Scemovveic02.sethora_final(Formhora_final.getText());
		Scemovveic02.setdata_entrada((Date) Formdata_entrada.getValue(), 0);
		Scemovveic02.setdata_saida((Date) Formdata_entrada.getValue(), 0);
		// km_anterior and placa both come from Sceveic's current vehicle, while placa_veiculo
		// comes from Veiculo_movimento. All three are set by CampointeiroChaveEventos and the
		// vehicle search.
		Scemovveic02.setkm_anterior(Sceveic.getkm());
		Scemovveic02.setplaca_veiculo(Veiculo_movimento);
		Scemovveic02.settipo("94");
		// The turn letter is stored in atualizado, and buscar reads it back into FormqualFaixa
		// from the same value.
		Scemovveic02.setatualizado(FormqualFaixa.getText());

	}

	/**
	 * Sets editability for a new entry. Some fields are set twice and the later call wins:
	 * Formagencia ends not editable, while Formcodigo_mov and Formpadrao end editable. The
	 * location, product, control-number and table fields stay locked, and the plate, driver,
	 * record number and turn stay open.
	 */
	private void HabilitaFormScemovveic02() {

		Formveic.setEditable(false);
		Formhistorico.setEditable(true);
		Formcodigo_mov.setEditable(true);
		Formusuario.setEditable(false);
		Formcodigo.setEditable(true);
		Formpadrao.setEditable(true);
		Formhora_final.setEditable(true);
		Formkm_real.setEditable(true);
		Formkm_estimado.setEditable(false);
		Formagencia.setEditable(true);
		Formrazao.setEditable(true);
		Formplaca.setEditable(true);
		jButtonLookupEventos.setEnabled(true);
		Formoperacao_fiscal.setEditable(false);
		Formnatureza1.setEditable(false);
		jButtonLookupOperacao.setEnabled(false);
		Formcodigo_mov.setEditable(true);
		Formpadrao.setEditable(true);
		Formagencia.setEditable(false);
		Formrazao.setEditable(false);
		FormqualFaixa.setEditable(true);
		Formdimensao.setEditable(false);
		FormcodigoTabela.setEditable(false);
		FormdescricaoTabela.setEditable(false);
		Formfrente.setEditable(true);

	}

	void DesativaFormScefor() {

		// Removing the key listener stops the F-keys and Enter in this field.
		// HabilitaFormScemovveic02 does not add it back, so this lasts for the life of the
		// instance.
		Formagencia.removeKeyListener(this);

		Formagencia.setEditable(false);
		Formrazao.setEditable(false);

	}

	/**
	 * Locks the record number, plate, driver and location fields once a record is shown.
	 * Formpadrao is set editable and then not editable, so it ends locked. The turn letter stays
	 * editable.
	 */
	private void DesativaFormScemovveic02() {

		Formhistorico.setEditable(true);
		Formcodigo.setEditable(false);
		Formpadrao.setEditable(true);
		Formhora_final.setEditable(true);
		Formplaca.setEditable(false);
		jButtonLookupEventos.setEnabled(false);
		Formoperacao_fiscal.setEditable(false);
		Formnatureza1.setEditable(false);
		Formcodigo_mov.setEditable(false);
		Formpadrao.setEditable(false);
		Formagencia.setEditable(false);
		Formrazao.setEditable(false);
		FormqualFaixa.setEditable(true);

	}

	private void DesativaFormScetabela() {
		FormcodigoTabela.setEditable(false);
		FormdescricaoTabela.setEditable(false);
	}

	private void DesativaFormScemotoris() {
		Formcodigo_mov.setEditable(false);
		Formpadrao.setEditable(false);

	}

	public int ValidarDD() {
		int retornoValidacao = 0;

		// Runs after AtualizarTelaBuffer and sets the same valor, Scetabela.getvalor() times the
		// quantity. The method returns 0 on every path, so callers always go on to the save dialog.
		Scemovveic02.setvalor(Scetabela.getvalor(), Formquantidade.getValor());

		return retornoValidacao;

	}

	/**
	 * Builds the Scemovveic02 search key from codigoOrdemServico and the record number. Empty text
	 * gives 0, otherwise the parsed number.
	 */
	private void CampointeiroChave() {
		String Formnulo = "";

		Scemovveic02.setid_origem(codigoOrdemServico);

		Formnulo = Formcodigo.getText();
		if (Formnulo.length() == 0) {

			Scemovveic02.setnr_registro(0);
		} else {
			int i = Integer.parseInt(Formcodigo.getText());

			Scemovveic02.setnr_registro(i);
		}
	}

	/**
	 * The CPF is copied exactly as typed. Only the driver lookup export strips the mask
	 * punctuation first.
	 */
	private void CampointeiroChaveOcorrencia() {
		Scemotoris.setcpf(Formcodigo_mov.getText());
	}

	/**
	 * Parses the table code into Scetabela's key. Empty text gives 0, and zero-padded text such as
	 * "00000002" gives 2.
	 */
	private void CampointeiroChaveTabela() {

		String Formnulo = "";
		Formnulo = FormcodigoTabela.getText();
		if (Formnulo.length() == 0) {

			Scetabela.setcodigo(0);
		} else {
			int i = Integer.parseInt(FormcodigoTabela.getText());

			Scetabela.setcodigo(i);
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {

	}

	/**
	 * Dispatches keys pressed in the listened fields. F2 saves, F5 clears, F6 deletes, and F3, F7,
	 * F8 and F9 move to the first, previous, next and last entry of whichever entity the focused
	 * field belongs to, identified by the field's name. Enter searches that entity.
	 */
	@Override
	public void keyPressed(KeyEvent e) {

		int tecla = e.getKeyCode();

		if (tecla == KeyEvent.VK_F2) {
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {

				// Insert or alter is chosen by the return code of the last Scemovveic02 operation:
				// nonzero alters the loaded record and zero inserts a new one.
				int i = Scemovveic02.getRetornoBancoScemovveic();

				if (i != 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {

						AtualizarTelaBuffer();
						Scemovveic02.AlterarScemovveic();
					}
				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {

						AtualizarTelaBuffer();
						// Insertion takes two steps. IncluirScerfrota runs first, and only if it
						// returns 1 is its id_arquivo copied into id_origem before
						// IncluirScemovveic. Then the last type "94" record is loaded and shown.
						Scemovveic02.IncluirScerfrota(95115);
						int regi_ok = Scemovveic02.getRetornoBancoScerfrota();

						if (regi_ok == 1) {
							Scemovveic02.setid_origem(Scemovveic02.getid_arquivo());
							Scemovveic02.IncluirScemovveic();
							Scemovveic02.FimarquivoScemovveic("94");
							buscar();
						}

					}
				}
			}

		}

		// F5 does a full clear through LimparImagem, unlike the toolbar clear button, which keeps
		// the vehicle, table and quantity fields.
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormScemovveic02();

		}

		// Deletes whatever record Scemovveic02 currently holds, then resets the form for a new
		// entry.
		if (tecla == KeyEvent.VK_F6) {

			Object[] options = { "Sim", "Não" };
			int fecha = 0;
			fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir Lançamento ?", "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if (fecha == JOptionPane.YES_OPTION) {
				Scemovveic02.deleteScemovveic();
				LimparImagem();
				HabilitaFormScemovveic02();
			}
		}

		if (tecla == KeyEvent.VK_F7) {
			// The source is taken as the focused field. Its name set in criarTela95115 picks the
			// entity, and names not listed here do nothing for this key.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoempresa")) {

				CampointeiroChave();
				Scemovveic02.BuscarMenorScemovveic("94");
				buscar();
				DesativaFormScemovveic02();

			}
			if (nomeobjecto.equals("codigoplaca")) {
				CampointeiroChaveEventos();
				Sceveic.BuscarMenorSceveic(95115, "veiculo");
				buscarEventos();

			}
			if (nomeobjecto.equals("codtabela")) {
				CampointeiroChaveTabela();
				Scetabela.BuscarMenorScetabela(95115);
				buscarTabela();
				DesativaFormScetabela();
			}
			// From the name field the driver is searched by name, passing 1, while the CPF branch
			// sets the CPF and passes 0. The return codes are not checked, so the form shows
			// whatever Scemotoris holds.
			if (nomeobjecto.equals("razaosocialfornecedor")) {

				Scemotoris.setmotorista(Formpadrao.getText());
				Scemotoris.BuscarMenorScemotoris(12, 1);
				buscarOcorrencia();
				DesativaFormScemotoris();

			}
			if (nomeobjecto.equals("codigofornecedor")) {

				CampointeiroChaveOcorrencia();
				Scemotoris.BuscarMenorScemotoris(12, 0);
				buscarOcorrencia();
				DesativaFormScemotoris();

			}
		}
		if (tecla == KeyEvent.VK_F8) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoempresa")) {

				CampointeiroChave();
				Scemovveic02.BuscarMaiorScemovveic("94");
				buscar();
				DesativaFormScemovveic02();

			}
			if (nomeobjecto.equals("codigoplaca")) {
				CampointeiroChaveEventos();
				Sceveic.BuscarMaiorSceveic(95115, "veiculo");
				buscarEventos();

			}
			if (nomeobjecto.equals("codtabela")) {
				CampointeiroChaveTabela();
				Scetabela.BuscarMaiorScetabela(95115);
				buscarTabela();
				DesativaFormScetabela();
			}
			if (nomeobjecto.equals("razaosocialfornecedor")) {

				Scemotoris.setmotorista(Formpadrao.getText());
				Scemotoris.BuscarMaiorScemotoris(12, 1);
				buscarOcorrencia();
				DesativaFormScemotoris();

			}
			if (nomeobjecto.equals("codigofornecedor")) {

				CampointeiroChaveOcorrencia();
				Scemotoris.BuscarMaiorScemotoris(12, 0);
				buscarOcorrencia();
				DesativaFormScemotoris();

			}

		}
		// The last-entry branches for the record number and the driver name do not read the
		// focused field before calling the helper.
		if (tecla == KeyEvent.VK_F9) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoempresa")) {

				Scemovveic02.FimarquivoScemovveic("94");
				buscar();
				DesativaFormScemovveic02();

			}
			if (nomeobjecto.equals("codigoplaca")) {

				CampointeiroChaveEventos();
				Sceveic.FimarquivoSceveic(95115, "veiculo");
				buscarEventos();

			}
			if (nomeobjecto.equals("codtabela")) {
				CampointeiroChaveTabela();
				Scetabela.FimarquivoScetabela(95115);
				buscarTabela();
				DesativaFormScetabela();

			}
			if (nomeobjecto.equals("razaosocialfornecedor")) {

				Scemotoris.FimarquivoScemotoris(12, 1);
				buscarOcorrencia();
				DesativaFormScemotoris();

			}
			if (nomeobjecto.equals("codigofornecedor")) {

				CampointeiroChaveOcorrencia();
				Scemotoris.FimarquivoScemotoris(12, 0);
				buscarOcorrencia();
				DesativaFormScemotoris();

			}
		}

		if (tecla == KeyEvent.VK_F3) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoempresa")) {

				Scemovveic02.InicioarquivoScemovveic("94");
				buscar();
				DesativaFormScemovveic02();

			}
			if (nomeobjecto.equals("codigoplaca")) {
				CampointeiroChaveEventos();
				Sceveic.InicioarquivoSceveic(95115, "veiculo");
				buscarEventos();

			}
			if (nomeobjecto.equals("codtabela")) {
				CampointeiroChaveTabela();
				Scetabela.InicioarquivoScetabela(95115);
				buscarTabela();
				DesativaFormScetabela();

			}
			if (nomeobjecto.equals("razaosocialfornecedor")) {

				Scemotoris.InicioarquivoScemotoris(12, 1);
				buscarOcorrencia();
				DesativaFormScemotoris();

			}
			if (nomeobjecto.equals("codigofornecedor")) {

				CampointeiroChaveOcorrencia();
				Scemotoris.InicioarquivoScemotoris(12, 0);
				buscarOcorrencia();
				DesativaFormScemotoris();

			}
		}
		// Enter repeats the focus-lost searches. The driver and table searches here pass 95115,
		// and the vehicle result is shown without checking its return code.
		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if (nomeobjecto.equals("codigoempresa")) {

				CampointeiroChave();

				Scemovveic02.BuscarScemovveic("94");
				int i = Scemovveic02.getRetornoBancoScemovveic();

				if (i == 1) {
					buscar();
					DesativaFormScemovveic02();

				}
			}
			if (nomeobjecto.equals("codigoplaca")) {
				CampointeiroChaveEventos();
				Sceveic.BuscarSceveic(95115, "veiculo");
				buscarEventos();

			}
			if (nomeobjecto.equals("codigofornecedor")) {

				CampointeiroChaveOcorrencia();
				Scemotoris.BuscarScemotoris(95115);
				int i = Scemotoris.getRetornoBancoScemotoris();

				if (i == 1) {
					buscarOcorrencia();
					DesativaFormScemotoris();
				}

			}
			if (nomeobjecto.equals("codtabela")) {

				CampointeiroChaveTabela();
				Scetabela.BuscarScetabela(95115);
				int i = Scetabela.getRetornoBancoScetabela();
				if (i == 1) {
					buscarTabela();
					DesativaFormScetabela();
				}
			}

		}

	}

	/**
	 * Dispatches by source identity. Each lookup button is disabled before its window opens, so
	 * only one window of each kind is open until export or closing enables the button again.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		// The maintenance button's branch only reads the Scemovveic02 return code and changes
		// nothing.
		if (o == jButtonMenuTramitacao) {
			Scemovveic02.getRetornoBancoScemovveic();
		}

		if (o == jButtonLookupCodigo) {
			Scefor.criarTelaLookupAgencia("JFin95115");
		}
		if (o == jButtonLookupOperacao) {
			jButtonLookupOperacao.setEnabled(false);
			criarTelaLookupOperacao();
			MontagridPesquisaLookupOperacao();
		}

		if (o == jButtonLookupEventos) {
			jButtonLookupEventos.setEnabled(false);
			criarTelaLookupEventos();
			MontagridPesquisaLookupEventos();
		}

		// The driver lookup is filtered by Veiculo_movimento, the plate last copied from
		// Formplaca.
		if (o == jButtonLookupMovimento) {
			jButtonLookupMovimento.setEnabled(false);
			criarTelaLookupMovimento();
			MontagridPesquisaLookupMovimento(Veiculo_movimento);
		}

		if (o == jButtonLookupServicos) {
			jButtonLookupServicos.setEnabled(false);
			criarTelaLookupServicos();
			MontagridPesquisaLookupServicos();
		}

		if (o == jButtonExclui) {
			Object[] options = { "Sim", "Não" };
			int fecha = 0;
			fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir Lançamento ?", "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if (fecha == JOptionPane.YES_OPTION) {
				Scemovveic02.deleteScemovveic();
				LimparImagem();
				HabilitaFormScemovveic02();
			}
		}

		// The save button repeats the F2 flow exactly, including the second AtualizarTelaBuffer
		// after confirmation.
		if (o == jButtonSalva) {
			AtualizarTelaBuffer();
			int Keysave = ValidarDD();
			if (Keysave == 0) {

				int i = Scemovveic02.getRetornoBancoScemovveic();

				if (i != 0) {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {

						AtualizarTelaBuffer();
						Scemovveic02.AlterarScemovveic();
					}
				} else {
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
							JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
					if (fecha == JOptionPane.YES_OPTION) {

						AtualizarTelaBuffer();
						Scemovveic02.IncluirScerfrota(95115);
						int regi_ok = Scemovveic02.getRetornoBancoScerfrota();

						if (regi_ok == 1) {
							Scemovveic02.setid_origem(Scemovveic02.getid_arquivo());
							Scemovveic02.IncluirScemovveic();
							Scemovveic02.FimarquivoScemovveic("94");
							buscar();
						}

					}
				}
			}

		}

		// The clear button uses LimparImagemRetem, so the vehicle, table, quantity and turn fields
		// survive for the next entry.
		if (o == jButtonLimpa) {
			LimparImagemRetem();
			HabilitaFormScemovveic02();

		}
		// The toolbar navigation always acts on Scemovveic02 records of type "94", keyed from the
		// record number field, whatever field has focus.
		if (o == jButtonAnterior) {

			CampointeiroChave();
			Scemovveic02.BuscarMenorScemovveic("94");
			buscar();
			DesativaFormScemovveic02();

		}
		if (o == jButtonProximo) {

			CampointeiroChave();
			Scemovveic02.BuscarMaiorScemovveic("94");
			buscar();
			DesativaFormScemovveic02();

		}
		if (o == jButtonUltimo) {

			Scemovveic02.FimarquivoScemovveic("94");
			buscar();
			DesativaFormScemovveic02();

		}
		if (o == jButtonPrimeiro) {

			Scemovveic02.InicioarquivoScemovveic("94");
			buscar();
			DesativaFormScemovveic02();

		}

	}

	@Override
	public void keyReleased(KeyEvent e) {

	}

	@Override
	public void mouseClicked(MouseEvent e) {

		e.getButton();
		e.getButton();

		// The cast requires the clicked component to be a JTextComponent.
		if (e.getButton() == MouseEvent.BUTTON3) {
			// The right-click menu receives the text component, the clicked component and the
			// click coordinates.
			JTextComponent vai;
			vai = (JTextComponent) e.getComponent();
			Botao_Direito_Mouse x = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}
	}

	@Override
	public void mouseEntered(MouseEvent e) {

	}

	@Override
	public void mouseExited(MouseEvent e) {

	}

	@Override
	public void mousePressed(MouseEvent e) {

	}

	@Override
	public void mouseReleased(MouseEvent e) {

	}

}
