// Stand-in for MPAndroidChart (not served here): a radar chart's data.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarData extends ChartData<IRadarDataSet> {
    public RadarData() { super(); }
    public RadarData(IRadarDataSet... dataSets) { super(dataSets); }
    public RadarData(List<IRadarDataSet> dataSets) { super(dataSets); }
}
