package element;

/** An animation played on an {@link Element}. */
public interface Animation {
}
