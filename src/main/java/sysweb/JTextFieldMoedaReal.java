/*
 * Right-aligned field holding a money amount with two decimals, read back by getValor and written
 * by setValorObject.
 */
package sysweb;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.JTextField;

/**
 * Campo de valor com 2 casas decimais. Aceita "1234.56" ou "1.234,56".
 */
public class JTextFieldMoedaReal extends JTextField {

	public JTextFieldMoedaReal() {
		super("0.00");
		setHorizontalAlignment(JTextField.RIGHT);
	}

	public BigDecimal getValor() {
		String texto = getText().trim();
		if (texto.contains(",")) {
			// A comma marks the Brazilian form, so dots are thousand separators: "1.234,56" loses
			// its dots and becomes "1234.56"; text without a comma is parsed as it is.
			texto = texto.replace(".", "").replace(",", ".");
		}
		try {
			return new BigDecimal(texto).setScale(2, RoundingMode.HALF_UP);
		} catch (NumberFormatException e) {
			return new BigDecimal(0).setScale(2);
		}
	}

	public void setValorObject(Object valor) {
		setText(valor == null ? "0.00" : new BigDecimal(valor.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString());
	}
}
