package dumo.com.digitalbank.helper.loopingpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ViewPager over a {@link BaseListAdapter}: when the adapter is infinite it wraps from the copy page at either end
 * to the real page and reports indicator progress (list position, scroll offset).
 */
public class LoopingViewPager extends ViewPager {
    private boolean autoScroll;
    private int currentPagePosition;
    private int scrollState = SCROLL_STATE_IDLE;
    private Function2<? super Integer, ? super Float, Unit> onIndicatorProgress;

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onIndicatorProgress != null && getIndicatorCount() > 0) {
                    int listPosition = isInfinite() ? ((BaseListAdapter<?>) getAdapter()).getListPosition(position) : position;
                    onIndicatorProgress.invoke(Math.min(listPosition, getIndicatorCount() - 1), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPagePosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (scrollState == SCROLL_STATE_SETTLING && state == SCROLL_STATE_IDLE && isInfinite()) {
                    PagerAdapter adapter = getAdapter();
                    int count = adapter.getCount();
                    if (currentPagePosition == 0) {
                        setCurrentItem(count - 2, false);
                    } else if (currentPagePosition == count - 1) {
                        setCurrentItem(1, false);
                    }
                }
                scrollState = state;
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (isInfinite()) {
            setCurrentItem(1, false);
        }
    }

    public boolean isInfinite() {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof BaseListAdapter
                && ((BaseListAdapter<?>) adapter).isInfinite
                && ((BaseListAdapter<?>) adapter).getListCount() > 1;
    }

    public boolean isAutoScroll() {
        return autoScroll;
    }

    public int getCurrentPagePosition() {
        return currentPagePosition;
    }

    public void setCurrentPagePosition(int currentPagePosition) {
        this.currentPagePosition = currentPagePosition;
    }

    /** Number of real pages (without the wrap-around copies). */
    public int getIndicatorCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof BaseListAdapter) {
            return ((BaseListAdapter<?>) adapter).getListCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    public void setOnIndicatorProgress(Function2<? super Integer, ? super Float, Unit> onIndicatorProgress) {
        this.onIndicatorProgress = onIndicatorProgress;
    }
}
