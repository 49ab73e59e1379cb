/*
 * Builds a Swing screen that loads one employee record by CPF into the Scemotoris buffer and shows
 * that person's daily entries from mov_mes_motoris for a chosen month, with totals of extra hours
 * and two kinds of adicional, plus three Jasper reports. CPF focus loss, Enter, the lookup windows
 * and the navigation buttons or keys all load the buffer and then call buscar. buscar fills the
 * form, loads the linked Fohora schedule and reruns the month queries. criarTela87124 must run
 * first, since it creates the grid model the other methods clear and fill, and each lookup
 * window's builder must run before its Montagrid method.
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
import java.io.InputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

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
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;
import net.sf.nachocalendar.components.DateField;

public class JSfp87124 implements ActionListener , KeyListener  , MouseListener {
	/**
	 * Each of these four fields has the same name as its type, and Java resolves such a name to
	 * the field, so a call like Scemotoris.BuscarScemotoris(0) goes through this instance's
	 * object, which keeps the last record loaded between calls.
	 */
	Scemotoris Scemotoris = new Scemotoris();
	/**
	 * Holds the schedule linked to the loaded employee; its saida chooses between the two
	 * adicional queries in MontataDataInicioFim.
	 */
	Fohora Fohora = new Fohora();
	Conta000 Conta000 = new Conta000();
	/**
	 * Holds the company typed or picked in the code field; the company-wide report reads its code
	 * and its found flag.
	 */
	Sceemp Sceemp = new Sceemp();
	
	private JFrame f    = new JFrame();
	private JPanel pl    = new JPanel();
	
	/**
	 * Year for the month period; empty text is handled only by MontataDataInicioFim and
	 * MontataDataInicioFimGeral, while two report methods parse it directly.
	 */
	private JTextField Formano = new JTextField(""); 
	/**
	 * Month names from Validacao.meses; the selected text is turned into a month number through
	 * Validacao.TabelaDisplay with the meses table before any period is built.
	 */
	private JComboBox ComboMes = new JComboBox(Validacao.meses);
	
	private JTextField Formcodigo_empresa = new JTextField(""); 
	private JTextField Formrazao = new JTextField(""); 
	
	/**
	 * Each instance has its own CPF field, so a screen opened again from the menu does not add its
	 * key and focus handlers to the field of an earlier one. The date fields below are static, so
	 * every instance of this screen shares them.
	 */
	JFormattedTextField Formcart_motorista = new JFormattedTextField (Mascara.CPF.getMascara());
	
	private JTextField Formmotorista = new JTextField(""); 
	
	static	 DateField Formdata_emissao = new DateField(); 
	
	/**
	 * Read-only totals fields; LimparImagem sets each to 00:00:00 and the month queries overwrite
	 * them as they sum.
	 */
	private JTextField Formtotal_horas = new JTextField(""); 
	private JTextField Formtotal_adicional = new JTextField(""); 
	private JTextField Formtotal_adicional_Noturno = new JTextField(""); 
	
	/**
	 * Schedule entry and exit times, kept read-only and filled by buscarHora or by the hour lookup
	 * window.
	 */
	private JFormattedTextField  Formentrada = new JFormattedTextField (Mascara.HORA.getMascara());
	private JFormattedTextField  Formsaida = new JFormattedTextField (Mascara.HORA.getMascara());
	
	
	/**
	 * Opens the day maintenance screen for the grid row selected in jTable1.
	 */
	private JButton jButtonEmpresasCaged		= new JButton("Manutenção Dia");
	/**
	 * Report buttons: a per-employee ficha for the date fields' period, a per-employee folha for
	 * the whole month, and all employees of a company for a period from day 26 to day 25.
	 */
	private JButton jButtonRelatorio 			= new JButton("Ficha Ponto");
	private JButton jButtonRegistro 			= new JButton("Folha Ponto");
	private JButton jButtonTodosFuncionarios 			= new JButton("Ficha Ponto - Geral");
	
	/**
	 * Set only by MontataDataInicioFimGeral and disabled by LimparImagem; InicializacaoRelatorio
	 * reads them as its period.
	 */
	static	 DateField Formdata_inicio = new DateField();
	static	 DateField Formdata_final = new DateField();
	
	private JButton lookupHora  = new JButton();
	/**
	 * Main day grid, built in criarTela87124 and null until then.
	 */
	private JTable jTable1 = null;
	private JScrollPane jScrollPane1 = null;
	private Vector linhas = null;
	private Vector colunas = null;
	private DefaultTableModel TableModel1 = null;

	private JToolBar jBarraFerramentas = new JToolBar();
	private JButton jButtonPrimeiro 	= new JButton();
	private JButton jButtonAnterior 	= new JButton();
	private JButton jButtonProximo 		= new JButton();
	private JButton jButtonUltimo 		= new JButton();
	private JButton jButtonSalva 		= new JButton();
	private JButton jButtonExclui 		= new JButton();
	private JButton jButtonLimpa 		= new JButton();
	/**
	 * Opens the CPF lookup window; it stays disabled while that window is open.
	 */
	private JButton jButtonLookupHistorico = new JButton();
	private JTable jTableLookupHistorico = null;
	private JScrollPane jScrollLookupHistorico = null;
	private Vector linhasLookupHistorico = null;
	private Vector colunasLookupHistorico = null;
	private DefaultTableModel TableModelLookupHistorico = null;
	
	
	/**
	 * Builds a new window on each call with an empty two-column table of CPF and name;
	 * MontagridPesquisaLookupHistorico must run after it to fill the table. The export button
	 * copies the chosen CPF into the form and loads that employee.
	 */
	public void criarTelaLookupHistorico(){
		
		final JFrame g1    = new JFrame();
		JPanel telaLookupHistorico    = new JPanel();
		telaLookupHistorico.setLayout(null);
		telaLookupHistorico.setVisible(true);
				
		linhasLookupHistorico = new Vector();
		colunasLookupHistorico = new Vector();

		colunasLookupHistorico.add("Carteira");
		colunasLookupHistorico.add("Nome");
	
		// The model wraps the two Vectors just created, so the table starts with headers and no
		// rows.
		TableModelLookupHistorico = new DefaultTableModel(linhasLookupHistorico, colunasLookupHistorico);
			
		jTableLookupHistorico = new JTable(TableModelLookupHistorico);
		jTableLookupHistorico.setVisible(true);
		jTableLookupHistorico.getTableHeader().setReorderingAllowed(false);
		jTableLookupHistorico.getTableHeader().setResizingAllowed(false);
		jTableLookupHistorico.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableLookupHistorico.setForeground(Color.black);
		jTableLookupHistorico.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTableLookupHistorico.setGridColor(Color.lightGray);
		jTableLookupHistorico.setShowHorizontalLines(true);
		jTableLookupHistorico.setShowVerticalLines(true);
		jTableLookupHistorico.setEnabled(true);
		jTableLookupHistorico.setAutoResizeMode(jTableLookupHistorico.AUTO_RESIZE_OFF);
		// Row sorting is on, so the user may reorder rows; the export handler reads through the
		// JTable, which takes view indices, so the CPF taken matches the row seen.
		jTableLookupHistorico.setAutoCreateRowSorter(true);
		
		jTableLookupHistorico.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
		jTableLookupHistorico.getColumnModel().getColumn(0).setPreferredWidth(80);
		jTableLookupHistorico.getColumnModel().getColumn(1).setPreferredWidth(300);
		
		jScrollLookupHistorico = new JScrollPane(jTableLookupHistorico);
		jScrollLookupHistorico.setVisible(true);
		jScrollLookupHistorico.setBounds(20,20,380,260);
		jScrollLookupHistorico.setVerticalScrollBarPolicy(jScrollLookupHistorico.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollLookupHistorico.setHorizontalScrollBarPolicy(jScrollLookupHistorico.HORIZONTAL_SCROLLBAR_ALWAYS);
		telaLookupHistorico.add(jScrollLookupHistorico);
		
		JButton ButtonExporta = new JButton("Exportar Motorista");
		ButtonExporta.setVisible(true);
		ButtonExporta.setBounds(130,290,150,20);
		ButtonExporta.setForeground(new Color(200, 133, 50));
		
		ButtonExporta.addActionListener(new ActionListener(){
	
			public void actionPerformed(ActionEvent e){
	
				int ver_linha = 0;
				
				ver_linha = jTableLookupHistorico.getSelectedRow();
				
				// With no row selected getSelectedRow gives -1; the handler stops here and the
				// window stays open.
				if (ver_linha < 0){ 
					JOptionPane.showMessageDialog(null, "Selecione um registro" , "Operador" , JOptionPane.ERROR_MESSAGE);
					return;
					 }
	
				
				String 		retorna      = "";
				Object      obj    = null;
				
				obj = jTableLookupHistorico.getValueAt(jTableLookupHistorico.getSelectedRow(),0);
				// The cell holds the CPF already masked by MontagridPesquisaLookupHistorico, so
				// the form field receives the masked text.
				retorna = obj.toString().trim();
				Formcart_motorista.setText(retorna);
				// Order matters: the buffer gets the CPF, the record is fetched, then buscar
				// copies it to the form and reruns the month queries; unlike the focus-lost path,
				// the found flag is not checked here.
				CampointeiroChave();
				Scemotoris.BuscarScemotoris(0);
				buscar();
				DesativaFormScemotoris();	
				// Disposes this window and re-enables the button that actionPerformed disabled
				// before opening it.
				g1.dispose();
				jButtonLookupHistorico.setEnabled(true);
	
	
			}
			});  
		telaLookupHistorico.add(ButtonExporta);
					
		g1.setSize(420, 350); 
		g1.setTitle("Motorista");
		// Closing hides the frame instead of disposing it; the listener below re-enables the
		// lookup button so a new window can be opened.
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		g1.setResizable(false);
		
		g1.add(telaLookupHistorico);
		g1.setVisible(true);
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = g1.getSize();
		// Centers the window after it is shown, using its fixed size; on a 1920 by 1080 screen x =
		// (1920 - 420) / 2 = 750 and y = (1080 - 350) / 2 = 365.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		g1.setLocation(x, y);
		
		g1.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
			
				windowClosed();
			}
			
			
			// A no-argument helper of this anonymous class, called from windowClosing; it is not
			// the WindowListener windowClosed(WindowEvent) callback.
			protected void windowClosed(){
				jButtonLookupHistorico.setEnabled(true);
			}
		});
		
	}
	
	/**
	 * Refills the lookup table with every CPF and name, ordered by name. TableModelLookupHistorico
	 * must exist, so criarTelaLookupHistorico runs first; a null model fails before the try and
	 * reaches the caller.
	 */
	public void MontagridPesquisaLookupHistorico(){
		
		TableModelLookupHistorico.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		
		q = q + " select cpf, motorista ";
		q = q + " from Scemotoris";
		q = q + " order by motorista ; ";
	
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
	
			while (rs.next()) {
				
				Vector linhagrid1 = new Vector();
				// The CPF is masked for display; a null column makes trim throw, which lands in
				// the second catch and shows Erro 2 while the rows already added stay in the
				// table.
				linhagrid1.addElement(Mascara.CPF.mascarar_cnpf(rs.getString(1).trim()));
				linhagrid1.addElement(rs.getString(2).trim());
		
				TableModelLookupHistorico.addRow(linhagrid1);
				
				
			}
			TableModelLookupHistorico.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
			
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 1 ! \n" + e1.getMessage() ,
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "JOpec0240 - Erro 2 ! \n" + e2.getMessage() , 
					"Operador", JOptionPane.ERROR_MESSAGE);
		}
		
	}

	private JTable jTablehora = null;
	private JScrollPane jScrollhora = null;
	private Vector linhashora = null;
	private Vector colunashora = null;
	private DefaultTableModel TableModelhora = null;
	
	/**
	 * Builds a new hour lookup window whose five columns follow the order of
	 * MontagridPesquisaHora's query: code, entrada, desc_sai, desc_ent and saida, with the middle
	 * two under dashed headers. Export copies the chosen row's entrada and saida into Formentrada
	 * and Formsaida.
	 */
	public void criarTelaHora(){
		
		final JFrame g1    = new JFrame();
		JPanel telahora    = new JPanel();
		telahora.setLayout(null);
		telahora.setVisible(true);
				
		linhashora = new Vector();
		colunashora = new Vector();

		colunashora.add("Código");
		colunashora.add("Entrada");
		colunashora.add("------");
		colunashora.add("------");
		colunashora.add("Saida");
		TableModelhora = new DefaultTableModel(linhashora, colunashora);
			
		jTablehora = new JTable(TableModelhora);
		jTablehora.setVisible(true);
		jTablehora.getTableHeader().setReorderingAllowed(false);
		jTablehora.getTableHeader().setResizingAllowed(false);
		jTablehora.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTablehora.setForeground(Color.black);
		jTablehora.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTablehora.setGridColor(Color.lightGray);
		jTablehora.setShowHorizontalLines(true);
		jTablehora.setShowVerticalLines(true);
		// No row sorter is set here, so view rows and model rows are the same.
		jTablehora.setAutoResizeMode(jTablehora.AUTO_RESIZE_OFF);
		jTablehora.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
		jTablehora.getColumnModel().getColumn(0).setPreferredWidth(70);
		jTablehora.getColumnModel().getColumn(1).setPreferredWidth(70);
		jTablehora.getColumnModel().getColumn(2).setPreferredWidth(70);
		jTablehora.getColumnModel().getColumn(3).setPreferredWidth(70);
		jTablehora.getColumnModel().getColumn(4).setPreferredWidth(70);
		
		
			
		
		jScrollhora = new JScrollPane(jTablehora);
		jScrollhora.setVisible(true);
		jScrollhora.setBounds(20,20,370,300);
		jScrollhora.setVerticalScrollBarPolicy(jScrollhora.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollhora.setHorizontalScrollBarPolicy(jScrollhora.HORIZONTAL_SCROLLBAR_ALWAYS);
		telahora.add(jScrollhora);
		
		JButton botao1 = new JButton("Exportar Horário");
		botao1.setVisible(true);
		botao1.setBounds(140,330,140,20);
		botao1.setForeground(new Color(200, 133, 50));
		
		
		botao1.addActionListener(new ActionListener(){
	
			public void actionPerformed(ActionEvent e){
	
				int ver_linha = 0;
				
				ver_linha = jTablehora.getSelectedRow();
				
				if (ver_linha < 0){ 
					JOptionPane.showMessageDialog(null, "Selecione um registro" , "Operador" , JOptionPane.ERROR_MESSAGE);
					return;
					 }
	
				
				String 		retorna      = "";
				Object      obj    = null;
				
				obj = jTablehora.getValueAt(jTablehora.getSelectedRow(),0);
				retorna = obj.toString().trim();
				
				retorna = "";
				obj = null;
				// Column 1 is entrada and column 4 is saida; the two dashed columns are not copied
				// to the form.
				obj = jTablehora.getValueAt(jTablehora.getSelectedRow(),1);
				retorna = obj.toString().trim();
				Formentrada.setText(retorna);
				
				retorna = "";
				obj = null;
				obj = jTablehora.getValueAt(jTablehora.getSelectedRow(),4);
				retorna = obj.toString().trim();
				Formsaida.setText(retorna);
	
				g1.dispose();
				lookupHora.setEnabled(true);
			}
			});  
		telahora.add(botao1);
					
		g1.setSize(420, 400); 
		// Placed at a fixed point on screen rather than centered like the other lookup windows.
		g1.setLocation(320,330);
		g1.setTitle("Consulta Horário");
		g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		g1.setResizable(false);
		
		g1.add(telahora);
		g1.setVisible(true);
		
		g1.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
			
				windowClosed();
			}
			
			
			protected void windowClosed(){
				lookupHora.setEnabled(true);
			}
		});
	}
	
	/**
	 * Refills the hour table from fohora ordered by code; criarTelaHora must have built
	 * TableModelhora first.
	 */
	public void MontagridPesquisaHora(){
		
		TableModelhora.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String q = "";
		
		q = " select codigo ,  entrada,  desc_sai, desc_ent, saida from fohora order by codigo ; ";
		
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
	
			while (rs.next()) {
				
				Vector linhagrid1 = new Vector();
				// The code stays an Integer so its column holds numbers; the four time columns are
				// trimmed text.
				linhagrid1.addElement(rs.getInt(1));
				linhagrid1.addElement(rs.getString(2).trim());
				linhagrid1.addElement(rs.getString(3).trim());
				linhagrid1.addElement(rs.getString(4).trim());
				linhagrid1.addElement(rs.getString(5).trim());
				
				
			
				TableModelhora.addRow(linhagrid1);
				
				
			}
			TableModelhora.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
			
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "FoHorario - Erro 12 ! \n" + e1.getMessage() ,
					"Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "foHorario - Erro 12 ! \n" + e2.getMessage() , 
					"Operador", JOptionPane.ERROR_MESSAGE);
		}
	}	

