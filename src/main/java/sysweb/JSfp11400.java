package sysweb;

import javax.swing.JComboBox;

/**
 * Combo "processa" da conta (S Sim / N Não), que Foconta lê e atualiza quando chamado com
 * quemchama 0.
 */
public class JSfp11400 {

	static String [] processa = {"Sim","Não"};
	static JComboBox<String> combo_processa = new JComboBox<String>(processa);

	public static void atualiza_combo_processa(String valor) {
		combo_processa.setSelectedItem("N".equals(valor == null ? null : valor.trim()) ? "Não" : "Sim");
	}

	public static String inserir_banco_processa() {
		return ((String) combo_processa.getSelectedItem()).substring(0, 1);
	}
}
