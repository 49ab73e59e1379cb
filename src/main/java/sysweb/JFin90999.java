/*
 * Builds a Swing window that prints a vehicle movement bulletin for one company over a date range,
 * plus a lookup window for picking that company. The selected company lives in the shared Sceemp
 * instance: CampointeiroChaveEmpresa puts a typed or exported code into it, BuscarSceemp loads the
 * record, and buscarEmpresa copies code and name back to the form. Two report buttons go through
 * actionPerformed and a yes/no dialog to InicializacaoRelatorio or
 * InicializacaoRelatorio_OrdemData. Each checks the period and company, runs one SQL query, fills
 * a compiled JasperReports file and shows it in a viewer.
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/* Boletim de movimento do veiculo escravo */

public class JFin90999 implements ActionListener, KeyListener,
		MouseListener {
	/**
	 * Named like its class, so expressions such as Conta000.BuscarConta000() in this class resolve
	 * to this instance rather than to the type; it supplies the default company name shown at the
	 * top of the window.
	 */
	Conta000 Conta000 = new Conta000();
	/**
	 * Holds the selected company for the whole screen. The code field and the lookup write its
	 * code, BuscarSceemp fills the rest, and both reports read the code and the address fields
	 * from it. As with Conta000, the field name hides the class name here.
	 */
	Sceemp Sceemp = new Sceemp();

	/**
	 * Main window; criarTelaJFin90999 sets it to hide on close rather than dispose, so typed
	 * values and the selected company survive until it is shown again.
	 */
	JFrame f = new JFrame();
	JPanel pl = new JPanel();

	/**
	 * Display-only field for the name of Conta000 record 1; it is made non-editable when the
	 * window is built.
	 */
	private JTextField Formempresa = new JTextField("");
	/**
	 * Company code typed by the user or exported from the lookup grid. The reports only see it
	 * after CampointeiroChaveEmpresa has pushed it into Sceemp.
	 */
	private JTextField Formcodigo_empresa = new JTextField("");
	/**
	 * Static, so this field and the two date fields below are shared by every JFin90999 instance
	 * rather than owned by one window.
	 */
	static JTextField Formrazao = new JTextField("");
	/**
	 * Both reports read the two date fields through getValue and cast the result to Date.
	 */
	static DateField Formdata_inicio = new DateField();
	static DateField Formdata_final = new DateField();

	/**
	 * Starts the report ordered by plate, through InicializacaoRelatorio.
	 */
	private JButton jButtonEmpresasBalancete = new JButton(
			"Classificação Veículo");
	private JButton jButtonEmpresasorigem = new JButton(
			"Classificação Origem - Coleta");
	/**
	 * Starts the report ordered by emission date, through InicializacaoRelatorio_OrdemData.
	 */
	private JButton jButtonEmpresasdata = new JButton(
			"Classificação Data - Coleta");
	private JButton jButtonEmpresasrpv = new JButton(
			"Classificação RPV - Coleta");
	private JButton jButtonEmpresasVlunitatio = new JButton(
			"Classificação Valor Unitário - Coleta");
	static JTextField Formtitulo = new JTextField("");

	/**
	 * Opens the company lookup. It disables itself while a lookup window is open and is enabled
	 * again when a code is exported or that window is closed.
	 */
	private JButton jButtonLookupEmpresa = new JButton();
	/**
	 * These stay null until criarTelaLookupEmpresa runs; MontagridPesquisaLookupEmpresa then fills
	 * the model created there.
	 */
	private JTable jTableLookupEmpresa = null;
	private JScrollPane jScrollLookupEmpresa = null;
	private Vector linhasLookupEmpresa = null;
	private Vector colunasLookupEmpresa = null;
	private DefaultTableModel TableModelLookupEmpresa = null;

	/**
	 * Builds a new lookup window on every call and replaces the shared table, model and row
	 * vector. It adds no rows, so the caller must follow it with MontagridPesquisaLookupEmpresa.
	 */
	public void criarTelaLookupEmpresa() {
		// MONTAR TELA LOOKUP EMPRESA
		JFrame g1 = new JFrame();
		JPanel telaLookupEmpresa = new JPanel();
		telaLookupEmpresa.setLayout(null);
		telaLookupEmpresa.setVisible(true);
		
		linhasLookupEmpresa = new Vector();

		colunasLookupEmpresa = new Vector();
		colunasLookupEmpresa.add("Código");
		colunasLookupEmpresa.add("Descrição");
		// Two columns: the code at index 0, which the export button reads, and the company name at
		// index 1.
		TableModelLookupEmpresa = new DefaultTableModel(
				linhasLookupEmpresa, colunasLookupEmpresa);
		jTableLookupEmpresa = new JTable(TableModelLookupEmpresa);
		jTableLookupEmpresa.setVisible(true);
		jTableLookupEmpresa.getTableHeader().setReorderingAllowed(
				false);
		jTableLookupEmpresa.getTableHeader().setResizingAllowed(false);
		jTableLookupEmpresa.getTableHeader()
				.setBackground(Color.LIGHT_GRAY);
		jTableLookupEmpresa.setForeground(Color.black);
		jTableLookupEmpresa
				.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupEmpresa.setGridColor(Color.lightGray);
		jTableLookupEmpresa.setShowHorizontalLines(true);
		jTableLookupEmpresa.setShowVerticalLines(true);
		jTableLookupEmpresa.setEnabled(true);
		// With auto-resize off, the widths set below stay fixed: 100 plus 380 gives 480 pixels
		// inside the 500-pixel scroll pane.
		jTableLookupEmpresa
				.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Header clicks reorder only the view. The export handler reads both the selected row and
		// the cell in view coordinates, so a sorted row still yields its own code.
		jTableLookupEmpresa.setAutoCreateRowSorter(true);
		jTableLookupEmpresa.setFont(new Font("Dialog", Font.PLAIN, 11));
		jTableLookupEmpresa.getColumnModel().getColumn(0)
				.setPreferredWidth(100);
		jTableLookupEmpresa.getColumnModel().getColumn(1)
				.setPreferredWidth(380);
		jScrollLookupEmpresa = new JScrollPane(jTableLookupEmpresa);
		jScrollLookupEmpresa.setVisible(true);
		jScrollLookupEmpresa.setBounds(20, 20, 500, 260);
		jScrollLookupEmpresa
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmpresa
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupEmpresa.add(jScrollLookupEmpresa);
		// botao exportar codigo
		JButton ButtonExporta = new JButton("Exportar Código");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(185, 290, 150, 20);
		ButtonExporta.setForeground(new java.awt.Color(200, 133, 50));
		ButtonExporta.addActionListener(new ActionListener() {
			public void actionPerformed(
					java.awt.event.ActionEvent e) {
				int ver_linha = 0;
				ver_linha = jTableLookupEmpresa.getSelectedRow();
				// getSelectedRow returns -1 when nothing is selected; the user is asked to pick a
				// row and the lookup window stays open.
				if (ver_linha < 0) {
					JOptionPane.showMessageDialog(null,
							"Selecione um registro", "Operador",
							JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna = "";

				Object obj = null;
				obj = jTableLookupEmpresa.getValueAt(jTableLookupEmpresa
						.getSelectedRow(), 0);
				// The code comes from column 0 as text; the grid query already trimmed it when
				// loading.
				retorna = obj.toString().trim();
				Formcodigo_empresa.setText(retorna);

				// Same load sequence as the code field's focus handler: parse the code into
				// Sceemp, load the record, copy code and name back, then lock both fields.
				CampointeiroChaveEmpresa();
				Sceemp.BuscarSceemp();
				buscarEmpresa();
				DesativaFormSceemp();
				// dispose does not fire windowClosing, so the closing hook registered below does
				// not run here; that is why the lookup button is re-enabled explicitly on the next
				// line.
				g1.dispose();

				jButtonLookupEmpresa.setEnabled(true);
			}
		});
		telaLookupEmpresa.add(ButtonExporta);		
		g1.setSize(540, 350);
		g1.setTitle("Cadastro Unidades");
		// Closing the window disposes of it, as the export button does after a pick.
		g1.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		g1.setResizable(false);
		g1.add(telaLookupEmpresa);
		g1.setVisible(true);
		// Centralizar a Tela
		java.awt.Dimension screenSize = java.awt.Toolkit
				.getDefaultToolkit().getScreenSize();
		java.awt.Dimension windowSize = g1.getSize();
		// Centers the window.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		g1.setLocation(x, y);
		// Closing with the title-bar control fires windowClosing, which re-enables the lookup
		// button. The no-argument windowClosed below is a helper inside this adapter, not the
		// WindowListener callback of the same name.
		g1.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupEmpresa.setEnabled(true);
			}
		});

	} // FIM ach telaLookupEmpresa

	/**
	 * Clears the lookup grid and reloads it with every code and name from Sceemp, ordered by name.
	 * It needs criarTelaLookupEmpresa to have run first, because the model it fills is created
	 * there. Any exception, including a null column reaching trim, ends in an error dialog; rows
	 * added before the failure stay in the grid.
	 */
	public void MontagridPesquisaLookupEmpresa() {
		this.TableModelLookupEmpresa.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";

		q += " select codigo_empresa, razao ";
		q += " from Sceemp";
		q += " order by razao ; ";

		// try-with-resources closes the connection whether or not the query succeeds.
		try (con) {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			while (rs.next()) {
				Vector linhagrid1 = new Vector();
				linhagrid1.addElement(rs.getString(1).trim());
				linhagrid1.addElement(rs.getString(2).trim());
				TableModelLookupEmpresa.addRow(linhagrid1);

			}
			TableModelLookupEmpresa.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null,
					"JFin40000 - Erro 1 ! \n" + e1.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,
					"JFin40000 - Erro 2 ! \n" + e2.getMessage(),
					"Operador", JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Lays out the main window with absolute positions and registers this object as key, mouse and
	 * action listener on the fields and buttons. It then shows the window and loads the default
	 * company name.
	 */
	public void criarTelaJFin90999() {
		f.setSize(530, 390);
		f.setTitle("JFin90999 - Movimento Veículo Escravo");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		// Centralizar a Tela
		java.awt.Dimension screenSize = java.awt.Toolkit
				.getDefaultToolkit().getScreenSize();
		java.awt.Dimension windowSize = f.getSize();
		// Centers the window.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {

			}
		});

		JPanel pl = new JPanel();
		pl.setLayout(null);

		/* Empresa */
		JLabel lblempresa = new JLabel("Empresa :");
		lblempresa.setBounds(40, 30, 100, 20);
		lblempresa.setVisible(true);
		lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblempresa.setForeground(new java.awt.Color(26,
				32, 183));
		pl.add(lblempresa);
		// caixa de entrada
		Formempresa.setBounds(40, 50, 350, 20);
		Formempresa.addKeyListener(this);
		Formempresa.setVisible(true);
		Formempresa.addMouseListener(this);

		// The default company name is display-only; the company the reports use comes from the
		// code field.
		Formempresa.setEditable(false);
		pl.add(Formempresa);

		/* data_inicio */
		JLabel lbldata_inicio = new JLabel("Período Inicial :");
		lbldata_inicio.setBounds(90, 90, 100, 20);
		lbldata_inicio.setVisible(true);
		lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_inicio.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lbldata_inicio);
		// caixa de entrada
		Formdata_inicio.setBounds(90, 110, 80, 20);
		Formdata_inicio.addKeyListener(this);
		Formdata_inicio.setVisible(true);
		Formdata_inicio.addMouseListener(this);
		Formdata_inicio.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_inicio.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdata_inicio);

		/* Final */
		JLabel lbldata_final = new JLabel("Período Final :");
		lbldata_final.setBounds(240, 90, 100, 20);
		lbldata_final.setVisible(true);
		lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_final.setForeground(new java.awt.Color(26, 32, 183));
		pl.add(lbldata_final);

		Formdata_final.setBounds(240, 110, 80, 20);
		Formdata_final.addKeyListener(this);
		Formdata_final.setVisible(true);
		Formdata_final.addMouseListener(this);
		Formdata_final.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formdata_final.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
			}
		});
		pl.add(Formdata_final);

		/* botao classificacao veiculo */
		jButtonEmpresasBalancete
				.setBounds(90, 150, 230, 18);
		jButtonEmpresasBalancete
				.setToolTipText("Clique para visualizar Relatório");
		jButtonEmpresasBalancete.setVisible(true);
		jButtonEmpresasBalancete.addActionListener(this);
		jButtonEmpresasBalancete.setFont(new Font("Dialog", Font.ITALIC,
				11));
		jButtonEmpresasBalancete.setForeground(new Color(0, 0, 250));
		pl.add(jButtonEmpresasBalancete);
		jButtonEmpresasorigem
				.setBounds(
						90,
						180,
						230,
						18);
		jButtonEmpresasorigem
				.setToolTipText("Clique para visualizar Relatório");
		jButtonEmpresasorigem.setVisible(true);
		jButtonEmpresasorigem.addActionListener(this);
		jButtonEmpresasorigem.setFont(new Font("Dialog", Font.ITALIC,
				11));
		jButtonEmpresasorigem.setForeground(new Color(0, 0, 250));
		jButtonEmpresasdata
				.setBounds(
						90,
						180,
						230,
						18);
		jButtonEmpresasdata
				.setToolTipText("Clique para visualizar Relatório");
		jButtonEmpresasdata.setVisible(true);
		jButtonEmpresasdata.addActionListener(this);
		jButtonEmpresasdata.setFont(new Font("Dialog", Font.ITALIC,
				11));
		jButtonEmpresasdata.setForeground(new Color(0, 0, 250));
		pl.add(jButtonEmpresasdata);
		jButtonEmpresasrpv
				.setBounds(
						90,
						240,
						230,
						18);
		jButtonEmpresasrpv
				.setToolTipText("Clique para visualizar Relatório");
		jButtonEmpresasrpv.setVisible(true);
		jButtonEmpresasrpv.addActionListener(this);
		jButtonEmpresasrpv.setFont(new Font("Dialog", Font.ITALIC,
				11));
		jButtonEmpresasrpv.setForeground(new Color(0, 0, 250));
		jButtonEmpresasVlunitatio
				.setBounds(
						90,
						270,
						230,
						18);
		jButtonEmpresasVlunitatio
				.setToolTipText("Clique para visualizar Relatório");
		jButtonEmpresasVlunitatio.setVisible(true);
		jButtonEmpresasVlunitatio.addActionListener(this);
		jButtonEmpresasVlunitatio.setFont(new Font("Dialog", Font.ITALIC,
				11));
		jButtonEmpresasVlunitatio.setForeground(new Color(0, 0, 250));
		

		/* codigo empresa */
		JLabel lblcodigo_empresa = new JLabel("Código");
		lblcodigo_empresa.setBounds(20, 210, 90, 20);
		pl.add(lblcodigo_empresa);
		// caixa de entrada
		Formcodigo_empresa.setBounds(20, 230, 80, 20);
		pl.add(Formcodigo_empresa);
		lblcodigo_empresa.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo_empresa.setForeground(new Color(26, 32, 183));
		Formcodigo_empresa.setDocument(Validacao
				.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo_empresa.setHorizontalAlignment(SwingConstants.RIGHT);
		Formcodigo_empresa.addKeyListener(this);
		Formcodigo_empresa.setVisible(true);
		Formcodigo_empresa.addMouseListener(this);
		Formcodigo_empresa.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		// On leaving the field, a non-empty code is parsed and looked up in Sceemp. The form is
		// refreshed and locked only when getRetornoBancoSceemp returns 1. An empty field starts no
		// lookup and leaves Sceemp as it was.
		Formcodigo_empresa.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcodigo_empresa.getText();
				if (Formnulo.length() != 0) {
					CampointeiroChaveEmpresa();
					Sceemp.BuscarSceemp();
					int i = Sceemp.getRetornoBancoSceemp();
					if (i == 1) {
						buscarEmpresa();
						DesativaFormSceemp();
					}
				}

			}
		});
		/* botao codigo */
		jButtonLookupEmpresa.setBounds(100, 230, 20, 20);
		jButtonLookupEmpresa.setVisible(true);
		jButtonLookupEmpresa
				.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmpresa.addActionListener(this);
		jButtonLookupEmpresa.setEnabled(true);
		// imagem pequena procurar
		jButtonLookupEmpresa.setIcon(new ImageIcon(getClass()
				.getResource("/imagem/seta.png")));
		pl.add(jButtonLookupEmpresa);

		/* razao */
		JLabel lblrazao = new JLabel("Razão Social(Unidade Trabalho)");
		lblrazao.setBounds(130, 210, 190, 20);
		pl.add(lblrazao);
		Formrazao.setBounds(130, 230, 350, 20);
		pl.add(Formrazao);
		lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblrazao.setForeground(new java.awt.Color(26, 32, 183));
		Formrazao.setDocument(Validacao.getDocumento(
				Validacao.TipoTexto.NONE, 50, 0));
		Formrazao.setVisible(true);
		Formrazao.addMouseListener(this);
		// FIM razao

		f.add(pl);
		f.getContentPane().add(pl);

		f.setVisible(true);

		// Iniciar Mestre
		CampointeiroChaveEmpresapadraoa();

		// Gives initial focus to the plate-ordered report button.
		jButtonEmpresasBalancete.requestFocus();

	}

	// Fim ch criarTelaJFin90999

	void CampointeiroChaveEmpresa() {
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
	 * Locks code and name once a company has been loaded. Only CampointeiroChaveEmpresapadraoa,
	 * run while the window is built, makes them editable again, so later changes have to go
	 * through the lookup button.
	 */
	void DesativaFormSceemp() {
		Formcodigo_empresa.setEditable(false);
		Formrazao.setEditable(false);
	}

	/**
	 * Writes Sceemp's code and name back to the form. The code is rebuilt from the int, so a typed
	 * "007" is shown as "7".
	 */
	void buscarEmpresa() {
		String str = "";
		str = Integer.toString(Sceemp.getcodigo_empresa());
		Formcodigo_empresa.setText(str);
		Formrazao.setText(Sceemp.getrazao());
	}

	/**
	 * Prints the bulletin in date order. It checks the period and the company and queries that
	 * company's movements in the period. It then fills JFIN90996C.jasper with the result set plus
	 * header parameters and opens it in a viewer. It follows the same steps as
	 * InicializacaoRelatorio, with a different report file and sort order.
	 */
	void InicializacaoRelatorio_OrdemData() {
		Date dat_inicio = null;
		Date dat_final = null;
		dat_inicio = (Date) Formdata_inicio.getValue();
		dat_final = (Date) Formdata_final.getValue();
		// The dd/MM/yyyy format only feeds the printed header; the SQL uses
		// Validacao.formato_postgres_data instead.
		Format formato = new SimpleDateFormat("dd/MM/yyyy");
		String data1 = formato.format(dat_inicio);
		String data2 = formato.format(dat_final);

		String periodo = "BOLETIM DE MOVIMENTO  - VEÍCULO ESCRAVO  PERÍODO de  "
				+ data1 + "  a  " + data2;
		// Fim Cabecalho

		// Valida Periodo
		if (dat_inicio.after(dat_final)) {
			JOptionPane.showMessageDialog(null,
					"Período Relatório Irregular", "Operador",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// Fim Periodo

		String FormataDataInicial = "";
		FormataDataInicial = Validacao.formato_postgres_data
				.format(dat_inicio);

		String FormataDataFinal = "";
		FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);

		// Campos
		String cgc1 = "";
		String razao1 = "";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
		String mes = "";
		String nome = "";
		String query = "";

		// Item Criticar Empresa
		int z = Sceemp.getcodigo_empresa();
		// 0 is the value CampointeiroChaveEmpresa stores for an empty code field, so an unfilled
		// code stops here with a message.
		if (z == 0) {
			JOptionPane.showMessageDialog(null,
					"Selecione Empresa Irregular", "Operador",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		cgc1 = Sceemp.getcgc().trim();
		razao1 = Sceemp.getrazao().trim();
		endereco1 = Sceemp.getendereco().trim();
		cidade1 = Sceemp.getcidade().trim();
		cep1 = Sceemp.getcep().trim();
		bairro1 = "";
		uf1 = Sceemp.getuf().trim();

		query = "";

		// quantidade is selected three times, under the aliases volume, distancia and valor, so
		// the report receives the same value in all three fields.
		query += " select scerfrota.data_emissao,nr_registro, scemotoris.motorista ,scetabela.descricao,nr_ticket, quantidade as volume,";
		query += "   quantidade as distancia  ,";
		query += "  quantidade as valor , scerfrota.placa , atualizado,   scerfrota.cod_empresa  ,km_real";
		query += "  from  Scemovveic  ";
		query += "  INNER JOIN scemotoris ON  scemotoris.cpf = scemovveic.motorista  ";
		query += "  INNER JOIN scetabela  ON  scetabela.codigo = scemovveic.cod_tabela ";
		query += "  INNER JOIN scerfrota  ON  scemovveic.id_origem = scerfrota.id_arquivo";

		query += "  INNER JOIN sceveic  ON  scerfrota.placa = sceveic.placa";

		// Both bounds are inclusive, and the formatted dates are spliced into the SQL text as
		// quoted literals.
		query += "  where ((scerfrota.data_emissao  >= '"
				+ FormataDataInicial + "' ";
		query += " ) and (scerfrota.data_emissao <= '" + FormataDataFinal
				+ "')) ";

		// Keeps only rows with the fixed unit, the chosen company code and the fixed movement
		// type; the company code is compared as a quoted string.
		query += "  and sceveic.unidade =  '01'   ";
		query += "  and  sceveic.cod_empresa = '" + z + "'";
		query += "  and  scemovveic.tipo =  '94'   ";

		// Date first, then ticket, then plate. This ORDER BY is the only change from the query in
		// InicializacaoRelatorio.
		query += " order by scerfrota.data_emissao,  nr_ticket  ,placa  ";

		// FIM WHERE

		ResultSet rs13 = Conexao.execSQL(query);

		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
		String arquivo13 = "relatorios/JFIN90996C.jasper";
		// Loads the compiled report from the classpath under relatorios/.
		InputStream is13 = getClass().getClassLoader()
				.getResourceAsStream(arquivo13);

		String usuario1 = "";

		// The report looks these values up by name. USUARIO and BAIRRO are always sent empty, and
		// PAGINA is always 0.
		HashMap parametros13 = new HashMap();
		// Criar Parâmetros que serão enviados para dentro do relatório
		parametros13.put("USUARIO", usuario1);
		parametros13.put("CGC", cgc1);
		parametros13.put("RAZAO", razao1);
		parametros13.put("ENDERECO", endereco1);
		parametros13.put("CIDADE", cidade1);
		parametros13.put("CEP", cep1);
		parametros13.put("BAIRRO", bairro1);
		parametros13.put("UF", uf1);
		parametros13.put("PAGINA", 0);
		parametros13.put("CABECALHO", periodo);

		JasperPrint jasperPrint13 = null;

		// try-with-resources closes the report stream. Both catch blocks show a dialog and return,
		// so the viewer only opens after a successful fill.
		try (is13) {
			// Carrega os dados para dentro do relatório e gera
			jasperPrint13 = JasperFillManager.fillReport(is13,
					parametros13, jrRS13);
		} catch (JRException e1) {
			JOptionPane.showMessageDialog(null,
					"JFin90996 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,
					"JFin90996 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;

		} finally {
			// Fecha o ResultSet apos a geracao do relatorio
			if (rs13 != null) {
				try {
					rs13.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}

		}
		// Ativa tela relatorio

		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
		jrviewer13.setVisible(true);

	} // FIM ACh InicializacaoRelatorio_OrdemData

	/**
	 * Prints the bulletin ordered by plate, then date, then ticket, into JFIN90996.jasper. Checks,
	 * parameters and error handling match InicializacaoRelatorio_OrdemData, except that here the
	 * company check comes before the address fields are read.
	 */
	void InicializacaoRelatorio() {
		Date dat_inicio = null;
		Date dat_final = null;
		dat_inicio = (Date) Formdata_inicio.getValue();
		dat_final = (Date) Formdata_final.getValue();
		Format formato = new SimpleDateFormat("dd/MM/yyyy");
		String data1 = formato.format(dat_inicio);
		String data2 = formato.format(dat_final);

		String periodo = "BOLETIM DE MOVIMENTO  - VEÍCULO ESCRAVO PERÍODO de  "
				+ data1 + "  a  " + data2;
		// Fim Cabecalho

		// Valida Periodo
		if (dat_inicio.after(dat_final)) {
			JOptionPane.showMessageDialog(null,
					"Período Relatório Irregular", "Operador",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// Fim Periodo

		String FormataDataInicial = "";
		FormataDataInicial = Validacao.formato_postgres_data
				.format(dat_inicio);

		String FormataDataFinal = "";
		FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);

		// Item Criticar Empresa
		int z = Sceemp.getcodigo_empresa();
		if (z == 0) {
			JOptionPane.showMessageDialog(null,
					"Selecione Empresa Irregular", "Operador",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// Campos
		String cgc1 = "";
		String razao1 = "";
		String endereco1 = "";
		String cidade1 = "";
		String cep1 = "";
		String bairro1 = "";
		String uf1 = "";
		String mes = "";
		String nome = "";

		cgc1 = Sceemp.getcgc().trim();
		razao1 = Sceemp.getrazao().trim();
		endereco1 = Sceemp.getendereco().trim();
		cidade1 = Sceemp.getcidade().trim();
		cep1 = Sceemp.getcep().trim();
		bairro1 = "";
		uf1 = Sceemp.getuf().trim();

		String query = "";

		query += " select scerfrota.data_emissao,nr_registro, scemotoris.motorista ,scetabela.descricao,nr_ticket, quantidade as volume,";
		query += "   quantidade as distancia  ,";
		query += "  quantidade as valor , scerfrota.placa , atualizado,   scerfrota.cod_empresa  ,km_real";
		query += "  from  Scemovveic  ";
		query += "  INNER JOIN scemotoris ON  scemotoris.cpf = scemovveic.motorista  ";
		query += "  INNER JOIN scetabela  ON  scetabela.codigo = scemovveic.cod_tabela ";
		query += "  INNER JOIN scerfrota  ON  scemovveic.id_origem = scerfrota.id_arquivo";

		query += "  INNER JOIN sceveic  ON  scerfrota.placa = sceveic.placa";

		query += "  where ((scerfrota.data_emissao  >= '"
				+ FormataDataInicial + "' ";
		query += " ) and (scerfrota.data_emissao <= '" + FormataDataFinal
				+ "')) ";

		query += "  and sceveic.unidade =  '01'   ";
		query += "  and  sceveic.cod_empresa = '" + z + "'";
		query += "  and  Scemovveic.tipo = '94' ";

		// Plate-first ordering is what sets this report apart from the date-ordered one.
		query += " order by scerfrota.placa, scerfrota.data_emissao ,  nr_ticket   ";

		// FIM WHERE

		ResultSet rs13 = Conexao.execSQL(query);

		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
		String arquivo13 = "relatorios/JFIN90996.jasper";
		InputStream is13 = getClass().getClassLoader()
				.getResourceAsStream(arquivo13);

		String usuario1 = "";

		HashMap parametros13 = new HashMap();
		// Criar Parâmetros que serão enviados para dentro do relatório
		parametros13.put("USUARIO", usuario1);
		parametros13.put("CGC", cgc1);
		parametros13.put("RAZAO", razao1);
		parametros13.put("ENDERECO", endereco1);
		parametros13.put("CIDADE", cidade1);
		parametros13.put("CEP", cep1);
		parametros13.put("BAIRRO", bairro1);
		parametros13.put("UF", uf1);
		parametros13.put("PAGINA", 0);
		parametros13.put("CABECALHO", periodo);

		JasperPrint jasperPrint13 = null;

		try (is13) {
			// Carrega os dados para dentro do relatório e gera
			jasperPrint13 = JasperFillManager.fillReport(is13,
					parametros13, jrRS13);
		} catch (JRException e1) {
			JOptionPane.showMessageDialog(null,
					"JFin90995 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,
					"JFin90995 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;

		} finally {
			// Fecha o ResultSet apos a geracao do relatorio
			if (rs13 != null) {
				try {
					rs13.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}

		}
		// Ativa tela relatorio

		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
		jrviewer13.setVisible(true);

	} // FIMCH InicializacaoRelatorio

	/* Libera os campos da empresa e carrega o nome da empresa padrao */
	private void CampointeiroChaveEmpresapadraoa() {

		// Makes both company fields editable. If the Conta000 lookup for record 1 returns 1, its
		// name goes into the display-only field; otherwise that field keeps its text.
		Formcodigo_empresa.setEditable(true);
		Formrazao.setEditable(true);

		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		int i = Conta000.getRetornoBancoConta000();
		if (i == 1) {
			Formempresa.setText(Conta000.getempresa());
		}
	}

	// Fim CH CampointeiroChaveEmpresapadraoa

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Key events from the fields reach this object but trigger no action.
	 */
	public void keyPressed(KeyEvent e) {
		int keyCode = e.getKeyCode();
	}

	/**
	 * Dispatches by event source. The lookup button disables itself, then creates the lookup
	 * window before filling its grid, the order the grid method depends on. Each report button
	 * asks for confirmation before printing.
	 */
	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if (o == jButtonLookupEmpresa) {
			jButtonLookupEmpresa.setEnabled(false);
			criarTelaLookupEmpresa();
			MontagridPesquisaLookupEmpresa();
		}
		if (o == jButtonEmpresasBalancete) {

			Object[] options = { "Sim", "Não" };
			int fecha = 0;

			// showOptionDialog returns the index of the chosen option. "Sim" is 0, equal to
			// YES_OPTION. "Não" gives 1 and closing the dialog gives CLOSED_OPTION (-1); both show
			// the cancel message.
			fecha = JOptionPane.showOptionDialog(
					null,
					"Confirma Relatório ?",
					"Operador",
					JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			if (fecha == JOptionPane.YES_OPTION) {
				InicializacaoRelatorio();
			} else {
				JOptionPane.showMessageDialog(null, "Movimento Cancelado",
						"Operador", JOptionPane.ERROR_MESSAGE);
			}
		}
		// Same confirmation flow as the button above, but it leads to the date-ordered report.
		if (o == jButtonEmpresasdata) {

			Object[] options = { "Sim", "Não" };
			int fecha = 0;

			fecha = JOptionPane.showOptionDialog(
					null,
					"Confirma Relatório ?",
					"Operador",
					JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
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
		e.getButton();
		e.getButton();
		// BUTTON3 is normally the right button. The clicked field and point go to
		// Botao_Direito_Mouse.
		if (e.getButton() == MouseEvent.BUTTON3) {
			JTextComponent vai = (JTextComponent) e.getComponent();
			new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
		}
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

}
