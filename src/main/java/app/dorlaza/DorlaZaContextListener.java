package app.dorlaza;

import android.content.Context;

import dumo.com.digitalbank.dorlaza.DorlaZaActivity;

public class DorlaZaContextListener implements b.b_2 {
   public final BaseHiltActivity activity;

   public DorlaZaContextListener(BaseHiltActivity activity) {
      this.activity = activity;
   }

   // Injects the activity once, as soon as a context is available
   @Override
   public void a(Context context) {
      BaseHiltActivity activity = this.activity;
      if (!activity.injected) {
         activity.injected = true;
         ((DorlaZaCallback) activity.y0()).onDorlaZaReady((DorlaZaActivity) activity);
      }
   }
}