private JButton jButtonLookupEmpresa = new JButton();
private JTable jTableLookupEmpresa = null;
private JScrollPane jScrollLookupEmpresa = null;
private Vector linhasLookupEmpresa = null;
private Vector colunasLookupEmpresa = null;
private DefaultTableModel TableModelLookupEmpresa = null;

/**
 * Builds a new company lookup window listing code and description, which
 * MontagridPesquisaLookupEmpresa fills afterwards. Export puts the chosen code in
 * Formcodigo_empresa, loads that company into Sceemp and locks the code and name fields.
 */
public void criarTelaLookupEmpresa(){
	
	final JFrame g1    = new JFrame();
	JPanel telaLookupEmpresa    = new JPanel();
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
	jTableLookupEmpresa.getTableHeader().setBackground(Color.LIGHT_GRAY);
	jTableLookupEmpresa.setForeground(Color.black);
	jTableLookupEmpresa.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
	jTableLookupEmpresa.setGridColor(Color.lightGray);
	jTableLookupEmpresa.setShowHorizontalLines(true);
	jTableLookupEmpresa.setShowVerticalLines(true);
	jTableLookupEmpresa.setEnabled(true);
	jTableLookupEmpresa.setAutoResizeMode(jTableLookupEmpresa.AUTO_RESIZE_OFF);
	jTableLookupEmpresa.setAutoCreateRowSorter(true);
	
	jTableLookupEmpresa.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
	jTableLookupEmpresa.getColumnModel().getColumn(0).setPreferredWidth(100);
	jTableLookupEmpresa.getColumnModel().getColumn(1).setPreferredWidth(380);
	
	jScrollLookupEmpresa = new JScrollPane(jTableLookupEmpresa);
	jScrollLookupEmpresa.setVisible(true);
	jScrollLookupEmpresa.setBounds(20,20,500,260);
	jScrollLookupEmpresa.setVerticalScrollBarPolicy(jScrollLookupEmpresa.VERTICAL_SCROLLBAR_ALWAYS);
	jScrollLookupEmpresa.setHorizontalScrollBarPolicy(jScrollLookupEmpresa.HORIZONTAL_SCROLLBAR_ALWAYS);
	telaLookupEmpresa.add(jScrollLookupEmpresa);
	
	JButton ButtonExporta = new JButton("Exportar Código");
	ButtonExporta.setVisible(true);
	ButtonExporta.setBounds(185,290,150,20);
	ButtonExporta.setForeground(new Color(200, 133, 50));
	
	
	ButtonExporta.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent e){
			int ver_linha = 0;
			
			ver_linha = jTableLookupEmpresa.getSelectedRow();
			if (ver_linha < 0){
				JOptionPane.showMessageDialog(null, "Selecione um registro" , "Operador" , JOptionPane.ERROR_MESSAGE);
				return;
				 }
			String 		retorna      = "";
			Object      obj    = null;
			
			obj = jTableLookupEmpresa.getValueAt(jTableLookupEmpresa.getSelectedRow(),0);
			retorna = obj.toString().trim();
			Formcodigo_empresa.setText(retorna);

			// CampointeiroChaveEmpresa parses the code text as an int, BuscarSceemp loads that
			// company, and buscarEmpresa writes code and razao back from the buffer.
			CampointeiroChaveEmpresa();
			Sceemp.BuscarSceemp();
			buscarEmpresa();
			DesativaFormSceemp();
			
			g1.dispose();
			jButtonLookupEmpresa.setEnabled(true);
		}
		});  
	telaLookupEmpresa.add(ButtonExporta);
				
	g1.setSize(540, 350); 
	g1.setTitle("Cadastro Unidades");
	g1.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	g1.setResizable(false);
	
	g1.add(telaLookupEmpresa);
	g1.setVisible(true);
	
	// Centered the same way as the CPF lookup, here with x = (screen width - 540) / 2.
	Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension windowSize = g1.getSize();
	int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	g1.setLocation(x, y);
	
	g1.addWindowListener(new WindowAdapter(){
		public void windowClosing(WindowEvent e){
		
			windowClosed();
		}
		
		
		protected void windowClosed(){
			jButtonLookupEmpresa.setEnabled(true);
		}
	});
	
}

/**
 * Refills the company table from Sceemp ordered by razao; codes are kept as trimmed text so the
 * export handler gets a string it can parse.
 */
