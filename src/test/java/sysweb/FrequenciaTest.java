/*
 * Drives the time-tracking screens end to end on the Swing thread: the monthly schedule generator
 * JSfp87122, the employee screen JSfp87124 with its grid, totals and three reports, and the
 * day-entry screen JSfp87123 that it opens. Before each test, dados rewrites unit 871, its hour
 * schedule, four employees and the January movements of the current year. Keys are simulated by
 * calling the fields' KeyListeners and buttons by doClick, while Dialogos answers and records
 * every message box. One JSfp87124 is shared by the whole class, so each test reloads the employee
 * it needs with carregar.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.List;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FrequenciaTest {

	/**
	 * All four CPFs pass the check-digit rule. In CPF order they run BETO, ANA, CARLA, DINO, and
	 * in name order ANA, BETO, CARLA, DINO; the navigation test relies on both orders.
	 */
	static final String ANA = "12345678909", BETO = "11144477735", CARLA = "52998224725", DINO = "98765432100";
	/**
	 * The current year, so the January rows below follow the clock; dados deletes January of that
	 * year before inserting them.
	 */
	static final String ANO = Validacao.getCurrenttimeAno();
	static JSfp87124 tela;

	@BeforeEach
	void dados() throws Exception {
		Dialogos.limpar();
		// Columns shared by every employee. The fragment first closes the quoted name, then sets
		// horário 871, unit 871, prox_folga, dia_inicio 1, data_vencimento and data_emissao. Each
		// row then adds ativo, turno, grupo and funcao, and only DINO is inactive ('N').
		String m = "', 871, 871, '2016-01-10', 1, '2030-01-01', '2015-03-02', ";
		Banco.executar("delete from sceemp where codigo_empresa = 871",
				"insert into sceemp values (871, 'UNIDADE PONTO', '11222333000181', 'RUA DO PONTO', 'CIDADE', '17000000', 'SP')",
				"delete from fohora where codigo = 871",
				"insert into fohora values (871, '0800', '1200', '1300', '1700')",
				"delete from scemotoris",
				"insert into scemotoris (cpf, motorista, cod_horario, cod_empresa, prox_folga, dia_inicio, data_vencimento,"
						+ " data_emissao, ativo, turno, grupo, funcao) values ('" + ANA + "', 'ANA PONTO" + m + "'S', '01', '01', '04'),"
						+ "('" + BETO + "', 'BETO PONTO" + m + "'S', '01', '01', '04'),"
						+ "('" + CARLA + "', 'CARLA PONTO" + m + "'S', '01', '01', '04'),"
						+ "('" + DINO + "', 'DINO INATIVO" + m + "'N', '03', '02', '04')",
				"delete from mov_mes_motoris where data_programa between '" + ANO + "-01-01' and '" + ANO + "-01-31'",
				"insert into mov_mes_motoris values ('" + ANA + "', '" + ANO + "-01-05', '01', 871, '0800', '1830', '0000'),"
						+ "('" + ANA + "', '" + ANO + "-01-06', '02', 871, '0800', '1700', '0130'),"
						+ "('" + CARLA + "', '" + ANO + "-01-07', '03', 871, '0800', '1700', '0000')");
	}

	static void naTela(Runnable r) throws Exception {
		// invokeAndWait runs the action on the Swing thread and blocks until it ends, so the next
		// assertion sees its effects. An exception thrown inside comes back wrapped in
		// InvocationTargetException.
		SwingUtilities.invokeAndWait(r);
	}

	static void tecla(JComponent c, int codigo) throws Exception {
		// Only KEY_PRESSED is built, and it goes straight to each listener's keyPressed. This
		// bypasses focus and the key-typed and key-released handlers.
		KeyEvent e = new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED);
		naTela(() -> {
			for (KeyListener l : c.getKeyListeners()) {
				l.keyPressed(e);
			}
		});
	}

	static void sair(JComponent c) throws Exception {
		naTela(() -> Telas.sair(c));
	}

	static void clicar(Object tela, String botao) throws Exception {
		JButton b = (JButton) Telas.campo(tela, botao);
		// doClick runs the button's listeners inside invokeAndWait, so the click's database work
		// and its dialogs have finished when this returns.
		naTela(b::doClick);
	}

	// a tela como o item de menu a abre, uma só para a classe
	static JSfp87124 tela87124() throws Exception {
		// A test that needs another instance builds and disposes that instance itself and leaves
		// this one as it is.
		if (tela == null) {
			JSfp87124 t = new JSfp87124();
			naTela(t::criarTela87124);
			tela = t;
		}
		return tela;
	}

	// a tela de manutenção do dia aberta por último: a que ouve o campo Código da janela mais nova
	static JSfp87123 telaDia() {
		JSfp87123 dia = null;
		for (Window w : Window.getWindows()) {
			// Windows are checked in the order Window.getWindows returns them, and each match
			// overwrites dia. The cast expects the content pane's first child to be the panel that
			// holds the fields. Returns null when no such window is showing.
			if (w.isShowing() && w instanceof JFrame && ((JFrame) w).getTitle().startsWith("JSfp87123")) {
				for (Component c : ((JPanel) ((JFrame) w).getContentPane().getComponent(0)).getComponents()) {
					for (KeyListener l : c.getKeyListeners()) {
						if (l instanceof JSfp87123) {
							dia = (JSfp87123) l;
						}
					}
				}
			}
		}
		return dia;
	}

	static String nome() throws Exception {
		return ((JTextField) Telas.campo(tela87124(), "Formmotorista")).getText();
	}

	static void carregar(String cpf) throws Exception {
		// F5 comes before the CPF is typed, and leaving the field afterwards is what loads the
		// record. An invalid CPF leaves the name empty.
		tecla(tela87124().Formcart_motorista, KeyEvent.VK_F5);
		naTela(() -> tela.Formcart_motorista.setText(cpf));
		sair(tela.Formcart_motorista);
	}

	@Test
	void escalaDoMesEscolhidoCriaDiasEFrequenciaUmaVez() throws Exception {
		// The January 2016 row shows that an existing month does not block generating February.
		Banco.executar("delete from mov_mes_motoris where data_programa between '2016-01-01' and '2016-02-29'",
				"delete from opec0270 where data_programa between '2016-01-01' and '2016-02-29'",
				"insert into opec0270 values ('2016-01-15')",
				"insert into mov_mes_motoris values ('" + ANA + "', '2016-01-15', '01', 871, '0800', '1700', '0000')");
		JSfp87122 t = new JSfp87122();
		naTela(t::criarTela87122);
		JComboBox<?> mes = (JComboBox<?>) Telas.campo(t, "ComboMes");
		naTela(() -> {
			try {
				((JTextField) Telas.campo(t, "Formano")).setText("2016");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			mes.setSelectedItem("Fevereiro");
		});
		sair(mes);
		clicar(t, "jButtonEmpresasBalancete");

		assertFalse(Dialogos.houve("Já Existe"));
		// 2016 is a leap year, so February has 29 days. Three active employees give 3 x 29 = 87
		// movement rows, because DINO is left out.
		assertEquals("29", Banco.valor("select count(*) from opec0270 where data_programa between '2016-02-01' and '2016-02-29'"));
		// ANA's generated days take turno 01, horário 871 and its schedule times 0800 and 1700,
		// with 0000 in horas_adic_not.
		assertEquals("29 01 871 0800 1700 0000", Banco.valor("select count(*) || ' ' || min(turno) || ' ' || min(cod_horario) || ' '"
				+ " || min(hora_entrada) || ' ' || max(hora_saida) || ' ' || max(horas_adic_not) from mov_mes_motoris"
				+ " where cpf = '" + ANA + "' and data_programa between '2016-02-01' and '2016-02-29'"));
		assertEquals("87", Banco.valor("select count(*) from mov_mes_motoris where data_programa between '2016-02-01' and '2016-02-29'"));

		// A second run for the same month must be refused with this message and must leave the 87
		// rows as they were.
		clicar(t, "jButtonEmpresasBalancete");
		assertTrue(Dialogos.houve("Já Existe Movimento para Período"));
		assertEquals("87", Banco.valor("select count(*) from mov_mes_motoris where data_programa between '2016-02-01' and '2016-02-29'"));
	}

	@Test
	void carregaPeloCpfComGradeETotaisERecusaCpfErrado() throws Exception {
		tela87124();
		// Differs from ANA only in the last digit. ANA's second check digit is 255 x 10 mod 11 =
		// 9, not 8.
		carregar("12345678908");
		assertTrue(Dialogos.houve("CPF inválido"));
		assertEquals("", nome());

		carregar(ANA);
		assertEquals("ANA PONTO", nome());
		JTable grade = (JTable) Telas.campo(tela, "jTable1");
		// Only ANA's two January rows, days 5 and 6, appear; CARLA's day 7 is not hers.
		assertEquals(2, grade.getRowCount());
		assertTrue(grade.getValueAt(0, 0).toString().startsWith("05/01/" + ANO + " - "));
		assertEquals("TRABALHADO 08:00 17:00", grade.getValueAt(0, 1) + " " + grade.getValueAt(0, 2) + " " + grade.getValueAt(0, 3));
		// Turno 02 on day 6 should show as FOLGA with the 01:30 from its last column. That is also
		// the only non-zero value behind both totals.
		assertEquals("FOLGA 01:30", grade.getValueAt(1, 1) + " " + grade.getValueAt(1, 5));
		assertEquals("01:30:00", ((JTextField) Telas.campo(tela, "Formtotal_horas")).getText());
		assertEquals("01:30:00", ((JTextField) Telas.campo(tela, "Formtotal_adicional_Noturno")).getText());
	}

	@Test
	void f2GravaUmaVezOFuncionarioExistente() throws Exception {
		tela87124();
		carregar(CARLA);
		// como o usuário: entra no campo nome, vai ao seguinte (ativo, turno e grupo diferentes),
		// digita e grava dali (o foco real está no CPF, e a saída dele recarrega o registro)
		JTextField nome = (JTextField) Telas.campo(tela, "Formmotorista");
		naTela(nome::requestFocusInWindow);
		// Waits up to 100 x 20 ms = 2 s for focus to arrive, since requestFocusInWindow only asks
		// for it.
		for (int i = 0; i < 100 && !nome.isFocusOwner(); i++) {
			Thread.sleep(20);
		}
		tecla(nome, KeyEvent.VK_F8);
		naTela(() -> nome.setText("DINO MARIA INATIVO"));
		tecla(nome, KeyEvent.VK_F2);
		// Exactly one confirmation is expected. A second save, or an inclusion prompt, would mean
		// the record was written twice or treated as new.
		assertEquals(1, Dialogos.mensagens.stream().filter(m -> m.contains("Confirma Alteração")).count());
		assertFalse(Dialogos.houve("Inclusão"));
		// F8 from CARLA in the name field moves to DINO, so the update lands on DINO's row with
		// its own inactive flag, turno and grupo.
		assertEquals("DINO MARIA INATIVO N 03 02", Banco.valor("select motorista || ' ' || ativo || ' ' || turno || ' ' || grupo"
				+ " from scemotoris where cpf = '" + DINO + "'"));
	}

	@Test
	void navegaPorCpfEPorNome() throws Exception {
		tela87124();
		carregar(ANA);
		JTextField nome = (JTextField) Telas.campo(tela, "Formmotorista");
		// Starting from ANA in CPF order, F8 gives the next (CARLA), F7 the previous (ANA), F3 the
		// first (BETO) and F9 the last (DINO).
		tecla(tela.Formcart_motorista, KeyEvent.VK_F8);
		assertEquals("CARLA PONTO", nome());
		tecla(tela.Formcart_motorista, KeyEvent.VK_F7);
		assertEquals("ANA PONTO", nome());
		tecla(tela.Formcart_motorista, KeyEvent.VK_F3);
		assertEquals("BETO PONTO", nome());
		tecla(tela.Formcart_motorista, KeyEvent.VK_F9);
		assertEquals("DINO INATIVO", nome());

		// In the name field the same keys follow name order, so F3 now gives ANA and F8 from ANA
		// gives BETO.
		tecla(nome, KeyEvent.VK_F3);
		assertEquals("ANA PONTO", nome());
		tecla(nome, KeyEvent.VK_F8);
		assertEquals("BETO PONTO", nome());
		tecla(nome, KeyEvent.VK_F7);
		assertEquals("ANA PONTO", nome());
		tecla(nome, KeyEvent.VK_F9);
		assertEquals("DINO INATIVO", nome());
	}

	@Test
	void tresRelatoriosDoFuncionarioEDaUnidade() throws Exception {
		tela87124();
		carregar(ANA);
		sair((JComponent) Telas.campo(tela, "ComboMes"));

		clicar(tela, "jButtonRelatorio");
		List<String> ficha = Relatorios.textos(Relatorios.ultimo());
		// Day 5 keeps its raw exit time 1830, and the 01:30:00 total appears in this first report.
		assertTrue(ficha.contains("05/01/" + ANO) && ficha.contains("1830") && ficha.contains("01:30:00"), ficha.toString());

		clicar(tela, "jButtonRegistro");
		List<String> folha = Relatorios.textos(Relatorios.ultimo());
		// 1200 comes only from the fohora row, and CARLA's day must not appear in ANA's sheet.
		assertTrue(folha.contains("06/01/" + ANO) && folha.contains("Folga") && folha.contains("1200"), folha.toString());
		assertFalse(folha.toString().contains("CARLA"));

		clicar(tela, "jButtonTodosFuncionarios");
		List<String> geral = Relatorios.textos(Relatorios.ultimo());
		// The unit-wide report lists both employees that have movements plus at least one Falta,
		// and no message containing Erro may appear.
		assertTrue(geral.contains(ANA + " - ANA PONTO") && geral.contains(CARLA + " - CARLA PONTO") && geral.contains("Falta"), geral.toString());
		assertFalse(Dialogos.houve("Erro"));
	}

	@Test
	void manutencaoDiaGravaCarregaENavegaOsLancamentosDoDia() throws Exception {
		// Accounts 871 and 872, and ANA's day-5 entry on account 871 from 08:00 to 18:30, are what
		// the day screen loads and steps through.
		Banco.executar("delete from foconta where codigo in (871, 872)",
				"insert into foconta values (871, 'HORA EXTRA', 'S'), (872, 'ADICIONAL', 'S')",
				"delete from fomov1 where cod_func = '" + ANA + "'",
				"insert into fomov1 (hora_entrada, hora_saida, cod_func, cod_conta, data_mov, valor, mes, nat)"
						+ " values ('0800', '1830', '" + ANA + "', 871, '" + ANO + "-01-05', 1, '', '')");
		tela87124();
		carregar(ANA);
		naTela(() -> {
			try {
				((JTable) Telas.campo(tela, "jTable1")).setRowSelectionInterval(0, 0);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		clicar(tela, "jButtonEmpresasCaged");

		JSfp87123 dia = telaDia();
		JTextField codigo = (JTextField) Telas.campo(dia, "Formcodigo");
		JTextField saida = (JTextField) Telas.campo(dia, "Formhora_saida");
		JTextField cpf = (JTextField) Telas.campo(dia, "Formcod_func");

		// logo ao abrir, F3 traz o primeiro lançamento do funcionário no dia
		tecla(cpf, KeyEvent.VK_F3);
		assertEquals("871 18:30", codigo.getText() + " " + saida.getText());

		tecla(cpf, KeyEvent.VK_F5);
		naTela(() -> {
			codigo.setText("872");
			saida.setText("19:00");
		});
		tecla(cpf, KeyEvent.VK_F2);
		assertTrue(Dialogos.houve("Confirma Inclusão"));
		// The time typed as 19:00 is stored without the colon.
		assertEquals("1900", Banco.valor("select hora_saida from fomov1 where cod_func = '" + ANA + "' and cod_conta = 872"
				+ " and data_mov = '" + ANO + "-01-05'"));

		naTela(() -> codigo.setText("871"));
		// Enter with code 871 reloads the saved entry. F8, F7 and F9 then step between the day's
		// two accounts in code order.
		tecla(cpf, KeyEvent.VK_ENTER);
		assertEquals("871 18:30", codigo.getText() + " " + saida.getText());
		tecla(cpf, KeyEvent.VK_F8);
		assertEquals("872 19:00", codigo.getText() + " " + saida.getText());
		tecla(cpf, KeyEvent.VK_F7);
		assertEquals("871", codigo.getText());
		tecla(cpf, KeyEvent.VK_F9);
		assertEquals("872", codigo.getText());
		assertFalse(Dialogos.houve("Fomov1 - erro"));
	}

	// a data do formulário vai ao SQL como yyyy-MM-dd: num fuso cuja sigla o banco não conhece
	// (Maputo, "CAT") o texto de Date.toString não é data para ele
	@Test
	void manutencaoDiaGravaADataDoDiaEmQualquerFuso() throws Exception {
		Banco.executar("delete from foconta where codigo = 872", "insert into foconta values (872, 'ADICIONAL', 'S')",
				"delete from fomov1 where cod_func = '" + ANA + "'");
		// The default zone applies to the whole JVM, so it is saved here and restored in finally
		// even if the screen fails.
		TimeZone fuso = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("Africa/Maputo"));
		try {
			JSfp87123 dia = new JSfp87123();
			naTela(() -> dia.criarTela87123(ANA, "ANA PONTO", "0800", "1700", Validacao.montaDatapartirString("05/01/" + ANO)));
			JTextField cpf = (JTextField) Telas.campo(dia, "Formcod_func");
			naTela(() -> {
				try {
					((JTextField) Telas.campo(dia, "Formcodigo")).setText("872");
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
			tecla(cpf, KeyEvent.VK_F2);
		} finally {
			TimeZone.setDefault(fuso);
		}
		assertFalse(Dialogos.houve("Fomov1 - erro"), Dialogos.mensagens.toString());
		assertEquals(ANO + "-01-05 872", Banco.valor("select data_mov || ' ' || cod_conta from fomov1 where cod_func = '" + ANA + "'"));
	}

	// aberta de novo pelo mesmo botão, a tela grava só o que ela mostra, uma vez
	@Test
	void manutencaoDiaAbertaDuasVezesGravaUmaVez() throws Exception {
		Banco.executar("delete from foconta where codigo = 872", "insert into foconta values (872, 'ADICIONAL', 'S')",
				"delete from fomov1 where cod_func = '" + ANA + "'");
		tela87124();
		carregar(ANA);
		JSfp87123[] abertas = new JSfp87123[2];
		for (int i = 0; i < 2; i++) {
			naTela(() -> {
				try {
					((JTable) Telas.campo(tela, "jTable1")).setRowSelectionInterval(0, 0);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			});
			clicar(tela, "jButtonEmpresasCaged");
			// Picks up the screen that this click just opened.
			abertas[i] = telaDia();
		}
		JSfp87123 primeira = abertas[0], dia = abertas[1];
		assertTrue(dia != primeira);
		JTextField cpf = (JTextField) Telas.campo(dia, "Formcod_func");
		naTela(() -> {
			try {
				((JTextField) Telas.campo(dia, "Formcodigo")).setText("872");
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		// Clearing here keeps only the messages from this F2 in the count below.
		Dialogos.limpar();
		tecla(cpf, KeyEvent.VK_F2);
		assertEquals(1, Dialogos.mensagens.stream().filter(m -> m.startsWith("Confirma")).count(), Dialogos.mensagens.toString());
		assertEquals("1 872", Banco.valor("select count(*) || ' ' || max(cod_conta) from fomov1 where cod_func = '" + ANA + "'"));
		// The first screen's frame must still contain its own CPF field, so opening the second
		// screen did not take over the first one's components.
		assertTrue(((JFrame) Telas.campo(primeira, "f")).isAncestorOf((JTextField) Telas.campo(primeira, "Formcod_func")));
	}

	// sair do campo Código de um lançamento novo não troca o que foi digitado pelo lançamento gravado
	@Test
	void manutencaoDiaSairDoCodigoGuardaAsHorasDigitadas() throws Exception {
		Banco.executar("delete from foconta where codigo = 871", "insert into foconta values (871, 'HORA EXTRA', 'S')",
				"delete from fomov1 where cod_func = '" + ANA + "'",
				"insert into fomov1 (hora_entrada, hora_saida, cod_func, cod_conta, data_mov, valor, mes, nat)"
						+ " values ('0800', '1830', '" + ANA + "', 871, '" + ANO + "-01-05', 1, '', '')");
		JSfp87123 dia = new JSfp87123();
		naTela(() -> dia.criarTela87123(ANA, "ANA PONTO", "0800", "1700", Validacao.montaDatapartirString("05/01/" + ANO)));
		JTextField codigo = (JTextField) Telas.campo(dia, "Formcodigo");
		JTextField saida = (JTextField) Telas.campo(dia, "Formhora_saida");
		naTela(() -> {
			saida.setText("19:00");
			codigo.setText("871");
		});
		// Leaving Código after typing 19:00 must keep that time even though account 871 already
		// has 18:30 saved. F2 then updates that single row and adds none.
		sair(codigo);
		assertEquals("19:00 HORA EXTRA", saida.getText() + " " + ((JTextField) Telas.campo(dia, "Formdescricao")).getText());
		tecla(codigo, KeyEvent.VK_F2);
		assertTrue(Dialogos.houve("Confirma Alteração"));
		assertEquals("1 1900", Banco.valor("select count(*) || ' ' || max(hora_saida) from fomov1 where cod_func = '" + ANA + "'"));
	}

	@Test
	void anoEditadoSemTocarNoMesMudaOPeriodoDaEscala() throws Exception {
		Banco.executar("delete from mov_mes_motoris where data_programa between '2014-01-01' and '2014-01-31'",
				"delete from opec0270 where data_programa between '2014-01-01' and '2014-01-31'");
		JSfp87122 t = new JSfp87122();
		naTela(t::criarTela87122);
		JTextField ano = (JTextField) Telas.campo(t, "Formano");
		naTela(() -> ano.setText("2014"));
		// Only the year is edited and the month keeps its initial choice. The counts below are
		// January's 31 days, and 3 x 31 = 93 for the three active employees.
		sair(ano);
		clicar(t, "jButtonEmpresasBalancete");

		assertFalse(Dialogos.houve("Já Existe"));
		assertEquals("31", Banco.valor("select count(*) from opec0270 where data_programa between '2014-01-01' and '2014-01-31'"));
		assertEquals("93", Banco.valor("select count(*) from mov_mes_motoris where data_programa between '2014-01-01' and '2014-01-31'"));
	}

	@Test
	void anoEditadoSemTocarNoMesMudaOPeriodoDaFichaPonto() throws Exception {
		Banco.executar("delete from mov_mes_motoris where data_programa between '2013-01-01' and '2013-01-31'",
				"insert into mov_mes_motoris values ('" + ANA + "', '2013-01-08', '01', 871, '0800', '1700', '0000')");
		tela87124();
		carregar(ANA);
		sair((JComponent) Telas.campo(tela, "ComboMes"));
		JTextField ano = (JTextField) Telas.campo(tela, "Formano");
		naTela(() -> ano.setText("2013"));
		sair(ano);

		clicar(tela, "jButtonRelatorio");
		List<String> ficha = Relatorios.textos(Relatorios.ultimo());
		assertTrue(ficha.contains("08/01/2013") && !ficha.contains("05/01/" + ANO), ficha.toString());
	}

	@Test
	void telaAbertaDeNovoNavegaUmRegistroPorTecla() throws Exception {
		tela87124();
		// o menu abre uma tela nova a cada clique
		JSfp87124 outra = new JSfp87124();
		naTela(outra::criarTela87124);
		try {
			JTextField cpf = outra.Formcart_motorista;
			tecla(cpf, KeyEvent.VK_F5);
			naTela(() -> cpf.setText(ANA));
			sair(cpf);
			// From ANA, one F8 must land on CARLA, the next CPF, and go no further.
			tecla(cpf, KeyEvent.VK_F8);
			assertEquals("CARLA PONTO", ((JTextField) Telas.campo(outra, "Formmotorista")).getText());
		} finally {
			// Disposed even when the test fails, so the extra window does not stay on screen for
			// later tests.
			JFrame f = Telas.campo(outra, "f");
			naTela(f::dispose);
		}
	}

	@Test
	void f2AlteraFuncionarioSemDatasDeFolgaEVencimento() throws Exception {
		// Null dates must survive an update, and data_emissao must keep 2015-03-02.
		Banco.executar("update scemotoris set prox_folga = null, data_vencimento = null where cpf = '" + CARLA + "'");
		tela87124();
		carregar(CARLA);
		tecla((JComponent) Telas.campo(tela, "Formmotorista"), KeyEvent.VK_F2);
		assertTrue(Dialogos.houve("Confirma Alteração"));
		assertFalse(Dialogos.houve("Scemotoris - erro"));
		assertEquals("nula nula 2015-03-02", Banco.valor("select coalesce(prox_folga::text, 'nula') || ' '"
				+ " || coalesce(data_vencimento::text, 'nula') || ' ' || data_emissao from scemotoris where cpf = '" + CARLA + "'"));
	}

	@Test
	void incluiFuncionarioComDataDeEmissaoESemFolgaNemVencimento() throws Exception {
		Scemotoris s = new Scemotoris();
		s.setcpf("39053344705");
		s.setmotorista("EVA NOVA");
		s.setcod_horario(871);
		s.setcod_empresa(871);
		s.setdia_inicio(1);
		s.setdata_emissao(Validacao.montaDatapartirString("02/03/2015"), 0);
		s.setativo("S");
		// Runs on the Swing thread like the screens' own saves, so Dialogos answers any dialog it
		// opens.
		naTela(() -> s.IncluirScemotoris(87124));
		assertFalse(Dialogos.houve("Scemotoris - erro"));
		assertEquals("EVA NOVA 2015-03-02 nula nula", Banco.valor("select motorista || ' ' || data_emissao || ' '"
				+ " || coalesce(prox_folga::text, 'nula') || ' ' || coalesce(data_vencimento::text, 'nula')"
				+ " from scemotoris where cpf = '39053344705'"));
	}

	static int conexoes() throws Exception {
		// Counts the database's other sessions and leaves out the one running this query.
		return Integer.parseInt(Banco.valor("select count(*) from pg_stat_activity where datname = current_database()"
				+ " and pid <> pg_backend_pid()"));
	}

	@Test
	void relatoriosFechamSuasConexoes() throws Exception {
		tela87124();
		carregar(ANA);
		sair((JComponent) Telas.campo(tela, "ComboMes"));
		// The pause lets connections from loading settle before the baseline is taken.
		Thread.sleep(300);
		int antes = conexoes();

		for (String botao : new String[] { "jButtonRelatorio", "jButtonRegistro", "jButtonTodosFuncionarios" }) {
			clicar(tela, botao);
			assertTrue(Relatorios.ultimo() != null, botao);
		}
		int depois = conexoes();
		// Retries for up to 50 x 20 ms = 1 s, since closed sessions can stay briefly in the
		// statistics view.
		for (int i = 0; i < 50 && depois > antes; i++) {
			Thread.sleep(20);
			depois = conexoes();
		}
		assertEquals(antes, depois);
	}
}
