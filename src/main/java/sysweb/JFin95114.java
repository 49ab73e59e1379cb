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
 * One instance is the action, key and mouse listener for its own buttons and fields;
 * actionPerformed tells sources apart by reference, keyPressed by the component name set with
 * setName.
 */
public class JFin95114 implements  ActionListener, KeyListener, MouseListener 
{
	
	// Instanciamento da Classe Scemovveic02
	   Scemovveic02 Scemovveic02 = new Scemovveic02();
	   Scemotoris Scemotoris = new Scemotoris();
	   Scetabela Scetabela = new Scetabela();
	   Sceveic Sceveic = new Sceveic();
	   /**
	    * Static, so the product and agency helper objects, and the key they hold, are shared by
	    * every JFin95114 instance.
	    */
	   static Scecodfi Scecodfi = new Scecodfi();
	   static Scefor Scefor = new Scefor();
	
    /**
     * Main window; criarTela95114 sets HIDE_ON_CLOSE, but its window listener disposes it through
     * fechaTelaConta441 on close.
     */
    private JFrame f = new JFrame();
    private JPanel pl = new JPanel();	
    /**
     * Static components belong to the class, not the instance: every JFin95114 shares these text
     * fields and the text in them.
     */
    static JTextField Formagencia = new JTextField("");
    static JTextField Formfrente = new JTextField("");
	static JTextField Formrazao = new JTextField("");
	static JTextField FormqualFaixa = new JTextField("");
	private JTextField Formoperacao_fiscal= new JTextField("");
	static JTextField Formnatureza1 = new JTextField("");
	static JTextField Formveic= new JTextField("");
    /**
     * Plate entry under the PLACA mask; its text is the key CampointeiroChaveEventos copies into
     * Sceveic and Veiculo_movimento.
     */
    private static JFormattedTextField Formplaca = new JFormattedTextField(Mascara.PLACA.getMascara());
	static JTextField Formhistorico= new JTextField("");
	static JTextField Formpadrao= new JTextField("");
	private JTextField Formcodigo_mov= new JTextField("");
	static JTextField Formusuario= new JTextField("");
	private JTextField Formcodigo= new JTextField("");
	private JTextField FormcodigoTabela= new JTextField("");
	static JTextField FormdescricaoTabela= new JTextField("");
	/**
	 * Money-style fields read with getValor and written with setValorObject or setText("0.00");
	 * their values go into Scemovveic02 on save.
	 */
	private JTextFieldMoedaReal Formquantidade = new JTextFieldMoedaReal();
    private JTextFieldMoedaReal Formkm_real = new JTextFieldMoedaReal();
    private JTextFieldMoedaReal Formkm_estimado = new JTextFieldMoedaReal();
    private JTextField Formdimensao= new JTextField("");
    /**
     * The two hour fields are not placed on the panel; buscar and LimparImagem set their text
     * ("0000" on clear) and AtualizarTelaBuffer saves it as hora_saida and hora_final.
     */
    static JFormattedTextField Formhora_saida =new JFormattedTextField(Mascara.HORA.getMascara());
    static JFormattedTextField Formhora_final =new JFormattedTextField(Mascara.HORA.getMascara());
    private JButton jButtonMenuTramitacao= new JButton ("Tramitação");
    private JButton jButtonLookupCodigo = new JButton();
    static DateField Formdata_entrada= new DateField();
    private JToolBar jBarraFerramentas = new JToolBar();
    private JButton jButtonPrimeiro = new JButton();
    private JButton jButtonAnterior = new JButton();
    private JButton jButtonProximo = new JButton();
    private JButton jButtonUltimo = new JButton();
    private JButton jButtonSalva = new JButton();
    private JButton jButtonExclui = new JButton();
    private JButton jButtonLimpa = new JButton();
    private JButton jButtonLookupMovimento = new JButton();	

    
    
    
    /**
     * State of the driver picker; criarTelaLookupMovimento recreates it on each call, and
     * MontagridPesquisaLookupMovimento needs TableModelLookupMovimento to exist before it can add
     * rows.
     */
    private JTable jTableLookupMovimento = null;
    private JScrollPane jScrollLookupMovimento = null;
	private Vector linhasLookupMovimento = null;
	private Vector colunasLookupMovimento = null;
	private DefaultTableModel TableModelLookupMovimento=null;
	 
	
	/**
	 * Builds and shows the driver picker with an empty grid; the caller fills it afterwards with
	 * MontagridPesquisaLookupMovimento. Exporting a row loads that driver into the form and closes
	 * the window.
	 */
	public void criarTelaLookupMovimento(){
	      
	    JFrame janela = new JFrame();     
	    JPanel telaLookupMovimento = new JPanel();
	    telaLookupMovimento.setLayout(null);
	    telaLookupMovimento.setVisible(true);
	    
	    linhasLookupMovimento= new Vector();
	    colunasLookupMovimento= new Vector();
	    
	    colunasLookupMovimento.add("CPF");
	    colunasLookupMovimento.add("Motorista");
	    colunasLookupMovimento.add("Turno");
	   
	    
	    TableModelLookupMovimento = new DefaultTableModel(linhasLookupMovimento, colunasLookupMovimento);
	       
	    jTableLookupMovimento= new JTable(TableModelLookupMovimento);
	    jTableLookupMovimento.setVisible(true);
	    jTableLookupMovimento.getTableHeader().setReorderingAllowed(false);
	    jTableLookupMovimento.getTableHeader().setResizingAllowed(false);
	    jTableLookupMovimento.getTableHeader().setBackground(Color.LIGHT_GRAY);
	    jTableLookupMovimento.setForeground(Color.black);
	    // The export handler reads exactly one row.
	    jTableLookupMovimento.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
	    jTableLookupMovimento.setGridColor(Color.lightGray);
	    jTableLookupMovimento.setShowHorizontalLines(true);
	    jTableLookupMovimento.setShowVerticalLines(true);
	    jTableLookupMovimento.setEnabled(true);
	    // The preferred widths below are kept. They add up to 560 pixels, inside the 580-pixel
	    // scroll pane.
	    jTableLookupMovimento.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    // With sorting on, getSelectedRow and JTable.getValueAt both work in view order, so the
	    // export reads the row the user sees selected even after a header click re-sorts the grid.
	    jTableLookupMovimento.setAutoCreateRowSorter(true);
	    
	    jTableLookupMovimento.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
	    jTableLookupMovimento.getColumnModel().getColumn(0).setPreferredWidth(100);
	    jTableLookupMovimento.getColumnModel().getColumn(1).setPreferredWidth(320);
	    jTableLookupMovimento.getColumnModel().getColumn(2).setPreferredWidth(140);

	    jScrollLookupMovimento = new JScrollPane (jTableLookupMovimento);
	    jScrollLookupMovimento.setVisible(true);	    
	    jScrollLookupMovimento.setBounds(20,20, 580,260);
	    jScrollLookupMovimento.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	    jScrollLookupMovimento.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	    
	    telaLookupMovimento.add(jScrollLookupMovimento);

	    
	    JButton ButtonExporta = new JButton("Exportar Código");
	    ButtonExporta.setVisible(true);
	    ButtonExporta.setBounds(185, 290,150, 20);
	    ButtonExporta.setForeground(new Color(200,133,50) );
		   
	    // Export: copies the selected driver's CPF and name into the form, loads the driver
	    // through Scemotoris, locks the driver fields, closes the picker and re-enables its
	    // button.
	    ButtonExporta.addActionListener (new ActionListener(){   
		public void actionPerformed(ActionEvent e){
			
		      int ver_linha=0;	    
			 
		      // A negative index means no row is selected; the handler returns after the message
		      // and the picker stays open.
		      ver_linha=jTableLookupMovimento.getSelectedRow();
				if (ver_linha<0) {
				JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);	    
			    return;
				}		  
				String retorna = "";   
				Object obj = null;
				
	              obj=jTableLookupMovimento.getValueAt(jTableLookupMovimento.getSelectedRow(), 0);
	              retorna=obj.toString().trim();
	              // The grid shows the CPF masked; removing dots, underscores, slashes and dashes
	              // gives back the bare digits, e.g. 123.456.789-09 becomes 12345678909.
	              retorna = retorna.replaceAll("[._/-]","");
	              Formcodigo_mov.setText(retorna);	
	         
	              obj=jTableLookupMovimento.getValueAt(jTableLookupMovimento.getSelectedRow(), 1);
	              retorna=obj.toString().trim();
	              
	              // buscarOcorrencia below writes this field again from Scemotoris.
	              Formpadrao.setText(retorna);
	             
	              // Same order as the driver field's focus-lost handler: key into Scemotoris,
	              // search, copy back, lock; here the copy and lock run without checking
	              // getRetornoBancoScemotoris.
	              CampointeiroChaveOcorrencia();
			      Scemotoris.BuscarScemotoris(1);	  
			      buscarOcorrencia();
			      DesativaFormScemotoris();

			      // dispose() does not fire windowClosing, so the lookup button is re-enabled here
			      // by hand.
			      janela.dispose(); 
			      jButtonLookupMovimento.setEnabled(true);		      
				
			}
		});
	    telaLookupMovimento.add(ButtonExporta);
	          
	    janela.setSize(590, 350);
	    janela.setTitle("Motorista ");
	    janela.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
        janela.setResizable (false); 
        janela.add(telaLookupMovimento);
        janela.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = janela.getSize();
        // Centres the window; a window larger than the screen gets a negative position.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        janela.setLocation (x, y);

