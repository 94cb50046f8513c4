/*
 * Injection hook that the generated component must implement, because generatedComponent's result
 * is cast to it.
 */
package app.dorlaza;

import dumo.com.digitalbank.dorlaza.DorlaZaActivity;

public interface DorlaZaCallback {
   void onDorlaZaReady(DorlaZaActivity activity);
}
