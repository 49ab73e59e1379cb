/*
 * Reads the JasperPrint shown by each open JasperViewer through its private viewer field and that
 * JRViewer's private viewerContext, then disposes the window; textos flattens a print into its
 * texts. Since ultimo closes every viewer it finds, calling it also clears viewers left open.
 */
package sysweb;

import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintFrame;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

/**
 * Lê o relatório que a tela mostrou no JasperViewer e fecha os visualizadores abertos.
 */
public class Relatorios {

	public static JasperPrint ultimo() throws Exception {
		// Stays null with no viewer open; with several open, all are disposed and the last one in
		// Window.getWindows wins.
		JasperPrint ultimo = null;
		for (Window w : Window.getWindows()) {
			if (w instanceof JasperViewer && w.isDisplayable()) {
				Field f = JasperViewer.class.getDeclaredField("viewer");
				f.setAccessible(true);
				Field c = JRViewer.class.getDeclaredField("viewerContext");
				c.setAccessible(true);
				ultimo = ((JRViewerController) c.get(f.get(w))).getJasperPrint();
				// Disposing makes isDisplayable false, so the next call does not return the same
				// report again.
				w.dispose();
			}
		}
		return ultimo;
	}

	// todo o texto impresso, página a página, na ordem dos elementos
	public static List<String> textos(JasperPrint print) {
		List<String> textos = new ArrayList<String>();
		for (JRPrintPage pagina : print.getPages()) {
			juntar(pagina.getElements(), textos);
		}
		return textos;
	}

	private static void juntar(List<JRPrintElement> elementos, List<String> textos) {
		for (JRPrintElement e : elementos) {
			if (e instanceof JRPrintText) {
				textos.add(((JRPrintText) e).getFullText());
			} else if (e instanceof JRPrintFrame) {
				// Frames are read in place, depth first, so their texts keep the frame's position
				// in the list.
				juntar(((JRPrintFrame) e).getElements(), textos);
			}
		}
	}
}
