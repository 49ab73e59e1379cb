/*
 * Checks the CPF check-digit validator and the database loaders against rows the tests write
 * themselves. Sceemp and Conta000 are read by key, and Scemotoris by CPF, by neighbor in CPF or
 * name order, and through the handoff of combo codes to JFin98968. Each test deletes its keys
 * before inserting, so it can run again on the same database.
 */
package sysweb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AuxiliaresTest {

	@Test
	void validaCpf() {
		assertTrue(new Valida_cpf("52998224725").retorna);
		// Only the final check digit differs from the valid CPF above. The ten-digit string below
		// fails the format test and never reaches the digit calculation.
		assertFalse(new Valida_cpf("52998224724").retorna);
		assertFalse(new Valida_cpf("5299822472").retorna);
	}

	@Test
	void sceempEConta000CarregamOQueExiste() throws Exception {
		// Key 802 is deleted and never inserted, so searching for it checks that a miss sets the
		// flag to 0.
		Banco.executar("delete from sceemp where codigo_empresa in (801, 802)",
				"insert into sceemp values (801, 'EMPRESA TESTE', '123', 'RUA A', 'CIDADE', '17000000', 'SP')",
				"delete from conta000 where codigo_contabil in (801, 802)",
				"insert into conta000 values (801, 'FIRMA TESTE', '456', 'RUA B', 'OUTRA', '18000000', 'MG')");
		Sceemp sceemp = new Sceemp();
		sceemp.setcodigo_empresa(801);
		sceemp.BuscarSceemp();
		assertEquals(1, sceemp.getRetornoBancoSceemp());
		assertEquals("EMPRESA TESTE", sceemp.getrazao());
		sceemp.setcodigo_empresa(802);
		sceemp.BuscarSceemp();
		assertEquals(0, sceemp.getRetornoBancoSceemp());

		Conta000 conta000 = new Conta000();
		conta000.setcodigo_contabil(801);
		conta000.BuscarConta000();
		assertEquals(1, conta000.getRetornoBancoConta000());
		assertEquals("MG", conta000.getuf());
		conta000.setcodigo_contabil(802);
		conta000.BuscarConta000();
		assertEquals(0, conta000.getRetornoBancoConta000());
	}

	@Test
	void scemotorisCarregaENavegaPorCpfEPorNome() throws Exception {
		Banco.executar("delete from scemotoris",
				"delete from sceemp where codigo_empresa = 803",
				"insert into sceemp (codigo_empresa, razao) values (803, 'EMPRESA MOTORISTAS')",
				"insert into scemotoris (cpf, motorista, cod_empresa, turno, ativo, grupo, funcao) values "
						+ "('90000000001', 'ZECA', 803, '01', 'S', '01', '01'),"
						+ "('90000000002', 'ANA', 803, '11', 'N', '02', '04'),"
						+ "('90000000003', 'BETO', 803, '02', 'S', '01', '02')");
		Scemotoris m = new Scemotoris();
		// The masked CPF is expected to match the stored unmasked value 90000000002.
		m.setcpf("900.000.000-02");
		m.BuscarScemotoris(1);
		assertEquals(1, m.getRetornoBancoScemotoris());
		assertEquals("ANA", m.getmotorista());
		assertEquals("EMPRESA MOTORISTAS", m.getdescricao_empresa());

		// With second argument 0 the moves follow CPF order (...01, ...02, ...03). With 1 they
		// follow name order: ANA, BETO, ZECA.
		m.BuscarMaiorScemotoris(12, 0);
		assertEquals("90000000003", m.getcpf());
		m.BuscarMenorScemotoris(12, 0);
		assertEquals("90000000002", m.getcpf());

		m.setmotorista("ANA");
		m.BuscarMaiorScemotoris(12, 1);
		assertEquals("BETO", m.getmotorista());
		m.BuscarMaiorScemotoris(12, 1);
		assertEquals("ZECA", m.getmotorista());

		// quemchama 0 leva os códigos aos combos de JFin98968 e os traz de volta
		m.setcpf("90000000002");
		m.BuscarScemotoris(0);
		assertEquals("11", JFin98968.inserir_banco_turno());
		assertEquals("N", JFin98968.inserir_banco_ativo());
		assertEquals("04", JFin98968.inserir_banco_funcao());
	}
}
