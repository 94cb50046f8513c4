// Stand-in for MPAndroidChart (not served here): the data sets shown by one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;

    @SafeVarargs
    public ChartData(T... dataSets) { this.mDataSets = new ArrayList<>(Arrays.asList(dataSets)); }
    public ChartData(List<T> dataSets) { this.mDataSets = dataSets; }

    public T getDataSetByIndex(int index) { return mDataSets.get(index); }

    // Nothing is cached from the values, so there is nothing to recompute.
    public void notifyDataChanged() {}

    public void clearValues() {
        if (mDataSets != null) mDataSets.clear();
        notifyDataChanged();
    }
}
