/*
 * Builds a divider Paint of one of two kinds: kind 1 gives a transparent paint; any other kind
 * gives a dithered, anti-aliased stroke paint.
 */
package welvofen;

import android.graphics.Paint;

public final class DividerPaint extends Paint {
   private void applyStrokeStyle() {
      this.setDither(true);
      this.setAntiAlias(true);
      this.setStyle(Style.STROKE);
   }

   public DividerPaint(int flags, int kind) {
      super(flags);
      // For kind 1 the stroke setup is skipped, so the Paint keeps its default fill style.
      if (kind != 1) {
         this.applyStrokeStyle();
      } else {
         // Transparent fill paint
         this.setColor(0);
      }

   }
}
