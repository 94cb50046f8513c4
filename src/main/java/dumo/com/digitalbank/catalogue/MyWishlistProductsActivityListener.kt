/*
 * Implements SelectionTracker.SelectionListener with empty bodies, so selection events are
 * ignored.
 */
package dumo.com.digitalbank.catalogue

import app.ui2.SelectionTracker

class MyWishlistProductsActivityListener : SelectionTracker.SelectionListener {
    override fun onSelected(position: Int) {

    }

    override fun onChanged(position: Int, count: Int) {

    }
}
