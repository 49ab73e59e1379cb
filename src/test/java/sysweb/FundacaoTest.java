/*
 * Checks shared pieces the screens lean on. It covers the security lock refusing today, date and
 * hour arithmetic in Validacao, the digit and length limits of a text document, and the schema
 * switch applied through Conexao.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.swing.SwingUtilities;
import javax.swing.text.Document;

import org.junit.jupiter.api.Test;

class FundacaoTest {

	@Test
	void travaRecusaHoje() throws Exception {
		Dialogos.limpar();
		// na tela, como o botão do login a chama: um diálogo modal aberto fora dela pode não voltar
		int[] r = new int[1];
		// The one-element array carries the int result out of the lambda.
		SwingUtilities.invokeAndWait(() -> r[0] = new Trava().Trava());
		assertEquals(1, r[0]);
		assertTrue(Dialogos.houve("Trava de segurança do sistema expirou"));
	}

	@Test
	void datasDaValidacao() {
		// Month 0 rolls back to December of the previous year, and the 2016 and 2015 pairs compare
		// February in a leap and a common year.
		assertEquals("2015-12-31", Validacao.GetDataUltimoDiaString(2016, 0));
		assertEquals("2016-02-29", Validacao.GetDataUltimoDiaString(2016, 2));
		assertEquals("2015-02-28", Validacao.GetDataUltimoDiaString(2015, 2));
		assertEquals("2016-01-05", Validacao.formato_postgres_data.format(Validacao.montaDatapartirString("05/01/2016 - TER")));
		assertEquals("2016-03-01", Validacao.formato_postgres_data.format(
				Validacao.somaDias(Validacao.montaDatapartirStringAnoMesDia("2016-02-29"), 1)));
		assertEquals("02", Validacao.TabelaDisplay("Fevereiro", "meses", 0));
		assertEquals("A", Validacao.TabelaDisplay("Analítico", "Analitico_Sintetico", 0));
	}

	@Test
	void somaDeHoras() {
		// Hours do not wrap at 24: 23:30 plus 1:45 gives 25:15. A total below zero keeps its minus
		// sign.
		assertEquals("25:15:00", Validacao.Horas_Somatoria("23:30:00", "01:45"));
		assertEquals("00:30:00", Validacao.Horas_Somatoria("01:00:00", "-00:30:00"));
		assertEquals("-00:15:30", Validacao.Horas_Somatoria("00:00:00", "-00:15:30"));
	}

	@Test
	void documentoLimitaTamanhoEDigitos() throws Exception {
		// 12a is refused whole, not just its letter. 45 at offset 3 would make five characters,
		// one over the limit of 4, so only 123 stays.
		Document d = Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1);
		d.insertString(0, "12a", null);
		d.insertString(0, "123", null);
		d.insertString(3, "45", null);
		assertEquals("123", d.getText(0, d.getLength()));
	}

	@Test
	void conexaoExecutaOSearchPathDado() throws Exception {
		new Conexao().setempresa("set search_path=finan_anterior;");
		try (Connection con = Conexao.obterConexao(); ResultSet rs = con.createStatement().executeQuery("show search_path")) {
			rs.next();
			assertEquals("finan_anterior", rs.getString(1));
		} finally {
			// Done in finally so that a failed assertion still leaves the search path on public
			// for later tests.
			new Conexao().setempresa("set search_path=public;");
		}
	}
}
