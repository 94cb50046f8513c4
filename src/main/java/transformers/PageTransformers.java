package transformers;

import androidx.viewpager.widget.ViewPager;

/** Page animations of the app's ViewPagers. */
public final class PageTransformers {

    /** Game carousel: the centred card is full size, its neighbours shrink and fade with their distance. */
    public static final ViewPager.PageTransformer GAME_PAGER = (page, position) -> {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - 0.15f * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - 0.4f * distance);
    };

    private PageTransformers() {
    }
}
