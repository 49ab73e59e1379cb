/*
 * Exercises the two vehicle-movement screens against seeded fleet data. One writes type 04
 * movements and the other type 94, and each saved movement gets a header row in scerfrota, linked
 * by id_origem. Every test starts from the data rebuilt in dados and ends with all windows
 * disposed, because the screens keep their fields in static members shared between instances. Work
 * on the screens runs through ed on the event thread, and keys go directly to the screen's
 * listener. Stored values are then checked with single-string SQL aggregates.
 */
package sysweb;

import static java.awt.event.KeyEvent.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// JFin95114 (tipo "04") e JFin95115 (tipo "94") abertos como o menu Movimento os abre.
class MovimentoVeiculoTest {

	/**
	 * Prefix for header rows; each test appends its own VALUES list.
	 */
	static final String PAI = "insert into scerfrota (id_arquivo, cod_empresa, data_emissao, placa, agencia, operacao_fiscal) values ";
	/**
	 * Prefix for movement rows; id_origem must match an id_arquivo inserted with PAI.
	 */
	static final String MOV = "insert into scemovveic (nr_registro, id_origem, tipo, motorista, cod_tabela, frente, quantidade, km_real,"
			+ " data_entrada, placa_veiculo, atualizado) values ";

	@BeforeEach
	void dados() throws Exception {
		Dialogos.limpar();
		Banco.executar("delete from scemovveic", "delete from scerfrota", "delete from sceveic_motoris", "delete from sceveic",
				"delete from scemotoris", "delete from scetabela",
				"delete from sceemp where codigo_empresa = 951", "delete from scetipov where codigo = 951",
				"delete from scemarca where codigo = 951", "delete from scefor where codigo = 1", "delete from scecodfi where codigo_fiscal = 1",
				"insert into sceemp (codigo_empresa, razao) values (951, 'EMPRESA')",
				"insert into scetipov values (951, 'CAMINHAO')", "insert into scemarca values (951, 'MARCA')",
				"insert into scefor values (1, 'COLETA UM')", "insert into scecodfi values (1, 'CANA')",
				"insert into scemotoris (cpf, motorista, cod_empresa, turno, ativo) values ('95100000001', 'CARLOS', 951, '01', 'S'),"
						+ " ('95100000002', 'ANTONIO', 951, '02', 'S'), ('95100000003', 'BENEDITO', 951, '01', 'S')",
				"insert into sceveic (placa, tipo, marca, grupo_conta, km) values ('AAA1111', 951, 951, '01', 1000),"
						+ " ('BBB2222', 951, 951, '01', 2000), ('CCC3333', 951, 951, '01', 3000)",
				"insert into sceveic_motoris values ('AAA1111', '95100000001'), ('AAA1111', '95100000002'), ('BBB2222', '95100000003')",
				"insert into scetabela values (2, 'TABELA DOIS', 10, 5), (3, 'TABELA TRES', 20, 7), (5, 'TABELA CINCO', 30, 9)");
	}

