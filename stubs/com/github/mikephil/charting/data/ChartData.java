// Stand-in for MPAndroidChart (not served here): the data sets shown by one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;

    public ChartData() { this.mDataSets = new ArrayList<>(); }
    @SafeVarargs
    public ChartData(T... dataSets) { this.mDataSets = new ArrayList<>(Arrays.asList(dataSets)); }
    public ChartData(List<T> dataSets) { this.mDataSets = dataSets; }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets == null ? 0 : mDataSets.size(); }
    public T getDataSetByIndex(int index) { return mDataSets.get(index); }
    public void addDataSet(T dataSet) { mDataSets.add(dataSet); notifyDataChanged(); }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    // Nothing is cached from the values, so there is nothing to recompute.
    public void notifyDataChanged() {}

    public void clearValues() {
        if (mDataSets != null) mDataSets.clear();
        notifyDataChanged();
    }

    public void setDrawValues(boolean enabled) { for (T set : mDataSets) set.setDrawValues(enabled); }
    public void setValueTextColor(int color) { for (T set : mDataSets) set.setValueTextColor(color); }
    public void setValueTextSize(float size) { for (T set : mDataSets) set.setValueTextSize(size); }
    public void setValueFormatter(ValueFormatter formatter) { for (T set : mDataSets) set.setValueFormatter(formatter); }
}
