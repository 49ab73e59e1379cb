/*
 * Maps rows of the fomov1 table, joined to foconta for the account description, onto one mutable
 * object. Callers fill the fields through the setters and call setdata_mov to build the date text
 * that every query embeds. They then run an insert, update or delete, or a lookup that copies the
 * found row back into the same fields. Each database method builds its SQL by concatenating the
 * current field values, resets RetornoBancoFomov1 to 0 and raises it to 1 only when the statement
 * completes or a row is found, while statusFomov1 carries a message. The lookups navigate one
 * employee's day ordered by id_arquivo (first, last, next, previous), and exceptions inside their
 * try blocks are shown in a Swing dialog, not rethrown.
 */
package sysweb;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;


public class Fomov1 {

	/**
	 * Times are kept without separators: the setters and getters strip colons, dots and
	 * underscores, so "08:30" is held as "0830".
	 */
	private String hora_entrada = "";
	private String hora_saida = "";
	/**
	 * Row key, filled only by the lookups or setid_arquivo; AlterarFomov1 and deleteFomov1 use it
	 * alone as the WHERE key, and BuscarMaior/BuscarMenor use it as the pivot.
	 */
	private int id_arquivo = 0;
	private String cod_func = "";
	private int cod_conta = 0;
	private Date data_mov = null;
	/**
	 * Starts at zero rather than null, so an insert before any setvalor writes '0'.
	 */
	private BigDecimal valor = new BigDecimal(0);
	private String mes = "";
	private String nat = "";

	private String statusFomov1 = "";
	/**
	 * Date text placed in the SQL; only setdata_mov sets it, so it must be called before any
	 * query. Lookups change data_mov but never this text.
	 */
	private String dataFormatada = null;
	/**
	 * 1 after the last database call completed or found a row, 0 otherwise; callers read it
	 * through getRetornoBancoFomov1.
	 */
	private int RetornoBancoFomov1 = 0;
	/**
	 * Comes from foconta.descricao through the join; no setter writes it.
	 */
	private String descricao_conta = "";


	/**
	 * Labels in the same order as the codes 01, 02, 03 that TabelaDisplay maps.
	 */
	public static String [] Status_dia = {"Trabalhado","Folga","Falta"};


	/****************************** METODOS PARA MANIPULAR O STATUS_DIA ***********************************************/
	public static String TabelaDisplay (String texto, String tabela, int direcao) {
		// With direcao 1 the two-digit code gives its label, "02" gives "Folga"; any other direcao
		// searches the labels, so "Falta" gives "03". An unknown table name or unmatched text
		// returns null, and a null texto with direcao other than 1 throws from texto.equals.
		String retornoDisplay = null;

		if (tabela.equals("Status_dia")) {
			HashMap<String, String> tabelaStatus = new HashMap<String, String>();
			tabelaStatus.put("01", "Trabalhado");
			tabelaStatus.put("02", "Folga");
			tabelaStatus.put("03", "Falta");
			if (direcao == 1) {
				retornoDisplay = tabelaStatus.get(texto);
			}
			else {
				// Scans every entry; the labels are distinct, so at most one key matches.
				for (Map.Entry<String, String> entrada : tabelaStatus.entrySet()) {
					if (texto.equals(entrada.getValue())) {
						retornoDisplay = entrada.getKey();
					}
				}
			}
		}
		return retornoDisplay;
	}

	// Duplica aspas simples para uso seguro dentro de literais SQL
	private static String escapar(String texto) {
		// Null is returned unchanged; otherwise each quote is doubled, "d'agua" becoming
		// "d''agua", which the database reads back as one quote.
		if (texto == null) {
			return null;
		}
		return texto.replace("'", "''");
	}

	//******************************************************
	//*
	//*      LIMPA VARIAVEL
	//*
	//*****************************************************

	public void limparVariavelFomov1() {

		// Also clears dataFormatada, so setdata_mov is needed again before the next query.
		hora_entrada = "";
		hora_saida = "";
		id_arquivo = 0;
		cod_func = "";
		cod_conta = 0;
		data_mov = null;
		valor = new BigDecimal(0);
		mes = "";
		nat = "";
		statusFomov1 = "";
		dataFormatada = null;
		RetornoBancoFomov1 = 0;
		descricao_conta = "";
	}

