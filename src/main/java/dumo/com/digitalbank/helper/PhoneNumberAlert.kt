/*
 * Drives a two-step popup that asks for a phone number and then a verification code. It is a
 * singleton object so that Java click handlers and API callbacks can reach its views and state.
 * createDialog (or prepare) must run first to build the Dialog. showPhonePopUp then inflates the
 * layout, binds the view fields, wires the clicks and shows it, and updateStepUi picks the content
 * from dialogStep. Network results come back through ResponseHandler, which restores the save
 * button, moves to step 2 or finishes through the caller's ResultCallback, and restarts the resend
 * countdown.
 */
package dumo.com.digitalbank.helper

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Lifecycle
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import dumo.com.digitalbank.R
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.network.AutoDisposable
import app.api.ApiCallback
import app.api.CodedResult
import app.callbacks.ResultCallback
import app.clicks.ClickListener
import app.clicks.ViewClickListener
import app.ui.common.NavigationClickListener
import app.dashboard.clicks.DashboardClickListener
import app.ui.listeners.DialogClickListener
import app.ui2.SubmitClickListener
import app.ui2.UiHelper
import java.util.Locale

@SuppressLint("StaticFieldLeak")
object PhoneNumberAlert {

    /**
     * Created by createDialog and reused by every show; any method touching it before createDialog
     * throws, because the property is lateinit.
     */
    lateinit var phoneDialog: Dialog

    /**
     * These view fields are rebound from the freshly set layout on every showPhonePopUp call, so
     * updateStepUi, the timer and ResponseHandler work only after the popup has been shown at
     * least once.
     */
    lateinit var textViewHeaderTitle: AppCompatTextView
    lateinit var textViewSubTitle: AppCompatTextView
    lateinit var beforeAuthView: LinearLayoutCompat
    lateinit var countryCodePicker: CountryCodePicker
    lateinit var editTextMobileNumber: TextInputEditText
    lateinit var afterAuthView: LinearLayoutCompat
    lateinit var editTextAuthCode: TextInputEditText
    lateinit var relativeTimerView: RelativeLayout
    lateinit var textViewTime: AppCompatTextView
    lateinit var textViewResend: AppCompatTextView
    lateinit var progressResend: ContentLoadingProgressBar
    lateinit var buttonSave: ButtonShadow
    lateinit var textViewButtonSave: AppCompatTextView
    lateinit var progressButtonSave: ContentLoadingProgressBar
    lateinit var layoutResendOTP: FrameLayout
    lateinit var closePopup: LinearLayoutCompat

    /**
     * 1 shows the phone entry step; any other value shows the code entry step with the countdown.
     * ResponseHandler sets it to 2 when the server asks for a code.
     */
    @JvmField
    var dialogStep = 1
    /**
     * Holds the current countdown; cancelTimer checks isInitialized so it is safe to call before
     * any timer was started.
     */
    lateinit var timer: CountDownTimer
    lateinit var lifecycle: Lifecycle
    @JvmField
    var mobileNumber = ""
    var verificationCode = ""

    // The popup's views under the names the Java click handlers read, set when the popup is shown
    @JvmField var mobileNumberInput: TextInputEditText? = null
    @JvmField var authCodeInput: TextInputEditText? = null
    @JvmField var saveButton: ButtonShadow? = null
    @JvmField var saveProgress: ContentLoadingProgressBar? = null
    @JvmField var saveButtonText: AppCompatTextView? = null
    @JvmField var resendTimer: CountDownTimer? = null
    @JvmField var countryCode = ""
    // 1: asked by the dashboard, 2: asked by the profile
    @JvmField var alertType = 1

    /**
     * Same as createDialog, under the name Java callers use.
     */
    fun prepare(mContext: Context) = createDialog(mContext)

    fun createDialog(mContext: Context) {
        // Each call replaces the previous Dialog, so a popup still showing from the old instance
        // is no longer reachable through dismissDialog.
        phoneDialog = Dialog(mContext, R.style.TransparentDialog)
    }

