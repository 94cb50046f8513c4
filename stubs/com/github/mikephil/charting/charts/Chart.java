// Stand-in for MPAndroidChart (not served here): a chart View that keeps its data and settings and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    protected T mData;
    private Description description = new Description();
    private final Legend legend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    private final float[] extraOffsets = new float[4];
    private boolean touchEnabled = true;
    private String noDataText = "No chart data available.";
    private int animationDurationX;
    private int animationDurationY;

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }
    public Chart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public T getData() { return mData; }

    public void setData(T data) {
        this.mData = data;
        notifyDataSetChanged();
        invalidate();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public boolean isEmpty() { return mData == null || mData.getEntryCount() <= 0; }

    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
    }

    public Description getDescription() { return description; }
    public void setDescription(Description description) { this.description = description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return mXAxis; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left; extraOffsets[1] = top; extraOffsets[2] = right; extraOffsets[3] = bottom;
    }
    public void setExtraLeftOffset(float offset) { extraOffsets[0] = offset; }
    public void setExtraTopOffset(float offset) { extraOffsets[1] = offset; }
    public void setExtraRightOffset(float offset) { extraOffsets[2] = offset; }
    public void setExtraBottomOffset(float offset) { extraOffsets[3] = offset; }

    public void setTouchEnabled(boolean enabled) { this.touchEnabled = enabled; }
    public void setNoDataText(String text) { this.noDataText = text; }

    // Nothing is drawn, so an animation only records its length.
    public void animateX(int durationMillis, Easing.EasingFunction easing) { animationDurationX = durationMillis; }
    public void animateY(int durationMillis, Easing.EasingFunction easing) { animationDurationY = durationMillis; }
    public void animateX(int durationMillis) { animationDurationX = durationMillis; }
    public void animateY(int durationMillis) { animationDurationY = durationMillis; }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A chart has no child views.
    }
}
