package welvofen;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;

import functions.Function0;

import lambda.KotlinLambda;

public final class CornerRadiusProvider extends KotlinLambda implements Function0 {
   public final WelvoFenLinearLayout layout;

   @Override
   public Object invoke() {
      WelvoFenLinearLayout layout = this.layout;
      Resources resources = layout.getContext().getResources();
      DisplayMetrics metrics = resources.getDisplayMetrics();
      float density = metrics.density;
      return 16.0F * density;
   }

   public CornerRadiusProvider(WelvoFenLinearLayout layout) {
      super(0);
      this.layout = layout;
   }
}
