package sysweb;

import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Mostra números alinhados à direita no padrão brasileiro (1.234,56) com o número de casas dado.
 */
public class CellRender_Moeda extends DefaultTableCellRenderer {

	private final NumberFormat formato = NumberFormat.getNumberInstance(new Locale("pt", "BR"));

	public CellRender_Moeda(int casas) {
		formato.setMinimumFractionDigits(casas);
		formato.setMaximumFractionDigits(casas);
		setHorizontalAlignment(JLabel.RIGHT);
	}

	protected void setValue(Object valor) {
		super.setValue(valor instanceof Number ? formato.format(valor) : valor);
	}
}
