/*
 * Swing screen for one employee's daily attendance entry: the caller passes employee code, name,
 * expected entry and exit times and a date, which prefill the form and are put back on every
 * clear. Form fields are copied into the fomov1 buffer before lookups, navigation and saves, and
 * buscar copies the buffer back into the form afterwards. The account code and description go
 * through the Foconta buffer, either by typing a code or by picking a row in a lookup window
 * filled from the Foconta table. Toolbar buttons and function keys run the same steps through
 * actionPerformed and keyPressed. criarTela87123 must run first, since it builds the window, wires
 * the listeners and does the first clear.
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
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * One instance is the action, key and mouse listener for its own widgets, so each handler below
 * branches on the event source or the key code.
 */
public class JSfp87123 implements ActionListener,KeyListener,MouseListener {
  
	/**
	 * Record buffer for the attendance entry: the form is copied into it before lookups and saves,
	 * and read back by buscar after any lookup or navigation call.
	 */
	Fomov1 fomov1 = new Fomov1();
	/**
	 * Account buffer keyed by code. The field has the same name as its type, and in expressions a
	 * variable hides a type of the same name, so Foconta.x calls in this class go to this
	 * instance.
	 */
	Foconta Foconta = new Foconta();
	
	//Definicao da tela
    private JFrame f=new JFrame();
    /**
     * Null layout, so every widget added to this panel relies on its own setBounds coordinates.
     */
    private JPanel pl = new JPanel();
    
   // Formulario TextField Fomov1
	JTextField Formcod_func = new JTextField("");
	JTextField Formnome = new JTextField("");
	/**
	 * Movement date; its value goes into fomov1 as a java.util.Date and is reset to the caller's
	 * date on every clear.
	 */
	DateField Formdata_programa = new DateField(); 
    private JTextField Formtipo = new JTextField("");
	JTextField Formturno = new JTextField("");
	JTextFieldMoedaReal Formextras_entrada = new JTextFieldMoedaReal();  
	JTextField Formchave = new JTextField("");
	JTextFieldMoedaReal Formextras_saida = new JTextFieldMoedaReal();  
	JTextField Formdescricao = new JTextField("");
	/**
	 * Account code. Whenever a key is built its text goes through Integer.parseInt, so empty text
	 * means 0 and any other text must be digits.
	 */
	private JTextField Formcodigo = new JTextField("");
	/**
	 * Record id, filled from fomov1.getid_arquivo and set to 0 on clear; it is given the same
	 * bounds as Formcodigo.
	 */
	private JTextField Formid = new JTextField("");
	/**
	 * Realized entry time, masked as an hour; it starts equal to the caller's expected entry time
	 * and is copied to fomov1 on save.
	 */
	private JFormattedTextField Formhora_entrada = new JFormattedTextField(Mascara.HORA.getMascara());
	private JFormattedTextField Formhora_saida = new JFormattedTextField(Mascara.HORA.getMascara());
	
	/**
	 * Static, so one combo box is shared by every instance and by the two static helpers below; a
	 * Swing component has only one parent, so it sits in the panel of whichever screen added it
	 * last.
	 */
	static JComboBox combo_turno = new JComboBox(Fomov1.Status_dia);
	
	/**
	 * Expected entry and exit times passed by the caller, kept read-only for comparison with the
	 * realized times.
	 */
	private JFormattedTextField Formentrada = new JFormattedTextField(Mascara.HORA.getMascara());
	private JFormattedTextField Formsaida = new JFormattedTextField(Mascara.HORA.getMascara());
	/**
	 * Amount written through fomov1.setvalor and reset to 0.00 on clear.
	 */
	private JTextFieldMoedaReal Formquantidade = new JTextFieldMoedaReal();  
	
    //Barras de Ferramentas
	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro = new JButton();
	private JButton jButtonAnterior = new JButton();
	private JButton jButtonProximo = new JButton();
	private JButton jButtonUltimo = new JButton();
	private JButton jButtonSalva = new JButton();
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa = new JButton();
	/**
	 * Opens the lookup window. It is disabled while that window is open and re-enabled when a row
	 * is exported or the window is closed, so at most one lookup window is open from this button.
	 */
	private JButton jButtonLookupConservacao = new JButton();
	/**
	 * Lookup table, model and vectors are created anew on each open by criarTelaLookupConservacao
	 * and must exist before MontagridPesquisaLookupConservacao fills the model.
	 */
	private JTable jTableLookupConservacao = null;
	private JScrollPane jScrollLookupConservacao = null;
	private Vector linhasLookupConservacao = null;
	private Vector colunasLookupConservacao = null;
	private DefaultTableModel TableModelLookupConservacao = null;

