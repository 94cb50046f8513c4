/*
 * Kotlin one-argument function that reacts to a new divider value on a WelvoFenLinearLayout, and
 * every kind ends by calling WelvoFenLinearLayout.updateDivider. Kind 0 expects a non-null
 * DividerConfig. Kind 1 expects a Paint.Cap, which is also written into the layout's custom
 * divider Paint. Kinds 2 and 3 expect a Number read as a float, and any other kind a Number read
 * as an int.
 */
package welvofen;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;

import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DividerPaintUpdater extends Lambda implements Function1 {
   public final int kind;
   public final WelvoFenLinearLayout layout;

   public DividerPaintUpdater(WelvoFenLinearLayout layout, int kind) {
      super(1);
      this.kind = kind;
      this.layout = layout;
   }

   /**
    * Shared tail for the numeric kinds; it makes the same call that kinds 0 and 1 make inline.
    */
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
            // The cap is set on the Paint before updateDivider runs, so the paint already holds it
            // when the divider is updated.
            Paint.Cap cap = (Paint.Cap)value;
            // Throws for a null cap before the Paint is touched.
            Intrinsics.checkNotNullParameter(cap, "$this$$receiver");
            this.layout.getCustomDividerPaint().setStrokeCap(cap);
            WelvoFenLinearLayout.updateDivider(this.layout);
            return Unit.INSTANCE;
         }
      } else {
         // The cast and the null check reject anything other than a non-null DividerConfig; the
         // config itself is not read here.
         Intrinsics.checkNotNullParameter((WelvoFenLinearLayout.DividerConfig)value, "$this$$receiver");
         WelvoFenLinearLayout.updateDivider(this.layout);
         return Unit.INSTANCE;
      }
   }
}