public void MontagridPesquisaLookupEmpresa(){
	
	TableModelLookupEmpresa.setRowCount(0);
	Connection con = Conexao.obterConexao();
	String q = "";
	
	q = q + " select codigo_empresa, razao ";
	q = q + " from Sceemp";
	q = q + " order by razao ; ";

	try {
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
		JOptionPane.showMessageDialog(null, "JFin40000 - Erro 1 ! \n" + e1.getMessage() ,
				"Operador", JOptionPane.ERROR_MESSAGE);
	} catch (Exception e2) {
		JOptionPane.showMessageDialog(null, "JFin40000 - Erro 2 ! \n" + e2.getMessage() , 
				"Operador", JOptionPane.ERROR_MESSAGE);
	}
	
}

	/**
	 * Lays out the main window on an absolute-position panel, wires listeners to this object and
	 * shows it. The grid model is created before LimparImagem runs at the end and clears it;
	 * calling LimparImagem earlier would hit a null model.
	 */
	public void criarTela87124 (){
		
		f.setSize     (690,650);
		f.setTitle    ("JSfp87124 - Frequência Funcionários");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the 690 by 650 frame; on a 1366 by 768 screen x = (1366 - 690) / 2 = 338 and y =
		// (768 - 650) / 2 = 59.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		
		f.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
			
				windowClosed();
			}
			
			
			// Hiding comes from HIDE_ON_CLOSE; this helper adds nothing when the window closes.
			protected void windowClosed(){
			}
		});

		pl.setLayout   (null);
		pl.setVisible  (true);
		
		// Icons load from /imagem on the classpath; getResource returns null for a missing file
		// and the ImageIcon constructor then throws, stopping the screen build.
		jButtonPrimeiro.setIcon (new ImageIcon(getClass().getResource("/imagem/primeiro.png")));
		jButtonAnterior.setIcon (new ImageIcon(getClass().getResource("/imagem/anterior.png")));
		jButtonProximo.setIcon 	(new ImageIcon(getClass().getResource("/imagem/proximo.png")));
		jButtonUltimo.setIcon 	(new ImageIcon(getClass().getResource("/imagem/ultimo.png")));
		jButtonSalva.setIcon 	(new ImageIcon(getClass().getResource("/imagem/salvar.png")));
		jButtonExclui.setIcon 	(new ImageIcon(getClass().getResource("/imagem/excluir.png")));
		jButtonLimpa.setIcon 	(new ImageIcon(getClass().getResource("/imagem/limpar_tudo.png")));

		// The keys named in these tooltips are handled in keyPressed, and only while focus is on a
		// field that registered this object as key listener.
		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		jButtonSalva.setToolTipText  (" Salvar (F2) ");
		jButtonExclui.setToolTipText (" Excluir (F6) ");
		jButtonLimpa.setToolTipText (" Limpar Tudo (F5) ");
		
		// All toolbar buttons report to actionPerformed, which compares the event source with each
		// control.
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
		
		
		
		JLabel lblcodigo_empresa = new JLabel("Código");
		lblcodigo_empresa.setBounds(20,50, 90, 20);
		pl.add(lblcodigo_empresa);
		
		Formcodigo_empresa.setBounds(20,70,80,20);
		pl.add(Formcodigo_empresa);
		lblcodigo_empresa.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcodigo_empresa.setForeground (new Color(26, 32, 183));
	
		Formcodigo_empresa.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE   		, 6,1));
		Formcodigo_empresa.setHorizontalAlignment(SwingConstants.RIGHT);
		Formcodigo_empresa.addKeyListener(this);
		Formcodigo_empresa.setVisible( true);
		Formcodigo_empresa.addMouseListener(this);
		Formcodigo_empresa.addFocusListener(new FocusAdapter(){
			public void focusGained(FocusEvent e){
				
			}
				});
		// On leaving the company field an empty value does nothing; otherwise the code is parsed
		// and searched, and the form is filled and locked only when getRetornoBancoSceemp reports
		// 1.
		Formcodigo_empresa.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				
				String Formnulo = "";
				Formnulo = Formcodigo_empresa.getText();

				
				if (Formnulo.length() == 0){
					
				}else{
					// Integer.parseInt throws on text that is not a whole number, so this path
					// expects digits only.
					CampointeiroChaveEmpresa();
					Sceemp.BuscarSceemp();
					int i = Sceemp.getRetornoBancoSceemp();
					if (i == 1){
						buscarEmpresa();
					DesativaFormSceemp();
					}
					
				}
				
				
				
			}
				});

		jButtonLookupEmpresa.setBounds(100,70,20,20);
		jButtonLookupEmpresa.setVisible(true);
		jButtonLookupEmpresa.setToolTipText("Clique aqui para buscar um registro");
		// The arrow button opens the company lookup through actionPerformed, which disables it
		// until the lookup closes.
		jButtonLookupEmpresa.addActionListener(this);
		jButtonLookupEmpresa.setEnabled(true);
		jButtonLookupEmpresa.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupEmpresa);

		JLabel lblrazao = new JLabel("Razão Social(Unidade Trabalho)");
		lblrazao.setBounds(130,50, 190, 20);
		pl.add(lblrazao);
		Formrazao.setBounds(130,70, 370, 20);
		pl.add(Formrazao);
		lblrazao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblrazao.setForeground (new Color(26, 32, 183));
		
		Formrazao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE   		, 50,0));
		Formrazao.setVisible( true);
		Formrazao.addMouseListener(this);
		
		
		
		JLabel lblcart_motorista = new JLabel("CPF");
		lblcart_motorista.setBounds(10,90, 100, 20);
		lblcart_motorista.setVisible(true);
		lblcart_motorista.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcart_motorista.setForeground (new Color(26, 32, 183));
		pl.add(lblcart_motorista);
		
		
		Formcart_motorista.setBounds(10,110, 120, 20);
		Formcart_motorista.addKeyListener(this);
		Formcart_motorista.setVisible( true);
		Formcart_motorista.addMouseListener(this);
		
		// keyPressed tells the CPF field apart by this name when handling F3, F7, F8 and F9.
		Formcart_motorista.setName("codigofornecedor");
		// COMMIT makes focus loss commit a parsable edit to the field value; text the formatter
		// rejects is left as typed.
		Formcart_motorista.setFocusLostBehavior(JFormattedTextField.COMMIT);
		
		Formcart_motorista.addFocusListener(new FocusAdapter(){
			public void focusGained(FocusEvent e){
			}
				});
	
		// On leaving the CPF field, validates the digits, then tries to load the employee and fill
		// the form.
		Formcart_motorista.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				
				String Formnulo = "";
				Formnulo = Formcart_motorista.getText();	
				
				// Strips mask characters before validation, so 123.456.789-09 becomes 12345678909;
				// trim removes outer spaces left by the mask.
				Formnulo = Formnulo.replaceAll("[._/-]", "");
				Formnulo = Formnulo.trim();
				
				boolean retorna = false;
				
				// Empty field: nothing is validated or looked up.
				if (Formnulo.length() == 0){
					
				}
				else{
					Valida_cpf validacao = new Valida_cpf(Formnulo);
					retorna = validacao.retorna;  
					if (retorna == true)	{ 
					}
					else{
						JOptionPane.showMessageDialog(null, "CPF inválido" , "Operador" , JOptionPane.ERROR_MESSAGE);
						// An invalid CPF is reported and the field value cleared; the lookup below
						// still runs.
						Formcart_motorista.setValue("");
					}

					
				
					// The buffer receives the field text as shown, mask included, not the stripped
					// Formnulo; the form is filled only when getRetornoBancoScemotoris returns 1.
					CampointeiroChave();
					Scemotoris.BuscarScemotoris(0);
					int i = Scemotoris.getRetornoBancoScemotoris();
					if (i == 1){
						buscar();
					DesativaFormScemotoris();
					}		
					
				}
				
				
				
			}
				});
		
		
		pl.add(Formcart_motorista);

		jButtonLookupHistorico.setBounds(130,110,20,20);
		jButtonLookupHistorico.setVisible(true);
		jButtonLookupHistorico.setToolTipText("Clique aqui para buscar um registro");
		// Opens the CPF lookup through actionPerformed, which disables this button until the
		// window is closed or exported from.
		jButtonLookupHistorico.addActionListener(this);
		jButtonLookupHistorico.setEnabled(true);
		jButtonLookupHistorico.setIcon(new ImageIcon(getClass().getResource("/imagem/seta.png")));
		pl.add(jButtonLookupHistorico);

		JLabel lblmotorista = new JLabel("Nome");
		lblmotorista.setBounds(160,90, 100, 20);
		lblmotorista.setVisible(true);
		lblmotorista.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblmotorista.setForeground (new Color(26, 32, 183));
		pl.add(lblmotorista);
		
		
		Formmotorista.setBounds(160,110, 350, 20);
		Formmotorista.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE   		, 50,0));
		Formmotorista.setVisible( true);
		Formmotorista.addMouseListener(this);
		Formmotorista.addKeyListener(this);
		
		// Name that keyPressed checks to run the navigation keys from the name field instead of
		// the CPF field.
		Formmotorista.setName("razaosocialfornecedor");
		
		pl.add(Formmotorista);
		
		
		// Day maintenance button; actionPerformed requires a selected grid row and a confirmation
		// before opening anything.
		jButtonEmpresasCaged.setBounds(530,80,140,15);
		jButtonEmpresasCaged.setToolTipText("Clique para executar manutenção");
		jButtonEmpresasCaged.setVisible(true);
		jButtonEmpresasCaged.addActionListener(this);
		jButtonEmpresasCaged.setForeground(new Color(200, 133, 50));
		pl.add(jButtonEmpresasCaged);

		
		// Per-employee ficha over the period held in the two date fields.
		jButtonRelatorio.setBounds(530,20,140,15);
		jButtonRelatorio.setToolTipText("Emitir Relatório");
		jButtonRelatorio.setVisible(true);
		jButtonRelatorio.addActionListener(this);
		jButtonRelatorio.setForeground(new Color(200, 133, 50));
		pl.add(jButtonRelatorio);
	
		// Per-employee folha over the full selected month.
		jButtonRegistro.setBounds(530,50,140,15);
		jButtonRegistro.setToolTipText("Clique Emitir Relatório");
		jButtonRegistro.setVisible(true);
		jButtonRegistro.addActionListener(this);
		jButtonRegistro.setForeground(new Color(200, 133, 50));
		pl.add(jButtonRegistro);
		
		
		// Report of every employee of the company in Sceemp.
		jButtonTodosFuncionarios.setBounds(530,110,140,15);
		jButtonTodosFuncionarios.setToolTipText("Clique Emitir Relatório");
		jButtonTodosFuncionarios.setVisible(true);
		jButtonTodosFuncionarios.addActionListener(this);
		jButtonTodosFuncionarios.setForeground(new Color(200, 133, 50));
		pl.add(jButtonTodosFuncionarios);
		
		JLabel lbldata_emissao = new JLabel("Data Admissão");
		lbldata_emissao.setBounds(300,10, 90, 20);
		pl.add(lbldata_emissao);
		
		Formdata_emissao.setBounds(300,30, 80, 20);
		pl.add(Formdata_emissao);
		lbldata_emissao.setFont(new Font("Dialog", Font.PLAIN, 12));
		lbldata_emissao.setForeground (new Color(26, 32, 183));
		
		Formdata_emissao.setVisible( true);
		Formdata_emissao.addMouseListener(this);
		// Empty handler; the admission date reaches the buffer only through AtualizarTelaBuffer
		// when saving.
		Formdata_emissao.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
			}
				});
		pl.add(Formdata_emissao);
		
		
		JLabel lblentrada = new JLabel("Entrada");
		lblentrada.setBounds(390,10, 70, 20);
		pl.add(lblentrada);
		Formentrada.setBounds(390,30, 60, 20);
		pl.add(Formentrada);
		lblentrada.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblentrada.setForeground (new Color(26, 32, 183));
		
		Formentrada.setVisible( true);
		Formentrada.addMouseListener(this);
		
		
		
	JLabel lblsaida = new JLabel("Saída");
		lblsaida.setBounds(460,10, 70, 20);
		pl.add(lblsaida);
		Formsaida.setBounds(460,30, 60, 20);
		pl.add(Formsaida);
		lblsaida.setFont(new Font("Dialog", Font.ITALIC, 12));
		lblsaida.setForeground (new Color(26, 32, 183));
		
		Formsaida.setVisible( true);
		Formsaida.addMouseListener(this);
		
		
		// Six columns filled by MontagridResumoQuadro, which writes Hora Extra as an empty string
		// on every row.
		linhas = new Vector();
		colunas = new Vector();

		colunas.add("Data");
		colunas.add("Movimento");
		colunas.add("Entrada");
		colunas.add("Saida");
		colunas.add("Hora Extra");
		colunas.add("Adicional Noturno");

	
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
		jTable1.setEnabled(true);
		jTable1.setAutoResizeMode(jTable1.AUTO_RESIZE_OFF);
		// Sorting is on; actionPerformed reads the selected row through the JTable, so it gets the
		// date of the row on screen.
		jTable1.setAutoCreateRowSorter(true);
		
		jTable1.setFont(new java.awt.Font("Dialog", Font.PLAIN, 11));
		jTable1.getColumnModel().getColumn(0).setPreferredWidth(110);
		jTable1.getColumnModel().getColumn(1).setPreferredWidth(190);
		jTable1.getColumnModel().getColumn(2).setPreferredWidth(70);
		jTable1.getColumnModel().getColumn(3).setPreferredWidth(70);
		jTable1.getColumnModel().getColumn(4).setPreferredWidth(70);
		jTable1.getColumnModel().getColumn(5).setPreferredWidth(100);
		
			
		
		jScrollPane1 = new JScrollPane(jTable1);
		jScrollPane1.setVisible(true);
		jScrollPane1.setBounds(20,140,630,420);
		jScrollPane1.setVerticalScrollBarPolicy(jScrollPane1.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane1.setHorizontalScrollBarPolicy(jScrollPane1.HORIZONTAL_SCROLLBAR_ALWAYS);
		pl.add(jScrollPane1);
		
		JLabel lbltotal_horas = new JLabel("Total Horas");
		lbltotal_horas.setBounds(370,570, 70, 20);
		
		Formtotal_horas.setBounds(370,590, 90, 20);
		
		lbltotal_horas.setFont(new Font("Dialog", Font.ITALIC, 12));
		lbltotal_horas.setForeground (new Color(26, 32, 183));
		
		Formtotal_horas.setVisible( true);
		Formtotal_horas.addMouseListener(this);
		
		
		JLabel lbltotal_adicional = new JLabel("Adicional");
		lbltotal_adicional.setBounds(470,570, 70, 20);
		pl.add(lbltotal_adicional);
		Formtotal_adicional.setBounds(470,590, 90, 20);
		pl.add(Formtotal_adicional);
		
		lbltotal_adicional.setFont(new Font("Dialog", Font.ITALIC, 12));
		lbltotal_adicional.setForeground (new Color(26, 32, 183));
		
		Formtotal_adicional.setVisible( true);
		Formtotal_adicional.addMouseListener(this);
		
		
		
		JLabel lbltotal_adicional_Noturno = new JLabel("Adicional Noturno");
		lbltotal_adicional_Noturno.setBounds(570,570, 110, 20);
		pl.add(lbltotal_adicional_Noturno);
		Formtotal_adicional_Noturno.setBounds(570,590, 90, 20);
		pl.add(Formtotal_adicional_Noturno);
		lbltotal_adicional_Noturno.setFont(new Font("Dialog", Font.ITALIC, 12));
		lbltotal_adicional_Noturno.setForeground (new Color(26, 32, 183));
		
		Formtotal_adicional_Noturno.setVisible( true);
		Formtotal_adicional_Noturno.addMouseListener(this);
		
		
		JLabel lblano = new JLabel("Ano");
		lblano.setBounds(10,570, 80, 20);
		lblano.setVisible(true);
		lblano.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblano.setForeground (new Color(26, 32, 183));
		pl.add(lblano);
	
	Formano.setBounds(10,590, 80, 20);
	Formano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE   		, 4,1));
	Formano.setHorizontalAlignment(SwingConstants.RIGHT);
	Formano.addKeyListener(this);
	Formano.setVisible( true);
	Formano.addMouseListener(this);
	Formano.addFocusListener(new FocusAdapter(){
		
	public void focusGained(FocusEvent e){	
		}
			});
	// Leaving the year field recomputes the period date fields only; the grid and totals are
	// reloaded only through buscar.
	Formano.addFocusListener(new FocusAdapter(){
		
		public void focusLost(FocusEvent e){		
			MontataDataInicioFimGeral();
		}
			});
	
	pl.add(Formano);
	
	JLabel lblmes = new JLabel("Mês");
	lblmes.setBounds(100,570, 80, 20);
	lblmes.setVisible(true);
	lblmes.setFont(new Font("Dialog", Font.PLAIN, 12));
	lblmes.setForeground (new Color(26, 32, 183));
	pl.add(lblmes);
	
	
	ComboMes.setBounds(100,590,100,20);
	ComboMes.setVisible(true);
	// The combo also reports to actionPerformed, but no branch there matches it, so changing the
	// month alone does not reload the grid.
	ComboMes.addActionListener(this);
	ComboMes.setMaximumRowCount(12);
	pl.add(ComboMes);
	// The period dates are recomputed both when the combo gains focus and when it loses focus, and
	// when the year field loses focus.
	ComboMes.addFocusListener(new FocusAdapter(){
		public void focusGained(FocusEvent e){		
			MontataDataInicioFimGeral();
		}
			});

	
	ComboMes.addFocusListener(new FocusAdapter(){
	public void focusLost(FocusEvent e){		
		
		MontataDataInicioFimGeral();
	}
		});
	
	
	JLabel lbldata_inicio = new JLabel("Período Inicial :");
	lbldata_inicio.setBounds(220,570, 100, 20);
	lbldata_inicio.setVisible(true);
	lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));
	lbldata_inicio.setForeground (new Color(26, 32, 183));
	pl.add(lbldata_inicio);
	
	Formdata_inicio.setBounds(220,590, 80, 20);
	// The two period fields send keys to keyPressed like the other fields; their focus handlers do
	// nothing.
	Formdata_inicio.addKeyListener(this);
	Formdata_inicio.setVisible( true);
	Formdata_inicio.addMouseListener(this);
	Formdata_inicio.addFocusListener(new FocusAdapter(){
		public void focusGained(FocusEvent e){
		}
			});
	Formdata_inicio.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				
				
			}
				});

	pl.add(Formdata_inicio);
	
	
	
	JLabel lbldata_final = new JLabel("Período Final :");
	lbldata_final.setBounds(320,570, 100, 20);
	lbldata_final.setVisible(true);
	lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));
	lbldata_final.setForeground (new Color(26, 32, 183));
	pl.add(lbldata_final);
	
	Formdata_final.setBounds(320,590, 80, 20);
	Formdata_final.addKeyListener(this);
	Formdata_final.setVisible( true);
	Formdata_final.addMouseListener(this);
	Formdata_final.addFocusListener(new FocusAdapter(){
		public void focusGained(FocusEvent e){
		}
			});
	Formdata_final.addFocusListener(new FocusAdapter(){
			public void focusLost(FocusEvent e){
				
				
			}
				});

	pl.add(Formdata_final);
	
	
	
	
	f.add (pl);
	f.setVisible( true );
	
	// Resets and unlocks the form, then puts focus on the CPF field so typing starts there.
	LimparImagem();
	HabilitaFormScemotoris();
	Formcart_motorista.requestFocus();

	
	}
	
	/**
	 * Recomputes the selected month's first and last day, then reruns the four queries for the
	 * loaded CPF. An empty year falls back to the fixed year in the code; any other text must
	 * parse as an int or parseInt throws.
	 */
	private void MontataDataInicioFim() {
		
		String pega = "";
		String pegar = (String) ComboMes.getSelectedItem();
		pegar = pegar.trim();
		// TabelaDisplay maps the month name to its number text through the meses table;
		// Integer.parseInt then needs pure digits.
		pegar = Validacao.TabelaDisplay(pegar,"meses",0);
		pegar = pegar.trim();
		
		int i = Integer.parseInt(pegar);
		
		int ano_exercicio = 0;
		
		String Formnulo = Formano.getText();
		if (Formnulo.length() == 0){
			ano_exercicio = 2015;
		}else{
			ano_exercicio = Integer.parseInt(Formano.getText());		
		}
		
		String Final_Periodo = Validacao.GetDataUltimoDiaString(ano_exercicio,i);
		// Keeps the first eight characters of the last-day string and appends 01, so a string
		// ending in day 31 yields the same year and month ending in 01; the string must end with a
		// two-digit day for this to hold.
		String InicioPeriodo = Final_Periodo.substring(0, 8) + "01";

		String hora_adicional = "";
		// The schedule's exit time picks the adicional query: exactly 2300 subtracts 23:00,
		// anything else 22:00. Fohora must already be loaded, which buscar ensures by calling
		// buscarRelacionado first.
		hora_adicional  = Fohora.getsaida();
		
		// MontagridResumoQuadro runs first because it clears and refills the grid; the next three
		// change only the totals fields.
		MontagridResumoQuadro(Scemotoris.getcpf(), InicioPeriodo , Final_Periodo);
		MontagridResumoQuadroHoras(Scemotoris.getcpf(), InicioPeriodo , Final_Periodo);
		if (hora_adicional.equals("2300")){
		MontagridResumoAteAdicionalII(Scemotoris.getcpf(), InicioPeriodo , Final_Periodo);
		}else{
		MontagridResumoAteAdicional(Scemotoris.getcpf(), InicioPeriodo , Final_Periodo);					
		}
		MontagridResumoAdicional(Scemotoris.getcpf(), InicioPeriodo , Final_Periodo);
	}
	
	/**
	 * Copies the loaded buffer into the form, loads its schedule, then rebuilds the month grid and
	 * totals. Callers load the buffer first; the buffer's cpf, not the field text, drives the
	 * queries.
	 */
	private void buscar(){
		
		String str = "";
		
		Formmotorista.setText(Scemotoris.getmotorista());
		Formcart_motorista.setText(Scemotoris.getcpf());
		Formdata_emissao.setValue(Scemotoris.getdata_emissao());
		
		str = Integer.toString(Scemotoris.getcod_empresa());
		Formcodigo_empresa.setText(str);
		Formrazao.setText(Scemotoris.getdescricao_empresa());
		
		// Must come before MontataDataInicioFim, which reads the schedule's saida.
		buscarRelacionado();
		
		MontataDataInicioFim();

		
	}
	
	/**
	 * Fohora is cleared and given the employee's cod_horario before the search, then the
	 * schedule's times are shown and locked.
	 */
	void buscarRelacionado(){
		Fohora.limparVariavelFohora();
		Fohora.setcodigo(Scemotoris.getcod_horario());
		Fohora.BuscarFohora(87124);
		buscarHora();
		DesativaFormFohora();	
		

		
	}
	

	/**
	 * Shows the company held in Sceemp; the code is written with Integer.toString, so the field
	 * shows no leading zeros.
	 */
	void buscarEmpresa(){
		
		String str = "";
		str = Integer.toString(Sceemp.getcodigo_empresa());
		Formcodigo_empresa.setText(str);
		Formrazao.setText(Sceemp.getrazao());
		
	}
	
	void buscarHora(){
		
		String str = "";
		Formentrada.setText(Fohora.getentrada());
		Formsaida.setText(Fohora.getsaida());
		
	}
	
	
	
	/**
	 * Resets the buffer and every form field: totals to 00:00:00, year to the current one, month
	 * to Janeiro, grid emptied and the period date fields disabled so only code sets them.
	 */
	private void LimparImagem(){
		Scemotoris.LimparVariavelScemotoris();
		Formmotorista.setText("");
		Formcart_motorista.setText("");
		Formcart_motorista.requestFocus();
		Formdata_emissao.setValue(Validacao.data_hoje_usuario);
		Formtotal_horas.setText("00:00:00");
		Formtotal_adicional.setText("00:00:00");
		Formtotal_adicional_Noturno.setText("00:00:00");

		Formentrada.setText("");
		Formsaida.setText("");

		Formcodigo_empresa.setText("");
		Formrazao.setText("");
		
		Formano.setText(Validacao.getCurrenttimeAno());
		
		// setSelectedItem fires an action event to actionPerformed, where no branch handles the
		// combo.
		ComboMes.setSelectedItem("Janeiro");
		
		// TableModel1 must already exist, so this runs only after criarTela87124 has built the
		// grid.
		TableModel1.setRowCount(0);
		
		
		Formdata_inicio.setEnabled(false);
		Formdata_final.setEnabled(false);
		Formcart_motorista.requestFocus();
		}
	
	/**
	 * Copies name, CPF text and admission date from the form into the buffer before validation and
	 * saving; the cast expects the DateField value to be a java.util.Date.
	 */
	void AtualizarTelaBuffer(){
			Scemotoris.setmotorista(Formmotorista.getText());
			Scemotoris.setcpf(Formcart_motorista.getText());
			Scemotoris.setdata_emissao((Date) Formdata_emissao.getValue(),0); 


	}
	
	/**
	 * Unlocks the key and company fields for a new entry while keeping schedule times and totals
	 * read-only.
	 */
	private void HabilitaFormScemotoris(){
			Formmotorista.setEditable(true);
			Formcart_motorista.setEditable(true);

			
			Formentrada.setEditable(false);
			Formsaida.setEditable(false);
			
			Formtotal_adicional.setEditable(false);
			Formtotal_horas.setEditable(false);
			Formtotal_adicional_Noturno.setEditable(false);
			
			
			Formcodigo_empresa.setEditable(true);
			Formrazao.setEditable(true);
						
		}
	
	

	
	/**
	 * Locks the company fields once a company has been loaded.
	 */
	void DesativaFormSceemp(){
			Formcodigo_empresa.setEditable(false);
			Formrazao.setEditable(false);
		}
		
	/**
	 * Locks CPF and company after a record is loaded so the key cannot change under the buffer;
	 * the name stays editable so it can be altered and saved.
	 */
	private void DesativaFormScemotoris(){
			Formmotorista.setEditable(true);
			Formcart_motorista.setEditable(false);

			Formcodigo_empresa.setEditable(false);
			Formrazao.setEditable(false);

			
	}

	
					

			
	void DesativaFormFohora(){
			


			Formentrada.setEditable(false);
			Formsaida.setEditable(false);

			
		}
		
	
	/**
	 * Loads Conta000 record 1, whose uf is used in the three reports.
	 */
	private void CampointeiroChaveEmpresaPadrao(){
		Conta000.setcodigo_contabil(1);
		Conta000.BuscarConta000();
	}
	
	/**
	 * Puts the company field into Sceemp as an int, using 0 for an empty field; non-numeric text
	 * makes parseInt throw.
	 */
	void CampointeiroChaveEmpresa(){
		String Formnulo = "";
		Formnulo = Formcodigo_empresa.getText();
		if (Formnulo.length() == 0){
			Sceemp.setcodigo_empresa(0);
		}else{
			int i = Integer.parseInt(Formcodigo_empresa.getText());		
			Sceemp.setcodigo_empresa(i);
		}

		}

	/// Buscar Movimentação do Funcionário

	private static String Statusdia = "";

	/**
	 * Static running totals shared by every instance and by the month query methods; each method
	 * resets the one it uses before summing.
	 */
	private static String SomatoriaHoras = "";
	private static String SomatoriaHorasAdicinal = "";
	private static String SomatoriaHorasAdicinalNoturno = "";
	/**
	 * Weekday abbreviation of the current row, set per row in MontagridResumoQuadro.
	 */
	private static String Dia_Semana = "";
	
	 /**
	  * Translates the status code held in Statusdia through Fomov1's Status_dia table; callers
	  * store the raw turno in Statusdia first, then overwrite it with this result.
	  */
	 public static String combo_tabela(){		 
		    String pega = "";
		    String pegar = Statusdia;
		    pega = Fomov1.TabelaDisplay(pegar.trim(),"Status_dia",1);
		    return pega ;
	}
	 
	 
	/**
	 * Clears the main grid and adds one row per day for the CPF between the two dates, ordered by
	 * date. The two date strings are placed in the SQL text while the CPF is bound as a parameter.
	 */
	public void MontagridResumoQuadro(String cpf , String Data_inicio , String Data_Final){
			
			TableModel1.setRowCount(0);
			
			SomatoriaHorasAdicinalNoturno = "00:00:00";
			Connection con = Conexao.obterConexao();
			String MontaSegundos = "";
			
			String q = "";
		
			q = q + " select data_programa  , mov_mes_motoris.turno,  entrada ,   saida, ";
			// Turns HHMM text into HH:MM and casts it to time, so hora_saida 1830 minus saida 1700
			// gives the interval 01:30:00.
			q = q + " (    ( (substr(hora_saida , 1, 2) || ':'   || substr(hora_saida , 3, 2))::time   ) ";
			q = q + " 	   -     ( (substr(saida , 1, 2) || ':'   || substr(saida , 3, 2) )::time  )  ), ";
			q = q + "horas_adic_not , dia_da_semana_sigla(data_programa) as dia_semana ";	
			q = q + " from mov_mes_motoris ";
			q = q + " INNER JOIN scemotoris  ON  mov_mes_motoris.cpf = scemotoris.cpf ";
			// This join uses the day's own cod_horario from mov_mes_motoris, while the totals
			// queries join on the employee's cod_horario in scemotoris.
			q = q + " INNER JOIN fohora  ON  fohora.codigo = mov_mes_motoris.cod_horario";

	
			q = q + " where mov_mes_motoris.cpf = ?" ;
			q = q + " and data_programa >= '" + Data_inicio + "'" ;
			q = q + " and data_programa <= '" + Data_Final + "'";
			q = q + " order by data_programa ";			
			
		
			// try (con) closes the connection when the block exits, on success or on an exception.
			try (con) {
				PreparedStatement st = con.prepareStatement(q);
				st.setString(1, cpf);
				ResultSet rs = st.executeQuery();
		
				while (rs.next()) {
					
					Statusdia  = rs.getString(2);
					// combo_tabela reads the raw turno just stored in Statusdia and returns its
					// display text, upper-cased here for the grid.
					Statusdia  = combo_tabela().toUpperCase();
					Dia_Semana = rs.getString(7).trim();
					Vector linhagrid2 = new Vector();
					// The date cell holds the formatted date, then " - " and the weekday
					// abbreviation; actionPerformed passes this whole text to
					// montaDatapartirString.
					linhagrid2.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)) + " - " + Dia_Semana);
					linhagrid2.addElement(Statusdia);
					// Times are stored as HHMM text and masked to the hour format; a null column
					// makes trim throw, caught below as erro 61.
					linhagrid2.addElement(Mascara.HORA.mascarar_hora(rs.getString(3).trim()));
					linhagrid2.addElement(Mascara.HORA.mascarar_hora(rs.getString(4).trim()));
					linhagrid2.addElement("");
					linhagrid2.addElement(Mascara.HORA.mascarar_hora(rs.getString(6).trim()));
					
					
				
				TableModel1.addRow(linhagrid2);
				
				
			}
			TableModel1.fireTableDataChanged();
				st.close();
				con.close();
				rs.close();
			
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,
					"Fofinan - erro 51, falha na conexão ! \n" + e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null,
					"Fofinan  - erro 61, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
}
/**
 * Sums into Formtotal_horas the difference between hora_saida and the schedule's saida for days
 * whose exit hour is 22 or earlier; only the totals field changes, not the grid.
 */
