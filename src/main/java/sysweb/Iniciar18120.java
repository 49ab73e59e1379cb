/*
 * Shows a fixed-size login window with user and password fields and a combo that chooses which
 * database schema to use. Clicking the logo button first runs the Trava check. It then sets the
 * search_path through Conexao and looks up the user in jmsu0001, comparing the password inside the
 * query. On success it stores the user's unit in Validacao, opens MenuVap and disposes the window.
 * The class extends JFrame but builds and shows its own frame f instead.
 */
package sysweb;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class Iniciar18120 extends JFrame
{

 	   private JFrame f	= new JFrame();
	   private JPanel pl = new JPanel();
		 	   
	   private JTextField Formusuario = new JTextField("");
	   private JPasswordField Formsenha  = new JPasswordField ("");
	   private JButton jButtonAcessar = new JButton(); 
		  
	   /**
	    * The action listener compares the selected text with "Exercício Atual" exactly, so
	    * renaming this entry changes which schema is chosen.
	    */
	   private String calculo[] = {"Exercício Atual", "Financeiro 2010"};
	   private JComboBox ComboCalculo = new JComboBox(calculo);
	   
      private String pega_combo = "";
	   
	   /**
	    * setempresa is called on this instance with the search_path statement just before
	    * Conexao.obterConexao() is used for the login query.
	    */
	   Conexao conexao = new Conexao();
	   
		   
/**
 * The constructor builds and shows the window, so the reference does not need to be kept.
 */
public static void main(String[] args) {
		
		
		Iniciar18120 inicia = new Iniciar18120();
		}

public Iniciar18120(){
	
	   initialize();
}

private void initialize()
{   
	
	    f.setSize(450,360);
	    f.setTitle("JFin"+"18120" + " "+"-  Administração Financeiro");
	    f.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
		f.setResizable(false);
		f.setVisible(true);
		f.setLayout(null);
		
		Toolkit toolkit = Toolkit.getDefaultToolkit();
		Dimension screenSize = toolkit.getScreenSize();
		Dimension windowSize = f.getSize();
		
		// centraliza a janela na tela
	    int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2.0D);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2.0D);
		
		// For a 1920x1080 screen, x = (1920-450)/2 = 735 and y = (1080-360)/2 = 360.
		f.setLocation(x, y);
		f.setContentPane(pl);
		pl.setVisible(true);
		// With a null layout, every component must get explicit bounds through setBounds or it
		// will not appear.
		pl.setLayout(null);
		
		pl.add(jButtonAcessar);
		pl.add(Formusuario);
		pl.add(Formsenha);
			
		  JLabel lblcod_func = new JLabel("Usuário :");
		  lblcod_func.setBounds(290,50,110,20);
		  lblcod_func.setVisible(true);
		  lblcod_func.setForeground(new Color(26,32,183));
		  lblcod_func.setFont(new Font("Dialog", Font.PLAIN, 12));
		  pl.add(lblcod_func);   
        
        Formusuario.setBounds(290,70,110,20);
		Formusuario.setVisible(true);
		
		JLabel lblcalculo = new JLabel("Selecione Financeiro");
		lblcalculo.setBounds(290,160,190,20);
		lblcalculo.setForeground(new Color(26,32,183));
		lblcalculo.setFont(new Font("Dialog", Font.PLAIN, 12));
		lblcalculo.setVisible(true);
		pl.add(lblcalculo);
     
        ComboCalculo.setBounds(290,180,120,20);
        ComboCalculo.setVisible(true);
        pl.add(ComboCalculo);
		
		  JLabel lblnome = new JLabel("Senha :");
		  lblnome.setBounds(290,110,90,20);
		  lblnome.setVisible(true);		  
		  lblnome.setForeground(new Color(26,32,183));
		  lblnome.setFont(new Font("Dialog", Font.PLAIN, 12));
		  pl.add(lblnome);		  
		
		  Formsenha.setBounds(290,130,90,20);
		  Formsenha.setVisible(true);		
		  
		  // The password is cleared each time its field gains focus, so returning to it means
		  // typing it again.
		  Formsenha.addFocusListener(new java.awt.event.FocusAdapter() {
	            public void focusGained(java.awt.event.FocusEvent evt) {
	            	Formsenha.setText("");    
	          }
	            }); 
		  
		  jButtonAcessar.setVisible( true );   
		  // The logo image button serves as the login button.
		  jButtonAcessar.setBounds(  20,20,255,290 );  
		  jButtonAcessar.setIcon(new ImageIcon(getClass().getResource("/imagem/logo.png"))); 		    	    
		  jButtonAcessar.addActionListener( new ActionListener () {
		  
		  public void actionPerformed(ActionEvent e)  {
			  
			  Trava trava = new Trava();
			  int volta = 0;
			  volta = trava.Trava();
			  // Any positive result from Trava ends the attempt with no message.
			  if(volta > 0){
				  return;
			  }
					  			  
		  String usuario = "";
		  String senha = "";
		  String padrao = "";
		  
		  senha = new String(Formsenha.getPassword());		  		    
		  // The user name is uppercased, so it matches only names stored in uppercase. The
		  // password is used exactly as typed.
		  usuario =  Formusuario.getText().toUpperCase();
		  
		  if(usuario.equals("") || senha.equals("")) {
			  
			JOptionPane.showMessageDialog(null, "Usuário ou senha inválido",  "Operador", JOptionPane.ERROR_MESSAGE);
			
		  } else {
			  
			  Validacao validacao  = new Validacao();
			  validacao.setUsuario(usuario);
			  
			  String volta_usu = "";
			  boolean senha_confere = false;
		      int volta_empresa = 0;
			  String pegar = (String) ComboCalculo.getSelectedItem();
			  // Both branches below overwrite this default. Any selection other than "Exercício
			  // Atual" uses finan_anterior.
			  String ExecicioContabil  =  "set search_path=public;";
			   
			   if (pegar.equals("Exercício Atual")){
				   
				   ExecicioContabil  =  "set search_path"+"="+" "+"public;";		          
			   }
			   
			   else {
				   ExecicioContabil  =  "set search_path"+"="+"finan_anterior;";			          
			   }
			   
			   conexao.setempresa(ExecicioContabil);
			   
			   Connection con = Conexao.obterConexao();		  	 		  				   
			   String q = "";
			   // a senha fica guardada cifrada (crypt da extensão pgcrypto); crypt com o sal guardado a confere
			   q = "" + " select usuario, senha = public.crypt(?, senha) , padrao , unidade from jmsu0001 " + "where usuario = " + "?" + " ; ";
				    
				   // The password and user name are bound as parameters, in that order, matching
				   // the two placeholders.
				   try (con) {  
			            PreparedStatement st = con.prepareStatement(q);
			            st.setString(1, senha);
			            st.setString(2, usuario);
			            ResultSet rs = st.executeQuery();
			            // If no row is found, volta_usu stays "" and senha_confere stays false, so
			            // the checks below reject the login.
			            while (rs.next()) {
			            	
			            volta_usu = rs.getString(1).trim();
			            senha_confere = rs.getBoolean(2);
			            padrao = rs.getString(3).trim(); 
			            volta_empresa = rs.getInt(4);
			            }
				
			            st.close();
			            con.close();
			            rs.close();
			            }
				   
					   catch (SQLException e1) {
				            JOptionPane.showMessageDialog(null,"Iniciar - Erro 1 ! " + "\n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);	  
				        } catch (Exception e2) {
				           JOptionPane.showMessageDialog(null,"Iniciar - Erro 2 ! " + "\n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  
				        }
		     
			     // Compares the uppercased input with the trimmed stored name. Failing here also
			     // covers a lookup that returned no row or hit an exception.
			     if (!usuario.equals(volta_usu)) {
			    	      JOptionPane.showMessageDialog(null, "Usuário Inválido",  "Operador", JOptionPane.ERROR_MESSAGE); 
			    	      return;		    	      
			     }
			     // getBoolean returns false for an SQL NULL, so a null comparison result counts as
			     // a wrong password.
			     if (!senha_confere){	
			    	      JOptionPane.showMessageDialog(null, "Senha Inválida",  "Operador", JOptionPane.ERROR_MESSAGE); 
			    	      return;		    	      
			     }
			     
			     // The unit is stored before MenuVap is created, so the menu can read it through
			     // Validacao.
			     validacao.setUnidade_empresa(volta_empresa);			     
			     new MenuVap();			    
			     f.dispose();
			    					  		  			 
			  }
		      }		 
		    }
		  );
		  
		   Formusuario.requestFocus(); 
		  
	
  }	
       
  }