    fun dismissDialog() {
        // Only a showing dialog is closed, so calling this twice, or before showing, does nothing.
        if (phoneDialog.isShowing) {
            phoneDialog.cancel()
            phoneDialog.dismiss()
        }
    }

    fun setLifecycleOwner(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
    }

    // The object and its owner's lifecycle under the names Java screens use
    // (PhoneNumberAlert.instance, PhoneNumberAlert.lifecycleOwner = ...); showPhonePopUp takes the lifecycle up.
    @JvmField val instance: PhoneNumberAlert = this
    @JvmField var lifecycleOwner: Lifecycle? = null

    fun showPhonePopUp(
        mContext: Context,
        autoDisposable: AutoDisposable,
        resultCallback: ResultCallback,
        closeCallback: () -> Unit
    ) {
        // The layout is set again on every show, which is why all the view fields below are looked
        // up again instead of kept from an earlier show.
        phoneDialog.setContentView(R.layout.include_alert_phone_popup)

        val mainLayout = phoneDialog.findViewById<LinearLayoutCompat>(R.id.linearLayoutCompat)
        val topBackground = phoneDialog.findViewById<RelativeLayout>(R.id.top_bg_view)

        textViewHeaderTitle = phoneDialog.findViewById(R.id.textViewHeaderTitle)
        textViewSubTitle = phoneDialog.findViewById(R.id.textViewSubTitle)
        beforeAuthView = phoneDialog.findViewById(R.id.beforeAuthView)
        countryCodePicker = phoneDialog.findViewById(R.id.countryCodePicker)
        editTextMobileNumber = phoneDialog.findViewById(R.id.editTextMobileNumber)
        afterAuthView = phoneDialog.findViewById(R.id.afterAuthView)
        editTextAuthCode = phoneDialog.findViewById(R.id.editTextAuthCode)
        relativeTimerView = phoneDialog.findViewById(R.id.relativeTimerView)
        textViewTime = phoneDialog.findViewById(R.id.textViewTime)
        textViewResend = phoneDialog.findViewById(R.id.textViewResend)
        progressResend = phoneDialog.findViewById(R.id.progressResend)
        buttonSave = phoneDialog.findViewById(R.id.buttonSave)
        textViewButtonSave = phoneDialog.findViewById(R.id.textViewButtonSave)
        progressButtonSave = phoneDialog.findViewById(R.id.progressButtonSave)
        layoutResendOTP = phoneDialog.findViewById(R.id.layoutResendOTP)
        closePopup = phoneDialog.findViewById(R.id.closePopup)
        mobileNumberInput = editTextMobileNumber
        authCodeInput = editTextAuthCode
        saveButton = buttonSave
        saveProgress = progressButtonSave
        saveButtonText = textViewButtonSave

        // Must run after the fields are bound, since it writes straight into them.
        updateStepUi()

        textViewResend.setOnClickListener(DialogClickListener(mContext, autoDisposable, 18))
        buttonSave.setOnClickListener(SubmitClickListener(mContext, autoDisposable, resultCallback, 1))
        // The close button gets the caller's closeCallback; the save button gets resultCallback,
        // so the final result reaches the caller only through the submit path.
        closePopup.setOnClickListener(DialogClickListener(mContext, closeCallback, 19))

        // Width and height wrap the content on a transparent background, so only the layout's own
        // shape is visible, centred vertically.
        if (phoneDialog.window != null) {
            phoneDialog.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            phoneDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            phoneDialog.window?.attributes?.gravity = Gravity.CENTER_VERTICAL
        }
        // Back presses and outside taps leave the popup open; it closes through the close button
        // handler or dismissDialog.
        phoneDialog.setCancelable(false)
        // A second call while already visible refreshes the content without calling show again.
        if (!phoneDialog.isShowing) {
            phoneDialog.show()
        }

        // A lifecycle set through lifecycleOwner overrides one set earlier by setLifecycleOwner;
        // with neither set, no observer is attached.
        lifecycleOwner?.let { lifecycle = it }
        if (::lifecycle.isInitialized) {
            lifecycle.addObserver(PhoneNumberAlertShowPhonePopUpClosure5())
        }
    }

