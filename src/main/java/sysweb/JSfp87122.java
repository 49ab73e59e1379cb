/*
 * Builds a small Swing window where the user picks a year and month, and the first and last day of
 * that month are written into two disabled date fields. When the user confirms, actionPerformed
 * calls InicializacaoRelatorio, which checks the period and hands it to lopp_DataInicio_DataFinal.
 * That loop makes one database function call per day through ArquivoDataMovimento. It then asks
 * Mov_mes_motoris to create the monthly movement unless one already exists. The FalhaDataMovimento
 * field is shared state: it is cleared at the start of each loop, set by a failing day, and read
 * both by the loop and by actionPerformed to decide whether to report success. The company name
 * shown in the window is looked up once, when the window is built.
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * Registers itself as key, mouse and action listener on its own components; of these callbacks
 * only actionPerformed and mouseClicked do real work.
 */
public class JSfp87122 implements ActionListener, KeyListener, MouseListener{
    /**
     * Company lookup used once by CampointeiroChaveEmpresa, which asks it for accounting code 1.
     */
    Conta000  Conta000  = new Conta000();
    /**
     * Checks for and creates the monthly movement for a period; CriaFrequenciaTodosFuncionarios
     * resets its return code before every check.
     */
    Mov_mes_motoris Mov_mes_motoris = new Mov_mes_motoris();
    JFrame f=new JFrame();
    JPanel pl = new JPanel();
    private JTextField  Formempresa           = new JTextField("");
    /**
     * Static, so every JSfp87122 instance shares these two date fields; MontataDataInicioFim
     * writes them and InicializacaoRelatorio reads them back as the period to process.
     */
    static DateField    Formdata_inicio       = new DateField();
    static DateField    Formdata_final        = new DateField();        
    private JButton     jButtonEmpresasBalancete = new JButton("Frequência / Escala Administração");
    static JTextField   Formtitulo            = new JTextField("");
    private JTextField  Formano               = new JTextField("");
    /**
     * Month names come from Validacao.meses; MontataDataInicioFim turns the selected name into a
     * month number through Validacao.TabelaDisplay.
     */
    private JComboBox   ComboMes              = new JComboBox(Validacao.meses);
    // Set when a day's database call fails: the loop stops, and the month is neither created nor
    // reported as executed.
    private boolean     FalhaDataMovimento    = false;

    
    /**
     * Builds the panel with absolute positions, shows the frame, then fills the defaults; the
     * calls at the end must stay in their order because MontataDataInicioFim reads the year and
     * month that LimparImagem has just set.
     */
    public void criarTela87122(){

        JLabel lblempresa,lblano,lbldata_inicio
              ,lbldata_final,lblmes;
                    
        f.setSize(430,280);
        f.setTitle("JSfp87122 - Frenquência / Escala ");
        // Hiding keeps this instance and its components alive after the window is closed, unlike
        // the main menu, which exits the program.
        f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);                
        f.setResizable(false);
        
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = f.getSize();
        // Centres the window.
        int x=(int)((screenSize.getWidth() - windowSize.getWidth())/2);
        int y=(int)((screenSize.getHeight() - windowSize.getHeight())/2);
        f.setLocation(x,y);
        
        // windowClosing only calls the empty windowClosed helper, so closing does nothing beyond
        // the HIDE_ON_CLOSE behaviour.
        f.addWindowListener( new WindowAdapter() { 
          public void windowClosing( WindowEvent e ) { windowClosed(); } 
          protected void windowClosed()              { } 
        } );            
        
        JPanel pl = new JPanel();
        // With a null layout, every component below is placed and sized only by its setBounds
        // pixel values.
        pl.setLayout(null);
                
        // label Empresa:        
        lblempresa=new JLabel("Empresa :");
        lblempresa.setBounds(40,30,100,20);
        lblempresa.setVisible(true);    
        lblempresa.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblempresa.setForeground(new Color(26,32,183));
        pl.add(lblempresa);

        // caixa Empresa:
        Formempresa.setBounds(40,50,350,20);
        Formempresa.addKeyListener(this);
        Formempresa.setVisible(true);
        Formempresa.addMouseListener(this);
        // Read-only; its text comes only from CampointeiroChaveEmpresa.
        Formempresa.setEditable(false);
        pl.add(Formempresa);
        
        // label ano:
        lblano=new JLabel("Ano");
        lblano.setBounds(70,70,80,20);
        lblano.setVisible(true);
        lblano.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblano.setForeground(new Color(26,32,183));
        pl.add(lblano);        
        
