/*
 * A daemon thread wakes every 30 ms and, on the Swing thread, walks the showing dialogs looking
 * for option panes it has not yet handled. Tests queue answers with responder, reset with limpar
 * and search the recorded messages with houve.
 */
package sysweb;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Fecha os diálogos modais que as telas abrem: guarda cada mensagem e responde com a próxima
 * resposta pedida (ou com a primeira opção, "Sim"/"OK", quando nenhuma foi pedida).
 */
public class Dialogos {

	public static final List<String> mensagens = Collections.synchronizedList(new ArrayList<String>());
	private static final ConcurrentLinkedDeque<String> respostas = new ConcurrentLinkedDeque<String>();
	/**
	 * Panes already answered. This list is never cleared, so a pane that is still showing on a
	 * later scan is not answered again.
	 */
	private static final List<JOptionPane> respondidos = Collections.synchronizedList(new ArrayList<JOptionPane>());

	static {
		Thread t = new Thread(() -> {
			while (true) {
				try {
					Thread.sleep(30);
					SwingUtilities.invokeAndWait(Dialogos::responderAbertos);
				} catch (Exception e) {
					// segue observando
				}
			}
		});
		t.setDaemon(true);
		t.start();
	}

	public static void limpar() {
		mensagens.clear();
		// Leaves respondidos as it is, so clearing between tests cannot make an old pane be
		// answered twice.
		respostas.clear();
	}

	public static void responder(String... r) {
		respostas.addAll(Arrays.asList(r));
	}

	public static boolean houve(String trecho) {
		synchronized (mensagens) {
			return mensagens.stream().anyMatch(m -> m.contains(trecho));
		}
	}

	private static void responderAbertos() {
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing()) {
				JOptionPane pane = procurar(w);
				if (pane != null && !respondidos.contains(pane)) {
					respondidos.add(pane);
					mensagens.add(String.valueOf(pane.getMessage()));
					// A queued response is consumed for every pane, even one without custom
					// options, so queued responses must follow the order in which the dialogs
					// appear.
					String r = respostas.poll();
					Object[] opcoes = pane.getOptions();
					if (opcoes == null) {
						pane.setValue(JOptionPane.OK_OPTION);
					} else {
						// The first option wins when the response is absent or matches none of the
						// options.
						Object escolha = opcoes[0];
						for (Object o : opcoes) {
							if (o.equals(r)) {
								escolha = o;
							}
						}
						pane.setValue(escolha);
					}
				}
			}
		}
	}

	private static JOptionPane procurar(Container c) {
		// Searches depth-first through child containers and returns the first option pane found,
		// or null when there is none.
		for (Component filho : c.getComponents()) {
			if (filho instanceof JOptionPane) {
				return (JOptionPane) filho;
			}
			if (filho instanceof Container) {
				JOptionPane p = procurar((Container) filho);
				if (p != null) {
					return p;
				}
			}
		}
		return null;
	}
}
