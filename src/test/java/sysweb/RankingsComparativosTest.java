/*
 * Runs the vehicle and driver rankings and the company comparison through their Visualizar and
 * Imprimir buttons. The rows they read are rebuilt by dadosRanking and dadosComparativo, each
 * deleting its own date range and keys first. Visualizar results are read from the screen's
 * JTable, and Imprimir results are read from the text of the last report. Each button click clears
 * the recorded dialogs, so Dialogos.mensagens holds only the messages of that click.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * Rankings de veículo (JFin90997) e de motorista (JFin91997) e o comparativo das empresas 9 e 10
 * (JFin90998), abertos como o menu os abre.
 */
class RankingsComparativosTest {

	/**
	 * The expected messages after a valid run: the confirmation alone, with no error after it.
	 */
	static final List<String> CONFIRMA = Arrays.asList("Confirma Relatório ?");

	// empresa 9701, 01 e 02/03/2016: quantidade RKA1001 > 1002 > 1003, raio 1002 > 1003 > 1001,
	// viagens 1003 > 1001 > 1002; o movimento escravo ('94') do RKA1003 fica de fora
	static void dadosRanking() throws Exception {
		Banco.executar(
				"delete from scemovveic where id_origem in (select id_arquivo from scerfrota where data_emissao between '2016-03-01' and '2016-03-02')",
				"delete from scerfrota where data_emissao between '2016-03-01' and '2016-03-02'",
				"delete from sceveic where placa like 'RKA%'",
				"delete from sceemp where codigo_empresa = 9701",
				"delete from scemotoris where cpf like '970000000%'",
				"insert into sceemp (codigo_empresa, razao) values (9701, 'FROTA RANKING')",
				"insert into sceveic (placa, cod_empresa, unidade) values ('RKA1001', 9701, '01'), ('RKA1002', 9701, '01'), ('RKA1003', 9701, '01')",
				"insert into scemotoris (cpf, motorista) values ('97000000001', 'MOTORISTA A'), ('97000000002', 'MOTORISTA B'), ('97000000003', 'MOTORISTA C')",
				mov("RKA1001", "2016-03-01", "04", "97000000001", 2, 200, 5),
				mov("RKA1001", "2016-03-02", "04", "97000000001", 2, 100, 5),
				mov("RKA1002", "2016-03-01", "04", "97000000002", 2, 200, 30),
				mov("RKA1003", "2016-03-02", "04", "97000000003", 8, 100, 20),
				mov("RKA1003", "2016-03-01", "94", "97000000003", 50, 1000, 1000));
	}

	// empresas 9 e 10 nos dias programados 02 e 03/05/2011 (a 9 não rodou no dia 03)
	static void dadosComparativo() throws Exception {
		Banco.executar(
				"delete from scemovveic where id_origem in (select id_arquivo from scerfrota where data_emissao between '2011-05-02' and '2011-05-03')",
				"delete from scerfrota where data_emissao between '2011-05-02' and '2011-05-03'",
				"delete from opec0270 where data_programa between '2011-05-02' and '2011-05-03'",
				"delete from sceveic where placa in ('CMP0009', 'CMP0010')",
				"delete from scemotoris where cpf = '98000000001'",
				"delete from scetabela where codigo = 9801",
				"insert into opec0270 values ('2011-05-02'), ('2011-05-03')",
				"insert into sceveic (placa, cod_empresa, unidade) values ('CMP0009', 9, '01'), ('CMP0010', 10, '01')",
				"insert into scemotoris (cpf, motorista) values ('98000000001', 'MOTORISTA D')",
				"insert into scetabela (codigo, descricao) values (9801, 'TABELA')",
				mov("CMP0009", "2011-05-02", "04", "98000000001", 2, 100, 50),
				mov("CMP0009", "2011-05-02", "04", "98000000001", 1, 50, 25),
				mov("CMP0010", "2011-05-02", "04", "98000000001", 4, 80, 90),
				mov("CMP0010", "2011-05-03", "04", "98000000001", 2, 60, 30));
	}

	static String mov(String placa, String data, String tipo, String cpf, int frente, int quantidade, int km) {
		// Writes header and movement in one statement: the CTE inserts the header and feeds its
		// new id_arquivo into the movement. Every movement uses table 9801.
		return "with r as (insert into scerfrota (data_emissao, placa) values ('" + data + "', '" + placa
				+ "') returning id_arquivo) insert into scemovveic (id_origem, tipo, motorista, cod_tabela, frente, quantidade, km_real)"
				+ " select id_arquivo, '" + tipo + "', '" + cpf + "', 9801, " + frente + ", " + quantidade + ", " + km + " from r";
	}

