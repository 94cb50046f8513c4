package app.ui.listeners

import android.content.DialogInterface

/** Positive button of a confirmation dialog: closes the dialog, then runs [action] ([kind] 2: confirm and proceed). */
class DialogActionListener(val action: () -> Unit, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        action()
    }
}
