package app.util;

import wi.e_2;

// Ranges covering a full turn, from 0 to 360 degrees
public final class DegreeRanges {

    public static final wi.b_2<Float> floatDegreeRange = new wi.a_2(0.0f, 360.0f);
    public static final e_2 intDegreeRange = new e_2(0, 360);
}