    fun updateStepUi() {
        if (dialogStep == 1) {
            textViewHeaderTitle.text = UiHelper.getString(R.string.lbl_enter_phone_number)
            textViewSubTitle.text = UiHelper.getString(R.string.phone_number_get_msg)
            textViewButtonSave.text = UiHelper.getString(R.string.text_next)
            beforeAuthView.visibility = View.VISIBLE
            layoutResendOTP.visibility = View.GONE
            // The resend link stays disabled in step 1, since no code has been sent yet.
            textViewResend.isEnabled = false
            // Links the picker to the number field so typed digits are formatted for the selected
            // country.
            countryCodePicker.registerCarrierNumberEditText(editTextMobileNumber)
            countryCodePicker.setNumberAutoFormattingEnabled(true)

            val loginBean = Controller.getInstance().getLoginData()
            if (loginBean != null && !UiHelper.isEmptyValue(loginBean.countryCode)) {
                var countryId = 0
                // The stored code may carry a leading plus: "+44" becomes "44" and then 44, while
                // "44" is parsed directly; countryId stays 0 only if countryCode is null.
                if (loginBean.countryCode != null) {
                    countryId = if (loginBean.countryCode!!.contains('+', true)) { loginBean.countryCode!!.replace("+", "").toInt() } else { loginBean.countryCode!!.toInt() }
                }
                countryCodePicker.setCountryForPhoneCode(countryId)
            }
        } else {
            // Step 2 reveals the resend area and starts a fresh countdown each time this branch
            // runs.
            layoutResendOTP.visibility = View.VISIBLE
            relativeTimerView.visibility = View.VISIBLE
            startTimer()

            textViewHeaderTitle.text = Controller.getInstance().context.resources.getString(R.string.verify_your_number)
            textViewSubTitle.text = Controller.getInstance().context.resources.getString(R.string.otp_code_msg)
            textViewButtonSave.text = Controller.getInstance().context.resources.getString(R.string.tv_submit)
            beforeAuthView.visibility = View.GONE
            afterAuthView.visibility = View.VISIBLE
        }
    }

    fun startTimer() {
        // Cancelling first keeps a single countdown running when a resend restarts it.
        cancelTimer()
        textViewTime.visibility = View.VISIBLE
        textViewTime.text = ""
        textViewResend.isEnabled = false

        timer = ResendOtpTimer()
        timer.start()
        // Mirrors the new timer into the Java-visible field.
        resendTimer = timer
    }

    fun cancelTimer() {
        if (::timer.isInitialized) {
            timer.cancel()
        }
    }

    /**
     * Handles API results for the popup by writing directly to the singleton's view fields, so
     * those views must be bound before any response arrives.
     */
    class ResponseHandler(private val context: Context, @JvmField val callback: ResultCallback) : ApiCallback<Any?, Any?> {

        override fun onFailure(message: Int, `object`: Any?) {
            // Failures are expected to carry a CodedResult; a message is shown only when its data
            // is a String. A code other than -1 also swaps the resend spinner back to the resend
            // link.
            val codedResult = `object` as CodedResult<*>
            if (codedResult.data is String) {
                if (codedResult.code != -1) {
                    progressResend.visibility = View.GONE
                    textViewResend.visibility = View.VISIBLE
                }
                Toast.makeText(context, codedResult.data as String, Toast.LENGTH_SHORT).show()
            }
        }

