/*
 * Expands a bottom sheet dialog fully as soon as it is shown. The dialog is cast to
 * BottomSheetDialog, its Material design_bottom_sheet container is looked up, and that container's
 * BottomSheetBehavior is set to STATE_EXPANDED.
 */
package app.ui.adapters

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dumo.com.digitalbank.R

object BottomSheetShowListener : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        val bottomSheet: FrameLayout = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
