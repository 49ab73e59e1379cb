/*
 * Swing screen that ranks vehicles for one chosen company over a date range, either as a grid on
 * screen or as a JasperReports printout. The company is picked by typing its code, which is looked
 * up when the field loses focus, or by choosing a row in a lookup window that lists every company.
 * Both report paths read the shared Sceemp instance for the company code, read the two static
 * DateFields for the period, and take the first two characters of each combo item as codes for the
 * sort order and the movement type. criarTelaJFin90997 must run first, because it creates
 * TableModel1 and the combos' listeners that the other methods rely on.
 */
package sysweb;

import java.awt.Color;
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
import java.io.InputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * Acts as the single listener for its own buttons, combos and text fields, so actionPerformed and
 * mouseClicked tell events apart by their source component.
 */
public class JFin90997 implements ActionListener, KeyListener, MouseListener {

	/**
	 * Used only when the screen opens, to fill the read-only header field from accounting record
	 * 1.
	 */
	Conta000 Conta000 = new Conta000();
	/**
	 * Holds the currently chosen company: CampointeiroChaveEmpresa writes its code, BuscarSceemp
	 * loads it, and both report paths read it; a code of 0 means none was chosen and blocks both
	 * reports.
	 */
	Sceemp Sceemp = new Sceemp();
	JFrame frame = new JFrame();
	JPanel pl = new JPanel();

	/**
	 * Read-only; filled from Conta000 in CampointeiroChaveEmpresapadrao.
	 */
	private JTextField Formempresa = new JTextField("");
	// empresa

	private JTextField Formcodigo_empresa = new JTextField("");
	// empresa
	static JTextField Formrazao = new JTextField("");
	/**
	 * Static, so every instance of this screen shares the same two date pickers; both report paths
	 * cast getValue() to Date and format it before any null check, so both must hold a date.
	 */
	static DateField Formdata_inicio = new DateField();
	static DateField Formdata_final = new DateField();

	/**
	 * Labelled Imprimir; after confirmation it runs InicializacaoRelatorio, which fills and shows
	 * the Jasper report.
	 */
	private JButton jButtonEmpresasBalancete = new JButton(" Imprimir ");
	/**
	 * Labelled Visualizar; after confirmation it runs InicializacaoRelatorio_OrdemData, which
	 * fills the on-screen grid.
	 */
	private JButton jButtonEmpresasdata = new JButton("Visualizar");

	/**
	 * Only the two-character prefix is used: "01", "02" and "03" choose ordering by quantity,
	 * km_real or trips, both in the grid query and in the report query and title.
	 */
	public static String[] tipo_ranking = { "01-Quantidade", "02-Raio Medio",
			"03-Viagens" };

	/**
	 * Prefix "01" filters movements of tipo '04'; any other prefix filters tipo '94'.
	 */
	public static String[] tipo_carga = { "01-Normal", "02-Escravo" };

	/**
	 * Despite its name, this combo selects the ranking criterion.
	 */
	private JComboBox ComboMes = new JComboBox(tipo_ranking);

	private JComboBox ComboCarga = new JComboBox(tipo_carga);

	/**
	 * Grid components stay null until criarTelaJFin90997 builds them.
	 */
	private JTable jTable1 = null;
	private JScrollPane jScrollPane1 = null;
	private Vector linhas = null;
	private Vector colunas = null;
	private DefaultTableModel TableModel1 = null;

	static JTextField Formtitulo = new JTextField("");

	// ===== Componentes e controles da tabela LookupEmpresa

	private JButton jButtonLookupEmpresa = new JButton();
	/**
	 * Recreated every time criarTelaLookupEmpresa opens a new lookup window.
	 */
	private JTable jTableLookupEmpresa = null;
	private JScrollPane jScrollLookupEmpresa = null;
	private Vector linhasLookupEmpresa = null;
	private Vector colunasLookupEmpresa = null;
	private DefaultTableModel TableModelLookupEmpresa = null;

	// ================ Montagem da Tela Lookup LookupEmpresa
	// =====================

