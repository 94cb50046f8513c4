package app.videoplaylist;

import aj.b0_2;

import androidx.appcompat.app.AppCompatActivity;

import dumo.com.digitalbank.sample.SampleActivity;
import dumo.com.digitalbank.bravivel.BraviVelActivity;
import dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel;

import app.adapters.LessonItemAdapter;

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
            b0_2.i(sample, "this$0");
            VideoPlaylistAdapter adapter = sample.adapter;
            if (adapter == null) {
               b0_2.t("adapter");
               throw null;
            }
            int previous = adapter.selectedIndex;
            adapter.selectedIndex = index;
            adapter.h(previous);
            adapter.h(adapter.selectedIndex);
            return;
         }
         default: {
            BraviVelActivity lesson = (BraviVelActivity) this.activity;
            int index = this.index;
            int initial = BraviVelActivity.INITIAL_VALUE;
            b0_2.i(lesson, "this$0");
            LessonItemAdapter adapter = lesson.lessonItemAdapter;
            if (adapter == null) {
               b0_2.t("lessonItemAdapter");
               throw null;
            }
            int previous = adapter.selectedPosition;
            adapter.selectedPosition = index;
            adapter.h(previous);
            adapter.h(adapter.selectedPosition);
            ((BraviVelBinding) lesson.getBinding()).viewPager.setUserInputEnabled(((BraviVelViewModel) lesson.getViewModel()).canSwipe(index));
            return;
         }
      }
   }
}
