package app.arc;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import res.ArcStyleable;

public class ArcAttributes {

    /**
     * The arc height.
     */
    public final float arcHeight;

    public float arcOffset;

    /**
     * Defines whether the arc is to be bent on top.
     */
    public boolean arcTop = true;

    /**
     * Defines whether the arc is to be bent on bottom.
     */
    public boolean arcBottom = true;

    /**
     * Instantiates a new Arc attributes.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public ArcAttributes(final Context context, final AttributeSet attrs) {

        // Indexes 0, 1 and 2 read below are positions in ArcStyleable.ATTRS, so reordering that
        // array changes which attribute each read gets.
        final TypedArray array = context.obtainStyledAttributes(attrs, ArcStyleable.ATTRS, 0, 0);

        // Falls back to 32dp converted to pixels for the current display, e.g. 64px at density
        // 2.0.
        arcHeight = array.getDimension(
            1,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, context.getResources().getDisplayMetrics())
        );

        // Only the lowest bit counts. A missing attribute defaults to 1, so both arcs are bent
        // unless turned off.
        arcTop = (array.getInt(0, 1) & 1) == 1;
        arcBottom = (array.getInt(2, 1) & 1) == 1;

        // Must come after every read, because the array goes back to a shared pool.
        array.recycle();

    }
}
