package app.clicks

import android.view.View

/** Views that one animator fades together: a main [view] and up to two groups beside it. */
class ViewFader(var view: View? = null, var firstGroup: View? = null, var secondGroup: View? = null) {

    /** Sets every view's alpha to [value]; a view faded out completely stops taking touches. */
    fun fade(value: Float) {
        listOfNotNull(view, firstGroup, secondGroup).forEach {
            it.alpha = value
            it.visibility = if (value <= 0f) View.INVISIBLE else View.VISIBLE
        }
    }
}
