package ui.callback;

import element.Animation;
import element.AnimationEndListener;
import element.AnimationStartListener;
import element.Element;
import element.Interpolator;

/**
 * Operations applied to an {@link Element}.
 */
public interface ElementAnimator {

    void setAlpha(Element drawable, float alpha);

    void setScale(Element drawable, float scale);

    void setRotation(Element drawable, float rotation);

    void clear(Element drawable);

    void setText(Element drawable, String text);

    void setStartListener(Element drawable, AnimationStartListener listener);

    void setEndListener(Element drawable, AnimationEndListener listener);

    void setAnimation(Element drawable, Animation animation);

    void reset(Element drawable);

    void setInterpolator(Element drawable, Interpolator interpolator);
}
