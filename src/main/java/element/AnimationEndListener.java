package element;

public interface AnimationEndListener {
}
