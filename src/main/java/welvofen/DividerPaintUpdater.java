package welvofen;

import runtime.Intrinsics;

import android.graphics.Paint;

import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;

import core.Unit;

import functions.Function1;

import lambda.KotlinLambda;

public final class DividerPaintUpdater extends KotlinLambda implements Function1 {
   public final int kind;
   public final WelvoFenLinearLayout layout;

   public DividerPaintUpdater(WelvoFenLinearLayout layout, int kind) {
      super(1);
      this.kind = kind;
      this.layout = layout;
   }

   public void updateLayout() {
      WelvoFenLinearLayout.updateDivider(this.layout);
   }

   @Override
   public Object invoke(Object value) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               if (kind != 3) {
                  ((Number)value).intValue();
                  this.updateLayout();
                  return Unit.INSTANCE;
               } else {
                  ((Number)value).floatValue();
                  this.updateLayout();
                  return Unit.INSTANCE;
               }
            } else {
               ((Number)value).floatValue();
               this.updateLayout();
               return Unit.INSTANCE;
            }
         } else {
            Paint.Cap cap = (Paint.Cap)value;
            Intrinsics.checkNotNullParameter(cap, "$this$$receiver");
            this.layout.getCustomDividerPaint().setStrokeCap(cap);
            WelvoFenLinearLayout.updateDivider(this.layout);
            return Unit.INSTANCE;
         }
      } else {
         Intrinsics.checkNotNullParameter((WelvoFenLinearLayout.DividerConfig)value, "$this$$receiver");
         WelvoFenLinearLayout.updateDivider(this.layout);
         return Unit.INSTANCE;
      }
   }
}
