/*
 * Shows a Swing window where the user picks a company and a date range, then fills and opens a
 * JasperReports vehicle-fuelling report, either detailed or per-plate summary. A company code is
 * entered by typing it or by choosing it in a lookup window. Either path writes the code into the
 * shared Sceemp object, runs its database search and shows the company name. The report button
 * asks for confirmation and maps the combo choice to a code. It then calls the analytic or
 * synthetic routine, which reads the shared date fields and Sceemp, builds a SQL UNION over
 * internal and external fuellings, fills the compiled report and opens a viewer.
 */
package sysweb;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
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
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * Acts as its own action, key and mouse listener for the fields it lays out. actionPerformed tells
 * the buttons apart by comparing the event source, and mouseClicked handles right-clicks on any
 * registered text component.
 */
public class JFin90994 implements ActionListener , KeyListener, MouseListener {

//	Componentes
	Conta000 Conta000 = new Conta000();
	/**
	 * Holds the currently selected company, shared by every path here. CampointeiroChaveEmpresa
	 * sets its code, BuscarSceemp loads it, and buscarEmpresa and both report routines read its
	 * getters. getRetornoBancoSceemp is compared with 1 after a search and with 0 to mean no
	 * company is loaded.
	 */
	Sceemp Sceemp = new Sceemp();

	/**
	 * Main window, built and shown by criarTelaJFin90994; its close operation only hides it, so
	 * field contents survive a close.
	 */
	JFrame f = new JFrame();
	JPanel pl = new JPanel();

	private javax.swing.JTextField Formempresa        = new javax.swing.JTextField(""); 
	private javax.swing.JTextField Formcodigo_empresa = new javax.swing.JTextField("");
	/**
	 * The two date fields and the report-type combo are static, so every instance of this class
	 * shares the same components and the same selected values.
	 */
	static DateField Formdata_inicio                  = new net.sf.nachocalendar.components.DateField();
	static DateField Formdata_final                   = new net.sf.nachocalendar.components.DateField();
	/**
	 * Items come from Validacao.Analitico_Sintetico; the selected display text is later passed
	 * through Validacao.TabelaDisplay, and only the code "A" selects the detailed report.
	 */
	static JComboBox Formtipo_relatorio               = new javax.swing.JComboBox<String>(Validacao.Analitico_Sintetico);
	private javax.swing.JButton jButtonEmpresasBalancete  = new JButton("Visualizar Relatório");
	static javax.swing.JTextField Formtitulo          = new javax.swing.JTextField("");
		
