/*
 * A shared two-argument function that says whether an old and a new wishlist entry are the same
 * product. WishlistAdapter passes it to its diff dispatch.
 */
package app.dashboard.adapters;

import dumo.com.digitalbank.beans.WishlistProducts;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Treats two wishlist products as the same item when their ids match.
 */
public final class WishlistIdComparator extends Lambda<Boolean> implements Function2<WishlistProducts, WishlistProducts, Boolean> {
    public static final WishlistIdComparator INSTANCE = new WishlistIdComparator();

    public WishlistIdComparator() {
        // The 2 tells Lambda this function takes two arguments.
        super(2);
    }

    @Override
    public Boolean invoke(WishlistProducts oldItem, WishlistProducts newItem) {
        return oldItem.getId() == newItem.getId();
    }
}
