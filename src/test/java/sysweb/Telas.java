package sysweb;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.lang.reflect.Field;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import net.sf.nachocalendar.components.DateField;

/**
 * O que os testes fazem nas telas: ler um campo privado, sair de um campo, digitar o código da
 * empresa e escolher o período.
 */
public class Telas {

	@SuppressWarnings("unchecked")
	public static <T> T campo(Object tela, String nome) throws Exception {
		Field f = tela.getClass().getDeclaredField(nome);
		f.setAccessible(true);
		return (T) f.get(tela);
	}

	// dispara os focusLost do campo, como quando o usuário sai dele
	public static void sair(Component c) {
		for (FocusListener l : c.getFocusListeners()) {
			l.focusLost(new FocusEvent(c, FocusEvent.FOCUS_LOST));
		}
	}

	// digita o código da empresa e sai do campo
	public static void empresa(Object tela, String codigo) throws Exception {
		JTextField c = campo(tela, "Formcodigo_empresa");
		SwingUtilities.invokeAndWait(() -> {
			c.setText(codigo);
			sair(c);
		});
	}

	public static void periodo(DateField inicio, DateField fim, String de, String ate) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			inicio.setValue(Validacao.montaDatapartirString(de));
			fim.setValue(Validacao.montaDatapartirString(ate));
		});
	}
}
