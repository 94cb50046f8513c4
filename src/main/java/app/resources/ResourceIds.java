/*
 * Lists four custom view attribute ids in a fixed index order.
 */
package app.resources;

import dumo.com.digitalbank.R;

public final class ResourceIds {
    public static final int[] attrIds = {R.attr.barPadding, R.attr.cornerRadius, R.attr.elevation, R.attr.elevationShadowColor};
}
