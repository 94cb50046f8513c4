/*
 * Callbacks for choosing a wishlist product and for acting on an item.
 */
package telsarel;

import dumo.com.digitalbank.beans.WishlistProducts;

public interface WishlistListener {

    void onWishlistProductSelected(WishlistProducts product);

    void onItemAction(String action, boolean cancelAllowed, int productQty);
}
