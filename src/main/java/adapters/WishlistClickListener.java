/*
 * Callback that receives a tapped wishlist product and its list position.
 */
package adapters;

import dumo.com.digitalbank.beans.WishlistProducts;

public interface WishlistClickListener {
    void onItemClick(WishlistProducts wishlistProducts, int i);
}
