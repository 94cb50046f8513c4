// Stand-in for MPAndroidChart (not served here): one radar value.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value, Object data) { super(0f, value, data); }
}
