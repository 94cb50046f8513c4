package app.ui;

/** Click on a coach mark's bubble; screens implement whichever of the three names they use. */
public interface CoachMarkClickListener {
    default void onClick() {
        onComplete();
    }

    default void onComplete() {
        onReloadRequested();
    }

    default void onReloadRequested() {
    }
}
