package element;

public interface AnimationStartListener {
}
