/*
 * Runs a refer-a-friend form screen with a header, a greeting, name and phone fields, and an
 * invite button. initRootView looks up and styles the views and, when the device is online, asks
 * the ResponseRouter presenter for reward text. Results come back through the callback overrides,
 * which re-enable the button and then update its title or show a success or failure popup.
 * pendingAction is shared state: showLoading and hideLoading change the button only when it equals
 * "referralFriend". initRootView must run before bindViews and onDestroyView, because they use the
 * lateinit views it assigns.
 */
package app.referral.ui

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.KeyboardStateReporter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import app.clicks.ClickListener
import app.clicks.ResourceHelper
import app.clicks.ViewClickListener
import app.dispatch.ResponseRouter
import app.leaderboard.MenuClickListener
import app.taskdetail.callbacks.TaskDetailCallback
import app.ui.common.NavigationClickListener
import app.ui2.UiHelper
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import dumo.com.digitalbank.R
import dumo.com.digitalbank.R.id as ViewId
import dumo.com.digitalbank.beans.CountryListResponse
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.DialogHelper
import dumo.com.digitalbank.network.AutoDisposable
import dumo.com.digitalbank.referral.models.RewardTextResponse
import ui.base.BaseFragment
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Implements TaskDetailCallback and passes itself to ResponseRouter, so the presenter's results
 * arrive in the override methods below.
 */
class ReferFriendFragment : BaseFragment(), TaskDetailCallback {

    private lateinit var keyboardUtil: KeyboardStateReporter
    private lateinit var root: CoordinatorLayout
    private lateinit var imageViewGoBack: AppCompatImageView
    private lateinit var textViewPageTitle: AppCompatTextView
    private lateinit var layoutActionRight: LinearLayoutCompat
    private lateinit var layoutTerms: LinearLayoutCompat
    private lateinit var referralMessage: AppCompatTextView
    private lateinit var textViewButtonTitle: AppCompatTextView
    lateinit var editTextFullName: TextInputEditText
    lateinit var countryCodePicker: CountryCodePicker
    lateinit var editTextMobileNumber: TextInputEditText
    lateinit var buttonComponent: ButtonShadow
    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()
    @JvmField val autoDisposable = AutoDisposable()
    @JvmField var savedText: String = ""
    /**
     * Read only by showLoading and hideLoading. initRootView sets it to "doGetCountryList", so the
     * reward-text request started there does not trigger the button spinner.
     */
    @JvmField var pendingAction: String = ""
    /**
     * Built during field initialisation, so it exists before initRootView calls doGetRewardText on
     * it.
     */
    @JvmField val presenter = ResponseRouter(this)
    private lateinit var progressView: ContentLoadingProgressBar

    companion object {
        const val INITIAL_STATE = 0
    }

    fun getTrimmedText(field: TextInputEditText): String = UiHelper.getTrimmedText(field)

    override fun initRootView(view: View) {
        // Done first, so the container is bound to the fragment lifecycle before it is handed to
        // doGetRewardText at the end of this method.
        autoDisposable.bindLifecycle(lifecycle)
        // root must be assigned before the KeyboardStateReporter is built, because the reporter
        // takes it as an argument; the `!!` throws if the layout lacks this view.
        root = view.findViewById<CoordinatorLayout>(ViewId.root)!!
        keyboardUtil = KeyboardStateReporter(hostActivity, root)
        keyboardUtil.enable()
        val headerView = view.findViewById<LinearLayoutCompat>(ViewId.includeHeader)
        val relativeLayout = view.findViewById<RelativeLayout>(ViewId.topHeaderView)
        imageViewGoBack = view.findViewById(ViewId.imageViewGoBack)!!
        textViewPageTitle = view.findViewById(ViewId.textViewPageTitle)!!
        val imageViewHelp = view.findViewById<AppCompatImageView>(ViewId.imageViewHelp)
        layoutActionRight = view.findViewById(ViewId.layoutActionRight)!!
        val textViewActionRight = view.findViewById<AppCompatTextView>(ViewId.textViewActionRight)
        val textViewActionRightTitle = view.findViewById<AppCompatTextView>(ViewId.textViewActionRightTitle)
        root = view.findViewById<CoordinatorLayout>(ViewId.root)!!
        val scrollView = view.findViewById<NestedScrollView>(ViewId.nestedScroll)
        referralMessage = view.findViewById(ViewId.referralMessage)!!
        layoutTerms = view.findViewById(ViewId.layoutTerms)!!
        editTextFullName = view.findViewById(ViewId.editTextFullName)!!
        countryCodePicker = view.findViewById(ViewId.countryCodePicker)!!
        editTextMobileNumber = view.findViewById(ViewId.editTextMobileNumber)!!
        buttonComponent = view.findViewById(ViewId.buttonComponent)!!
        textViewButtonTitle = view.findViewById(ViewId.textViewButtonTitle)!!
        progressView = view.findViewById(ViewId.progressView)!!
        // One 5sdp dimension, converted to pixels, is used as the padding on all four sides of the
        // menu icon.
        val iconPadding = hostActivity.resources.getDimensionPixelOffset(R.dimen._5sdp)
        imageViewGoBack.apply {
            setImageDrawable(UiHelper.instance.getDrawable(R.drawable.drawer_menu))
            setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        }
        textViewPageTitle.text = UiHelper.instance.getString(R.string.invite_and_win)
        layoutActionRight.visibility = View.GONE
        UiHelper.instance.apply {
            // The button title starts empty; onRewardTextLoaded fills it once the server answers.
            styleButton(buttonComponent, textViewButtonTitle, "", true, getColor(R.color.orangeShadow))
            // Both dimension resources are converted to pixels, and ButtonShadow.setSize decides
            // how they are applied.
            buttonComponent.setSize(
                resources.getDimensionPixelSize(R.dimen._50sdp),
                resources.getDimensionPixelSize(R.dimen._140sdp)
            )
            animateButton(buttonComponent)
        }
        val loginData = MainActivity.getInstance().loginData
        // The greeting is set only when login data exists and its user name is not empty;
        // otherwise the layout's own text stays. The name is uppercased with the default locale,
        // for example "ana" becomes "ANA".
        if (loginData != null && !UiHelper.instance.isEmptyValue(loginData.userName)) {
            referralMessage.text = UiHelper.instance
                .getResources2().getString(
                    R.string.referral_message_one,
                    loginData.userName?.uppercase(Locale.getDefault())
                )
        }
        // Links the picker to the phone field and turns on auto formatting, so the picker can
        // format the typed carrier number.
        countryCodePicker.registerCarrierNumberEditText(editTextMobileNumber)
        countryCodePicker.setNumberAutoFormattingEnabled(true)
        // When offline, no request is made and the button title stays empty.
        if (MainActivity.getInstance().isConnected) {
            pendingAction = "doGetCountryList"
            // Loads the reward text shown on the invite button
            presenter.doGetRewardText(autoDisposable)
        }
    }

