// Stand-in for MPAndroidChart (not served here): a labelled list of entries with its style settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mEntries;
    private final List<Integer> colors = new ArrayList<>();
    private int gradientStartColor;
    private int gradientEndColor;
    private boolean drawValues = true;
    private boolean drawIcons = true;

    public DataSet(List<T> entries, String label) {
        this.mEntries = entries == null ? new ArrayList<>() : entries;
        colors.add(Color.rgb(140, 234, 255));
    }

    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }

    public int getColor() { return colors.get(0); }
    public void setColor(int color) { colors.clear(); colors.add(color); }
    public void setGradientColor(int startColor, int endColor) { gradientStartColor = startColor; gradientEndColor = endColor; }

    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }
    public void setDrawIcons(boolean enabled) { this.drawIcons = enabled; }
}
