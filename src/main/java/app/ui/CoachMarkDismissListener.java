package app.ui;

/** A coach mark (or a whole sequence of them) was closed. */
public interface CoachMarkDismissListener {
    void onDismiss();
}
