/*
 * Runnable that moves the highlighted item of a list to a given index, in one of two activities
 * chosen by type. Each branch stores the new index in the adapter and notifies both the previous
 * and new positions, so only those two rows rebind. The lesson branch also enables or disables
 * swiping on the lessons pager, depending on whether the view model lets that lesson open. The
 * activity is stored as Object and cast in run, so its class must match the type or the cast
 * throws.
 */
package app.videoplaylist;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import dumo.com.digitalbank.sample.SampleActivity;
import dumo.com.digitalbank.bravivel.BraviVelActivity;
import dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel;

import app.adapters.BraviVelAdapter;

import app.binding.BraviVelBinding;

public final class PositionUpdater implements Runnable {
   public final int type;
   public final Object activity;
   public final int index;

   public PositionUpdater(AppCompatActivity activity, int index, int type) {
      this.type = type;
      this.activity = activity;
      this.index = index;
   }

   // Type 0 moves the sample playlist selection, any other type the lesson list selection
   @Override
   public final void run() {
      switch (this.type) {
         case 0: {
            SampleActivity sample = (SampleActivity) this.activity;
            int index = this.index;
            Intrinsics.checkNotNullParameter(sample, "this$0");
            VideoPlaylistAdapter adapter = sample.playlistAdapter;
            // A playlist adapter that was never assigned throws
            // UninitializedPropertyAccessException instead of a NullPointerException.
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }
            int previous = adapter.selectedIndex;
            adapter.selectedIndex = index;
            // Example: previous 2 and index 5 rebind rows 2 and 5. Rebinding row 2 detaches it
            // from the shared player, and rebinding row 5 loads and plays its URI. If index equals
            // previous, the same row is notified twice.
            adapter.notifyItemChanged(previous);
            adapter.notifyItemChanged(adapter.selectedIndex);
            return;
         }
         default: {
            BraviVelActivity lesson = (BraviVelActivity) this.activity;
            int index = this.index;
            Intrinsics.checkNotNullParameter(lesson, "this$0");
            BraviVelAdapter adapter = lesson.lessonItemAdapter;
            if (adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("lessonItemAdapter");
               throw null;
            }
            // Same swap as the sample branch, using selectedPosition on the lesson adapter.
            int previous = adapter.selectedPosition;
            adapter.selectedPosition = index;
            adapter.notifyItemChanged(previous);
            adapter.notifyItemChanged(adapter.selectedPosition);
            ((BraviVelBinding) lesson.getBinding()).lessonsPager.setUserInputEnabled(((BraviVelViewModel) lesson.getViewModel()).canOpenLesson(index));
            return;
         }
      }
   }
}
