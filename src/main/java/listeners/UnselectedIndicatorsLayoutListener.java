package listeners;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import dumo.com.digitalbank.helper.loopingpager.CustomShapePagerIndicator;

/**
 * Once the dots of the pager indicator are laid out, the highlighter is put over the first dot.
 */
public final class UnselectedIndicatorsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LinearLayout unselectedView;
    public final CustomShapePagerIndicator indicator;

    public UnselectedIndicatorsLayoutListener(LinearLayout unselectedView, CustomShapePagerIndicator indicator) {
        this.unselectedView = unselectedView;
        this.indicator = indicator;
    }

    @Override
    public void onGlobalLayout() {
        unselectedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View selectedView = indicator.selectedIndicatorView;
        if (selectedView != null && unselectedView.getChildCount() > 0) {
            selectedView.setX(unselectedView.getChildAt(0).getX());
        }
    }
}
