/*
 * Gives a corner size in pixels for a WelvoFenLinearLayout as a zero-argument Kotlin function,
 * converting 16 density-independent units with the layout's display density.
 */
package welvofen;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CornerRadiusProvider extends Lambda implements Function0 {
   /**
    * Its Context supplies the resources, which are read afresh on each invoke, so the current
    * density is used every time.
    */
   public final WelvoFenLinearLayout layout;

   @Override
   public Object invoke() {
      WelvoFenLinearLayout layout = this.layout;
      Resources resources = layout.getContext().getResources();
      DisplayMetrics metrics = resources.getDisplayMetrics();
      float density = metrics.density;
      // 16 dp times density: on a density of 2.0 this returns 32.0 pixels, on 1.5 it returns 24.0.
      return 16.0F * density;
   }

   public CornerRadiusProvider(WelvoFenLinearLayout layout) {
      super(0);
      this.layout = layout;
   }
}