 	    // Closing disposes the window (DISPOSE_ON_CLOSE) and re-enables the lookup button that
 	    // actionPerformed disabled, so the button can open a new window.
 	    janela.addWindowListener(new WindowAdapter(){
 	    	public void windowClosing(WindowEvent e){
 	    		windowClosed();
 	    	}
 	    	// A no-argument helper, not an override of WindowAdapter.windowClosed(WindowEvent);
 	    	// Swing never calls it, only windowClosing above does.
 	    	protected void windowClosed(){
	    	jButtonLookupMovimento.setEnabled(true);	
 	    	}
 	    }
 	    );
       
	}	
	

	// combo turno
	
	private static String tipo_turno = "" ;
	/**
	 * Returns the display text for the raw turno code held in the static tipo_turno, through
	 * Scemotoris.TabelaDisplay with the key turno_servico; the caller must store the code in
	 * tipo_turno first.
	 */
	public static String combo_tipoTurno() {
		String pegar = tipo_turno;
		// qualified because the instance field of the same name hides the class here
		String pega = sysweb.Scemotoris.TabelaDisplay(pegar.trim(), "turno_servico",1);
		return pega;
	}
	
	/**
	 * Refills the driver grid with active drivers (ativo 'S') linked to the given plate, ordered
	 * by turno then name, the plate bound as a statement parameter. The caller passes
	 * Veiculo_movimento, so the list depends on the plate entered on the form beforehand.
	 */
	public void MontagridPesquisaLookupMovimento(String QuaPraca) {
		
		// Drops rows from any earlier fill so the grid holds only this query's result.
		TableModelLookupMovimento.setRowCount(0);	
		Connection con = Conexao.obterConexao();
		String q = "";
		q = q + " select sceveic_motoris.cpf ,   motorista , turno  , ativo ";
		q = q + " from  sceveic_motoris  ";
		q = q + " INNER JOIN scemotoris  ON  sceveic_motoris.cpf =  scemotoris.cpf ";
		q = q + " where placa = ? ";
		q = q + " and ativo  = 'S' ";
		
		q = q + " order by turno, motorista  ";
		
		
		// try-with-resources closes con when the block ends, on success or exception; the explicit
		// closes below run only on success.
		try (con) {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, QuaPraca);
			ResultSet rs = st.executeQuery();	
		
			while (rs.next()) {
				
				// tipo_turno is reused per row: first the raw turno code, then the display text
				// combo_tipoTurno derives from it.
				tipo_turno = rs.getString(3).trim();		
				tipo_turno = combo_tipoTurno();	
				
				Vector linhagrid = new Vector();
				// Each string column is trimmed, so a NULL value throws at trim(); the Exception
				// catch then shows "Erro 2" and the rows already added stay in the grid.
				linhagrid.addElement(Mascara.CPF.mascarar_cnpf(rs.getString(1).trim()));
				linhagrid.addElement(rs.getString(2).trim());
				linhagrid.addElement(tipo_turno);
				
				TableModelLookupMovimento.addRow(linhagrid);				
				}
	    
		TableModelLookupMovimento.fireTableDataChanged();
	    st.close();
		con.close();
		rs.close();		
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null,"JOpec0240 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,"JOpec0240 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	

	    /**
	     * Button and state of the service table picker, built the same way as the driver picker.
	     */
	    private JButton jButtonLookupServicos = new JButton();	

	    private JTable jTableLookupServicos = null;
	    private JScrollPane jScrollLookupServicos = null;
		private Vector linhasLookupServicos = null;
		private Vector colunasLookupServicos = null;
		private DefaultTableModel TableModelLookupServicos=null;
		 
		
		/**
		 * Builds the service table picker; the three preferred widths total 480 pixels inside the
		 * 500-pixel scroll pane. Exporting loads the chosen code through Scetabela.
		 */
		public void criarTelaLookupServicos(){
		      
		    JFrame janela = new JFrame();     
		    JPanel telaLookupServicos = new JPanel();
		    telaLookupServicos.setLayout(null);
		    telaLookupServicos.setVisible(true);
		    
		    linhasLookupServicos= new Vector();
		    colunasLookupServicos= new Vector();
		    
		    colunasLookupServicos.add("Código");
		    colunasLookupServicos.add("Descrição");
		    colunasLookupServicos.add("Distância");
		   
		    
		    TableModelLookupServicos = new DefaultTableModel(linhasLookupServicos, colunasLookupServicos);
		       
		    jTableLookupServicos= new JTable(TableModelLookupServicos);
		    jTableLookupServicos.setVisible(true);
		    jTableLookupServicos.getTableHeader().setReorderingAllowed(false);
		    jTableLookupServicos.getTableHeader().setResizingAllowed(false);
		    jTableLookupServicos.getTableHeader().setBackground(Color.LIGHT_GRAY);
		    jTableLookupServicos.setForeground(Color.black);
		    jTableLookupServicos.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		    jTableLookupServicos.setGridColor(Color.lightGray);
		    jTableLookupServicos.setShowHorizontalLines(true);
		    jTableLookupServicos.setShowVerticalLines(true);
		    jTableLookupServicos.setEnabled(true);
		    jTableLookupServicos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		    jTableLookupServicos.setAutoCreateRowSorter(true);
		    
		    jTableLookupServicos.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
		    jTableLookupServicos.getColumnModel().getColumn(0).setPreferredWidth(70);
		    jTableLookupServicos.getColumnModel().getColumn(1).setPreferredWidth(340);
		    jTableLookupServicos.getColumnModel().getColumn(2).setPreferredWidth(70);
		   

		    jScrollLookupServicos = new JScrollPane (jTableLookupServicos);
		    jScrollLookupServicos.setVisible(true);	    
		    jScrollLookupServicos.setBounds(20,20, 500,260);
		    jScrollLookupServicos.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		    jScrollLookupServicos.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		    
		    telaLookupServicos.add(jScrollLookupServicos);

		    
		    JButton ButtonExporta = new JButton("Exportar Código");
		    ButtonExporta.setVisible(true);
		    ButtonExporta.setBounds(185, 290,150, 20);
		    ButtonExporta.setForeground(new Color(200,133,50) );
			   
		    ButtonExporta.addActionListener (new ActionListener(){   
			public void actionPerformed(ActionEvent e){
				
			      int ver_linha=0;	    
				 
			      ver_linha=jTableLookupServicos.getSelectedRow();
					if (ver_linha<0) {
					JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);	    
				    return;
					}		  
					String retorna = "";   
					Object obj = null;
					
		              // Column 0 holds the code as formatted in MontagridPesquisaLookupServicos;
		              // CampointeiroChaveTabela turns it back into an int with Integer.parseInt,
		              // so that text must be all digits.
		              obj=jTableLookupServicos.getValueAt(jTableLookupServicos.getSelectedRow(), 0);
		              retorna=obj.toString().trim();
		              
		              FormcodigoTabela.setText(retorna);	    
		          		
		              // Key into Scetabela, search, then buscarTabela sets the code and
		              // description fields and valor_rpv1 from Scetabela before both fields are
		              // locked.
		              CampointeiroChaveTabela();
		  			  Scetabela.BuscarScetabela(0);	  
		  			  buscarTabela();
		  			  DesativaFormScetabela();

				      janela.dispose(); 
				      jButtonLookupServicos.setEnabled(true);
				    	  				  
					
				}
			});
		    telaLookupServicos.add(ButtonExporta);
		          
		    janela.setSize(540, 350);
		    janela.setTitle("Tabela Serviços");
		    janela.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
	        janela.setResizable (false); 
	        janela.add(telaLookupServicos);
	        janela.setVisible(true);
	        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	        Dimension windowSize = janela.getSize();
	        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	        janela.setLocation (x, y);
	       
	 	    janela.addWindowListener(new WindowAdapter(){
	 	    	public void windowClosing(WindowEvent e){
	 	    		windowClosed();
	 	    	}
	 	    	protected void windowClosed(){
		    	jButtonLookupServicos.setEnabled(true);	
	 	    	}
	 	    }
	 	    );
	       
		}	
	
	
	/**
	 * Refills the service grid with every Scetabela row ordered by description: the code formatted
	 * to 8 places by Validacao.preencheZerosEsquerda, the description, and the dias column under
	 * the "Distância" header.
	 */
	public void MontagridPesquisaLookupServicos() {
		TableModelLookupServicos.setRowCount(0);	
		Connection con = Conexao.obterConexao();
		String q = "";
		q = q + " select codigo, descricao, dias ";
		q = q + " from Scetabela";
		q = q + " order by descricao ; "; 
		try (con) {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);	
			while (rs.next()) {
			   	String str ="";
			   	// JDBC getInt returns 0 for a NULL code, so such a row shows whatever the
			   	// formatter makes of 0.
			   	str = Validacao.preencheZerosEsquerda(rs.getInt(1),8);
			   	Vector linhagrid = new Vector();
			 	linhagrid.addElement(str);	 	
				linhagrid.addElement(rs.getString(2).trim());
				linhagrid.addElement(rs.getString(3).trim());
				TableModelLookupServicos.addRow(linhagrid);	
			}
		TableModelLookupServicos.fireTableDataChanged();
		st.close();
		con.close();
		rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null,"JOpec0240 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,"JOpec0240 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	
	// tabela Eventos
	
    private JButton jButtonLookupEventos = new JButton();	

    private JTable jTableLookupEventos = null;
    private JScrollPane jScrollLookupEventos = null;
	private Vector linhasLookupEventos = null;
	private Vector colunasLookupEventos = null;
	private DefaultTableModel TableModelLookupEventos=null;
	 
	
	/**
	 * Builds the vehicle picker (plate and brand); exporting puts the chosen plate in Formplaca
	 * and loads it through Sceveic.
	 */
	public void criarTelaLookupEventos(){
	      
	    JFrame janela = new JFrame();     
	    JPanel telaLookupEventos = new JPanel();
	    telaLookupEventos.setLayout(null);
	    telaLookupEventos.setVisible(true);
	    
	    linhasLookupEventos= new Vector();
	    colunasLookupEventos= new Vector();
	    
	    colunasLookupEventos.add("Código");
	    colunasLookupEventos.add("Descrição");
	   
	    
	    TableModelLookupEventos = new DefaultTableModel(linhasLookupEventos, colunasLookupEventos);
	       
	    jTableLookupEventos= new JTable(TableModelLookupEventos);
	    jTableLookupEventos.setVisible(true);
	    jTableLookupEventos.getTableHeader().setReorderingAllowed(false);
	    jTableLookupEventos.getTableHeader().setResizingAllowed(false);
	    jTableLookupEventos.getTableHeader().setBackground(Color.LIGHT_GRAY);
	    jTableLookupEventos.setForeground(Color.black);
	    jTableLookupEventos.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
	    jTableLookupEventos.setGridColor(Color.lightGray);
	    jTableLookupEventos.setShowHorizontalLines(true);
	    jTableLookupEventos.setShowVerticalLines(true);
	    jTableLookupEventos.setEnabled(true);
	    jTableLookupEventos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    jTableLookupEventos.setAutoCreateRowSorter(true);
	    
	    jTableLookupEventos.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
	    jTableLookupEventos.getColumnModel().getColumn(0).setPreferredWidth(100);
	    jTableLookupEventos.getColumnModel().getColumn(1).setPreferredWidth(380);
	   

	    jScrollLookupEventos = new JScrollPane (jTableLookupEventos);
	    jScrollLookupEventos.setVisible(true);	    
	    jScrollLookupEventos.setBounds(20,20, 500,260);
	    jScrollLookupEventos.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	    jScrollLookupEventos.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	    
	    telaLookupEventos.add(jScrollLookupEventos);

	    
	    JButton ButtonExporta = new JButton("Exportar");
	    ButtonExporta.setVisible(true);
	    ButtonExporta.setBounds(185, 290,150, 20);
	    ButtonExporta.setForeground(new Color(200,133,50) );
		   
	    ButtonExporta.addActionListener (new ActionListener(){   
		public void actionPerformed(ActionEvent e){
			
		      int ver_linha=0;	    
			 
		      ver_linha=jTableLookupEventos.getSelectedRow();
				if (ver_linha<0) {
				JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);	    
			    return;
				}		  
				String retorna = "";   
				Object obj = null;
				
	              obj=jTableLookupEventos.getValueAt(jTableLookupEventos.getSelectedRow(), 0);
	              retorna=obj.toString().trim();
	              
	              // The plate goes in as shown; CampointeiroChaveEventos then copies it into
	              // Sceveic and Veiculo_movimento, which later filters the driver picker and is
	              // saved as placa_veiculo.
	              Formplaca.setText(retorna);	    
	          		
	              CampointeiroChaveEventos();
	              Sceveic.BuscarSceveic(950000,"veiculo");
	  			  buscarEventos();

			      janela.dispose(); 
			      jButtonLookupEventos.setEnabled(true);
			    	  				  
				
			}
		});
	    telaLookupEventos.add(ButtonExporta);
	          
	    janela.setSize(540, 350);
	    janela.setTitle("Veiculos/Maquinas");
	    janela.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
        janela.setResizable (false); 
        janela.add(telaLookupEventos);
        janela.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = janela.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        janela.setLocation (x, y);
       
 	    janela.addWindowListener(new WindowAdapter(){
 	    	public void windowClosing(WindowEvent e){
 	    		windowClosed();
 	    	}
 	    	protected void windowClosed(){
	    	jButtonLookupEventos.setEnabled(true);	
 	    	}
 	    }
 	    );
       
	}	
	
	
	/**
	 * Lists plate and brand for vehicles whose grupo_conta differs from '16', ordered by plate.
	 * The inner joins drop any vehicle without a matching scetipov or scemarca row, and the
	 * selected tipo column is not placed in the grid.
	 */
	public void MontagridPesquisaLookupEventos() {
		TableModelLookupEventos.setRowCount(0);	
		Connection con = Conexao.obterConexao();
		String q = "";
		q = q + " select placa ,scemarca.marca, scetipov.tipo   ";
		q = q + " from sceveic  ";
		q = q + " inner join scetipov on sceveic.tipo =  scetipov.codigo ";
		q = q + " inner join scemarca on sceveic.marca = scemarca.codigo  ";
		q = q + " where grupo_conta != '16' ";
		q = q + " order by placa  ";
			
		try (con) {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);	
			while (rs.next()) {
			   	
			   	
			   	Vector linhagrid = new Vector();
			 	linhagrid.addElement(rs.getString(1).trim());	 	
				linhagrid.addElement(rs.getString(2).trim());
				TableModelLookupEventos.addRow(linhagrid);	
			}
		TableModelLookupEventos.fireTableDataChanged();
		st.close();
		con.close();
		rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null,"JFin33000 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,"JFin33000 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	
	 // tabela grupo
	
    private JButton jButtonLookupOperacao = new JButton();	

    private JTable jTableLookupOperacao = null;
    private JScrollPane jScrollLookupOperacao = null;
	private Vector linhasLookupOperacao = null;
	private Vector colunasLookupOperacao = null;
	private DefaultTableModel TableModelLookupOperacao=null;
	 
	
	/**
	 * Builds the product picker; exporting copies code and description straight into the form
	 * without a Scecodfi search, unlike the product field's focus-lost handler.
	 */
	public void criarTelaLookupOperacao(){
	      
	    JFrame janela = new JFrame();     
	    JPanel telaLookupOperacao = new JPanel();
	    telaLookupOperacao.setLayout(null);
	    telaLookupOperacao.setVisible(true);
	    
	    linhasLookupOperacao= new Vector();
	    colunasLookupOperacao= new Vector();
	    
	    colunasLookupOperacao.add("Código");
	    colunasLookupOperacao.add("Descrição");
	   
	    
	    TableModelLookupOperacao = new DefaultTableModel(linhasLookupOperacao, colunasLookupOperacao);
	       
	    jTableLookupOperacao= new JTable(TableModelLookupOperacao);
	    jTableLookupOperacao.setVisible(true);
	    jTableLookupOperacao.getTableHeader().setReorderingAllowed(false);
	    jTableLookupOperacao.getTableHeader().setResizingAllowed(false);
	    jTableLookupOperacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
	    jTableLookupOperacao.setForeground(Color.black);
	    jTableLookupOperacao.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
	    jTableLookupOperacao.setGridColor(Color.lightGray);
	    jTableLookupOperacao.setShowHorizontalLines(true);
	    jTableLookupOperacao.setShowVerticalLines(true);
	    jTableLookupOperacao.setEnabled(true);
	    jTableLookupOperacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    jTableLookupOperacao.setAutoCreateRowSorter(true);
	    
	    jTableLookupOperacao.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
	    jTableLookupOperacao.getColumnModel().getColumn(0).setPreferredWidth(100);
	    jTableLookupOperacao.getColumnModel().getColumn(1).setPreferredWidth(380);
	   

	    jScrollLookupOperacao = new JScrollPane (jTableLookupOperacao);
	    jScrollLookupOperacao.setVisible(true);	    
	    jScrollLookupOperacao.setBounds(20,20, 500,260);
	    jScrollLookupOperacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	    jScrollLookupOperacao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	    
	    telaLookupOperacao.add(jScrollLookupOperacao);

	    
	    JButton ButtonExporta = new JButton("Exportar Operação");
	    ButtonExporta.setVisible(true);
	    ButtonExporta.setBounds(185, 290,150, 20);
	    ButtonExporta.setForeground(new Color(200,133,50) );
		   
	    ButtonExporta.addActionListener (new ActionListener(){   
		public void actionPerformed(ActionEvent e){
			
		      int ver_linha=0;	    
			 
		      ver_linha=jTableLookupOperacao.getSelectedRow();
				if (ver_linha<0) {
				JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);	    
			    return;
				}		  
				String retorna = "";   
				Object obj = null;
				
	              obj=jTableLookupOperacao.getValueAt(jTableLookupOperacao.getSelectedRow(), 0);
	              retorna=obj.toString().trim();
	              
	              // The code arrives in the text form produced by Validacao.preencheZerosEsquerda
	              // in MontagridPesquisaLookupOperacao and is shown as is.
	              Formoperacao_fiscal.setText(retorna);	    
	          		
	  				      
	              obj=jTableLookupOperacao.getValueAt(jTableLookupOperacao.getSelectedRow(), 1);
	              retorna=obj.toString().trim();
	              
	              Formnatureza1.setText(retorna);
	            		  
			      janela.dispose(); 
			      jButtonLookupOperacao.setEnabled(true);
			    	  			  
				
			}
		});
	    telaLookupOperacao.add(ButtonExporta);
	          
	    janela.setSize(540, 350);
	    janela.setTitle("Grupo Financeiro");
	    janela.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
        janela.setResizable (false); 
        janela.add(telaLookupOperacao);
        janela.setVisible(true);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = janela.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        janela.setLocation (x, y);
       
 	    janela.addWindowListener(new WindowAdapter(){
 	    	public void windowClosing(WindowEvent e){
 	    		windowClosed();
 	    	}
 	    	protected void windowClosed(){
	    	jButtonLookupOperacao.setEnabled(true);	
 	    	}
 	    }
 	    );
       
	}	
	
	
	/**
	 * Fills the product grid from Scecodfi ordered by natureza1, with codigo_fiscal formatted to 7
	 * places and the natureza1 text beside it.
	 */
	public void MontagridPesquisaLookupOperacao() {
		TableModelLookupOperacao.setRowCount(0);	
		Connection con = Conexao.obterConexao();
		String q = "";
		q = q + " select codigo_fiscal, natureza1 ";
		q = q + " from Scecodfi";		
		q = q + " order by natureza1 ; "; 
		
		try (con) {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);	
			while (rs.next()) {
			   	String str ="";
			   	str = Validacao.preencheZerosEsquerda(rs.getInt(1),7);
			   	Vector linhagrid = new Vector();
			 	linhagrid.addElement(str);	 	
				linhagrid.addElement(rs.getString(2).trim());
				TableModelLookupOperacao.addRow(linhagrid);	
			}
		TableModelLookupOperacao.fireTableDataChanged();
		st.close();
		con.close();
		rs.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null,"JFin33000 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,"JFin33000 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	
	/**
	 * Static state shared by all instances: codigoOrdemServico is the id_origem used for searches
	 * and cleared forms, Tipo_Movimento picks the distance labels, Data_movimento is the default
	 * date, and Veiculo_movimento is the current plate used to filter drivers and saved as
	 * placa_veiculo.
	 */
	static int codigoOrdemServico = 0;	 	  	
	static String Tipo_Movimento = "04";
	static Date Data_movimento=null;
	static String Veiculo_movimento = "";
	
	/**
	 * valor_rpv1 takes Scetabela's value in buscarTabela; LimparImagem resets all three to 0.
	 */
	static BigDecimal valor_rpv1 = new BigDecimal(0);
	static BigDecimal valor_rpv2 = new BigDecimal(0);
	static BigDecimal valor_rpv3 = new BigDecimal(0);
    
	
	
/**
 * Called from the main window's closing listener to dispose of the frame.
 */
public void	fechaTelaConta441() {
    if (f != null) {
        f.dispose();
    }
}

	/**
	 * Builds the main form, wires its listeners, shows the window and then clears it to defaults.
	 * Data_movimento is set first because LimparImagem copies it into the date field. Each call
	 * adds the listeners and components again, so it is meant to run once per instance.
	 */
	public void criarTela95114() {
		Data_movimento= new Date();
		
		f.setSize(570, 490);
		f.setTitle("JFin95114 - Canavieiro / Barra ");
	    // HIDE_ON_CLOSE alone would only hide the frame; the listener below turns closing into a
	    // dispose.
	    f.setDefaultCloseOperation(javax.swing.JFrame.HIDE_ON_CLOSE);  
        f.setResizable (false); 
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        f.setLocation (x, y);
       
 	    f.addWindowListener(new WindowAdapter(){
 	    	public void windowClosing(WindowEvent e){
 	    		windowClosed();
 	    	}
 	    	protected void windowClosed(){
 	    		fechaTelaConta441();
 	    	}
 	    }
 	    );
              
		pl.setLayout(null);
		pl.setVisible(true);	
		  
		// getResource returns null when an image is missing from the classpath under /imagem, and
		// ImageIcon then throws, so these files must ship with the program.
		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/imagem/primeiro.png")));	
        jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/imagem/anterior.png")));    
        jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/imagem/proximo.png")));    
        jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));    
        jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
        jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
        jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));
     
        jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");   
        jButtonAnterior.setToolTipText (" Ir para o registro anterior (F7) "); 
        jButtonProximo.setToolTipText (" Ir para o próximo registro (F8) "); 
        jButtonUltimo.setToolTipText (" Ir para o último registro (F9) ");
        jButtonSalva.setToolTipText(" Salvar (F2) ");
        jButtonExclui.setToolTipText(" Excluir (F6) ");
        jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
        
        // The toolbar buttons share actionPerformed, which tells them apart by reference.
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
        jBarraFerramentas.setBounds(1,1,250,40);
        
        pl.add(jBarraFerramentas,null);
    	

		JLabel lblcodigo = new JLabel("Código:");		
		lblcodigo.setBounds(20, 50, 100, 20);
		lblcodigo.setVisible(true);
		lblcodigo.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblcodigo.setForeground(new Color(26,32,183));
		pl.add(lblcodigo);
		
		Formcodigo.setBounds(20, 70, 100, 20);
		Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE ,8, 1));
		Formcodigo.setHorizontalAlignment(SwingConstants.RIGHT);
		// The key listener makes F2, F3, F5 to F9 and Enter act while this field has focus; the
		// name "codigoempresa" is what keyPressed matches to move through movement records.
		Formcodigo.addKeyListener(this);
		Formcodigo.setVisible(true);
	    Formcodigo.addMouseListener(this);
	    Formcodigo.setName("codigoempresa");
	    
		Formcodigo.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
	
			}
		});
		Formcodigo.addFocusListener(new FocusAdapter() {
			// Leaving a non-blank record number loads that movement of type "04"; on a hit (1) the
			// form is filled and the key fields locked, otherwise the typed values stay.
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcodigo.getText();	
				Formnulo = Formnulo.trim();
				
				if (Formnulo.length() != 0)	{
					
					CampointeiroChave();	
					Scemovveic02.BuscarScemovveic("04");	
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
		lblveic.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblveic.setForeground(new Color(26,32,183));
		pl.add(lblveic);
		
		// Shows id_origem; HabilitaFormScemovveic02 makes it read-only.
		Formveic.setBounds(150, 70, 100, 20);
		Formveic.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE ,8, 1));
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
		// Italic, unlike the other labels.
		lblplaca.setFont(new java.awt.Font("Dialog", Font.ITALIC, 12));
		Formplaca.setVisible(true);
		Formplaca.addMouseListener(this);
		Formplaca.addKeyListener(this);
		// "codigoplaca" routes F3, F7, F8, F9 and Enter in keyPressed to the vehicle search.
		Formplaca.setName("codigoplaca");
	    
		Formplaca.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});

		Formplaca.addFocusListener(new FocusAdapter() {
			// The plate text is tested for emptiness without trimming; on a hit buscarEventos
			// writes Sceveic's plate back, and the plate field is not locked here.
			public void focusLost(FocusEvent e) {		
				String Formnulo = Formplaca.getText();	
				
				if (Formnulo.length() != 0)	{
					
					CampointeiroChaveEventos();	
					Sceveic.BuscarSceveic(95000,"veiculo");	
					int i = Sceveic.getRetornoBancoSceveic();
					if (i == 1) {
						buscarEventos();	
						
					} 
				}				
			}					
		});		
		
		
		// Opens the vehicle picker; actionPerformed disables the button until the picker exports
		// or closes.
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
		lblcodigo_mov.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblcodigo_mov.setForeground(new Color(26,32,183));
		pl.add(lblcodigo_mov);
		
		Formcodigo_mov.setBounds(20, 120, 100, 20);
		Formcodigo_mov.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE ,11, 1));
		Formcodigo_mov.setVisible(true);
		Formcodigo_mov.addMouseListener(this);
		Formcodigo_mov.addKeyListener(this);
		// "codigofornecedor" routes the navigation keys and Enter to the CPF search of Scemotoris.
		Formcodigo_mov.setName("codigofornecedor");
		
		Formcodigo_mov.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formcodigo_mov.addFocusListener(new FocusAdapter() {
			// Loads the driver whose CPF was typed; on a hit the CPF and name are copied back and
			// both fields locked.
			public void focusLost(FocusEvent e) {
				String Formnulo = Formcodigo_mov.getText();	
				if (Formnulo.length() != 0)		{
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
			
		// The driver picker lists only drivers tied to Veiculo_movimento, so the plate must be set
		// first for it to show rows.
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
		lblpadrao.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblpadrao.setForeground(new Color(26,32,183));
		pl.add(lblpadrao);
		
		Formpadrao.setBounds(160, 120, 350, 20);
		Formpadrao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE ,70, 0));
		Formpadrao.setVisible(true);
		Formpadrao.addMouseListener(this);
		Formpadrao.addKeyListener(this);
		// "razaosocialfornecedor" lets F3, F7, F8 and F9 walk drivers keyed on the typed name.
		Formpadrao.setName("razaosocialfornecedor");
		pl.add(Formpadrao);
		
		
		JLabel lblagencia = new JLabel("Local Coleta");		

		lblagencia.setBounds(20, 150, 110, 20);
		pl.add(lblagencia);
		
		Formagencia.setBounds(20, 170, 70, 20);
		pl.add(Formagencia);
		
		lblagencia.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblagencia.setForeground(new Color(26,32,183));
		Formagencia.setVisible(true);
		Formagencia.addMouseListener(this);
		Formagencia.addKeyListener(this);
		Formagencia.setHorizontalAlignment(SwingConstants.RIGHT);
		// "codigoagencia" has no branch in keyPressed, so only F2, F5 and F6, which ignore the
		// field name, act here.
		Formagencia.setName("codigoagencia");   
		
		Formagencia.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		Formagencia.addFocusListener(new FocusAdapter() {
			// Loads the agency through Scefor by number; on a hit the name is copied and
			// DesativaFormScefor locks both fields and removes this field's key listener.
			public void focusLost(FocusEvent e) {
				String Formnulo = Formagencia.getText();	
				if (Formnulo.length() != 0)		{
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
			
		// Opens Scefor's own agency picker, passing this form's name; the button ends setup
		// disabled.
		jButtonLookupCodigo.setBounds(90, 170, 20, 20);
		jButtonLookupCodigo.setVisible(true);
		jButtonLookupCodigo.setToolTipText("Clique aqui para buscar um registro");	
		jButtonLookupCodigo.addActionListener(this);
		jButtonLookupCodigo.setEnabled(true);
		jButtonLookupCodigo.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupCodigo);		
		jButtonLookupCodigo.setEnabled(false);
		
		
		JLabel lblrazao = new JLabel("Razão Social");
		lblrazao.setBounds(120, 150, 90,20);
		pl.add(lblrazao);

		
		Formrazao.setBounds(120, 170, 350, 20);
		pl.add(Formrazao);

		lblrazao.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblrazao.setForeground(new Color(26,32,183));
		Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE ,50, 0));
		Formrazao.setVisible(true);
		Formrazao.addMouseListener(this);
		Formrazao.addKeyListener(this);
		// "razaosocialagencia" has no branch in keyPressed either.
		Formrazao.setName("razaosocialagencia");
		
		JLabel lblcodigoTabela = new JLabel("Tabela");		
		lblcodigoTabela.setBounds(20, 200, 80, 20);
		lblcodigoTabela.setVisible(true);
		lblcodigoTabela.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblcodigoTabela.setForeground(new Color(26,32,183));
		pl.add(lblcodigoTabela);
		
		FormcodigoTabela.setBounds(20, 220, 70, 20);
		FormcodigoTabela.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE ,8, 1));
		FormcodigoTabela.setHorizontalAlignment(SwingConstants.RIGHT);
		FormcodigoTabela.addKeyListener(this);
		FormcodigoTabela.setVisible(true);
		FormcodigoTabela.addMouseListener(this);
		// "codtabela" routes the navigation keys and Enter to Scetabela.
		FormcodigoTabela.setName("codtabela");
	    
		FormcodigoTabela.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
	
			}
		});
		FormcodigoTabela.addFocusListener(new FocusAdapter() {
			// Loads the service table entry; on a hit buscarTabela also stores its value in
			// valor_rpv1 and both table fields lock.
			public void focusLost(FocusEvent e) {
				String Formnulo = FormcodigoTabela.getText();	
				
				if (Formnulo.length() != 0)	{
					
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
		
	
		
		
		// Service table picker button; it ends setup disabled and HabilitaFormScemovveic02 does
		// not enable it.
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
		lbldescricaoTabela.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lbldescricaoTabela.setForeground(new Color(26,32,183));
		pl.add(lbldescricaoTabela);
		
		FormdescricaoTabela.setBounds(120, 220, 350, 20);
		FormdescricaoTabela.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE ,50, 0));
		FormdescricaoTabela.setVisible(true);
		FormdescricaoTabela.addMouseListener(this);
		pl.add(FormdescricaoTabela);
		
		// TURNO M , T , N
		
		JLabel lblqualfaixa = new JLabel("Turno:");
		
		lblqualfaixa.setBounds(490, 200, 100, 20);
		lblqualfaixa.setVisible(true);
		lblqualfaixa.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblqualfaixa.setForeground(new Color(26,32,183));
		pl.add(lblqualfaixa);
		
		FormqualFaixa.setBounds(510, 220, 20, 20);
		FormqualFaixa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE ,1, 0));
		FormqualFaixa.setVisible(true);
		FormqualFaixa.addMouseListener(this);
		
		FormqualFaixa.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
			}
		});
		FormqualFaixa.addFocusListener(new FocusAdapter() {
			// Checks the turno only after a successful table search. The text is not trimmed and
			// the test is case-sensitive: "T" passes, "t" or a space fails and sends focus back to
			// the table code. A valid letter re-runs buscarTabela.
			public void focusLost(FocusEvent e) {
				String Formnulo = FormqualFaixa.getText();	
				if (Formnulo.length() != 0)		{
					
					int i = Scetabela.getRetornoBancoScetabela();					
					if (i == 1) {			
						
						if(! "MTN".contains(Formnulo) ) {
							JOptionPane.showMessageDialog(null," Tuno Irregular , Infome (M, T, N) ","Operador", JOptionPane.ERROR_MESSAGE);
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
		lbldimensao.setBounds(20, 250, 90,20);
		pl.add(lbldimensao);
		
		Formdimensao.setBounds(20, 270, 100, 20);
		pl.add(Formdimensao);
		
		lbldimensao.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lbldimensao.setForeground(new Color(26,32,183));
		// Nr.Controle is saved as nr_ticket and shown again from getnr_ticket.
		Formdimensao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE ,18, 1));
		Formdimensao.setVisible(true);
		Formdimensao.addMouseListener(this);
		
				
		JLabel lblfrente = new JLabel("Viagens");
		lblfrente.setBounds(130, 250, 70,20);
		pl.add(lblfrente);
		
		
		Formfrente.setBounds(130, 270, 70, 20);
		pl.add(Formfrente);	
		
		lblfrente.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblfrente.setForeground(new Color(26,32,183));
		Formfrente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE ,6, 1));
		Formfrente.setVisible(true);
		Formfrente.addMouseListener(this);
		Formfrente.addKeyListener(this);
		Formfrente.setHorizontalAlignment(SwingConstants.RIGHT);
		// "codigofrente" has no branch in keyPressed; the trip count is saved as frente, 1 when
		// empty.
		Formfrente.setName("codigofrente");
		
		pl.add(Formfrente);
		
		JLabel lblkm_real = new JLabel("");	
		
		// With Tipo_Movimento at "04" the distance labels are used; any other value switches both
		// labels to hour-meter wording.
		if (Tipo_Movimento.equals("04")) {
		lblkm_real = new JLabel("Raio Medio l");
		}else {
	    lblkm_real = new JLabel("Horimetro Real");
		}
		lblkm_real.setBounds(330, 250, 90,20);
		pl.add(lblkm_real);
		
		Formkm_real.setBounds(330, 270,90, 20);
		pl.add(Formkm_real);
		
		lblkm_real.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblkm_real.setForeground(new Color(26,32,183));
        Formkm_real.setVisible(true);
        Formkm_real.addMouseListener(this);

        
		
        JLabel lblkm_estimado = new JLabel("");
		
		if (Tipo_Movimento.equals("04")) {
		lblkm_estimado = new JLabel("R.Medio Estimado");
		}else {
	    lblkm_estimado = new JLabel("Horimetro Estimado");
		}
		
		lblkm_estimado.setBounds(450, 250, 130,20);
		pl.add(lblkm_estimado);
		
		Formkm_estimado.setBounds(450, 270, 90, 20);
		pl.add(Formkm_estimado);
		
		lblkm_estimado.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblkm_estimado.setForeground(new Color(26,32,183));
        Formkm_estimado.setVisible(true);
        Formkm_estimado.addMouseListener(this);
        
        JLabel lbldata_entrada = new JLabel("Data Movimento");
		lbldata_entrada.setBounds(20, 290, 120,20);
		pl.add(lbldata_entrada);
		
		// LimparImagem puts Data_movimento in this field; on save its value is cast to Date for
		// every date of the record.
		Formdata_entrada.setBounds(20, 310, 80, 20);
		pl.add(Formdata_entrada);
		
		lbldata_entrada.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lbldata_entrada.setForeground(new Color(26,32,183));
        Formdata_entrada.setVisible(true);
        Formdata_entrada.addMouseListener(this);
        Formdata_entrada.addFocusListener(new FocusAdapter() {
		public void focusLost(FocusEvent e) {
	}});

        
        
        pl.add(Formdata_entrada);
        
        
        JLabel lblquantidade = new JLabel("Quantidade 111");
        
      lblquantidade.setBounds(210, 250, 90,20);
        pl.add(lblquantidade);
        
        // The quantity is passed with Scetabela's value to setvalor both in ValidarDD and on save.
        Formquantidade.setBounds(210, 270,90, 20);
        pl.add(Formquantidade);
		
        lblquantidade.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblquantidade.setForeground(new Color(26,32,183));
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
	    	jButtonMenuTramitacao.setForeground(new Color(200,133,50) );

		
	    	
	    	JLabel lbloperacao_fiscal = new JLabel("Produto");
			lbloperacao_fiscal.setBounds(20, 340, 120,20);
			pl.add(lbloperacao_fiscal);
			
			Formoperacao_fiscal.setBounds(20, 360, 70, 20);
			pl.add(Formoperacao_fiscal);
			
			lbloperacao_fiscal.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
	        lbloperacao_fiscal.setForeground(new Color(26,32,183));
	        Formoperacao_fiscal.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE ,6, 1));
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
			// Searches Scecodfi by product code; a non-numeric entry makes Integer.parseInt in
			// CampointeiroChaveOperacaoFiscal throw inside this listener. On a hit the field shows
			// the stored code and description, unlocked.
			public void focusLost(FocusEvent e) {
				String Formnulo = Formoperacao_fiscal.getText();	
				if (Formnulo.length() != 0)		{
					CampointeiroChaveOperacaoFiscal();
					Scecodfi.BuscarScecodfi(1);	
					int i = Scecodfi.getRetornoBancoScecodfi();
					
					if (i == 1) {
						buscarCodigoFiscalArquivo();	
					} 
				}	
			}					
		});	
		
		// Product picker button; it ends setup disabled, and HabilitaFormScemovveic02 also
		// disables it.
		jButtonLookupOperacao.setBounds(90, 360, 20, 20);
		jButtonLookupOperacao.setVisible(true);
		jButtonLookupOperacao.setToolTipText("Clique aqui para buscar um registro");	
		jButtonLookupOperacao.addActionListener(this);
		jButtonLookupOperacao.setEnabled(true);
		jButtonLookupOperacao.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupOperacao);		
		jButtonLookupOperacao.setEnabled(false);								
		
		
		JLabel lblnatureza1 = new JLabel("Descrição");
		lblnatureza1.setBounds(120, 340, 90,20);
		pl.add(lblnatureza1);
		
		
		Formnatureza1.setBounds(120, 360, 320, 20);
		pl.add(Formnatureza1);

		lblnatureza1.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblnatureza1.setForeground(new Color(26,32,183));
        Formnatureza1.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE ,40, 0));
        Formnatureza1.setVisible(true);
        Formnatureza1.addMouseListener(this);
        Formnatureza1.addKeyListener(this);
        Formnatureza1.setName("natureza1");
   
		
        JLabel lblusuario = new JLabel("Usuário:");		
		lblusuario.setBounds(20, 390, 100, 20);
		lblusuario.setVisible(true);
		lblusuario.setFont(new java.awt.Font("Dialog", Font.PLAIN, 12));
        lblusuario.setForeground(new Color(26,32,183));
		pl.add(lblusuario);
		
		// User name field, read-only after HabilitaFormScemovveic02 and cleared by both clear
		// methods.
		Formusuario.setBounds(20, 410, 320, 20);
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE ,40, 0));
		Formusuario.setVisible(true);
		Formusuario.addMouseListener(this);
		pl.add(Formusuario);
	    	
    	// The panel is added and shown before LimparImagem fills the defaults and
    	// HabilitaFormScemovveic02 sets editability; focus then goes to the plate.
    	f.add(pl);
		f.setVisible(true);		
		LimparImagem();
		HabilitaFormScemovveic02();	
		Formplaca.requestFocus();
	
	}	
	
	
	
	/**
	 * Shows Scecodfi's description and code; Integer.toString drops any zero padding the picker
	 * text carried.
	 */
	void buscarCodigoFiscalArquivo() {		
		
		Formnatureza1.setText(Scecodfi.getnatureza1());
		 
        String str = Integer.toString(Scecodfi.getcodigo_fiscal());
       	Formoperacao_fiscal.setText(str);	
       	
	}	
	
	/**
	 * Copies the loaded movement into every field. It also repeats the vehicle search on the
	 * stored plate and the Scetabela search on the stored table code, so Sceveic.getkm and
	 * Scetabela.getvalor, which AtualizarTelaBuffer reads on save, belong to this record.
	 */
	private void buscar() {

		String str ="";	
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
		Formplaca.setText(Scemovveic02.getplaca_veiculo());
		// Sets Veiculo_movimento to the loaded plate, which the driver picker and a later save
		// use.
		CampointeiroChaveEventos();
		Sceveic.BuscarSceveic(95114,"veiculo");
		Formkm_real.setValorObject(Scemovveic02.getkm_real());
		Formkm_estimado.setValorObject(Scemovveic02.getkm_estimado());
		Formdata_entrada.setValue(Scemovveic02.getdata_entrada());
		Scetabela.setcodigo(Scemovveic02.getcod_tabela());
		Scetabela.BuscarScetabela(95114);	

		str = Integer.toString(Scemovveic02.getoperacao_fiscal_mostra());
       	Formoperacao_fiscal.setText(str);						
				
		str = Integer.toString(Scemovveic02.getagenciamostra());
		Formagencia.setText(str);
		
		str = Integer.toString(Scemovveic02.getfrente());
		Formfrente.setText(str);
		
		Formnatureza1.setText(Scemovveic02.getdescricao_mostra());
		// The turno letter comes back from the atualizado field, where AtualizarTelaBuffer stores
		// it.
		FormqualFaixa.setText(Scemovveic02.getatualizado());
		Formrazao.setText(Scemovveic02.getdescricao_agecia());
		
	}
	
	/**
	 * Copies Scetabela's code and description to the form and its value to valor_rpv1.
	 */
	private void buscarTabela() {
		String str ="";	
		str = Integer.toString(Scetabela.getcodigo());
		FormcodigoTabela.setText(str);
		
		FormdescricaoTabela.setText(Scetabela.getdescricao());
		valor_rpv1 = Scetabela.getvalor();
		
	}

	/**
	 * Runs after a valid turno letter; does the same as buscarTabela.
	 */
	private void QualValorTabela() {
				
		buscarTabela();	
	}
	
	/**
	 * Copies Scemotoris's name and CPF back into the driver fields.
	 */
	private void buscarOcorrencia() {
	
		Formpadrao.setText(Scemotoris.getmotorista());
		Formcodigo_mov.setText(Scemotoris.getcpf());
	
	}
	
	/**
	 * Resets the form for a new entry: record 0, table 2, trips, agency and product 1, amounts
	 * 0.00, hours 0000, date Data_movimento; it clears the plate, Veiculo_movimento and the three
	 * static values. Scemovveic02 is cleared through LimparVariavelScemovveic and its id_origem
	 * set back to codigoOrdemServico.
	 */
	private void LimparImagem() {		
		String str ="";			
		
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
		Formnatureza1.setText("");		
		Veiculo_movimento = "";	
		valor_rpv1 = new BigDecimal(0);
		valor_rpv2 = new BigDecimal(0);
		valor_rpv3 = new BigDecimal(0);		
		Formoperacao_fiscal.setText("1");
		Formagencia.setText("1");
		Formfrente.setText("1");
		FormcodigoTabela.setText("2");
	}
	
	 /**
	  * Copies the plate text into Sceveic and reads it back from Sceveic into Veiculo_movimento,
	  * so the static plate follows what Sceveic stores.
	  */
	 void CampointeiroChaveEventos() {	
		 Sceveic.setplaca(Formplaca.getText());
		 Veiculo_movimento = Sceveic.getplaca();
	}
	 
	 /**
	  * Empty text sets code 0; otherwise the text must parse as an int or Integer.parseInt throws
	  * NumberFormatException to the caller.
	  */
	 void CampointeiroChaveOperacaoFiscal() {
			String Formnulo="";	
			Formnulo = Formoperacao_fiscal.getText();
			
			if (Formnulo.length() == 0) {
				Scecodfi.setcodigo_fiscal(0);				
			} else {
			int i = Integer.parseInt(Formoperacao_fiscal.getText());
			Scecodfi.setcodigo_fiscal(i);
			}
	}
	 
		/**
		 * Same rule for the agency number: empty is 0, anything else must parse as an int.
		 */
		void CampointeiroChaveAgencia() {
			String Formnulo="";	
			Formnulo = Formagencia.getText();
			
			if (Formnulo.length() == 0) {
				Scefor.setcodigo(0);				
			} else {
			int i = Integer.parseInt(Formagencia.getText());
			Scefor.setcodigo(i);
			}
		}
		
		/**
		 * Copies Scefor's name and number back into the agency fields.
		 */
		public void buscarAgencia() {		
			Formrazao.setText(Scefor.getrazao());	
			String str = Integer.toString(Scefor.getcodigo());	
			Formagencia.setText(str);
		}

	 /**
	  * Writes Sceveic's plate back into Formplaca.
	  */
	 void buscarEventos() {
		 Formplaca.setText(Sceveic.getplaca());
		 BigDecimal km = new BigDecimal(0);
		 BigDecimal kmTela = new BigDecimal(0);
		 km = Sceveic.getkm();
	}
	

	/**
	 * Unlike LimparImagem, this keeps the plate text, turno, quantity, hours and table
	 * description, and searches the kept plate again into Veiculo_movimento.
	 */
	private void LimparImagemRetem() {
		
		String str ="";			
		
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
		
		Formrazao.setText("");
		
		Formoperacao_fiscal.setText("");
		Formnatureza1.setText("");
		Formoperacao_fiscal.setText("1");
		Formagencia.setText("1");
		Formfrente.setText("1");
		FormcodigoTabela.setText("2");
		// Re-reads the kept plate into Sceveic and Veiculo_movimento and, when it is not empty,
		// searches the vehicle again so Sceveic's km is current for the next save.
		CampointeiroChaveEventos();		
		if (! Veiculo_movimento.equals("") ) {
			Sceveic.setplaca(Veiculo_movimento);		
			Sceveic.BuscarSceveic(95114,"veiculo");
									
		}			
		
	}	
	
	
	/**
	 * Fills the header part of the record: company 9, emission, sale and delivery dates from the
	 * date field, plate from Sceveic, flags "N" and model "01". An empty agency or product is
	 * saved as 1, while the search helpers use 0 for empty.
	 */
	private void AtualizarRegistroPai() {
		
		Scemovveic02.setcod_empresa(9);
		Scemovveic02.setdata_emissao((Date)Formdata_entrada.getValue(),0);
		Scemovveic02.setdata_venda((Date)Formdata_entrada.getValue(),0);		
		Scemovveic02.setdata_entrega((Date)Formdata_entrada.getValue(),0);		
	
		
		Scemovveic02.setplaca(Sceveic.getplaca());	
		Scemovveic02.setemitida("N");			
		Scemovveic02.setcancelada("N");			
		Scemovveic02.setinte_contabil("N");		
		Scemovveic02.setmodelo_nota("01");
		
		String Formnulo="";			
		Formnulo = Formagencia.getText();
	    if (Formnulo.length() == 0) {
	  	 Scemovveic02.setagencia(1);
	      } else {
	  	int i = Integer.parseInt(Formagencia.getText());	  	
	    Scemovveic02.setagencia(i);
	      }	
	  	    
	    Formnulo = Formoperacao_fiscal.getText();
		if (Formnulo.length() == 0) {
		 Scemovveic02.setoperacao_fiscal(1);
		   } else {
		int i = Integer.parseInt(Formoperacao_fiscal.getText());	  	
		Scemovveic02.setoperacao_fiscal(i);
		   }	
		  

	}
	
	/**
	 * Copies the form into Scemovveic02 before validation and again before writing: header through
	 * AtualizarRegistroPai, then driver CPF, table code (0 when empty), trips (1 when empty),
	 * amounts, ticket, value, hours, dates, Sceveic's km as km_anterior, Veiculo_movimento as
	 * placa_veiculo, tipo "04" and the turno letter as atualizado.
	 */
	private void AtualizarTelaBuffer() {
		
		AtualizarRegistroPai();
		
		BigDecimal ValorUnit = new BigDecimal(1.00);
	 
	    String Formnulo="";			
		
		Scemovveic02.setmotorista(Formcodigo_mov.getText());
		
		 Formnulo = FormcodigoTabela.getText();
		    if (Formnulo.length() == 0) {
		  	 Scemovveic02.setcod_tabela(0);
		      } else {
		  	int i = Integer.parseInt(FormcodigoTabela.getText());	  	
		    Scemovveic02.setcod_tabela(i);
		      }	
		    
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
		
		// The unit value is whatever Scetabela last loaded, not the table code typed, so a table
		// search must have run for the code shown.
		ValorUnit = Scetabela.getvalor();	
		 		
		Scemovveic02.setvalor(ValorUnit,Formquantidade.getValor());
	
		Scemovveic02.sethora_saida(Formhora_saida.getText());		
		Scemovveic02.sethora_final(Formhora_final.getText());		
		Scemovveic02.setdata_entrada((Date)Formdata_entrada.getValue(),0);				
		Scemovveic02.setdata_saida((Date)Formdata_entrada.getValue(),0);	
		Scemovveic02.setkm_anterior(Sceveic.getkm());				
		Scemovveic02.setplaca_veiculo(Veiculo_movimento);					
		Scemovveic02.settipo("04");
		Scemovveic02.setatualizado(FormqualFaixa.getText());			
	    
	}
	
	
	
	/**
	 * Sets editability for a new entry. Several fields are set twice and the last call wins:
	 * agency and its name end read-only, the record number ends editable. Plate, driver, turno,
	 * trips and real distance are editable; table, product, control number and estimated distance
	 * are not.
	 */
	private void HabilitaFormScemovveic02() {
		
		Formveic.setEditable(false);	
		Formhistorico.setEditable(true);		
		Formcodigo_mov.setEditable(true);		
		Formusuario.setEditable(false);		
		Formcodigo.setEditable(false);		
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
		Formcodigo.setEditable(true);
		

	}	
	
	/**
	 * Locks the agency fields and removes this form's key listener from Formagencia; in this class
	 * only criarTela95114 adds it, so F2, F5 and F6 stop acting in that field afterwards.
	 */
	void DesativaFormScefor() {
		
		Formagencia.removeKeyListener(this);
		Formagencia.setEditable(false);
		Formrazao.setEditable(false);
			

	}
	
