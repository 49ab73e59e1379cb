/*
 * Holds static helpers shared by the screens: text documents limited by length or to digits, code
 * and description tables for months and report types, date parsing and formatting between the
 * screen format and the SQL format, and sums of hour strings. The login user and the company unit
 * live in static fields, so setting them through any instance changes them for every caller.
 */
package sysweb;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Formatos, tabelas e conversões usados pelas telas. Usuário e unidade do login ficam estáticos.
 */
public class Validacao {

	public static SimpleDateFormat formato_usuario_data = new SimpleDateFormat("dd/MM/yyyy");
	public static SimpleDateFormat formato_postgres_data = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Captured once, when the class is initialized, so it keeps that moment and not the time of
	 * each later use.
	 */
	public static Date data_hoje_usuario = new Date();

	public static String [] meses = {"Janeiro","Fevereiro","Março","Abril","Maio","Junho","Julho",
	                                 "Agosto","Setembro","Outubro","Novembro","Dezembro"};
	public static String [] Analitico_Sintetico = {"Analítico","Sintético"};

	public enum TipoTexto { NONE }

	private static String usuario = "";
	private static int unidade_empresa = 0;

	public void setUsuario(String usuario) {
		Validacao.usuario = usuario;
	}

	public void setUnidade_empresa(int unidade_empresa) {
		Validacao.unidade_empresa = unidade_empresa;
	}

	/****************************** DOCUMENTO QUE LIMITA O CAMPO ***********************************************/
	// Aceita no máximo "maximo" caracteres; flag 1 aceita só dígitos.
	public static Document getDocumento(TipoTexto tipo, final int maximo, final int flag) {
		return new PlainDocument() {
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				// The whole insertion is refused, not cut. With maximo 4 and three characters
				// already typed, pasting "12" adds nothing. With flag 1, a string that contains
				// any non-digit is dropped entirely.
				if (str == null || getLength() + str.length() > maximo || (flag == 1 && !str.matches("[0-9]*"))) {
					return;
				}
				super.insertString(offs, str, a);
			}
		};
	}

	/****************************** METODOS PARA MANIPULAR AS TABELAS ***********************************************/
	// direcao 1: código para descrição; outro valor: descrição para código.
	public static String TabelaDisplay (String texto, String tabela, int direcao) {
		String retornoDisplay = null;
		HashMap<String, String> tabelaDisplay = new HashMap<String, String>();

		if (tabela.equals("meses")) {
			for (int i = 0; i < meses.length; i++) {
				// Keys are two-digit month numbers, from "01" for Janeiro to "12" for Dezembro, so
				// TabelaDisplay("03", "meses", 1) gives "Março".
				tabelaDisplay.put(preencheZerosEsquerda(i + 1, 2), meses[i]);
			}
		}
		if (tabela.equals("Analitico_Sintetico")) {
			tabelaDisplay.put("A", "Analítico");
			tabelaDisplay.put("S", "Sintético");
		}
		if (direcao == 1) {
			retornoDisplay = tabelaDisplay.get(texto);
		}
		else {
			// The reverse lookup scans the values. An unknown table name leaves the map empty and
			// the result null, and so does a text that matches nothing. For example, "Sintético"
			// on Analitico_Sintetico returns "S".
			for (Map.Entry<String, String> entrada : tabelaDisplay.entrySet()) {
				if (texto.equals(entrada.getValue())) {
					retornoDisplay = entrada.getKey();
				}
			}
		}
		return retornoDisplay;
	}

	/****************************** DATAS ***********************************************/
	// yyyy-MM-dd do último dia do mês; o mês 0 é dezembro do ano anterior.
	public static String GetDataUltimoDiaString(int ano, int mes) {
		Calendar c = Calendar.getInstance();
		// Clearing first drops the current time of day, so only year, month and day reach the
		// result. For (2016, 2) the actual maximum is 29 and the text is "2016-02-29".
		c.clear();
		c.set(ano, mes - 1, 1);
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		return formato_postgres_data.format(c.getTime());
	}

	public static Date montaDatapartirStringAnoMesDia(String data) {
		return montaData(formato_postgres_data, data);
	}

	// dd/MM/yyyy; o que vem depois da data (como " - SEG") é ignorado.
	public static Date montaDatapartirString(String data) {
		return montaData(formato_usuario_data, data);
	}

	private static Date montaData(SimpleDateFormat formato, String data) {
		try {
			// Parsing is lenient by default, so an impossible date such as "31/02/2016" becomes 2
			// March 2016 and does not fail. A real parse failure shows the dialog and gives the
			// caller null.
			return formato.parse(data.trim());
		} catch (ParseException e) {
			JOptionPane.showMessageDialog(null, "Validacao - erro 1, data inválida ! \n"+ e.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
			return null;
		}
	}

	public static Date somaDias(Date data, int dias) {
		Calendar c = Calendar.getInstance();
		c.setTime(data);
		// Negative dias move backward, and month and year boundaries roll over: 30/01/2016 plus 3
		// days is 02/02/2016.
		c.add(Calendar.DAY_OF_MONTH, dias);
		return c.getTime();
	}

	public static String getCurrenttimeAno() {
		return Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
	}

	public static String preencheZerosEsquerda(int valor, int tamanho) {
		// Pads to at least tamanho digits and never cuts: (3, 2) gives "03" and (123, 2) gives
		// "123".
		return String.format("%0" + tamanho + "d", valor);
	}

	/****************************** HORAS ***********************************************/
	// Soma a parcela (HH:MM, HH:MM:SS ou negativa como -00:30:00) ao total HH:MM:SS, que pode passar de 24 h.
	public static String Horas_Somatoria(String total, String parcela) {
		long segundos = segundos(total) + segundos(parcela);
		long s = Math.abs(segundos);
		// Works in signed seconds and prints the absolute value with a leading minus. "01:30:00"
		// plus "-00:30:00" is 5400 - 1800 = 3600, shown as "01:00:00". "00:10:00" plus "-00:30:00"
		// is -1200, shown as "-00:20:00".
		return (segundos < 0 ? "-" : "") + String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
	}

	private static long segundos(String hora) {
		String h = hora.trim();
		int sinal = h.startsWith("-") ? -1 : 1;
		String [] partes = h.replace("-", "").split(":");
		long segundos = 0;
		for (int i = 0; i < 3; i++) {
			// Missing fields count as zero and fields after the third are ignored: "01:30" builds
			// 1, then 90, then 5400 seconds. A non-numeric field throws NumberFormatException.
			segundos = segundos * 60 + (i < partes.length ? Long.parseLong(partes[i]) : 0);
		}
		return sinal * segundos;
	}
}
