// Stand-in for MPAndroidChart (not served here): a radar chart View that keeps its data and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;

public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private int webColor;
    private float webLineWidth = 2.5f;
    private boolean rotationEnabled = true;

    public RadarChart(Context context) { super(context); }
    public RadarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public RadarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public YAxis getYAxis() { return yAxis; }
    public void setWebColor(int color) { this.webColor = color; }
    public void setWebLineWidth(float width) { this.webLineWidth = width; }
    public void setRotationEnabled(boolean enabled) { this.rotationEnabled = enabled; }
}
