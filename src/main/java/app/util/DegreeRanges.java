package app.util;

import kotlin.ranges.IntRange;

// Ranges covering a full turn, from 0 to 360 degrees
public final class DegreeRanges {

    /**
     * Both ends are inclusive, so 0 and 360 are in range.
     */
    public static final kotlin.ranges.ClosedFloatingPointRange<Float> floatDegreeRange = kotlin.ranges.RangesKt.rangeTo(0.0f, 360.0f);
    public static final IntRange intDegreeRange = new IntRange(0, 360);
}