/**
 * Locks the key fields after a record is loaded: record number, plate and its picker button,
 * driver, product and agency. Formpadrao is set twice and ends read-only; turno and the final hour
 * stay editable.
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
/**
 * Locks the table code and description after a table entry is loaded.
 */
private void DesativaFormScetabela() {		
	
	FormcodigoTabela.setEditable(false);
	FormdescricaoTabela.setEditable(false);	

}
/**
 * Locks the driver CPF and name after a driver is loaded.
 */
private void DesativaFormScemotoris() {		
	
	Formcodigo_mov.setEditable(false);
	Formpadrao.setEditable(false);	

}
	/**
	 * Returns 0 when the record may be saved and 1 after showing an error. It recomputes valor
	 * from Scetabela's value and the quantity, then requires the trimmed turno to be non-empty and
	 * found within "MTN": " T " passes, "" and "X" fail.
	 */
	public int ValidarDD() {
		
		int retornoValidacao = 0;
		
		Scemovveic02.setvalor(Scetabela.getvalor(),Formquantidade.getValor());		
		
		
		if(retornoValidacao == 1){
			return retornoValidacao;
		}

		String Formnulo = "";
		Formnulo = FormqualFaixa.getText().trim();
		if (Formnulo.length() == 0) {
			JOptionPane.showMessageDialog(null," Tuno Irregular , Infome (M, T, N) ","Operador", JOptionPane.ERROR_MESSAGE);
			return 1;
				 
			} else {
				 if (! "MTN".contains(Formnulo) ) {
					 JOptionPane.showMessageDialog(null," Tuno Irregular , Infome (M, T, N) ","Operador", JOptionPane.ERROR_MESSAGE);
						return 1;
				 }
		}

		return retornoValidacao;
	}

	
	/**
	 * Builds the movement key: id_origem from codigoOrdemServico and nr_registro from the record
	 * number, 0 when empty.
	 */
	private void CampointeiroChave() {	
		
		String Formnulo="";			
		
		Scemovveic02.setid_origem(codigoOrdemServico);			
		
	    Formnulo = Formcodigo.getText();
	    if (Formnulo.length() == 0) {
	  	 Scemovveic02.setnr_registro(0);
	      } else {
	  	int i = Integer.parseInt(Formcodigo.getText());	  	
	    Scemovveic02.setnr_registro(i);
	      }	
	}
	
	
	private void CampointeiroChaveOcorrencia() {		
		
		Scemotoris.setcpf(Formcodigo_mov.getText());	
		
	}
	
	/**
	 * Same pattern for the table code: empty is 0, otherwise parsed as an int.
	 */
	private void CampointeiroChaveTabela() {		
		
		String Formnulo="";	
		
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
	 * Handles keys from every field with this listener. F2 saves, F5 clears fully with
	 * LimparImagem (the toolbar clear keeps the plate), F6 deletes; F3, F7, F8 and F9 move to
	 * first, previous, next and last, and Enter searches, each on the record kind picked by the
	 * focused field's name. Fields with other names ignore the navigation keys.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		int tecla = 0;
		tecla = e.getKeyCode();
		// The listener sits on the text fields, so these keys act only while one of them has focus.
		if (tecla == KeyEvent.VK_F2) {		
			
			// Buffering first lets ValidarDD see current values; a result of 0 lets the save go
			// on.
			AtualizarTelaBuffer();			
			int Keysave = 0;
			Keysave =  ValidarDD();
			   if (Keysave == 0) {
					// 0 from the last movement search means the form holds a new record to insert;
					// any other value alters the loaded one.
					int i = Scemovveic02.getRetornoBancoScemovveic();											
					if (i == 0) {								// tela inclusao
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options, options[0]);
					  if (fecha == JOptionPane.YES_OPTION) {		    	 
						
						// This runs again after the dialog. It sets the same valor that ValidarDD
						// passed, Scetabela.getvalor() times the quantity.
						AtualizarTelaBuffer();
						// The insert has two steps: the Scerfrota record first and, only if it
						// reports 1, its getid_arquivo becomes the movement's id_origem before the
						// movement is inserted. The form then shows the last "04" movement.
						Scemovveic02.IncluirScerfrota(95114);							
						int regi_ok = Scemovveic02.getRetornoBancoScerfrota();											
							if (regi_ok ==1) {						
								Scemovveic02.setid_origem(Scemovveic02.getid_arquivo());			
								Scemovveic02.IncluirScemovveic();										
								Scemovveic02.FimarquivoScemovveic("04");		
								buscar();
							
								}
					  	 } 		
					} else										//tela alteração
					{
					Object[] options = { "Sim", "Não" };
					int fecha = 0;
					fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,null,options, options[0]);
					  if (fecha == JOptionPane.YES_OPTION)
					  {		    	 									
						AtualizarTelaBuffer();
						Scemovveic02.AlterarScemovveic();															
					}
				}							
			}		
	    }		 
		
		
		if (tecla == KeyEvent.VK_F5) {
			LimparImagem();
			HabilitaFormScemovveic02();			
				}
		
		if (tecla == KeyEvent.VK_F6) {			
			
			Object[] options = {"Sim", "Não"};
			int fecha = 0;
			fecha = JOptionPane.showOptionDialog(null,"Deseja Excluir Lançamento ?","Operador",JOptionPane.YES_NO_OPTION,
			JOptionPane.QUESTION_MESSAGE,null,options, options[0]);
			if (fecha == JOptionPane.YES_OPTION) {
				// Deletes the loaded movement, then resets the form for a new entry.
				Scemovveic02.deleteScemovveic();
			    LimparImagem();
			    HabilitaFormScemovveic02();
			    
				}					
			
			}
			if (tecla == KeyEvent.VK_F7) {
				// The focused component's name decides which search walks backwards.
				Component c = (Component) e.getSource();
				String nomeobjecto = c.getName();
				if (nomeobjecto.equals("codigoempresa")) {
					CampointeiroChave();
					Scemovveic02.BuscarMenorScemovveic("04");
					buscar();
					DesativaFormScemovveic02();
				}
				if (nomeobjecto.equals("codigoplaca")) {
					CampointeiroChaveEventos();
					Sceveic.BuscarMenorSceveic(95110,"veiculo");
					buscarEventos();					
				}
				if (nomeobjecto.equals("codtabela")) {
					CampointeiroChaveTabela();
					Scetabela.BuscarMenorScetabela(95114);
					buscarTabela();
					DesativaFormScetabela();
				}
				if (nomeobjecto.equals("razaosocialfornecedor")) {
					Scemotoris.setmotorista(Formpadrao.getText());
					// The 1 variant follows setmotorista with the typed name; the 0 variant below
					// follows setcpf.
					Scemotoris.BuscarMenorScemotoris(12,1);
					buscarOcorrencia();
					DesativaFormScemotoris();
				}
				
				if (nomeobjecto.equals("codigofornecedor")) {
					CampointeiroChaveOcorrencia();
					Scemotoris.BuscarMenorScemotoris(12,0);
					buscarOcorrencia();
					DesativaFormScemotoris();
				}
			}
			if (tecla == KeyEvent.VK_F8) {
				Component c = (Component) e.getSource();
				String nomeobjecto = c.getName();
				if (nomeobjecto.equals("codigoempresa")) {
					CampointeiroChave();
					Scemovveic02.BuscarMaiorScemovveic("04");
					buscar();					
					DesativaFormScemovveic02();
				}
				if (nomeobjecto.equals("codigoplaca")) {
					CampointeiroChaveEventos();
					Sceveic.BuscarMaiorSceveic(95110,"veiculo");
					buscarEventos();					
				}
				if (nomeobjecto.equals("codtabela")) {
					CampointeiroChaveTabela();
					Scetabela.BuscarMaiorScetabela(95114);
					buscarTabela();
					DesativaFormScetabela();
				}
				if (nomeobjecto.equals("razaosocialfornecedor")) {
					Scemotoris.setmotorista(Formpadrao.getText());
					Scemotoris.BuscarMaiorScemotoris(12,1);
					buscarOcorrencia();
					DesativaFormScemotoris();
				}
				
				if (nomeobjecto.equals("codigofornecedor")) {
					CampointeiroChaveOcorrencia();
					Scemotoris.BuscarMaiorScemotoris(12,0);
					buscarOcorrencia();
					DesativaFormScemotoris();
				}
			}					
		
			if (tecla == KeyEvent.VK_F9) {
				Component c = (Component) e.getSource();
				String nomeobjecto = c.getName();
				if (nomeobjecto.equals("codigoempresa")) {
					// F9 on the record number goes straight to the last record without building a
					// key first.
					Scemovveic02.FimarquivoScemovveic("04");	
					buscar();						
					DesativaFormScemovveic02();
				}
				if (nomeobjecto.equals("codigoplaca")) {
					CampointeiroChaveEventos();
					Sceveic.FimarquivoSceveic(95110,"veiculo");
					buscarEventos();					
				}
				if (nomeobjecto.equals("codtabela")) {
					CampointeiroChaveTabela();
					Scetabela.FimarquivoScetabela(95114);
					buscarTabela();
					DesativaFormScetabela();
					return;
				}
				if (nomeobjecto.equals("razaosocialfornecedor")) {				
					Scemotoris.FimarquivoScemotoris(12,1);
					buscarOcorrencia();
					DesativaFormScemotoris();
				}
				
				if (nomeobjecto.equals("codigofornecedor")) {
					CampointeiroChaveOcorrencia();
					Scemotoris.FimarquivoScemotoris(12,0);
					buscarOcorrencia();
					DesativaFormScemotoris();
				}
			}					

			if (tecla == KeyEvent.VK_F3) {
				Component c = (Component) e.getSource();
				String nomeobjecto = c.getName();
				if (nomeobjecto.equals("codigoempresa")) {			
					Scemovveic02.InicioarquivoScemovveic("04");	
					buscar();	
					DesativaFormScemovveic02();
				}
				if (nomeobjecto.equals("codigoplaca")) {
					CampointeiroChaveEventos();
					Sceveic.InicioarquivoSceveic(95110,"veiculo");
					buscarEventos();					
				}
				if (nomeobjecto.equals("codtabela")) {
					CampointeiroChaveTabela();
					Scetabela.InicioarquivoScetabela(95114);
					buscarTabela();
					DesativaFormScetabela();
				}
				if (nomeobjecto.equals("razaosocialfornecedor")) {		
					Scemotoris.InicioarquivoScemotoris(12,1);
					buscarOcorrencia();
					DesativaFormScemotoris();
				}
				
				if (nomeobjecto.equals("codigofornecedor")) {
					CampointeiroChaveOcorrencia();
					Scemotoris.InicioarquivoScemotoris(12,0);
					buscarOcorrencia();
					DesativaFormScemotoris();
				}
			}		
			
			if (tecla == KeyEvent.VK_ENTER) {
				Component c = (Component) e.getSource();
				String nomeobjecto = c.getName();
				// Enter repeats the focus-lost searches for record, plate, driver CPF and table
				// code; the plate branch fills the form without checking the search result.
				if (nomeobjecto.equals("codigoempresa")) {
					CampointeiroChave();
					Scemovveic02.BuscarScemovveic("04");		
					int i = Scemovveic02.getRetornoBancoScemovveic();
					 if (i == 1)
						 {
					buscar();						
					DesativaFormScemovveic02();
						 }
				}
				if (nomeobjecto.equals("codigoplaca")) {
					CampointeiroChaveEventos();
					Sceveic.BuscarSceveic(951141,"veiculo");					
					buscarEventos();					
				}
				if (nomeobjecto.equals("codigofornecedor")) {
					CampointeiroChaveOcorrencia();
					Scemotoris.BuscarScemotoris(95114);
					int i = Scemotoris.getRetornoBancoScemotoris();
					 if (i == 1)
						 {
					   buscarOcorrencia();	
					   DesativaFormScemotoris();
						 }
				}
				if (nomeobjecto.equals("codtabela")) {
					CampointeiroChaveTabela();
					Scetabela.BuscarScetabela(95114);
					int i = Scetabela.getRetornoBancoScetabela();
					 if (i == 1)
						 {
					   buscarTabela();	
					   DesativaFormScetabela();
						 }
				}
			}
	}
	

	
	 /**
	  * Dispatches by source reference; each branch is a separate test, and a source matches one of
	  * them.
	  */
	 public void actionPerformed(ActionEvent e) {
			Object o=e.getSource();				
			if(o==jButtonMenuTramitacao ) {
				Scemovveic02.getRetornoBancoScemovveic();
			}
			// The agency picker lives in Scefor; this form's name is passed to it.
			if(o==jButtonLookupCodigo){				
			   Scefor.criarTelaLookupAgencia("JFin95114");							
			}
			
			// Each picker button disables itself so one picker of its kind is open at a time; the
			// picker's export or close re-enables it. criarTela must run before MontagridPesquisa,
			// which uses the table model criarTela creates.
			if(o==jButtonLookupOperacao ){
				jButtonLookupOperacao.setEnabled(false);
				criarTelaLookupOperacao() ;
				MontagridPesquisaLookupOperacao();
			}	
			
			if(o==jButtonLookupEventos ){
				jButtonLookupEventos.setEnabled(false);
				criarTelaLookupEventos() ;
				MontagridPesquisaLookupEventos();
			}	
			
			if(o==jButtonLookupMovimento ){
				jButtonLookupMovimento.setEnabled(false);
				criarTelaLookupMovimento() ;
				// The driver list is filtered by the plate currently in Veiculo_movimento.
				MontagridPesquisaLookupMovimento(Veiculo_movimento);
			}	

			if(o==jButtonLookupServicos ){
				jButtonLookupServicos.setEnabled(false);
				criarTelaLookupServicos() ;
				MontagridPesquisaLookupServicos();
			}	
 
			
			// Same confirm-and-delete as F6.
			if (o == jButtonExclui) {
				Object[] options = { "Sim", "Não" };
				int fecha = 0;
				fecha = JOptionPane.showOptionDialog(null, "Deseja Excluir Lançamento ?", "Operador",
						JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,
						options[0]);
				if (fecha == JOptionPane.YES_OPTION) {
					Scemovveic02.deleteScemovveic();					
					LimparImagem();
					HabilitaFormScemovveic02();
				}
			}			
			// Same flow as F2 in keyPressed: buffer, validate, then insert or alter after
			// confirmation.
			if (o == jButtonSalva) {
				AtualizarTelaBuffer();
				int Keysave = 0;
				Keysave = ValidarDD();
				if (Keysave == 0) {
					int i = Scemovveic02.getRetornoBancoScemovveic();
					if (i == 0) { // tela inclusao
						Object[] options = { "Sim", "Não" };
						int fecha = 0;
						fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador",
								JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,
								options[0]);
						if (fecha == JOptionPane.YES_OPTION) {							
								AtualizarTelaBuffer();
								Scemovveic02.IncluirScerfrota(95114);									
								int regi_ok = Scemovveic02.getRetornoBancoScerfrota();											
									if (regi_ok ==1) {										
										Scemovveic02.setid_origem(Scemovveic02.getid_arquivo());												
										Scemovveic02.IncluirScemovveic();											
										Scemovveic02.FimarquivoScemovveic("04");									
										buscar();																				
									}								
							}
					} else { // tela alteração
						Object[] options = { "Sim", "Não" };
						int fecha = 0;
						fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador",
								JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options,
								options[0]);
						if (fecha == JOptionPane.YES_OPTION) {
							AtualizarTelaBuffer();							
							
							Scemovveic02.AlterarScemovveic();												
						}
					}
				}
			}			
			// Unlike F5, keeps the plate and searches its vehicle again through LimparImagemRetem.
			if (o == jButtonLimpa) {				
					
				LimparImagemRetem();
					
				HabilitaFormScemovveic02();		
			}			
			// Previous and next build the key from the current record number; first and last need
			// no key.
			if(o==jButtonAnterior){
				CampointeiroChave();
				Scemovveic02.BuscarMenorScemovveic("04");	
				buscar();				
				DesativaFormScemovveic02();	
			}
			if(o==jButtonProximo){
				CampointeiroChave();
				Scemovveic02.BuscarMaiorScemovveic("04");
				buscar();
				DesativaFormScemovveic02();
			}
			if(o==jButtonUltimo){
				Scemovveic02.FimarquivoScemovveic("04");
				buscar();
				DesativaFormScemovveic02();				
			}							
			if(o==jButtonPrimeiro){				
				Scemovveic02.InicioarquivoScemovveic("04");
				buscar();
				DesativaFormScemovveic02();
				
		}		
	}

	@Override
	public void keyReleased(KeyEvent e) {

	}
	/**
	 * Right button only: the clicked component is cast to JTextComponent and handed with the click
	 * position to Botao_Direito_Mouse.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		
		@SuppressWarnings("unused")
		int cle = e.getButton();
		
		@SuppressWarnings("unused")
		int cli = e.getButton();
		
		if (e.getButton() == java.awt.event.MouseEvent.BUTTON3) {
			JTextComponent vai = (JTextComponent) e.getComponent();
			Botao_Direito_Mouse acao = new Botao_Direito_Mouse(vai,
					e.getComponent(), e.getX(), e.getY());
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