	private javax.swing.JButton jButtonLookupEmpresa       = new JButton();
	/**
	 * These lookup objects stay null until criarTelaLookupEmpresa runs, so
	 * MontagridPesquisaLookupEmpresa, which clears the model, has to be called after it, as
	 * actionPerformed does.
	 */
	private javax.swing.JTable jTableLookupEmpresa         = null;
	private javax.swing.JScrollPane jScrollLookupEmpresa   = null;
	private Vector linhasLookupEmpresa                     = null;
	private Vector colunasLookupEmpresa                    = null;
	private DefaultTableModel TableModelLookupEmpresa      = null;
		/*============================================================================
	 *                     MONTA TELA LOOKUP CONSULTA EMPRESA
		 *                   ============================
		 *=============================================================================*/
		    public void criarTelaLookupEmpresa() {
				// Configurar Frame
		        final JFrame g1 = new JFrame();
		        // Null layout: every child below is placed with explicit setBounds pixel
		        // coordinates inside a 540 by 350 frame.
		        JPanel telaLookupEmpresa = new JPanel();
		        telaLookupEmpresa.setLayout(null);
		        telaLookupEmpresa.setVisible(true);
					
		        // Objetos da tabela Lookup      
		        linhasLookupEmpresa = new Vector();
		        colunasLookupEmpresa = new Vector();
							
		        colunasLookupEmpresa.add("Código");
		        colunasLookupEmpresa.add("Descrição");
			
		        // The model wraps the two vectors; rows are appended later through addRow in
		        // MontagridPesquisaLookupEmpresa, with column 0 holding the company code read back
		        // by the export button.
		        TableModelLookupEmpresa = new DefaultTableModel(linhasLookupEmpresa, colunasLookupEmpresa);
			
		        jTableLookupEmpresa = new JTable(TableModelLookupEmpresa);
		        jTableLookupEmpresa.setVisible(true);
		        jTableLookupEmpresa.getTableHeader().setReorderingAllowed(false);
		        jTableLookupEmpresa.getTableHeader().setResizingAllowed(false);
		        jTableLookupEmpresa.getTableHeader().setBackground(Color.LIGHT_GRAY);
		        jTableLookupEmpresa.setForeground(Color.black);
		        // At most one company can be exported at a time.
		        jTableLookupEmpresa.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		        jTableLookupEmpresa.setGridColor(Color.lightGray);
		        jTableLookupEmpresa.setShowHorizontalLines(true);
		        jTableLookupEmpresa.setShowVerticalLines(true);
		        jTableLookupEmpresa.setEnabled(true);
		        jTableLookupEmpresa.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		        // Sorting by header click reorders only the view; getSelectedRow and
		        // JTable.getValueAt both work in view coordinates, so the export button reads the
		        // row the user actually sees selected.
		        jTableLookupEmpresa.setAutoCreateRowSorter(true);
		        jTableLookupEmpresa.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
		        // Columns total 100 + 380 = 480 pixels inside a 500-pixel scroll pane; with
		        // auto-resize off, wider content scrolls horizontally instead of shrinking
		        // columns.
		        jTableLookupEmpresa.getColumnModel().getColumn(0).setPreferredWidth(100);
		        jTableLookupEmpresa.getColumnModel().getColumn(1).setPreferredWidth(380);
			
		        //Rolagem de Tela
		        jScrollLookupEmpresa = new JScrollPane(jTableLookupEmpresa);
		        jScrollLookupEmpresa.setVisible(true);
		        jScrollLookupEmpresa.setBounds(20, 20, 500, 260);
		        jScrollLookupEmpresa.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		        jScrollLookupEmpresa.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			
		        telaLookupEmpresa.add(jScrollLookupEmpresa);
				
		        // Configuração do botão Grande
		        JButton ButtonExporta = new JButton("Exportar Código");
		        ButtonExporta.setVisible(true);
		        ButtonExporta.setBounds(185, 290, 150, 20);
		        ButtonExporta.setForeground(new java.awt.Color(200, 133, 50));
			
		        // Export copies the selected code into the main form, then repeats the same chain
		        // the focus-lost listener uses: parse into Sceemp, search, show the name, lock the
		        // fields. Finally it closes the lookup and re-enables the button that opened it.
		        ButtonExporta.addActionListener(new ActionListener() {
		            public void actionPerformed(ActionEvent e) {
		                int ver_linha = 0;
		                ver_linha = jTableLookupEmpresa.getSelectedRow();

		                // getSelectedRow returns -1 when no row is selected, including when the
		                // grid is empty, so the user gets a message and nothing is copied.
		                if (ver_linha < 0) {
		                    JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
		                    return;
		                }
		                String retorna = "";
		                Object obj = null;
		                obj = jTableLookupEmpresa.getValueAt(jTableLookupEmpresa.getSelectedRow(), 0);
		                // The code is trimmed because CampointeiroChaveEmpresa passes the text
		                // straight to Integer.parseInt, which rejects surrounding spaces.
		                retorna = obj.toString().trim();
		                Formcodigo_empresa.setText(retorna);
		                CampointeiroChaveEmpresa();
		                Sceemp.BuscarSceemp();
		                buscarEmpresa();
		                DesativaFormSceemp();
		                // Disposing releases this lookup window; the lookup button was disabled
		                // when it opened, so it is re-enabled here to allow another lookup.
		                g1.dispose();
		                jButtonLookupEmpresa.setEnabled(true);
		            }
		        });
		        telaLookupEmpresa.add(ButtonExporta);
					
		        // Configuração do Frame g1
		        g1.setSize(540, 350);
		        g1.setTitle("Cadastro Unidades");
		        // Closing from the title bar disposes of the window. The listener added below
		        // re-enables the lookup button when the window is closed that way.
		        g1.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		        g1.setResizable(false);
		        g1.add(telaLookupEmpresa);
		        g1.setVisible(true);

		        // Posicionar no centro da tela
		        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		        java.awt.Dimension windowSize = g1.getSize();
		        // Centres the window: on a 1920 by 1080 screen a 540 by 350 frame gets x = (1920 -
		        // 540) / 2 = 690 and y = (1080 - 350) / 2 = 365.
		        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		        g1.setLocation(x, y);

		        g1.addWindowListener(new java.awt.event.WindowAdapter() {

		            @Override
		            public void windowClosing(java.awt.event.WindowEvent e) {
		                // Calls the local no-argument helper below, not WindowAdapter's
		                // windowClosed(WindowEvent), which is a separate method that this adapter
		                // does not override.
		                windowClosed();
		            }

		            protected void windowClosed() {
		                jButtonLookupEmpresa.setEnabled(true);
		            }
		        });
		    }
		/*===============================================================================
	 *   MontagridPesquisaLookupEmpresa e chamado pelo botao jButtonLookupEmpresa 
		 *             
		 *=============================================================================*/
		    public void MontagridPesquisaLookupEmpresa() {
		        // Clears earlier rows first, so each fill shows one copy of every company and no
		        // leftovers from a previous lookup.
		        TableModelLookupEmpresa.setRowCount(0);

		        Connection con = Conexao.obterConexao();
		        String q = "";

		        q = q + " select codigo_empresa, razao ";
		        q = q + " from Sceemp";
		        // Rows come back sorted by company name, which is the order shown until the user
		        // sorts by a column header.
		        q = q + " order by razao ; ";
				

		        // try-with-resources closes the connection when the block ends, whether the rows
		        // load fully or an exception jumps to a catch.
		        try (con) {

		            Statement st = con.createStatement();
		            ResultSet rs = st.executeQuery(q);
		            while (rs.next()) {
		                Vector linhagrid1 = new Vector();
		                // A null codigo_empresa or razao would throw at trim; that lands in the
		                // general Exception catch, which shows the error, and rows added before it
		                // stay in the grid.
		                linhagrid1.addElement(rs.getString(1).trim());//codigo_empresa
		                linhagrid1.addElement(rs.getString(2).trim());//razao
			
		                TableModelLookupEmpresa.addRow(linhagrid1);
		            }
		            TableModelLookupEmpresa.fireTableDataChanged();
		            st.close();
		            con.close();
		            rs.close();
		        } catch (SQLException e1) {
		            JOptionPane.showMessageDialog(null, "JFin40000 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);

		        } catch (Exception e2) {
		            JOptionPane.showMessageDialog(null, "JFin40000 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		        }
		    }
	/*============================================================================
	 *                         MONTA TELA cadastro
	 *                        ====================
	 *=============================================================================*/
			public void criarTelaJFin90994() {

				// Configurar Frame
				f.setSize(530, 280);
				f.setTitle("JFin90994 - Abastecimento Veículo ");
				// HIDE_ON_CLOSE keeps the frame and this object alive after the user closes it, so
				// the component and Sceemp state remain as they were.
				f.setDefaultCloseOperation(
						JFrame.HIDE_ON_CLOSE);
				f.setResizable(false);

				// Posicionar no centro da tela
				java.awt.Dimension screenSize = java.awt.Toolkit
						.getDefaultToolkit()
						.getScreenSize();
				java.awt.Dimension windowSize = f.getSize();
				int x = (int) ((screenSize.getWidth() - windowSize
						.getWidth()) / 2);
				int y = (int) ((screenSize.getHeight() - windowSize
						.getHeight()) / 2);
				f.setLocation(x, y);

				// Para fecharFrame f
				f.addWindowListener(new java.awt.event.WindowAdapter() {
					@Override
					public void windowClosing(
							java.awt.event.WindowEvent e) {
						windowClosed();
					}

					protected void windowClosed() {
				
					}
				});



				// =======================
				// Painel 1 tela Empresa
				// =======================
				JPanel pl = new JPanel();
				pl.setLayout(null);
				

				// ===================   C O D I G O   ===============================
				JLabel lblcodigo_empresa = new JLabel("Código");
				lblcodigo_empresa.setBounds(20, // Coluna
						30, // Linha
						90, // Largura
						20); // Altura		
				pl.add(lblcodigo_empresa);

				Formcodigo_empresa.setBounds(20,  // Coluna
						50, // Linha
						80, // Largura
						20); // Altura
				pl.add(Formcodigo_empresa);
				lblcodigo_empresa.setFont(new Font("Dialog", Font.PLAIN, 12));
				lblcodigo_empresa.setForeground(new Color(26, 32, 183));
				Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
				Formcodigo_empresa.setHorizontalAlignment(JTextField.RIGHT);
				Formcodigo_empresa.addKeyListener(this);
				Formcodigo_empresa.setVisible(true);
				Formcodigo_empresa.addMouseListener(this);
				Formcodigo_empresa.addFocusListener(new java.awt.event.FocusAdapter() {
				    @Override
				    public void focusGained(FocusEvent e) {
				    }
				});
				
				// When the code field loses focus with text in it, the code is parsed into Sceemp
				// and searched. Only when the search reports 1 is the name shown and the fields
				// locked. A blank field skips the search, so the previous Sceemp state is left as
				// it was.
				Formcodigo_empresa.addFocusListener(new java.awt.event.FocusAdapter() {
				    @Override
				    public void focusLost(FocusEvent e) {
				        String Formnulo = Formcodigo_empresa.getText();
                                        if (Formnulo.length() != 0) {
				            // This also resets the report-type combo to the detailed option, as
				            // every company selection does.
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


				jButtonLookupEmpresa.setBounds(100, 50, 20, 20);
				jButtonLookupEmpresa.setVisible(true);
				jButtonLookupEmpresa.setToolTipText("Clique aqui para buscar um registro");
				// A click runs actionPerformed, which disables this button, opens the lookup
				// window and fills its grid, in that order.
				jButtonLookupEmpresa.addActionListener(this);
				jButtonLookupEmpresa.setEnabled(true);
				jButtonLookupEmpresa.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
				pl.add(jButtonLookupEmpresa);

				//==================   E M P R E S A   ==============================
				JLabel lblempresa = new JLabel("Empresa :");
				lblempresa.setBounds(130, 30, 100, 20);
				lblempresa.setVisible(true);
				lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
				lblempresa.setForeground(new Color(26, 32, 183));
				pl.add(lblempresa);

				Formempresa.setBounds(130,
						50,
					        350, // Largura
						20); // Altura
				Formempresa.addKeyListener(this);
				Formempresa.setVisible(true);
				Formempresa.addMouseListener(this);
				// Display only: the name is filled by buscarEmpresa from Sceemp, not typed by the
				// user.
				Formempresa.setEditable(false);
				pl.add(Formempresa);
			
				// ===================  P E R I O D O    INICIAL   =======================
				JLabel lbldata_inicio = new JLabel("Período Inicial ");
				lbldata_inicio.setBounds(40, 110, 100, 20);
				lbldata_inicio.setVisible(true);
				lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));
				lbldata_inicio.setForeground(new Color(26, 32, 183));
				pl.add(lbldata_inicio);

				Formdata_inicio.setBounds(40,  // Coluna
						130, // Linha
						80, // Largura
						20); // Altura
				Formdata_inicio.addKeyListener(this);
				Formdata_inicio.setVisible(true);
				Formdata_inicio.addMouseListener(this);
				// Both focus listeners on the start date, like those on the end date below, have
				// empty bodies; the dates are only read when a report is requested.
				Formdata_inicio.addFocusListener(new java.awt.event.FocusAdapter() {

				    @Override
				    public void focusGained(FocusEvent e) {
				    }
				});
				Formdata_inicio.addFocusListener(new java.awt.event.FocusAdapter() {

				    @Override
				    public void focusLost(FocusEvent e) {
				    }
				});
				pl.add(Formdata_inicio);

				// ===================  P E R I O D O    FINAL   ==========================
				JLabel lbldata_final = new JLabel("Período Final ");
				lbldata_final.setBounds(150, 110, 100, 20);
				lbldata_final.setVisible(true);
				lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));
				lbldata_final.setForeground(new Color(26, 32, 183));
				pl.add(lbldata_final);

				Formdata_final.setBounds(150, // Coluna
						130, // Linha
						80, // Largura
						20); // Altura
				Formdata_final.addKeyListener(this);
				Formdata_final.setVisible(true);
				Formdata_final.addMouseListener(this);
				Formdata_final.addFocusListener(new java.awt.event.FocusAdapter() {

				    @Override
				    public void focusGained(FocusEvent e) {
				    }
				});
				Formdata_final.addFocusListener(new java.awt.event.FocusAdapter() {

				    @Override
				    public void focusLost(FocusEvent e) {
				    }
				});
				pl.add(Formdata_final);


				// ================= T I P O   DE    RELATORIO ====================================  
				JLabel lbltipo_relatorio = new JLabel("Selecione");
				lbltipo_relatorio.setBounds(270,
						110,
						90, // Largura
						20); // Altura
				pl.add(lbltipo_relatorio);

				// The selection here decides which report routine runs; CampointeiroChaveEmpresa
				// resets it to "Analítico" each time a company is chosen.
				Formtipo_relatorio.setBounds(270,
						130,
						120, // Largura
						20); // Altura
				pl.add(Formtipo_relatorio);
				lbltipo_relatorio.setFont(new Font("Dialog", Font.PLAIN, 12));
				lbltipo_relatorio.setForeground(new Color(26, 32, 183));
				Formtipo_relatorio.setVisible(true);
				Formtipo_relatorio.addMouseListener(this);

				// *****  BOTTON *****
				jButtonEmpresasBalancete.setBounds(90, // Coluna
						200, // Linha
						230, // Largura
						20); // Altura
				jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Relatório");
				jButtonEmpresasBalancete.setVisible(true);
				// Confirms with the user, then runs InicializacaoRelatorioAnalitico or
				// InicializacaoRelatorioSintetico through actionPerformed.
				jButtonEmpresasBalancete.addActionListener(this);
				jButtonEmpresasBalancete.setForeground(new java.awt.Color(200, 133, 50));
				pl.add(jButtonEmpresasBalancete);


				// JFrame.add forwards to the content pane, so the second add below re-adds the
				// same panel and the frame still holds one copy of it.
				f.add(pl);
				f.getContentPane().add(pl);

				 // Shown before the reset so that LimparImagem clears the fields and Sceemp right
				 // after the window appears; focus then goes to the code field, so typing starts
				 // there.
				 f.setVisible(true);
				LimparImagem();
				Formcodigo_empresa.requestFocus();

			}

			/**
			 * Clears the selected company in Sceemp and both company fields, and makes them
			 * editable again, leaving the form with no company so the report routines refuse to
			 * run.
			 */
			private void LimparImagem() {
				Sceemp.LimparVariavelFoemp();
				Formcodigo_empresa.setText("");
				Formempresa.setText("");
				HabilitaFormFormSceemp();
			}

			/**
			 * Shows the company Sceemp currently holds; the code is rewritten from the integer, so
			 * a typed "007" is shown back as "7".
			 */
			void buscarEmpresa() {
				String str = "";
				str = Integer.toString(Sceemp.getcodigo_empresa());
				Formcodigo_empresa.setText(str);
				Formempresa.setText(Sceemp.getrazao());

			}

			/**
			 * Locks the company fields once a company has been loaded; only LimparImagem unlocks
			 * them in this class.
			 */
			void DesativaFormSceemp() {
				Formcodigo_empresa.setEditable(false);
				Formempresa.setEditable(false);

			}

			void HabilitaFormFormSceemp() {
				Formcodigo_empresa.setEditable(true);
				Formempresa.setEditable(true);

			}
/*============================================================================
 *                  I N I C I A L I Z A C A O   RELATORIO ANALITICO
 *                           ==================
 *============================================================================*/
			// ---->Inicializa variaveis 
		    // ---->chama relatorio 
			
			void InicializacaoRelatorioAnalitico() {

				// getValue is cast to Date and formatted with day/month/four-digit-year for the
				// report heading; the company and range checks run only after this formatting.
				Date dat_inicio = null;
				Date dat_final  = null;
                dat_inicio = (Date)Formdata_inicio.getValue();
                dat_final  = (Date)Formdata_final.getValue();
				Format formato = new SimpleDateFormat("dd/MM/yyyy");
				String data1 = formato.format(dat_inicio);
				String data2 = formato.format(dat_final);
				String periodo = "";

				// A value of 0 from the last company search means no company is loaded, so no
				// query is built.
				int empressa = Sceemp.getRetornoBancoSceemp();
				if (empressa == 0) {
					JOptionPane.showMessageDialog(null, "Selecione Empresa", "Operador", JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				periodo = "MOVIMENTO DE ABASTECIMENTO DE VEÍCULO PERÍODO de  " + data1 + "  a  " + data2;

				// Only a start strictly after the end is rejected; equal dates are accepted and
				// select a single day, because both bounds below are inclusive.
				if (dat_inicio.after(dat_final)) {
					JOptionPane.showMessageDialog(null, "Período Relatório Irregular", "Operador", JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				String FormataDataInicial = "";
                // The dates are turned into text with Validacao.formato_postgres_data and placed
                // inside quoted literals in the SQL below.
                FormataDataInicial = Validacao.formato_postgres_data.format(dat_inicio);  

				String FormataDataFinal = "";
                FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);  
               
               
				String cgc1 = "";
				String razao1 = "";
				String endereco1 = "";
				String cidade1 = "";
				String cep1 = "";
				String bairro1 = "";
				String uf1 = "";
				String mes = "";
				String nome = "";

				// Each getter's value is trimmed, so every company field must be non-null at this
				// point or the call throws before the report starts.
				cgc1 = Sceemp.getcgc().trim();
				razao1 = Sceemp.getrazao().trim();
				endereco1 = Sceemp.getendereco().trim();
				cidade1 = Sceemp.getcidade().trim();
				cep1 = Sceemp.getcep().trim();
				bairro1 = "";
				uf1 = Sceemp.getuf().trim();
               

				// The first half lists fuellings with abastecimento '2', names the source from
				// Scebomba plus the fuel description and marks them 'interna'. The second half
				// lists abastecimento '1' rows, takes the supplier name from scefor and marks them
				// 'externa'. Both halves keep only dates inside the inclusive range and vehicles
				// whose sceveic.cod_empresa equals the selected company.
				String query = "";
				query = query + "  select sceabastec.codigo,  data  ,(scebomba.tipo ||  ' /' ||  scetipocomb.descricao ) as fornecedor  , sceabastec.quantidade , 'interna'  , ";
				query = query + "  autorizacao ,Sceabastec.placa ,kmm ,km_ant ,km_rodado, mediakm , valor ,scemotoris.motorista  , sceabastec.valor_unitario   ";
				query = query + "  from sceabastec  ";
				query = query + "  inner join Scebomba  on Sceabastec.fornecedor = Scebomba.codigo ";
				query = query + "  inner join scemotoris  on Sceabastec.motorista = scemotoris.cpf ";
				query = query + "  inner join scetipocomb  on Sceabastec.combustivel =  scetipocomb.codigo";
				query = query + "  inner join sceveic  on Sceabastec.placa =  sceveic.placa ";
                query = query + "  where (( data   >= '" + FormataDataInicial + "' ";
				query = query + " ) and ( data  <= '" + FormataDataFinal + "')) ";  
				query = query + " and  Sceabastec.abastecimento = '2'  ";
				query = query + " and sceveic.cod_empresa =  '" + Sceemp.getcodigo_empresa() + "'";
                query = query + "   union  ";
				query = query + "   select sceabastec.codigo  ,data   ,( scefor.razao  ||  ' /' ||  scetipocomb.descricao)   as fornecedor , sceabastec.quantidade , 'externa' ,";
				query = query + "   autorizacao ,Sceabastec.placa ,kmm ,km_ant , km_rodado ,mediakm , valor , scemotoris.motorista  , sceabastec.valor_unitario   ";
				query = query + "   from sceabastec  ";
				query = query + "    inner join scefor      on Sceabastec.fornecedor = scefor.codigo ";
				query = query + "    inner join scemotoris  on Sceabastec.motorista = scemotoris.cpf";
                query = query + "    inner join scetipocomb  on Sceabastec.combustivel =  scetipocomb.codigo";
				query = query + "  inner join sceveic  on Sceabastec.placa =  sceveic.placa ";
                query = query + "  where (( data   >= '" + FormataDataInicial + "' ";
				query = query + " ) and ( data  <= '" + FormataDataFinal + "')) ";  
				query = query + "    and Sceabastec.abastecimento = '1'  ";
                query = query + " and sceveic.cod_empresa =  '" + Sceemp.getcodigo_empresa() + "'";                        
                // This ORDER BY applies to the whole UNION, grouping rows by plate, then by date
                // and record code, which is the order the report receives them.
                query = query + "   order by placa, data asc , codigo ";

				// The result set is wrapped in a JRResultSetDataSource, so the report reads the
				// selected columns through it as it fills.
				ResultSet rs13 = Conexao.execSQL(query);
				JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
				String arquivo13 = " ";
                arquivo13 = "relatorios/JFIN80992.jasper";
				// The compiled report is loaded from the classpath relative to the class loader
				// root, so the path has no leading slash.
				InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);

               
				String usuario1 = "";

				// Named parameters for the report: company header data from Sceemp, the period
				// text as CABECALHO, an empty user and page 0.
				HashMap parametros13 = new HashMap();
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
				

				// Preenchimento do Layout 
				JasperPrint jasperPrint13 = null;
				// try-with-resources closes the report stream after filling; on any exception the
				// error is shown and the method returns before a viewer opens.
				try (is13) {
					jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
				} catch (JRException e1) {
					JOptionPane.showMessageDialog(null, "JFin80994 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					return;

				} catch (Exception e2) {
					JOptionPane.showMessageDialog(null, "JFin80994 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				} finally {
					try {
						if (rs13 != null) {
							rs13.close();
						}
					} catch (SQLException e) {
						e.printStackTrace();
					}
				}
				//ve se fecha ou nao o formulario 
				JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
				jrviewer13.setVisible(true);
				return;
			}
/*============================================================================
 *                  I N I C I A L I Z A C A O   RELATORIO SINTETICO
 *                           ==================
 *============================================================================*/
                
			void InicializacaoRelatorioSintetico() {

				// Follows the same steps as the detailed report: read and format the dates, check
				// the company and the range, load header data, query, fill and view. Only the
				// query, heading text and report file differ.
				Date dat_inicio = null;
				Date dat_final  = null;
                dat_inicio = (Date)Formdata_inicio.getValue();
                dat_final  = (Date)Formdata_final.getValue();
				Format formato = new SimpleDateFormat("dd/MM/yyyy");
				String data1 = formato.format(dat_inicio);
				String data2 = formato.format(dat_final);
				String periodo = "";

				int empressa = Sceemp.getRetornoBancoSceemp();
				if (empressa == 0) {
					JOptionPane.showMessageDialog(null, "Selecione Empresa", "Operador", JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				periodo = "RESUMO ABASTECIMENTO DE VEÍCULO PERÍODO de  " + data1 + "  a  " + data2;

				if (dat_inicio.after(dat_final)) {
					JOptionPane.showMessageDialog(null, "Período Relatório Irregular", "Operador", JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				String FormataDataInicial = "";
                FormataDataInicial = Validacao.formato_postgres_data.format(dat_inicio);  

				String FormataDataFinal = "";
                FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);  
               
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
               
				// One row per plate and fuelling type, using the same company, date and
				// abastecimento filters as the detailed query. Distance is max(kmm) - min(km_ant)
				// and the average is that distance divided by the summed quantity. For example,
				// readings from 10000 to 10600 with 20 + 30 litres give km_rodado 600 and mediakm
				// 600 / 50 = 12.
				String query = "";
				query = query + " select sceabastec.placa  , min(km_ant) as km_ant ,max(kmm ) as kmm ,  sum (sceabastec.quantidade)  as quantidade , sum (valor)  as valor , ";
				query = query + "  (  ( max(kmm ) -  min(km_ant)  )  /  sum (sceabastec.quantidade)  ) as mediakm ,  ";
				query = query + " (  ( max(kmm ) -  min(km_ant)  )  )   as km_rodado ,";
				query = query + " '1' as quebra_n ";
				query = query + " from sceabastec  ";
				query = query + "  inner join sceveic  on Sceabastec.placa =  sceveic.placa ";
                query = query + "  where (( data   >= '" + FormataDataInicial + "' ";
				query = query + " ) and ( data  <= '" + FormataDataFinal + "')) ";
				query = query + "  and sceabastec.abastecimento = '2'  ";
                query = query + " and sceveic.cod_empresa =  '" + Sceemp.getcodigo_empresa() + "'";
                query = query + "  group by sceabastec.placa";
                // Because each half groups separately, a plate with both internal and external
                // fuellings produces two summary rows rather than one combined row.
                query = query + "  union ";
				query = query + " select sceabastec.placa  , min(km_ant) as km_ant ,max(kmm ) as kmm ,  sum (sceabastec.quantidade)  as quantidade , sum (valor)  as valor ,  ";
				query = query + " (  ( max(kmm ) -  min(km_ant)  )  /  sum (sceabastec.quantidade)  ) as mediakm ,  ";
				query = query + " (  ( max(kmm ) -  min(km_ant)  )  )  as km_rodado , '1' as quebra_n  ";
				query = query + " from sceabastec   ";
				query = query + "  inner join sceveic  on Sceabastec.placa =  sceveic.placa ";
                query = query + "  where (( data   >= '" + FormataDataInicial + "' ";
				query = query + " ) and ( data  <= '" + FormataDataFinal + "')) ";
				query = query + " and sceabastec.abastecimento = '1'   ";
                query = query + " and sceveic.cod_empresa =  '" + Sceemp.getcodigo_empresa() + "'";
				query = query + " group by sceabastec.placa   ";
				// Ordering by plate puts both rows of a plate next to each other in the report.
				query = query + " order by placa   ";  
				ResultSet rs13 = Conexao.execSQL(query);
				JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
				String arquivo13 = " ";
                // A different compiled report from the detailed one, fed the same parameter names.
                arquivo13 = "relatorios/JFIN80993.jasper";
				InputStream is13 = this.getClass().getClassLoader().getResourceAsStream(arquivo13);

             
				String usuario1 = "";

				HashMap parametros13 = new HashMap();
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
					jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
				} catch (JRException e1) {
					JOptionPane.showMessageDialog(null, "JFin80994 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					return;

				} catch (Exception e2) {
					JOptionPane.showMessageDialog(null, "JFin80994 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				} finally {
					try {
						if (rs13 != null) {
							rs13.close();
						}
					} catch (SQLException e) {
						e.printStackTrace();
					}
				}
				//ve se fecha ou nao o formulario 
				JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
				jrviewer13.setVisible(true);
				return;
			}    
/*============================================================================
 *    C A M P O    I N T E I R O    Chave   E M P R E S A 
 *============================================================================*/
		    private void CampointeiroChaveEmpresa() {
                Formtipo_relatorio.setSelectedItem("Analítico");
				String Formnulo = "";
				Formnulo = Formcodigo_empresa.getText();
				if (Formnulo.length() == 0) {
					Sceemp.setcodigo_empresa(0);
				} else {
					int i = Integer.parseInt(Formcodigo_empresa.getText());
					Sceemp.setcodigo_empresa(i);
				}
			}
			/*============================================================================
			 *         Início de todos os metodos dos Listeners                   
			 *                          =================
			 *=============================================================================*/        
		    @Override
			public void keyTyped(KeyEvent e) {
				
			}

			@Override
			public void keyPressed(KeyEvent e) {
		        int ver_codigo;
		        ver_codigo = e.getKeyCode();
			}

		
			
			/**
			 * One handler for both buttons; each branch compares the event source with a button
			 * field, so other sources registered here do nothing.
			 */
			@Override
			public void actionPerformed(ActionEvent e) {
				Object o = e.getSource();

				// =========================
				// Botao LookupEmpresa
				// =========================
				if (o == jButtonLookupEmpresa) {
					// Disabling the button stops a second lookup window from opening; export and
					// window closing both turn it back on.
					jButtonLookupEmpresa.setEnabled(false);
					criarTelaLookupEmpresa();
					// The grid is filled after the window is built because criarTelaLookupEmpresa
					// creates the table model that this method clears and fills.
					MontagridPesquisaLookupEmpresa();
				}	
		        if (o == jButtonEmpresasBalancete) {

		            Object[] options = {"Sim", "Não"};
		            int fecha = 0;
				
		            // "Sim" is option index 0, which equals YES_OPTION; choosing "Não" (1) or
		            // closing the dialog (CLOSED_OPTION, -1) both lead to the cancel message.
		            fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador", JOptionPane.YES_NO_OPTION,
		                    JOptionPane.QUESTION_MESSAGE, null, options,
		                    options[0]);

		            if (fecha == JOptionPane.YES_OPTION) {
		                String pega = "";
		                String pegar = (String) Formtipo_relatorio.getSelectedItem();
		                pegar = pegar.trim();
		                // The display text from the combo is turned into a code; "A" runs the
		                // detailed report and any other result, including one with no match, runs
		                // the summary.
		                pegar = Validacao.TabelaDisplay(pegar, "Analitico_Sintetico", 0);
		                pegar = pegar.trim();
		                if (pegar.equals("A")) {//Analitico
		                    InicializacaoRelatorioAnalitico();
		                } else {//Sintetico
		                    InicializacaoRelatorioSintetico();
		                }
		            } else {
		                JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);
		            }
		        }
		    }
		    @Override
		    public void keyReleased(KeyEvent e) {
		    }
	@Override
	public void mouseClicked(MouseEvent e) {
		e.getButton();
        	e.getButton();       
		// BUTTON3 is the right mouse button, which opens the Botao_Direito_Mouse menu for the
		// clicked component when it is a text component (not the report type combo).
		if (e.getButton() == MouseEvent.BUTTON3 && e.getComponent() instanceof JTextComponent) {
			JTextComponent vai = (JTextComponent) e.getComponent();
			// Passes the clicked text component and the click position relative to it to
			// Botao_Direito_Mouse, whose constructor receives everything it needs.
			Botao_Direito_Mouse vm = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());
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