	public String getdescricao_conta(){
		if(descricao_conta == null){
			return "";
		}
		else {
			return descricao_conta.trim();
		}
	}

	public String gethora_entrada(){
		if(hora_entrada == null){
			return "";
		}
		else {
			// The stripped value is written back to the field, not only returned: "12.30" stays
			// "1230" afterwards.
			hora_entrada = hora_entrada.replaceAll("[:._]", "");
			return hora_entrada.trim();
		}
	}

	public String gethora_saida(){
		if(hora_saida == null){
			return "";
		}
		else {
			hora_saida = hora_saida.replaceAll("[:._]", "");
			return hora_saida.trim();
		}
	}

	public int getid_arquivo(){
		return id_arquivo;
	}

	public String getcod_func(){
		if(cod_func == null){
			return "";
		}
		else {
			// Removes dots, underscores, slashes and hyphens, so "123.456-7" becomes "1234567",
			// and the result replaces the field.
			cod_func = cod_func.replaceAll("[._/-]", "");
			return cod_func.trim();
		}
	}

	public int getcod_conta(){
		return cod_conta;
	}

	public Date getdata_mov(){
		return data_mov;
	}

	public BigDecimal getvalor(){
		// Can be null after a lookup when the column was SQL NULL, since getBigDecimal returns
		// null then.
		return valor;
	}

	public String getmes(){
		if(mes == null){
			return "";
		}
		else {
			return mes.trim();
		}
	}

	public String getnat(){
		if(nat == null){
			return "";
		}
		else {
			return nat.trim();
		}
	}

	public String getstatusFomov1 () {
		return statusFomov1;
	}

	public int getRetornoBancoFomov1 () {
		return RetornoBancoFomov1;
	}

	//******************************************************
	//*
	//*      GRAVA VARIAVEL
	//*
	//******************************************************

	public void sethora_entrada(String hora_entrada){
		// A null argument throws NullPointerException here, as in the other String setters.
		this.hora_entrada = hora_entrada.replaceAll("[:._]", "");
		this.hora_entrada = this.hora_entrada.trim();
	}

	public void sethora_saida(String hora_saida){
		this.hora_saida = hora_saida.replaceAll("[:._]", "");
		this.hora_saida = this.hora_saida.trim();
	}

	public void setid_arquivo(int id_arquivo){
		this.id_arquivo = id_arquivo;
	}

	public void setcod_func(String cod_func){
		this.cod_func = cod_func.replaceAll("[._/-]", "");
		this.cod_func = this.cod_func.trim();
	}

	public void setcod_conta(int cod_conta){
		this.cod_conta = cod_conta;
	}

	public void setdata_mov (Date data_mov, int formato) {
		// formato 1 picks Validacao.formato_usuario_data, any other value formato_postgres_data;
		// the formatted text, not the Date, is what the queries embed.
		this.data_mov = data_mov;
		if (formato == 1) {
			dataFormatada = Validacao.formato_usuario_data.format (this.data_mov);
		}
		else {
			dataFormatada = Validacao.formato_postgres_data.format (this.data_mov);
		}
	}

	public void setvalor(BigDecimal valor){
		this.valor = valor;
	}

	public void setmes(String mes){
		// Upper-cased and trimmed, so " jan " is stored as "JAN".
		this.mes = mes.toUpperCase().trim();
	}

	public void setnat(String  nat){
		this.nat = nat.toUpperCase().trim();
	}

	//******************************************************
	//*
	//*      VALIDA VARIAVEL
	//*
	//******************************************************



	public int verificacod_conta(int cod_conta){
		// Reads the field through getcod_conta; the assignments below hit the parameter of the
		// same name, which shadows the field, so the stored code is left untouched. A positive
		// code returns 0; zero or less shows an error dialog and returns 1.
		int codigo = getcod_conta();
		if(codigo > 0){
			cod_conta = 0;
		}
		else {
			JOptionPane.showMessageDialog(null, " Campo cod_conta Irregular","Operador",JOptionPane.ERROR_MESSAGE);
			cod_conta = 1;
		}
		return cod_conta;
	}

