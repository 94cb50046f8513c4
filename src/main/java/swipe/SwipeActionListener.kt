package swipe

import androidx.recyclerview.widget.RecyclerView
import app.invitation.TagUserFragment
import app.invitation.UserRequestViewHolder
import app.ui2.SelectionTracker
import dumo.com.digitalbank.R

/** Swipe option of a tagged-parent row (kind 21): the revealed delete option untags that parent. */
class SwipeActionListener(private val fragment: TagUserFragment, private val kind: Int) :
    SelectionTracker.OnSwipeOptionsClickListener {

    override fun onSwipeOptionClicked(viewID: Int, position: Int) {
        if (kind != 21 || viewID != R.id.delete_task) return
        val list = fragment.view?.findViewById<RecyclerView>(R.id.recyclerViewTaggedList) ?: return
        val holder = list.findViewHolderForAdapterPosition(position) as? UserRequestViewHolder ?: return
        holder.untagButton.performClick()
    }
}
