/*
 * Builds a fixed-layout Swing window that compares daily vehicle-movement totals for company codes
 * '9' and '10' over a chosen date range, shown either in a table or as a Jasper report.
 * criarTelaJFin90998 lays out the screen and loads the company name through Conta000. Each button
 * confirms in actionPerformed, then InicializacaoRelatorio_OrdemData validates the dates and fills
 * the table, or InicializacaoRelatorio fills and opens the report. For the table,
 * MontagridResumoQuadro lists the dates and, for each date, calls both per-company queries, which
 * return their sums through shared fields that it copies into a row and then resets to zero.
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
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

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
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

public class JFin90998 implements ActionListener, KeyListener, MouseListener   {

    /**
     * Company data holder: CampointeiroChaveEmpresa selects record 1 on it and runs its lookup
     * when the window opens, and InicializacaoRelatorio later reads its getters into the report
     * header parameters.
     */
    Conta000  Conta000 = new Conta000();
    
	JFrame f =  new JFrame();
	JPanel pl  = new JPanel() ; 

        
    private JTextField Formempresa = new JTextField("");
    private JTextField Formempresa1 = new JTextField("");
    private JTextField Formempresa2 = new JTextField("");
   /**
    * Static date pickers, so every instance of this class shares the same two fields; both report
    * paths read their values and cast them to Date.
    */
   static DateField       Formdata_inicio = new DateField();
   static DateField       Formdata_final = new DateField();
   
 private JButton  jButtonEmpresasBalancete =  new JButton(" Imprimir ");
 private JButton  jButtonEmpresasdata =  new JButton("Visualizar");

   /**
    * Ranking choices; the code takes the first two characters of the trimmed selection as a code,
    * e.g. "02-Raio Medio" gives "02".
    */
   public static String[] tipo_ranking = { "01-Quantidade","02-Raio Medio" };


    /**
     * Selecting an item also reaches actionPerformed, which does nothing for it because only the
     * two buttons are matched there.
     */
    private JComboBox<String> ComboMes  =  new JComboBox<String>(tipo_ranking);
 
 
	private JTable jTable1 = null ;
	private JScrollPane jScrollPane1 = null ;	
	/**
	 * Row and column vectors backing TableModel1; linhas starts empty and all later rows are added
	 * through the model, not this vector.
	 */
	private Vector linhas = null;
	private Vector colunas = null ;	
	private DefaultTableModel TableModel1 = null ;

	
	static JTextField Formtitulo = new JTextField("");
	 

	
  /**
   * Builds and shows the window, then reads the company name. It must run before either report
   * path, because it creates TableModel1, which MontagridResumoQuadro writes to.
   */
  public void criarTelaJFin90998() {
		
	   
	   
	  f.setSize(700,590);
	  f.setTitle("JFin90998 - Comparativos");
      f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
      f.setResizable(false);
      final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      final Dimension windowSize = f.getSize();
      // Centers the window on the screen.
      final int x = (int) ((screenSize.getWidth()  - windowSize.getWidth())  / 2.0D);
      // With a 1366 by 768 screen, x = (1366 - 700) / 2 = 333 and y = (768 - 590) / 2 = 89.
      final int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2.0D) ;
      f.setLocation(x, y);
      // With HIDE_ON_CLOSE the frame is only hidden when closed, so the instance and its field
      // values stay alive; this listener adds no behaviour of its own.
      f.addWindowListener(new WindowAdapter() {
      public void windowClosing(final WindowEvent e) {  windowClosed();  }
      protected void windowClosed() { }  });
      
      
      JPanel pl = new JPanel();
	  // Null layout: every component is placed by the absolute bounds given below, inside the
	  // fixed, non-resizable 700 by 590 frame.
	  pl.setLayout(null);
		  
      final JLabel lblempresa = new JLabel("Empresa :");
      lblempresa.setBounds(10, 10, 100, 20);
      lblempresa.setVisible(true);
      lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
      lblempresa.setForeground(new java.awt.Color(26,32,183));
      pl.add(lblempresa);
      
       Formempresa.setBounds(10, 30, 350, 20);
       Formempresa.addKeyListener(this);
       Formempresa.setVisible(true);
       Formempresa.addMouseListener(this);
       // The company field is read-only and only shows the name set by CampointeiroChaveEmpresa;
       // its mouse listener still routes right clicks to mouseClicked.
       Formempresa.setEditable(false);
       pl.add(Formempresa);
      
       final JLabel lbldata_inicio = new JLabel("Período Inicial :");
       lbldata_inicio.setBounds(380, 10, 100, 20);
       lbldata_inicio.setVisible(true);
       lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));
       lbldata_inicio.setForeground(new java.awt.Color(26,32,183));
       pl.add(lbldata_inicio);

      
       Formdata_inicio.setBounds(380, 30, 80, 20);
       Formdata_inicio.addKeyListener(this);
       Formdata_inicio.setVisible(true);
       Formdata_inicio.addMouseListener(this);
       Formdata_inicio.addFocusListener(new FocusAdapter() {
         @Override
         public void focusGained(final FocusEvent e) {
         }
       });
       Formdata_inicio.addFocusListener(new FocusAdapter() {
         @Override
         public void focusLost(final FocusEvent e) {
         }
       });
       pl.add(Formdata_inicio);
       
       final JLabel lbldata_final = new JLabel("Período Final :");
       lbldata_final.setBounds(480, 10, 100, 20);
       lbldata_final.setVisible(true);
       lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));
       lbldata_final.setForeground(new java.awt.Color(26,32,183));
       pl.add(lbldata_final);
       
       Formdata_final.setBounds(480, 30, 80, 20);
       Formdata_final.addKeyListener(this);
       Formdata_final.setVisible(true);
       Formdata_final.addMouseListener(this);
       Formdata_final.addFocusListener(new FocusAdapter() {
         @Override
         public void focusGained(final FocusEvent e) {
         }
       });
       Formdata_final.addFocusListener(new FocusAdapter() {
         @Override
         public void focusLost(final FocusEvent e) {
         }
       });
       pl.add(Formdata_final);
	 

  				
        // The two captions sit above the table's column groups: the left one at x 110 over columns
        // 1 to 3 (company code '9'), the right one at x 370 over columns 4 to 6 (company code
        // '10').
        final JLabel lblempresa1 = new JLabel("Barra Bonita ---------------------------------------*");
        lblempresa1.setBounds(110, 70, 340, 19);
        lblempresa1.setVisible(true);
        lblempresa1.setFont(new Font("Dialog", Font.PLAIN, 11));
        lblempresa1.setForeground(new java.awt.Color(26,32,183));
        pl.add(lblempresa1);
 
        final JLabel lblempresa2 = new JLabel("Valparaíso ------------------------------------------*");
        lblempresa2.setBounds(370, 70, 340, 19);
        lblempresa2.setVisible(true);
        lblempresa2.setFont(new Font("Dialog", Font.PLAIN, 11));
        lblempresa2.setForeground(new java.awt.Color(26,32,183));
        pl.add(lblempresa2);
        
        
        final JLabel lblmes = new JLabel("Ranking");
        lblmes.setBounds(20, 510, 80, 20);
        lblmes.setVisible(true);
        lblmes.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblmes.setForeground(new java.awt.Color(26,32,183));
        pl.add(lblmes);
        
        
        
        
        ComboMes.setBounds(20, 530, 120, 20);
        ComboMes.setVisible(true);
        ComboMes.addActionListener(this);
        ComboMes.setMaximumRowCount(12);
        pl.add(ComboMes);
        ComboMes.addFocusListener(new FocusAdapter() {
        public void focusGained(final FocusEvent e) {
        }});
        
        ComboMes.addFocusListener(new FocusAdapter() {
        public void focusLost(final FocusEvent e) {
        }});

       // The Visualizar button leads to InicializacaoRelatorio_OrdemData, which fills the
       // on-screen table.
       jButtonEmpresasdata.setBounds(160, 530,180, 17);
       jButtonEmpresasdata.setToolTipText("Clique para visualizar Relatório");
       jButtonEmpresasdata.setVisible(true);
       jButtonEmpresasdata.addActionListener(this);
       jButtonEmpresasdata.setFont( new Font("Dialog", Font.ITALIC, 11));
       jButtonEmpresasdata.setForeground(new Color(0,0,250));
       pl.add(jButtonEmpresasdata);       
          
        
        
       // The Imprimir button leads to InicializacaoRelatorio, which fills and opens the Jasper
       // report.
       jButtonEmpresasBalancete.setBounds(410, 530,180, 17);
       jButtonEmpresasBalancete.setToolTipText("Clique para visualizar Relatório");
       jButtonEmpresasBalancete.setVisible(true);
       jButtonEmpresasBalancete.addActionListener(this);
       jButtonEmpresasBalancete.setFont( new Font("Dialog", Font.ITALIC, 11));
       jButtonEmpresasBalancete.setForeground(new Color(0,0,250));
       pl.add(jButtonEmpresasBalancete);       
   
       // Seven columns: the date, then quantity, average and trip count for code '9', then the
       // same three for code '10'. The order must match the order in which MontagridResumoQuadro
       // adds elements to each row.
       linhas = new Vector();
       colunas = new Vector();
       colunas.add("Data");  
       colunas.add("Quantidade");
       colunas.add("Raio Medio");
       colunas.add("Viagens");
       colunas.add("Quantidade");
       colunas.add("Raio Médio ");
       colunas.add("Viagens");
       TableModel1 = new DefaultTableModel(linhas, colunas);
       jTable1 = new JTable(TableModel1);
       jTable1.setVisible(true);
       jTable1.getTableHeader().setReorderingAllowed(false);
       jTable1.getTableHeader().setResizingAllowed(false);
       jTable1.getTableHeader().setBackground(Color.LIGHT_GRAY);
       jTable1.setForeground(Color.black);
       jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
       jTable1.setGridColor(Color.lightGray);
       jTable1.setShowHorizontalLines(true);
       jTable1.setShowVerticalLines(true);
       jTable1.setEnabled(true);
       jTable1.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
       // The row sorter lets the user sort by clicking a header; sorting changes only the view
       // order, not the model rows.
       jTable1.setAutoCreateRowSorter(true);
       jTable1.setFont(new Font("Dialog", Font.PLAIN, 11));
       jTable1.getColumnModel().getColumn(0).setPreferredWidth(80);
       jTable1.getColumnModel().getColumn(1).setPreferredWidth(95);
       jTable1.getColumnModel().getColumn(2).setPreferredWidth(95);
       jTable1.getColumnModel().getColumn(3).setPreferredWidth(80);
       jTable1.getColumnModel().getColumn(4).setPreferredWidth(95);
       jTable1.getColumnModel().getColumn(5).setPreferredWidth(95);
       jTable1.getColumnModel().getColumn(6).setPreferredWidth(90);
       // Columns 1, 2, 4 and 5 use CellRender_Moeda(2) and columns 3 and 6 use CellRender_Numero,
       // matching the BigDecimal and int values placed in those cells.
       jTable1.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Moeda(2));
       jTable1.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Moeda(2));
       jTable1.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Numero());
       jTable1.getColumnModel().getColumn(4).setCellRenderer(new CellRender_Moeda(2));
       jTable1.getColumnModel().getColumn(5).setCellRenderer(new CellRender_Moeda(2));
       jTable1.getColumnModel().getColumn(6).setCellRenderer(new CellRender_Numero());       
       jScrollPane1 = new JScrollPane(jTable1);
       jScrollPane1.setVisible(true);
       jScrollPane1.setBounds(10,90,650,420);
       // Both scroll bars always show; with auto-resize off, the preferred widths
       // 80+95+95+80+95+95+90 sum to 630, inside the 650-wide pane.
       jScrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
       jScrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS   );   
       pl.add(jScrollPane1);
 
       
       

      f.add(pl);
      f.getContentPane().add(pl);
      f.setVisible(true);
       
      // Runs after the frame is visible, so the company name appears in the field once the lookup
      // returns.
      CampointeiroChaveEmpresa();
       
      jButtonEmpresasBalancete.requestFocus();
    
  }	
	
   
	/**
	 * Clears the table, then adds one row for each opec0270 date in the inclusive range, in date
	 * order. The dates are spliced into the SQL as quoted text, so callers pass them already
	 * formatted by Validacao.formato_postgres_data.
	 */
	public void MontagridResumoQuadro(
	                                  String Data_inicio , 
	                                  String Data_Final ,
	                                  String Tipo_Ranking ) {
		
		// setRowCount(0) drops the rows from a previous run, so pressing Visualizar again replaces
		// the table instead of appending to it.
		TableModel1.setRowCount(0);
		 
		
	    int contador= 0;
	    
	    Vector linhagrid2;

 
		Connection con = Conexao.obterConexao();

	    String q = "";

        
	    q = q + " select  data_programa"; 
	    q = q + " from  opec0270";
	    q = q + " where  data_programa >= '" + Data_inicio + "'";
 	    q = q + " and   data_programa <= '" + Data_Final + "'";
	    	    
	    q = q + " order by data_programa" ;
   	    
	    
        // try-with-resources on con closes the connection when the block ends, including when an
        // exception escapes the loop.
        try (con) {
        	
        	
        Statement st = con.createStatement();             
        ResultSet rs = st.executeQuery(q);    

        
        
        while(rs.next()){

            linhagrid2 = new Vector();
            
            
        	// The first cell is the date reformatted for display by
        	// Validacao.formato_usuario_data.
        	linhagrid2.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)));
  
        	
            	// rs.getString(1) passes the raw date text to both company queries. Each call
            	// opens its own connection and, when its query returns a row, overwrites the
            	// shared _a or _b fields. When no row matches, the fields keep the zeros from the
            	// previous reset, so that company shows 0 for the date.
            	MontagridResumoEmpresas(rs.getString(1));
            	MontagridResumoEmpresasB(rs.getString(1));
            	
            	
        	// Columns 1 to 3 take the company '9' figures (volume, rounded average, trip count)
        	// and columns 4 to 6 the company '10' figures, in the header order.
        	linhagrid2.addElement(Volume_a);    
        	linhagrid2.addElement(kmreal_a);
           	linhagrid2.addElement(quantidade_a);
                            	
           	
        	linhagrid2.addElement(Volume_b);    
        	linhagrid2.addElement(kmreal_b);
           	linhagrid2.addElement(quantidade_b);
          	
            TableModel1.addRow(linhagrid2);
            

            
            // Resetting after each row keeps a date without movements from repeating the previous
            // date's figures. Example: if one day has code '9' data and the next has none, the
            // next row shows 0, 0, 0 for that company instead of the earlier values.
            Volume_a = new BigDecimal(0);
            Volume_b = new BigDecimal(0); 
            kmreal_a = new BigDecimal(0); 
            kmreal_b = new BigDecimal(0); 
            quantidade_a = 0;
            quantidade_b = 0;
            
            TableModel1.fireTableDataChanged();
            
              
        }
        
        TableModel1.fireTableDataChanged();
        
        	
            st.close();  
            con.close();
            rs.close();
            
	        
        } catch (SQLException e5) {
        	// Errors are shown in a dialog and the method returns normally, leaving any rows
        	// already added in the table.
        	JOptionPane.showMessageDialog(null,"Fofinan - erro 51, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         } catch(Exception e6){
        	JOptionPane.showMessageDialog(null,"Fofinan  - erro 61, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }  
        
        
        return;   
	}
	
	
	  
    /**
     * Static result slots shared by all instances: the per-company queries write them, and
     * MontagridResumoQuadro reads them into a row and resets them for each date.
     */
    static BigDecimal Volume_a = new BigDecimal(0);
    static BigDecimal Volume_b = new BigDecimal(0); 
    static BigDecimal kmreal_a = new BigDecimal(0); 
    static BigDecimal kmreal_b = new BigDecimal(0); 
	
	

	private int  qual_empresa = 0  ; 
	/**
	 * Trip counts for codes '9' and '10', taken from column 5 of each per-company query and reset
	 * to 0 after each row.
	 */
	private int  quantidade_a = 0  ; 
	private int  quantidade_b = 0  ; 
	
	
	
	/**
	 * Sums one day's movements with tipo '04', unidade '01' and cod_empresa '9', joining driver,
	 * table, fleet record and vehicle rows, and stores the totals in Volume_a, kmreal_a and
	 * quantidade_a. Data_inicio is matched by equality, so it selects a single date.
	 */
	public void MontagridResumoEmpresas(
			                            String Data_inicio
                                       ) {
		
		
		int contador= 0;
		Connection con = Conexao.obterConexao();

	    String q = "";

 
	    q = q + "  select scerfrota.data_emissao, sceveic.cod_empresa , ";
	    // km_real is sum(km_real) divided by sum(frente), rounded to 2 places; e.g. 1250 km over 8
	    // trips gives 156.25. viagens is the sum of frente.
	    q = q + "  sum (quantidade ) as volume,  Round (\t( sum ( km_real)  /sum( frente)  )  ,2) as km_real  ,sum( frente)  as viagens" ;
	    q = q + "  from  Scemovveic   ";
	    q = q + "  INNER JOIN scemotoris ON  scemotoris.cpf = scemovveic.motorista   " ; 
	    q = q + "  INNER JOIN scetabela  ON  scetabela.codigo = scemovveic.cod_tabela   " ;
	    q = q + "  INNER JOIN scerfrota  ON  scemovveic.id_origem = scerfrota.id_arquivo ";
	    q = q + "  INNER JOIN sceveic  ON  scerfrota.placa = sceveic.placa ";
	    q = q + "  where scerfrota.data_emissao  = '" + Data_inicio + "'" ;
	    q = q + " and  scemovveic.tipo =  '04'   ";	    
	    q = q + " and sceveic.unidade =  '01'   ";
	    q = q + " and  sceveic.cod_empresa = '9' ";
	    // The where clause fixes both grouping keys, so the query yields at most one row, and the
	    // loop below assigns the fields once or not at all.
	    q = q + " group by scerfrota.data_emissao, sceveic.cod_empresa" ;
	    	    
	    
        try (con) {
        	
        Statement st = con.createStatement();             
        ResultSet rs = st.executeQuery(q);    
 
        
        while(rs.next()){

        
           	Volume_a = rs.getBigDecimal(3);   	
           	kmreal_a = rs.getBigDecimal(4);   
           	quantidade_a = rs.getInt(5);   
      
        }           
           
        
            st.close();  
            con.close();
            rs.close();
            
	        
        } catch (SQLException e5) {
        	JOptionPane.showMessageDialog(null,"Fofinan - erro 51, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         } catch(Exception e6){
        	JOptionPane.showMessageDialog(null,"Fofinan  - erro 61, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }  
        
        
        return;   
	}
	
	
	
	/**
	 * Same joins, filters and field assignments as MontagridResumoEmpresas, but for cod_empresa
	 * '10', writing Volume_b, kmreal_b and quantidade_b; the where conditions appear in a
	 * different order with the same effect.
	 */
	public void MontagridResumoEmpresasB(
            String Data_inicio
           ) {
		
		int contador= 0;
		Connection con = Conexao.obterConexao();

	    String q = "";
	    
	    q = q + "   select scerfrota.data_emissao, sceveic.cod_empresa , ";
	    q = q + "  sum (quantidade ) as volume, Round (\t( sum ( km_real)  / sum( frente)  )  ,2) as km_real  ,sum( frente)  as viagens" ;
	    q = q + "  from  Scemovveic   ";
	    q = q + "  INNER JOIN scemotoris ON  scemotoris.cpf = scemovveic.motorista   " ; 
	    q = q + "  INNER JOIN scetabela  ON  scetabela.codigo = scemovveic.cod_tabela   " ;
	    q = q + "  INNER JOIN scerfrota  ON  scemovveic.id_origem = scerfrota.id_arquivo ";
	    q = q + "  INNER JOIN sceveic  ON  scerfrota.placa = sceveic.placa ";
	    q = q + " where scerfrota.data_emissao  = '" + Data_inicio + "'" ;
	    q = q + " and sceveic.unidade =  '01'   ";
	    q = q + " and  scemovveic.tipo =  '04'   ";	    
	    q = q + " and  sceveic.cod_empresa = '10' ";
	    q = q + " group by scerfrota.data_emissao, sceveic.cod_empresa" ;
	    
	    
	    
        try (con) {
        	
        Statement st = con.createStatement();             
        ResultSet rs = st.executeQuery(q);    
 
        
        while(rs.next()){

        
           	Volume_b = rs.getBigDecimal(3);    
           	kmreal_b = rs.getBigDecimal(4);  
           	quantidade_b = rs.getInt(5);  
      
        }           
           
        
            st.close();  
            con.close();
            rs.close();
            
	        
        } catch (SQLException e5) {
        	JOptionPane.showMessageDialog(null,"Fofinan - erro 51, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
         } catch(Exception e6){
        	JOptionPane.showMessageDialog(null,"Fofinan  - erro 61, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
        }  
        
        
        return;   
	}
	
	
	/**
	 * Handler for the Visualizar button: reads both pickers, stops with a message if the start is
	 * after the end, and otherwise fills the on-screen table. Equal dates pass the check and give
	 * a one-day range.
	 */
	void InicializacaoRelatorio_OrdemData() {
		
		
		
		   Date dat_inicio = null;
		   Date dat_final = null;
		
		   // getValue is cast to Date, and the formatting below needs both pickers to hold a date.
		   dat_inicio = (Date) Formdata_inicio.getValue();    
		   dat_final  = (Date) Formdata_final.getValue();     
           Format formato = new SimpleDateFormat( "dd/MM/yyyy");	   
           String data1 = formato.format(dat_inicio);
           String data2 = formato.format(dat_final);	 	  		
 
           
		   String menu = "";
		   menu = "BOLETIM DE TRANSPORTE  PERÍODO de  " + data1 + "  a  " + data2;
		   
	    
	     
	    // after is strict, so only a start later than the end is rejected.
	    if (dat_inicio.after(dat_final)) {
	    	JOptionPane.showMessageDialog(null,
	                "Período Relatório Irregular",
	                "Operador",
	                JOptionPane.INFORMATION_MESSAGE);
	    	return;
	     }
		   
	    String FormataDataInicial = "";
	    // The SQL form of each date comes from Validacao.formato_postgres_data, separate from the
	    // dd/MM/yyyy text built above for titles.
	    FormataDataInicial  =	Validacao.formato_postgres_data.format(dat_inicio);
	    
	    String FormataDataFinal = "";
	    FormataDataFinal  =	Validacao.formato_postgres_data.format(dat_final);
	    
	    
	    String pega  = "";	    
	    String pegar = (String) ComboMes.getSelectedItem();  
	    	    
	    
	        pegar    =  pegar.trim();  
	    	pega     =  pegar.substring(0, 2);  
   	
	    
			MontagridResumoQuadro( FormataDataInicial, FormataDataFinal ,"01"); 

		   
	      
	    	return;
		
		
		   
	   }	
	
	
	
	
	
	
/**
 * Handler for the Imprimir button: validates the range as InicializacaoRelatorio_OrdemData does,
 * then fills JFIN90998.jasper with the same date list as its main data source and shows the result
 * in a JasperViewer. Company identity and a title containing the dd/MM/yyyy range go in as
 * parameters, and the subreports get a separate connection through REPORT_CONNECTION.
 */
void InicializacaoRelatorio() {
		
		
		
	   Date dat_inicio = null;
	   Date dat_final = null;
	
	   dat_inicio = (Date) Formdata_inicio.getValue();    
	   dat_final  = (Date) Formdata_final.getValue();     
       Format formato = new SimpleDateFormat( "dd/MM/yyyy");	   
       String data1 = formato.format(dat_inicio);
       String data2 = formato.format(dat_final);	 	  		

	    
	     
	    if (dat_inicio.after(dat_final)) {
	    	JOptionPane.showMessageDialog(null,
	                "Período Relatório Irregular",
	                "Operador",
	                JOptionPane.INFORMATION_MESSAGE);
	    	return;
	     }
		   
	    String FormataDataInicial = "";
	    FormataDataInicial  =	Validacao.formato_postgres_data.format(dat_inicio);
	    
	    String FormataDataFinal = "";
	    FormataDataFinal  =	Validacao.formato_postgres_data.format(dat_final);
	    
	      String pegar = (String) ComboMes.getSelectedItem();	   
	    	    
	      pegar =  pegar.trim();  
	      pegar =  pegar.substring(0, 2);  

	      String periodo = "";	           
	      // The header text embeds data1 and data2, the dd/MM/yyyy forms, and is sent as the
	      // CABECALHO parameter.
	      periodo = "Comparativo de Coleta  Veículos - Quantidade PERÍODO de  " + data1 + "  a  " + data2;	    

	    
	  	  String cgc1   = "";
	  	  String razao1 = "";
	      String endereco1 = "";
	      String cidade1 = "";
	      String cep1 = "";
	      String bairro1 = "";
	      String uf1 = "";
	      
	      String mes = "";

	      String nome  ="";

      // The header fields come from the Conta000 lookup done when the window opened; each getter's
      // text is trimmed, and bairro is sent empty.
      cgc1    =   Conta000.getcgc().trim();
      razao1  =   Conta000.getempresa().trim() ;
      endereco1 = Conta000.getendereco().trim() ;
     
      cidade1 = Conta000.getcidade().trim() ;
      cep1 =    Conta000.getcep().trim() ;
      bairro1 = "";
      uf1 =     Conta000.getuf().trim() ;
      
      String query = "";	    
          // Same date list as the table path; the constant '1' column named empresa goes to the
          // report as a field alongside data_emissao.
          query = query + " select  data_programa as data_emissao , '1' as empresa ";
          query = query + " from  opec0270";
          query = query + " where  data_programa >= '" + FormataDataInicial + "'";
          query = query + " and   data_programa <= '" + FormataDataFinal + "'";
          query = query + " order by data_programa"; 
 

          // The result set from Conexao.execSQL becomes the main data source, so each of its rows
          // produces one detail pass of the report.
          ResultSet  rs13 = Conexao.execSQL(query);
          JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
          String arquivo13 = "relatorios/JFIN90998.jasper";
          // The compiled report is loaded through the class loader, so its path has no leading
          // slash; the getResource calls below use a leading slash to resolve from the classpath
          // root.
          InputStream  is13 = getClass().getClassLoader().getResourceAsStream(arquivo13);
          URL chama_sub2 = null ;
          chama_sub2 = getClass().getResource("/relatorios/JFIN90998_subreport0.jasper");
          URL chama_sub1 = null ;
          chama_sub1 = getClass().getResource("/relatorios/JFIN90998_subreport1.jasper");          
          Connection con = null ;
          con = Conexao.obterConexao();
          String usuario1 = "";          
              HashMap parametros13 = new HashMap();
          parametros13.put("USUARIO", usuario1); 
          parametros13.put("CGC", cgc1 ); 
          parametros13.put("RAZAO", razao1);
          parametros13.put("ENDERECO", endereco1); 
          parametros13.put("CIDADE", cidade1); 
          parametros13.put("CEP", cep1); 
          parametros13.put("BAIRRO", bairro1); 
          parametros13.put("UF", uf1); 
          parametros13.put("PAGINA", 0); 
          parametros13.put("CABECALHO", periodo); 
          // SUBREPORT_DIR and SUBREPORT_DIR1 carry the full URLs of the two subreport files rather
          // than directories. getResource returns null for a missing file, and toString on that
          // null throws before the fill starts.
          parametros13.put("SUBREPORT_DIR", chama_sub2.toString()); 
          // The separate connection lets subreports run their own queries; the finally block
          // closes it after the fill, because the filled JasperPrint no longer needs it.
          parametros13.put("REPORT_CONNECTION", con);   
          parametros13.put("SUBREPORT_DIR1", chama_sub1.toString()); 

          
          JasperPrint jasperPrint13 = null ;
         // try-with-resources closes the report stream. On either exception a dialog appears and
         // the method returns before the viewer opens, after finally has closed rs13 and con.
         try (is13) {
			jasperPrint13 = JasperFillManager.fillReport(is13, parametros13,jrRS13);
	     } catch (JRException e1) {
			JOptionPane.showMessageDialog(null, "JFin90995 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);	
			return;
	    } catch(Exception e2) {
			JOptionPane.showMessageDialog(null, "JFin90995 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);		
			return;
  		   } finally {
			  try {
				 if (rs13 != null) {
					 rs13.close();
				   }
				 con.close(); 
			 } catch (SQLException e) {
				e.printStackTrace();
			  }
		     }      
          // Passing false keeps the viewer from exiting the application when the viewer is closed.
          JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
          jrviewer13.setVisible(true); 

			

    
        return;
		  
		
		   
	   }		
		
	
	
	
	
	    
     /**
      * Sets the default ranking, asks Conta000 for record 1, and shows the company name only when
      * getRetornoBancoConta000 returns 1; for any other value the field stays empty.
      */
     private void CampointeiroChaveEmpresa() {
   	  //Realizar a Leitura da tabela Contas
   	 	
   	    ComboMes.setSelectedItem("01-Quantidade");
   	    
   	    Conta000.setcodigo_contabil(1);
       Conta000.BuscarConta000();
       int i = Conta000.getRetornoBancoConta000();
		if (i == 1 ) {
			
			Formempresa.setText(Conta000.getempresa());
		   
		}
	
   }
	 
		
  /**
   * The key, mouse-enter, mouse-exit, press and release callbacks exist because the listener
   * interfaces require them, and their bodies are empty.
   */
  @Override
  public void keyTyped(final KeyEvent e) {
  }

  @Override
  public void keyPressed(final KeyEvent e) {
    final int nkey = e.getKeyCode();

 
   
  }
  
  /**
   * Both buttons ask for confirmation with Sim/Não. Choosing Não or closing the dialog gives a
   * value other than YES_OPTION and shows a cancellation message, so only Sim runs the matching
   * report path. The two ifs are independent, but an event source can match only one of them.
   */
  @Override
  public void actionPerformed(final ActionEvent e) {

    final Object o = e.getSource();
    if (o == jButtonEmpresasBalancete) {
        
        final Object[] options = {"Sim", "Não" };
        int fecha = 0;
        fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador",
                                             JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                                             null, options, options[0]);
        if (fecha == JOptionPane.YES_OPTION) {    	    	
      
          InicializacaoRelatorio();
       
        }
        else {
            JOptionPane.showMessageDialog(null, "Movimento Cancelado" , "Operador", JOptionPane.ERROR_MESSAGE);    	
  
        }

      }  
      
    
    
    
    if (o == jButtonEmpresasdata) {
        
          final Object[] options = {"Sim", "Não" };
          int fecha = 0;
          fecha = JOptionPane.showOptionDialog(null, "Confirma Relatório ?", "Operador",
                                               JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                                               null, options, options[0]);
          if (fecha == JOptionPane.YES_OPTION) {    	    	
        
            InicializacaoRelatorio_OrdemData();
         
          }
          else {
              JOptionPane.showMessageDialog(null, "Movimento Cancelado" , "Operador", JOptionPane.ERROR_MESSAGE);    	
    
          }

        
        }    
      
  }

  
  
  
 	 
  @Override
  public void keyReleased(final KeyEvent e) {
  }



  /**
   * This handler is registered on the company field and both date pickers; it acts on right clicks
   * only, so left and middle clicks do nothing.
   */
  @Override
  public void mouseClicked(final MouseEvent e) {

    //POP UP
    final int btDir = e.getButton();      
    final int btEsq = e.getButton();      

    // The right button opens the popup on the clicked component at the click point.
    if (e.getButton() == MouseEvent.BUTTON3) {
           final JTextComponent vai = (JTextComponent) e.getComponent() ;
       	   new Botao_Direito_Mouse(vai,e.getComponent(),e.getX(),e.getY());
       }    
    }        

  @Override
  public void mouseEntered(final MouseEvent e) {
  }

  @Override
  public void mouseExited(final MouseEvent e) {
  }

  @Override
  public void mousePressed(final MouseEvent e) {
  }

  @Override
  public void mouseReleased(final MouseEvent e) {
  }	
	
}
