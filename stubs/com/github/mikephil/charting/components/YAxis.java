// Stand-in for MPAndroidChart (not served here): a y axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency axisDependency;
    private boolean drawZeroLine;

    public YAxis() { this(AxisDependency.LEFT); }
    public YAxis(AxisDependency axisDependency) { this.axisDependency = axisDependency; }

    public AxisDependency getAxisDependency() { return axisDependency; }
    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
    public void setDrawZeroLine(boolean enabled) { this.drawZeroLine = enabled; }
}
