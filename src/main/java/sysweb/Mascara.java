package sysweb;

import java.text.ParseException;

import javax.swing.text.MaskFormatter;

/**
 * Máscaras de entrada (para JFormattedTextField) e de exibição de placa, CPF e hora.
 */
public enum Mascara {

	PLACA("UUU-####"),
	HORA("##:##"),
	CPF("###.###.###-##");

	private final String mascara;

	Mascara(String mascara) {
		this.mascara = mascara;
	}

	// Um formatador novo a cada chamada: um mesmo formatador não serve a dois campos.
	public MaskFormatter getMascara() {
		try {
			return new MaskFormatter(mascara);
		} catch (ParseException e) {
			throw new IllegalStateException(e);
		}
	}

	public String mascarar_veiculo(String placa) {
		return mascarar(placa);
	}

	public String mascarar_cnpf(String cpf) {
		return mascarar(cpf);
	}

	public String mascarar_hora(String hora) {
		return mascarar(hora);
	}

	// "ABC1234" fica "ABC-1234"; um valor que não cabe na máscara volta como veio.
	private String mascarar(String valor) {
		try {
			MaskFormatter m = getMascara();
			m.setValueContainsLiteralCharacters(false);
			return m.valueToString(valor);
		} catch (ParseException e) {
			return valor;
		}
	}
}
