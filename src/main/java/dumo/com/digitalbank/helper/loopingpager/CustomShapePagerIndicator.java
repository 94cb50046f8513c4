package dumo.com.digitalbank.helper.loopingpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

/**
 * Pager indicator made of a row of unselected views (one per page) with a highlighter view over them; the screen
 * builds the views through the two delegates and moves the highlighter as the pager scrolls.
 */
public class CustomShapePagerIndicator extends FrameLayout {
    public LinearLayout llUnselectedIndicators;
    public FrameLayout flSelectedIndicatorContainer;
    public View selectedIndicatorView;
    public Function1<? super FrameLayout, ? extends View> highlighterViewDelegate;
    public Function1<? super LinearLayout, ? extends View> unselectedViewDelegate;
    private int indicatorSpacing;

    public CustomShapePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorSpacing = Math.round(6 * getResources().getDisplayMetrics().density);
        llUnselectedIndicators = new LinearLayout(context);
        llUnselectedIndicators.setOrientation(LinearLayout.HORIZONTAL);
        addView(llUnselectedIndicators, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        flSelectedIndicatorContainer = new FrameLayout(context);
        addView(flSelectedIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public int getIndicatorSpacing() {
        return indicatorSpacing;
    }

    public void setHighlighterViewDelegate(Function1<? super FrameLayout, ? extends View> delegate) {
        this.highlighterViewDelegate = delegate;
    }

    public void setUnselectedViewDelegate(Function1<? super LinearLayout, ? extends View> delegate) {
        this.unselectedViewDelegate = delegate;
    }
}
