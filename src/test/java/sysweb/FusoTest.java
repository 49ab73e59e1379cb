package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * O programa todo num fuso cuja sigla (CAT, de Maputo) o PostgreSQL não conhece: as datas vão ao
 * SQL como yyyy-MM-dd, não como o texto de Date.toString.
 */
class FusoTest {

	static {
		TimeZone.setDefault(TimeZone.getTimeZone("Africa/Maputo"));
	}

	@Test
	void escalaDoMesCriaCadaDia() throws Exception {
		Dialogos.limpar();
		Banco.executar("delete from mov_mes_motoris where data_programa between '2013-01-01' and '2013-01-31'",
				"delete from opec0270 where data_programa between '2013-01-01' and '2013-01-31'");
		JSfp87122 t = new JSfp87122();
		SwingUtilities.invokeAndWait(t::criarTela87122);
		JTextField ano = Telas.campo(t, "Formano");
		JButton confirma = Telas.campo(t, "jButtonEmpresasBalancete");
		SwingUtilities.invokeAndWait(() -> {
			ano.setText("2013");
			Telas.sair(ano);
			confirma.doClick();
		});
		assertFalse(Dialogos.houve("Erro 5"), Dialogos.mensagens.toString());
		assertEquals("31", Banco.valor("select count(*) from opec0270 where data_programa between '2013-01-01' and '2013-01-31'"));
	}
}
