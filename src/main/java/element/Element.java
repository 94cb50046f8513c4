package element;

/** A drawable item that an {@link ui.callback.ElementAnimator} changes. */
public interface Element {
}
