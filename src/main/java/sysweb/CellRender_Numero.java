package sysweb;

/**
 * Mostra números inteiros alinhados à direita.
 */
public class CellRender_Numero extends CellRender_Moeda {

	public CellRender_Numero() {
		super(0);
	}
}
