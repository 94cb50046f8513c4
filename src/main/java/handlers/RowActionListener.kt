package handlers

import api.ApiProvider
import app.ui2.SelectionTracker
import dumo.com.digitalbank.R
import dumo.com.digitalbank.catalogue.MyWishlistProductsActivity
import dumo.com.digitalbank.helper.Controller

/** Swipe option of a wishlist row (kind 18): the revealed delete option removes that product from the wishlist. */
class RowActionListener(private val activity: MyWishlistProductsActivity, private val kind: Int) :
    SelectionTracker.OnSwipeOptionsClickListener {

    override fun onSwipeOptionClicked(viewID: Int, position: Int) {
        if (kind != 18 || viewID != R.id.delete_task) return
        val product = activity.wishlistProducts.getOrNull(position) ?: return
        if (!Controller.getInstance().isNetworkAvailable()) return
        activity.selectedPosition = position
        activity.requestType = "removeFromWishlist"
        ApiProvider.fetchStatusBean(activity.autoDisposable, product.productId.toString(), activity.presenter)
    }
}
