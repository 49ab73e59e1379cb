/*
 * Builds a Swing screen for choosing a company and a date range, then produces a vehicle movement
 * report with JasperReports. criarTelaJFin90996 lays out the main frame, shows the name from
 * Conta000 record 1 and registers this object as the action, key and mouse listener. A company is
 * chosen by typing a code, which is looked up when the field loses focus, or by picking a row in a
 * lookup window filled from the Sceemp table. Both paths put the code into the shared Sceemp
 * instance through CampointeiroChaveEmpresa and BuscarSceemp, and both report methods later read
 * the company details from that same instance. Each report method checks the dates and the
 * company, runs a joined query, fills a compiled .jasper file from the classpath and opens it in a
 * viewer.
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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

/**
 * <p>Tela do relatorio de movimento de veiculos.</p>
 */

public class JFin90996 
       implements ActionListener, KeyListener, MouseListener
{
	/**
	 * Record loaded once with codigo_contabil 1 by CampointeiroChaveEmpresapadraoa; its empresa
	 * value is the text shown in Formempresa.
	 */
	Conta000       Conta000       = new Conta000();
	/**
	 * Shared company state. CampointeiroChaveEmpresa sets the code and BuscarSceemp loads the row.
	 * buscarEmpresa and both report methods then read it, and the reports refuse to run while
	 * getcodigo_empresa() is 0.
	 */
	Sceemp        Sceemp      = new Sceemp();
	
  /**
   * Main window; criarTelaJFin90996 sets it to hide rather than dispose on close.
   */
  JFrame f = new JFrame();
  JPanel pl = new JPanel();
  /**
   * Read-only display filled only from Conta000, never from the chosen company.
   */
  private JTextField Formempresa = new JTextField("");
  /**
   * Company code typed by the user or written by the lookup; CampointeiroChaveEmpresa parses it
   * with Integer.parseInt.
   */
  private JTextField Formcodigo_empresa = new JTextField("");
  static JTextField Formrazao = new JTextField("");
  /**
   * Static, so every instance of this screen shares the same start and end date pickers. The
   * report methods read them through getValue cast to java.util.Date.
   */
  static DateField Formdata_inicio = new DateField();
  static DateField Formdata_final = new DateField();
	private JButton jButtonEmpresasBalancete   = new JButton("Classificação Veículo");	
	private JButton jButtonEmpresasorigem = new JButton("Classificação Origem - Coleta");	
 	private JButton jButtonEmpresasdata = new JButton("Classificação Data - Coleta");	
 	private JButton jButtonEmpresasrpv = new JButton("Classificação RPV - Coleta");	
 	private JButton jButtonEmpresasVlunitatio = new JButton("Classificação Valor Unitário - Coleta");	
 	static JTextField Formtitulo = new JTextField("") ;
  private JButton jButtonLookupEmpresa = new JButton();
  /**
   * Lookup window state; the table, scroll pane, vectors and model are all recreated on each call
   * to criarTelaLookupEmpresa.
   */
  private JTable jTableLookupEmpresa = null;
  private JScrollPane jScrollLookupEmpresa = null;
  private Vector linhasLookupEmpresa = null;
  private Vector colunasLookupEmpresa = null;
  private DefaultTableModel TableModelLookupEmpresa = null;
 
	/**
	 * Monta a tela de pesquisa de empresas.
	 *
	 */
	public void criarTelaLookupEmpresa() {
		   
		// Declared final so the anonymous export and window listeners can dispose this frame.
		final JFrame g1 = new JFrame();
    
    JPanel telaLookupEmpresa = new javax.swing.JPanel();
    telaLookupEmpresa.setLayout(null);
    telaLookupEmpresa.setVisible(true);
    linhasLookupEmpresa = new Vector();
    colunasLookupEmpresa = new Vector();
    colunasLookupEmpresa.add( "Código" );
    colunasLookupEmpresa.add( "Descrição" );
    // Starts with no rows and the two column headers; MontagridPesquisaLookupEmpresa adds the rows
    // after the window exists.
    TableModelLookupEmpresa = new DefaultTableModel( linhasLookupEmpresa, colunasLookupEmpresa );

    jTableLookupEmpresa = new JTable( TableModelLookupEmpresa );
    jTableLookupEmpresa.setVisible(true);
    jTableLookupEmpresa.getTableHeader().setReorderingAllowed(false);
    jTableLookupEmpresa.getTableHeader().setResizingAllowed(false);
	  jTableLookupEmpresa.getTableHeader().setBackground(Color.LIGHT_GRAY );
    jTableLookupEmpresa.setForeground(Color.black );
    jTableLookupEmpresa.setSelectionMode(ListSelectionModel.SINGLE_SELECTION );
    jTableLookupEmpresa.setGridColor( Color.lightGray );
    jTableLookupEmpresa.setShowHorizontalLines(true );
    jTableLookupEmpresa.setShowVerticalLines(true);
    jTableLookupEmpresa.setEnabled(true );
    // With auto-resize off, the preferred widths of 100 and 380 below are kept as set, and the
    // always-on horizontal scroll bar covers overflow past the 500-pixel viewport.
    jTableLookupEmpresa.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
    // With sorting on, getSelectedRow returns a view index; getValueAt on the JTable also takes
    // view indexes, so the export reads the row the user actually clicked even after a sort.
    jTableLookupEmpresa.setAutoCreateRowSorter(true );
    jTableLookupEmpresa.setFont( new Font("Dialog", Font.PLAIN, 11 ) );
    jTableLookupEmpresa.getColumnModel().getColumn(0).setPreferredWidth(100);
    jTableLookupEmpresa.getColumnModel().getColumn(1).setPreferredWidth(380);
    jScrollLookupEmpresa  = new JScrollPane( jTableLookupEmpresa );
    jScrollLookupEmpresa.setVisible(true);
    jScrollLookupEmpresa.setBounds(20,20,500,260);
    jScrollLookupEmpresa.setVerticalScrollBarPolicy( JScrollPane.VERTICAL_SCROLLBAR_ALWAYS );
    jScrollLookupEmpresa.setHorizontalScrollBarPolicy( JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS );
	  telaLookupEmpresa.add(jScrollLookupEmpresa);

    JButton ButtonExporta=new JButton("Exportar Código");
    ButtonExporta.setVisible(true);	    
    ButtonExporta.setBounds(185,290,150,20);
    ButtonExporta.setForeground(new Color (200,133,50));
    ButtonExporta.addActionListener( new ActionListener() { public void actionPerformed( ActionEvent e ) {
 
     // Exports column 0 (the code) of the selected row into Formcodigo_empresa. It then runs the
     // same parse, load and copy-back sequence used when that field loses focus, so Sceemp holds
     // the chosen company before the window closes.
     int ver_linha = 0;
     ver_linha = jTableLookupEmpresa.getSelectedRow();
     if (ver_linha < 0)
     { JOptionPane.showMessageDialog(null,"Selecione um registro","Operador",JOptionPane.ERROR_MESSAGE);
       return;
     }
     String retorna = "";
     Object obj = null;
     obj = jTableLookupEmpresa.getValueAt(jTableLookupEmpresa.getSelectedRow(), 0);
     retorna = obj.toString().trim();
     Formcodigo_empresa.setText(retorna);
     CampointeiroChaveEmpresa();
     Sceemp.BuscarSceemp();
     buscarEmpresa();
     // Locks the code and name fields after a pick; only CampointeiroChaveEmpresapadraoa makes
     // them editable again.
     DesativaFormSceemp();
     g1.dispose();
     // actionPerformed disables this button before opening the lookup, so it must be enabled again
     // on every exit path.
     jButtonLookupEmpresa.setEnabled(true);

    }
    });	  
    telaLookupEmpresa.add( ButtonExporta );    

    g1.setSize( 540, 350 );
    g1.setTitle( "Cadastro Unidades" );
    g1.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
    g1.setResizable( false );
    g1.add( telaLookupEmpresa );
    g1.setVisible( true );
 
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = g1.getSize();
    // Centres the window on screen; on a 1920x1080 screen a 540x350 window lands at
    // x=(1920-540)/2=690 and y=(1080-350)/2=365. This runs after setVisible, so the frame is shown
    // first and then moved.
    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    g1.setLocation(x, y);

    // Closing the window from the title bar does not pass through the export button, so this
    // listener is what enables the lookup button again when the user closes it without exporting.
    g1.addWindowListener(
                       new WindowAdapter() {
                       // windowClosing calls the no-argument windowClosed declared below, which is
                       // a separate helper and not WindowAdapter's windowClosed(WindowEvent).
                       public void windowClosing(WindowEvent e)
                              { windowClosed(); }
                       protected void windowClosed()
                        { jButtonLookupEmpresa.setEnabled(true); }
                       } );
	 
	}
	
	  /**
	   * Clears the grid, reads codigo_empresa and razao from Sceemp ordered by razao, and adds one
	   * trimmed row per record. It depends on TableModelLookupEmpresa created by
	   * criarTelaLookupEmpresa, which is why actionPerformed calls that method first.
	   */
	  public void MontagridPesquisaLookupEmpresa()
	  { TableModelLookupEmpresa.setRowCount( 0 );
			Connection con = Conexao.obterConexao();
			String q = "";
			q =  q + " select codigo_empresa, razao "; 
			q = q + " from Sceemp";
			q = q + " order by razao ; "; 

			// Try-with-resources on the existing variable closes the connection when the block
			// ends, including when an exception sends control to one of the error dialogs below.
			try (con)
			{ Statement st = con.createStatement();
			  ResultSet rs = st.executeQuery(q);	  
				while(rs.next())
				{
		      Vector linhagrid1=new Vector();
			    // A null column value makes trim throw NullPointerException; the generic Exception
			    // handler catches it and shows the Erro 2 dialog.
			    linhagrid1.addElement(rs.getString(1).trim());
			    linhagrid1.addElement(rs.getString(2).trim());
			    TableModelLookupEmpresa.addRow(linhagrid1);
			   }
			  
	      // Tells the JTable to repaint with all the rows just added.
	      TableModelLookupEmpresa.fireTableDataChanged();
	      st.close();
	      con.close();
        rs.close();  
			} catch ( SQLException e1 ) 
			{ JOptionPane.showMessageDialog(null,"JFin40000 - Erro 1 ! \n"+ e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			} catch ( Exception e2 ) 
			{ JOptionPane.showMessageDialog(null,"JFin40000 - Erro 2 ! \n"+ e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			}        

	  }	
    
  /**
   * Builds the 530x390 main frame with absolute positioning: the company name display, both date
   * pickers, the report buttons and the company code and name fields with the lookup button. The
   * frame is centred the same way as the lookup, e.g. on 1366x768 it lands at x=418 and y=189.
   * After showing it, the method calls CampointeiroChaveEmpresapadraoa to unlock the company
   * fields and fill the header name, and then asks for focus on the vehicle report button.
   */
  public void criarTelaJFin90996() 
  { 
// inicio tela de funcoes   
	  f.setSize(530,390);
    f.setTitle("JFin90996 - Movimento Veículo ");
   	f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
   	f.setResizable(false);
   	
   	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension windowSize = f.getSize();
    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
    f.setLocation(x, y);
    
   	f.addWindowListener(new WindowAdapter()
       { public void windowClosing(WindowEvent e)
          { windowClosed();
          }
         // Empty helper reached from windowClosing; closing only hides the frame, because of
         // HIDE_ON_CLOSE.
         protected void windowClosed()
          { 
            } 
          }	);
    JPanel pl = new JPanel();
    pl.setLayout(null);

    JLabel lblempresa = new JLabel("Empresa :"); 
    lblempresa.setBounds(40,30,100,20);
    lblempresa.setVisible(true);
    lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));  
    lblempresa.setForeground(new Color(26,32,183));
    pl.add(lblempresa);
    Formempresa.setBounds(40,50,350,20);
    Formempresa.addKeyListener(this);
    Formempresa.setVisible(true);
    Formempresa.addMouseListener(this);
    // Not editable, because the value comes from Conta000 in CampointeiroChaveEmpresapadraoa.
    Formempresa.setEditable(false);
    pl.add(Formempresa);

    JLabel lbldata_inicio = new JLabel("Período Inicial :"); 
    lbldata_inicio.setBounds(90,90,100,20);
    lbldata_inicio.setVisible(true);
    lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));  
    lbldata_inicio.setForeground(new Color(26,32,183));
    pl.add(lbldata_inicio);
    Formdata_inicio.setBounds(90,110,80,20);
    Formdata_inicio.addKeyListener(this);
    Formdata_inicio.setVisible(true);
    Formdata_inicio.addMouseListener(this);
    Formdata_inicio.addFocusListener(new java.awt.event.FocusAdapter()
                                         { public void focusGained(java.awt.event.FocusEvent e){}});
    Formdata_inicio.addFocusListener(new java.awt.event.FocusAdapter()
                                         { public void focusLost(java.awt.event.FocusEvent e){ }});
    pl.add(Formdata_inicio);
    
    JLabel lbldata_final = new JLabel("Período Final :"); 
    lbldata_final.setBounds(240,90,100,20);
    lbldata_final.setVisible(true);
    lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));  
    lbldata_final.setForeground(new Color(26,32,183));
    pl.add(lbldata_final);
    Formdata_final.setBounds(240,110,80,20);
    Formdata_final.addKeyListener(this);
    Formdata_final.setVisible(true);
    Formdata_final.addMouseListener(this);
    Formdata_final.addFocusListener(new java.awt.event.FocusAdapter()
                                        { public void focusGained(java.awt.event.FocusEvent e){}});
    Formdata_final.addFocusListener(new java.awt.event.FocusAdapter()
                                         { public void focusLost(java.awt.event.FocusEvent e){}});
    pl.add(Formdata_final);