        override fun onResponse(key: Int, `object`: Any?) {
            run {
                // Every response first restores the save button, hiding its spinner and showing
                // its label, before the key selects a branch.
                buttonSave.alpha = 1F
                progressButtonSave.visibility = View.GONE
                textViewButtonSave.visibility = View.VISIBLE

                when (key) {
                    // Phone number update
                    214 -> {
                        val mBean = `object` as GeneralResponseBean
                        // Status is compared in lower case, so "Success" and "SUCCESS" both count
                        // as success.
                        if (mBean.status.lowercase(Locale.getDefault()) == "success") {
                            val loginBean = Controller.getInstance().getLoginData()
                            // The stored login data takes the object's mobileNumber before the
                            // branch, so it is updated even when a code must still be verified.
                            loginBean?.mobile = mobileNumber
                            // A verify_otp of "1" keeps the popup open and switches it to code
                            // entry; any other value closes it, stops the countdown and hands the
                            // login data, which may be null, to the callback.
                            if (mBean.verify_otp == "1") {
                                dialogStep = 2
                                updateStepUi()
                            } else {
                                dismissDialog()
                                cancelTimer()
                                callback.onResult(loginBean)
                            }
                        } else {
                            // A failed update leaves the popup as it is and shows a failure popup
                            // with the server's message.
                            DialogHelper.instance.showSingleButtonPopup(context, 2, Controller.getInstance().context.resources.getString(R.string.header_failure),
                                mBean.message,
                                Controller.getInstance().context.resources.getString(R.string.btn_continue),
                                NavigationClickListener.OPTION_6,
                                DashboardClickListener.ACTION_2)
                        }
                    }

                    // Verification code resent
                    274 -> {
                        progressResend.visibility = View.GONE
                        textViewResend.visibility = View.VISIBLE
                        // A successful resend restarts the countdown, which first disables the
                        // resend link again.
                        startTimer()
                    }

                    // Verification code checked
                    275 -> {
                        val mBean = `object` as GeneralResponseBean
                        if (mBean.status.lowercase(Locale.getDefault()) == "success") {
                            // On success the popup's buttons get listeners that wrap this handler,
                            // so their actions run with this handler's context and callback.
                            DialogHelper.instance.showSingleButtonPopup(context, 1, Controller.getInstance().context.resources.getString(R.string.header_success),
                                mBean.message,
                                Controller.getInstance().context.resources.getString(R.string.btn_continue),
                                ClickListener(this, 20),
                                ViewClickListener(this, 14))
                        } else {
                            DialogHelper.instance.showSingleButtonPopup(context, 2, Controller.getInstance().context.resources.getString(R.string.header_failure),
                                mBean.message,
                                Controller.getInstance().context.resources.getString(R.string.btn_continue),
                                NavigationClickListener.OPTION_7,
                                DashboardClickListener.ACTION_3)
                        }
                    }
                }
            }
        }

        override fun onUnavailable() {
            // Reads the lifecycle before building the maintenance dialog, so the lifecycle must
            // already be set through setLifecycleOwner or showPhonePopUp.
            val maintenanceLifecycle = lifecycle
            val mDialog = Dialog(context, R.style.TransparentDialog)
            mDialog.setContentView(R.layout.include_server_maintenance_popup)
            if (mDialog.window != null) {
                mDialog.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                mDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                mDialog.window?.attributes?.gravity = Gravity.CENTER_VERTICAL
            }
            mDialog.setCancelable(false)
            mDialog.show()
            // The observer receives this maintenance dialog, separate from the phone popup, and is
            // tied to the same lifecycle.
            maintenanceLifecycle.addObserver(MaintenanceDialogObserver(mDialog))
        }
    }

    /** Result of a "resend code" request: the resend link comes back and the countdown starts again. */
    class ResendCallback(context: Context, callback: ResultCallback) : ApiCallback<Any?, Any?> {
        private val handler = ResponseHandler(context, callback)
        /**
         * Every successful response is forwarded as key 274, so it always runs the resend branch
         * whatever key the API reports, while failures keep their original key.
         */
        override fun onResponse(key: Int, `object`: Any?) = handler.onResponse(274, `object`)
        override fun onFailure(key: Int, `object`: Any?) = handler.onFailure(key, `object`)
        override fun onUnavailable() = handler.onUnavailable()
    }
}
