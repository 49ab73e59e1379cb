/*
 * Drives the startup, menu and several entry screens the way a user would, on the Swing event
 * thread. Keys are handed straight to each screen's key listener, and results are read back from
 * the database through Banco and from recorded dialog messages through Dialogos. Each test clears
 * those messages first, so houve only sees what that test caused. Database tests also delete their
 * own rows beforehand, so they do not depend on earlier runs.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class InicioTest {

	static void edt(Runnable r) throws Exception {
		// invokeAndWait blocks until r finishes, so assertions after edt see the screen already
		// updated.
		SwingUtilities.invokeAndWait(r);
	}

	// a tecla chega à tela como se viesse do campo
	static void tecla(java.awt.event.KeyListener tela, JTextField campo, int codigo) throws Exception {
		// A single KEY_PRESSED with no modifiers and CHAR_UNDEFINED. Only the key code is meant to
		// matter to the screen.
		edt(() -> tela.keyPressed(new KeyEvent(campo, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED)));
	}

	static Window janela(String titulo) {
		// Matches the title exactly and returns null when no showing frame has it.
		return Arrays.stream(Window.getWindows())
				.filter(w -> w.isShowing() && w instanceof Frame && ((Frame) w).getTitle().equals(titulo))
				.findFirst().orElse(null);
	}

	static long menus() {
		// Counts only MenuVap windows not yet disposed, so a count taken before and after an
		// action shows whether a new menu opened.
		return Arrays.stream(Window.getWindows()).filter(w -> w instanceof MenuVap && w.isDisplayable()).count();
	}

	@Test
	void loginParaNaTrava() throws Exception {
		Dialogos.limpar();
		Iniciar18120[] inicio = new Iniciar18120[1];
		edt(() -> inicio[0] = new Iniciar18120());
		JButton acessar = Telas.campo(inicio[0], "jButtonAcessar");
		long menus = menus();
		edt(acessar::doClick);
		assertTrue(Dialogos.houve("Trava de segurança do sistema expirou"));
		// An unchanged count means the lock stopped the login before any menu window was created.
		assertEquals(menus, menus());
		((JFrame) Telas.campo(inicio[0], "f")).dispose();
	}

	// cada item do menu abre a sua tela (título começa pelo código do item); Ajuda › Versão abre "Versão"
	@Test
	void menuAbreCadaTela() throws Exception {
		Dialogos.limpar();
		MenuVap[] menu = new MenuVap[1];
		edt(() -> menu[0] = new MenuVap());
		JMenuBar barra = menu[0].getJMenuBar();
		int itens = 0;
		for (int i = 0; i < barra.getMenuCount(); i++) {
			for (int j = 0; j < barra.getMenu(i).getItemCount(); j++) {
				JMenuItem item = barra.getMenu(i).getItem(j);
				// The code is the text before the first " - "; an item without that separator
				// keeps its whole text.
				String codigo = item.getText().split(" - ")[0];
				// These two items are skipped and are not counted toward the 14 below.
				if (codigo.equals("Sair") || codigo.equals("JFin80200")) {
					continue;
				}
				// Sent as a mouse press, which is what the menu item reacts to here, rather than a
				// doClick.
				edt(() -> item.dispatchEvent(new MouseEvent(item, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false)));
				Window janela = Arrays.stream(Window.getWindows())
						.filter(w -> w.isShowing() && w instanceof Frame && ((Frame) w).getTitle().startsWith(codigo))
						.findFirst().orElse(null);
				// The item text is the failure message, so a failure names the item that opened
				// nothing.
				assertTrue(janela != null, item.getText());
				edt(janela::dispose);
				itens++;
			}
		}
		assertEquals(14, itens);
		// No dialog of any kind may appear while opening all the screens.
		assertEquals("[]", Dialogos.mensagens.toString());
		edt(menu[0]::dispose);
	}

	@Test
	void municipiosSalvaCarregaNavegaExclui() throws Exception {
		Banco.executar("delete from municipio");
		Dialogos.limpar();
		JFin25010 tela = new JFin25010();
		edt(tela::criarTelaMunicipios);
		JTextField codigo = Telas.campo(tela, "Formcodigo"), nome = Telas.campo(tela, "Formnome"), uf = Telas.campo(tela, "Formuf");
		edt(() -> { codigo.setText("7"); nome.setText(""); uf.setText("sp"); });
		// F2 saves. An empty name must stop the save before any row is written, as the null query
		// result checks.
		tecla(tela, nome, KeyEvent.VK_F2);
		assertTrue(Dialogos.houve("Informe o Nome"));
		assertNull(Banco.valor("select nome from municipio"));
		edt(() -> nome.setText("Bauru"));
		tecla(tela, nome, KeyEvent.VK_F2);
		assertTrue(Dialogos.houve("Confirma Inclusão ?"));
		// Name and state are stored in upper case: Bauru and sp come back as BAURU SP.
		assertEquals("BAURU SP", Banco.valor("select nome || ' ' || uf from municipio where codigo = 7"));

		Banco.executar("insert into municipio values (3, 'ASSIS', 'SP'), (9, 'GARCA', 'SP')");
		edt(() -> codigo.setText("3"));
		// Rows 3, 7 and 9 now exist. Enter loads 3; F8 moves to the next (7), F9 to the last (9),
		// F7 to the previous (7) and F3 to the first (3).
		tecla(tela, codigo, KeyEvent.VK_ENTER);
		assertEquals("ASSIS", nome.getText());
		tecla(tela, codigo, KeyEvent.VK_F8);
		assertEquals("7", codigo.getText());
		tecla(tela, codigo, KeyEvent.VK_F9);
		assertEquals("GARCA", nome.getText());
		tecla(tela, codigo, KeyEvent.VK_F7);
		assertEquals("BAURU", nome.getText());
		tecla(tela, codigo, KeyEvent.VK_F3);
		assertEquals("3", codigo.getText());

		edt(() -> nome.setText("Assis Nova"));
		tecla(tela, nome, KeyEvent.VK_F2);
		assertTrue(Dialogos.houve("Confirma Alteração ?"));
		assertEquals("ASSIS NOVA", Banco.valor("select nome from municipio where codigo = 3"));
		// F6 deletes the loaded row and clears the code field.
		tecla(tela, nome, KeyEvent.VK_F6);
		assertNull(Banco.valor("select nome from municipio where codigo = 3"));
		assertEquals("", codigo.getText());
		edt(((JFrame) Telas.campo(tela, "f"))::dispose);
	}

	@Test
	void contribuintesSalvaCarregaNavegaExclui() throws Exception {
		// ANA is seeded without a municipality, which is why the municipality name comes back
		// empty when she is shown.
		Banco.executar("delete from contribuinte", "delete from municipio where codigo = 41",
				"insert into municipio values (41, 'BAURU', 'SP')",
				"insert into contribuinte (codigo, nome, cpf) values (2, 'ANA', '52998224725')");
		Dialogos.limpar();
		JFin10199 tela = new JFin10199();
		edt(tela::criarTela10190);
		JTextField codigo = Telas.campo(tela, "Formcodigo"), nome = Telas.campo(tela, "Formnome"), cpf = Telas.campo(tela, "Formcpf"),
				endereco = Telas.campo(tela, "Formendereco"), cod_municipio = Telas.campo(tela, "Formcod_municipio"),
				municipio = Telas.campo(tela, "Formmunicipio");
		edt(() -> { codigo.setText("5"); nome.setText(""); cpf.setText("52998224725"); cod_municipio.setText("41"); });
		tecla(tela, nome, KeyEvent.VK_F2);
		assertTrue(Dialogos.houve("Informe o Nome"));
		// The CPF differs only in its last digit from the accepted one. The save is refused and
		// the count stays at ANA's single row.
		edt(() -> { nome.setText("Jose"); cpf.setText("52998224724"); });
		tecla(tela, nome, KeyEvent.VK_F2);
		assertTrue(Dialogos.houve("CPF inválido"));
		assertEquals("1", Banco.valor("select count(*) from contribuinte"));
		edt(() -> cpf.setText("52998224725"));
		tecla(tela, nome, KeyEvent.VK_F2);
		assertTrue(Dialogos.houve("Confirma Inclusão ?"));
		assertEquals("JOSE 41", Banco.valor("select nome || ' ' || cod_municipio from contribuinte where codigo = 5"));

		// From code 5, F7 goes back to ANA (2) and F8 forward to JOSE, whose municipality name is
		// looked up from code 41.
		tecla(tela, codigo, KeyEvent.VK_F7);
		assertEquals("ANA", nome.getText());
		assertEquals("", municipio.getText());
		tecla(tela, codigo, KeyEvent.VK_F8);
		assertEquals("JOSE", nome.getText());
		assertEquals("BAURU", municipio.getText());

		edt(() -> codigo.setText("2"));
		tecla(tela, codigo, KeyEvent.VK_ENTER);
		edt(() -> endereco.setText("Rua B"));
		// The address is saved upper-cased, as Rua B becomes RUA B.
		tecla(tela, endereco, KeyEvent.VK_F2);
		assertTrue(Dialogos.houve("Confirma Alteração ?"));
		assertEquals("RUA B", Banco.valor("select endereco from contribuinte where codigo = 2"));
		tecla(tela, endereco, KeyEvent.VK_F6);
		assertNull(Banco.valor("select nome from contribuinte where codigo = 2"));
		edt(((JFrame) Telas.campo(tela, "f"))::dispose);
	}

	@Test
	void leituraArquivoRetorno() throws Exception {
		Banco.executar("delete from sceabastec where autorizacao like 'T731%'");
		Dialogos.limpar();
		Path arquivo = Files.createTempFile("retorno", ".txt");
		// Fields are separated by semicolons. The first line uses decimal commas and the second
		// plain or dot decimals, so both forms must be read.
		Files.write(arquivo, List.of("15/03/2016;ABC1234;52998224725;1;5;2;50,00;4,10;205,00;1000;1400;T7311",
				"16/03/2016;ABC1234;52998224725;2;1;2;40;4.00;160.00;1400;1600;T7312"));
		JSCE73100 tela = new JSCE73100();
		edt(tela::criarTela73100);
		JTextField campo = Telas.campo(tela, "Formarquivo");
		JButton processa = Telas.campo(tela, "jButtonProcessa");
		edt(() -> { campo.setText(arquivo.toString()); processa.doClick(); });
		assertTrue(Dialogos.houve("Confirma Leitura ?"));
		assertTrue(Dialogos.houve("2 registros lidos"));
		assertEquals("2", Banco.valor("select count(*) from sceabastec where autorizacao like 'T731%'"));
		// Distance is final minus initial odometer, 1400 - 1000 = 400, and the average is 400 / 50
		// litres = 8.00.
		assertEquals("400 8.00 2016-03-15", Banco.valor("select km_rodado || ' ' || mediakm || ' ' || data from sceabastec where autorizacao = 'T7311'"));

		// a linha 2 tem mês 13: nada do arquivo é gravado
		Files.write(arquivo, List.of("17/03/2016;ABC1234;52998224725;1;5;2;10;4;40;1600;1700;T7313",
				"18/13/2016;ABC1234;52998224725;1;5;2;10;4;40;1700;1800;T7314"));
		edt(processa::doClick);
		assertTrue(Dialogos.houve("linha 2"));
		// The count is still 2, so the valid first line of the failing file was not kept either.
		assertEquals("2", Banco.valor("select count(*) from sceabastec where autorizacao like 'T731%'"));
		edt(((JFrame) Telas.campo(tela, "f"))::dispose);
		// Deleted last; a failed assertion above leaves the temporary file behind.
		Files.delete(arquivo);
	}
}