	public void setstatusFomov1 (String statusFomov1) {
		// Upper-cases the message; a null argument throws.
		this.statusFomov1 = statusFomov1.toUpperCase ();
	}

	public void setRetornoBancoFomov1 (int RetornoBancoFomov1) {
		this.RetornoBancoFomov1 = RetornoBancoFomov1;
	}

	//******************************************************
	//*
	//*      ALTERANDO NA TABELA fomov1
	//*
	//******************************************************



	public void AlterarFomov1(int quemchama) {

		Connection con = Conexao. obterConexao();
		// Reset before anything runs, so a failure, shown only in a dialog, leaves 0 for the
		// caller.
		RetornoBancoFomov1 = 0;

		String q = "";

		q += " update  fomov1  ";
		q += " set  hora_entrada = '"+ escapar(hora_entrada) +"',";
		q += " hora_saida = '"+ escapar(hora_saida) +"',";
		q += " cod_func = '"+ escapar(cod_func) +"',";
		// Numbers go in as quoted literals, e.g. cod_conta 5 becomes '5'.
		q += " cod_conta = '"+ cod_conta +"',";
		// data_mov enters the literal as the text setdata_mov formatted; with formato 0 that is
		// year-month-day.
		q += " data_mov = '"+ dataFormatada +"',";
		q += " valor = '"+ valor +"',";
		q += " mes = '"+ escapar(mes) +"',";
		q += " nat = '"+ escapar(nat) +"'";
		// Only id_arquivo selects the row, so it must hold the key of a row loaded by a lookup;
		// every other column is overwritten with the current fields.
		q += "  where id_arquivo='"+ id_arquivo +"'";


		// Try with an existing variable closes con when the block ends, on the exception paths as
		// well.
		try (con) {
			Statement st = con.createStatement();
			st.executeUpdate(q);

			// The affected row count is not read, so an id matching no row also yields 1.
			statusFomov1 = "Registro Incluido ";
			RetornoBancoFomov1 = 1;
			st.close();
			con.close();
		}catch (SQLException sqlException){
			// Each method owns a numbered pair: the odd number for SQLException, the even one for
			// any other exception.
			JOptionPane.showMessageDialog(null, "Fomov1 - erro 1, falha na conexão ! \n"+ sqlException.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch (Exception exception){
			JOptionPane.showMessageDialog(null, "Fomov1 - erro 2, falha na conexão ! \n"+ exception.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	//******************************************************
	//*
	//*      INCLUINDO NA TABELA fomov1
	//*
	//******************************************************



	public void IncluirFomov1(int quemchama) {

		Connection con = Conexao. obterConexao();
		RetornoBancoFomov1 = 0;

		String q = "";

		// id_arquivo is absent from the column list, so this object's id_arquivo is neither sent
		// nor updated; a lookup is needed before AlterarFomov1 or deleteFomov1 can target the new
		// row.
		q += " insert into fomov1 (";
		q += "hora_entrada,";
		q += "hora_saida,";
		q += "cod_func,";
		q += "cod_conta,";
		q += "data_mov,";
		q += "valor,";
		q += "mes,";
		q += "nat";
		q += ")   values   (";
		q += "'"+ escapar(hora_entrada) +"'"+",";
		q += "'"+ escapar(hora_saida) +"'"+",";
		q += "'"+ escapar(cod_func) +"'"+",";
		q += "'"+ cod_conta +"'"+",";
		q += "'"+ dataFormatada +"'"+",";
		q += "'"+ valor +"'"+",";
		q += "'"+ escapar(mes) +"'"+",";
		q += "'"+ escapar(nat) +"'";
		q += ")";

		// Prints the full statement to standard output.
		System.out.println(q);

		try (con) {
			Statement st = con.createStatement();
			st.executeUpdate(q);

			statusFomov1 = "Inclusao com sucesso!";
			RetornoBancoFomov1 = 1;
			st.close();
			con.close();
		}catch (SQLException sqlException){
			JOptionPane.showMessageDialog(null, "Fomov1 - erro 3, falha na conexão ! \n"+ sqlException.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch (Exception exception){
			JOptionPane.showMessageDialog(null, "Fomov1 - erro 4, falha na conexão ! \n"+ exception.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}


	//******************************************************
	//*
	//*      BUSCANDO NA TABELA fomov1
	//*
	//******************************************************



	public void BuscarFomov1(int quemchama) {

		Connection con = Conexao. obterConexao();
		RetornoBancoFomov1 = 0;


		String q = "";

		q += " Select  ";
		q += "hora_entrada,";
		q += "hora_saida,";
		q += "id_arquivo,";
		q += "cod_func,";
		q += "cod_conta,";
		q += "data_mov,";
		q += "valor,";
		q += "mes,";
		// Ten columns read by position below, the tenth, descricao, from foconta; changing this
		// list means renumbering the getX calls.
		q += "nat ,descricao";
		q += "   from  fomov1  ";
		// Inner join: a fomov1 row whose cod_conta has no matching foconta.codigo is never found.
		q += "   inner join foconta   on fomov1.cod_conta = foconta.codigo ";
		// Employee, date text and account together select the row.
		q += "  where cod_func  ='"+ escapar(cod_func) +"'";
		q += " and data_mov='"+ dataFormatada +"'";
		q += " and cod_conta='"+ cod_conta +"'";

		System.out.println(q);


		try (con) {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			// If several rows match, each overwrites the fields and the last one read remains;
			// with none, the fields keep their prior values and RetornoBancoFomov1 stays 0.
			while(rs.next()){

				// Values go straight into the fields, bypassing the setters' stripping; the
				// getters strip on read.
				hora_entrada = rs.getString(1);
				hora_saida = rs.getString(2);
				id_arquivo = rs.getInt(3);
				cod_func = rs.getString(4);
				cod_conta = rs.getInt(5);
				data_mov = rs.getDate(6);
				valor = rs.getBigDecimal(7);
				mes = rs.getString(8);
				nat = rs.getString(9);
				descricao_conta = rs.getString(10);

				statusFomov1 = "Registro Ativo !";
				RetornoBancoFomov1 = 1;
			}
			st.close();
			con.close();
			rs.close();
		}catch (SQLException sqlException){
			JOptionPane.showMessageDialog(null, "Fomov1 - erro 5, falha na conexão ! \n"+ sqlException.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch (Exception exception){
			JOptionPane.showMessageDialog(null, "Fomov1 - erro 6, falha na conexão ! \n"+ exception.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	//**********************************************************
	//*
	//*      DELETANDO NA TABELA Fomov1
	//*
	//**********************************************************


	public void deleteFomov1() {

		Connection con = Conexao. obterConexao();
		RetornoBancoFomov1 = 0;

		String q = "";

		q += " delete  ";
		q += "   from  fomov1  ";
		// Deletes by id_arquivo alone; after limparVariavelFomov1 that is id 0.
		q += "  where   id_arquivo ='"+ id_arquivo +"'";

		try (con) {
			Statement st = con.createStatement();
			st.executeUpdate(q);

			// Set without reading the row count, so deleting an absent id also reports 1.
			statusFomov1 = "Registro Excluido!";
			RetornoBancoFomov1 = 1;
			st.close();
			con.close();
		}catch (SQLException sqlException){
			JOptionPane.showMessageDialog(null, "Fomov1 - erro 7, falha na conexão ! \n"+ sqlException.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch (Exception exception){
			JOptionPane.showMessageDialog(null, "Fomov1 - erro 8, falha na conexão ! \n"+ exception.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	//******************************************************
	//*
	//*      BUSCA PRIMEIRO REGISTRO DA TABELA    fomov1
	//*
	//******************************************************


	public void InicioarquivoFomov1(int quemchama) {

		Connection con = Conexao. obterConexao();
		RetornoBancoFomov1 = 0;


		String q = "";

		q += " Select  ";
		q += "hora_entrada,";
		q += "hora_saida,";
		q += "id_arquivo,";
		q += "cod_func,";
		q += "cod_conta,";
		q += "data_mov,";
		q += "valor,";
		q += "mes,";
		q += "nat ,descricao";
		q += "   from  fomov1  ";
		q += "   inner join foconta   on fomov1.cod_conta = foconta.codigo ";
		q += "  where cod_func  ='"+escapar(cod_func)+"'";
		q +=" and data_mov='"+dataFormatada+"'";
		// Ascending id order defines the sequence shared by the four positional lookups.
		q +=" order by id_arquivo";


		try (con) {
			// Scroll-insensitive type is needed because first() and last() are not allowed on a
			// forward-only result set.
			Statement st = con.createStatement(ResultSet. TYPE_SCROLL_INSENSITIVE, ResultSet. CONCUR_READ_ONLY);
			ResultSet rs = st.executeQuery(q);
			// first() is false on an empty result, leaving the fields and return code as they
			// were.
			if (rs.first()) {

				hora_entrada = rs.getString(1);
				hora_saida = rs.getString(2);
				id_arquivo = rs.getInt(3);
				cod_func = rs.getString(4);
				cod_conta = rs.getInt(5);
				data_mov = rs.getDate(6);
				valor = rs.getBigDecimal(7);
				mes = rs.getString(8);
				nat = rs.getString(9);
				descricao_conta = rs.getString(10);

				statusFomov1 = "Registro Ativo !";
				RetornoBancoFomov1 = 1;
			}
			st.close();
			con.close();
			rs.close();
		}catch (SQLException sqlException){
			JOptionPane.showMessageDialog(null, "Fomov1 - erro 9, falha na conexão ! \n"+ sqlException.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch (Exception exception){
			JOptionPane.showMessageDialog(null, "Fomov1 - erro 10, falha na conexão ! \n"+ exception.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	//******************************************************
	//*
	//*      BUSCA REGISTROS DO FINAL DA TABELA     PARA VOLTAR TODA    fomov1
	//*
	//******************************************************


	public void FimarquivoFomov1(int quemchama) {

		Connection con = Conexao. obterConexao();
		RetornoBancoFomov1 = 0;


		String q = "";

		q += " Select  ";
		q += "hora_entrada,";
		q += "hora_saida,";
		q += "id_arquivo,";
		q += "cod_func,";
		q += "cod_conta,";
		q += "data_mov,";
		q += "valor,";
		q += "mes,";
		q += "nat ,descricao";
		q += "   from  fomov1  ";
		q += "   inner join foconta   on fomov1.cod_conta = foconta.codigo ";
		q += "  where cod_func  ='"+escapar(cod_func)+"'";
		q +=" and data_mov='"+dataFormatada+"'";
		q +=" order by id_arquivo";


		try (con) {
			Statement st = con.createStatement(ResultSet. TYPE_SCROLL_INSENSITIVE, ResultSet. CONCUR_READ_ONLY);
			ResultSet rs = st.executeQuery(q);
			// last() lands on the highest id_arquivo for this employee and date.
			if (rs.last()) {

				hora_entrada = rs.getString(1);
				hora_saida = rs.getString(2);
				id_arquivo = rs.getInt(3);
				cod_func = rs.getString(4);
				cod_conta = rs.getInt(5);
				data_mov = rs.getDate(6);
				valor = rs.getBigDecimal(7);
				mes = rs.getString(8);
				nat = rs.getString(9);
				descricao_conta = rs.getString(10);

				statusFomov1 = "Registro Ativo !";
				RetornoBancoFomov1 = 1;
			}
			st.close();
			con.close();
			rs.close();
		}catch (SQLException sqlException){
			JOptionPane.showMessageDialog(null, "Fomov1 - erro 11, falha na conexão ! \n"+ sqlException.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch (Exception exception){
			JOptionPane.showMessageDialog(null, "Fomov1 - erro 12, falha na conexão ! \n"+ exception.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}

	//******************************************************
	//*
	//*      BUSCA REGISTRO COM CHAVE MAIOR DA TABELA     fomov1
	//*
	//******************************************************


	public void BuscarMaiorFomov1(int quemchama) {

		Connection con = Conexao. obterConexao();
		RetornoBancoFomov1 = 0;


		String q = "";

		q += " Select  ";
		q += "hora_entrada,";
		q += "hora_saida,";
		q += "id_arquivo,";
		q += "cod_func,";
		q += "cod_conta,";
		q += "data_mov,";
		q += "valor,";
		q += "mes,";
		q += "nat ,descricao";
		q += "   from  fomov1  ";
		q += "   inner join foconta   on fomov1.cod_conta= foconta.codigo ";
		q += "  where cod_func  ='"+escapar(cod_func)+"'";
		q +=" and data_mov='"+dataFormatada+"'";
		// Next record: ids above the current one in ascending order, and next() takes the
		// smallest; from 12 among 10, 15, 20 it loads 15.
		q += " and id_arquivo>'"+id_arquivo+"'";
		q +=" order by id_arquivo";


		try (con) {
			Statement st = con.createStatement(ResultSet. TYPE_SCROLL_INSENSITIVE, ResultSet. CONCUR_READ_ONLY);
			ResultSet rs = st.executeQuery(q);
			if (rs.next()) {

				hora_entrada = rs.getString(1);
				hora_saida = rs.getString(2);
				id_arquivo = rs.getInt(3);
				cod_func = rs.getString(4);
				cod_conta = rs.getInt(5);
				data_mov = rs.getDate(6);
				valor = rs.getBigDecimal(7);
				mes = rs.getString(8);
				nat = rs.getString(9);
				descricao_conta = rs.getString(10);

				statusFomov1 = "Registro Ativo !";
				RetornoBancoFomov1 = 1;
			}
			st.close();
			con.close();
			rs.close();
		}catch (SQLException sqlException){
			JOptionPane.showMessageDialog(null, "Fomov1 - erro 13, falha na conexão ! \n"+ sqlException.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch (Exception exception){
			JOptionPane.showMessageDialog(null, "Fomov1 - erro 14, falha na conexão ! \n"+ exception.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}
	//******************************************************
	//*
	//*      BUSCA REGISTRO COM CHAVE MENOR DA TABELA     fomov1
	//*
	//******************************************************


	public void BuscarMenorFomov1(int quemchama) {

		Connection con = Conexao. obterConexao();
		RetornoBancoFomov1 = 0;


		String q = "";

		q += " Select  ";
		q += "hora_entrada,";
		q += "hora_saida,";
		q += "id_arquivo,";
		q += "cod_func,";
		q += "cod_conta,";
		q += "data_mov,";
		q += "valor,";
		q += "mes,";
		q += "nat ,descricao";
		q += "   from  fomov1 ";
		q += "   inner join foconta   on fomov1.cod_conta = foconta.codigo ";
		q += "  where cod_func  ='"+escapar(cod_func)+"'";
		q +=" and data_mov='"+dataFormatada+"'";
		// Previous record: ids below the current one, still ascending, so last() takes the
		// largest; from 12 among 5, 8, 15 it loads 8.
		q += " and id_arquivo<'"+id_arquivo+"'";
		q +=" order by id_arquivo";


		try (con) {
			Statement st = con.createStatement(ResultSet. TYPE_SCROLL_INSENSITIVE, ResultSet. CONCUR_READ_ONLY);
			ResultSet rs = st.executeQuery(q);
			// With no smaller id the result is empty and the current record stays loaded,
			// RetornoBancoFomov1 at 0.
			if (rs.last()) {

				hora_entrada = rs.getString(1);
				hora_saida = rs.getString(2);
				id_arquivo = rs.getInt(3);
				cod_func = rs.getString(4);
				cod_conta = rs.getInt(5);
				data_mov = rs.getDate(6);
				valor = rs.getBigDecimal(7);
				mes = rs.getString(8);
				nat = rs.getString(9);
				descricao_conta = rs.getString(10);

				statusFomov1 = "Registro Ativo !";
				RetornoBancoFomov1 = 1;
			}
			st.close();
			con.close();
			rs.close();
		}catch (SQLException sqlException){
			JOptionPane.showMessageDialog(null, "Fomov1 - erro 15, falha na conexão ! \n"+ sqlException.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch (Exception exception){
			JOptionPane.showMessageDialog(null, "Fomov1 - erro 16, falha na conexão ! \n"+ exception.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
	}
}
