/*
 * Runs when the activity's context becomes available and injects the activity through its
 * generated component. The activity's injected flag guards the call, so later notifications do
 * nothing.
 */
package app.dorlaza;

import android.content.Context;

import dumo.com.digitalbank.dorlaza.DorlaZaActivity;

public class DorlaZaContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
   public final BaseHiltActivity activity;

   public DorlaZaContextListener(BaseHiltActivity activity) {
      this.activity = activity;
   }

   // Injects the activity once, as soon as a context is available
   @Override
   public void onContextAvailable(Context context) {
      BaseHiltActivity activity = this.activity;
      if (!activity.injected) {
         // The flag is set before the call, so a repeated notification skips injection. The cast
         // throws ClassCastException if the activity is not a DorlaZaActivity.
         activity.injected = true;
         ((DorlaZaCallback) activity.generatedComponent()).onDorlaZaReady((DorlaZaActivity) activity);
      }
   }
}