	@SuppressWarnings("unchecked")
	static <T extends Component> T achar(Container c, Class<T> tipo, String texto) {
		for (Component filho : c.getComponents()) {
			if (tipo.isInstance(filho) && (texto == null
					|| filho instanceof AbstractButton && ((AbstractButton) filho).getText().trim().equals(texto)
					|| filho instanceof JComboBox && ((JComboBox<?>) filho).getItemAt(0).equals(texto))) {
				return (T) filho;
			}
			if (filho instanceof Container) {
				T t = achar((Container) filho, tipo, texto);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	static void clicar(Window w, String botao) throws Exception {
		// Cleared just before the click, so Dialogos.mensagens reflects only what this button
		// caused.
		Dialogos.limpar();
		AbstractButton b = achar(w, AbstractButton.class, botao);
		SwingUtilities.invokeAndWait(b::doClick);
	}

	static void escolher(Window w, String primeiro, String item) throws Exception {
		// The combo box is found by its first item, then switched to the given item.
		JComboBox<?> combo = achar(w, JComboBox.class, primeiro);
		SwingUtilities.invokeAndWait(() -> combo.setSelectedItem(item));
	}

	static List<List<String>> linhas(Window w) {
		JTable t = achar(w, JTable.class, null);
		List<List<String>> linhas = new ArrayList<List<String>>();
		for (int i = 0; i < t.getRowCount(); i++) {
			List<String> linha = new ArrayList<String>();
			for (int j = 0; j < t.getColumnCount(); j++) {
				// String.valueOf turns a null cell into the text null, not an empty string.
				linha.add(String.valueOf(t.getValueAt(i, j)));
			}
			linhas.add(linha);
		}
		return linhas;
	}

	static String n(String valor) {
		// Formats like the printed report, with two decimals and grouping in the default locale.
		// So n("22.5") and n("22.50") give the same text.
		return new DecimalFormat("#,##0.00").format(new BigDecimal(valor));
	}

	static void contem(List<String> textos, String... trecho) {
		// The fragments must appear consecutively and in this order in the report text. The whole
		// text is the failure message.
		assertTrue(Collections.indexOfSubList(textos, Arrays.asList(trecho)) >= 0, textos.toString());
	}

	@Test
	void rankingVeiculoVisualizarOrdenaPeloRanking() throws Exception {
		dadosRanking();
		JFin90997 tela = new JFin90997();
		SwingUtilities.invokeAndWait(tela::criarTelaJFin90997);
		Telas.periodo(JFin90997.Formdata_inicio, JFin90997.Formdata_final, "01/03/2016", "02/03/2016");
		Telas.empresa(tela, "9701");
		escolher(tela.frame, "01-Quantidade", "02-Raio Medio");
		clicar(tela.frame, "Visualizar");
		assertEquals(CONFIRMA, Dialogos.mensagens);
		// On screen, plates show a hyphen and trips are padded to three digits. Ordered by km: 30,
		// 20, 10.
		assertEquals(Arrays.asList(
				Arrays.asList("001", "RKA-1002", "200", "30", "002"),
				Arrays.asList("002", "RKA-1003", "100", "20", "008"),
				Arrays.asList("003", "RKA-1001", "300", "10", "004")), linhas(tela.frame));
		tela.frame.dispose();
	}

	@Test
	void rankingVeiculoImprimirMostraORelatorio() throws Exception {
		dadosRanking();
		JFin90997 tela = new JFin90997();
		SwingUtilities.invokeAndWait(tela::criarTelaJFin90997);
		Telas.periodo(JFin90997.Formdata_inicio, JFin90997.Formdata_final, "01/03/2016", "02/03/2016");
		Telas.empresa(tela, "9701");
		escolher(tela.frame, "01-Quantidade", "03-Viagens");
		clicar(tela.frame, "Imprimir");
		assertEquals(CONFIRMA, Dialogos.mensagens);
		List<String> textos = Relatorios.textos(Relatorios.ultimo());
		contem(textos, "FROTA RANKING");
		contem(textos, "Ranking de Coleta Veículos - Viagens  PERÍODO de  01/03/2016  a  02/03/2016");
		// The printed report shows the plate without a hyphen and the trips unpadded. Ordered by
		// trips: 8, 4, 2.
		contem(textos, "001", "RKA1003", n("100"), n("20"), "8", "002", "RKA1001", n("300"), n("10"), "4",
				"003", "RKA1002", n("200"), n("30"), "2");
		tela.frame.dispose();
	}

	@Test
	void rankingMotoristaVisualizarOrdenaPeloRanking() throws Exception {
		dadosRanking();
		JFin91997 tela = new JFin91997();
		SwingUtilities.invokeAndWait(tela::criarTelaJFin91997);
		Telas.periodo(JFin91997.Formdata_inicio, JFin91997.Formdata_final, "01/03/2016", "02/03/2016");
		Telas.empresa(tela, "9701");
		escolher(tela.f, "01-Quantidade", "03-Viagens");
		clicar(tela.f, "Visualizar");
		assertEquals(CONFIRMA, Dialogos.mensagens);
		assertEquals(Arrays.asList(
				Arrays.asList("001", "MOTORISTA C", "100", "20", "008"),
				Arrays.asList("002", "MOTORISTA A", "300", "10", "004"),
				Arrays.asList("003", "MOTORISTA B", "200", "30", "002")), linhas(tela.f));
		tela.f.dispose();
	}

	@Test
	void rankingMotoristaImprimirMostraORelatorio() throws Exception {
		dadosRanking();
		JFin91997 tela = new JFin91997();
		SwingUtilities.invokeAndWait(tela::criarTelaJFin91997);
		Telas.periodo(JFin91997.Formdata_inicio, JFin91997.Formdata_final, "01/03/2016", "02/03/2016");
		Telas.empresa(tela, "9701");
		escolher(tela.f, "01-Quantidade", "02-Raio Medio");
		clicar(tela.f, "Imprimir");
		assertEquals(CONFIRMA, Dialogos.mensagens);
		List<String> textos = Relatorios.textos(Relatorios.ultimo());
		contem(textos, "Ranking de Coleta Motorista - Raio Médio  PERÍODO de  01/03/2016  a  02/03/2016");
		contem(textos, "001", "MOTORISTA B", n("200"), n("30"), "2", "002", "MOTORISTA C", n("100"), n("20"), "8",
				"003", "MOTORISTA A", n("300"), n("10"), "4");
		tela.f.dispose();
	}

	@Test
	void rankingMotoristaSemEmpresaERecusado() throws Exception {
		JFin91997 tela = new JFin91997();
		SwingUtilities.invokeAndWait(tela::criarTelaJFin91997);
		Telas.periodo(JFin91997.Formdata_inicio, JFin91997.Formdata_final, "01/03/2016", "02/03/2016");
		clicar(tela.f, "Visualizar");
		// The confirmation comes before the missing-company check, so both messages appear in this
		// order.
		assertEquals(Arrays.asList("Confirma Relatório ?", "Selecione Empresa Irregular"), Dialogos.mensagens);
		tela.f.dispose();
	}

	@Test
	void comparativoVisualizarUmaLinhaPorDiaProgramado() throws Exception {
		dadosComparativo();
		JFin90998 tela = new JFin90998();
		SwingUtilities.invokeAndWait(tela::criarTelaJFin90998);
		Telas.periodo(JFin90998.Formdata_inicio, JFin90998.Formdata_final, "02/05/2011", "03/05/2011");
		clicar(tela.f, "Visualizar");
		assertEquals(CONFIRMA, Dialogos.mensagens);
		assertEquals(Arrays.asList(
				Arrays.asList("02/05/2011", "150", "25.00", "3", "80", "22.50", "4"),
				Arrays.asList("03/05/2011", "0", "0", "0", "60", "15.00", "2")), linhas(tela.f));
		tela.f.dispose();
	}

	@Test
	void comparativoImprimirPreencheOsDoisSubrelatorios() throws Exception {
		dadosComparativo();
		JFin90998 tela = new JFin90998();
		SwingUtilities.invokeAndWait(tela::criarTelaJFin90998);
		Telas.periodo(JFin90998.Formdata_inicio, JFin90998.Formdata_final, "02/05/2011", "03/05/2011");
		clicar(tela.f, "Imprimir");
		assertEquals(CONFIRMA, Dialogos.mensagens);
		List<String> textos = Relatorios.textos(Relatorios.ultimo());
		// Both companies' figures for a day follow each other in one run of text. Day 03 lists
		// only company 10's values.
		contem(textos, "02/05/2011", n("150"), n("25"), "3", n("80"), n("22.5"), "4",
				"03/05/2011", n("60"), n("15"), "2");
		tela.f.dispose();
	}

	@Test
	void comparativoPeriodoInvertidoERecusado() throws Exception {
		JFin90998 tela = new JFin90998();
		SwingUtilities.invokeAndWait(tela::criarTelaJFin90998);
		Telas.periodo(JFin90998.Formdata_inicio, JFin90998.Formdata_final, "03/05/2011", "02/05/2011");
		clicar(tela.f, "Visualizar");
		// An end date before the start is refused after the confirmation, with no rows read.
		assertEquals(Arrays.asList("Confirma Relatório ?", "Período Relatório Irregular"), Dialogos.mensagens);
		tela.f.dispose();
	}
}