public void MontagridResumoQuadroHoras(String cpf , String Data_inicio , String Data_Final){
			
			Formtotal_horas.setText("00:00:00");
			SomatoriaHoras = "00:00:00";
		
			Connection con = Conexao.obterConexao();
			
			String q = "";
		
			q = q + " select data_programa  , mov_mes_motoris.turno,  hora_entrada ,  hora_saida, ";
			q = q + " (    ( (substr(hora_saida , 1, 2) || ':'   || substr(hora_saida , 3, 2))::time   ) ";
			q = q + " 	   -     ( (substr(saida , 1, 2) || ':'   || substr(saida , 3, 2) )::time  )  ) ";
			
			q = q + " from mov_mes_motoris ";
			q = q + " INNER JOIN scemotoris  ON  mov_mes_motoris.cpf = scemotoris.cpf ";
			q = q + " INNER JOIN fohora  ON  fohora.codigo = scemotoris.cod_horario";

	
			q = q + " where mov_mes_motoris.cpf = ?" ;
			// The first two characters of hora_saida, cast to int, give the exit hour: 2230 passes
			// with 22, while 2315 is left to the adicional queries.
			q = q + " and (substr(hora_saida , 1, 2)    ) ::int <=22 ";			
			q = q + " and data_programa >= '" + Data_inicio + "'" ;
			q = q + " and data_programa <= '" + Data_Final + "'";
			q = q + " order by data_programa ";			
			
		
			try (con) {
				PreparedStatement st = con.prepareStatement(q);
				st.setString(1, cpf);
				ResultSet rs = st.executeQuery();
		
				while (rs.next()) {
					
					Statusdia  = rs.getString(2);
					Statusdia  = combo_tabela().toUpperCase();
					
					Vector linhagrid2 = new Vector();
					linhagrid2.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)));
					linhagrid2.addElement(Statusdia);
					linhagrid2.addElement(Mascara.HORA.mascarar_hora(rs.getString(3).trim()));
					linhagrid2.addElement(Mascara.HORA.mascarar_hora(rs.getString(4).trim()));
					linhagrid2.addElement(rs.getString(5).trim());
					

					// Each row's interval text is added to the running total and shown at once;
					// with rows of 01:30:00 and 00:45:00 the field ends at 02:15:00 if
					// Horas_Somatoria adds hh:mm:ss values. An exit earlier than saida gives a
					// negative interval such as -00:30:00.
					SomatoriaHoras = Validacao.Horas_Somatoria(SomatoriaHoras ,rs.getString(5).trim() );
					Formtotal_horas.setText(SomatoriaHoras);

					
				
				
			}
				st.close();
				con.close();
				rs.close();
			
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,
					"Fofinan - erro 52, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null,
					"Fofinan  - erro 62, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
}