	public void criarTelaLookupEmpresa() {
		// Final so that the export button's listener can dispose this window.
		final JFrame frameLookupEmpresa = new JFrame();
		JPanel telaLookupEmpresa = new JPanel();
		// Null layout: every component is placed by its setBounds values.
		telaLookupEmpresa.setLayout(null);
		telaLookupEmpresa.setVisible(true);

		// ============================== Grade empresas
		linhasLookupEmpresa = new Vector();
		colunasLookupEmpresa = new Vector();

		colunasLookupEmpresa.add("Código");
		colunasLookupEmpresa.add("Descrição");

		// The model is built on the two Vectors, and MontagridPesquisaLookupEmpresa adds rows to
		// it.
		TableModelLookupEmpresa = new DefaultTableModel(linhasLookupEmpresa,
				colunasLookupEmpresa);

		jTableLookupEmpresa = new JTable(TableModelLookupEmpresa);

		jTableLookupEmpresa.setVisible(true);
		jTableLookupEmpresa.getTableHeader().setReorderingAllowed(false);
		jTableLookupEmpresa.getTableHeader().setResizingAllowed(false);

		jTableLookupEmpresa.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupEmpresa.setForeground(Color.black);

		jTableLookupEmpresa
				.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTableLookupEmpresa.setGridColor(Color.lightGray);
		jTableLookupEmpresa.setShowHorizontalLines(true);
		jTableLookupEmpresa.setShowVerticalLines(true);

		jTableLookupEmpresa.setEnabled(true); // habilita ou desabilita tabela
		jTableLookupEmpresa
				.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);// sem ajuste
															// automatico das
															// colunas

		jTableLookupEmpresa.setAutoCreateRowSorter(true); // cria
															// ordenação
															// automatica
		jTableLookupEmpresa.setFont(new Font("Dialog", Font.PLAIN, 11));

		// The widths 100 + 380 = 480 fit inside the 500-pixel scroll pane set below.
		jTableLookupEmpresa.getColumnModel().getColumn(0).setPreferredWidth(100);

		jTableLookupEmpresa.getColumnModel().getColumn(1).setPreferredWidth(380);

		jScrollLookupEmpresa = new JScrollPane(jTableLookupEmpresa);
		jScrollLookupEmpresa.setVisible(true);
		jScrollLookupEmpresa.setBounds(20, 20, 500, 260);
		jScrollLookupEmpresa
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmpresa
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupEmpresa.add(jScrollLookupEmpresa); // add scroll do jtable

		JButton ButtonExporta = new JButton("Exportar Código");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(185, 290, 150, 20); // tamanho botao
		ButtonExporta.setForeground(new Color(200, 133, 50)); // cor fonte
		ButtonExporta.addActionListener(new ActionListener() {
			// Copies the code of the selected company back to the main screen and closes the
			// lookup.
			public void actionPerformed(ActionEvent e) {
				int ver_linha = 0;
				ver_linha = jTableLookupEmpresa.getSelectedRow();

				// getSelectedRow returns -1 when no row is selected.
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null,
							"Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna = "";
				Object obj = null;

				// JTable.getValueAt takes view coordinates, so the row the user sees is the one
				// returned even after the list was sorted by a header click.
				obj = jTableLookupEmpresa.getValueAt(
						jTableLookupEmpresa.getSelectedRow(), 0);
				retorna = obj.toString().trim();

				// The order matters: the text must be in the field before CampointeiroChaveEmpresa
				// parses it into Sceemp, BuscarSceemp then loads that record, buscarEmpresa copies
				// code and name back, and the fields are locked last.
				Formcodigo_empresa.setText(retorna);

				CampointeiroChaveEmpresa();
				Sceemp.BuscarSceemp();
				buscarEmpresa();
				DesativaFormSceemp();

				// dispose does not fire windowClosing, so the lookup button is re-enabled
				// explicitly on the next line.
				frameLookupEmpresa.dispose();
				jButtonLookupEmpresa.setEnabled(true);

			}// fim actionperfomed

		});
		telaLookupEmpresa.add(ButtonExporta);

		// =============== propriedades do frame lookup

