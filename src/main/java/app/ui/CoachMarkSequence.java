package app.ui;

import com.elconfidencial.bubbleshowcase.SequenceShowCaseListener;

import java.util.ArrayList;

/** A guided tour: shows its coach marks one after the other, then tells its listener. */
public final class CoachMarkSequence {
    public final ArrayList<CoachMark> marks = new ArrayList<>();
    // the name the dashboard adds its steps under
    public final ArrayList<CoachMark> steps = marks;
    public CoachMarkDismissListener dismissListener;
    public SequenceShowCaseListener listener;

    public void start(int index) {
        if (index >= marks.size()) {
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            if (listener != null) {
                listener.onDismiss();
            }
            return;
        }
        marks.get(index).show(() -> start(index + 1));
    }
}
