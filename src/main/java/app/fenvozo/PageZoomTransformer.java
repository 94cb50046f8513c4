/*
 * Zooms and fades ViewPager2 pages so the centred page is full size and opaque while its
 * neighbours shrink and dim.
 */
package app.fenvozo;

import kotlin.ranges.RangesKt;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import dumo.com.digitalbank.R;

public final class PageZoomTransformer implements ViewPager2.PageTransformer {
    public static final int[] textAttrs = {R.attr.color, R.attr.fontSize};
    public static final int[] playerAttrs = {R.attr.autoPlay, R.attr.enableAutomaticInitialization, R.attr.enableLiveVideoUi,
            R.attr.handleNetworkEvents, R.attr.showFullScreenButton, R.attr.showSeekBar, R.attr.showVideoCurrentTime,
            R.attr.showVideoDuration, R.attr.showYouTubeButton, R.attr.useWebUi, R.attr.videoId};

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();
        float MIN_SCALE = 0.85f;
        float MIN_ALPHA = 0.5f;
        // NaN also fails the second test, so such a position hides the page just like one more
        // than a page away.
        if (position < -1 || !(position <= 1.0f)) {
        // [-Infinity,-1)U(1,+Infinity]
        page.setAlpha(0.0f);
    } else {
        // [-1,1]
        // 修改缩小因子，以便在中心图片大小与边缘图片大小之间作出对应关系
        float scaleFactor = RangesKt.coerceAtLeast(MIN_SCALE, 1 - Math.abs(position));
        // Example: position 0.1 gives scale 0.9, margins of 5% of height and width, and alpha 0.5
        // + 0.05 / 0.15 × 0.5 ≈ 0.67; from |position| 0.15 on, scale stays 0.85 and alpha stays
        // 0.5.
        float vertMargin = pageHeight * (1 - scaleFactor) / 2;//高度间距
        float horzMargin = pageWidth * (1 - scaleFactor) / 2;//宽度间距

            // Pages to the left shift right and pages to the right shift left, pulling the
            // shrunken neighbours toward the centre page.
            if (position < 0) {
                page.setTranslationX(horzMargin - vertMargin / 2);
        } else {
                page.setTranslationX(-horzMargin + vertMargin / 2);
        }

        // Scale the page down (between MIN_SCALE and 1)
        page.setScaleX(scaleFactor); // 慢慢缩小
        page.setScaleY(scaleFactor);

            // Fade the page in
        page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
    }
}