    override fun onRewardTextLoaded(result: RewardTextResponse) {
        // The button is re-enabled before the status is checked, so it becomes usable even when
        // the response is not a success.
        buttonComponent.isEnabled = true
        // The status is compared without regard to case, so "SUCCESS" also passes; a null status
        // throws at `!!`. If reward_text is "X", the title becomes the invite_and_win string
        // followed by " X".
        if ("success" == result.status!!.lowercase(Locale.getDefault())) {
            if (result.data != null) {
                val rewardText = Controller.getInstance().context!!.resources.getString(
                    R.string.invite_and_win
                ) + " " + result.data.reward_text
                textViewButtonTitle.text = rewardText
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_refer_friend
    }

    /**
     * Error views are shown inside the root coordinator layout.
     */
    override fun createErrorView(): View {
        return root
    }

    override fun bindViews(view: View) {
        // Each listener gets this fragment and a number, and the listener classes decide what that
        // number means.
        imageViewGoBack.setOnClickListener(BackClickListeners.goBack)
        buttonComponent.setOnClickListener (ViewClickListener(this,20))
        layoutTerms.setOnClickListener (ClickListener(this,28))
    }

    override fun showLoading() {
        // Only a referral submission dims the button to 70% opacity, disables it so it can't be
        // tapped again during the request, and swaps its title for the spinner.
        if ("referralFriend" == pendingAction) {
            buttonComponent.apply {
                alpha = 0.7f
                isEnabled = false
            }
            progressView.visibility = View.VISIBLE
            textViewButtonTitle.visibility = View.GONE
        }
    }

    override fun hideLoading() {
        // Reverses showLoading under the same pendingAction check, so the two calls stay paired.
        if ("referralFriend" == pendingAction) {
            buttonComponent.apply {
                alpha = 1.0f
                isEnabled = true
            }
            progressView.visibility = View.GONE
            textViewButtonTitle.visibility = View.VISIBLE
        }
    }

    override fun showError(error: String) {
        showSnackbar(error, true)
    }

    override fun showInfo(info: String?) {
        // A null message becomes an empty string before the snackbar is shown.
        showSnackbar(info.orEmpty(), true)
    }

    override fun onCountryListLoaded(result: CountryListResponse) {
        // The country list data is ignored; this callback only re-enables the button.
        buttonComponent.isEnabled = true
    }

    override fun onGeneralResponse(response: GeneralResponseBean) {
        buttonComponent.isEnabled = true
        // Unlike onRewardTextLoaded, this is an exact, case-sensitive match. On success both
        // inputs are cleared before the popup shows the server's message; any other status shows
        // the failure popup with a dismiss listener instead.
        if ("success" == response.status) {
            editTextFullName.setText("")
            editTextMobileNumber.setText("")
            DialogHelper.instance.showSingleButtonPopup(
                hostActivity,
                1,
                Controller.getInstance().context!!.let {
                    ResourceHelper.getString(
                        it, R.string.you_influncer
                    )
                },
                response.message,
                Controller.getInstance().context!!.let {
                    ResourceHelper.getString(
                        it,
                        R.string.btn_continue
                    )
                },
                NavigationClickListener.DEFAULT_OPTION,
                MenuClickListener.ACTION_1
            )
        } else {
            DialogHelper.instance.showSingleButtonPopup(
                hostActivity,
                2,
                Controller.getInstance().context!!.let {
                    ResourceHelper.getString(
                        it, R.string.header_failure
                    )
                },
                response.message,
                Controller.getInstance().context!!.let {
                    ResourceHelper.getString(
                        it,
                        R.string.btn_continue
                    )
                },
                BackClickListeners.dismiss,
                MenuClickListener.ACTION_2
            )
        }
    }

    override fun clearViews() {
        // Empties the view cache; onDestroyView does the same.
        viewCache.clear()
    }

    // Fragment's lifecycle onStart, not BaseView's "request started"
    override fun onStart() {
        // The qualified super selects BaseFragment's implementation explicitly.
        super<BaseFragment>.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with keyboardUtil.enable() in initRootView, so the reporter does not outlive the
        // view hierarchy it watches.
        keyboardUtil.disable()
        viewCache.clear()
    }

}
