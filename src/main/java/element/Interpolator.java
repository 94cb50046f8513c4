package element;

/** Maps elapsed animation fraction (0..1) to progress. */
public interface Interpolator {
}
