/*
 * Holds one driver record from the Scemotoris table in instance fields and moves it between the
 * screen and the database. Setters normalise input by upper-casing and trimming text, and by
 * stripping punctuation from phone, function, shift and cpf. The verifica methods check required
 * fields and show error dialogs, and TabelaDisplay translates between stored codes and display
 * labels. Insert, update, delete and lookup each open a connection from Conexao, report through
 * RetornoBancoScemotoris and statusScemotoris, and read or write the same fields. Navigation loads
 * the neighbouring row by cpf or motorista, so whatever record is held acts as the cursor.
 */
package sysweb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * One instance is reused across calls, so whatever a lookup leaves in the fields is what the next
 * update, delete or navigation step works on; LimparVariavelScemotoris is the only method that
 * resets them all.
 */
public class Scemotoris {

	private int cod_horario = 0;
	private String razao = "";
	private String endereco = "";
	private int cod_empresa = 0;
	private String cidade = "";
	private String grupo = "";
	/**
	 * The three dates stay null until a setter or a lookup fills them, and a null date is bound as
	 * SQL NULL by the insert and update.
	 */
	private java.util.Date prox_folga = null;
	private int dia_inicio = 0;
	private String fone1 = "";
	private String funcao = "";
	private java.util.Date data_vencimento = null;
	private java.util.Date data_emissao = null;
	private String ativo = "";
	private String turno = "";
	private String motorista = "";
	private String cpf = "";
	/**
	 * Holds the message of the last successful database call; a failed call leaves the previous
	 * message in place, so read it together with RetornoBancoScemotoris.
	 */
	private String statusScemotoris = "";
	private String dataFormatada = null;
	/**
	 * Each database method sets this to 0 first and to 1 only when its statement finishes without
	 * an exception; for the reads, a row must also have been loaded.
	 */
	private int RetornoBancoScemotoris = 0;
	private String descricao_empresa = "";

	/**
	 * These arrays hold the same label strings that TabelaDisplay maps to codes, but not in code
	 * order for every table: motorista_funcao starts with "Encarregado", which is code "02", so an
	 * array index cannot be turned into a code by adding one.
	 */
	public static String turno_servico[] = { "Manha","Tarde","Noite","Folguista - Manha","Folguista - Tarde","Folguista - Noite" };
	public static String motorista_ativo[] = { "Sim","Não" };
	public static String motorista_grupo[] = { "Fixo","Coringa" };
	public static String motorista_funcao[] = { "Encarregado","Mecânica","Administração","Motorista" };
			
	/**
	 * Converts between a stored code and its display label for the table named by tabela. When
	 * qual is 1, oba is a code and the label is returned; for any other value, oba is a label and
	 * the code is returned. For example, ("02","motorista_funcao",1) gives "Encarregado", and
	 * ("Sim","motorista_ativo",0) gives "S". An unknown table name, code or label gives null.
	 */
	public static String TabelaDisplay(String oba, String tabela, int qual) {
		   String retornoDisplay = null;
		   
		   if (tabela.equals("turno_servico")) { 
			   HashMap<String, String> tabela3;
			   tabela3 = new HashMap<String, String>();
			   tabela3.put("01", "Manha");
			   tabela3.put("02", "Tarde");
			   tabela3.put("03", "Noite");
			   tabela3.put("11", "Folguista - Manha");
			   tabela3.put("12", "Folguista - Tarde");
			   tabela3.put("13", "Folguista - Noite");	
			   // The reverse lookup scans every entry and compares labels. The labels within each
			   // table are distinct, so at most one key matches; a null oba here throws
			   // NullPointerException from oba.equals.
			   if (qual != 1) {
				    for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
				    	if (oba.equals(entrada.getValue()))
				    		retornoDisplay = entrada.getKey(); 
				    }
			   }
			   else retornoDisplay = tabela3.get(oba);		   
		   }
		   
