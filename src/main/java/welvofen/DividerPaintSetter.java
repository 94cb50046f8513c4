/*
 * Kotlin one-argument function that writes a numeric value into the layout's custom divider Paint.
 * Kind 0 treats the value as a colour int and then calls WelvoFenLinearLayout.updateDivider. Any
 * other kind treats it as a stroke width in pixels and only invalidates the layout so it redraws.
 */
package welvofen;

import dumo.com.digitalbank.helper.cornercutlinearlayout.WelvoFenLinearLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DividerPaintSetter extends Lambda implements Function1 {
   public final int kind;
   public final WelvoFenLinearLayout layout;

   public DividerPaintSetter(WelvoFenLinearLayout layout, int kind) {
      super(1);
      this.kind = kind;
      this.layout = layout;
   }

   @Override
   public Object invoke(Object value) {
      int kind = this.kind;
      if (kind != 0) {
         float strokeWidth = ((Number)value).floatValue();
         // Unlike the colour path, a width change is followed only by invalidate, which schedules
         // a redraw without calling updateDivider.
         this.layout.getCustomDividerPaint().setStrokeWidth(strokeWidth);
         this.layout.invalidate();
         return Unit.INSTANCE;
      } else {
         // Any Number is accepted; a Long or Double colour is truncated by intValue.
         int color = ((Number)value).intValue();
         this.layout.getCustomDividerPaint().setColor(color);
         WelvoFenLinearLayout.updateDivider(this.layout);
         return Unit.INSTANCE;
      }
   }
}
