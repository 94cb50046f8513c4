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
    private int animationDurationX;
    private int animationDurationY;

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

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

    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
    }

    public Description getDescription() { return description; }
    public void setDescription(Description description) { this.description = description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return mXAxis; }

    public void setExtraLeftOffset(float offset) { extraOffsets[0] = offset; }
    public void setExtraTopOffset(float offset) { extraOffsets[1] = offset; }
    public void setExtraRightOffset(float offset) { extraOffsets[2] = offset; }
    public void setExtraBottomOffset(float offset) { extraOffsets[3] = offset; }

    // Nothing is drawn, so an animation only records its length.
    public void animateX(int durationMillis, Easing.EasingFunction easing) { animationDurationX = durationMillis; }
    public void animateY(int durationMillis) { animationDurationY = durationMillis; }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // A chart has no child views.
    }
}
