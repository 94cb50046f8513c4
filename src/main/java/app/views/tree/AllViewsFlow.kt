/*
 * Lazily yields the root view, then every descendant when the root is a ViewGroup.
 */
package app.views.tree

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

fun allViews(root: View): Sequence<View> = sequence {
    yield(root)
    if (root is ViewGroup) {
        yieldAll(root.descendants)
    }
}