	/**
	 * Builds and shows a new lookup window listing account codes and descriptions. The table
	 * starts empty; MontagridPesquisaLookupConservacao fills it afterwards through the model
	 * created here.
	 */
	public void criarTelaLookupConservacao() {
	    //Cria tela HELP
	    JFrame g=new JFrame();
	    JPanel telaLookupConservacao = new JPanel();
	    //Monta Tela
	    telaLookupConservacao.setLayout(null);
	    telaLookupConservacao.setVisible(true);
	    //Montagem do GRID
	    linhasLookupConservacao = new Vector();
	    // These vectors back the model; rows are added later with addRow.
	    colunasLookupConservacao = new Vector();
	    colunasLookupConservacao.add("C\u00f3digo");
	    colunasLookupConservacao.add("Descri\u00e7\u00e3o");
	    //
	    TableModelLookupConservacao = new DefaultTableModel(linhasLookupConservacao, colunasLookupConservacao);
	    jTableLookupConservacao = new JTable(TableModelLookupConservacao);
	    //
	    jTableLookupConservacao.setVisible(true);
	    // With reordering off, column 0 always holds the code that the Exportar button reads.
	    jTableLookupConservacao.getTableHeader().setReorderingAllowed(false);
	    jTableLookupConservacao.getTableHeader().setResizingAllowed(false);
	    jTableLookupConservacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
	    jTableLookupConservacao.setForeground(Color.black);
	    jTableLookupConservacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    jTableLookupConservacao.setGridColor(Color.lightGray);
	    jTableLookupConservacao.setShowHorizontalLines(true);
	    jTableLookupConservacao.setShowVerticalLines(true);
	
	    jTableLookupConservacao.setEnabled(true);
	    // With auto-resize off, the preferred widths of 70 and 290 (360 in all) are kept inside
	    // the 380-wide scroll pane, and the horizontal scroll bar handles any excess.
	    jTableLookupConservacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    // Header clicks sort the view. getSelectedRow and getValueAt both use view indices, so the
	    // value read is from the row the user sees selected.
	    jTableLookupConservacao.setAutoCreateRowSorter(true);
	    jTableLookupConservacao.setFont(new Font("Dialog", Font.PLAIN, 11));
	    jTableLookupConservacao.getColumnModel().getColumn(0).setPreferredWidth(70);
	                                                
	    jTableLookupConservacao.getColumnModel().getColumn(1).setPreferredWidth(290);
	                                                          
	    jScrollLookupConservacao = new JScrollPane(jTableLookupConservacao);
	    jScrollLookupConservacao.setVisible(true);
	    // The 380 by 260 scroll pane at 20,20 leaves room in the 420 by 350 window for the button
	    // at y 290.
	    jScrollLookupConservacao.setBounds(20, 20, 380, 260);
	    jScrollLookupConservacao.setVerticalScrollBarPolicy(
	        JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
	
	    jScrollLookupConservacao.setHorizontalScrollBarPolicy(
	        JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
	    telaLookupConservacao.add(jScrollLookupConservacao);
	    //Botao Exporta historico
	    JButton ButtonExporta = new JButton("Exportar Hist\u00f3rico");
	   
	    ButtonExporta.setVisible(true);
	    ButtonExporta.setBounds(130, 290, 150, 18);
	    ButtonExporta.setForeground(new Color(200,133,50));
	     // Picking a row copies its code into the main form and loads that account, much as typing
	     // the code and leaving the field does.
	     ButtonExporta.addActionListener(new ActionListener(){ 
	        public void actionPerformed(ActionEvent e) {
	         //Testa se ha linha selecionada
	         int ver_linha=0;
	           ver_linha = jTableLookupConservacao.getSelectedRow();
	           // With no selection getSelectedRow gives -1; the window stays open so the user can
	           // still pick a row.
	           if (ver_linha < 0) {
	             JOptionPane.showMessageDialog(null,
	                 "Selecione um registro",
	                 "Operador",
	                 JOptionPane.ERROR_MESSAGE);
	             return;
	           } 
	           //Pega valor String
	         String retorna ="";
	         Object obj = null;
	         obj = jTableLookupConservacao.getValueAt(jTableLookupConservacao.getSelectedRow(), 0);
	         // The cell holds text built in MontagridPesquisaLookupConservacao;
	         // CampointeiroChaveFoconta parses it with Integer.parseInt, so a text such as 0007
	         // becomes key 7.
	         retorna = obj.toString().trim();
	          Formcodigo.setText(retorna);
	          CampointeiroChaveFoconta();  
	          // Here the buffer is copied to the form without reading getRetornoBancoFoconta,
	          // whereas the focus-lost path on Formcodigo checks for a result of 1 first.
	          Foconta.BuscarFoconta( 87123);
	          buscarFoconta();
	          DesativaFormFoconta(); 
	          // dispose called from code does not fire windowClosing, so the search button is
	          // re-enabled explicitly on the next line.
	          g.dispose();
	          jButtonLookupConservacao.setEnabled(true);
	        }
	      });
	
	    telaLookupConservacao.add(ButtonExporta);
	
	    g.setSize(420,350);
	    g.setTitle("Item Veiculo");
	    // Each close frees this window; the next open builds a new one.
	    g.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	    g.setResizable(false);
	    g.add(telaLookupConservacao);
	    g.setVisible(true);
	    
	    //Faz a centralizacao da tela...
	    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();// Central da TELA
	    // windowSize is read after setSize, so centring uses 420 by 350. Example: on a 1920 by
	    // 1080 screen, x = (1920 - 420) / 2 = 750 and y = (1080 - 350) / 2 = 365.
	    Dimension windowSize = g.getSize();
	    // Centres the window on the screen.
	    int x = (int)((screenSize.getWidth()- windowSize.getWidth())/2);
	    int y = (int)((screenSize.getHeight()- windowSize.getHeight())/2);
	    g.setLocation(x, y);
	    
	    //Reabilita o botao de busca ao fechar a tela
	     g.addWindowListener(new WindowAdapter(){
	    	  // windowClosing calls this no-argument method, which is a local helper and not
	    	  // WindowAdapter.windowClosed(WindowEvent). The button is re-enabled on closing, before
	    	  // DISPOSE_ON_CLOSE disposes the window.
	    	  public void windowClosing(WindowEvent e)
	    	  {
	    		  windowClosed();
	    	  }
	
	    	  protected void windowClosed()
	    	  {
             jButtonLookupConservacao.setEnabled(true);
	    	  }
	    	});
	}
	
	/**
	 * Reloads the lookup grid. It clears the model, then adds one row per Foconta row ordered by
	 * description, holding Validacao.preencheZerosEsquerda(code, 4) and the trimmed description.
	 */
	public void MontagridPesquisaLookupConservacao() {
	    TableModelLookupConservacao.setRowCount(0);
	    Connection con = Conexao.obterConexao();
	    String q = "";
	    q += " select codigo, descricao ";
	    q += " from Foconta";
	    q += " order by descricao ; ";
	    // try-with-resources on the existing connection closes it when the block ends, also when
	    // an exception is thrown; the close calls inside the block run only when every row was
	    // read.
	    try (con) {
	      Statement st = con.createStatement();
	      ResultSet rs = st.executeQuery(q);
	      while (rs.next()) {
	    String str2="";
	    str2     =     Validacao.preencheZerosEsquerda(rs.getInt(1), 4);
	        Vector linhagrid1 = new Vector();
	        linhagrid1.addElement(str2);
	        // A null description makes trim throw NullPointerException, which the second catch
	        // reports as Erro 2; rows added before the failure stay in the grid.
	        linhagrid1.addElement(rs.getString(2).trim()); 
	        TableModelLookupConservacao.addRow(linhagrid1);
	      }
	      TableModelLookupConservacao.fireTableDataChanged();
	      st.close();
	      con.close();
	      rs.close();
	    } catch (SQLException e1) {
	      // SQL errors and any other exception end in an error dialog rather than propagating, so
	      // the window stays open with whatever rows were loaded.
	      JOptionPane.showMessageDialog(null,
	          "JOpec0240 - Erro 1 ! \n" + e1.getMessage(), "Operador",
	          JOptionPane.ERROR_MESSAGE);
	    } catch (Exception e2) {
	      JOptionPane.showMessageDialog(null,
	          "JOpec0240 - Erro 2 ! \n" + e2.getMessage(), "Operador",
	          JOptionPane.ERROR_MESSAGE);
	    }
	}
	
	/**
	 * These values hold the values passed to criarTela87123 so that LimparImagem can restore them
	 * on every clear. Each open screen keeps its own.
	 */
	String cod_func_origem ="";
	String nome_origem ="";
	String entrada_origem ="";
	String saida_origem ="";
	Date data_origem =null;

  //Tela principal
  public void criarTela87123(String cod_func, String nome , String entr, String said, Date DataMov) {
	    
	  // The arguments are stored before the form is built because LimparImagem, run at the end of
	  // this method and on every F5 or clear button, reads them.
	  cod_func_origem = cod_func;
	  nome_origem = nome;
	  entrada_origem = entr;
	  saida_origem = said;
	  data_origem = DataMov;
	  //SetBounds (LEFT, TOP, WIDTH, HEIGHT)
	  f.setSize(500,360);
	  //Insere um titulo
	  f.setTitle("JSfp87123 - Frequencia Funcion\u00e1rios");
	  // HIDE_ON_CLOSE only hides the frame. The instance and its fields keep their values.
	  f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	  f.setResizable(false);
	  //Centraliza a TELA
	  Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();// Central da TELA
	  // Example for the main window: 500 by 360 on a 1920 by 1080 screen gives x = 710 and y =
	  // 360.
	  Dimension windowSize = f.getSize();
	  // The same centring for the main window.
	  int x = (int)((screenSize.getWidth()- windowSize.getWidth())/2);
	  int y = (int)((screenSize.getHeight()- windowSize.getHeight())/2);
	  f.setLocation(x, y);
	  //Fecha Tela
	  f.addWindowListener(new WindowAdapter(){
	  	  public void windowClosing(WindowEvent e)
	  	  {
	  		  // The main window's closing handler adds nothing; HIDE_ON_CLOSE alone hides the
	  		  // frame.
	  		  windowClosed();
	  	  }
	  	  protected void windowClosed()
	  	  {
	  	  }
	  	});
	  //Formulario
	  pl.setLayout(null);  
	  pl.setVisible(true);
	  //Mostra icones barra de ferramentas
      jButtonPrimeiro.setIcon(new ImageIcon(this.getClass().getResource("/imagem/primeiro.png")));
	  jButtonAnterior.setIcon(new ImageIcon(this.getClass().getResource("/imagem/anterior.png")));
	  jButtonProximo.setIcon(new ImageIcon(this.getClass().getResource("/imagem/proximo.png")));
	  jButtonUltimo.setIcon(new ImageIcon(this.getClass().getResource("/imagem/ultimo.png")));
	  jButtonSalva.setIcon(new ImageIcon(this.getClass().getResource("/imagem/salvar.png")));
	  jButtonExclui.setIcon(new ImageIcon(this.getClass().getResource("/imagem/excluir.png")));
	  jButtonLimpa.setIcon(new ImageIcon(this.getClass().getResource("/imagem/limpar_tudo.png")));
	  //Texto Barra de ferramentas
	  jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
	  jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
	  jButtonProximo.setToolTipText(" Ir para o pr\u00f3ximo registro (F8) ");
	  jButtonUltimo.setToolTipText(" Ir para o \u00faltimo registro (F9) ");
	  jButtonSalva.setToolTipText(" Salvar (F2) ");
	  jButtonExclui.setToolTipText(" Excluir (F6) ");
	  jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
	  //Botoes da barra de Ferramentas
	  jButtonPrimeiro.addActionListener(this);
	  jButtonAnterior.addActionListener(this);
	  jButtonProximo.addActionListener(this);
	  jButtonUltimo.addActionListener(this);
	  jButtonSalva.addActionListener(this);
	  jButtonExclui.addActionListener(this);
	  jButtonLimpa.addActionListener(this);
	  //Posiciona Icones Barra de ferramendas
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
	  //Tamanho do organizador dos icones
	  jBarraFerramentas.setFloatable(false);
	  jBarraFerramentas.setVisible(true);
	  jBarraFerramentas.setBounds(1, 1, 250, 40);
	  pl.add(jBarraFerramentas, null);
	  
	  //Label CPF
	  JLabel lblcod_func = new JLabel("CPF");
	  lblcod_func.setBounds(20, 50, 100, 20);
	  lblcod_func.setVisible(true);
	  lblcod_func.setFont(new Font("Dialog", Font.PLAIN, 12));
	  lblcod_func.setForeground(new Color(26,32,183));
	  pl.add(lblcod_func);
	  Formcod_func.setBounds(20, 70, 100, 20);
	  Formcod_func.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,11,0));
	  // Only Formcod_func, Formdata_programa, Formcodigo and Formid get this key listener, so the
	  // function keys and Enter act only while one of those has focus.
	  Formcod_func.addKeyListener( this );
	  Formcod_func.setVisible(true);
	  Formcod_func.addMouseListener(this);
	  pl.add(Formcod_func);
	  
   JLabel lblnome = new JLabel("Nome");
	  lblnome.setBounds(130, 50, 100, 20);
	  lblnome.setVisible(true);
	  lblnome.setFont(new Font("Dialog", Font.PLAIN, 12));
	  lblnome.setForeground(new Color(26,32,183));
	  pl.add(lblnome);
	  Formnome.setBounds(130, 70, 350, 20);
	  Formnome.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,70,0));
	  Formnome.setVisible(true);
	  Formnome.addMouseListener(this);
	  pl.add(Formnome);
	  
	  //Label Data
	  JLabel lbldata_programa = new JLabel("Data");
	  lbldata_programa.setBounds(20, 100, 100, 20);
	  lbldata_programa.setVisible(true);
	  lbldata_programa.setFont(new Font("Dialog", Font.PLAIN, 12));
	  lbldata_programa.setForeground(new Color(26,32,183));
	  pl.add(lbldata_programa);
	  Formdata_programa.setBounds(20, 120,90, 20);
	  Formdata_programa.addKeyListener( this );
	  Formdata_programa.setVisible(true);
	  Formdata_programa.addMouseListener(this);
	  Formdata_programa.addFocusListener(new FocusAdapter() {
	  	public void focusGained(FocusEvent e) {	
	  	}
	  });
	  Formdata_programa.addFocusListener(new FocusAdapter() {
  	  public void focusLost(FocusEvent e) {	
  	  }
	  });
	  pl.add(Formdata_programa);
	  
	  JLabel lblcombo_turno = new JLabel("Status Movimento");
	  lblcombo_turno.setBounds(130, 100, 120, 20);
	  lblcombo_turno.setVisible(true);
	  lblcombo_turno.setFont(new Font("Dialog", Font.PLAIN, 12));
	  lblcombo_turno.setForeground(new Color(26,32,183));
	  pl.add(lblcombo_turno);
		// The shared static combo is positioned and added to this screen's panel each time this
		// method runs.
		combo_turno.setBounds(130, 120, 150, 20);
		combo_turno.setVisible(true);                                                                           
		combo_turno.setMaximumRowCount(3);                                                                               
		combo_turno.setEditable(false);                     
		pl.add(combo_turno);
  
	  // Entrada
	  JLabel lblentrada = new JLabel("Entrada");
	  lblentrada.setBounds(340, 100, 70, 20);
	  pl.add(lblentrada);
	  Formentrada.setBounds(340, 120, 60, 20);
	  pl.add(Formentrada);
	  lblentrada.setFont(new Font("Dialog", Font.ITALIC, 12));
	  lblentrada.setForeground(new Color(26,32,183));
	  Formentrada.setVisible(true);
	  Formentrada.addMouseListener(this);
	 
	  // Saida
	  JLabel lblsaida = new JLabel("Sa\u00edda");
	  lblsaida.setBounds(410, 100, 70, 20);
	  pl.add(lblsaida);
	  Formsaida.setBounds(410, 120, 60, 20);
	  pl.add(Formsaida);
	  lblsaida.setFont(new Font("Dialog", Font.ITALIC, 12));
	  lblsaida.setForeground(new Color(26,32,183));
	  Formsaida.setVisible(true);
	  Formsaida.addMouseListener(this);
	  
    //Cria ajuste realizado
	  JLabel pLabel2 = new JLabel("");
    // An empty label with a titled border frames the realized entry and exit fields; its area runs
    // from x 20 to 340 and y 150 to 230, enclosing both fields.
    pLabel2.setBounds(20, 150, 320, 80);
    pLabel2.setFont(new Font("Dialog", Font.PLAIN, 8));
    pLabel2.setBorder(BorderFactory.createTitledBorder("Realizado"));
    pLabel2.setForeground(new Color(26,32,183));
    pl.add(pLabel2);

	  //Label Entrada realizada
	  JLabel lblhora_entrada = new JLabel("Entrada");
	  lblhora_entrada.setBounds(40, 170, 100, 20);
	  lblhora_entrada.setVisible(true);
	  lblhora_entrada.setFont(new Font("Dialog", Font.PLAIN, 12));
	  lblhora_entrada.setForeground(new Color(26,32,183));
	  pl.add(lblhora_entrada);
	  Formhora_entrada.setBounds(40, 190,70, 20);
	  Formhora_entrada.setVisible(true);
	  Formhora_entrada.addMouseListener(this);
	  pl.add(Formhora_entrada);

	  //Label saida realizada
	  JLabel lblhora_saida = new JLabel("Saida");
	  lblhora_saida.setBounds(170, 170, 100, 20);
	  lblhora_saida.setVisible(true);
	  lblhora_saida.setFont(new Font("Dialog", Font.PLAIN, 12));
	  lblhora_saida.setForeground(new Color(26,32,183));
	  pl.add(lblhora_saida);
	  Formhora_saida.setBounds(170, 190,70, 20);
	  Formhora_saida.setVisible(true);
	  Formhora_saida.addMouseListener(this);
	  pl.add(Formhora_saida);
	  
    // Quantidade
	  JLabel lblquantidade = new JLabel("Quantidade");
	  lblquantidade.setBounds(210, 250, 90, 20);
	  pl.add(lblquantidade);
	  Formquantidade.setBounds(210, 270, 90, 20);
	  pl.add(Formquantidade);
	  lblquantidade.setFont(new Font("Dialog", Font.PLAIN, 12));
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
	  
	  //Label Codigo
	  JLabel lblcodigo = new JLabel("C\u00f3digo");
	  lblcodigo.setBounds(10, 240, 100, 20);
	  lblcodigo.setVisible(true);
	  lblcodigo.setFont(new Font("Dialog", Font.PLAIN, 12));
	  lblcodigo.setForeground(new Color(26,32,183));
	  pl.add(lblcodigo);
	  // Typing a code here and leaving the field loads that account's description.
	  Formcodigo.setBounds(10, 260, 100, 20);
	  Formcodigo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
	  Formcodigo.setHorizontalAlignment(JTextField.RIGHT);
	  Formcodigo.addKeyListener( this );
	  Formcodigo.setVisible(true);
	  Formcodigo.addMouseListener(this);
	   Formcodigo.addFocusListener(new FocusAdapter() {
	  	public void focusGained(FocusEvent e) {
	  	}
	  });
	  Formcodigo.addFocusListener(new FocusAdapter() {
	    	
		  	public void focusLost(FocusEvent e) {
		  	   
		  	  String Formnulo = "";  // captura o conteudo do campo 
		  	  Formnulo = Formcodigo.getText();
		  	  // Empty text skips the lookup, so tabbing through a blank code changes nothing.
		  	  if (  Formnulo.length() != 0 ){      
		  	  CampointeiroChaveFoconta();  
		      // The same argument 87123 is passed as in the Exportar button; the form is filled
		      // and the code locked only when the result code is 1.
		      Foconta.BuscarFoconta( 87123);  
		  	  int i = Foconta.getRetornoBancoFoconta();
		  	    if ( i == 1) {
		  	     buscarFoconta();
		  	     DesativaFormFoconta();  
		  	  }
		  	}
			  }
			});
	  pl.add(Formcodigo);

	  // Icones
	  jButtonLookupConservacao.setBounds(110, 260 , 20, 20);
	  jButtonLookupConservacao.setVisible(true);
	  jButtonLookupConservacao.setToolTipText("Clique aqui para buscar um registro");
	  jButtonLookupConservacao.addActionListener(this);
	  jButtonLookupConservacao.setEnabled(true);
	  jButtonLookupConservacao.setIcon(new ImageIcon(this.getClass().getResource("/imagem/seta.png")));
	  pl.add(jButtonLookupConservacao);
	  // Descricao
	  JLabel lbldescricao = new JLabel("Descri\u00e7\u00e3o");
	  lbldescricao.setBounds(130, 240, 100, 20);
	  lbldescricao.setVisible(true);
	  lbldescricao.setFont(new Font("Dialog", Font.PLAIN, 12));
	  lbldescricao.setForeground(new Color(26,32,183));
	  pl.add(lbldescricao);
	  Formdescricao.setBounds(130, 260, 330, 20);
	  Formdescricao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
	  Formdescricao.setVisible(true);
	  Formdescricao.addMouseListener(this);
	  pl.add(Formdescricao);
	  
	  // Id
	  JLabel lblid = new JLabel("C\u00f3digo");
	  lblid.setBounds(10, 240, 100, 20);
	  lblid.setVisible(true);
	  lblid.setFont(new Font("Dialog", Font.PLAIN, 12));
	  lblid.setForeground(new Color(26,32,183));
	  pl.add(lblid);
	  // The id field and its label get the same bounds as the code field and label, at 10,260 and
	  // 10,240.
	  Formid.setBounds(10, 260, 100, 20);
	  Formid.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,6,1));
	  Formid.setHorizontalAlignment(JTextField.RIGHT);
	  Formid.addKeyListener( this );
	  Formid.setVisible(true);
	  Formid.addMouseListener(this);
	   Formid.addFocusListener(new FocusAdapter() {
	  	public void focusGained(FocusEvent e) {
	  	}
	  });
	  // Ao sair do id, busca o movimento do funcionario, dia e codigo
	  Formid.addFocusListener(new FocusAdapter() {
	  	public void focusLost(FocusEvent e) {
	  	   
	  	  String Formnulo = "";  
	  	  Formnulo = Formid.getText();
	  	  if (  Formnulo.length() != 0 ){      
	  	  CampointeiroChave();  
	      // Only a result of 1 fills and locks the form; any other result leaves the typed values
	      // in place.
	      fomov1.BuscarFomov1( 0);  
	  	  int i = fomov1.getRetornoBancoFomov1();
	  	    if ( i == 1) {
	  	     buscar();
	  	     DesativaFormFomov1();  
	  	  }
	  	}
		  }
		});
	  pl.add(Formcodigo);
		  f.add(pl);
		 //no final a  centralizar e visualizar a tela
		  f.setVisible(true);
		  // Clearing after setVisible fills the fields with the stored arguments, the same state
		  // that F5 and the clear button produce.
		  LimparImagem();
		  HabilitaFormFomov1();
		  Formhora_entrada.requestFocus(); 
}
	/**
	 * Copies the account buffer to the form. The code goes back through Integer.toString, so a
	 * text such as 0007 shows as 7 after this round trip.
	 */
	private void buscarFoconta() {
		String str = "";
		Formdescricao.setText( Foconta.getdescricao() );
	    str = Integer.toString(Foconta.getcodigo());
		Formcodigo.setText(str);
	}  
	//Buscar dados no formulario - Fomov1
	private void buscar() {
	  
	  // Copies each fomov1 field the form shows. Name and expected times are not set here, so they
	  // keep the caller's values after any lookup or navigation.
	  String str = "";
	  Formcod_func.setText( fomov1.getcod_func() );
	  Formdata_programa.setValue( fomov1.getdata_mov() );
	  str = Integer.toString(fomov1.getcod_conta());
	  Formcodigo.setText(str);
	  Formhora_entrada.setText( fomov1.gethora_entrada() );
	  Formhora_saida.setText( fomov1.gethora_saida() );
	  Formdescricao.setText( fomov1.getdescricao_conta() );
	  
	  Formquantidade.setValorObject(fomov1.getvalor());

	  str = Integer.toString(fomov1.getid_arquivo());
	  Formid.setText(str);
	  
	  
} 
	
	//Limpa dados do formulario
	private void LimparImagem () {
		
	  // Resets both buffers and the form: key fields return to the values passed to
	  // criarTela87123, realized times start equal to the expected times, and amount and id go
	  // back to 0.00 and 0.
	  Foconta.LimpaVariavelFoconta();
	  Formdescricao.setText( "" );
	  Formcodigo.setText( "" );
	  fomov1.limparVariavelFomov1();
	  Formcod_func.setText( cod_func_origem ); 
	  Formnome.setText( nome_origem ); 
	  Formentrada.setText( entrada_origem );
	  Formsaida.setText( saida_origem );  	  
	  Formdata_programa.setValue(data_origem);
	  // Sets fomov1's result code to 1 after clearing; the handlers in this class read that code
	  // only right after a BuscarFomov1 call.
	  fomov1.setRetornoBancoFomov1(1);
		Formtipo.setText( "0" );
		Formturno.setText( "" );  
		Formextras_entrada.setText( "0.00" );  
		Formchave.setText( "" );
		Formextras_saida.setText( "0.00" );  
		Formhora_entrada.setText( entrada_origem ); 
		Formhora_saida.setText( saida_origem ); 
	  	// On a non-editable combo setSelectedItem takes effect only if Manha is among the
	  	// Status_dia items; otherwise the previous selection stays.
	  	combo_turno.setSelectedItem("Manha");
	  	Formhora_entrada.requestFocus(); 
	  	Formquantidade.setText( "0.00" );
	  	 Formid.setText( "0" );
	}

	/**
	 * Selects the display text that Fomov1.TabelaDisplay returns for a stored value with column 1.
	 * Making the combo editable for the call lets setSelectedItem accept text that is not among
	 * the items, which a non-editable combo ignores.
	 */
	public static void atualiza_combo_turno (String valor) {
		String pega="";
		  pega=Fomov1.TabelaDisplay(valor.trim(), "Status_dia", 1);
		  combo_turno.setEditable(true);
		  combo_turno.setSelectedItem(pega);
		  combo_turno.setEditable(false);  
		
	}
	
	/**
	 * Reverse mapping: the selected display text goes through Fomov1.TabelaDisplay with column 0,
	 * and the trimmed result is returned. It needs a selected item, since the text is trimmed
	 * right away.
	 */
	public static String inserir_banco_turno () {
		
		String pegar="";
	    pegar= (String) combo_turno.getSelectedItem();
		//pega a chave primária;
		pegar=pegar.trim();
		String pega=null;
		pega=Fomov1.TabelaDisplay(pegar, "Status_dia", 0);
		pega=pega.trim();
		return pega;
	}
	
	
	//Atualizacao do buffer do codigo
	private void AtualizarTelaBuffer(){
	  new BigDecimal( 1.0 );
	  // Copies the form into fomov1 before a save: the same key fields as CampointeiroChave, plus
	  // realized times and amount. Non-empty code text must be digits, since Integer.parseInt
	  // throws NumberFormatException otherwise and nothing here catches it.
	  String Formnulo = "";  
	  fomov1.setcod_func( Formcod_func.getText() );
	  // The date field's value is cast to java.util.Date; a null value is passed on as null.
	  fomov1.setdata_mov(( java.util.Date ) Formdata_programa.getValue(), 0);
	  Formnulo = Formcodigo.getText();
	  if (Formnulo.length() == 0) {
		      fomov1.setcod_conta( 0 ); 
		      } else {
	     int i = Integer.parseInt( Formcodigo.getText());
         fomov1.setcod_conta( i ); 
	  	 } 
	  
	     fomov1.sethora_entrada( Formhora_entrada.getText() );
	     fomov1.sethora_saida( Formhora_saida.getText() );
	     fomov1.setvalor( Formquantidade.getValor());
	     
  }

	//Habilita form Fomov1
	private void HabilitaFormFomov1() {
	  
	  // Entry mode for a new record: employee and name stay locked, code, description and id are
	  // open, and the expected times stay read-only.
	  Formcod_func.setEditable( false );
	  Formnome.setEditable( false );
	  Formextras_entrada.setEditable( true );
	  Formchave.setEditable( true );
	  Formextras_saida.setEditable( true );
	  Formhora_entrada.setEditable( true );
	  Formhora_saida.setEditable( true );
	  Formentrada.setEditable( false );
	  Formsaida.setEditable( false );
	  Formdescricao.setEditable( true );
	  Formcodigo.setEditable( true );
	  Formid.setEditable( true );
	  
}
	//Desativa form Fomov1
	private void DesativaFormFomov1() {
	  
	  // After a record is loaded, code, description and id are locked while the realized times
	  // stay editable, so a save changes only the times of that record.
	  Formcod_func.setEditable( false );
	  Formextras_entrada.setEditable( true );
	  Formchave.setEditable( true );
	  Formextras_saida.setEditable( true );
	  Formhora_entrada.setEditable( true );
	  Formhora_saida.setEditable( true );
	  Formdescricao.setEditable( false );
	  Formcodigo.setEditable( false );
	  Formid.setEditable( false );
}
	//Desativa form Foconta
	private void DesativaFormFoconta() {
	  
	  // After an account is found only its code is locked; the description stays editable.
	  Formdescricao.setEditable( true );
	  Formcodigo.setEditable( false );
	
}
	//Valida campos do formulario
	  public int ValidarDD() {
	    
	//Definindo Variaveis
	int retornoValidacao = 0;
	    
	  // Nothing changes retornoValidacao, so the result is 0 and both save paths go on to the key
	  // lookup.
	  return retornoValidacao;
	}  
	
	//Preenche campo chave para Foconta
	private void CampointeiroChaveFoconta() {
	  // Builds the Foconta key from Formcodigo: empty text gives 0, and digits are parsed, for
	  // example 0012 gives 12.
	  String Formnulo = "";  
	  Formnulo = Formcodigo.getText();
	  if (Formnulo.length() == 0) {
	      Foconta.setcodigo( 0 ); 
	      } else {
	     int i = Integer.parseInt( Formcodigo.getText());
	     Foconta.setcodigo( i ); 
	  } 

}

	//Preenche campo chave para Fomov1
	private void CampointeiroChave() {
	  
	  // Builds the fomov1 key from employee, date and account code. Formid is not read, so search
	  // and navigation depend only on these three.
	  String Formnulo = "";  
	  fomov1.setcod_func( Formcod_func.getText() );
	  fomov1.setdata_mov(( java.util.Date ) Formdata_programa.getValue(),0);
	  Formnulo = Formcodigo.getText();
	  if (Formnulo.length() == 0) {
	      fomov1.setcod_conta( 0 ); 
	      } else {
	     int i = Integer.parseInt( Formcodigo.getText());
	     fomov1.setcod_conta( i ); 
	  }


}
  
	public void keyTyped(KeyEvent e) {
	}
	public void keyPressed(KeyEvent e) {
	  
	  // Each key is tested in turn against the function keys; F6 returns right after its message.
	  int tecla = e.getKeyCode();
	  //F2-Salva
	  if (tecla == KeyEvent.VK_F2){
	       
	    //Atualiza buffer de memoria
	    AtualizarTelaBuffer();
	    //Valida antes do Salva 
	    //Resultado 0 = Nao ocorreu erro
	    //Resultado 1 = Ocorreu um erro
	 
	    int Keysave =  ValidarDD();
	    // Save flow: copy the form, validate, look the key up, then include when the lookup
	    // reports 0 or alter otherwise, each after a Sim/Não confirmation.
	    if (Keysave == 0) {
	         
	        //Consulta pela chave
	        fomov1.BuscarFomov1( 0);  
	        
	        //Se retornoVerificar = 0, nao existe registro na base de dados.
	        int i = fomov1.getRetornoBancoFomov1();
	        
	        if (i == 0) {
	        	//Executa Inclusao
	          Object[] options = {"Sim","N\u00e3o"};
	          int fecha=0;
	             // Sim is option 0, which equals YES_OPTION; choosing Não or closing the dialog
	             // leaves the database untouched.
	             fecha = JOptionPane.showOptionDialog (null, "Confirma Inclus\u00e3o ?","Operador",
	                    	JOptionPane.YES_NO_OPTION,
	                        JOptionPane.QUESTION_MESSAGE,null,options, options[0]);
	          // The form is copied again after the lookup, so the insert uses the form's values
	          // even if BuscarFomov1 changed the buffer.
	          if (fecha == JOptionPane.YES_OPTION){
	          //Altera buffer de inclusao
	          AtualizarTelaBuffer();
	          //
	          fomov1.IncluirFomov1( 0 );  
	          } 
	        } else {
	          //Executa Alteracao
	          //
	          Object[] options = {"Sim","N\u00e3o"};
	          int fecha=0;
	        fecha = JOptionPane.showOptionDialog (null, "Confirma Altera\u00e7\u00e3o ?","Operador",
                  	JOptionPane.YES_NO_OPTION,
                      JOptionPane.QUESTION_MESSAGE,null,options, options[0]);
	          if (fecha == JOptionPane.YES_OPTION){
	          //Altera buffer de alteracao
	          AtualizarTelaBuffer();
	          //
	          fomov1.AlterarFomov1( 0 );  
          }
	        }
	    }  
	                        
	  }
	  // F5 does what the clear button does: restore the caller's values and reopen the key fields.
	  if (tecla == KeyEvent.VK_F5){
		       LimparImagem();
		       HabilitaFormFomov1();
		  }
	  if (tecla == KeyEvent.VK_F6){
	    //Tecla F6; 
	        
	    JOptionPane.showMessageDialog(null, "Exclus\u00e3o N\u00e3o Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
	    return;              
	  
	  }
	  // Navigation is keyed on the employee and day shown in the form. buscar runs whatever
	  // the lookup returns.
	  if (tecla == KeyEvent.VK_F7){
	        
	    CampointeiroChave();
	    // F7 matches the previous-record tooltip and runs the same steps as jButtonAnterior.
	    fomov1.BuscarMenorFomov1( 0);  
	    buscar();
	    DesativaFormFomov1();
	    
	  }
	  if (tecla == KeyEvent.VK_F8){
	        
	    CampointeiroChave();
	    // F8 matches the next-record tooltip and runs the same steps as jButtonProximo.
	    fomov1.BuscarMaiorFomov1( 0);  
	    buscar();
	    DesativaFormFomov1();
	  
	}
	  if (tecla == KeyEvent.VK_F9){
	        
	    CampointeiroChave();
	    // F9 goes to the last record and F3 below to the first, as their tooltips state, with the
	    // same steps as jButtonUltimo and jButtonPrimeiro.
	    fomov1.FimarquivoFomov1( 0);
	    buscar();
	    DesativaFormFomov1();
	  
	}
	  if (tecla == KeyEvent.VK_F3){
	        
	    CampointeiroChave();
	    fomov1.InicioarquivoFomov1( 0);  
	    buscar();
	    DesativaFormFomov1();
	  
	}
	  // Enter searches with the employee, day and code from the form. The form is filled only
	  // when the lookup reports 1.
	  if (tecla == KeyEvent.VK_ENTER){
	        
		  CampointeiroChave();
		  fomov1.BuscarFomov1( 0);  
		  int i = fomov1.getRetornoBancoFomov1();
		    if ( i == 1) {
		     buscar();
		     DesativaFormFomov1();  
		  }
	}
	}
 //Sobreposicao. Se nao implementar da erro
	public void actionPerformed(ActionEvent e) {
	  
	  // Every toolbar button and the search button share this handler; the source is compared
	  // against each in turn.
	  Object o = e.getSource();
		
		  if (o == jButtonLookupConservacao) {	
			  jButtonLookupConservacao.setEnabled( false );	  
			  // The window and its model must exist before the grid is filled; in the reverse
			  // order the first open would find a null model.
			  criarTelaLookupConservacao();
		      MontagridPesquisaLookupConservacao();
		  }  

	  if ( o == jButtonExclui ) { 
	    JOptionPane.showMessageDialog(null, "Exclus\u00e3o N\u00e3o Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
	    return;              
	  
	 }
	  // Same save flow as F2 in keyPressed.
	  if ( o == jButtonSalva ) { 
	                //Atualiza buffer de memoria
	    AtualizarTelaBuffer();
	    //Valida antes do Salva 
	    //Resultado 0 = Nao ocorreu erro
	    //Resultado 1 = Ocorreu um erro
	    int Keysave =  ValidarDD();
	    if (Keysave == 0) {
	         
	        //Consulta pela chave
	        fomov1.BuscarFomov1( 0);  
	        
	        //Se retornoVerificar = 0, nao existe registro na base de dados.
	        int i = fomov1.getRetornoBancoFomov1();
	        
	        if (i == 0) {
	          //Executa Inclusao
	          Object[] options = {"Sim","N\u00e3o"};
	          int fecha=0;
	             fecha = JOptionPane.showOptionDialog (null, "Confirma Inclus\u00e3o ?","Operador",
	                    	JOptionPane.YES_NO_OPTION,
	                        JOptionPane.QUESTION_MESSAGE,null,options, options[0]);
	          if (fecha == JOptionPane.YES_OPTION){
	          //Altera buffer de inclusao
	          AtualizarTelaBuffer();
	          //
	          fomov1.IncluirFomov1( 0 );  
	          } 
	        } else {
	          //Executa Alteracao
	          //
	          Object[] options = {"Sim","N\u00e3o"};
	          int fecha=0;
	          fecha = JOptionPane.showOptionDialog (null, "Confirma Altera\u00e7\u00e3o ?","Operador",
                  	JOptionPane.YES_NO_OPTION,
                      JOptionPane.QUESTION_MESSAGE,null,options, options[0]);
	          if (fecha == JOptionPane.YES_OPTION){
	          //Altera buffer de alteracao
           AtualizarTelaBuffer();
           //
           fomov1.AlterarFomov1( 0 ); 
	          }  
	        }
	      } 
	    } 
	  
	  if ( o == jButtonLimpa ) {
	       LimparImagem();
		   HabilitaFormFomov1();
	  } 
	  // The navigation buttons build the key from the form, call the matching fomov1 lookup, then
	  // fill and lock the form.
	  if ( o == jButtonAnterior ) {       
	        
	    CampointeiroChave();
	    fomov1.BuscarMenorFomov1( 0);  
	    buscar();
	    DesativaFormFomov1();
	  } 
	  if ( o == jButtonProximo ) {       
	        
	    CampointeiroChave();
	    fomov1.BuscarMaiorFomov1( 0);
	    buscar();
	    DesativaFormFomov1();
	  
	}
	  if ( o == jButtonUltimo ) {       
	        
	    CampointeiroChave();
	    fomov1.FimarquivoFomov1( 0);  
	    buscar();
	    DesativaFormFomov1();
	  
	  } 
	  if ( o == jButtonPrimeiro ) {       
	        
	    CampointeiroChave();
	    fomov1.InicioarquivoFomov1( 0);  
	    buscar();
	    DesativaFormFomov1();
	  

	    }

	}
	

		public void keyReleased(KeyEvent e) {
		}
		/**
		 * A right-click passes the clicked field and the click position to Botao_Direito_Mouse.
		 */
		public void mouseClicked(MouseEvent e) {
		  int teclaMouse1 = e.getButton();
		  teclaMouse1 = e.getButton();
		  //Botao direito abre o menu do campo
		  if (e.getButton() == MouseEvent.BUTTON3) {
		    // The event source is cast to JTextComponent before the call.
		    JTextComponent vai = (JTextComponent) e.getComponent(); 
		    Botao_Direito_Mouse direito = new Botao_Direito_Mouse(vai, e.getComponent(), e.getX() , e.getY()); 
		  }

		} 
		//Mouse	
		public void mouseEntered(MouseEvent e) { 
		} 
		public void mouseExited(MouseEvent e) { 
		}

		public void mousePressed(MouseEvent e) { 
		}

		public void mouseReleased(MouseEvent e) { 
		} 
}