	@AfterEach
	void fecha() throws Exception {
		// Closes every window, lookup windows included, so no screen or dialog carries over into
		// the next test.
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	@Test
	void incluiComVeiculoEMotoristaDosLookups() throws Exception {
		JFin95114 tela = new JFin95114();
		ed(() -> tela.criarTela95114());
		ed(() -> ((JButton) Telas.campo(tela, "jButtonLookupEventos")).doClick());
		// Row 0 of the vehicle lookup is exported, and the driver lookup that follows is limited
		// to that vehicle.
		ed(() -> exporta("Veiculos/Maquinas", 0));
		ed(() -> ((JButton) Telas.campo(tela, "jButtonLookupMovimento")).doClick());
		// só os dois motoristas ativos da placa escolhida, por turno
		ed(() -> assertEquals(2, exporta("Motorista ", 1)));
		ed(() -> {
			assertEquals("ANTONIO", JFin95114.Formpadrao.getText());
			JFin95114.FormqualFaixa.setText("M");
			JFin95114.Formfrente.setText("2");
			t(tela, "Formquantidade").setText("12.50");
			t(tela, "Formkm_real").setText("30");
			// passa pela tabela (2, preço 5): o valor é preço x quantidade
			Telas.sair(t(tela, "FormcodigoTabela"));
			tecla(tela, t(tela, "Formcodigo"), VK_F2);
		});
		assertEquals("1", Banco.valor("select count(*) from scerfrota"));
		// Value 62.50 is 12.50 x 5 from table 2. The header gets the same plate as the movement.
		assertEquals("04|95100000002|AAA1111|2|2|12.50|30.00|M|AAA1111|9|1|1|62.50", Banco.valor("select concat_ws('|', m.tipo,"
				+ " m.motorista, m.placa_veiculo, m.cod_tabela, m.frente, m.quantidade, m.km_real, m.atualizado, r.placa, r.cod_empresa,"
				+ " r.agencia, r.operacao_fiscal, m.valor) from scemovveic m join scerfrota r on m.id_origem = r.id_arquivo"));
		// After inclusion the code field shows the new registration number.
		assertEquals(Banco.valor("select nr_registro from scemovveic"), t(tela, "Formcodigo").getText());
	}

	@Test
	void carregaPorCodigoComEnterEAltera() throws Exception {
		Banco.executar(PAI + "(95101, 9, '2017-05-02', 'AAA1111', 1, 1)",
				MOV + "(95101, 95101, '94', '95100000001', 3, 4, 8, 5, '2017-05-02', 'AAA1111', 'T')");
		JFin95115 tela = new JFin95115();
		ed(() -> tela.criarTela95115());
		ed(() -> {
			t(tela, "Formcodigo").setText("95101");
			tecla(tela, t(tela, "Formcodigo"), VK_ENTER);
			// Loading by code fills names looked up from the driver, price table, supplier and
			// fiscal code, and the display field shows the registration number.
			assertEquals("CARLOS|TABELA TRES|COLETA UM|CANA|T|8.00|95101", JFin95115.Formpadrao.getText() + "|"
					+ JFin95115.FormdescricaoTabela.getText() + "|" + JFin95115.Formrazao.getText() + "|" + JFin95115.Formnatureza1.getText()
					+ "|" + JFin95115.FormqualFaixa.getText() + "|" + t(tela, "Formquantidade").getText() + "|" + JFin95115.Formveic.getText());
			t(tela, "Formquantidade").setText("9.50");
			JFin95115.Formdata_entrada.setValue(Validacao.montaDatapartirString("03/05/2017"));
			// The date change reaches both the movement's entry date and the header's issue date.
			// The value becomes 9.50 x 7 = 66.50.
			tecla(tela, t(tela, "Formcodigo"), VK_F2);
		});
		assertTrue(Dialogos.houve("Confirma Alteração"));
		// tabela 3, preço 7
		assertEquals("1|9.50|2017-05-03|2017-05-03|AAA1111|AAA1111|66.50", Banco.valor("select concat_ws('|', count(*),"
				+ " max(m.quantidade), max(m.data_entrada), max(r.data_emissao), max(m.placa_veiculo), max(r.placa), max(m.valor))"
				+ " from scemovveic m join scerfrota r on m.id_origem = r.id_arquivo"));
	}

	// o botão Salvar, na alteração (tabela 3, preço 7) e na inclusão depois do F5 (tabela 2, preço 5), nas duas telas
	@Test
	void botaoSalvarGuardaPrecoDaTabela() throws Exception {
		Banco.executar(PAI + "(95108, 9, '2017-05-02', 'AAA1111', 1, 1), (95109, 9, '2017-05-02', 'AAA1111', 1, 1)",
				MOV + "(95108, 95108, '04', '95100000001', 3, 1, 8, 0, '2017-05-02', 'AAA1111', 'M'),"
						+ " (95109, 95109, '94', '95100000001', 3, 1, 8, 0, '2017-05-02', 'AAA1111', 'M')");
		JFin95114 tela = new JFin95114();
		ed(() -> tela.criarTela95114());
		salva(tela, "95108", () -> JFin95114.FormqualFaixa.setText("N"));
		JFin95115 escravo = new JFin95115();
		ed(() -> escravo.criarTela95115());
		salva(escravo, "95109", () -> JFin95115.FormqualFaixa.setText("N"));
		// Per type: the edited row becomes table 3, 2.00 x 7 = 14.00, and the new row is table 2,
		// 3.00 x 5 = 15.00. The rows are ordered by type, then value.
		assertEquals("04:3:14.00,04:2:15.00,94:3:14.00,94:2:15.00", Banco.valor("select string_agg(tipo || ':' || cod_tabela || ':'"
				+ " || valor, ',' order by tipo, valor) from scemovveic"));
	}

	/**
	 * Edits and saves the loaded record, then presses F5, sets the shift through turno and saves
	 * again as a new record. The quantities 2.00 and 3.00 make the two saved values easy to tell
	 * apart.
	 */
	static void salva(Object tela, String codigo, Passo turno) throws Exception {
		ed(() -> {
			t(tela, "Formcodigo").setText(codigo);
			// Leaving the code field is what loads the record, so this must come before the
			// quantity is typed.
			Telas.sair(t(tela, "Formcodigo"));
			t(tela, "Formquantidade").setText("2.00");
			((JButton) Telas.campo(tela, "jButtonSalva")).doClick();
			tecla(tela, t(tela, "Formcodigo"), VK_F5);
			// Leaving the table code after F5 is what sets table 2 on the new record.
			Telas.sair(t(tela, "FormcodigoTabela"));
			turno.run();
			t(tela, "Formquantidade").setText("3.00");
			((JButton) Telas.campo(tela, "jButtonSalva")).doClick();
		});
	}

	@Test
	void carregaAoSairDoCodigoEExcluiComF6() throws Exception {
		Banco.executar(PAI + "(95103, 9, '2017-05-02', 'AAA1111', 1, 1), (95104, 9, '2017-05-02', 'BBB2222', 1, 1)",
				MOV + "(95103, 95103, '04', '95100000001', 2, 1, 8, 0, '2017-05-02', 'AAA1111', 'M'),"
						+ " (95104, 95104, '04', '95100000003', 2, 1, 6, 0, '2017-05-02', 'BBB2222', 'N')");
		JFin95114 tela = new JFin95114();
		ed(() -> tela.criarTela95114());
		ed(() -> {
			t(tela, "Formcodigo").setText("95103");
			Telas.sair(t(tela, "Formcodigo"));
			assertEquals("CARLOS", JFin95114.Formpadrao.getText());
			// F6 removes the movement and its header together, leaving 0 in the code field.
			tecla(tela, t(tela, "Formcodigo"), VK_F6);
			assertEquals("0", t(tela, "Formcodigo").getText());
		});
		// Only 95104 remains in both tables, so the other record's rows are untouched.
		assertEquals("95104|95104", Banco.valor("select concat_ws('|', (select string_agg(nr_registro::text, ',') from scemovveic),"
				+ " (select string_agg(id_arquivo::text, ',') from scerfrota))"));
	}

	@Test
	void navegaPorCodigoPlacaTabelaCpfENome() throws Exception {
		Banco.executar(PAI + "(95105, 9, '2017-05-02', 'AAA1111', 1, 1), (95106, 9, '2017-05-02', 'AAA1111', 1, 1),"
				+ " (95107, 9, '2017-05-02', 'AAA1111', 1, 1)",
				MOV + "(95105, 95105, '94', '95100000003', 3, 1, 1, 0, '2017-05-02', 'BBB2222', 'M'),"
						+ " (95106, 95106, '04', '95100000003', 3, 1, 1, 0, '2017-05-02', 'BBB2222', 'M'),"
						+ " (95107, 95107, '94', '95100000003', 3, 1, 1, 0, '2017-05-02', 'BBB2222', 'M')");
		JFin95115 tela = new JFin95115();
		ed(() -> tela.criarTela95115());
		// F3, F8, F9, F7 em cada campo, cada F3 longe do valor mostrado; o "04" do meio não é deste tipo
		anda(tela, "Formcodigo", "95105", "95107", "95107", "95105");
		anda(tela, "Formplaca", "AAA1111", "BBB2222", "CCC3333", "BBB2222");
		anda(tela, "FormcodigoTabela", "2", "3", "5", "3");
		anda(tela, "Formpadrao", "ANTONIO", "BENEDITO", "CARLOS", "BENEDITO");
		anda(tela, "Formcodigo_mov", "95100000001", "95100000002", "95100000003", "95100000002");
	}

	@Test
	void turnoForaDeMTNRecusado() throws Exception {
		JFin95114 tela = new JFin95114();
		ed(() -> tela.criarTela95114());
		ed(() -> {
			// The table code is left first so the shift check below runs in the same state as a
			// normal entry.
			Telas.sair(t(tela, "FormcodigoTabela"));
			JFin95114.FormqualFaixa.setText("X");
			Telas.sair(JFin95114.FormqualFaixa);
		});
		// The message text is checked exactly as the screen writes it.
		assertTrue(Dialogos.houve("Tuno Irregular"));
		Dialogos.limpar();
		// The same check runs again on F2, so an invalid shift blocks the save even when the field
		// was not left.
		ed(() -> tecla(tela, t(tela, "Formcodigo"), VK_F2));
		assertTrue(Dialogos.houve("Tuno Irregular"));
		assertFalse(Dialogos.houve("Confirma"));
		assertEquals("0", Banco.valor("select count(*) from scemovveic"));
	}

	interface Passo {
		void run() throws Exception;
	}

	/**
	 * Runnable cannot throw checked exceptions, so they are rethrown unchecked. invokeAndWait then
	 * reports them, and assertion errors, to the test thread wrapped in InvocationTargetException,
	 * so the test fails.
	 */
	static void ed(Passo p) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			try {
				p.run();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
	}

	static JTextField t(Object tela, String campo) throws Exception {
		return Telas.campo(tela, campo);
	}

	// só o listener desta tela: os campos estáticos também guardam os das telas abertas antes
	static void tecla(Object tela, Component campo, int tecla) {
		((KeyListener) tela).keyPressed(new KeyEvent(campo, KEY_PRESSED, 0, 0, tecla, CHAR_UNDEFINED));
	}

	/**
	 * esperado needs at least four entries, one per key. Hyphens are dropped so formatted plates
	 * compare as stored.
	 */
	static void anda(Object tela, String campo, String... esperado) throws Exception {
		int[] teclas = { VK_F3, VK_F8, VK_F9, VK_F7 };
		for (int i = 0; i < 4; i++) {
			int k = teclas[i];
			ed(() -> tecla(tela, t(tela, campo), k));
			assertEquals(esperado[i], t(tela, campo).getText().replace("-", ""), campo + " tecla " + i);
		}
	}

	// escolhe a linha na janela de lookup aberta e exporta; devolve quantas linhas a grade tinha
	static int exporta(String titulo, int linha) {
		// Only a showing JFrame with exactly this title is used; the first match wins.
		for (Window w : Window.getWindows()) {
			if (w.isShowing() && w instanceof JFrame && ((JFrame) w).getTitle().equals(titulo)) {
				JTable grade = achar(w, JTable.class);
				grade.setRowSelectionInterval(linha, linha);
				achar(w, JButton.class).doClick();
				return grade.getRowCount();
			}
		}
		// No matching window fails the test with the title in the message.
		throw new AssertionError("sem janela " + titulo);
	}

	// o primeiro componente da classe cujo texto (se é botão) começa por "Exportar"
	static <T> T achar(Container c, Class<T> k) {
		// Depth-first search in component order. The first match anywhere in a subtree wins over
		// later siblings. Returns null when nothing matches.
		for (Component x : c.getComponents()) {
			if (k.isInstance(x) && (!(x instanceof JButton) || ((JButton) x).getText().startsWith("Exportar"))) {
				return k.cast(x);
			}
			T t = x instanceof Container ? achar((Container) x, k) : null;
			if (t != null) {
				return t;
			}
		}
		return null;
	}
}
