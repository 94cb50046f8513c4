package listeners;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import dumo.com.digitalbank.helper.loopingpager.CustomShapePagerIndicator;

/**
 * Once the highlighter of the pager indicator is laid out, its container takes the height of the unselected row,
 * so the highlighter sits centred over the dots.
 */
public final class SelectedIndicatorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View selectedView;
    public final CustomShapePagerIndicator indicator;

    public SelectedIndicatorLayoutListener(View selectedView, CustomShapePagerIndicator indicator) {
        this.selectedView = selectedView;
        this.indicator = indicator;
    }

    @Override
    public void onGlobalLayout() {
        selectedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        FrameLayout container = indicator.flSelectedIndicatorContainer;
        LinearLayout unselected = indicator.llUnselectedIndicators;
        if (container == null || unselected == null) {
            return;
        }
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params != null) {
            params.height = Math.max(unselected.getHeight(), selectedView.getHeight());
            container.setLayoutParams(params);
        }
        if (selectedView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams selectedParams = (FrameLayout.LayoutParams) selectedView.getLayoutParams();
            selectedParams.gravity = android.view.Gravity.CENTER_VERTICAL;
            selectedView.setLayoutParams(selectedParams);
        }
    }
}
