// Stand-in for MPAndroidChart (not served here): a labelled list of entries with its style settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mEntries;
    private String label;
    private final List<Integer> colors = new ArrayList<>();
    private int gradientStartColor;
    private int gradientEndColor;
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private boolean highlightEnabled = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private ValueFormatter valueFormatter;

    public DataSet(List<T> entries, String label) {
        this.mEntries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<T> getValues() { return mEntries; }
    public void setValues(List<T> entries) { this.mEntries = entries; }
    public boolean addEntry(T entry) { return mEntries.add(entry); }
    public void clear() { mEntries.clear(); }
    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public T getEntryForIndex(int index) { return mEntries.get(index); }
    @Override public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }

    public int getColor() { return colors.get(0); }
    public List<Integer> getColors() { return colors; }
    public void setColor(int color) { colors.clear(); colors.add(color); }
    public void setColors(List<Integer> newColors) { colors.clear(); colors.addAll(newColors); }
    public void setColors(int... newColors) { colors.clear(); for (int c : newColors) colors.add(c); }
    public void setGradientColor(int startColor, int endColor) { gradientStartColor = startColor; gradientEndColor = endColor; }
    public int getGradientStartColor() { return gradientStartColor; }
    public int getGradientEndColor() { return gradientEndColor; }

    public boolean isDrawValuesEnabled() { return drawValues; }
    @Override public void setDrawValues(boolean enabled) { this.drawValues = enabled; }
    public boolean isDrawIconsEnabled() { return drawIcons; }
    public void setDrawIcons(boolean enabled) { this.drawIcons = enabled; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { this.highlightEnabled = enabled; }
    public int getValueTextColor() { return valueTextColor; }
    @Override public void setValueTextColor(int color) { this.valueTextColor = color; }
    public float getValueTextSize() { return valueTextSize; }
    @Override public void setValueTextSize(float size) { this.valueTextSize = size; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    @Override public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }
}
