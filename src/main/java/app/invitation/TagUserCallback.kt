/*
 * Listens for SelectionTracker selection events and takes no action on either callback.
 */
package app.invitation

import app.ui2.SelectionTracker

class TagUserCallback : SelectionTracker.SelectionListener {

    public override fun onItemRangeChanged(i: Int, i2: Int) {

    }

    public override fun onItemSelected(i: Int) {

    }
}
