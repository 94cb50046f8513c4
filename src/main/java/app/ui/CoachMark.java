package app.ui;

import android.app.Activity;
import android.view.View;

import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder;
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener;
import com.elconfidencial.bubbleshowcase.SequenceShowCaseListener;

import java.util.ArrayList;

/** One step of a guided tour: a bubble with text pointing at a view. */
public final class CoachMark {
    public final Activity activity;
    public String text = "";
    public View target;
    public int style;
    public final ArrayList<BubbleShowCase.ArrowPosition> sides = new ArrayList<>();
    public CoachMarkClickListener clickListener;
    public CoachMarkDismissListener dismissListener;
    public BubbleShowCaseListener stepListener;
    // the bubble on screen while this step shows (both names are read)
    public BubbleShowCase bubble;
    public BubbleShowCase listener;

    public CoachMark(Activity activity) {
        this.activity = activity;
    }

    /** Arrow side of the bubble: 0 left, 1 right, 2 top, 3 bottom. */
    public void setPosition(int position) {
        BubbleShowCase.ArrowPosition[] all = BubbleShowCase.ArrowPosition.values();
        sides.clear();
        sides.add(all[Math.max(0, Math.min(position, all.length - 1))]);
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void attachTo(View view) {
        this.target = view;
    }

    /** Shows the bubble; onDone runs once it is dismissed. */
    public BubbleShowCase show(SequenceShowCaseListener onDone) {
        BubbleShowCaseBuilder builder = new BubbleShowCaseBuilder(activity)
                .description(text)
                .targetView(target)
                .arrowPositionList(sides)
                .listener(stepListener != null ? stepListener : new ClickForwarder())
                .sequenceListener(() -> {
                    bubble = null;
                    listener = null;
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                    if (onDone != null) {
                        onDone.onDismiss();
                    }
                });
        bubble = builder.show();
        listener = bubble;
        return bubble;
    }

    /** Without a step listener, a click on the bubble or its target ends the step. */
    final class ClickForwarder implements BubbleShowCaseListener {
        @Override
        public void onTargetClick(BubbleShowCase showCase) {
            done(showCase);
        }

        @Override
        public void onCloseActionImageClick(BubbleShowCase showCase) {
            done(showCase);
        }

        @Override
        public void onBackgroundDimClick(BubbleShowCase showCase) {
        }

        @Override
        public void onBubbleClick(BubbleShowCase showCase) {
            done(showCase);
        }

        private void done(BubbleShowCase showCase) {
            if (clickListener != null) {
                clickListener.onClick();
            }
            showCase.dismiss();
        }
    }
}