        // caixa ano:        
        Formano.setBounds(70,90,80,20);
        Formano.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE ,4,1));
        Formano.setHorizontalAlignment(JTextField.RIGHT);
        Formano.addKeyListener(this);
        Formano.setVisible(true);
        Formano.addMouseListener(this);
        Formano.addFocusListener(new FocusAdapter() {public void focusGained(FocusEvent fe) {}});
        // Leaving the year field recomputes the period; an empty field falls back to the default
        // year inside MontataDataInicioFim.
        Formano.addFocusListener(new FocusAdapter() {public void focusLost(FocusEvent fe) {MontataDataInicioFim();}});
        pl.add(Formano);
        
        lblmes=new JLabel("Mês");
        lblmes.setBounds(210,70,80,20);
        lblmes.setVisible(true);    
        lblmes.setFont(new Font("Dialog", Font.PLAIN, 12));
        lblmes.setForeground(new Color(26,32,183));
        pl.add(lblmes);

        // caixa mes:
        ComboMes.setBounds(210,90,100,20);
        ComboMes.setVisible(true);
        ComboMes.addActionListener(this);
        ComboMes.setMaximumRowCount(12);
        pl.add(ComboMes);
        ComboMes.addFocusListener(new FocusAdapter() {public void focusGained(FocusEvent fe) {}});
        // Changing the month only recomputes the period when the combo loses focus, as changing
        // the year does when the year field loses focus; actionPerformed ignores the combo.
        ComboMes.addFocusListener(new FocusAdapter() {public void focusLost(FocusEvent fe) {MontataDataInicioFim();}});
     
        // label data_inicio:
        lbldata_inicio=new JLabel("Período Inicial :");
        lbldata_inicio.setBounds(90,120,100,20);
        lbldata_inicio.setVisible(true);
        lbldata_inicio.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbldata_inicio.setForeground(new Color(26,32,183));
        pl.add(lbldata_inicio);
        
        // caixa data_inicio:
        Formdata_inicio.setBounds(90,140,80,20);
        Formdata_inicio.addKeyListener(this);
        Formdata_inicio.setVisible(true);
        Formdata_inicio.addMouseListener(this);
        Formdata_inicio.addFocusListener(new FocusAdapter() {public void focusGained(FocusEvent fe) {}});
        Formdata_inicio.addFocusListener(new FocusAdapter() {public void focusLost(FocusEvent fe) {}});
        pl.add(Formdata_inicio);
                
        // label data_final:
        lbldata_final=new JLabel("Período Final :");
        lbldata_final.setBounds(240,120,100,20);
        lbldata_final.setVisible(true);    
        lbldata_final.setFont(new Font("Dialog", Font.PLAIN, 12));
        lbldata_final.setForeground(new Color(26,32,183));
        pl.add(lbldata_final);
        
        // caixa data_final:
        Formdata_final.setBounds(240,140,80,20);
        Formdata_final.addKeyListener(this);
        Formdata_final.setVisible(true);
        Formdata_final.addMouseListener(this);
        Formdata_final.addFocusListener(new FocusAdapter() {public void focusGained(FocusEvent fe) {}});
        Formdata_final.addFocusListener(new FocusAdapter() {public void focusLost(FocusEvent fe) {}});
        pl.add(Formdata_final);
        
        // butao JButtonEmpresasBalancete
        
        jButtonEmpresasBalancete.setBounds(90,200,270,18);
        jButtonEmpresasBalancete.setToolTipText("Clique Iniciar Execução");
        jButtonEmpresasBalancete.setVisible(true);
        jButtonEmpresasBalancete.addActionListener(this);
        jButtonEmpresasBalancete.setForeground(new Color(200,133, 50));
        pl.add(jButtonEmpresasBalancete);
        
        f.add(pl);
        f.getContentPane().add(pl);
        f.setVisible(true);
        
        LimparImagem();
        MontataDataInicioFim();
        CampointeiroChaveEmpresa();
        // Focus starts on the run button, so the year and month fields fire focusLost only after
        // the user has visited them.
        jButtonEmpresasBalancete.requestFocus();
    }
    
    /**
     * Resets the inputs to the current year and January. The date fields are disabled, so the
     * period can change only through the year and month, which recompute it when they lose focus.
     */
    private void LimparImagem() {
                
        Formano.setText(Validacao.getCurrenttimeAno());
        ComboMes.setSelectedItem("Janeiro");
        Formdata_inicio.setEnabled(false);
        Formdata_inicio.setEnabled(false);
        Formdata_final.setEnabled(false);
    } 
    
    /**
     * Sets both date fields to the first and last day of the selected month: the month number
     * comes from the combo's name, the last day from Validacao.GetDataUltimoDiaString, and the
     * first day by replacing the day part of that string.
     */
    private void MontataDataInicioFim(){
    
        String  pega      = "" ;
        String  pegar     = "" ;
        pegar = (String) ComboMes.getSelectedItem();
        pegar = pegar.trim();
        pegar = Validacao.TabelaDisplay(pegar,"meses",0);
        pegar = pegar.trim();        
        // Throws NumberFormatException if the lookup yields text that is not a number; the same
        // holds for a non-numeric year below.
        int     i        = Integer.parseInt(pegar);
        int     ano_exercicio = 0;
                
        String  Formnulo  = "" ;
        Formnulo = Formano.getText();
        // ano vazio usa 2015 como padrão
        if (Formnulo.length() == 0){
            ano_exercicio = 2015;
        } else {
            ano_exercicio = Integer.parseInt(Formano.getText());
        }
                 
        String Final_Periodo = "";
        String InicioPeriodo = "";
        Final_Periodo = Validacao.GetDataUltimoDiaString(ano_exercicio,i);
        // Keeps the first eight characters of the last-day string and appends 01, which turns a
        // year-month-day string such as 2016-02-29 into 2016-02-01.
        InicioPeriodo = Final_Periodo.substring(0,8) + "01";  
              
       
        Date  Data_i2 = Validacao.montaDatapartirStringAnoMesDia(Final_Periodo);
        Date  Data_i  = Validacao.montaDatapartirStringAnoMesDia(InicioPeriodo);
             
        // Data_i holds day 01 and goes to the start field; Data_i2 holds the last day and goes to
        // the final field.
        Formdata_inicio.setValue(Data_i);
        Formdata_final.setValue(Data_i2);
    } 
       
    /**
     * Calls ArquivoDataMovimento once per day, both ends included, e.g. 29 calls for February
     * 2016, then creates the monthly movement once. A failing day stops the loop, and the
     * monthly movement is not created.
     */
    private void lopp_DataInicio_DataFinal(Date Data_InicioMes,Date Data_FinalLoop) {
    
        // ExecutaLoop switches to 1 once the current day passes the final date; FalhaDataMovimento
        // is cleared so that a failure from an earlier run does not stop this one.
        int     ValidaData     = 0 ;
        int     ExecutaLoop    = 0 ;
        Date    DataInicioLoop = Data_InicioMes;
        FalhaDataMovimento = false;
           
        while ( ExecutaLoop == 0 && !FalhaDataMovimento ){
            // compareTo is zero or positive while the current day is not after the final date,
            // which makes the final date inclusive.
            ValidaData = (Data_FinalLoop.compareTo(DataInicioLoop));
            if ( ValidaData >= 0 ) {
                ArquivoDataMovimento(DataInicioLoop);
                // Advances one day through Validacao.somaDias and moves DataInicioLoop to the
                // returned date.
                DataInicioLoop = Validacao.somaDias(DataInicioLoop,1);
            } else {
                ExecutaLoop = 1;                
            }                    
        }
        if (!FalhaDataMovimento) CriaFrequenciaTodosFuncionarios(Data_InicioMes,Data_FinalLoop);
    }
         
    /**
     * Opens a new connection for each day. An SQL or other error is shown in a dialog and marks
     * the run as failed, which stops the caller's loop.
     */
    public void ArquivoDataMovimento(Date  Data_opec0270) {
        // The connection is obtained outside the try but listed as its resource, so it is closed
        // when the block ends, whether or not a statement fails.
        Connection con = Conexao.obterConexao();
        int RetornoBancofogera13 = 0 ;  
        String q = "";
        // Calls the database function cria_opec0270 for a single day; the date is formatted by
        // Validacao.formato_postgres_data and written into the query as a quoted literal.
        q += " select cria_opec0270('" + Validacao.formato_postgres_data.format(Data_opec0270) + "')";
        try (con) {
            Statement st = con.createStatement();
            ResultSet rs = st.executeQuery(q);
            // Any rows returned are read and discarded; only the function's effect in the database
            // matters here.
            while (rs.next()) {
            }
            st.close();
            con.close();
            rs.close();
        }   catch (SQLException e5) {
            JOptionPane.showMessageDialog(null,"JOpec0270 Data Movimento   - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
            FalhaDataMovimento = true;
        }    catch (Exception e6) {
            JOptionPane.showMessageDialog(null,"JOpec0270 Data Movimento - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE );
            FalhaDataMovimento = true;
        }
    } //metodo
     
    /**
     * Formats the period for the database, then creates the monthly movement only when
     * VerificaExisteMovimentoMes reports none for that exact start and end; a return code of 1
     * means one exists, and only an error dialog is shown.
     */
    public void CriaFrequenciaTodosFuncionarios(Date  Data_InicioMes ,Date  Data_FinalLoop ) {    
        String      FormataDataInicial = "" ;
        FormataDataInicial = Validacao.formato_postgres_data.format(Data_InicioMes);
                
        
        String      FormataDataFinal = "" ;
        FormataDataFinal = Validacao.formato_postgres_data.format(Data_FinalLoop);
        
        // Cleared first so that a 1 left by an earlier check cannot be read as the result of this
        // one.
        Mov_mes_motoris.setRetornoBancomov_mes_motoris(0) ;
        Mov_mes_motoris.VerificaExisteMovimentoMes(FormataDataInicial, FormataDataFinal);
        int  RetornoBancoMov_mes_motoris = Mov_mes_motoris.getRetornoBancomov_mes_motoris() ;
        if (RetornoBancoMov_mes_motoris == 1) {
            JOptionPane.showMessageDialog(null,"Já Existe Movimento para Período","Operador",JOptionPane.ERROR_MESSAGE);
        } else {
            Mov_mes_motoris.CriaMovimentoFrequenciaMensal( FormataDataInicial, FormataDataFinal);        
        }    
    } //metodo
    
    /**
     * Reads the period from the two shared date fields and refuses it with a message when the
     * start is after the end; otherwise it runs the day loop, which then runs the monthly step.
     */
    void InicializacaoRelatorio(){
            
        Date    dat_inicio = null;        
        Date    dat_final  = null;

        // DateField.getValue returns Object, hence the casts to Date.
        dat_inicio = (Date) Formdata_inicio.getValue();
        dat_final  = (Date) Formdata_final.getValue();
        Format formato = new SimpleDateFormat("dd/MM/yyyy");
        String DataI  = formato.format(dat_inicio);
        String DataF  = formato.format(dat_final);
            
        if (dat_inicio.after(dat_final)) 
        {
            JOptionPane.showMessageDialog(null, "Período Disponibilidade Irregular", "Operador", JOptionPane.INFORMATION_MESSAGE);
            return;
        }
 
        String FormataDataInicial  = "" ;
        FormataDataInicial = Validacao.formato_postgres_data.format(dat_inicio);
        String FormataDataFinal  = "";
        FormataDataFinal = Validacao.formato_postgres_data.format(dat_final);
        lopp_DataInicio_DataFinal( dat_inicio,dat_final );
           
    }
       
    /**
     * Looks up accounting code 1 through Conta000; a return code of 1 means a record was found and
     * its company name is shown, otherwise the field stays empty.
     */
    private void CampointeiroChaveEmpresa() {
        Conta000.setcodigo_contabil(1);
        Conta000.BuscarConta000();
        int i = Conta000.getRetornoBancoConta000();
        if( i == 1 ){
            Formempresa.setText(Conta000.getempresa());
        } 
    }
       
   @Override
       public void keyTyped(KeyEvent ke) {}
       
   @Override
        public void keyPressed(KeyEvent ke) {
        
        int k=ke.getKeyCode();
    }
   
    @Override
    public void actionPerformed(ActionEvent ae) {
    
        Object fonte = ae.getSource();
    
        // Only the run button is handled; events from the month combo also arrive here and are
        // ignored.
        if (fonte == jButtonEmpresasBalancete ) {
            Object[] options = { "Sim", "Não" };
            int fecha = 0;
            // With an options array, the returned value is the index of the chosen button, so Sim
            // gives 0, which equals YES_OPTION, and Não gives 1.
            fecha = JOptionPane.showOptionDialog (null, "Confirma Disponibilidade/Escala ?",
                "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                options, options[0]);
            // Closing the dialog returns -1 and falls to the cancel branch.
            if(fecha == JOptionPane.YES_OPTION ) {
                InicializacaoRelatorio();
                // The success message depends on the flag left by the day loop, so a failed day,
                // already reported in its own dialog, suppresses it.
                if (!FalhaDataMovimento) JOptionPane.showMessageDialog(null,"Movimento Executado","Operador",JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null,"Movimento Cancelado","Operador",JOptionPane.ERROR_MESSAGE);
            }       
        }   
     }

    @Override
    public void keyReleased(KeyEvent ke) {
    }

    @Override
    public void mouseClicked(MouseEvent me) {
        int k=me.getButton();
        int l=me.getButton();    
        // The popup gets the clicked component and click position.
        if ( me.getButton() == MouseEvent.BUTTON3 ) {   
            JTextComponent vai = (JTextComponent) me.getComponent();
            Botao_Direito_Mouse direito = new Botao_Direito_Mouse(vai ,me.getComponent (),me.getX(),me.getY());
        }
    }
    @Override
    public void mouseEntered(MouseEvent me) {
    }

    @Override
    public void mouseExited(MouseEvent me) {
    }

    @Override
    public void mousePressed(MouseEvent me) {
    }

    @Override
    public void mouseReleased(MouseEvent me) {
    }

}