//// Adicinal

public void MontagridResumoAteAdicional(String cpf , String Data_inicio , String Data_Final){
			
			// Sums hora_saida minus 22:00 into Formtotal_adicional for days whose exit hour is
			// above 22 and differs from the schedule's saida; chosen when the schedule's saida is
			// not 2300.
			Connection con = Conexao.obterConexao();
			String q = "";
			
			Formtotal_adicional.setText("00:00:00");
			// Reuses the shared SomatoriaHoras; MontagridResumoQuadroHoras has already written its
			// final total into Formtotal_horas, so the reset leaves that field alone, but the two
			// methods must run one after the other.
			SomatoriaHoras = "00:00:00";
	
			q = q + " select data_programa  , mov_mes_motoris.turno,  hora_entrada ,  hora_saida, ";
			// An exit of 2330 gives 23:30 minus 22:00 = 01:30:00.
			q = q + "  (   ( (substr(hora_saida , 1, 2) || ':'   || substr(hora_saida , 3, 2) )::time  )    ";
			q = q + " 	   -   ( '22:00')    ) ";
			
			q = q + " from mov_mes_motoris ";
			q = q + " INNER JOIN scemotoris  ON  mov_mes_motoris.cpf = scemotoris.cpf ";
			q = q + " INNER JOIN fohora  ON  fohora.codigo = scemotoris.cod_horario";
	
			q = q + " where mov_mes_motoris.cpf = ?" ;
			q = q + " and (substr(hora_saida , 1, 2)    ) ::int > 22 ";
			// Days whose recorded exit equals the scheduled one are skipped, so no adicional is
			// counted for them.
			q = q + " and hora_saida != saida ";
			q = q + " and data_programa >= '" + Data_inicio + "'" ;
			q = q + " and data_programa <= '" + Data_Final + "'";
			q = q + " order by data_programa ";			
			
		
			try (con) {
				PreparedStatement st = con.prepareStatement(q);
				st.setString(1, cpf);
				ResultSet rs = st.executeQuery();
		
				while (rs.next()) {
					
					Statusdia  = rs.getString(2);
					Statusdia  = combo_tabela().toUpperCase();
					
					Vector linhagrid2 = new Vector();
					linhagrid2.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)));
					linhagrid2.addElement(Statusdia);
					linhagrid2.addElement(Mascara.HORA.mascarar_hora(rs.getString(3).trim()));
					linhagrid2.addElement(Mascara.HORA.mascarar_hora(rs.getString(4).trim()));
					linhagrid2.addElement(rs.getString(5).trim());
					SomatoriaHoras = Validacao.Horas_Somatoria(SomatoriaHoras ,rs.getString(5).trim() );
					Formtotal_adicional.setText(SomatoriaHoras);

				
				
					
				
			}
				st.close();
				con.close();
				rs.close();
			
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,
					"Fofinan - erro 53, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null,
					"Fofinan  - erro 63, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
}


