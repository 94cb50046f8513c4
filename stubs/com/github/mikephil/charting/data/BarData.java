// Stand-in for MPAndroidChart (not served here): a bar chart's data.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarData extends ChartData<IBarDataSet> {
    public BarData(IBarDataSet... dataSets) { super(dataSets); }
    private float barWidth = 0.85f;

    public void setBarWidth(float width) { this.barWidth = width; }
}
