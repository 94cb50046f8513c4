package dialogs

import android.view.View

/** Close actions of popups whose screen has nothing to reset when the popup closes. */
enum class DialogCallbacks : View.OnClickListener {
    TASK_DETAIL;

    override fun onClick(view: View?) = Unit
}
