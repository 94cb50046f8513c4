package ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActionCallback
import app.ui2.InfiniteScrollListener
import kotlin.jvm.internal.Ref

/** Calls [callback] when the list is scrolled down to its last loaded rows. */
fun RecyclerView.addInfiniteScrollListener(layoutManager: LinearLayoutManager, callback: ActionCallback) {
    addOnScrollListener(InfiniteScrollListener(Ref.IntRef(), layoutManager, Ref.IntRef(), Ref.IntRef(), callback))
}