/**
 * Same as MontagridResumoAteAdicional but subtracts 23:00, chosen when the schedule's saida is
 * 2300: an exit of 2330 gives 00:30:00.
 */
public void MontagridResumoAteAdicionalII(String cpf , String Data_inicio , String Data_Final){
	
	Connection con = Conexao.obterConexao();
	String q = "";
	
	Formtotal_adicional.setText("00:00:00");
	SomatoriaHoras = "00:00:00";

	q = q + " select data_programa  , mov_mes_motoris.turno,  hora_entrada ,  hora_saida, ";
	q = q + "  (   ( (substr(hora_saida , 1, 2) || ':'   || substr(hora_saida , 3, 2) )::time  )    ";
	q = q + " 	   -   ( '23:00')    ) ";
	
	q = q + " from mov_mes_motoris ";
	q = q + " INNER JOIN scemotoris  ON  mov_mes_motoris.cpf = scemotoris.cpf ";
	q = q + " INNER JOIN fohora  ON  fohora.codigo = scemotoris.cod_horario";

	q = q + " where mov_mes_motoris.cpf = ?" ;
	// Still filters on an exit hour above 22, so with valid times only exits in the 23 hour are
	// summed.
	q = q + " and (substr(hora_saida , 1, 2)    ) ::int > 22 ";
	q = q + " and hora_saida != saida ";
	q = q + " and data_programa >= '" + Data_inicio + "'" ;
	q = q + " and data_programa <= '" + Data_Final + "'";
	q = q + " order by data_programa ";			
	

	try (con) {
		PreparedStatement st = con.prepareStatement(q);
		st.setString(1, cpf);
		ResultSet rs = st.executeQuery();

		while (rs.next()) {
			
			Statusdia  = rs.getString(2);
			Statusdia  = combo_tabela().toUpperCase();
			
			Vector linhagrid2 = new Vector();
			linhagrid2.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)));
			linhagrid2.addElement(Statusdia);
			linhagrid2.addElement(Mascara.HORA.mascarar_hora(rs.getString(3).trim()));
			linhagrid2.addElement(Mascara.HORA.mascarar_hora(rs.getString(4).trim()));
			linhagrid2.addElement(rs.getString(5).trim());
			SomatoriaHoras = Validacao.Horas_Somatoria(SomatoriaHoras ,rs.getString(5).trim() );
			Formtotal_adicional.setText(SomatoriaHoras);

		
		
			
		
	}
		st.close();
		con.close();
		rs.close();
	
		} catch (SQLException e5) {
		JOptionPane.showMessageDialog(null,
			"Fofinan - erro 53, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
		JOptionPane.showMessageDialog(null,
			"Fofinan  - erro 63, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	}
}


//// Adicinal Noturno
	public void MontagridResumoAdicional(String cpf , String Data_inicio , String Data_Final){
			
			// Sums horas_adic_not into Formtotal_adicional_Noturno for each day in range where it
			// is not 0000; the total comes only from that column.
			Formtotal_adicional_Noturno.setText("00:00:00");
			SomatoriaHorasAdicinal = "00:00:00";
		
			Connection con = Conexao.obterConexao();
			String q = "";
		
			q = q + " select data_programa  , mov_mes_motoris.turno,  hora_entrada ,  hora_saida, ";
			q = q + " (   ( (substr(hora_saida , 1, 2) || ':'   || substr(hora_saida , 3, 2) )::time  )  ";
			q = q + "	   -    ( '22:00')      ) " ;
			q = q + " ,horas_adic_not ";
			
			q = q + " from mov_mes_motoris ";
			q = q + " INNER JOIN scemotoris  ON  mov_mes_motoris.cpf = scemotoris.cpf ";
			q = q + " INNER JOIN fohora  ON  fohora.codigo = scemotoris.cod_horario";

	
			q = q + " where mov_mes_motoris.cpf = ?" ;
			// 0000 is zero in the HHMM form, so days without night hours are left out.
			q = q + " and horas_adic_not != '0000' ";
		
			q = q + " and data_programa >= '" + Data_inicio + "'" ;
			q = q + " and data_programa <= '" + Data_Final + "'";
			q = q + " order by data_programa ";			
			
		
			try (con) {
				PreparedStatement st = con.prepareStatement(q);
				st.setString(1, cpf);
				ResultSet rs = st.executeQuery();
		
				while (rs.next()) {
					
					Statusdia  = rs.getString(2);
					Statusdia  = combo_tabela().toUpperCase();
					
					Vector linhagrid2 = new Vector();
					linhagrid2.addElement(Validacao.formato_usuario_data.format(rs.getDate(1)));
					linhagrid2.addElement(Statusdia);
					linhagrid2.addElement(Mascara.HORA.mascarar_hora(rs.getString(3).trim()));
					linhagrid2.addElement(Mascara.HORA.mascarar_hora(rs.getString(4).trim()));
					linhagrid2.addElement(rs.getString(5).trim());
					
					
					
				
				
					// Column 6 is masked to the hour format before summing, while the other totals
					// add interval text that already comes from the database as time.
					SomatoriaHorasAdicinal = Validacao.Horas_Somatoria(SomatoriaHorasAdicinal , Mascara.HORA.mascarar_hora(rs.getString(6).trim()));
					Formtotal_adicional_Noturno.setText(SomatoriaHorasAdicinal);
					
				
			}
				st.close();
				con.close();
				rs.close();
			
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null,
					"Fofinan - erro 54, falha na conexão ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null,
					"Fofinan  - erro 64, falha na conexão ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
}

	
	/**
	 * Computes the same first and last day as MontataDataInicioFim and stores them as dates in the
	 * two static period fields, without running any query; InicializacaoRelatorio reads those
	 * fields.
	 */
	private void MontataDataInicioFimGeral() {
		
		String pega = "";
		String pegar = (String) ComboMes.getSelectedItem();
		pegar = pegar.trim();
		pegar = Validacao.TabelaDisplay(pegar,"meses",0);
		pegar = pegar.trim();
		
		int i = Integer.parseInt(pegar);
		
		int ano_exercicio = 0;
		
		String Formnulo = Formano.getText();
		if (Formnulo.length() == 0){
			ano_exercicio = 2015;
		}else{
			ano_exercicio = Integer.parseInt(Formano.getText());		
		}
		
		String Final_Periodo = Validacao.GetDataUltimoDiaString(ano_exercicio,i);
		String InicioPeriodo = Final_Periodo.substring(0, 8) + "01";
		
		// Descobre Data de Inicio e Final
		
		java.util.Date Data_i2 = Validacao.montaDatapartirStringAnoMesDia(Final_Periodo);
		java.util.Date Data_i = Validacao.montaDatapartirStringAnoMesDia(InicioPeriodo);
				
		Formdata_inicio.setValue(Data_i);
		Formdata_final.setValue(Data_i2);
		
	}
	/**
	 * Prints the per-employee ficha from relatorios/JSfp87124.jasper for the period in the two
	 * date fields. The header takes uf from Conta000 record 1 and the other company data from
	 * Sceemp, reloaded here with the code field.
	 */
	void InicializacaoRelatorio(String cpf){
		CampointeiroChaveEmpresaPadrao();
		CampointeiroChaveEmpresa();
		Sceemp.BuscarSceemp();
		

		
		String pegar = (String) ComboMes.getSelectedItem();
		pegar = pegar.trim();
		
		String pega = null;
		pega = Validacao.TabelaDisplay(pegar,"meses",0);
		pega = pega.trim();
		
		int i = Integer.parseInt(pega);
		
		java.util.Date dat_inicio = null;
		java.util.Date dat_final = null;
		
		// These dates are set by MontataDataInicioFimGeral, which runs on the focus events of the
		// year field and the month combo.
		dat_inicio = (Date) Formdata_inicio.getValue();
		dat_final = (Date) Formdata_final.getValue();
		
		SimpleDateFormat data = new SimpleDateFormat("yyyy/MM/dd");
		
		
		
		// A start after the end stops here with a message and prints nothing; equal dates pass.
		if (dat_inicio.after(dat_final))
		{
			JOptionPane.showMessageDialog(null, "Período Disponibilidade Irregular", "Operador", JOptionPane.INFORMATION_MESSAGE);				
			return;
		}
		
		String FormataDataInicial = "";
		// Dates are formatted with Validacao.formato_postgres_data and placed in the SQL text.
		FormataDataInicial = Validacao.formato_postgres_data.format(dat_inicio);
		
		String FormataDataFinal = "";
		FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);
		
		String periodo = "REGISTRO PONTO MENSAL ";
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
		uf1 = Conta000.getuf().trim();


		
		String query = "";

		query = query + "  select data_programa  , ";
		// Turn codes 01, 02 and 03 become Trabalhado, Folga and Falta; any other code yields NULL
		// since the CASE has no ELSE.
		query = query + "  CASE mov_mes_motoris.turno";
		query = query + "         WHEN '01'  THEN 'Trabalhado' ";
		query = query + "         WHEN '02'  THEN 'Folga' ";
		query = query + "        WHEN '03'  THEN  'Falta' ";
		query = query + "  END  as turno ,  ";
		query = query + "  hora_entrada ,  hora_saida,  ";
		query = query + "  (    ( (substr(hora_saida , 1, 2) || ':'   || substr(hora_saida , 3, 2))::time   )  ";
		// Extra time is hora_saida minus the schedule's saida, cast to text for the report: 1830
		// and 1700 give 01:30:00.
		query = query + "	   -     ( (substr(saida , 1, 2) || ':'   || substr(saida , 3, 2) )::time  )  ) ::text as horas_extra,  ";
		
			query = query + "   horas_adic_not , ";
		
	
		query = query + "  mov_mes_motoris.cpf , motorista  ";
		query = query + "  from mov_mes_motoris   ";
		query = query + "  INNER JOIN scemotoris  ON  mov_mes_motoris.cpf = scemotoris.cpf   ";
		query = query + "  INNER JOIN fohora  ON  fohora.codigo = scemotoris.cod_horario  ";
		query = query + "   where mov_mes_motoris.cpf =  ?  ";
		query = query + "   and data_programa   >= '" + FormataDataInicial + "' ";
		query = query + "   and data_programa  <= '" + FormataDataFinal + "'" ;
		query = query + " order by data_programa    ";

		// consultaRelatorio binds the CPF and leaves the connection open; the finally block below
		// closes it through the result set's statement.
		ResultSet rs13 = consultaRelatorio(query, cpf);
		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
		String arquivo13 = "relatorios/JSfp87124.jasper";
		InputStream is13 = getClass().getClassLoader().getResourceAsStream(arquivo13);
		URL webimagem = getClass().getResource("/imagem/logo30.png");
		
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
		// The logo URL is passed as text; a missing /imagem/logo30.png makes getResource return
		// null and toString throw here.
		parametros13.put("CAMINHO_IMAGEM", webimagem.toString());

		JasperPrint jasperPrint13 = null;

		try {
			jasperPrint13 = JasperFillManager.fillReport(is13, parametros13,
					jrRS13);
		} catch (JRException e1) {
			JOptionPane.showMessageDialog(null,
					"JFin90992 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,
					"JFin90992 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		} finally {
			try {
				if (rs13 != null) {
					// Runs after the fill whether it succeeded or not; the return in each catch
					// still passes through here first.
					rs13.getStatement().getConnection().close();
					rs13.close();
				}
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}

		// false keeps the JVM running when the viewer window is closed.
		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
		jrviewer13.setVisible(true);
		
		
	}
	
	/**
	 * Prints the per-employee folha from relatorios/JSfp87125.jasper for the whole selected month,
	 * from day 01 to the last day built from the year field and month combo. Sceemp is not
	 * reloaded here, so the header uses whichever company was last loaded.
	 */
	void InicializacaoRelatorioRegistro(String cpf){
		
		CampointeiroChaveEmpresaPadrao();
		
		java.util.Date dat_inicio = null;
		java.util.Date dat_final = null;
		
		// The year is parsed without the empty-text fallback used elsewhere, so an empty year
		// field throws NumberFormatException here.
		int anoi = Integer.parseInt(Formano.getText());

		String pegar = (String) ComboMes.getSelectedItem();
		pegar = pegar.trim();
		
		String pega = null;
		pega = Validacao.TabelaDisplay(pegar,"meses",0);
		pega = pega.trim();
		
		int i = Integer.parseInt(pega);
		
		String Final_Periodo = Validacao.GetDataUltimoDiaString(anoi,i);
		String InicioPeriodo = Final_Periodo.substring(0, 8) + "01";
		
	
		SimpleDateFormat data = new SimpleDateFormat("dd/MM/yyyy");
		
		// The heading carries the month name and year, as REGISTRO PONTO MENSAL  : Março/ followed
		// by the four-digit year.
		String periodo = "REGISTRO PONTO MENSAL  : " + pegar.trim() + "/" +  anoi;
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
		uf1 = Conta000.getuf().trim();


		
		String query = "";
		query = query + "  select data_programa  , ";
		query = query + "  CASE mov_mes_motoris.turno";
		query = query + "         WHEN '01'  THEN 'Trabalhado' ";
		query = query + "         WHEN '02'  THEN 'Folga' ";
		query = query + "        WHEN '03'  THEN  'Falta' ";
		query = query + "  END  as turno ,  ";
		// entrada and saida are renamed hora_entrada and hora_saida for the report, but inside the
		// horas_extra expression hora_saida still means the table column, since SQL select aliases
		// are not visible in the same select list.
		query = query + "   entrada as hora_entrada ,  saida as hora_saida,  ";
		query = query + "  (    ( (substr(hora_saida , 1, 2) || ':'   || substr(hora_saida , 3, 2))::time   )  ";
		query = query + "	   -     ( (substr(saida , 1, 2) || ':'   || substr(saida , 3, 2) )::time  )  ) ::text as horas_extra,  ";
			query = query + "   horas_adic_not , ";
		query = query + "  mov_mes_motoris.cpf , motorista  ";
		query = query + ",desc_sai , desc_ent ,  data_emissao as data_admissao ";
		query = query + " , dia_da_semana_sigla(data_programa) as dia_semana ";
		query = query + "  from mov_mes_motoris   ";
		query = query + "  INNER JOIN scemotoris  ON  mov_mes_motoris.cpf = scemotoris.cpf   ";
		// Joins the schedule on the day's own cod_horario, like MontagridResumoQuadro.
		query = query + "  INNER JOIN fohora  ON  fohora.codigo = mov_mes_motoris.cod_horario  ";
		query = query + "   where mov_mes_motoris.cpf =  ?  ";
		query = query + "   and data_programa   >= '" + InicioPeriodo + "' ";
		query = query + "   and data_programa  <= '" + Final_Periodo + "'" ;
		query = query + "  order by   data_programa    ";

		ResultSet rs13 = consultaRelatorio(query, cpf);
		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
		String arquivo13 = "relatorios/JSfp87125.jasper";
		InputStream is13 = getClass().getClassLoader().getResourceAsStream(arquivo13);
		URL webimagem = getClass().getResource("/imagem/logo30.png");
		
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
		parametros13.put("CAMINHO_IMAGEM", webimagem.toString());

		JasperPrint jasperPrint13 = null;

		try {
			jasperPrint13 = JasperFillManager.fillReport(is13, parametros13,
					jrRS13);
		} catch (JRException e1) {
			JOptionPane.showMessageDialog(null,
					"JFin90993 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,
					"JFin90993 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		} finally {
			try {
				if (rs13 != null) {
					rs13.getStatement().getConnection().close();
					rs13.close();
				}
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}

		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
		jrviewer13.setVisible(true);
		
		
	}
	

	/**
	 * Prints relatorios/JSfp87126.jasper for every employee of the company in Sceemp, over a
	 * period that ends on day 25 of the selected month and starts on day 26 of the month before,
	 * in the same year.
	 */
	void InicializacaoRelatorioRegistroTodos(){
		
		CampointeiroChaveEmpresaPadrao();

		java.util.Date dat_inicio = null;  
		java.util.Date dat_final = null;
		
		int anoi = Integer.parseInt(Formano.getText());

		String pegar = (String) ComboMes.getSelectedItem();
		pegar = pegar.trim();

		String pega = null;
		pega = Validacao.TabelaDisplay(pegar,"meses",0);
		pega = pega.trim();

		int i = Integer.parseInt(pega);
		
		String Final_Periodo = "";
		String InicioPeriodo = "";

		// periodocheio is fixed at N, so the else branch always builds the 26-to-25 period and the
		// full-month branch does not run.
		String  periodocheio  = "N";
		
		if (periodocheio.equals("S")){
			Final_Periodo = Validacao.GetDataUltimoDiaString(anoi,i);
			InicioPeriodo = Final_Periodo.substring(0, 8) + "01";		
		}else{

			String Final_Periodo1 = Validacao.GetDataUltimoDiaString(anoi,i);
			// For month 3, the selected month's last-day string keeps its first eight characters
			// with 25 as the day; after i drops to 2 the start takes month 2's prefix with 26,
			// giving day 26 of month 2 through day 25 of month 3.
			String InicioPeriodo1 = Final_Periodo1.substring(0, 8) + "25";
			
			i = i - 1;
			Final_Periodo = InicioPeriodo1;
			
			Final_Periodo1 = Validacao.GetDataUltimoDiaString(anoi,i);
			InicioPeriodo1 = Final_Periodo1.substring(0, 8) + "26";
			InicioPeriodo = InicioPeriodo1;			
			
		}
		
		SimpleDateFormat data = new SimpleDateFormat("dd/MM/yyyy");
		
		
		
		String periodo = "REGISTRO PONTO MENSAL " + pegar.trim() + "/" +  anoi;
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
		
		uf1 = Conta000.getuf().trim();


		
		String query = "";
		
		// The company found flag is checked only here, after the header fields were read from
		// Sceemp; 0 stops with a message before any query runs.
		int existe_empresa = Sceemp.getRetornoBancoSceemp();
		if (existe_empresa == 0){
			JOptionPane.showMessageDialog(null, " Selecione Empresa " , "Operador" , JOptionPane.ERROR_MESSAGE);
			return;
		}
				
		query = query + "  select data_programa  , ";
		query = query + "  CASE mov_mes_motoris.turno";
		query = query + "         WHEN '01'  THEN 'Trabalhado' ";
		query = query + "         WHEN '02'  THEN 'Folga' ";
		query = query + "        WHEN '03'  THEN  'Falta' ";
		query = query + "  END  as turno ,  ";
		query = query + " entrada as  hora_entrada , saida as  hora_saida,  ";
		query = query + "  (    ( (substr(hora_saida , 1, 2) || ':'   || substr(hora_saida , 3, 2))::time   )  ";
		query = query + "	   -     ( (substr(saida , 1, 2) || ':'   || substr(saida , 3, 2) )::time  )  ) ::text as horas_extra,  ";
			query = query + "   horas_adic_not , ";
		query = query + "  mov_mes_motoris.cpf , motorista  ";
		query = query + ",desc_sai , desc_ent ,  data_emissao as data_admissao, ";
		query = query + " dia_da_semana_sigla(data_programa) as dia_semana, ";
		// turnogeral joins the four schedule times as HH:MM text: entrada 0800, desc_sai 1200,
		// desc_ent 1300 and saida 1700 give 08:00 12:00   13:00 17:00.
		query = query + "	( (   ( (substr(entrada , 1, 2) || ':'   || substr( entrada , 3, 2))   )   ";
		query = query + "   || ' '   ||";
		query = query + "   ( (substr( desc_sai , 1, 2) || ':'   || substr(desc_sai , 3, 2))   )   )   ";
		query = query + "   || '   '   ||";
		query = query + "	   (          ( (substr(desc_ent , 1, 2) || ':'   || substr( desc_ent , 3, 2))   ) ";
		query = query + "	   || ' '   ||  ";
		query = query + "	   ( (substr( saida , 1, 2) || ':'   || substr(saida , 3, 2))   )   )  ) ";
		query = query + "     as turnogeral ";

		query = query + "  from mov_mes_motoris   ";
		query = query + "  INNER JOIN scemotoris  ON  mov_mes_motoris.cpf = scemotoris.cpf   ";
		query = query + "  INNER JOIN fohora  ON  fohora.codigo = mov_mes_motoris.cod_horario  ";
		// Filters by the company code from Sceemp, placed in the SQL text; ordering by employee
		// name, CPF and date keeps each employee's days together in the report.
		query = query + "   where scemotoris.cod_empresa  = '" + Sceemp.getcodigo_empresa() + "'";
		
		query = query + "   and  data_programa   >= '" + InicioPeriodo + "' ";
		query = query + "   and data_programa  <= '" + Final_Periodo + "'" ;
		query = query + "   order by motorista,  mov_mes_motoris.cpf , data_programa    ";
		// No parameter is bound in this report, so Conexao.execSQL runs the text as built.
		ResultSet rs13 = Conexao.execSQL(query);
		JRResultSetDataSource jrRS13 = new JRResultSetDataSource(rs13);
		String arquivo13 = "relatorios/JSfp87126.jasper";
		InputStream is13 = getClass().getClassLoader().getResourceAsStream(arquivo13);
		URL webimagem = getClass().getResource("/imagem/logo30.png");
		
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
		parametros13.put("CAMINHO_IMAGEM", webimagem.toString());

		JasperPrint jasperPrint13 = null;

		try {
			jasperPrint13 = JasperFillManager.fillReport(is13, parametros13,
					jrRS13);
		} catch (JRException e1) {
			JOptionPane.showMessageDialog(null,
					"JFin90993 - Erro 1 ! \n" + e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null,
					"JFin90993 - Erro 2 ! \n" + e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
			return;
		} finally {
			try {
				if (rs13 != null) {
					rs13.getStatement().getConnection().close();
					rs13.close();
				}
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
		}

		JasperViewer jrviewer13 = new JasperViewer(jasperPrint13, false);
		jrviewer13.setVisible(true);
		
		
	}

/**
 * Runs the three Scemotoris checks in order and returns 1 at the first one that returns 1;
 * otherwise it returns the third check's result. Callers save only when the result is 0.
 */
public int ValidarDD() {
		
		int retornoValidacao = 0;
		retornoValidacao =   0;
		
		retornoValidacao =  Scemotoris.verificacpf(0);
		if (retornoValidacao == 1){
			return retornoValidacao;
		}	
		retornoValidacao =   0;
		
		retornoValidacao =  Scemotoris.verifica_motorista(0);
		if (retornoValidacao == 1){
			return retornoValidacao;
		}	
		
		
		retornoValidacao =   0;
		
		retornoValidacao =  Scemotoris.verificadia_inicio(0);
		if (retornoValidacao == 1){
			return retornoValidacao;
		}	
		
		return retornoValidacao;			
	}
/**
 * Opens a new connection, binds the CPF to the first placeholder and returns the open result set;
 * the caller must close the connection, which the report methods do through
 * rs.getStatement().getConnection(). On SQLException it shows the message and returns null.
 */
private ResultSet consultaRelatorio(String query, String cpf){
	try {
		PreparedStatement ps = Conexao.obterConexao().prepareStatement(query);
		ps.setString(1, cpf);
		return ps.executeQuery();
	} catch (SQLException e) {
		JOptionPane.showMessageDialog(null, e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		return null;
	}
	}

/**
 * Copies the CPF text as shown, mask included, into the buffer as the search key.
 */
private void CampointeiroChave(){
	Scemotoris.setcpf(Formcart_motorista.getText());
	}

	void CampointeiroChaveHora(){

	}

public void keyTyped(KeyEvent e) {	
	}

/**
 * Handles function keys and Enter for the fields that registered this listener: F2 saves, F5
 * clears, F6 refuses deletion, F3, F7, F8 and F9 navigate, and Enter searches. What navigation
 * does depends on which named field has focus.
 */
public void keyPressed(KeyEvent e) {	
	
	int tecla = e.getKeyCode();
	
	/// Gravar Registro
	
	if (tecla == KeyEvent.VK_F2){
		// The buffer is refreshed before validation, so ValidarDD checks the current form text.
		AtualizarTelaBuffer();
		int Keysave = ValidarDD();
		if (Keysave == 0){
			// The found flag decides the operation: 0 means no record was loaded, so the save
			// inserts; any other value updates the loaded record.
			int i = Scemotoris.getRetornoBancoScemotoris();

				if (i == 0){
				Object[] options = { "Sim", "Não" };
				int fecha = 0;
				fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
				if (fecha == JOptionPane.YES_OPTION) {
					
					// Copied again after the dialog, so the saved values match the form at
					// confirmation time.
					AtualizarTelaBuffer();
					Scemotoris.IncluirScemotoris(0);
				}

			} else {
				Object[] options = { "Sim", "Não" };
				int fecha = 0;

				fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
				if (fecha == JOptionPane.YES_OPTION) {
				
					AtualizarTelaBuffer();
					Scemotoris.AlterarScemotoris(87124);
				}

			}
		}


	} 
	// Limpa Campos
	if (tecla == KeyEvent.VK_F5){
		LimparImagem();
		HabilitaFormScemotoris();
		} 
	
	if (tecla == KeyEvent.VK_F6){
		
		// Deletion is refused for F6 just as for the Excluir button; the return skips the
		// remaining key checks.
		JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
		return;
	}
	
	// Tecla para Buscar Registro Anterior
	if (tecla == KeyEvent.VK_F7){
		
				// Navigation acts on the focused component's name: the name field moves through
				// records using motorista, the CPF field using the CPF text, and other fields
				// match neither branch and do nothing.
				Component c = (Component) e.getSource();
				String nomeobjecto = c.getName();
				if ("razaosocialfornecedor".equals(nomeobjecto)) {
					// The typed name is put into the buffer first so the previous record is
					// searched relative to it.
					Scemotoris.setmotorista(Formmotorista.getText());
					Scemotoris.BuscarMenorScemotoris(12,1);
					buscar();
					DesativaFormScemotoris();

				}
				if ("codigofornecedor".equals(nomeobjecto)) {
					CampointeiroChave();
					Scemotoris.BuscarMenorScemotoris(12,0);
					buscar();
					
					DesativaFormScemotoris();
				}
		
	}
	
	// Tecla para Buscar Próximo Registro
	if (tecla == KeyEvent.VK_F8){
		
					Component c = (Component) e.getSource();
					String nomeobjecto = c.getName();
					if ("razaosocialfornecedor".equals(nomeobjecto)) {
						Scemotoris.setmotorista(Formmotorista.getText());
						Scemotoris.BuscarMaiorScemotoris(12,1);
						buscar();
						DesativaFormScemotoris();								
					}
					if ("codigofornecedor".equals(nomeobjecto)) {
						CampointeiroChave();
						Scemotoris.BuscarMaiorScemotoris(12, 0);
						buscar();
						DesativaFormScemotoris();						
					}
					
				
					
			
		}
	
	// Tecla para Buscar Último Registro
if (tecla == KeyEvent.VK_F9){
			
			// F9 and F3 jump to the last or first record without reading any field; the second
			// argument is 1 in the name-field branch and 0 in the CPF branch, as with F7 and F8.
			Component c = (Component) e.getSource();
			String nomeobjecto = c.getName();
			if ("razaosocialfornecedor".equals(nomeobjecto)) {
				Scemotoris.FimarquivoScemotoris(12,1);
				buscar();
				DesativaFormScemotoris();
			}
			if ("codigofornecedor".equals(nomeobjecto)) {
				Scemotoris.FimarquivoScemotoris(12,0);
				buscar();
				DesativaFormScemotoris();
			}

		}

// Tecla para Buscar Primeiro Registro
if (tecla == KeyEvent.VK_F3){
	
	Component c = (Component) e.getSource();
	String nomeobjecto = c.getName();
	if ("razaosocialfornecedor".equals(nomeobjecto)) {
		Scemotoris.InicioarquivoScemotoris(12,1);
		buscar();
		
		DesativaFormScemotoris();
	}
	if ("codigofornecedor".equals(nomeobjecto)) {
		Scemotoris.InicioarquivoScemotoris(12,0);
		buscar();
		
		DesativaFormScemotoris();
	}

}



// Enter runs a search by the CPF text and fills the form only when a record is found.
if (tecla == KeyEvent.VK_ENTER){
			CampointeiroChave();
			Scemotoris.BuscarScemotoris(1);
			int i = Scemotoris.getRetornoBancoScemotoris();
			
			if (i == 1){
			buscar();
			DesativaFormScemotoris();
			}
		}
	}


/**
 * Opens the day movement screen JSfp87123 for the loaded employee and the given date, passing the
 * schedule's entrada and saida. With no loaded record it shows a message and clears the form
 * instead.
 */
void criarTelaMovimentoServico(Date DataMovimento){
	
	int i = Scemotoris.getRetornoBancoScemotoris();
	if (i == 0){
		JOptionPane.showMessageDialog(null, "Não Existe Registro Ativo" , "Operador" , JOptionPane.ERROR_MESSAGE);
		LimparImagem();
		return;
	 }
	
	JSfp87123 z = new JSfp87123();
	z.criarTela87123(Scemotoris.getcpf(),Scemotoris.getmotorista(),Fohora.getentrada(),Fohora.getsaida(),DataMovimento);

}	


/**
 * Dispatches by comparing the event source with each control; the checks are independent ifs, and
 * sources with no branch, such as ComboMes, do nothing.
 */
public void actionPerformed(ActionEvent e) {
	
	Object o  = e.getSource();

	if (o == jButtonRelatorio){
		InicializacaoRelatorio(Scemotoris.getcpf());
		}
	
	if (o == jButtonRegistro){
		
		InicializacaoRelatorioRegistro(Scemotoris.getcpf());
	}
	
	if (o == jButtonTodosFuncionarios){
		InicializacaoRelatorioRegistroTodos();
	}
	

	if (o == jButtonEmpresasCaged) {
		
		int ver_linha = 0;
		// getSelectedRow gives a view index, and getValueAt on the JTable also takes view indices,
		// so the date read matches the row seen even after sorting.
		ver_linha = jTable1.getSelectedRow();
		if (ver_linha < 0){
			JOptionPane.showMessageDialog(null, "Selecione um Registro" , "Operador" , JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		Object[] options = { "Sim", "Não" };
		int fecha = 0;
		fecha = JOptionPane.showOptionDialog(null, "Confirma Execução ?", "Operador", JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
		// Declining or closing the dialog shows a message and stops.
		if (fecha != JOptionPane.YES_OPTION) {
			JOptionPane.showMessageDialog(null, "Movimento Não Confirmado" , "Operador" , JOptionPane.ERROR_MESSAGE);
			return;

		} 
		
		Object objetoGridColuna1 = jTable1.getValueAt(jTable1.getSelectedRow(), 0);

		java.util.Date Data_Mov = null;
		String Data_String = "";
		// The date cell text includes the weekday suffix added by MontagridResumoQuadro and is
		// passed whole to montaDatapartirString.
		Data_String   = objetoGridColuna1.toString();
		
		// Descobre Datas
		Data_Mov = Validacao.montaDatapartirString(Data_String);
		criarTelaMovimentoServico(Data_Mov);
		
	}
	
	
	
	if (o == lookupHora){
		// Each lookup button disables itself before building its window, which re-enables it on
		// export or close, so one window per lookup is open at a time; the window is built before
		// its Montagrid method fills the model.
		lookupHora.setEnabled(false);
		criarTelaHora();
		MontagridPesquisaHora();
	}
	

	if (o == jButtonLookupEmpresa){
		jButtonLookupEmpresa.setEnabled(false);
		criarTelaLookupEmpresa();
		MontagridPesquisaLookupEmpresa();
	}

	if (o == jButtonLookupHistorico){
		jButtonLookupHistorico.setEnabled(false);
		criarTelaLookupHistorico();
		MontagridPesquisaLookupHistorico();
	}

if (o == jButtonExclui){
		
		JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador", JOptionPane.ERROR_MESSAGE);
		return;
	}

// Same save flow as the F2 key in keyPressed; change both together.
if (o == jButtonSalva){
		AtualizarTelaBuffer();
		int Keysave = ValidarDD();
		if (Keysave == 0){
			int i = Scemotoris.getRetornoBancoScemotoris();

			if (i == 0){
				Object[] options = { "Sim", "Não" };
				int fecha = 0;
				fecha = JOptionPane.showOptionDialog(null, "Confirma Inclusão ?", "Operador", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
				if (fecha == JOptionPane.YES_OPTION) {
					AtualizarTelaBuffer();
					Scemotoris.IncluirScemotoris(0);
				}

			} else {
				Object[] options = { "Sim", "Não" };
				int fecha = 0;

				fecha = JOptionPane.showOptionDialog(null, "Confirma Alteração ?", "Operador", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
				if (fecha == JOptionPane.YES_OPTION) {
					AtualizarTelaBuffer();
					Scemotoris.AlterarScemotoris(87124);
				}

			}
		}
	}
	
	// Limpa Campos
if (o == jButtonLimpa){
		LimparImagem();
		HabilitaFormScemotoris();
	}
	
	// Botão Buscar Menor CPF
if (o == jButtonAnterior){
		// Previous and next use the CPF field text as the starting key; first and last below read
		// no field.
		CampointeiroChave();
		Scemotoris.BuscarMenorScemotoris(1,0);
		buscar();
		DesativaFormScemotoris();
	
	}
	
	// Botão Buscar Maior CPF
if (o == jButtonProximo){
		CampointeiroChave();
		Scemotoris.BuscarMaiorScemotoris(1,0);
		buscar();	
		DesativaFormScemotoris();					
		
	}
	
	// Botão Buscar Último Registro
if (o == jButtonUltimo){
		Scemotoris.FimarquivoScemotoris(1,0);
		buscar();
		DesativaFormScemotoris();

	}
	
	// Botão Buscar Primeiro Registro
if (o == jButtonPrimeiro){
		Scemotoris.InicioarquivoScemotoris(1,0);
		buscar();	
		DesativaFormScemotoris();
	}	
	
	}

public void keyReleased(KeyEvent ktyped) {
	}

/**
 * A right-click casts the clicked component to JTextComponent and passes it with the click point
 * to Botao_Direito_Mouse; the left-button branch is empty.
 */
@Override
public void mouseClicked(MouseEvent e) {
	if (e.getButton()==MouseEvent.BUTTON1){
	}
	if (e.getButton()==MouseEvent.BUTTON3){
		JTextComponent vai = (JTextComponent)(e.getComponent());
		new Botao_Direito_Mouse(vai ,e.getComponent(),e.getX(),e.getY());
	}}
	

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
