/*
 * Compares the current clock with a fixed cutoff date. Once the cutoff has passed it shows a
 * warning dialog and returns 1; otherwise it returns 0, with an extra reminder dialog when the
 * cutoff is near.
 */
package sysweb;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;

public class Trava {
	 /**
	  * This has an int return type, so it is an ordinary method named like the class, not a
	  * constructor. Callers must invoke it on an instance.
	  */
	 public int Trava() {

	        int retorna = 0;

	        Date data_hoje = new Date();
	        Date data_retira = null;
	        String data_cai = "15/09/2017";
	        String formato = "dd/MM/yyyy";

	        try {
	            // Parsing uses the default time zone, so the cutoff is local midnight at the start
	            // of that day.
	            data_retira = new SimpleDateFormat(formato).parse(data_cai);
	        } catch (ParseException e1) {
	            JOptionPane.showMessageDialog(null, "Trava - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        } catch (Exception e2) {
	            JOptionPane.showMessageDialog(null, "Trava - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	        }

	        if ( data_retira.before(data_hoje)) {

	            JOptionPane.showMessageDialog(null, "Trava de segurança do sistema expirou !\n"
	                                                +"Entre em contato com a Nova Soft !", "Operador", JOptionPane.WARNING_MESSAGE);

	            retorna = retorna + 1;
	            return retorna;
	        }else {

	            long l1 = 0;
	            long l2 = 0;
	            long l3 = 0;

	            l1 = data_hoje.getTime();
	            l2 = data_retira.getTime();
	            // This is the milliseconds left until the cutoff. With ten days left it is
	            // 864,000,000, which is below the threshold, so the reminder appears but the
	            // method still returns 0.
	            l3 = l2 - l1;

	            // aviso quando faltam menos de 2.000.000.000 ms (cerca de 23 dias)
	            if (l3 < 2000000000) {

	                JOptionPane.showMessageDialog(null, "Trava de segurança do sistema irá expirar !\n"
	                                                    +"Entre em contato com a Nova Soft !", "Operador", JOptionPane.WARNING_MESSAGE);
	            }
	        }

	        return retorna;

	    }//fim da trava do sistema


}