		   if (tabela.equals("motorista_ativo")) { 
			   HashMap<String, String> tabela3;
			   tabela3 = new HashMap<String, String>();
			   tabela3.put("S", "Sim");
			   tabela3.put("N", "Não");
			   if (qual != 1) {
				    for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
				    	if (oba.equals(entrada.getValue()))
				    		retornoDisplay = entrada.getKey(); 
				    }
			   }
			   else retornoDisplay = tabela3.get(oba);			   
		   }		   
		   
		   if (tabela.equals("motorista_grupo")) { 
			   HashMap<String, String> tabela3;
			   tabela3 = new HashMap<String, String>();
			   tabela3.put("01", "Fixo");
			   tabela3.put("02", "Coringa");
			   if (qual != 1) {
				    for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
				    	if (oba.equals(entrada.getValue()))
				    		retornoDisplay = entrada.getKey(); 
				    }
			   }
			   else retornoDisplay = tabela3.get(oba);			   
		   }		   
		   
		   if (tabela.equals("motorista_funcao")) { 
			   HashMap<String, String> tabela3;
			   tabela3 = new HashMap<String, String>();
			   tabela3.put("01", "Motorista");
			   tabela3.put("02", "Encarregado");
			   tabela3.put("03", "Mecânica");
			   tabela3.put("04", "Administração");
			   if (qual != 1) {
				    for (Map.Entry<String, String> entrada : tabela3.entrySet()) {
				    	if (oba.equals(entrada.getValue()))
				    		retornoDisplay = entrada.getKey(); 
				    }
			   }
			   else retornoDisplay = tabela3.get(oba);			   
		   }		   
		   
		   // Only one of the four blocks can match a given tabela, so the value set there is the
		   // one returned.
		   return retornoDisplay;
	}

	/**
	 * Call this before entering a new record so that values loaded by an earlier lookup do not
	 * leak into an insert; dates and dataFormatada go back to null and numbers to 0.
	 */
	public void LimparVariavelScemotoris() {
		cod_horario = 0;
		razao = "";
		endereco = "";
		cod_empresa = 0;
		cidade = "";
		grupo = "";
		prox_folga = null;
		dia_inicio = 0;
		fone1 = "";
		funcao = "";
		data_emissao = null;
		data_vencimento = null;
		ativo = "";
		turno = "";
		motorista = "";
		cpf = "";
		statusScemotoris = "";
		dataFormatada = null;
		RetornoBancoScemotoris = 0;
		descricao_empresa = "";
	}

	/**
	 * Text getters turn null into "" because the lookup methods copy database columns, which may
	 * be NULL, straight into the fields.
	 */
	public String getdescricao_empresa() {
		if (descricao_empresa == null)
			return "";
		else
			return descricao_empresa.trim();
	}

	public int getcod_horario() {
		return cod_horario;
	}

	public String getrazao() {
		if (razao == null)
			return "";
		else {
			return razao.trim();
		}
	}

	public String getendereco() {
		if (endereco == null)
			return "";
		else
			return endereco.trim();
	}

	public int getcod_empresa() {
		return cod_empresa;
	}

	public String getcidade() {
		if (cidade == null)
			return "";
		else
			return cidade.trim();
	}

	public String getgrupo() {
		if (grupo == null)
			return "";
		else
			return grupo.trim();
	}

	public java.util.Date getprox_folga() {
		return prox_folga;
	}

	public int getdia_inicio() {
		return dia_inicio;
	}

	/**
	 * Strips underscores, parentheses and hyphens and also writes the stripped value back into the
	 * field, so the mask is gone for later inserts too; "(11)9999-0000" becomes "1199990000".
	 */
	public String getfone1() {
		if (fone1 == null)
			return "";
		else {
			fone1 = fone1.replaceAll("[_()-]", "");
			return fone1.trim();
		}
	}

	/**
	 * Applies the same mask stripping as getfone1, so a function label containing a hyphen loses
	 * it when read.
	 */
	public String getfuncao() {
		if (funcao == null)
			return "";
		else {
			funcao = funcao.replaceAll("[_()-]", "");
			return funcao.trim();
		}
	}

	public java.util.Date getdata_emissao() {
		return data_emissao;
	}

	public java.util.Date getdata_vencimento() {
		return data_vencimento;
	}

	public String getativo() {
		if (ativo == null)
			return "";
		else
			return ativo.trim();
	}

	/**
	 * Turno labels such as "Folguista - Manha" would lose their hyphen here; codes like "11" pass
	 * through unchanged.
	 */
	public String getturno() {
		if (turno == null)
			return "";
		else {
			turno = turno.replaceAll("[_()-]", "");
			return turno.trim();
		}
	}

	public String getmotorista() {
		if (motorista == null)
			return "";
		else
			return motorista.trim();
	}

	/**
	 * Removes dots, underscores, slashes and hyphens and stores the result, so "123.456.789-09" is
	 * kept and returned as "12345678909", the form used as the key in every WHERE clause.
	 */
	public String getcpf() {
		if (cpf == null)
			return "";
		else {
			cpf = cpf.replaceAll("[._/-]", "");
			return cpf.trim();
		}
	}

	public String getstatusScemotoris() {
		return statusScemotoris;
	}

	public int getRetornoBancoScemotoris() {
		return RetornoBancoScemotoris;
	}

	public void setcod_horario(int cod_horario) {
		this.cod_horario = cod_horario;
	}

	/**
	 * Text setters upper-case and trim on the way in; a null argument throws NullPointerException,
	 * so callers must pass "" for an empty field.
	 */
	public void setrazao(String razao) {
		this.razao = razao.toUpperCase().trim();
	}

	public void setendereco(String endereco) {
		this.endereco = endereco.toUpperCase().trim();
	}

	public void setcod_empresa(int cod_empresa) {
		this.cod_empresa = cod_empresa;
	}

	public void setcidade(String cidade) {
		this.cidade = cidade.toUpperCase().trim();
	}

	public void setgrupo(String grupo) {
		this.grupo = grupo.toUpperCase().trim();
	}

	public void setprox_folga(java.util.Date prox_folga, int formato) {
		this.prox_folga = prox_folga;
		// dataFormatada only keeps the last formatted date from any of the three date setters; each call
		// replaces it. formato 1 selects the user display format, and any other value selects the
		// database format.
		if ( formato == 1 ) dataFormatada = Validacao.formato_usuario_data.format(this.prox_folga);
		else dataFormatada = Validacao.formato_postgres_data.format(this.prox_folga);
	}

	public void setdia_inicio(int dia_inicio) {
		this.dia_inicio = dia_inicio;
	}

	/**
	 * Phone, function, shift and cpf are only stripped and trimmed, not upper-cased, so the codes
	 * read back from JFin98968 keep their case.
	 */
	public void setfone1(String fone1) {
		this.fone1 = fone1.replaceAll("[_()-]", "");
		this.fone1 = this.fone1.trim();
	}

	public void setfuncao(String funcao) {
		this.funcao = funcao.replaceAll("[_()-]", "");
		this.funcao = this.funcao.trim();
	}

	public void setdata_emissao(java.util.Date data_emissao, int formato) {
		this.data_emissao = data_emissao;
		if ( formato == 1 ) dataFormatada = Validacao.formato_usuario_data.format(this.data_emissao);
		else dataFormatada = Validacao.formato_postgres_data.format(this.data_emissao);
	}

	public void setdata_vencimento(java.util.Date data_vencimento, int formato) {
		this.data_vencimento = data_vencimento;
		if ( formato == 1 ) dataFormatada = Validacao.formato_usuario_data.format(this.data_vencimento);
		else dataFormatada = Validacao.formato_postgres_data.format(this.data_vencimento);
	}

	public void setativo(String ativo) {
		this.ativo = ativo.toUpperCase().trim();
	}

	public void setturno(String turno) {
		this.turno = turno.replaceAll("[_()-]", "");
		this.turno = this.turno.trim();
	}

	public void setmotorista(String motorista) {
		this.motorista = motorista.toUpperCase().trim();
	}

	public void setcpf(String cpf) {
		this.cpf = cpf.replaceAll("[._/-]", "");
		this.cpf = this.cpf.trim();
	}

	/**
	 * The verifica methods ignore their argument and return 0 when the field is filled or 1 after
	 * showing an error dialog; a caller can add the results of several checks to count the
	 * failures.
	 */
	public int verificacod_horario(int cod_horario) {
		int varh = getcod_horario();
		if (varh > 0) {
			cod_horario = 0;
		} else {
			JOptionPane.showMessageDialog(null,
					"Código Transportadora Irregular", "Operador",
					JOptionPane.ERROR_MESSAGE);
			cod_horario = 1;
		}

		return cod_horario;
	}

	public int verificacod_empresa(int cod_empresa) {
		int varh = getcod_empresa();
		if (varh > 0) {
			cod_empresa = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Código Empresa Irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			cod_empresa = 1;
		}

		return cod_empresa;
	}	
	
	/**
	 * A dia_inicio of 0, the value after LimparVariavelScemotoris, counts as missing, as does any
	 * negative number.
	 */
	public int verificadia_inicio(int dia_inicio) {
		int varh = getdia_inicio();
		if (varh > 0) {
			dia_inicio = 0;
		} else {
			JOptionPane.showMessageDialog(null, "Infome Dia Inicial de Folga",
					"Operador", JOptionPane.ERROR_MESSAGE);
			dia_inicio = 1;
		}

		return dia_inicio;
	}	

	/**
	 * The check runs on the stripped cpf, so input made only of mask characters, such as "..-",
	 * counts as empty and fails.
	 */
	public int verificacpf(int cpf) {
		String str = getcpf();
		if (str.equals("")) {
			JOptionPane.showMessageDialog(null, " Informe Número Habilitação",
					"Operador", JOptionPane.ERROR_MESSAGE);
			cpf = 1;
		} else
			cpf = 0;

		return cpf;
	}

	public int verifica_motorista(int motorista) {
		String str = getmotorista();
		if (str.equals("")) {
			JOptionPane.showMessageDialog(null, " Infome Nome ",
					"Operador", JOptionPane.ERROR_MESSAGE);
			motorista = 1;
		} else
			motorista = 0;

		return motorista;
	}	
	
	public void setstatusScemotoris(String statusScemotoris) {
		this.statusScemotoris = statusScemotoris.toUpperCase();
	}

	public void setRetornoBancoScemotoris(int RetornoBancoScemotoris) {
		this.RetornoBancoScemotoris = RetornoBancoScemotoris;
	}


	/**
	 * Updates the row whose cpf equals the cpf field, writing every column from the current
	 * fields. When quemchama is 0, turno, ativo, grupo and funcao are first replaced with the
	 * values JFin98968 gives, overriding anything set through the setters.
	 */
	public void AlterarScemotoris( int quemchama ) {

		if ( quemchama == 0 ) {
			turno = JFin98968.inserir_banco_turno();
			ativo = JFin98968.inserir_banco_ativo();
			grupo = JFin98968.inserir_banco_grupo();
			funcao = JFin98968.inserir_banco_funcao();
		}

		Connection con = Conexao.obterConexao();
		// Reset before any database work so that a failure at any later step leaves 0 for the
		// caller.
		RetornoBancoScemotoris = 0;
		String q = "";
		q += " update  Scemotoris  ";
		// Numeric fields are written into the SQL text as quoted literals, and the text and date
		// fields are bound (a date not set goes as SQL NULL). The indexes below therefore count
		// only the "?" marks, and adding a bound column shifts every later index.
		q += " set  cod_horario = '" + cod_horario + "',";
		q += " razao = ?,";
		q += " endereco = ?,";
		q += " cod_empresa = '" + cod_empresa + "',";
		q += " cidade = ?,";
		q += " grupo = ?,";
		q += " prox_folga = ?,";
		q += " dia_inicio = '" + dia_inicio + "',";
		q += " fone1 = ?,";
		q += " funcao = ?,";
		q += " data_vencimento = ?,";
		q += " data_emissao = ?,";
		q += " ativo = ?,";
		q += " turno = ?,";
		q += " motorista = ?,";
		q += " cpf = ?";
		// Parameters 13 and 14 both bind the same cpf field, so the row keeps its cpf; to change a
		// cpf, delete and insert instead.
		q += "  where cpf=?";		

		try (con) {

			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, razao);
			st.setString(2, endereco);
			st.setString(3, cidade);
			st.setString(4, grupo);
			// setObject with Types.DATE lets a null field go as SQL NULL where a typed date setter
			// could not take it.
			st.setObject(5, prox_folga, Types.DATE);
			st.setString(6, fone1);
			st.setString(7, funcao);
			st.setObject(8, data_vencimento, Types.DATE);
			st.setObject(9, data_emissao, Types.DATE);
			st.setString(10, ativo);
			st.setString(11, turno);
			st.setString(12, motorista);
			st.setString(13, cpf);
			st.setString(14, cpf);
			// executeUpdate's row count is not checked, so an update that matches no cpf still
			// reports success below.
			st.executeUpdate();

			statusScemotoris = "Registro Incluido ";
			RetornoBancoScemotoris = 1;

			st.close();
			con.close();

		} catch (SQLException e1) {

			// Errors are shown to the operator and not rethrown; the caller learns of the failure
			// only through RetornoBancoScemotoris staying 0.
			JOptionPane.showMessageDialog(null,
					"Scemotoris - erro 1, falha na conexão ! \n"
							+ e1.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e2) {

			JOptionPane.showMessageDialog(null,
					"Scemotoris - erro 2, falha na conexão ! \n"
							+ e2.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Inserts a new row from the current fields, with the same quemchama rule as AlterarScemotoris
	 * for the four combo-backed fields; it does not check for an existing cpf first, so duplicate
	 * handling is left to the database.
	 */
	public void IncluirScemotoris( int quemchama ) {

		if ( quemchama == 0 ) {
			turno = JFin98968.inserir_banco_turno();
			ativo = JFin98968.inserir_banco_ativo();
			grupo = JFin98968.inserir_banco_grupo();
			funcao = JFin98968.inserir_banco_funcao();
		}
		
		Connection con = Conexao.obterConexao();
		RetornoBancoScemotoris = 0;
		String q = "";
		q += " insert into Scemotoris (";
		q += "cod_horario,";
		q += "razao,";
		q += "endereco,";
		q += "cod_empresa,";
		q += "cidade,";
		q += "grupo,";
		q += "prox_folga,";
		q += "dia_inicio,";
		q += "fone1,";
		q += "funcao,";
		q += "data_vencimento,";
		q += "data_emissao,";
		q += "ativo,";
		q += "turno,";
		q += "motorista,";
		q += "cpf";
		q += ")   values   (";
		// Values follow the column list above. Bound parameters 1 to 13 are razao through cpf, in
		// that order, skipping the inlined numeric fields.
		q += "'" + cod_horario + "'" + ",";
		q += "?,";
		q += "?,";
		q += "'" + cod_empresa + "'" + ",";
		q += "?,";
		q += "?,";
		q += "?,";
		q += "'" + dia_inicio + "'" + ",";
		q += "?,";
		q += "?,";
		q += "?,";
		q += "?,";
		q += "?,";
		q += "?,";
		q += "?,";		
		q += "?";
		q += ")";

		// The printed text shows the inlined numeric values but only "?" for the bound ones.
		System.out.println(q);

		try (con) {

			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, razao);
			st.setString(2, endereco);
			st.setString(3, cidade);
			st.setString(4, grupo);
			st.setObject(5, prox_folga, Types.DATE);
			st.setString(6, fone1);
			st.setString(7, funcao);
			st.setObject(8, data_vencimento, Types.DATE);
			st.setObject(9, data_emissao, Types.DATE);
			st.setString(10, ativo);
			st.setString(11, turno);
			st.setString(12, motorista);
			st.setString(13, cpf);
			st.executeUpdate();
			
			statusScemotoris = "Inclusao com sucesso!";
			RetornoBancoScemotoris = 1;

			st.close();
			con.close();

		} catch (SQLException e3) {

			JOptionPane.showMessageDialog(null,
					"Scemotoris - erro 3, falha na conexão ! \n"
							+ e3.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e4) {

			JOptionPane.showMessageDialog(null,
					"Scemotoris - erro 4, falha na conexão ! \n"
							+ e4.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Loads the row whose cpf equals the cpf field, together with the company name from sceemp. If
	 * nothing matches or an error occurs, the fields keep their previous values and
	 * RetornoBancoScemotoris stays 0.
	 */
	public void BuscarScemotoris( int quemchama ) {
		Connection con = Conexao.obterConexao();
		RetornoBancoScemotoris = 0;

		String q = "";
		q += " Select  ";
		q += "cod_horario,";
		q += "scemotoris.razao,";
		q += "scemotoris.endereco,";
		q += "cod_empresa,";
		q += "scemotoris.cidade,";
		q += "grupo,";
		q += "prox_folga,";
		q += "dia_inicio,";
		q += "scemotoris.fone1,";
		q += "funcao,";
		q += "data_vencimento,";
		q += "data_emissao,";
		q += "ativo,";
		q += "turno,";
		q += "motorista,";
		q += "cpf , sceemp.razao";
		q += "   from  Scemotoris  ";
		// With an inner join, a driver whose cod_empresa has no matching sceemp.codigo_empresa is
		// not returned, so it cannot be found or navigated to even though the row exists.
		q += " inner join sceemp       on scemotoris.cod_empresa = sceemp.codigo_empresa";
		q += "  where cpf=?";

		try (con) {

			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, cpf);
			ResultSet rs = st.executeQuery();

			// If several rows share the cpf, each one overwrites the fields and the last one read
			// remains.
			while (rs.next()) {
				cod_horario = rs.getInt(1);
				razao = rs.getString(2);
				endereco = rs.getString(3);
				cod_empresa = rs.getInt(4);
				cidade = rs.getString(5);
				grupo = rs.getString(6);
				prox_folga = rs.getDate(7);
				dia_inicio = rs.getInt(8);
				fone1 = rs.getString(9);
				funcao = rs.getString(10);
				data_vencimento = rs.getDate(11);
				data_emissao = rs.getDate(12);
				ativo = rs.getString(13);
				turno = rs.getString(14);
				motorista = rs.getString(15);
				cpf = rs.getString(16);
				// Column 17 is sceemp.razao, the company's name, kept apart from the driver's own
				// razao in column 2.
				descricao_empresa = rs.getString(17);
				statusScemotoris = "Registro Ativo !";
				RetornoBancoScemotoris = 1;
			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e5) {

			JOptionPane.showMessageDialog(null,
					"Scemotoris - erro 5, falha na conexão ! \n"
							+ e5.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e6) {

			JOptionPane.showMessageDialog(null,
					"Scemotoris - erro 6, falha na conexão ! \n"
							+ e6.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		// The combos are refreshed only after a row was actually loaded and only for quemchama 0,
		// so other callers can use this without touching the form.
		if ( quemchama == 0 && RetornoBancoScemotoris == 1 ) {			
			JFin98968.atualiza_combo_turno(turno);
			JFin98968.atualiza_combo_ativo(ativo);
			JFin98968.atualiza_combo_grupo(grupo);
			JFin98968.atualiza_combo_funcao(funcao);
		}
		
	}

	/**
	 * Deletes every row with the current cpf; success is reported even when no row matched.
	 */
	public void deleteScemotoris() {
		Connection con = Conexao.obterConexao();
		RetornoBancoScemotoris = 0;
		String q = "";
		q += " delete  ";
		q += "   from  Scemotoris  ";
		q += "  where cpf=?";

		try (con) {

			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, cpf);
			st.executeUpdate();

			statusScemotoris = "Registro Excluido!";
			RetornoBancoScemotoris = 1;

			st.close();
			con.close();

		} catch (SQLException e7) {

			JOptionPane.showMessageDialog(null,
					"Scemotoris - erro 7, falha na conexão ! \n"
							+ e7.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e8) {

			JOptionPane.showMessageDialog(null,
					"Scemotoris - erro 8, falha na conexão ! \n"
							+ e8.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Loads the first record in cpf order when classificacao is 0, or in motorista order
	 * otherwise. An empty table leaves the fields untouched and RetornoBancoScemotoris at 0.
	 */
	public void InicioarquivoScemotoris(int quemchama, int classificacao) {
		Connection con = Conexao.obterConexao();
		RetornoBancoScemotoris = 0;
		String q = "";
		q += " Select  ";
		q += "cod_horario,";
		q += "scemotoris.razao,";
		q += "scemotoris.endereco,";
		q += "cod_empresa,";
		q += "scemotoris.cidade,";
		q += "grupo,";
		q += "prox_folga,";
		q += "dia_inicio,";
		q += "scemotoris.fone1,";
		q += "funcao,";
		q += "data_vencimento,";
		q += "data_emissao,";
		q += "scemotoris.ativo,";
		q += "turno,";
		q += "motorista,";
		q += "cpf , sceemp.razao";
		q += "   from  Scemotoris  ";
		q += " inner join sceemp       on scemotoris.cod_empresa = sceemp.codigo_empresa";
		if (classificacao == 0)
			q += " order by cpf";
		else
			q += " order by motorista";
		// offset 0 limit 1 makes the database return only the first row of the sorted result.
		q += " offset 0 limit 1 ";

		try (con) {

			// A scrollable result set is requested because the row is read with rs.first(), which
			// a forward-only result set may reject.
			Statement st = con.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if (rs.first()) {
				cod_horario = rs.getInt(1);
				razao = rs.getString(2);
				endereco = rs.getString(3);
				cod_empresa = rs.getInt(4);
				cidade = rs.getString(5);
				grupo = rs.getString(6);
				prox_folga = rs.getDate(7);
				dia_inicio = rs.getInt(8);
				fone1 = rs.getString(9);
				funcao = rs.getString(10);
				data_vencimento = rs.getDate(11);
				data_emissao = rs.getDate(12);
				ativo = rs.getString(13);
				turno = rs.getString(14);
				motorista = rs.getString(15);
				cpf = rs.getString(16);
				descricao_empresa = rs.getString(17);
				statusScemotoris = "Registro Ativo !";
				RetornoBancoScemotoris = 1;
			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e9) {

			JOptionPane.showMessageDialog(null,
					"Scemotoris - erro 9, falha na conexão ! \n"
							+ e9.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e10) {

			JOptionPane.showMessageDialog(null,
					"Scemotoris - erro 10, falha na conexão ! \n"
							+ e10.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		if ( quemchama == 0 && RetornoBancoScemotoris == 1 ) {			
			JFin98968.atualiza_combo_turno(turno);
			JFin98968.atualiza_combo_ativo(ativo);
			JFin98968.atualiza_combo_grupo(grupo);
			JFin98968.atualiza_combo_funcao(funcao);
		}
		
	}

	/**
	 * Loads the last record by sorting in descending order and taking one row, with the same
	 * classificacao choice as InicioarquivoScemotoris.
	 */
	public void FimarquivoScemotoris(int quemchama, int classificacao) {
		Connection con = Conexao.obterConexao();
		RetornoBancoScemotoris = 0;
		String q = "";
		q += " Select  ";
		q += "cod_horario,";
		q += "scemotoris.razao,";
		q += "scemotoris.endereco,";
		q += "cod_empresa,";
		q += "scemotoris.cidade,";
		q += "grupo,";
		q += "prox_folga,";
		q += "dia_inicio,";
		q += "scemotoris.fone1,";
		q += "funcao,";
		q += "data_vencimento,";
		q += "data_emissao,";
		q += "scemotoris.ativo,";
		q += "turno,";
		q += "motorista,";
		q += "cpf , sceemp.razao ";
		q += "   from  Scemotoris  ";
		q += " inner join sceemp       on scemotoris.cod_empresa = sceemp.codigo_empresa";
		if (classificacao == 0)
			q += " order by cpf desc";
		else 
			q += " order by motorista desc";
		
		q += " offset 0 limit 1 ";

		try (con) {

			Statement st = con.createStatement(
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			// The result has at most one row, so last() lands on the same row first() would.
			if (rs.last()) {
				cod_horario = rs.getInt(1);
				razao = rs.getString(2);
				endereco = rs.getString(3);
				cod_empresa = rs.getInt(4);
				cidade = rs.getString(5);
				grupo = rs.getString(6);
				prox_folga = rs.getDate(7);
				dia_inicio = rs.getInt(8);
				fone1 = rs.getString(9);
				funcao = rs.getString(10);
				data_vencimento = rs.getDate(11);
				data_emissao = rs.getDate(12);
				ativo = rs.getString(13);
				turno = rs.getString(14);
				motorista = rs.getString(15);
				cpf = rs.getString(16);
				descricao_empresa = rs.getString(17);
				statusScemotoris = "Registro Ativo !";
				RetornoBancoScemotoris = 1;
			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e11) {

			JOptionPane.showMessageDialog(null,
					"Scemotoris - erro 11, falha na conexão ! \n"
							+ e11.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e12) {

			JOptionPane.showMessageDialog(null,
					"Scemotoris - erro 12, falha na conexão ! \n"
							+ e12.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		if ( quemchama == 0 && RetornoBancoScemotoris == 1 ) {			
			JFin98968.atualiza_combo_turno(turno);
			JFin98968.atualiza_combo_ativo(ativo);
			JFin98968.atualiza_combo_grupo(grupo);
			JFin98968.atualiza_combo_funcao(funcao);
		}
		
	}

	/**
	 * Moves to the next record: the smallest cpf, or the smallest motorista, strictly greater than
	 * the one currently held. With cpfs "100", "200" and "300" and "200" held, it loads "300";
	 * with "300" held, no row is found and the fields stay on "300".
	 */
	public void BuscarMaiorScemotoris(int quemchama, int classificacao) {
		Connection con = Conexao.obterConexao();
		RetornoBancoScemotoris = 0;
		String q = "";
		q += " Select  ";
		q += "cod_horario,";
		q += "scemotoris.razao,";
		q += "scemotoris.endereco,";
		q += "cod_empresa,";
		q += "scemotoris.cidade,";
		q += "grupo,";
		q += "prox_folga,";
		q += "dia_inicio,";
		q += "scemotoris.fone1,";
		q += "funcao,";
		q += "data_vencimento,";
		q += "data_emissao,";
		q += "scemotoris.ativo,";
		q += "turno,";
		q += "motorista,";
		q += "cpf  , sceemp.razao ";
		q += " from  Scemotoris  ";
		q += " inner join sceemp       on scemotoris.cod_empresa = sceemp.codigo_empresa";
		if (classificacao == 0) {
			q += "  where cpf>?";
			q += " order by cpf ";
		} else {
			q += "  where motorista>?";
			q += " order by motorista asc";			
		}
		q += " offset 0 limit 1 ";

		try (con) {

			PreparedStatement st = con.prepareStatement(q,
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			// The bound value is the key matching the sort, so the comparison and the order by
			// always use the same column.
			st.setString(1, classificacao == 0 ? cpf : motorista);
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				cod_horario = rs.getInt(1);
				razao = rs.getString(2);
				endereco = rs.getString(3);
				cod_empresa = rs.getInt(4);
				cidade = rs.getString(5);
				grupo = rs.getString(6);
				prox_folga = rs.getDate(7);
				dia_inicio = rs.getInt(8);
				fone1 = rs.getString(9);
				funcao = rs.getString(10);
				data_vencimento = rs.getDate(11);
				data_emissao = rs.getDate(12);
				ativo = rs.getString(13);
				turno = rs.getString(14);
				motorista = rs.getString(15);
				cpf = rs.getString(16);
				descricao_empresa = rs.getString(17);
				statusScemotoris = "Registro Ativo !";
				RetornoBancoScemotoris = 1;
			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e13) {

			JOptionPane.showMessageDialog(null,
					"Scemotoris - erro 13, falha na conexão ! \n"
							+ e13.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e14) {

			JOptionPane.showMessageDialog(null,
					"Scemotoris - erro 14, falha na conexão ! \n"
							+ e14.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		if ( quemchama == 0 && RetornoBancoScemotoris == 1 ) {			
			JFin98968.atualiza_combo_turno(turno);
			JFin98968.atualiza_combo_ativo(ativo);
			JFin98968.atualiza_combo_grupo(grupo);
			JFin98968.atualiza_combo_funcao(funcao);
		}
		
	}

	/**
	 * Moves to the previous record: the largest key strictly less than the current one, found by
	 * sorting in descending order and taking one row. With "200" held among "100", "200" and
	 * "300", it loads "100".
	 */
	public void BuscarMenorScemotoris(int quemchama, int classificacao) {
		
		// sem cpf informado, busca o primeiro registro em ordem crescente
        if ( cpf.equals("") && classificacao == 0 ) {
                 BuscarMaiorScemotoris(quemchama,classificacao);
                 return;
        }		
		
		// For motorista order with an empty motorista, the "<" comparison matches nothing, so no
		// row is loaded and RetornoBancoScemotoris stays 0.
		Connection con = Conexao.obterConexao();
		RetornoBancoScemotoris = 0;
		String q = "";
		q += " Select  ";
		q += "cod_horario,";
		q += "scemotoris.razao,";
		q += "scemotoris.endereco,";
		q += "cod_empresa,";
		q += "scemotoris.cidade,";
		q += "grupo,";
		q += "prox_folga,";
		q += "dia_inicio,";
		q += "scemotoris.fone1,";
		q += "funcao,";
		q += "data_vencimento,";
		q += "data_emissao,";
		q += "scemotoris.ativo,";
		q += "turno,";
		q += "motorista,";
		q += "cpf  , sceemp.razao ";
		q += "   from  Scemotoris ";
		q += " inner join sceemp       on Scemotoris.cod_empresa = sceemp.codigo_empresa";
		
		if (classificacao == 0) {
		 q += "  where cpf<?";
		 q += " order by cpf desc";
		} else {
		q += "  where motorista<?";
		q += " order by motorista desc";
			
		}
		q += " offset 0 limit 1 ";

		try (con) {

			PreparedStatement st = con.prepareStatement(q,
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			// Sorting by motorista compares the upper-cased names that setmotorista stores, so
			// neighbours follow that stored text rather than the way the name was typed.
			st.setString(1, classificacao == 0 ? cpf : motorista);
			ResultSet rs = st.executeQuery();
			if (rs.first()) {
				cod_horario = rs.getInt(1);
				razao = rs.getString(2);
				endereco = rs.getString(3);
				cod_empresa = rs.getInt(4);
				cidade = rs.getString(5);
				grupo = rs.getString(6);
				prox_folga = rs.getDate(7);
				dia_inicio = rs.getInt(8);
				fone1 = rs.getString(9);
				funcao = rs.getString(10);
				data_vencimento = rs.getDate(11);
				data_emissao = rs.getDate(12);
				ativo = rs.getString(13);
				turno = rs.getString(14);
				motorista = rs.getString(15);
				cpf = rs.getString(16);
				descricao_empresa = rs.getString(17);
				statusScemotoris = "Registro Ativo !";
				RetornoBancoScemotoris = 1;
			}

			st.close();
			con.close();
			rs.close();

		} catch (SQLException e15) {

			JOptionPane.showMessageDialog(null,
					"Scemotoris - erro 15, falha na conexão ! \n"
							+ e15.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);

		} catch (Exception e16) {

			JOptionPane.showMessageDialog(null,
					"Scemotoris - erro 16, falha na conexão ! \n"
							+ e16.getMessage(), "Operador",
					JOptionPane.ERROR_MESSAGE);
		}

		// The combos are refreshed on the same terms as in the other lookups: only when quemchama
		// is 0 and a row was loaded.
		if ( quemchama == 0 && RetornoBancoScemotoris == 1 ) {			
			JFin98968.atualiza_combo_turno(turno);
			JFin98968.atualiza_combo_ativo(ativo);
			JFin98968.atualiza_combo_grupo(grupo);
			JFin98968.atualiza_combo_funcao(funcao);
		}
		
	}	
	
}
