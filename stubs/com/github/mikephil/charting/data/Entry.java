// Stand-in for MPAndroidChart (not served here): one (x, y) point of a data set.
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private float y;
    private Object data;

    public Entry(float x, float y) { this.x = x; this.y = y; }
    public Entry(float x, float y, Object data) { this(x, y); this.data = data; }

    public float getY() { return y; }

    @Override
    public String toString() { return "Entry, x: " + x + " y: " + y; }
}
