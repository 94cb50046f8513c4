// Stand-in for MPAndroidChart (not served here): a bar chart's data.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    public BarData() { super(); }
    public BarData(IBarDataSet... dataSets) { super(dataSets); }
    public BarData(List<IBarDataSet> dataSets) { super(dataSets); }
    private float barWidth = 0.85f;

    public float getBarWidth() { return barWidth; }
    public void setBarWidth(float width) { this.barWidth = width; }
}
