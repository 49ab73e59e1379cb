/*
 * Stand-in for net.sf.nachocalendar.components.DateField, which no registry we reach serves.
 * Written from sysweb's own calls only: a text field that holds a dd/MM/yyyy date, today at start.
 */
package net.sf.nachocalendar.components;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFormattedTextField;

public class DateField extends JFormattedTextField {

	public DateField() {
		super(new SimpleDateFormat("dd/MM/yyyy"));
		setValue(new Date());
	}

	public Date getValue() {
		return (Date) super.getValue();
	}
}
