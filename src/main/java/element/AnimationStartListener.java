package element;

public interface AnimationStartListener {
    void onAnimationStart(Element element);
}
