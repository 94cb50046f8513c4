// Stand-in for MPAndroidChart (not served here): a bar chart View that keeps its data and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean fitBars;
    private boolean drawValueAboveBar = true;
    private boolean drawBarShadow;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setFitBars(boolean enabled) { this.fitBars = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { this.drawValueAboveBar = enabled; }
    public void setDrawBarShadow(boolean enabled) { this.drawBarShadow = enabled; }
}
