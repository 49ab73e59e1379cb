package sysweb;

/**
 * Confere os dois dígitos verificadores de um CPF de 11 dígitos; o resultado fica em retorna.
 */
public class Valida_cpf {

	public boolean retorna = false;

	public Valida_cpf(String cpf) {
		if (cpf != null && cpf.matches("[0-9]{11}")) {
			retorna = digito(cpf, 9) == cpf.charAt(9) - '0' && digito(cpf, 10) == cpf.charAt(10) - '0';
		}
	}

	// dígito verificador calculado sobre os "tamanho" primeiros dígitos
	private int digito(String cpf, int tamanho) {
		int soma = 0;
		for (int i = 0; i < tamanho; i++) {
			soma += (cpf.charAt(i) - '0') * (tamanho + 1 - i);
		}
		int resto = soma * 10 % 11;
		return resto == 10 ? 0 : resto;
	}
}
