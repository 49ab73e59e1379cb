/*
 * Holds one row of the Foconta table (descricao, codigo, processa) in instance fields and moves it
 * to and from the database. Callers set the fields, then call insert, update, delete or a fetch by
 * codigo. They can also walk the table in codigo order with first, last, next and previous, each
 * of which loads the row it finds back into the same fields. Every database method sets
 * RetornoBancoFoconta to 0 before it runs and to 1 on success, so callers read that flag
 * afterwards. When quemchama is 0, the insert and update methods take processa from JSfp11400, and
 * a fetch that finds a row passes processa back to JSfp11400.atualiza_combo_processa.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Foconta {
	
    private String descricao = "";
    private String processa = "";
    private int codigo = 0;
    private String FormataData=null;
	/**
	 * Result flag of the latest database method: 0 means it failed or found no row, 1 means
	 * success. It keeps its value until the next database call or until LimpaVariavelFoconta runs.
	 */
	private int RetornoBancoFoconta=0;
	
   /**
    * Resets every field to its starting value. A following BuscarMenorFoconta then sees codigo 0
    * and jumps to the first record.
    */
   public void LimpaVariavelFoconta(){
	   descricao = "";
	   codigo = 0;
	   processa = "";
	   FormataData=null;
	   RetornoBancoFoconta = 0;
   }
	   
    /**
     * Values loaded from the database are stored as returned, so the trim here removes padding,
     * for example "ABC   " becomes "ABC".
     */
    public String getdescricao() {
		
		if (descricao == "")
	         return "";
	     else
	          return descricao.trim();
	}
    public String getprocessa() {
		
		if (processa == "")
	         return "";
	     else
	          return processa.trim();
	     }
    public int getcodigo(){

			return codigo;
    }
    
   
	public int getRetornoBancoFoconta(){
		
		return this.RetornoBancoFoconta;
	}
	 /**
	  * Stores the value uppercased and trimmed, so " conta a " becomes "CONTA A". A null argument
	  * throws NullPointerException.
	  */
	 public void setprocessa(String processa) {
			
			this.processa = processa.toUpperCase().trim();
	 }
	 public void setdescricao(String descricao) {
			
			this.descricao = descricao.toUpperCase().trim();
    }
	 public void setcodigo(int codigo) {		 

			this.codigo = codigo;	 
	 }
	 /**
	  * The parameter shadows the field and its value is never read. The check uses the field
	  * through getcodigo, and the assignments only change the local. For example, field 5 returns
	  * 0, while field 0 or -3 shows the error dialog and returns 1.
	  */
	 public int verificacodigo(int codigo){
		 
		    int varh = getcodigo();
		    if (varh > 0) {
		         codigo = 0;
		    } 
		    else {
		         JOptionPane.showMessageDialog(null, "Campo codigo irregular", "Operador",JOptionPane.ERROR_MESSAGE);
		         codigo = 1;
		    }
			return codigo;
     
}
	 public void setRetornoBancoFoconta(int RetornoBancoFoconta) {
		 
		 this.RetornoBancoFoconta = RetornoBancoFoconta;
 }
	 	 
	 
	 /**
	  * Updates the row whose codigo equals the field, rewriting descricao, processa and codigo
	  * itself. descricao and processa are bound parameters, and codigo is embedded as a quoted
	  * literal.
	  */
	 public void AlterarFoconta(int quemchama){
		 
		 // With quemchama 0, processa is replaced by the value from JSfp11400 before the statement
		 // is built, overriding anything set through setprocessa.
		 if(quemchama == 0){
			  processa = JSfp11400.inserir_banco_processa() ; 
			 } 	 

			Connection con = Conexao.obterConexao();
			// Reset before the try, so an exception leaves the flag at 0.
			RetornoBancoFoconta = 0;
			 String q = ""; 
			 q = q + " update  Foconta  " ;
			 q = q + " set  descricao" + " = " + "?" + "," ;
			 q = q + " codigo" + " = " + "'" + codigo + "'" + "," ;
			 q = q + " processa" + " = " + "?" ;
			 q = q + "  where " + "codigo" + "=" + "'" + codigo + "'" ;
			 System.out.println(q);
			  // The try-with-resources closes the connection when the block ends. Any SQL or other
			  // exception is shown in a dialog and is not rethrown.
			  try (con) {  
		            PreparedStatement st = con.prepareStatement(q);
		            st.setString(1, descricao);
		            st.setString(2, processa);
		            st.executeUpdate();
					 
		            // Reached whenever executeUpdate returns, even if no row matched, because the
		            // updated-row count is not checked.
		            RetornoBancoFoconta = 1;
		            st.close();
		            con.close();		  
		        } catch (SQLException e1) {
		            JOptionPane.showMessageDialog(null,"Foconta - Erro 1 ! " + "\n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);	  
		        } catch (Exception e2) {
		           JOptionPane.showMessageDialog(null,"Foconta - Erro 2 ! " + "\n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);   
		        }	  
}	 
	 
	 /**
	  * Inserts a new row from the current fields. Parameter 1 is descricao and parameter 2 is
	  * processa, because the quoted codigo literal sits between the two placeholders.
	  */
	 public void IncluirFoconta(int quemchama){
		
		 if(quemchama == 0){
			  processa = JSfp11400.inserir_banco_processa() ; 
			 } 

			Connection con = Conexao.obterConexao();
			RetornoBancoFoconta = 0;
			 String q = ""; 
			 q = q + " insert into Foconta" + " (";
			 q = q + "descricao" +",";
			 q = q + "codigo" +",";
			 q = q + "processa";
		     q = q + ")" + "   values   " + "(" ;
		     q = q + "?" +","; 
		     q = q + "'" + codigo + "'" +",";
		     q = q + "?";
		     q = q + ")";
		   
		   
			  try (con) {  
		            PreparedStatement st = con.prepareStatement(q);
		            st.setString(1, descricao);
		            st.setString(2, processa);
		            st.executeUpdate();
					 
		            RetornoBancoFoconta = 1;
		            st.close();
		            con.close();		  
		        } catch (SQLException e3) {
		            JOptionPane.showMessageDialog(null,"Foconta - Erro 3 ! " + "\n" + e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);	  
		        } catch (Exception e4) {
		           JOptionPane.showMessageDialog(null,"Foconta - Erro 4 ! " + "\n" + e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);   
		        }	  
}
	 
/**
 * Loads the row whose codigo equals the field. If no row matches, the fields stay as they were and
 * the flag stays 0.
 */
public void BuscarFoconta( int quemchama ){
		
		Connection con = Conexao.obterConexao();
		RetornoBancoFoconta = 0;
		 String q = ""; 
		 q = q + " Select  ";
		 q = q + "descricao" + ",";
		 q = q + "codigo" +",";
		 q = q + "processa";
		 q = q + "   from  " + "Foconta" + "  ";
		 q = q + "  where " + "codigo" + "=" + "'" + codigo + "'";
		
		  try (con) {  
	            Statement st = con.createStatement();
	            ResultSet rs = st.executeQuery(q);
			
	            // If several rows match, each one overwrites the fields, so the last row read
	            // wins.
	            while (rs.next()){
	            	
	            descricao = rs.getString(1);
	            codigo = rs.getInt(2);
	            processa = rs.getString(3);
	            RetornoBancoFoconta = 1;
	            }
	            st.close();
	            con.close();
	            rs.close();
			 
	        } catch (SQLException e5) {
	            JOptionPane.showMessageDialog(null,"Foconta - Erro 5 ! " + "\n" + e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);
	        } catch (Exception e6) {
	           JOptionPane.showMessageDialog(null,"Foconta - Erro 6 ! " + "\n" + e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);	    
	        }
		  // JSfp11400 is refreshed only for quemchama 0 and only when a row was loaded.
		  if(quemchama == 0){
			  if(RetornoBancoFoconta == 1){
				  
		    JSfp11400.atualiza_combo_processa(processa);
		}
		 }
}

 /**
  * Deletes the rows whose codigo equals the field. The flag becomes 1 even when nothing was
  * deleted.
  */
 public void deleteFoconta(){
		
		Connection con = Conexao.obterConexao();
		RetornoBancoFoconta = 0;
		 String q = ""; 
		 q = q + " delete  ";
		 q = q + "   from  " + "Foconta" + "  ";
		 q = q + "  where " + "codigo" + "=" + "'" + codigo + "'";
		
		  try (con) {  
	            Statement st = con.createStatement();
	            st.executeUpdate(q);
			
	            RetornoBancoFoconta = 1;
	            st.close();
	            con.close();
			 
	        } catch (SQLException e7) {
	            JOptionPane.showMessageDialog(null,"Foconta - Erro 7 ! " + "\n" + e7.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);	  
	        } catch (Exception e8) {
	           JOptionPane.showMessageDialog(null,"Foconta - Erro 8 ! " + "\n" + e8.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);   
	        }	  
}	

			
			/**
			 * Loads the row with the smallest codigo. The ascending order plus "offset 0 limit 1"
			 * returns at most one row.
			 */
			public void InicioarquivoFoconta(int quemchama) {
				
				Connection con = Conexao.obterConexao();
				RetornoBancoFoconta = 0;
				 String q = ""; 
				 q = q + " Select  ";
				 q = q + "descricao" + ",";
				 q = q + "codigo" +",";
				 q = q + "processa";
				 q = q + "   from  " + "Foconta" + "  ";
				 q = q + " order by " +  "codigo" ;
				 q = q + " offset 0 limit 1 ";
				 
				 try (con) {  
			            // A scrollable result set is needed because rs.first() throws SQLException
			            // on a forward-only result set.
			            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
			            ResultSet rs = st.executeQuery(q);
			            if (rs.first()){
			            	
			            descricao = rs.getString(1);
			            codigo = rs.getInt(2);
			            processa = rs.getString(3);			            
			            RetornoBancoFoconta = 1;
			            }
			            st.close();
			            con.close();
			            rs.close();				 
			        } 
				 catch (SQLException e9) {
			            JOptionPane.showMessageDialog(null,"Foconta - Erro 9 ! " + "\n" + e9.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);	    
			        } 
				 catch (Exception e10) {
			           JOptionPane.showMessageDialog(null,"Foconta - Erro 10 ! " + "\n" + e10.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);	    
			        }
				  if(quemchama == 0){
					  if(RetornoBancoFoconta == 1){
					    JSfp11400.atualiza_combo_processa(processa);
				}
				 }
			}
			 

			/**
			 * Loads the row with the largest codigo. The descending order returns that row alone,
			 * so rs.last() lands on it.
			 */
			public void FimarquivoFoconta(int quemchama){
				
				Connection con = Conexao.obterConexao();
				RetornoBancoFoconta = 0;
				 String q = ""; 
				 q = q + " Select  ";
				 q = q + "descricao" + ",";
				 q = q + "codigo" +",";
				 q = q + "processa";
				 q = q + "   from  " + "Foconta" + "  ";
				 q = q + " order by " +  "codigo desc" ;
				 q = q + " offset 0 limit 1 ";
				 
				 
				 try (con) {  
			            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
			            ResultSet rs = st.executeQuery(q);
			            if (rs.last()){
			            	
			            descricao = rs.getString(1);	  
			            codigo = rs.getInt(2);
			            processa = rs.getString(3);			             
			            RetornoBancoFoconta = 1;
			            }
			            st.close();
			            con.close();
			            rs.close();				 
			        } catch (SQLException e11) {
			            JOptionPane.showMessageDialog(null,"Foconta - Erro 11 ! " + "\n" + e11.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);	    
			        } catch (Exception e12) {
			           JOptionPane.showMessageDialog(null,"Foconta - Erro 12 ! " + "\n" + e12.getMessage() , "Operador",JOptionPane.ERROR_MESSAGE);	    
			        }
				  if(quemchama == 0){
					  if(RetornoBancoFoconta == 1){
					    JSfp11400.atualiza_combo_processa(processa);
				}
				 }	
			}
			
/**
 * Moves to the next record, meaning the smallest codigo greater than the current one. With codes
 * 3, 7 and 9, current 7 loads 9. Current 9 finds nothing, leaving the fields unchanged and the
 * flag 0.
 */
public void BuscarMaiorFoconta(int quemchama){
				
				Connection con = Conexao.obterConexao();
				RetornoBancoFoconta = 0;
				 String q = ""; 
				 q = q + " Select  ";
				 q = q + "descricao" + ",";
				 q = q + "codigo" +",";
				 q = q + "processa";
				 q = q + "   from  " + "Foconta" + "  ";
				 q = q + "  where " + "codigo" + ">" + "'" + codigo + "'";
				 q = q + " order by " +  "codigo" ;
				 q = q + " offset 0 limit 1 ";
				 
				 try (con) {  
			            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
			            ResultSet rs = st.executeQuery(q);
			            if (rs.next()){
			            	
			            descricao = rs.getString(1);
			            codigo = rs.getInt(2);
			            processa = rs.getString(3);
			           
			            RetornoBancoFoconta = 1;			            
			            }
			            st.close();
			            con.close();
			            rs.close();			 
			        } catch (SQLException e13) {
			            JOptionPane.showMessageDialog(null,"Foconta - Erro 13 ! " + "\n" + e13.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);	    
			        } catch (Exception e14) {
			           JOptionPane.showMessageDialog(null,"Foconta - Erro 14 ! " + "\n" + e14.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);	                 
			        }			  
				  if(quemchama == 0){
					  if(RetornoBancoFoconta == 1){
					    JSfp11400.atualiza_combo_processa(processa);
				}
				 }
			}

/**
 * Moves to the previous record, meaning the largest codigo below the current one. With codes 3, 7
 * and 9, current 7 loads 3. Current 3 finds nothing. Current 0 loads the first record instead.
 */
public void BuscarMenorFoconta(int quemchama){
	
		 // codigo 0 means no record is loaded yet, so the first record is used instead of
		 // searching below 0.
		 if(codigo == 0){
       
			 InicioarquivoFoconta(quemchama);
		 }
		 else{
	     
			Connection con = Conexao.obterConexao();
			RetornoBancoFoconta = 0;
			 String q = "";
			 q = q +  " Select  ";
			 q = q + "descricao" + ",";
			 q = q + "codigo" +",";
			 q = q + "processa";
			 q = q + "   from  " + "Foconta" + " ";
			 q = q + "  where " + "codigo" + "<" + "'" + codigo + "'" ;
			 q = q + " order by " +  "codigo desc" ;
			 q = q + " offset 0 limit 1 ";
			 
			try (con) {  
		            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_UPDATABLE);
		            ResultSet rs = st.executeQuery(q);
		            if (rs.first()){
		            	
		            descricao = rs.getString(1);
		            codigo = rs.getInt(2);
		            processa = rs.getString(3);	           
		            RetornoBancoFoconta = 1;		            
		            }
		            st.close();
		            con.close();
		            rs.close();
				 
		        } catch (SQLException e15) {
		            JOptionPane.showMessageDialog(null,"Foconta - Erro 15 ! " + "\n" + e15.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);	   
		        } catch (Exception e16) {
		           JOptionPane.showMessageDialog(null,"Foconta - Erro 16 ! " + "\n" + e16.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);	    
		        }
			  
			  if(quemchama == 0){
				  if(RetornoBancoFoconta == 1){
				    JSfp11400.atualiza_combo_processa(processa);
			}
			 }
		}
}
}
