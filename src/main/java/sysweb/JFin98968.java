package sysweb;

import javax.swing.JComboBox;

/**
 * Combos de turno, ativo, grupo e função do motorista, que Scemotoris lê e atualiza quando
 * chamado com quemchama 0. Os valores vêm das tabelas de Scemotoris.TabelaDisplay.
 */
public class JFin98968 {

	static JComboBox<String> combo_turno = new JComboBox<String>(Scemotoris.turno_servico);
	static JComboBox<String> combo_ativo = new JComboBox<String>(Scemotoris.motorista_ativo);
	static JComboBox<String> combo_grupo = new JComboBox<String>(Scemotoris.motorista_grupo);
	static JComboBox<String> combo_funcao = new JComboBox<String>(Scemotoris.motorista_funcao);

	public static void atualiza_combo_turno(String valor) {
		atualiza_combo(combo_turno, valor, "turno_servico");
	}

	public static void atualiza_combo_ativo(String valor) {
		atualiza_combo(combo_ativo, valor, "motorista_ativo");
	}

	public static void atualiza_combo_grupo(String valor) {
		atualiza_combo(combo_grupo, valor, "motorista_grupo");
	}

	public static void atualiza_combo_funcao(String valor) {
		atualiza_combo(combo_funcao, valor, "motorista_funcao");
	}

	public static String inserir_banco_turno() {
		return inserir_banco(combo_turno, "turno_servico");
	}

	public static String inserir_banco_ativo() {
		return inserir_banco(combo_ativo, "motorista_ativo");
	}

	public static String inserir_banco_grupo() {
		return inserir_banco(combo_grupo, "motorista_grupo");
	}

	public static String inserir_banco_funcao() {
		return inserir_banco(combo_funcao, "motorista_funcao");
	}

	// O combo fica editável por um instante: fora disso setSelectedItem ignora um valor ausente.
	private static void atualiza_combo(JComboBox<String> combo, String valor, String tabela) {
		String pega = Scemotoris.TabelaDisplay(valor == null ? "" : valor.trim(), tabela, 1);
		combo.setEditable(true);
		combo.setSelectedItem(pega);
		combo.setEditable(false);
	}

	private static String inserir_banco(JComboBox<String> combo, String tabela) {
		String pegar = ((String) combo.getSelectedItem()).trim();
		return Scemotoris.TabelaDisplay(pegar, tabela, 0).trim();
	}
}
