/*
 * Swing screen that ranks drivers for one company over a date range, either as rows in an
 * on-screen table or as a filled Jasper report. criarTelaJFin91997 builds the main window and must
 * run first, since it creates the grid model and the ranking combo that the other methods read.
 * actionPerformed routes the button clicks. The lookup button opens a picker window listing every
 * company, and the code field loads a company when it loses focus. Both paths store the choice in
 * the shared Sceemp object, whose code both report paths later read. Both report paths take the
 * ranking type from the first two characters of the combo entry and reject a start date after the
 * end date or a company code of 0.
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
import java.awt.event.KeyListener;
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
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

public class JFin91997 implements ActionListener , KeyListener , MouseListener {


 


	/**
	 * Used only when the screen opens: the record with codigo_contabil 1 supplies the text shown
	 * in Formempresa.
	 */
	Conta000 Conta000  = new Conta000();
	/**
	 * Holds the selected company. Its codigo_empresa must be set through CampointeiroChaveEmpresa
	 * and loaded with BuscarSceemp before a report runs, because both report paths read the code
	 * and company data from here.
	 */
	Sceemp Sceemp  = new Sceemp();


	JFrame f = new JFrame();
	JPanel pl  = new JPanel();
 
	private JTextField  Formempresa = new JTextField("");
	private JTextField  Formcodigo_empresa = new JTextField("");

	/**
	 * Static, so every instance of this screen shares this field, as it does the two date fields
	 * below.
	 */
	static JTextField  Formrazao = new JTextField("");
	
	static DateField Formdata_inicio  = new DateField();
	static DateField Formdata_final   = new DateField();
	
	private JButton jButtonEmpresasBalancete = new JButton(" Imprimir ");
	private JButton jButtonEmpresasdata= new JButton("Visualizar");


	/**
	 * The two-digit prefix of each entry is cut off with substring(0, 2) and compared with "01",
	 * "02" and "03" by both report paths, so new or renamed entries must keep that prefix.
	 */
	public static String[] tipo_ranking  = { "01-Quantidade","02-Raio Medio" , "03-Viagens"};
	/**
	 * Chooses the ranking order. Its action events reach actionPerformed but match no branch
	 * there, so changing it does not refresh the grid until a button is pressed.
	 */
	private JComboBox ComboMes = new JComboBox(tipo_ranking); 
	private JTable jTable1=null; 
	private JScrollPane jScrollPane1=null; 
	private Vector linhas=null; 
	private Vector colunas=null; 
	private DefaultTableModel TableModel1=null; 

 
	static JTextField  Formtitulo = new JTextField("");

 
 




	/**
	 * Disabled while the picker window is open and enabled again by that window's export button or
	 * its close handler, so repeated clicks cannot open several pickers.
	 */
	private JButton jButtonLookupEmpresa = new JButton();
	private JTable jTableLookupEmpresa=null; 
	private JScrollPane jScrollLookupEmpresa=null; 
	private Vector linhasLookupEmpresa=null; 
	private Vector colunasLookupEmpresa =null;

	private DefaultTableModel TableModelLookupEmpresa =null;
 
 
	

	public JFin91997()
	{
		 
	}


	/**
	 * Builds the picker window around an empty two-column model. actionPerformed fills the model
	 * afterwards with MontagridPesquisaLookupEmpresa, so the field TableModelLookupEmpresa must be
	 * created here before that call. Each call replaces the table and model fields.
	 */
	public void criarTelaLookupEmpresa() 
	{

		final JFrame g1 = new JFrame();       

		JPanel telaLookupEmpresa = new JPanel();
		telaLookupEmpresa.setLayout(null);
		telaLookupEmpresa.setVisible(true);

		linhasLookupEmpresa = new Vector();
		colunasLookupEmpresa = new Vector();
		colunasLookupEmpresa.add("Código");
		colunasLookupEmpresa.add("Descrição");

		TableModelLookupEmpresa = new DefaultTableModel(linhasLookupEmpresa, colunasLookupEmpresa);


		jTableLookupEmpresa = new JTable(TableModelLookupEmpresa);
		jTableLookupEmpresa.setVisible(true);
		jTableLookupEmpresa.getTableHeader().setReorderingAllowed(false);
		jTableLookupEmpresa.getTableHeader().setResizingAllowed(false);
		jTableLookupEmpresa.getTableHeader().setBackground(java.awt.Color.LIGHT_GRAY);
		jTableLookupEmpresa.setForeground(java.awt.Color.black);
		jTableLookupEmpresa.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTableLookupEmpresa.setGridColor(java.awt.Color.lightGray);
		jTableLookupEmpresa.setShowHorizontalLines(true);
		jTableLookupEmpresa.setShowVerticalLines(true);
		jTableLookupEmpresa.setEnabled(true);
		jTableLookupEmpresa.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With sorting on, a click on a header reorders the rows. The export button still reads
		// the row the user sees, because JTable.getSelectedRow and getValueAt both use view
		// indices.
		jTableLookupEmpresa.setAutoCreateRowSorter(true);
		jTableLookupEmpresa.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));

		// Widths can be set only after the model has defined its columns, and getColumn(1) needs
		// at least the two columns added above.
		jTableLookupEmpresa.getColumnModel().getColumn(0).setPreferredWidth(100); 
		jTableLookupEmpresa.getColumnModel().getColumn(1).setPreferredWidth(380); 
 

		jScrollLookupEmpresa = new JScrollPane(jTableLookupEmpresa); 
		jScrollLookupEmpresa.setVisible(true);
		jScrollLookupEmpresa.setBounds(20, 20, 500, 260);
		jScrollLookupEmpresa.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupEmpresa.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		telaLookupEmpresa.add(jScrollLookupEmpresa);


		JButton ButtonExporta = new JButton("Exportar Código");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(185, 290, 150, 20);
		ButtonExporta.setForeground(new Color(200, 133, 50)); 

		ButtonExporta.addActionListener(new ActionListener(){ 
			public void actionPerformed(ActionEvent e) { 
				int ver_linha = 0;

				ver_linha = jTableLookupEmpresa.getSelectedRow(); 
				// getSelectedRow returns -1 when nothing is selected.
				if (ver_linha < 0) {  
					JOptionPane.showMessageDialog(null,"Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				String retorna = "";
				Object obj = null;

				obj = jTableLookupEmpresa.getValueAt(jTableLookupEmpresa.getSelectedRow(), 0);
				retorna = obj.toString().trim();

				// The order of these steps matters. The text is set first so that
				// CampointeiroChaveEmpresa can parse it into Sceemp. BuscarSceemp then loads the
				// record, buscarEmpresa copies the code and name back into the form, and the
				// fields are locked last.
				Formcodigo_empresa.setText(retorna);
				CampointeiroChaveEmpresa(); 
				Sceemp.BuscarSceemp();
				buscarEmpresa();
				DesativaFormSceemp();

				g1.dispose ();
				jButtonLookupEmpresa.setEnabled(true);

			} 
		}); 

		telaLookupEmpresa.add(ButtonExporta);



		g1.setSize(540, 350);
		g1.setTitle("Cadastro Unidades");

		g1.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		g1.setResizable(false);
		g1.add(telaLookupEmpresa);
		g1.setVisible(true);


		// Centers the window. For example, on a 1920x1080 screen a 540x350 window lands at x =
		// (1920-540)/2 = 690 and y = (1080-350)/2 = 365.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = g1.getSize();

		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);

		g1.setLocation(x, y);


		// Closing the window from the title bar does not pass through "Exportar Código", so this
		// listener is what re-enables the lookup button then.
		g1.addWindowListener(new WindowAdapter() {

			// The no-argument windowClosed below is a helper of this anonymous class, not the
			// WindowListener callback that takes a WindowEvent, so it runs only when windowClosing
			// calls it.
			public void windowClosing(WindowEvent e) {
				windowClosed();
			}

			protected void windowClosed() {
				jButtonLookupEmpresa.setEnabled(true);

			}
		});

	}


	/**
	 * Clears the picker rows and reloads every company, ordered by name, with the code and the
	 * name trimmed. If either column is null, trim throws; the second catch then shows a dialog,
	 * and the rows added before that row stay in the grid.
	 */
	public void MontagridPesquisaLookupEmpresa() {

		TableModelLookupEmpresa.setRowCount(0);

		Connection con = Conexao.obterConexao(); 

		String q = "";

		q = q + " select codigo_empresa, razao ";  
		q = q + " from Sceemp";
 
		q = q + " order by razao ; ";
 
		// The connection is a try-with-resources resource, so it is closed when the block ends,
		// including when a query fails.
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
			JOptionPane.showMessageDialog(null, "JFin40000 - Erro 1 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); 
		} catch (Exception e2) { 
			JOptionPane.showMessageDialog(null, "JFin40000 - Erro 2 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE); 
		}

	}









	/**
	 * Builds the main window with absolute positioning and wires every field and button to this
	 * object's listeners. It must run before any report or lookup action, because it creates
	 * TableModel1 and jTable1.
	 */
	public  void  criarTelaJFin91997()
	{  

		f.setSize(620,590);
		f.setTitle("JFin91997 - Ranking Motorista ");
		// Closing the window only hides it, so the frame and the static fields keep their values
		// if the window is shown again.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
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
		// With a null layout, each component appears only where its setBounds places it, so moving
		// or adding a component means adjusting its coordinates by hand.
		pl.setLayout(null);
		JLabel lblempresa = new JLabel("Empresa :");
		lblempresa.setBounds(10,10,100,20);
		lblempresa.setVisible(true);
		lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblempresa.setForeground(new Color(26,32, 183));
		pl.add(lblempresa);

		Formempresa.setBounds(10,30,350,20);
		Formempresa.addKeyListener(this);
		Formempresa.setVisible(true); 
		Formempresa.addMouseListener(this) ;
		// Read-only. Its text comes from Conta000 in CampointeiroChaveEmpresapadrao.
		Formempresa.setEditable(false);
		pl.add(Formempresa);


		JLabel lbldata_inicio = new JLabel("Período Inicial :");
		lbldata_inicio.setBounds(380,10,100,20);
		lbldata_inicio.setVisible(true);
		lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_inicio.setForeground(new Color(26,32, 183));
		pl.add(lbldata_inicio);

		Formdata_inicio.setBounds(380,30,80,20);
		Formdata_inicio.addKeyListener(this);
		Formdata_inicio.setVisible(true); 
		Formdata_inicio.addMouseListener(this) ; 
		
		
		Formdata_inicio.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) 
			{   


			}
			public void focusLost(FocusEvent e) 
			{   
				 
			}
 
		});

		pl.add(Formdata_inicio);



		JLabel lbldata_final = new JLabel("Período Final :");
		lbldata_final.setBounds(480,10,100,20);
		lbldata_final.setVisible(true);
		lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_final.setForeground(new Color(26,32, 183));
		pl.add(lbldata_final);

		Formdata_final.setBounds(480,30,80,20);
		Formdata_final.addKeyListener(this);
		Formdata_final.setVisible(true); 
		Formdata_final.addMouseListener(this) ; 
		Formdata_final.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) 
			{   

			}
			public void focusLost(FocusEvent e) 
			{   
			}
 

		});

		pl.add(Formdata_final);


		JLabel lblcodigo_empresa = new JLabel("Código");
		lblcodigo_empresa.setBounds(20,60,90,20);
		pl.add(lblcodigo_empresa);
		Formcodigo_empresa.setBounds(20,80,80,20);
		pl.add(Formcodigo_empresa);
		lblcodigo_empresa.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo_empresa.setForeground(new Color(26,32, 183));
		Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 6, 1));
		Formcodigo_empresa.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
		Formcodigo_empresa.addKeyListener(this);
		Formcodigo_empresa.setVisible(true); 
		Formcodigo_empresa.addMouseListener(this) ;
		Formcodigo_empresa.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) 
			{    

			}
			// An empty field does nothing. Otherwise the code is parsed into Sceemp and the record
			// is looked up. The form is filled and locked only when the lookup reports 1; any
			// other result leaves both fields editable and Sceemp holding the typed code.
			public void focusLost(FocusEvent e) 
			{   
				String Formnulo = "";
				Formnulo = Formcodigo_empresa.getText();

				if (Formnulo.length() != 0) 
				{
					CampointeiroChaveEmpresa();
					Sceemp.BuscarSceemp(); 
					int retornoBanco = Sceemp.getRetornoBancoSceemp();
					if (retornoBanco == 1)
					{
						buscarEmpresa();
						DesativaFormSceemp();
					}
				}

			}
		});


		jButtonLookupEmpresa.setBounds(100,80,20,20);
		jButtonLookupEmpresa.setVisible(true);
		jButtonLookupEmpresa.setToolTipText("Clique aqui para buscar um registro");  
		jButtonLookupEmpresa.addActionListener(this);
		jButtonLookupEmpresa.setEnabled(true);
		// The icon is loaded from the class path, so /imagem/seta.png has to be packaged with the
		// classes.
		jButtonLookupEmpresa.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupEmpresa);



		JLabel lblrazao = new JLabel("Razão Social(Unidade Trabalho)");
		lblrazao.setBounds(130,60,190,20);
		pl.add(lblrazao);
		Formrazao.setBounds(130,80,370,20);
		pl.add(Formrazao);
		lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblrazao.setForeground(new Color(26,32, 183));
		Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 50, 0)); 
		Formrazao.setVisible(true); 
		Formrazao.addMouseListener(this) ;


		
		

		JLabel lblmes = new JLabel("Ranking");
		lblmes.setBounds(20,510,80,20);
		lblmes.setVisible(true);
		lblmes.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblmes.setForeground(new Color(26,32, 183));
		pl.add(lblmes);

		ComboMes.setBounds(20,530,120,20);
		ComboMes.setVisible(true);
		ComboMes.addActionListener(this);
		ComboMes.setMaximumRowCount(12);
		pl.add(ComboMes); 		 
		ComboMes.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) 
			{   
			}
			public void focusLost(FocusEvent e) 
			{ 
			}
		});

		// Fills the on-screen grid through InicializacaoRelatorio_OrdemData.
		jButtonEmpresasdata.setBounds(160,530,180,17);
		jButtonEmpresasdata.setToolTipText("Clique para visualizar Relatório");
		jButtonEmpresasdata.setVisible(true);
		jButtonEmpresasdata.addActionListener(this);
		jButtonEmpresasdata.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 11));	
		jButtonEmpresasdata.setForeground(new java.awt.Color(0, 0, 250));
		pl.add(jButtonEmpresasdata);

		// Produces the Jasper report through InicializacaoRelatorio.
		jButtonEmpresasBalancete.setBounds(410,530,180,17);
		jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Relatório");
		jButtonEmpresasBalancete.setVisible(true);
		jButtonEmpresasBalancete.addActionListener(this);
		jButtonEmpresasBalancete.setFont(new java.awt.Font("Dialog", java.awt.Font.ITALIC, 11));	
		jButtonEmpresasBalancete.setForeground(new java.awt.Color(0, 0, 250));
		pl.add(jButtonEmpresasBalancete); 

		 

		// MontagridResumoQuadro adds five values per row in exactly this column order, so the two
		// must change together.
		linhas = new Vector(); 
		colunas = new Vector();

		colunas.add("Posição");
		colunas.add("Motorista");
		colunas.add("Quantidade");
		colunas.add("Raio Médio");
		colunas.add("Viagens");
		 
	

		TableModel1 = new DefaultTableModel(linhas, colunas);

		jTable1 = new JTable(TableModel1);
		jTable1.setVisible(true);


		jTable1.getTableHeader().setReorderingAllowed(false);
		jTable1.getTableHeader().setResizingAllowed(false);
		jTable1.getTableHeader().setBackground(java.awt.Color.LIGHT_GRAY); 
		jTable1.setForeground(java.awt.Color.black); 
		jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jTable1.setGridColor(java.awt.Color.lightGray);
		jTable1.setShowHorizontalLines(true);
		jTable1.setShowVerticalLines(true);
		jTable1.setEnabled(true);
		jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		jTable1.setAutoCreateRowSorter(true);
		jTable1.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 11));
		  

		jTable1.getColumnModel().getColumn(0).setPreferredWidth(60); 
		jTable1.getColumnModel().getColumn(1).setPreferredWidth(250);
		jTable1.getColumnModel().getColumn(2).setPreferredWidth(90); 
		jTable1.getColumnModel().getColumn(3).setPreferredWidth(80); 
		jTable1.getColumnModel().getColumn(4).setPreferredWidth(60); 
 

		// Columns 2 and 3 receive BigDecimal sums from MontagridResumoQuadro, and those are the
		// values this renderer formats.
		jTable1.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda(2));
		jTable1.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Moeda(2));


		

		jScrollPane1 = new JScrollPane(jTable1); 
		jScrollPane1.setVisible(true);
		jScrollPane1.setBounds(20, 110, 560, 390);
		jScrollPane1.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);

		pl.add(jScrollPane1);		


		f.add(pl);
		f.getContentPane().add(pl);
		f.setVisible(true);
    
		// Loads the defaults after the window is shown: both company fields editable, the first
		// ranking entry selected and the header text from Conta000.
		CampointeiroChaveEmpresapadrao();
		
		
		jButtonEmpresasBalancete.requestFocus();

	}
	
	
	
	
	
	/**
	 * Clears the grid and fills it with one row per driver for the company, using movements dated
	 * within both dates inclusive, with the fixed unidade and tipo filters and km_real above zero.
	 * Positions come from a counter in fetch order, so the ranking depends on the ORDER BY chosen
	 * by Tipo_Ranking. Other type values add no ORDER BY, and the positions then follow whatever
	 * order the database returns.
	 */
	public void MontagridResumoQuadro(final String Data_inicio ,  final String Data_Final , final String Tipo_Ranking , final int qual_empresa) {

		TableModel1.setRowCount(0);
		int contador = 0;
 
		Connection con = Conexao.obterConexao(); 
		String q = ""; 
			
		
		 
 
					
						
				
			// The cast to int lets column 4 be read with getInt for the trip count.
			q = q + " \tselect   scemotoris.motorista,  sum(quantidade )  as quantidade ,  sum ( km_real)    as km_real , sum(frente)  ::int as viagens" ;  
			q = q + " from  Scemovveic "; 
			q = q + " INNER JOIN scerfrota  ON  scemovveic.id_origem = scerfrota.id_arquivo ";
			q = q + " INNER JOIN sceveic  ON  scerfrota.placa = sceveic.placa ";
			q = q + " INNER JOIN scemotoris  ON  Scemovveic.motorista = scemotoris.cpf  ";

			// The dates arrive already formatted by Validacao.formato_postgres_data from the
			// caller and are compared as literals.
			q = q + " where scerfrota.data_emissao >= '" + Data_inicio + "'";
			q = q + " and scerfrota.data_emissao <= '" + Data_Final+ "'";
			q = q + " and sceveic.cod_empresa  = '" + qual_empresa + "'";
			q = q + " and sceveic.unidade =  '01'    ";	
			q = q +  "  and  scemovveic.tipo =  '04'   ";	 
			q = q +  "  and   km_real  > 0" ;	
			
			
				// Grouping by the driver key from Scemovveic as well as the name keeps two drivers
				// who share a name in separate rows.
				q = q +  "  group by Scemovveic.motorista , scemotoris.motorista  ";	 
				
				
				System.out.println(q);
				
				if (Tipo_Ranking.equals("01")) 
				{
					q = q +  "  order  by  quantidade desc";	
				}
				if (Tipo_Ranking.equals("02")) 
				{
					q = q +  "  order  by  km_real desc";	
				}								
				if (Tipo_Ranking.equals("03")) 
				{
					q = q +  "  order  by  viagens desc";	
				}


			try (con) {

				Statement st = con.createStatement();
				ResultSet rs = st.executeQuery(q);

				while (rs.next()) {
					
					Vector linhagrid2 = new Vector();  

					contador ++;
					
					// The position is the 1-based row counter passed through Validacao with width
					// 3. For example, the third fetched row gets counter 3.
					String posicao = Validacao.preencheZerosEsquerda(contador, 3);
					String viagens = Validacao.preencheZerosEsquerda(rs.getInt(4), 3);
			 		
					linhagrid2.addElement(posicao);
					linhagrid2.addElement(rs.getString(1).trim());  
					// The sums stay BigDecimal so that the renderers on columns 2 and 3 receive
					// numbers.
					linhagrid2.addElement(rs.getBigDecimal(2)); 
					linhagrid2.addElement(rs.getBigDecimal(3)); 
					linhagrid2.addElement(viagens); 			 				
 					
 					
					TableModel1.addRow(linhagrid2); 

				}

				TableModel1.fireTableDataChanged();
				st.close();
				con.close();
				rs.close();

			} catch (SQLException e5) {
				JOptionPane.showMessageDialog(null, "Fofinan - erro 51, falha na conexão ! \n" + e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
			} catch (Exception e6) {
				JOptionPane.showMessageDialog(null, "Fofinan  - erro 61, falha na conexão ! \n" + e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
			}

	}
	
	
	
	
	
	
	/**
	 * Validation path for the on-screen grid. It reads both date fields, rejects a start after the
	 * end, takes the ranking type from the combo, requires a loaded company and then calls
	 * MontagridResumoQuadro. If a date field has no value, formatting throws before any check
	 * runs.
	 */
	void InicializacaoRelatorio_OrdemData() 
	{
			
			Date   dat_inicio  = null;
			Date   dat_final  = null; 
				
 
			 dat_inicio = (Date) Formdata_inicio.getValue();

			 dat_final = (Date) Formdata_final.getValue();


			Format formato = new SimpleDateFormat("dd/MM/yyyy");
			String data1   = formato.format( dat_inicio);
			String data2   = formato.format( dat_final);


			String periodo = "BOLETIM DE TRANSPORTE  PERÍODO de  " + data1 + "  a  " + data2;
			
			
 			
			// after() is strict, so equal start and end dates are accepted and cover a single day.
			if (dat_inicio.after(dat_final))
			{
				JOptionPane.showMessageDialog(null,"Período Relatório Irregular", "Operador", JOptionPane.INFORMATION_MESSAGE);
				return;			
			}   
	 
					String FormataDataInicial = "";
					FormataDataInicial = Validacao.formato_postgres_data.format(dat_inicio);
					String FormataDataFinal = "";
					FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);

					String pega = ""; 
 
										
					String pegar = (String) ComboMes.getSelectedItem();
					pegar = pegar.trim();
					// For example, "02-Raio Medio" trimmed gives "02", which selects ordering by
					// km_real.
					String Tipo_Ranking = pegar.substring(0, 2);
 
											
					// 0 is the value CampointeiroChaveEmpresa stores for an empty code field, so
					// here it means no company was chosen.
					int codigoEmpresa = Sceemp.getcodigo_empresa();
					if (codigoEmpresa == 0 )
						{
							JOptionPane.showMessageDialog(null,"Selecione Empresa Irregular", "Operador", JOptionPane.INFORMATION_MESSAGE);
							return;
						}
						
					
					
					
 					
				
					
					MontagridResumoQuadro(FormataDataInicial, FormataDataFinal, Tipo_Ranking , codigoEmpresa ) ;
					

				}


	





	/**
	 * Report path. It runs the same checks as InicializacaoRelatorio_OrdemData, builds the header
	 * text for the ranking type, collects the company data from Sceemp as report parameters, runs
	 * an aggregate query, fills the compiled report JFIN91997.jasper from the class path and opens
	 * it in a viewer.
	 */
	void InicializacaoRelatorio() 
	{
		
			Date   dat_inicio  = null;
			Date   dat_final  = null; 
				
 
			 dat_inicio = (Date) Formdata_inicio.getValue();

			 dat_final = (Date) Formdata_final.getValue();


			Format formato = new SimpleDateFormat("dd/MM/yyyy");
			String data1   = formato.format( dat_inicio);
			String data2   = formato.format( dat_final);

	 
			if (dat_inicio.after(dat_final))
			{
				JOptionPane.showMessageDialog(null,"Período Relatório Irregular", "Operador", JOptionPane.INFORMATION_MESSAGE);
				return;			
			}   
	 
		    
			String FormataDataInicial = "";
			FormataDataInicial = Validacao.formato_postgres_data.format(dat_inicio);
			String FormataDataFinal = "";
			FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);

 
								
			String pegar = (String) ComboMes.getSelectedItem();
			pegar = pegar.trim();
			String Tipo_Ranking = pegar.substring(0, 2);

					
			String periodo = "";
			int codigoEmpresa = Sceemp.getcodigo_empresa();
			if (codigoEmpresa == 0 )
				{
					JOptionPane.showMessageDialog(null,"Selecione Empresa Irregular", "Operador", JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				
			// If the type is not 01 to 03, periodo stays empty and the report header is blank.
			if (Tipo_Ranking.equals("01")) 
			{
			 	periodo = "Ranking de Coleta Motorista - Quantidade PERÍODO de  " + data1 + "  a  " + data2 ;
			}
			if (Tipo_Ranking.equals("02")) 
			{
				periodo = "Ranking de Coleta Motorista - Raio Médio  PERÍODO de  " + data1 + "  a  " + data2 ;
			}
			if (Tipo_Ranking.equals("03")) 
			{
				periodo = "Ranking de Coleta Motorista - Viagens  PERÍODO de  " + data1 + "  a  " + data2 ;
			}


	        String cgc1 =  "";
			String razao1 =  "";  
			String endereco1 =  ""; 
			String cidade1 =  ""; 
			String cep1 = "";  
			String bairro1 = "";   
			String uf1 = "";  
			String mes = ""; 
			String nome = "";
			
			
			// These getters read the company that was loaded into Sceemp by the lookup or by the
			// focus handler.
			cgc1 = Sceemp.getcgc().trim();
			razao1 = Sceemp.getrazao().trim(); 
			endereco1 = Sceemp.getendereco().trim(); 
			cidade1 = Sceemp.getcidade().trim(); 
			cep1 = Sceemp.getcep().trim();  
			bairro1 = "";   
			uf1 = Sceemp.getuf().trim();  
						
			 			
			String query = ""; 
			
						
			
			// JRResultSetDataSource looks up report fields by column label, so these aliases, such
			// as placa for the driver name and valor for the quantity, must match the field names
			// in the compiled report.
			query = query +  " \tselect  scemotoris.motorista as placa,  sum(quantidade )  as valor ,\t  sum ( km_real)   as km_real , sum( frente) as viagens, '001' as posicao,";

			query = query +  " count(*)::int as contador, ' Exemplo Logistica ' as empresa " ;
			query = query +  " from  Scemovveic ";
		
			
			query = query +  " INNER JOIN scerfrota  ON  scemovveic.id_origem = scerfrota.id_arquivo ";
			query = query +  " INNER JOIN sceveic  ON  scerfrota.placa = sceveic.placa ";
			query = query +  "INNER JOIN scemotoris  ON  Scemovveic.motorista = scemotoris.cpf  ";
		 
			query = query +  " where scerfrota.data_emissao >= '" + FormataDataInicial + "'";
			query = query +  " and scerfrota.data_emissao <= '" + FormataDataFinal + "'";
               	
			
			query = query +  " and sceveic.unidade =  '01'    ";	
			query = query +  " and sceveic.cod_empresa  = '" + codigoEmpresa + "'";	
			query = query +  "  and  scemovveic.tipo =  '04'   ";	 
			// Unlike the grid query, this query has no km_real > 0 filter, so drivers whose only
			// movements have zero km are included here.
			query = query +  "  group by Scemovveic.motorista , scemotoris.motorista  ";	 

			
			if (Tipo_Ranking.equals("01")) 
			{
				query = query +  "  order  by  valor desc";	
			}
			if (Tipo_Ranking.equals("02")) 
			{
				query = query +  "  order  by  km_real desc";	
			}								
			if (Tipo_Ranking.equals("03")) 
			{
				query = query +  "  order  by  viagens desc";	
			}


		
		ResultSet rs13 = Conexao.execSQL(query);

		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);

		String arquivo13 = "relatorios/JFIN91997.jasper";

		InputStream is13 = this.getClass().getClassLoader()
		.getResourceAsStream(arquivo13);


		String usuario1 = "";


		HashMap parametros13 = new HashMap();


		parametros13.put("USUARIO",usuario1);
		parametros13.put("CGC",cgc1);
		parametros13.put("RAZAO",razao1);
		parametros13.put("ENDERECO",endereco1);
		parametros13.put("CIDADE",cidade1);
		parametros13.put("CEP",cep1);
		parametros13.put("BAIRRO",bairro1);
		parametros13.put("UF",uf1);
		parametros13.put("PAGINA",0);
		parametros13.put("CABECALHO",periodo);
		 

		JasperPrint jasperPrint13 = null;
		// If filling fails, a dialog is shown and the method returns without a viewer. The finally
		// block closes the result set in every case, and the try-with-resources closes the report
		// stream.
		try (is13) {
		jasperPrint13 = JasperFillManager.fillReport(is13, parametros13, jrRS13);
		} catch (JRException e1) {
		JOptionPane.showMessageDialog(null,"JFin90995 - Erro 1 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		return;
		} catch (Exception e2) {
		JOptionPane.showMessageDialog(null,"JFin90995 - Erro 2 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		return;
		} finally {

			 try {
			 	 if (rs13 != null) rs13.close();
			 } catch (SQLException e) {
			 	 e.printStackTrace();
			 }

		}

		// The false argument means closing the viewer does not exit the application.
		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
		jrviewer13.setVisible(true);

					 	
	}
 


	/**
	 * Copies the loaded company back into the form. The code goes through Integer.toString, so a
	 * typed "007" is shown as "7".
	 */
	void buscarEmpresa() {

		String codigo = "";
		codigo = Integer.toString(Sceemp.getcodigo_empresa());
	 	Formcodigo_empresa.setText(codigo);
		Formrazao.setText(Sceemp.getrazao()); 

	}

	/**
	 * Locks the company fields. Only CampointeiroChaveEmpresapadrao makes them editable again, and
	 * it runs only when the screen is built.
	 */
	void DesativaFormSceemp() {

		Formcodigo_empresa.setEditable(false);
		Formrazao.setEditable(false);

	}


	/**
	 * Moves the code field into Sceemp. An empty field becomes 0, which the report paths reject;
	 * text that is not a number makes parseInt throw NumberFormatException.
	 */
	void CampointeiroChaveEmpresa() {
		String Formnulo = "";
		Formnulo = Formcodigo_empresa.getText();
		if (Formnulo.length() == 0) {
			Sceemp.setcodigo_empresa(0);

		}
		else {
			int codigo = Integer.parseInt(Formcodigo_empresa.getText());
			Sceemp.setcodigo_empresa(codigo);
		}

	}

	/**
	 * Sets the screen's starting state. The company name is shown only when the Conta000 lookup
	 * reports 1.
	 */
	private void CampointeiroChaveEmpresapadrao() {

		Formcodigo_empresa.setEditable(true);
		Formrazao.setEditable(true);
		
		// The selection changes only if this string equals an entry of tipo_ranking exactly;
		// otherwise the current selection is kept.
		ComboMes.setSelectedItem("01-Quantidade");

		int retornoBanco = 0;

		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
		retornoBanco = Conta000.getRetornoBancoConta000();

		if (retornoBanco == 1)
			Formempresa.setText(Conta000.getempresa());

	}

	public void keyTyped(java.awt.event.KeyEvent e) {
	}

	public void keyPressed(java.awt.event.KeyEvent e) {
			int tecla = 0;
			tecla = e.getKeyCode();

	}

	/**
	 * Routes each event by comparing its source with the component fields. For the lookup button,
	 * the window must be created before the grid is filled, because the fill writes into the model
	 * that criarTelaLookupEmpresa creates.
	 */
	public void actionPerformed(ActionEvent e) 
	 {
		Object origem = e.getSource();

		if ( origem == jButtonLookupEmpresa)
		{
			jButtonLookupEmpresa.setEnabled(false);	
			criarTelaLookupEmpresa();
			MontagridPesquisaLookupEmpresa(); 
			return;
		}

		if (origem == jButtonEmpresasBalancete)
		 {
			 
			Object[] options =
				{ "Sim", "Não" };

			int fecha1 = 0;
			// Closing the dialog returns CLOSED_OPTION, not YES_OPTION, so it is treated the same
			// as "Não" and shows the cancellation message.
			fecha1 = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

			if (fecha1 == JOptionPane.YES_OPTION) {

			 
				InicializacaoRelatorio();

			} else {

				JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);
				return;

			}

		}
		

		
		
		if (origem == jButtonEmpresasdata)
		 {
 			Object[] options =
				{ "Sim", "Não" };

			int fecha1 = 0;
			fecha1 = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

			if (fecha1 == JOptionPane.YES_OPTION) {

			 
				InicializacaoRelatorio_OrdemData();

			} else {

				JOptionPane.showMessageDialog(null, "Movimento Cancelado", "Operador", JOptionPane.ERROR_MESSAGE);
				return;

			}

		}

	}
	
	 

 


	public void keyReleased(java.awt.event.KeyEvent e) {

	}

	public void mouseClicked(java.awt.event.MouseEvent e) {
		// Right button opens the text context menu
		if (e.getButton() == java.awt.event.MouseEvent.BUTTON3) {
			// The cast requires the clicked component to be a JTextComponent.
			JTextComponent vai = (JTextComponent) e.getComponent();
			Botao_Direito_Mouse b2 = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX(), e.getY());

		}

	}

	public void mouseEntered(java.awt.event.MouseEvent e) {

	}

	public void mouseExited(java.awt.event.MouseEvent e) {

	}

	public void mousePressed(java.awt.event.MouseEvent e) {

	}

	public void mouseReleased(java.awt.event.MouseEvent e) {

	}






}