		frameLookupEmpresa.setSize(540, 350); // tamanho frame
		frameLookupEmpresa.setTitle("Cadastro Unidades");
		frameLookupEmpresa.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE); // quando
																					// janela
																					// for
																					// fechada
																					// é
																					// descartada
		frameLookupEmpresa.setResizable(false); // não redimensionar
		frameLookupEmpresa.add(telaLookupEmpresa);

		frameLookupEmpresa.setVisible(true); // vizualizar janela

		// Centring example: a 1920x1080 screen and the 540x350 window give x = 690 and y = 365.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = frameLookupEmpresa.getSize();

		// Centers the window on screen.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		frameLookupEmpresa.setLocation(x, y);

		// Closing the lookup with the title-bar button re-enables the lookup button that
		// actionPerformed disabled before opening it.
		frameLookupEmpresa.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupEmpresa.setEnabled(true);
			}
		});

	}

	// =================== Tabela Lookup LookupEmpresa
	// =========================

	public void MontagridPesquisaLookupEmpresa() {

		// Clears rows from any earlier load before refilling.
		TableModelLookupEmpresa.setRowCount(0);

		Connection con = null;
		con = Conexao.obterConexao();

		String q;
		q = "";
		// Lists every company's code and name, sorted by name.
		q = q + " select codigo_empresa, razao ";
		q = q + " from Sceemp";
		q = q + " order by razao ; ";

		// The try-with-resources block closes the connection when it ends, including when an
		// exception is thrown.
		try (Connection conexao = con) {

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {
				Vector linhagrid1 = new Vector();

				// Both columns are trimmed, so a null value raises a NullPointerException, which
				// the generic handler reports as error 2.
				linhagrid1.addElement(rs.getString(1).trim());
				linhagrid1.addElement(rs.getString(2).trim());

				TableModelLookupEmpresa.addRow(linhagrid1);

			}

			TableModelLookupEmpresa.fireTableDataChanged();

			st.close();
			con.close();
			rs.close();

		}

		catch (SQLException e) {
			// SQL failures give error 1; any other exception gives error 2.
			JOptionPane.showMessageDialog(null, "JFin40000 - Erro 1 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "JFin40000 - Erro 2 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

	}

	// =================== fim Tabela Lookup LookupEmpresa
	// =========================

	public void criarTelaJFin90997() {
		frame.setSize(620, 590); // tamanho frame

		frame.setTitle("JFin90997 - Ranking Veículo ");
		// Closing only hides the frame, so its fields and grid keep their state, and the
		// windowClosing hook below does nothing.
		frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE); // quando
																		// janela
																		// for
																		// fechada
																		// apenas
																		// oculta
		frame.setResizable(false); // não redimensionar

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = frame.getSize();

		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		frame.setLocation(x, y);

		// ================ Encerramento do Form
		// ===================================================

		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {

			}
		});

		// ================ Fim Encerramento do Form
		// =========================================

		JPanel pl = new JPanel();
		// This local panel, not the field of the same name, is the one added to the frame.
		pl.setLayout(null);
		JLabel lblempresa = new JLabel("Empresa :");
		lblempresa.setBounds(10, 10, 100, 20); // tamanho label
		lblempresa.setVisible(true);
		lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblempresa.setForeground(new Color(26, 32, 183));
		pl.add(lblempresa);

		Formempresa.setBounds(10, 30, 350, 20); // tamanho caixa texto
		Formempresa.addKeyListener(this); // teste tecla
		Formempresa.setVisible(true);
		// A right click on this field opens the context menu built in mouseClicked.
		Formempresa.addMouseListener(this); // menu botao direito
		Formempresa.setEditable(false);
		pl.add(Formempresa); // textField

		JLabel lbldata_inicio = new JLabel("Período Inicial :");
		lbldata_inicio.setBounds(380, 10, 100, 20); // tamanho label
		lbldata_inicio.setVisible(true);
		lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_inicio.setForeground(new Color(26, 32, 183));
		pl.add(lbldata_inicio);

		Formdata_inicio.setBounds(380, 30, 80, 20); // tamanho caixa texto
		Formdata_inicio.addKeyListener(this); // teste tecla
		Formdata_inicio.setVisible(true);
		Formdata_inicio.addMouseListener(this); // menu botao direito
		Formdata_inicio.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {

			}
		});

		Formdata_inicio.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {

			}
		});

		pl.add(Formdata_inicio); // textField

		JLabel lbldata_final = new JLabel("Período Final :");
		lbldata_final.setBounds(480, 10, 100, 20); // tamanho label
		lbldata_final.setVisible(true);
		lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_final.setForeground(new Color(26, 32, 183));
		pl.add(lbldata_final);

		Formdata_final.setBounds(480, 30, 80, 20); // tamanho caixa texto
		Formdata_final.addKeyListener(this); // teste tecla
		Formdata_final.setVisible(true);
		Formdata_final.addMouseListener(this); // menu botao direito
		Formdata_final.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {

			}
		});

		Formdata_final.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {

			}
		});

		pl.add(Formdata_final); // textField

		// =================L1

		JLabel lblcodigo_empresa = new JLabel("Código");

		lblcodigo_empresa.setBounds(20, 60, 90, 20);// posição x,y e tamanho x,y
		pl.add(lblcodigo_empresa);

		Formcodigo_empresa.setBounds(20, 80, 80, 20);// posição x,y e tamanho x,y

		pl.add(Formcodigo_empresa);

		lblcodigo_empresa.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo_empresa.setForeground(new Color(26, 32, 183));

		Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));

		Formcodigo_empresa.setHorizontalAlignment(SwingConstants.RIGHT); // alinhamento

		Formcodigo_empresa.addKeyListener(this); // teste tecla
		Formcodigo_empresa.setVisible(true);
		Formcodigo_empresa.addMouseListener(this); // menu botao direito

		Formcodigo_empresa.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {

			}
		});

		// On focus loss with a non-empty code, the code is stored in Sceemp and looked up; the
		// fields are filled and locked only when the lookup returns 1, otherwise the typed text
		// remains. Sceemp's code keeps the typed value either way, and Integer.parseInt throws for
		// text that is not a number.
		Formcodigo_empresa.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcodigo_empresa.getText();
				if (Formnulo.length() != 0) {
					int i = 0;
					CampointeiroChaveEmpresa();
					Sceemp.BuscarSceemp();
					i = Sceemp.getRetornoBancoSceemp();
					if (i == 1) {
						buscarEmpresa();
						DesativaFormSceemp();
					}
				}

			}
		});

		// Opens the company lookup window; actionPerformed disables it until that window closes or
		// exports a code.
		jButtonLookupEmpresa.setBounds(100, 80, 20, 20);// posicao esquerda,
														// topo,
		// tamanho
		jButtonLookupEmpresa.setVisible(true);
		jButtonLookupEmpresa.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmpresa.addActionListener(this);
		jButtonLookupEmpresa.setEnabled(true);
		jButtonLookupEmpresa.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupEmpresa);

		JLabel lblrazao = new JLabel("Razão Social(Unidade Trabalho)");
		lblrazao.setBounds(130, 60, 190, 20);// posição x,y e tamanho x,y

		pl.add(lblrazao);

		Formrazao.setBounds(130, 80, 370, 20);// posição x,y e tamanho x,y

		pl.add(Formrazao);
		lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblrazao.setForeground(new Color(26, 32, 183));

		Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));

		Formrazao.setVisible(true);
		Formrazao.addMouseListener(this);

		JLabel lblmes = new JLabel("Ranking");

		lblmes.setBounds(10, 510, 80, 20); // tamanho label
		lblmes.setVisible(true);
		lblmes.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblmes.setForeground(new Color(26, 32, 183));
		pl.add(lblmes);

		// Its selected prefix becomes the Tipo_Ranking code.
		ComboMes.setBounds(10, 530, 120, 20); // tamanho caixa de combinação
		ComboMes.setVisible(true);
		ComboMes.addActionListener(this);
		ComboMes.setMaximumRowCount(3); // quantidade linhas mostradas na
										// combonox
		pl.add(ComboMes); // combobox
		// =================L2 fim

		JLabel lblcarga = new JLabel("Veículo");

		lblcarga.setBounds(150, 510, 80, 20); // tamanho label
		lblcarga.setVisible(true);
		lblcarga.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcarga.setForeground(new Color(26, 32, 183));
		pl.add(lblcarga);

		// Its selected prefix becomes the vehicle-type code.
		ComboCarga.setBounds(150, 530, 110, 20); // tamanho caixa de combinação
		ComboCarga.setVisible(true);
		ComboCarga.addActionListener(this);
		ComboCarga.setMaximumRowCount(2); // quantidade linhas mostradas na
											// combonox
		pl.add(ComboCarga); // combobox
		// =================L2 fim

		// =================L10 InicioI

		jButtonEmpresasdata.setBounds(280, 530, 150, 17); // tamanho botao
		// Shares the confirmation dialog with the print button but leads to the grid path.
		jButtonEmpresasdata.setToolTipText("Clique para visualizar Relatório");// dica
																				// botao
		jButtonEmpresasdata.setVisible(true);
		jButtonEmpresasdata.addActionListener(this);
		jButtonEmpresasdata.setFont(new Font("Dialog", Font.ITALIC, 11));
		jButtonEmpresasdata.setForeground(new Color(0, 0, 250));
		pl.add(jButtonEmpresasdata);

		jButtonEmpresasBalancete.setBounds(440, 530, 150, 17); // tamanho botao
		jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Relatório");// dica
																					// botao
		jButtonEmpresasBalancete.setVisible(true);
		jButtonEmpresasBalancete.addActionListener(this);
		jButtonEmpresasBalancete.setFont(new Font("Dialog", Font.ITALIC, 11));
		jButtonEmpresasBalancete.setForeground(new Color(0, 0, 250));
		pl.add(jButtonEmpresasBalancete);

		// =================L10 Fim

		// ======================= Montagem Grid1 ===============================//
		// ============================== Cabecalho Grid1

		linhas = new Vector();
		colunas = new Vector();

		// Five columns, matching the five elements that MontagridResumoQuadro adds to each row.
		colunas.add("Posição");
		colunas.add("Veiculo");
		colunas.add("Quantidade");
		colunas.add("Raio Médio");
		colunas.add("Viagens");

		TableModel1 = new DefaultTableModel(linhas, colunas);

		jTable1 = new JTable(TableModel1);

		jTable1.setVisible(true);
		jTable1.getTableHeader().setReorderingAllowed(false);
		jTable1.getTableHeader().setResizingAllowed(false);

		jTable1.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTable1.setForeground(Color.black);

		jTable1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTable1.setGridColor(Color.lightGray);
		jTable1.setShowHorizontalLines(true);
		jTable1.setShowVerticalLines(true);

		jTable1.setEnabled(true); // habilita ou desabilita tabela
		jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);// sem ajuste
															// automatico das
															// colunas

		jTable1.setAutoCreateRowSorter(true); // cria ordenação automatica
		jTable1.setFont(new Font("Dialog", Font.PLAIN, 11));

		jTable1.getColumnModel().getColumn(0).setPreferredWidth(100);

		jTable1.getColumnModel().getColumn(1).setPreferredWidth(100);

		jTable1.getColumnModel().getColumn(2).setPreferredWidth(100);

		jTable1.getColumnModel().getColumn(3).setPreferredWidth(100);

		jTable1.getColumnModel().getColumn(4).setPreferredWidth(100);

		// Quantidade and Raio Médio hold BigDecimal values from the query and are drawn by
		// CellRender_Moeda with argument 2.
		jTable1.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda(2));
		jTable1.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Moeda(2));

		jScrollPane1 = new JScrollPane(jTable1);
		jScrollPane1.setVisible(true);
		jScrollPane1.setBounds(40, 110, 520, 390);
		jScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);

		pl.add(jScrollPane1); // add scroll do jtable

		// =================================================================================//
		frame.add(pl);
		frame.getContentPane().add(pl);
		frame.setVisible(true);
		// Runs after the frame is shown: it makes the code and name fields editable, selects the
		// first item of each combo and fills the header field. Selecting combo items fires
		// actionPerformed, which has no branch for combos.
		CampointeiroChaveEmpresapadrao();
		jButtonEmpresasBalancete.requestFocus();

	}

	/**
	 * Locks the company fields after a successful lookup; only CampointeiroChaveEmpresapadrao
	 * makes them editable again.
	 */
	void DesativaFormSceemp() {

		Formcodigo_empresa.setEditable(false);
		Formrazao.setEditable(false);

	}

	// ==================== Montagem Tabela Resumida
	// ================================

	public void MontagridResumoQuadro(String Data_inicio, String Data_Final,
			String Tipo_Ranking, int qual_empresa, String Tipo_veiculo) {

		// Expects the dates already formatted with Validacao.formato_postgres_data, a ranking code
		// of "01" to "03", and a vehicle code where "01" means tipo '04'. It sums quantity,
		// km_real and trips per plate for vehicles of the company in unit '01'.
		TableModel1.setRowCount(0);
		int contador = 0;
		Connection con = null;
		con = Conexao.obterConexao();

		String q;
		q = "";
		q = q
				+ " \tselect  scerfrota.placa,  sum(quantidade )  as quantidade , "
				+ " sum ( km_real) as km_real ,"
				+ " sum( frente)  as viagens";
		q = q + " from  Scemovveic ";
		q = q
				+ " INNER JOIN scerfrota  ON  scemovveic.id_origem = scerfrota.id_arquivo ";
		q = q
				+ " INNER JOIN sceveic  ON  scerfrota.placa = sceveic.placa ";

		// Values are placed inside quoted literals, and the integer company code is also quoted
		// and compared as text.
		q = q + " where scerfrota.data_emissao >= '" + Data_inicio + "'";

		q = q + " and scerfrota.data_emissao <= '" + Data_Final + "'";

		q = q + " and sceveic.cod_empresa  = '" + qual_empresa + "'";

		q = q + " and sceveic.unidade =  '01'    ";
		if (Tipo_veiculo.equals("01")) {
			q = q + " and  scemovveic.tipo =  '04'   ";
		} else {
			q = q + " and  scemovveic.tipo =  '94'   ";
		}
		q = q + " group by scerfrota.placa ";
		// Only codes 01 to 03 add an ORDER BY; any other code leaves rows in the order the
		// database returns them.
		if (Tipo_Ranking.equals("01")) {
			q = q + "  order  by  quantidade desc";
		}
		if (Tipo_Ranking.equals("02")) {
			q = q + "  order  by  km_real desc";
		}
		if (Tipo_Ranking.equals("03")) {
			q = q + "  order  by  viagens desc";
		}

		try (Connection conexao = con) {

			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);

			while (rs.next()) {
				Vector linha = new Vector();
				// contador numbers rows from 1 in result order, so the Posição column matches the
				// ranking only when an ORDER BY was added; it is padded to width 3 along with the
				// trip count.
				contador++;
				String posicao = Validacao.preencheZerosEsquerda(contador, 3);
				String viagens = Validacao.preencheZerosEsquerda(
						rs.getInt(4), 3);
				linha.addElement(posicao);
				linha.addElement(Mascara.PLACA.mascarar_veiculo(rs.getString(1).trim()));
				// BigDecimal values keep the exact sums for the currency renderers on columns 2
				// and 3.
				linha.addElement(rs.getBigDecimal(2));
				linha.addElement(rs.getBigDecimal(3));
				linha.addElement(viagens);

				TableModel1.addRow(linha);

			}

			// addRow already fires insert events; this call refreshes the whole view once more.
			TableModel1.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();

		} // fim try Select
		catch (SQLException e5) {
			// SQL failures show error 51 and any other exception error 61, and the grid keeps the
			// rows added before the failure.
			JOptionPane.showMessageDialog(null, "Fofinan - erro 51, falha na conexão ! \n"
					+ e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "Fofinan  - erro 61, falha na conexão ! \n"
					+ e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}

	}

	// =================================================================================//

	void InicializacaoRelatorio_OrdemData() {

		// Validates the period and company, then delegates to MontagridResumoQuadro to fill the
		// grid.
		java.util.Date dat_inicio = null;
		java.util.Date dat_final = null;
		String data1, data2;
		dat_inicio = (Date) Formdata_inicio.getValue();

		dat_final = (Date) Formdata_final.getValue();

		Format formato = new SimpleDateFormat("dd/MM/yyyy");

		data1 = formato.format(dat_inicio);
		data2 = formato.format(dat_final);
		String periodo = "BOLETIM DE TRANSPORTE  PERÍODO de  " + data1
				+ "  a  " + data2;

		// after is strict, so a period that starts and ends on the same day passes.
		if (dat_inicio.after(dat_final)) {
			JOptionPane.showMessageDialog(null,
					"Período Relatório Irregular", "Operador",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		String FormataDataInicial = "";
		FormataDataInicial = Validacao.formato_postgres_data
				.format(dat_inicio);
		String FormataDataFinal = "";
		FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);

		String pegar;
		pegar = (String) ComboMes.getSelectedItem();
		pegar = pegar.trim();
		// For example "02-Raio Medio" trimmed gives "02".
		String Tipo_Ranking = pegar.substring(0, 2);

		pegar = (String) ComboCarga.getSelectedItem();
		pegar = pegar.trim();
		String carga = pegar.substring(0, 2);

		// The code comes from Sceemp, not from the text field; it is 0 only when the field was
		// left empty or no code was ever stored.
		int codigoEmpresa = Sceemp.getcodigo_empresa();

		if (codigoEmpresa == 0) {
			JOptionPane.showMessageDialog(null,
					"Selecione Empresa Irregular", "Operador",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		MontagridResumoQuadro(FormataDataInicial, FormataDataFinal, Tipo_Ranking,
				codigoEmpresa, carga);

	}

	/**
	 * Same validation as the grid path, then builds a title, company header parameters and a
	 * query, and fills and shows the compiled Jasper report.
	 */
	void InicializacaoRelatorio() {

		java.util.Date dat_inicio = null;
		java.util.Date dat_final = null;

		dat_inicio = (Date) Formdata_inicio.getValue();

		dat_final = (Date) Formdata_final.getValue();

		Format formato = new SimpleDateFormat("dd/MM/yyyy");

		String data1 = formato.format(dat_inicio);
		String data2 = formato.format(dat_final);

		if (dat_inicio.after(dat_final)) {
			JOptionPane.showMessageDialog(null,
					"Período Relatório Irregular", "Operador",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		String FormataDataInicial = "";
		FormataDataInicial = Validacao.formato_postgres_data
				.format(dat_inicio);
		String FormataDataFinal = "";
		FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);

		String pegar;

		pegar = (String) ComboMes.getSelectedItem();
		pegar = pegar.trim();
		String Tipo_Ranking = pegar.substring(0, 2);

		pegar = (String) ComboCarga.getSelectedItem();
		pegar = pegar.trim();
		String Tipo_veiculo = pegar.substring(0, 2);

		int codigoEmpresa = Sceemp.getcodigo_empresa();

		if (codigoEmpresa == 0) {
			JOptionPane.showMessageDialog(null,
					"Selecione Empresa Irregular", "Operador",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		String periodo = "";
		// Six titles, one per vehicle type and ranking code; a ranking code outside 01 to 03
		// leaves the title empty.
		if (Tipo_veiculo.equals("01")) {
			if (Tipo_Ranking.equals("01")) {
				periodo = "Ranking de Coleta Veículos - Quantidade PERÍODO de  "
						+ data1 + "  a  " + data2;
			}
			if (Tipo_Ranking.equals("02")) {
				periodo = "Ranking de Coleta Veículos - Raio Médio  PERÍODO de  "
						+ data1 + "  a  " + data2;
			}
			if (Tipo_Ranking.equals("03")) {
				periodo = "Ranking de Coleta Veículos - Viagens  PERÍODO de  "
						+ data1 + "  a  " + data2;
			}
		} else {
			if (Tipo_Ranking.equals("01")) {
				periodo = "Ranking de Coleta Veículos Escravos - Quantidade PERÍODO de  "
						+ data1 + "  a  " + data2;
			}
			if (Tipo_Ranking.equals("02")) {
				periodo = "Ranking de Coleta Veículos Escravos - Raio Médio  PERÍODO de  "
						+ data1 + "  a  " + data2;
			}
			if (Tipo_Ranking.equals("03")) {
				periodo = "Ranking de Coleta Veículos Escravos - Viagens  PERÍODO de  "
						+ data1 + "  a  " + data2;
			}
		}

		String cgc1 = "";
		String razao1 = "";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
		String mes = "";
		String nome = "";

		// Header values come from the last Sceemp lookup; each getter's result is trimmed.
		cgc1 = Sceemp.getcgc().trim();
		razao1 = Sceemp.getrazao().trim();
		endereco1 = Sceemp.getendereco().trim();
		cidade1 = Sceemp.getcidade().trim();
		cep1 = Sceemp.getcep().trim();
		// The neighbourhood parameter is always sent empty.
		bairro1 = "";
		uf1 = Sceemp.getuf().trim();

		String query = "";

		// Differs from the grid query: quantity is aliased valor, trips are cast with PostgreSQL's
		// ::int, and constant posicao and empresa columns plus a per-plate row count are added for
		// the report.
		query = query
				+ " \tselect  scerfrota.placa,  sum(quantidade )  as valor ,"
				+ "\t  sum ( km_real)   as km_real ,"
				+ " sum( frente)  ::int  as viagens, '001' as posicao,";
		query = query + " count(*)::int as contador, ' Empresa Exemplo ' as empresa ";
		query = query + " from  Scemovveic ";
		query = query
				+ " INNER JOIN scerfrota  ON  scemovveic.id_origem = scerfrota.id_arquivo ";
		query = query
				+ " INNER JOIN sceveic  ON  scerfrota.placa = sceveic.placa ";
		query = query + " where scerfrota.data_emissao >= '"
				+ FormataDataInicial + "'";

		query = query + " and scerfrota.data_emissao <= '" + FormataDataFinal
				+ "'";

		// Same unit, company and movement-type filters as the grid query.
		query = query + " and sceveic.unidade =  '01'    ";

		query = query + " and sceveic.cod_empresa  = '" + codigoEmpresa + "'";

		if (Tipo_veiculo.equals("01")) {
			query = query + " and  scemovveic.tipo =  '04'   ";
		} else {
			query = query + " and  scemovveic.tipo =  '94'   ";
		}

		query = query + "  group by scerfrota.placa ";
		if (Tipo_Ranking.equals("01")) {
			query = query + "  order  by  valor desc";
		}
		if (Tipo_Ranking.equals("02")) {
			query = query + "  order  by  km_real desc";
		}
		if (Tipo_Ranking.equals("03")) {
			query = query + "  order  by viagens desc";
		}

		ResultSet rsRelatorio = Conexao.execSQL(query);

		// JRResultSetDataSource reads the result set while the report fills, so it must stay open
		// until fillReport returns; it is closed in the finally block.
		JRResultSetDataSource jrRs = new JRResultSetDataSource(rsRelatorio);
		String arquivo = "relatorios/JFIN90997.jasper";
		// The compiled report is loaded from the classpath as a stream.
		InputStream is = getClass().getClassLoader().getResourceAsStream(arquivo);
		String usuario1 = "";

		// Jasper matches these keys by name to the parameters declared in the compiled report.
		HashMap parametros = new HashMap();

		parametros.put("USUARIO", usuario1);
		parametros.put("CGC", cgc1);
		parametros.put("RAZAO", razao1);
		parametros.put("ENDERECO", endereco1);
		parametros.put("CIDADE", cidade1);
		parametros.put("CEP", cep1);
		parametros.put("BAIRRO", bairro1);
		parametros.put("UF", uf1);
		// Autoboxed to an Integer with value 0.
		parametros.put("PAGINA", 0);
		parametros.put("CABECALHO", periodo);

		JasperPrint jasperPrint = null;
		// Naming an existing effectively final variable in try needs Java 9 or later; the stream
		// is closed once filling ends.
		try (is) {
			jasperPrint = JasperFillManager.fillReport(is, parametros, jrRs);
		} catch (JRException e) {
			JOptionPane.showMessageDialog(null, "JFin90995 - Erro 1 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "JFin90995 - Erro 2 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		} finally {
			try {
				if (rsRelatorio != null) {
					rsRelatorio.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		// viewer sem encerrar a aplicacao ao fechar
		JasperViewer jrviewer = new JasperViewer(jasperPrint, false);
		jrviewer.setVisible(true);

	}

	// ========================================================================
	// =====

	void buscarEmpresa() {
		// Shows the code in decimal, for example 7 as "7", and the name from the loaded record.
		String str = "";
		str = Integer.toString(Sceemp.getcodigo_empresa());
		Formcodigo_empresa.setText(str);
		Formrazao.setText(Sceemp.getrazao());

	}

	// ========= campo chave de busca da empresa =================

	void CampointeiroChaveEmpresa() {

		// An empty field stores 0, which the report paths treat as no company; otherwise the text
		// is parsed, for example "12" gives 12, and non-numeric text throws NumberFormatException.
		String Formnulo = "";
		Formnulo = Formcodigo_empresa.getText();
		if (Formnulo.length() == 0) {
			Sceemp.setcodigo_empresa(0);

		} else {
			int i = Integer.parseInt(Formcodigo_empresa.getText());
			Sceemp.setcodigo_empresa(i);
		}

	}

	/**
	 * Sets the screen's defaults once, at creation.
	 */
	private void CampointeiroChaveEmpresapadrao() {

		Formcodigo_empresa.setEditable(true);
		Formrazao.setEditable(true);
		// setSelectedItem selects the array entry equal to this string, so the text must match
		// tipo_ranking exactly.
		ComboMes.setSelectedItem("01-Quantidade");
		ComboCarga.setSelectedItem("01-Normal");
		int i = 0;

		// Always reads accounting record 1; the header field is filled only when the lookup
		// returns 1.
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		i = Conta000.getRetornoBancoConta000();
		if (i == 1) {
			Formempresa.setText(Conta000.getempresa());
		}

	}

	// ====================================== Teste Teclado

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Reads the key code and discards it; no key has any effect.
	 */
	public void keyPressed(KeyEvent e) {
		e.getKeyCode();
	}

	/**
	 * Dispatches by the identity of the event source. The combos are registered here too, but no
	 * branch matches them, so changing a combo does nothing until a button is pressed.
	 */
	public void actionPerformed(ActionEvent e) {

		final Object o = e.getSource();

		if (o == jButtonLookupEmpresa) {
			// Disabled first, so only one lookup window can be open at a time.
			jButtonLookupEmpresa.setEnabled(false);
			// The window must exist before the grid fills, because criarTelaLookupEmpresa creates
			// TableModelLookupEmpresa.
			criarTelaLookupEmpresa();
			MontagridPesquisaLookupEmpresa();

		}

		if (o == jButtonEmpresasBalancete) {

			Object[] options = { "Sim", "Não", };
			int fecha = 0;
			// showOptionDialog returns the index of the chosen option, so "Sim" returns 0, which
			// equals YES_OPTION; closing the dialog returns -1 and is treated as a cancel.
			fecha = JOptionPane.showOptionDialog(null,
					"Confirma Relatório ?", "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null, options, options[0]);
			if (fecha == JOptionPane.YES_OPTION) {
				InicializacaoRelatorio();
			} else {

				JOptionPane.showMessageDialog(null, "Movimento Cancelado",
						"Operador", JOptionPane.ERROR_MESSAGE);

			}

		}

		if (o == jButtonEmpresasdata) {

			Object[] options = { "Sim", "Não", };
			int fecha = 0;
			// Same confirmation as the print button, leading to the grid path instead.
			fecha = JOptionPane.showOptionDialog(null,
					"Confirma Relatório ?", "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null, options, options[0]);
			if (fecha == JOptionPane.YES_OPTION) {
				InicializacaoRelatorio_OrdemData();
			} else {

				JOptionPane.showMessageDialog(null, "Movimento Cancelado",
						"Operador", JOptionPane.ERROR_MESSAGE);

			}

		}

	}

	public void keyReleased(KeyEvent e) {

	}

	public void mouseClicked(MouseEvent e) {

		int possivel = e.getButton();
		possivel = e.getButton();

		// BUTTON3 is the right button on a standard mouse; other buttons are ignored.
		if (e.getButton() == MouseEvent.BUTTON3) {
			// The cast holds for the JTextField sources registered with this listener.
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}

	}

	public void mouseEntered(MouseEvent arg0) {
	}

	public void mouseExited(MouseEvent arg0) {
	}

	public void mousePressed(MouseEvent arg0) {
	}

	public void mouseReleased(MouseEvent arg0) {

	}

}
