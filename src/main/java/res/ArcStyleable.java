package res;

import dumo.com.digitalbank.R;

/** Attributes of the arc layout, in index order (ids ascending). */
public final class ArcStyleable {
    public static final int[] ATTRS = {R.attr.arc_cropDirection, R.attr.arc_height, R.attr.arc_position};

    private ArcStyleable() {
    }
}
