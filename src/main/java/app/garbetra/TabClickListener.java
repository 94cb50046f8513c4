/*
 * Switches the GarbeTra fragment between two tabs. Each instance is bound to one action. A tap
 * sets the fragment's displayType and calls selectTab, but only when that type is not already
 * shown and no load is running.
 */
package app.garbetra;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
   public final int action;
   public final GarbeTraFragment fragment;

   public TabClickListener(GarbeTraFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   // Action 0 selects display type 1, any other action selects display type 3
   @Override
   public final void onClick(View it) {
      switch (this.action) {
         case 0: {
            GarbeTraFragment fragment = this.fragment;
            int initial = GarbeTraFragment.INITIAL_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Tapping the tab already shown, or any tab while isLoading is true, does nothing, so
            // selectTab is not re-run.
            if (fragment.displayType != 1 && !fragment.isLoading) {
               fragment.displayType = 1;
               fragment.selectTab();
            }
            return;
         }
         default: {
            GarbeTraFragment fragment = this.fragment;
            int initial = GarbeTraFragment.INITIAL_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Same guard as action 0, but for display type 3.
            if (fragment.displayType != 3 && !fragment.isLoading) {
               fragment.displayType = 3;
               fragment.selectTab();
            }
            return;
         }
      }
   }
}
