/*
 * When the observed lifecycle pauses, this stops PhoneNumberAlert's timer and closes its shared
 * phone dialog.
 */
package dumo.com.digitalbank.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class PhoneNumberAlertShowPhonePopUpClosure5 : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun cancelDialog() {
        PhoneNumberAlert.cancelTimer()
        PhoneNumberAlert.phoneDialog.run {
            // Cancel and dismiss run only while the dialog is on screen.
            if (isShowing) {
                cancel()
                dismiss()
            }
        }
    }
}
