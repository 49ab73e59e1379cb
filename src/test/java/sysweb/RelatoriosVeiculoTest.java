/*
 * Seeds the database with companies 961 and 962 and their vehicles, fuelings, fleet receipts and
 * vehicle movements. It then drives the report screens JFin90994, JFin90996 and JFin90999 on the
 * Swing event thread and checks the texts of the report each button opens. Each test keeps its
 * frame in tela so fechar can dispose it, and both dados and fechar call Relatorios.ultimo to
 * close viewers left open. The refusal tests expect no report and a dialog message instead.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.text.DecimalFormat;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.sf.jasperreports.engine.JasperPrint;

class RelatoriosVeiculoTest {

	/**
	 * Frame of the screen under test, disposed in fechar; stays null if a test fails before
	 * opening one.
	 */
	private JFrame tela;

	@BeforeEach
	void dados() throws Exception {
		Dialogos.limpar();
		// Closes viewers left by an earlier test so clicar cannot pick up their report.
		Relatorios.ultimo();
		// Deletes run before inserts so a rerun starts from the same rows. The scemovveic insert
		// joins scerfrota on date and plate and takes id_arquivo as id_origem, so it must follow
		// the scerfrota insert. Besides the March movements of types 04 and 94 for company 961,
		// one movement falls in April and one belongs to company 962, and the period and company
		// filters must drop both.
		Banco.executar("delete from scemovveic where nr_ticket like 'T96%'",
				"delete from scerfrota where placa like 'RLA%'",
				"delete from sceabastec where placa like 'RLA%'",
				"delete from sceveic where placa like 'RLA%'",
				"delete from sceemp where codigo_empresa in (961, 962)",
				"delete from scemotoris where cpf = '96100000001'",
				"delete from scebomba where codigo = 961",
				"delete from scefor where codigo = 961",
				"delete from scetipocomb where codigo = 961",
				"delete from scetabela where codigo = 961",
				"insert into sceemp values (961, 'TRANSPORTES RLA', '11222333000144', 'RUA DA FROTA 1', 'SOROCABA', '18000000', 'SP'),"
						+ " (962, 'OUTRA RLA', '', '', '', '', '')",
				"insert into scemotoris (cpf, motorista) values ('96100000001', 'MOTORISTA RLA')",
				"insert into scebomba values (961, 'BOMBA RLA')",
				"insert into scefor values (961, 'POSTO RLA')",
				"insert into scetipocomb values (961, 'DIESEL')",
				"insert into scetabela (codigo, descricao) values (961, 'TABELA RLA')",
				"insert into sceveic (placa, cod_empresa, unidade) values ('RLA1A01', 961, '01'), ('RLA1B02', 961, '01'), ('RLA2C03', 962, '01')",
				"insert into sceabastec (data, placa, motorista, abastecimento, fornecedor, combustivel, quantidade, valor, km_ant, kmm, km_rodado) values "
						+ "('2016-03-20', 'RLA1A01', '96100000001', '2', 961, 961, 20, 70, 2400, 2600, 200),"
						+ "('2016-03-05', 'RLA1A01', '96100000001', '1', 961, 961, 40, 140, 2000, 2400, 400),"
						+ "('2016-03-10', 'RLA1B02', '96100000001', '2', 961, 961, 50, 175, 1000, 1500, 500),"
						+ "('2016-03-25', 'RLA1B02', '96100000001', '2', 961, 961, 30, 105, 1500, 1800, 300),"
						+ "('2016-04-02', 'RLA1A01', '96100000001', '2', 961, 961, 10, 35, 2600, 2700, 100),"
						+ "('2016-03-06', 'RLA2C03', '96100000001', '1', 961, 961, 60, 210, 500, 900, 400)",
				"insert into scerfrota (cod_empresa, data_emissao, placa) values (961, '2016-03-12', 'RLA1B02'), (961, '2016-03-15', 'RLA1A01'),"
						+ " (961, '2016-03-03', 'RLA1A01'), (961, '2016-03-01', 'RLA1B02'), (961, '2016-04-05', 'RLA1A01'), (962, '2016-03-10', 'RLA2C03')",
				"insert into scemovveic (id_origem, tipo, motorista, cod_tabela, quantidade, nr_ticket) select id_arquivo, t.tipo, '96100000001', 961, 10, t.ticket"
						+ " from scerfrota join (values ('2016-03-12'::date, 'RLA1B02', '04', 'T961-1'), ('2016-03-15', 'RLA1A01', '04', 'T961-2'),"
						+ " ('2016-03-03', 'RLA1A01', '94', 'T961-3'), ('2016-03-01', 'RLA1B02', '94', 'T961-4'), ('2016-04-05', 'RLA1A01', '04', 'T961-5'),"
						+ " ('2016-03-10', 'RLA2C03', '04', 'T962-6')) t (d, p, tipo, ticket) on data_emissao = t.d and placa = t.p");
	}

	@AfterEach
	void fechar() throws Exception {
		if (tela != null) {
			SwingUtilities.invokeAndWait(tela::dispose);
		}
		Relatorios.ultimo();
	}

	@Test
	void abastecimentoAnaliticoListaOsAbastecimentosDaEmpresaNoPeriodo() throws Exception {
		JFin90994 t = abrir90994("961", "01/03/2016", "31/03/2016");
		assertEquals("TRANSPORTES RLA", ((JTextField) Telas.campo(t, "Formempresa")).getText());
		List<String> r = visualizar(t, "jButtonEmpresasBalancete");
		assertTrue(r.contains("MOVIMENTO DE ABASTECIMENTO DE VEÍCULO PERÍODO de  01/03/2016  a  31/03/2016"));
		assertTrue(r.contains("TRANSPORTES RLA"));
		// Company 961 in March keeps the 03-05 and 03-20 fuelings of RLA1A01 and both fuelings of
		// RLA1B02; the 04-02 one is out of the period and RLA2C03 belongs to 962.
		assertEquals(List.of("RLA1A01", "RLA1A01", "RLA1B02", "RLA1B02"), comecando(r, "RLA"));
		// Rows run by plate then date: the 03-05 fueling of type 1 shows the supplier, and the
		// type 2 fuelings show the pump.
		assertEquals(List.of("POSTO RLA /DIESEL", "BOMBA RLA /DIESEL", "BOMBA RLA /DIESEL", "BOMBA RLA /DIESEL"), comecando(r, "POSTO", "BOMBA"));
	}

	@Test
	void abastecimentoSinteticoSomaPorPlaca() throws Exception {
		JFin90994 t = abrir90994("961", "01/03/2016", "31/03/2016");
		SwingUtilities.invokeAndWait(() -> JFin90994.Formtipo_relatorio.setSelectedItem("Sintético"));
		List<String> r = visualizar(t, "jButtonEmpresasBalancete");
		assertTrue(r.contains("RESUMO ABASTECIMENTO DE VEÍCULO PERÍODO de  01/03/2016  a  31/03/2016"));
		// placa interna e externa são linhas à parte
		assertEquals(List.of("RLA1A01", "RLA1A01", "RLA1B02"), comecando(r, "RLA"));
		int i = r.indexOf("RLA1B02");
		// RLA1B02 in March sums two fuelings: km from 1000 to 1800, 800 km run, quantity 50 + 30 =
		// 80, 800 / 80 = 10, and value 175 + 105 = 280.
		assertEquals(List.of("RLA1B02", n("#,##0", 1000), n("#,##0", 1800), n("#,##0", 800), n("#,##0.00", 80), n("#,##0.00", 10),
				n("#,##0.00", 280)), r.subList(i, i + 7));
	}

	@Test
	void movimentoVeiculoTipo04PorVeiculoEPorData() throws Exception {
		JFin90996 t = new JFin90996();
		SwingUtilities.invokeAndWait(t::criarTelaJFin90996);
		tela = t.f;
		Telas.empresa(t, "961");
		assertEquals("TRANSPORTES RLA", JFin90996.Formrazao.getText());
		Telas.periodo(JFin90996.Formdata_inicio, JFin90996.Formdata_final, "01/03/2016", "31/03/2016");
		List<String> r = visualizar(t, "jButtonEmpresasBalancete");
		assertTrue(r.contains("BOLETIM DE TRANSPORTE  PERÍODO de  01/03/2016  a  31/03/2016"));
		// Type 04 tickets of 961 in March are T961-1 (03-12, RLA1B02) and T961-2 (03-15, RLA1A01);
		// the first button orders them by vehicle, the date button by emission date.
		assertEquals(List.of("T961-2", "T961-1"), comecando(r, "T96"));
		assertEquals(List.of("T961-1", "T961-2"), comecando(visualizar(t, "jButtonEmpresasdata"), "T96"));
	}

	@Test
	void movimentoVeiculoEscravoTipo94ComEmpresaDoCadastro() throws Exception {
		JFin90999 t = new JFin90999();
		SwingUtilities.invokeAndWait(t::criarTelaJFin90999);
		tela = t.f;
		// The company comes from the lookup grid instead of a typed code: the row whose first
		// column is 961 is selected, and the Exportar Código button in the grid's panel is
		// clicked.
		JButton lookup = (JButton) Telas.campo(t, "jButtonLookupEmpresa");
		SwingUtilities.invokeAndWait(lookup::doClick);
		JTable grid = (JTable) Telas.campo(t, "jTableLookupEmpresa");
		// Selection and click run in one event-thread task, so the button sees the selected row.
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < grid.getRowCount(); i++) {
				if (grid.getValueAt(i, 0).equals("961")) {
					grid.setRowSelectionInterval(i, i);
				}
			}
			for (Component c : ((JPanel) SwingUtilities.getAncestorOfClass(JPanel.class, grid)).getComponents()) {
				if (c instanceof JButton && "Exportar Código".equals(((JButton) c).getText())) {
					((JButton) c).doClick();
				}
			}
		});
		assertEquals("TRANSPORTES RLA", JFin90999.Formrazao.getText());
		Telas.periodo(JFin90999.Formdata_inicio, JFin90999.Formdata_final, "01/03/2016", "31/03/2016");
		List<String> r = visualizar(t, "jButtonEmpresasBalancete");
		assertTrue(r.contains("BOLETIM DE MOVIMENTO  - VEÍCULO ESCRAVO PERÍODO de  01/03/2016  a  31/03/2016"));
		// Type 94 tickets are T961-3 (03-03, RLA1A01) and T961-4 (03-01, RLA1B02), so vehicle
		// order and date order come out reversed.
		assertEquals(List.of("T961-3", "T961-4"), comecando(r, "T96"));
		assertEquals(List.of("T961-4", "T961-3"), comecando(visualizar(t, "jButtonEmpresasdata"), "T96"));
	}

	@Test
	void semEmpresaNaoHaRelatorio() throws Exception {
		JFin90994 a = new JFin90994();
		SwingUtilities.invokeAndWait(a::criarTelaJFin90994);
		tela = a.f;
		Telas.periodo(JFin90994.Formdata_inicio, JFin90994.Formdata_final, "01/03/2016", "31/03/2016");
		// No company was typed, so the click must open no viewer.
		assertNull(clicar(a, "jButtonEmpresasBalancete"));
		assertTrue(Dialogos.houve("Selecione Empresa"));
		// The first screen is closed here because tela is reassigned below and fechar only
		// disposes the last frame.
		SwingUtilities.invokeAndWait(a.f::dispose);

		// Cleared again so the second check is not met by the first screen's message.
		Dialogos.limpar();
		JFin90996 b = new JFin90996();
		SwingUtilities.invokeAndWait(b::criarTelaJFin90996);
		tela = b.f;
		Telas.periodo(JFin90996.Formdata_inicio, JFin90996.Formdata_final, "01/03/2016", "31/03/2016");
		assertNull(clicar(b, "jButtonEmpresasdata"));
		assertTrue(Dialogos.houve("Selecione Empresa Irregular"));
	}

	@Test
	void periodoInvertidoRecusado() throws Exception {
		// Start date after end date: the click must open no viewer.
		JFin90994 t = abrir90994("961", "31/03/2016", "01/03/2016");
		assertNull(clicar(t, "jButtonEmpresasBalancete"));
		assertTrue(Dialogos.houve("Período Relatório Irregular"));
	}

	/**
	 * Builds the screen on the event thread and records its frame. It then types the company and
	 * fires focusLost, which fills the Formempresa field checked in the first test, and finally
	 * sets the period.
	 */
	private JFin90994 abrir90994(String empresa, String inicio, String fim) throws Exception {
		JFin90994 t = new JFin90994();
		SwingUtilities.invokeAndWait(t::criarTelaJFin90994);
		tela = t.f;
		Telas.empresa(t, empresa);
		Telas.periodo(JFin90994.Formdata_inicio, JFin90994.Formdata_final, inicio, fim);
		return t;
	}

	// clica e devolve o relatório que o visualizador abriu (ou null)
	private static JasperPrint clicar(Object tela, String botao) throws Exception {
		JButton b = (JButton) Telas.campo(tela, botao);
		// invokeAndWait returns only after doClick has run, so ultimo sees only a viewer opened
		// during the click itself.
		SwingUtilities.invokeAndWait(b::doClick);
		return Relatorios.ultimo();
	}

	private static List<String> visualizar(Object tela, String botao) throws Exception {
		JasperPrint p = clicar(tela, botao);
		// A refused click fails with Dialogos.mensagens as its message, showing why no report
		// opened.
		assertNotNull(p, String.valueOf(Dialogos.mensagens));
		return Relatorios.textos(p);
	}

	private static List<String> comecando(List<String> textos, String... inicios) {
		// Keeps, in report order, the texts that start with any of the given prefixes; null texts
		// are skipped.
		return textos.stream().filter(t -> t != null && List.of(inicios).stream().anyMatch(t::startsWith)).collect(Collectors.toList());
	}

	private static String n(String padrao, double v) {
		// Formats with the JVM's default locale, so 1000 with #,##0 gives 1,000 under an English
		// locale and 1.000 under a Brazilian one.
		return new DecimalFormat(padrao).format(v);
	}
}
