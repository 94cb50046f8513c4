/*
 * Runs one app-wide address-entry dialog and handles the server reply to saving it, keeping all
 * state in this singleton. createDialog must run first to build the Dialog. showPhonePopUp then
 * inflates the layout, binds the inputs, button and progress views into the shared fields, wires
 * the submit click and shows the dialog. If a lifecycle was set through setLifecycle, the dialog
 * closes on pause. AddressSaveCallback uses those same shared views and the address field to
 * restore the button, store the updated profile and close the dialog, so it relies on
 * showPhonePopUp having run first.
 */
package dumo.com.digitalbank.helper

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.api.ApiCallback
import app.api.CodedResult
import app.callbacks.ResultCallback
import app.clicks.ResourceHelper.animateButton
import app.clicks.ResourceHelper.res2
import app.clicks.ResourceHelper.setShadowDimension
import app.clicks.ResourceHelper.string
import app.ui2.SubmitClickListener
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.GsonBuilder
import app.ui.common.NavigationClickListener
import app.dashboard.clicks.DashboardClickListener
import dumo.com.digitalbank.R
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.network.AutoDisposable
import androidx.preference.PreferenceManager
import java.util.Locale

object AddressAlert {

    /**
     * Copied into the cached profile on a successful save, so it must already hold the submitted
     * address when the response arrives.
     */
    var address = ""
    /**
     * onUnavailable reads this directly, so setLifecycle must run before that path or the lateinit
     * access throws UninitializedPropertyAccessException. showPhonePopUp checks isInitialized
     * instead.
     */
    private lateinit var lifecycle: Lifecycle
    lateinit var addressDialog: Dialog
    lateinit var unitNoInput: TextInputEditText
    lateinit var streetInput: TextInputEditText
    lateinit var cityInput: TextInputEditText
    lateinit var postCodeInput: TextInputEditText
    lateinit var submitButton: ButtonShadow
    lateinit var buttonTitleView: AppCompatTextView
    lateinit var progressView: ContentLoadingProgressBar

    /**
     * Must run before showPhonePopUp, which uses addressDialog without checking that it exists.
     * Each call replaces the previous dialog.
     */
    fun createDialog(context: Context) {
        addressDialog = Dialog(context, R.style.TransparentDialog)
    }

    fun setLifecycle(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
    }

    fun showPhonePopUp(
        context: Context,
        autoDisposable: AutoDisposable,
        callback: ResultCallback
    ) {
        // Views are re-bound on every call, so the shared fields always point at the most recently
        // inflated layout, which the callback later updates.
        addressDialog.setContentView(R.layout.include_address_popup)
        unitNoInput = addressDialog.findViewById<View>(R.id.editTextUnitNo) as TextInputEditText
        streetInput = addressDialog.findViewById<View>(R.id.editTextStreet) as TextInputEditText
        cityInput = addressDialog.findViewById<View>(R.id.editTextCity) as TextInputEditText
        postCodeInput = addressDialog.findViewById<View>(R.id.editTextPostCode) as TextInputEditText
        submitButton = addressDialog.findViewById<View>(R.id.buttonComponent) as ButtonShadow
        buttonTitleView = addressDialog.findViewById<View>(R.id.textViewButtonTitle) as AppCompatTextView
        progressView = addressDialog.findViewById<View>(R.id.progressView) as ContentLoadingProgressBar
        submitButton.setShadowDimension(R.dimen._150sdp, R.dimen._55sdp.res2())
        submitButton.animateButton()
        buttonTitleView.text = R.string.tv_submit.string
        submitButton.setOnClickListener(SubmitClickListener(context, autoDisposable, callback, 0))
        addressDialog.window?.run {
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes?.gravity = Gravity.CENTER_VERTICAL
        }
        // Not cancelable, so a back press or outside touch cannot close it. Within this object it
        // closes only on pause or on a successful save.
        addressDialog.setCancelable(false)
        if (!addressDialog.isShowing) {
            addressDialog.show()
        }
        // Without setLifecycle this step is skipped, and the dialog stays up when the host pauses.
        if (::lifecycle.isInitialized) {
            lifecycle.addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun cancelDialog() {
                    if (addressDialog.isShowing) {
                        addressDialog.cancel()
                        addressDialog.dismiss()
                    }
                }
            })
        }
    }

    class AddressSaveCallback(val context: Context, val callback: ResultCallback) : ApiCallback<Any?, Any?> {
        override fun onUnavailable() {
            DialogHelper.loadMaintenanceDialog(context, lifecycle)
        }

        override fun onFailure(code: Int, result: Any?) {
            // Only a String payload is acted on, and it is shown as a toast; any other payload
            // type is ignored silently.
            val failureResult = result as CodedResult<*>
            val any = failureResult.data
            if (any is String) {
                // For any code other than -1 the loading state is undone so the button can be
                // pressed again. With -1 the progress view stays visible while the message is
                // still shown.
                if (failureResult.code != -1) {
                    progressView.visibility = View.GONE
                    buttonTitleView.visibility = View.VISIBLE
                    submitButton.alpha = 1F
                }
                Toast.makeText(context, any, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * The UI is reset before any code check, so every response re-enables the button, even
         * when the code is not 214 and nothing else follows.
         */
        override fun onResponse(code: Int, result: Any?) {
            progressView.visibility = View.GONE
            buttonTitleView.visibility = View.VISIBLE
            submitButton.alpha = 1F

            if (code == 214) {
                val generalResponseBean = result as GeneralResponseBean
                // The match ignores case, so "SUCCESS" or "Success" both count. The lowercasing
                // uses the default locale.
                if (generalResponseBean.status.lowercase(Locale.getDefault()) == "success") {
                    val profileResponseBean = Controller.getInstance().userDataBean
                    if (profileResponseBean != null) {
                        // The whole profile is serialized to JSON and stored under "userDetails"
                        // with commit, which writes synchronously. The stored copy therefore
                        // matches the in-memory one before the dialog closes and the callback
                        // fires.
                        profileResponseBean.address = address
                        val gson = GsonBuilder().create()
                        val userProfileJson = gson.toJson(profileResponseBean)
                        PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit()
                            .putString("userDetails", userProfileJson).commit()
                        Controller.getInstance().userDataBean = profileResponseBean
                    }
                    if (addressDialog.isShowing) {
                        addressDialog.cancel()
                        addressDialog.dismiss()
                    }
                    // This call sits outside the null check, so the callback receives null when no
                    // cached profile existed.
                    callback.onResult(profileResponseBean)
                } else {
                    // A non-success status keeps the dialog open and shows the server message in a
                    // single-button popup.
                    DialogHelper.instance.showSingleButtonPopup(
                        context,
                        2,
                        R.string.header_failure.string,
                        generalResponseBean.message,
                        R.string.btn_continue.string,
                        DashboardClickListener.NO_OP_FIRST,
                        NavigationClickListener.DEFAULT_OPTION
                    )
                }
            }
        }
    }
}