//RELATORIOS
    jButtonEmpresasBalancete.setBounds(90,150,230,18);
    jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Relatório");
    jButtonEmpresasBalancete.setVisible(true);
    // Clicks reach actionPerformed, which runs InicializacaoRelatorio for this button, with rows
    // ordered by plate first.
    jButtonEmpresasBalancete.addActionListener(this);
    jButtonEmpresasBalancete.setFont( new Font( "Dialog", Font.ITALIC, 11 ) );
    jButtonEmpresasBalancete.setForeground(new Color (0,0,250));
    pl.add(jButtonEmpresasBalancete);
    
    jButtonEmpresasorigem .setBounds(90,180,230,18);
    jButtonEmpresasorigem .setToolTipText("Clique para visualizar Relatório");
    jButtonEmpresasorigem.setVisible(true);
    jButtonEmpresasorigem.addActionListener(this);
    jButtonEmpresasorigem.setFont( new Font( "Dialog", Font.ITALIC, 11 ) );
    jButtonEmpresasorigem.setForeground(new Color (0,0,250));

    jButtonEmpresasdata.setBounds(90,180,230,18);
    jButtonEmpresasdata.setToolTipText("Clique para visualizar Relatório");
    jButtonEmpresasdata.setVisible(true);
    // Clicks reach actionPerformed, which runs InicializacaoRelatorio_OrdemData, with rows ordered
    // by emission date first.
    jButtonEmpresasdata.addActionListener(this);
    jButtonEmpresasdata.setFont( new Font( "Dialog", Font.ITALIC, 11 ) );
    jButtonEmpresasdata.setForeground(new Color (0,0,250));
     pl.add(jButtonEmpresasdata);   

    jButtonEmpresasrpv.setBounds(90,240,230,18);
    jButtonEmpresasrpv.setToolTipText("Clique para visualizar Relatório");
    jButtonEmpresasrpv.setVisible(true);
    jButtonEmpresasrpv.addActionListener(this);
    jButtonEmpresasrpv.setFont( new Font( "Dialog", Font.ITALIC, 11 ) );
    jButtonEmpresasrpv.setForeground(new Color (0,0,250));
 
    jButtonEmpresasVlunitatio.setBounds(90,270,230,18);
    jButtonEmpresasVlunitatio.setToolTipText("Clique para visualizar Relatório");
    jButtonEmpresasVlunitatio.setVisible(true);
    jButtonEmpresasVlunitatio.addActionListener(this);
    jButtonEmpresasVlunitatio.setFont( new Font( "Dialog", Font.ITALIC, 11 ) );
    jButtonEmpresasVlunitatio.setForeground(new Color (0,0,250));
    
    JLabel lblcodigo_empresa = new JLabel("Código"); 
    lblcodigo_empresa.setBounds(20,210,90,20);
    pl.add(lblcodigo_empresa);
    Formcodigo_empresa.setBounds(20,230,80,20);
    pl.add(Formcodigo_empresa);
    lblcodigo_empresa.setFont(new Font("Dialog",Font.PLAIN,12));  
    lblcodigo_empresa.setForeground(new Color(26,32,183));
    // Validacao supplies a document that constrains what can be typed into the code field.
    Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
    Formcodigo_empresa.setHorizontalAlignment(SwingConstants.RIGHT);
    Formcodigo_empresa.addKeyListener(this);
    Formcodigo_empresa.setVisible(true);
    Formcodigo_empresa.addMouseListener(this);
    Formcodigo_empresa.addFocusListener(new java.awt.event.FocusAdapter()
                                         { public void focusGained(java.awt.event.FocusEvent e){}});
    // On leaving the code field with text present, the code is parsed into Sceemp and looked up;
    // empty text leaves everything as it is. Text that is not a valid int makes Integer.parseInt
    // throw from inside this listener.
    Formcodigo_empresa.addFocusListener(new java.awt.event.FocusAdapter()
                                         { public void focusLost(java.awt.event.FocusEvent e)
                                         { String Formnulo = Formcodigo_empresa.getText();
                                           if (Formnulo.length() != 0)
                                           {
   
                                           	CampointeiroChaveEmpresa();
                                           	Sceemp.BuscarSceemp();
                                            // Only a return code of 1 copies the loaded code and
                                            // name back into the fields and locks them; any other
                                            // value leaves the typed text and editability
                                            // unchanged.
                                            int i = Sceemp.getRetornoBancoSceemp();
                                             if (i == 1) 
                                             {   
                                               buscarEmpresa();
                                               DesativaFormSceemp();
                                             }
                                           }      
                                         }
                                        });
    jButtonLookupEmpresa.setBounds(100,230,20,20);
    jButtonLookupEmpresa.setVisible(true);
    jButtonLookupEmpresa.setToolTipText( "Clique aqui para buscar um registro" );
    jButtonLookupEmpresa.addActionListener(this);
    jButtonLookupEmpresa.setEnabled(true);
    // The arrow icon is loaded from the classpath resource /imagem/seta.png.
    jButtonLookupEmpresa.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
    pl.add( jButtonLookupEmpresa );
    
    JLabel lblrazao = new JLabel("Razão Social(Unidade Trabalho)"); 
    lblrazao.setBounds(130,210,190,20);
    pl.add(lblrazao);
    Formrazao.setBounds(130,230,350,20);
    pl.add(Formrazao);
    lblrazao.setFont(new Font("Dialog",Font.PLAIN,12));  
    lblrazao.setForeground(new Color(26,32,183));
    Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0));
    Formrazao.setVisible(true);
    Formrazao.addMouseListener(this);

    f.add(pl); 
    f.getContentPane().add(pl);
    f.setVisible(true);
 
    // Runs after the frame is visible. It reopens the company fields for editing, because they are
    // static or reused and a previous selection may have locked them, and it fills Formempresa.
    CampointeiroChaveEmpresapadraoa();
    
    // Gives the first report button the initial focus so Enter or Space can start the report at
    // once.
    jButtonEmpresasBalancete.requestFocus();
  }	 

	/**
	 * Copies the typed code into Sceemp: empty text becomes 0, which the report methods treat as
	 * no company chosen, and "000123" becomes 123.
	 */
	void CampointeiroChaveEmpresa() 
	{
	   	int i;
	   	String Formnulo = "";
        Formnulo = Formcodigo_empresa.getText();
       if (Formnulo.length() == 0)
	   { Sceemp.setcodigo_empresa(0);	
	   }
	   else
	   { i = Integer.parseInt(Formcodigo_empresa.getText());
	     Sceemp.setcodigo_empresa(i); 
	   }
	    
	 }  
  
  /**
   * Makes the company code and name read-only after a successful lookup so the selection cannot be
   * edited by hand.
   */
  void DesativaFormSceemp() 
  {
	Formcodigo_empresa.setEditable(false);
	Formrazao.setEditable(false);
  }
  
  /**
   * Writes the code back from Sceemp as a plain int string, so a typed "007" is shown as "7", and
   * puts the loaded razao in the name field.
   */
  void buscarEmpresa() 
  { String str = "" ;
    str = Integer.toString(Sceemp.getcodigo_empresa());
    Formcodigo_empresa.setText(str);  
    Formrazao.setText(Sceemp.getrazao());
  }
  
  /**
   * Builds the vehicle movement report ordered by emission date, ticket and plate. The dates are
   * formatted dd/MM/yyyy into the CABECALHO header text, and the run stops with a message when the
   * start date is after the end date or when Sceemp holds code 0. Equal dates pass, because
   * Date.after is strict, so a single-day report is allowed. The query joins movements to drivers
   * by cpf, to the description table by code, to the fleet record by id_origem and id_arquivo, and
   * to vehicles by plate. It keeps emission dates within both limits inclusive, vehicle unit '01',
   * the chosen company and movement type '04'. The column quantidade is returned three times,
   * under the aliases volume, distancia and valor. The result set feeds
   * relatorios/JFIN90996C.jasper with the company details as parameters; the result set is closed
   * in the finally block, and the viewer opens only when filling succeeds.
   */
  void InicializacaoRelatorio_OrdemData() 
{
		
		java.util.Date dat_inicio = null;
		java.util.Date dat_final = null;
		dat_inicio = (java.util.Date) Formdata_inicio.getValue();
		dat_final = (java.util.Date) Formdata_final.getValue();
		Format formato = new SimpleDateFormat("dd/MM/yyyy");

		String data1 = formato.format(dat_inicio);
		String data2 = formato.format(dat_final);
		String periodo = "BOLETIM DE TRANSPORTE  PERÍODO de"+ "  " + data1 + "  " + "a" + "  " + data2;
		if (dat_inicio.after(dat_final)) // Testa Datas se anterior a data final
		{
			JOptionPane.showMessageDialog(null,
					"Período Relatório Irregular",
					"Operador", JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		String FormataDataInicial = "";
		FormataDataInicial = Validacao.formato_postgres_data
				.format(dat_inicio);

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
		String query = "";

		int z = Sceemp.getcodigo_empresa();
		if ( z == 0) {
			JOptionPane.showMessageDialog(null,
					"Selecione Empresa Irregular",
					"Operador", JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		cgc1 = Sceemp.getcgc().trim();
		razao1 = Sceemp.getrazao().trim();
		endereco1 = Sceemp.getendereco().trim();
		cidade1 = Sceemp.getcidade().trim();
		cep1 = Sceemp.getcep().trim();
		bairro1 = "";
		uf1 = Sceemp.getuf().trim();
		query = query
				+ " select scerfrota.data_emissao,nr_registro, scemotoris.motorista ,scetabela.descricao,nr_ticket, quantidade as volume,";
		query = query + "   quantidade as distancia  ,";
		query = query
				+ "  quantidade as valor , scerfrota.placa , atualizado,   scerfrota.cod_empresa  ,km_real";
		query = query + "  from  Scemovveic  ";
		query = query
				+ "  INNER JOIN scemotoris ON  scemotoris.cpf = scemovveic.motorista  ";
		query = query
				+ "  INNER JOIN scetabela  ON  scetabela.codigo = scemovveic.cod_tabela ";
		query = query
				+ "  INNER JOIN scerfrota  ON  scemovveic.id_origem = scerfrota.id_arquivo";  
		query = query
				+ "  INNER JOIN sceveic  ON  scerfrota.placa = sceveic.placa";  

		query = query + "  where ((scerfrota.data_emissao  >= '"
				+ FormataDataInicial + "' ";
		query = query + " ) and (scerfrota.data_emissao <= '"
				+ FormataDataFinal + "')) ";
		query = query + "  and sceveic.unidade =  '01'   ";
		
		query = query + "  and  sceveic.cod_empresa = '" + z + "'";
		
		query = query + "  and  scemovveic.tipo =  '04'   ";
		
		query = query
				+ " order by scerfrota.data_emissao,  nr_ticket  ,placa  ";

		ResultSet rs13 = Conexao.execSQL(query);
		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);

		String arquivo13 = "relatorios/JFIN90996C.jasper";
		InputStream is13 = getClass().getClassLoader().getResourceAsStream(
				arquivo13);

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
			jasperPrint13 = JasperFillManager.fillReport(is13, parametros13,
					jrRS13);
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
		}

		finally {
			try {
				if (rs13 != null) {
					rs13.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);

		jrviewer13.setVisible(true);

	}
  
  /**
   * Same flow and filters as InicializacaoRelatorio_OrdemData, but it checks for company code 0
   * before reading the Sceemp details. It orders rows by plate, then emission date, then ticket,
   * and fills relatorios/JFIN90996.jasper instead. USUARIO and BAIRRO are passed as empty strings,
   * PAGINA as the Integer 0, and CABECALHO as the period text built from the two dates. If the
   * .jasper resource is missing, getResourceAsStream returns null, which try-with-resources
   * accepts; the failure then surfaces from fillReport in one of the catches, which show a dialog
   * and return without opening a viewer. The finally block closes the result set on success and on
   * both error returns. JasperViewer is created with exitOnClose false, so closing the report
   * window does not end the application.
   */
  void InicializacaoRelatorio() 
  {
		
		java.util.Date dat_inicio = null;
		java.util.Date dat_final = null;
		dat_inicio = (java.util.Date) Formdata_inicio.getValue();
		dat_final = (java.util.Date) Formdata_final.getValue();
		Format formato = new SimpleDateFormat("dd/MM/yyyy");

		String data1 = formato.format(dat_inicio);
		String data2 = formato.format(dat_final);
		String periodo = "BOLETIM DE TRANSPORTE  PERÍODO de"+ "  " + data1 + "  " + "a" + "  " + data2;
		if (dat_inicio.after(dat_final)) // Testa Datas se anterior a data final
		{
			JOptionPane.showMessageDialog(null,
					"Período Relatório Irregular",
					"Operador", JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		String FormataDataInicial = "";
		FormataDataInicial = Validacao.formato_postgres_data
				.format(dat_inicio);

		String FormataDataFinal = "";
		FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);

		int z = Sceemp.getcodigo_empresa();
		if ( z == 0) {
			JOptionPane.showMessageDialog(null,
					"Selecione Empresa Irregular",
					"Operador", JOptionPane.INFORMATION_MESSAGE);
			return;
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

		cgc1 = Sceemp.getcgc().trim();
		razao1 = Sceemp.getrazao().trim();
		endereco1 = Sceemp.getendereco().trim();
		cidade1 = Sceemp.getcidade().trim();
		cep1 = Sceemp.getcep().trim();
		bairro1 = "";
		uf1 = Sceemp.getuf().trim();

		String query = "";
		query = query
				+ " select scerfrota.data_emissao,nr_registro, scemotoris.motorista ,scetabela.descricao,nr_ticket, quantidade as volume,";
		query = query + "   quantidade as distancia  ,";
		query = query
				+ "  quantidade as valor , scerfrota.placa , atualizado,   scerfrota.cod_empresa  ,km_real";
		query = query + "  from  Scemovveic  ";
		query = query
				+ "  INNER JOIN scemotoris ON  scemotoris.cpf = scemovveic.motorista  ";
		query = query
				+ "  INNER JOIN scetabela  ON  scetabela.codigo = scemovveic.cod_tabela ";
		query = query
				+ "  INNER JOIN scerfrota  ON  scemovveic.id_origem = scerfrota.id_arquivo";  
		query = query
				+ "  INNER JOIN sceveic  ON  scerfrota.placa = sceveic.placa";  

		query = query + "  where ((scerfrota.data_emissao  >= '"
				+ FormataDataInicial + "' ";
		query = query + " ) and (scerfrota.data_emissao <= '"
				+ FormataDataFinal + "')) ";
		query = query + "  and sceveic.unidade =  '01'   ";
		
		query = query + "  and  sceveic.cod_empresa = '" + z + "'";
		query = query + "  and  Scemovveic.tipo = '04' ";
		
		query = query
				+ " order by scerfrota.placa, scerfrota.data_emissao ,  nr_ticket   ";

		ResultSet rs13 = Conexao.execSQL(query);
		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);

		String arquivo13 = "relatorios/JFIN90996.jasper";
		InputStream is13 = getClass().getClassLoader().getResourceAsStream(
				arquivo13);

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
			jasperPrint13 = JasperFillManager.fillReport(is13, parametros13,
					jrRS13);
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
		}

		finally {
			try {
				if (rs13 != null) {
					rs13.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);

		jrviewer13.setVisible(true);

	}
      
	/**
	 * Re-enables editing of the company code and name, undoing DesativaFormSceemp. It then loads
	 * the Conta000 record with codigo_contabil 1 and shows its empresa in Formempresa only when
	 * the lookup returns 1; any other return leaves Formempresa unchanged.
	 */
	private void CampointeiroChaveEmpresapadraoa() 
	{
      Formcodigo_empresa.setEditable(true);
	  Formrazao.setEditable(true);
	  
	  Conta000.setcodigo_contabil(1);
	  Conta000.BuscarConta000();
      int i = Conta000.getRetornoBancoConta000();
      if (i == 1)
      { Formempresa.setText(Conta000.getempresa());
      	}
	}
      
    
   /**
    * KeyListener methods are required by the interface; the fields register this object, but no
    * key handling happens here.
    */
   public void keyTyped(KeyEvent e) 
    { }
		    
    public void keyPressed(KeyEvent e)  
    { int t = e.getKeyCode();
    	
    }

    /**
     * Dispatches by comparing the event source with each button. The two report buttons first ask
     * Sim/Não. "Sim" sits at index 0 of options, and showOptionDialog returns that index, which
     * equals JOptionPane.YES_OPTION (0), so only Sim runs the report. Não returns 1 and closing
     * the dialog returns -1; both show the cancel message.
     */
    public void actionPerformed( ActionEvent e ) 
    { Object o = e.getSource();
//LOOK UP EMPRESA
    	if ( o == jButtonLookupEmpresa)
        { jButtonLookupEmpresa.setEnabled(false);
          // The window must be built before the grid is filled, because criarTelaLookupEmpresa
          // creates the table model that MontagridPesquisaLookupEmpresa writes into.
          criarTelaLookupEmpresa();
          MontagridPesquisaLookupEmpresa();
     	}  
    	if (o == jButtonEmpresasBalancete)
        {  
        	Object[] options = {"Sim","Não"};
			int fecha = 0;
			fecha = JOptionPane.showOptionDialog(null,"Confirma Relatório ?","Operador",
					JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE,
					null,
					options,
					options[0]);
			if (fecha == JOptionPane.YES_OPTION)
			{ 
			    InicializacaoRelatorio();
			} else JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);
          
     	}  
    	 
    	if (o == jButtonEmpresasdata)
        {  
        	Object[] options = {"Sim","Não"};
			int fecha = 0;
			fecha = JOptionPane.showOptionDialog(null,"Confirma Relatório ?","Operador",
					JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE,
					null,
					options,
					options[0]);
			if (fecha == JOptionPane.YES_OPTION)
			{ 
			    InicializacaoRelatorio_OrdemData();
			} else JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);
          
     	}  

} 
        
    public void keyReleased(KeyEvent e)  
    { }

    /**
     * A right click (BUTTON3) casts the clicked component to JTextComponent and opens
     * Botao_Direito_Mouse at the click coordinates relative to that component.
     */
    public void mouseClicked(MouseEvent e)
            { if(e.getButton() ==MouseEvent.BUTTON2)
              { } 
              int i = e.getButton();
                    if (e.getButton() == MouseEvent.BUTTON3) 
			    	{ JTextComponent vai = (JTextComponent) e.getComponent();
			    	  new Botao_Direito_Mouse ( vai,e.getComponent(), e.getX(),e.getY());			    	        
			       }   
			}

	/**
	 * The remaining MouseListener callbacks do nothing; only mouseClicked acts.
	 */
	public void mouseEntered(MouseEvent e)
			   { }
	
	public void mouseExited(MouseEvent e)
			   { }
		
		public void mousePressed(MouseEvent e)
			   { }
		public void mouseReleased(MouseEvent e)
			   { }

}
