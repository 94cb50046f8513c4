package element;

public interface AnimationEndListener {
    void onAnimationEnd(Element element);
}
