/*
 * Shows a screen for linking an external account, with two tabs, and renders the results of the
 * network requests it sends through a ResponseRouter. initRootView looks up the views and styles
 * the header and submit button, bindViews wires click listeners, and onResume calls updateTabUi.
 * updateTabUi highlights the selected tab and starts either loadMoneyTreeDetail or
 * loadWelsaZaConnections. Each load writes pendingAction before its request, and showProgress and
 * hideProgress switch on that shared string to choose between a full shimmer placeholder and a
 * dimmed submit button. Results come back through the show*Result and showDetails callbacks, which
 * either fill the detail panel with inflated rows or fall back to the auth form, where authStep
 * picks the id field or the code field.
 */
package app.brarelor.ui

import animation.AnimationHelper
import android.text.format.DateUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import com.google.android.material.textfield.TextInputEditText
import dumo.com.digitalbank.R
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.beans.LoginDataBean
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.DialogHelper
import dumo.com.digitalbank.moneytree.models.MoneyTreeDetailsResponse
import dumo.com.digitalbank.network.AutoDisposable
import app.dispatch.ResponseRouter
import app.welsaza.WelsaZaResponse
import app.ui.common.NavigationClickListener
import app.dashboard.clicks.DashboardClickListener
import app.ui.listeners.DialogClickListener
import app.ui.listeners.ClickDispatcher
import app.touchfeedback.PressScaler
import app.ui2.ActionClickListener
import app.ui2.UiHelper
import app.ui2.ShimmerViewsKt.setShimmerRunning
import popup.SystemPopupListResponse
import ui.base.BaseFragment
import moneytree.MoneyTreeView
import util.logDebug
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToLong

/**
 * Implements MoneyTreeView, so the presenter created with this fragment can deliver its results to
 * the callback overrides below.
 */
class MoneyTreeLinkFragment : BaseFragment(), MoneyTreeView {

    /**
     * Every lateinit view field is assigned in initRootView; reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var imageViewGoBack: AppCompatImageView
    lateinit var textViewPageTitle: AppCompatTextView
    lateinit var linearLayoutDataLoading: LinearLayoutCompat
    lateinit var moneyTreeAuthProcess: LinearLayoutCompat
    lateinit var layoutMoneyTreeId: LinearLayoutCompat
    lateinit var editTextUserName: TextInputEditText
    lateinit var layoutMoneyTreeAuthCode: LinearLayoutCompat
    lateinit var editTextAuthCode: TextInputEditText
    lateinit var buttonComponent: ButtonShadow
    lateinit var textViewButtonTitle: AppCompatTextView
    lateinit var progressView: ContentLoadingProgressBar
    lateinit var moneyTreeAccountDetail: NestedScrollView
    lateinit var textViewStudentName: AppCompatTextView
    lateinit var buttonEditProfile: ButtonShadow
    lateinit var buttonTitle: AppCompatTextView
    lateinit var moneyTreeDetail: LinearLayoutCompat
    lateinit var textViewMoreInfo: AppCompatTextView
    lateinit var moneyTreeMessage: AppCompatTextView
    lateinit var textViewDeleteLink: AppCompatTextView
    lateinit var layoutLabNumber: FrameLayout
    lateinit var imageViewNextLab: AppCompatImageView
    lateinit var imageViewPreviousLab: AppCompatImageView
    lateinit var mainLogo: AppCompatImageView
    lateinit var detailLogo: AppCompatImageView
    lateinit var noAccountConnected: AppCompatTextView
    lateinit var linearLayoutMoneyTree: LinearLayoutCompat
    lateinit var linearLayoutQLab: LinearLayoutCompat
    lateinit var textViewMoneyTree: AppCompatTextView
    lateinit var textViewQLab: AppCompatTextView
    lateinit var root: androidx.coordinatorlayout.widget.CoordinatorLayout

    /**
     * Holds MONEY_TREE or LEARN_WORLD; updateTabUi reads it to choose the highlight, the data load
     * and the texts. It starts as MONEY_TREE, so the first resume loads account details.
     */
    @JvmField
    var selectedTab = MONEY_TREE
    /**
     * Replaced in initRootView by MainActivity's login data; when it is null, both load methods
     * return early and send no request.
     */
    @JvmField
    var loginData: LoginDataBean? = LoginDataBean()
    /**
     * Cleared when either detail response arrives, in showMoneyTreeDetails or in showDetails.
     */
    var loading = false
    /**
     * INITIAL_STATE shows the id field. Any other value, such as the 2 set after a successful
     * transfer, shows the auth code field instead.
     */
    @JvmField
    var authStep:Int = INITIAL_STATE
    /**
     * Key of the request in flight. The load methods set it before calling the presenter, and
     * showProgress and hideProgress match it against fixed strings, changing nothing for an empty
     * or unknown key.
     */
    @JvmField
    var pendingAction = ""
    /**
     * Passed along with every presenter request made here; bound to the fragment lifecycle at the
     * start of initRootView.
     */
    @JvmField val disposable = AutoDisposable()

    /**
     * Created at construction with this fragment as its view, so its results arrive at the
     * overrides in this class.
     */
    @JvmField val presenter = ResponseRouter(this)
    /**
     * Reset to false at the start of every updateTabUi call.
     */
    @JvmField var isTabAnimating = false

    override fun getLayoutResId() = R.layout.fragment_money_tree

    /**
     * Must run before bindViews, onResume or any callback, because it assigns the lateinit views
     * those methods use.
     */
    override fun initRootView(view: View) {

        // Bound before any view work, so the disposable is tied to the lifecycle before any load
        // can pass it to the presenter.
        disposable.bindLifecycle(lifecycle)
        root = view.findViewById(R.id.root)
        val topHeaderView = view.findViewById<RelativeLayout>(R.id.topHeaderView)
        imageViewGoBack = view.findViewById(R.id.imageViewGoBack)
        textViewPageTitle = view.findViewById(R.id.textViewPageTitle)
        linearLayoutDataLoading = view.findViewById(R.id.linearLayoutDataLoading)
        moneyTreeAuthProcess = view.findViewById(R.id.moneyTreeAuthProcess)
        layoutMoneyTreeId = view.findViewById(R.id.layoutMoneyTreeId)
        editTextUserName = view.findViewById(R.id.editTextUserName)
        layoutMoneyTreeAuthCode = view.findViewById(R.id.layoutMoneyTreeAuthCode)
        editTextAuthCode = view.findViewById(R.id.editTextAuthCode)
        buttonComponent = view.findViewById(R.id.buttonComponent)
        textViewButtonTitle = view.findViewById(R.id.textViewButtonTitle)
        progressView = view.findViewById(R.id.progressView)
        moneyTreeAccountDetail = view.findViewById(R.id.moneyTreeAccountDetail)
        textViewStudentName = view.findViewById(R.id.textViewStudentName)
        buttonEditProfile = view.findViewById(R.id.buttonEditProfile)
        buttonTitle = view.findViewById(R.id.buttonTitle)
        moneyTreeDetail = view.findViewById(R.id.moneyTreeDetail)
        textViewMoreInfo = view.findViewById(R.id.textViewMoreInfo)
        moneyTreeMessage = view.findViewById(R.id.moneyTreeMessage)
        textViewDeleteLink = view.findViewById(R.id.textViewDeleteLink)
        layoutLabNumber = view.findViewById(R.id.layoutLabNumber)
        imageViewNextLab = view.findViewById(R.id.imageViewNextLab)
        imageViewPreviousLab = view.findViewById(R.id.imageViewPreviousLab)
        mainLogo = view.findViewById(R.id.mainLogo)
        detailLogo = view.findViewById(R.id.detailLogo)
        noAccountConnected = view.findViewById(R.id.noAccountConnected)
        linearLayoutMoneyTree = view.findViewById(R.id.linearLayoutMoneyTree)
        linearLayoutQLab = view.findViewById(R.id.linearLayoutQLab)
        textViewMoneyTree = view.findViewById(R.id.textViewMoneyTree)
        textViewQLab = view.findViewById(R.id.textViewQLab)
        val progressViewMoneyTree = view.findViewById<ContentLoadingProgressBar>(R.id.progressViewMoneyTree)
        val progressViewQLab = view.findViewById<ContentLoadingProgressBar>(R.id.progressViewQLab)


        // A single 5sdp pixel offset, applied as equal padding on all four sides of the back icon.
        val padding: Int =
            getHostActivity().resources.getDimensionPixelOffset(R.dimen._5sdp)

        imageViewGoBack.setImageDrawable(UiHelper.getDrawable(R.drawable.drawer_menu))

        imageViewGoBack.setPadding(padding, padding, padding, padding)


        textViewPageTitle.text = UiHelper.getString(R.string.linking_account)
        // Taken from the running MainActivity; a null value here makes both load methods skip
        // their requests.
        loginData = MainActivity.getInstance().loginData

        textViewButtonTitle.text = UiHelper.getString(R.string.tv_submit)
        // The size is given in raw pixels because getDimension already converts the 13sdp resource
        // to pixels.
        textViewButtonTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            UiHelper.getAppResources().getDimension(R.dimen._13sdp)
        )
        UiHelper.applyTouchEffect(buttonComponent)
        UiHelper.applyTouchEffect(textViewMoreInfo)


        buttonComponent.setDimensions(resources.getDimensionPixelSize(R.dimen._55sdp),resources.getDimensionPixelSize(R.dimen._150sdp))
        buttonComponent.setShadowColor(
            UiHelper.getColor(R.color.placeHolderShadow)
        )
        // The gradient runs from washedOutGreen to greenishTeal, the reverse of the order
        // styleEditProfileButton uses for the edit profile button.
        buttonComponent.setGradient(
            true, intArrayOf(
                UiHelper.getColor(R.color.washedOutGreen),
                UiHelper.getColor(R.color.greenishTeal)
            )
        )
    }

    /**
     * Each listener class receives this fragment plus an integer code, and the code selects its
     * action, so one class with different codes serves several views.
     */
    override fun bindViews(rootView: View) {

        imageViewGoBack.setOnClickListener(NavigationClickListener.OPTION_15)
        // This listener is set again in showMoneyTreeDetails. On the LEARN_WORLD tab, showDetails
        // replaces it with an ActionClickListener.
        buttonEditProfile.setOnClickListener(DialogButtonClickListener(this, 0))
        buttonComponent.setOnClickListener(SubmitClickListener(this, 0))
        textViewMoreInfo.setOnClickListener(DialogButtonClickListener(this, 1))
        linearLayoutMoneyTree.setOnClickListener(SubmitClickListener(this, 1))
        linearLayoutQLab.setOnClickListener(DialogButtonClickListener(this, 2))

    }

    /**
     * Refreshing the tab UI on every resume also reissues the data request for the selected tab,
     * so returning to the screen reloads the panel.
     */
    override fun onResume() {
        updateTabUi()
        super.onResume()

    }

    /**
     * Default arguments are evaluated on each call, so callers override only the width or text
     * they need; showDetails passes a wider width for the resend label. Each call builds a new
     * PressScaler, which is attached through AnimationHelper only when viewRef still yields a
     * view.
     */
    private fun styleEditProfileButton(
        radius: Int = resources.getDimensionPixelSize(R.dimen._50sdp),
        width: Int = resources.getDimensionPixelSize(R.dimen._140sdp),
        text: String = Controller.getInstance().context.resources.getString(R.string.edit_profile)
    ) {
        val pressScaler = PressScaler(buttonEditProfile)
        if (pressScaler.viewRef.get() != null) {
            AnimationHelper.attach(pressScaler, pressScaler.viewRef.get())
        }

        pressScaler.mode = 1
        pressScaler.releaseScale = 6.0F
        pressScaler.pressDuration = 50
        pressScaler.releaseDuration = 75
        pressScaler.releaseInterpolator = PressScaler.DEFAULT_INTERPOLATOR
        pressScaler.pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR

        buttonEditProfile.setDimensions(radius, width)
        buttonTitle.text = text
        buttonEditProfile.setShadowColor(
            ContextCompat.getColor(
                Controller.getInstance(),
                R.color.placeHolderShadow
            )
        )

        buttonEditProfile.setGradient(
            true, intArrayOf(
                ContextCompat.getColor(
                    Controller.getInstance(),
                    R.color.greenishTeal
                ),
                ContextCompat.getColor(
                    Controller.getInstance(),
                    R.color.washedOutGreen
                )
            )
        )
    }


    /**
     * Only a success status opens the rules popup, and the comparison ignores case because the
     * status is lowercased first; any other status does nothing here. A blank description is
     * replaced by an empty string before display.
     */
    override fun showDeleteResult(response: SystemPopupListResponse) {
        if (response.status.lowercase(Locale.getDefault()) == "success") {
            DialogHelper.instance.showCommonRulesPopup(
                requireActivity(),
                UiHelper.getString(R.string.btn_continue),
                response.data.title,
                if (UiHelper.isEmpty(response.data.description)) "" else response.data.description,
                NavigationClickListener.OPTION_12
            )
        }

    }

    /**
     * On success the form moves to its second step, swapping the id field for the auth code field.
     * On failure a popup shows the server message and authStep stays unchanged.
     */
    override fun showTransferResult(response: GeneralResponseBean) {
        if(response.status.lowercase(Locale.getDefault()) == "success") {
            authStep = 2
            updateIdInputVisibility()
        } else {
            DialogHelper.instance.showSingleButtonPopup(
                getHostActivity(), 2,
                Controller.getInstance().context.resources.getString(
                    R.string.header_failure
                ), response.message,
                Controller.getInstance().context.resources.getString(
                    R.string.btn_continue
                ),
                NavigationClickListener.OPTION_10,
                DashboardClickListener.ACTION_6
            )
        }

    }

    /**
     * Only the first account in data is displayed. A success with null or empty data returns to
     * the auth form through hideLoadingAccount, while a non-success status only clears loading.
     */
    override fun showMoneyTreeDetails(info: MoneyTreeDetailsResponse) {
        loading = false

        if (info.status.lowercase(Locale.getDefault()) == "success") {
            if (info.data.isNullOrEmpty()) {
                hideLoadingAccount()
            } else {
                moneyTreeAccountDetail.visibility = View.VISIBLE
                moneyTreeAuthProcess.visibility = View.GONE

                // The data list is known to be non-empty in this branch, so index 0 exists.
                val accountData = info.data!![0]
                styleEditProfileButton()
                // Set again after styling, so the button gets back the bindViews listener even if
                // showDetails replaced it while the other tab was shown.
                buttonEditProfile.setOnClickListener(DialogButtonClickListener(this, 0))
                val inflater =
                    layoutInflater

                // A blank name shows the n_a string instead.
                textViewStudentName.text =
                    if (UiHelper.isEmpty(accountData.name)) UiHelper.getString(
                        R.string.n_a
                    ) else accountData.name


                // One row per account property
                moneyTreeDetail.removeAllViews()
                // Builds three rows in a fixed order: school, class, then the id; i == 3 falls to
                // the else branch. The removeAllViews call above keeps repeated responses from
                // stacking duplicate rows.
                for (i in 1..3) {

                    // Inflated with attachToRoot false, so each row is added by the explicit
                    // addView at the end of its pass.
                    val view = inflater.inflate(R.layout.row_money_tree_account, moneyTreeDetail, false)
                    val imageViewKeyImage =
                        view.findViewById<AppCompatImageView>(R.id.imageViewKeyImage)
                    val textViewKey =
                        view.findViewById<AppCompatTextView>(R.id.textViewKey)
                    val textViewValue =
                        view.findViewById<AppCompatTextView>(R.id.textViewValue)

                    when (i) {
                        1 -> {
                            imageViewKeyImage.setImageDrawable(
                                UiHelper
                                    .getDrawable(R.drawable.money_tree_school)
                            )
                            textViewKey.text = UiHelper.getString(R.string.lbl_school)

                            textViewValue.text =
                                if (!UiHelper.isEmpty(accountData.school_name)) accountData.school_name else
                                    UiHelper.getString(R.string.n_a)
                        }

                        2 -> {
                            imageViewKeyImage.setImageDrawable(
                                UiHelper
                                    .getDrawable(R.drawable.money_tree_class)
                            )
                            textViewKey.text = UiHelper.getString(R.string.lbl_class)

                            textViewValue.text =
                                if (!UiHelper.isEmpty(accountData.class_name)) accountData.class_name else
                                    UiHelper.getString(R.string.n_a)
                        }

                        else -> {
                            imageViewKeyImage.setImageDrawable(
                                UiHelper
                                    .getDrawable(R.drawable.money_tree_id_card)
                            )
                            textViewKey.text = UiHelper.getString(R.string.lbl_money_tree_id)

                            textViewValue.text =
                                if (!UiHelper.isEmpty(accountData.mt_id)) accountData.mt_id else
                                    UiHelper.getString(R.string.n_a)
                        }
                    }

                    moneyTreeDetail.addView(view)
                }
            }
        }
    }

    /**
     * Public alias for hideLoadingAccount.
     */
    fun showAuthProcess() = hideLoadingAccount()

    /**
     * Shows the auth form with the id field and resets authStep, so a half-finished code step
     * starts over.
     */
    private fun hideLoadingAccount() {
        moneyTreeAccountDetail.visibility = View.GONE
        moneyTreeAuthProcess.visibility = View.VISIBLE
        authStep = INITIAL_STATE
        updateIdInputVisibility()
    }

    /**
     * Hides both content panels while the shimmer placeholder runs; the result callbacks decide
     * which panel comes back.
     */
    private fun showLoading() {
        linearLayoutDataLoading.visibility = View.VISIBLE
        moneyTreeAccountDetail.visibility = View.GONE
        moneyTreeAuthProcess.visibility = View.GONE
        setShimmerRunning(true, linearLayoutDataLoading)
    }

    /**
     * Hides only the placeholder and does not make either content panel visible again.
     */
    private fun hideLoading() {
        setShimmerRunning(true, linearLayoutDataLoading)
        linearLayoutDataLoading.visibility = View.GONE
    }

    /**
     * On success, opens a popup with the success header whose buttons call back into this fragment
     * through its own listener classes. On failure, shows the server message with dashboard and
     * navigation listeners.
     */
    override fun showCancelResult(response: GeneralResponseBean) {
        if(response.status.lowercase(Locale.getDefault()) == "success") {
            DialogHelper.instance.showSingleButtonPopup(
                getHostActivity(), 1,
                Controller.getInstance().context.resources.getString(
                    R.string.header_success
                ),
                response.message, Controller.getInstance().context.resources.getString(
                    R.string.btn_continue
                ),
                DialogButtonClickListener(
                    this,
                    4
                ),
                SubmitClickListener(this, 3)
            )
        } else {
            DialogHelper.instance.showSingleButtonPopup(
                getHostActivity(), 2,
                Controller.getInstance().context.resources.getString(
                    R.string.header_failure
                ), response.message,
                Controller.getInstance().context.resources.getString(
                    R.string.btn_continue
                ),
                DashboardClickListener.ACTION_8, NavigationClickListener.OPTION_14
            )
        }
    }

    /**
     * Same shape as showCancelResult; only the listener codes passed to the popup differ.
     */
    override fun showUpdateResult(response: GeneralResponseBean) {
        if(response.status.lowercase(Locale.getDefault()) == "success") {
            DialogHelper.instance.showSingleButtonPopup(
                getHostActivity(), 1,
                Controller.getInstance().context.resources.getString(
                    R.string.header_success
                ),
                response.message, Controller.getInstance().context.resources.getString(
                    R.string.btn_continue
                ),
                DialogButtonClickListener(
                    this,
                    3
                ),
                SubmitClickListener(this, 2)
            )
        } else {
            DialogHelper.instance.showSingleButtonPopup(
                getHostActivity(), 2,
                Controller.getInstance().context.resources.getString(
                    R.string.header_failure
                ), response.message,
                Controller.getInstance().context.resources.getString(
                    R.string.btn_continue
                ),
                DashboardClickListener.ACTION_7, NavigationClickListener.OPTION_13
            )
        }
    }

    /**
     * On success, resets the step, clears both inputs and refetches the account details. On
     * failure authStep is kept, so the user stays on whichever field was showing.
     */
    override fun showVerifyResult(response: GeneralResponseBean) {
        if(response.status.lowercase(Locale.getDefault()) == "success") {
            authStep = INITIAL_STATE
            editTextAuthCode.setText("")
            editTextUserName.setText("")
            loadMoneyTreeDetail()
        } else {
            DialogHelper.instance.showSingleButtonPopup(
                getHostActivity(), 2,
                Controller.getInstance().context.resources.getString(
                    R.string.header_failure
                ), response.message,
                Controller.getInstance().context.resources.getString(
                    R.string.btn_continue
                ),
                DashboardClickListener.ACTION_9, NavigationClickListener.OPTION_16
            )
        }
    }


    /**
     * Exactly one of the two inputs is visible: INITIAL_STATE selects the id layout, and any other
     * value selects the auth code layout.
     */
    private fun updateIdInputVisibility() {
        if (authStep == INITIAL_STATE) {
            layoutMoneyTreeId.visibility = View.VISIBLE
            layoutMoneyTreeAuthCode.visibility = View.GONE
        } else {
            layoutMoneyTreeId.visibility = View.GONE
            layoutMoneyTreeAuthCode.visibility = View.VISIBLE
        }
    }

    /**
     * Each branch highlights one tab, clears the other tab's background, swaps the text colours,
     * then starts that tab's load. A selectedTab other than MONEY_TREE or LEARN_WORLD skips both
     * branches and loads nothing, yet the text and logo steps below still take their
     * non-MONEY_TREE values.
     */
    fun updateTabUi() {
        isTabAnimating = false
        if (selectedTab == MONEY_TREE) {
            linearLayoutMoneyTree.setBackground(
                ContextCompat.getDrawable(
                    Controller.getInstance(),
                    R.drawable.moneytree_selected_bg
                )
            )
            textViewQLab.setTextColor(
                ContextCompat.getColor(
                    Controller.getInstance(),
                    R.color.greyishBrown
                )
            )
            // Resource 0 removes the background entirely.
            linearLayoutQLab.setBackgroundResource(0)
            textViewMoneyTree.setTextColor(
                ContextCompat.getColor(
                    Controller.getInstance(),
                    R.color.colorWhite
                )
            )

            loadMoneyTreeDetail()
        } else if (selectedTab == LEARN_WORLD) {
            linearLayoutQLab.setBackground(
                ContextCompat.getDrawable(
                    Controller.getInstance(),
                    R.drawable.moneytree_selected_bg
                )
            )
            textViewQLab.setTextColor(
                ContextCompat.getColor(
                    Controller.getInstance(),
                    R.color.colorWhite
                )
            )
            linearLayoutMoneyTree.setBackgroundResource(0)
            textViewMoneyTree.setTextColor(
                ContextCompat.getColor(
                    Controller.getInstance(),
                    R.color.greyishBrown
                )
            )

            loadWelsaZaConnections()
        }

        // The message, the input hint and the more-info text all switch on the same tab check.
        moneyTreeMessage.setText(
            Controller.getInstance().context.resources
                .getString(if (selectedTab == MONEY_TREE)R.string.money_tree_msg else R.string.q_lab_msg)
        )

        editTextUserName.hint = (Controller.getInstance().context.resources
            .getString(if (selectedTab == MONEY_TREE)R.string.moneytree_id else R.string.learn_world_id))

        textViewMoreInfo.visibility = View.VISIBLE
        textViewMoreInfo.setText(
            Controller.getInstance().context.resources
                .getString(if (selectedTab == MONEY_TREE)R.string.more_info else R.string.back_to_list)
        )

        // The delete link is visible only on LEARN_WORLD; its click handler is set in showDetails.
        if(selectedTab == LEARN_WORLD)
            textViewDeleteLink.visibility = View.VISIBLE
        else  textViewDeleteLink.visibility = View.GONE

        if(selectedTab == MONEY_TREE){
            mainLogo.setImageDrawable(ContextCompat.getDrawable(
                Controller.getInstance(),
                R.drawable.money_tree_icon
            ))
            detailLogo.setImageDrawable(ContextCompat.getDrawable(
                Controller.getInstance(),
                R.drawable.mt_logo
            ))
            // The LayoutParams object is edited in place, giving a square 90sdp logo here against
            // 200sdp by 100sdp on the other tab.
            val params: ViewGroup.LayoutParams = detailLogo.layoutParams

            params.height = resources.getDimensionPixelSize(R.dimen._90sdp)
            params.width = resources.getDimensionPixelSize(R.dimen._90sdp)

        } else {
            mainLogo.setImageDrawable(ContextCompat.getDrawable(
                Controller.getInstance(),
                R.drawable.q_lab
            ))
            detailLogo.setImageDrawable(ContextCompat.getDrawable(
                Controller.getInstance(),
                R.drawable.q_lab
            ))
            val params: ViewGroup.LayoutParams = detailLogo.layoutParams

            params.height = resources.getDimensionPixelSize(R.dimen._100sdp)
            params.width = resources.getDimensionPixelSize(R.dimen._200sdp)
        }
    }

    /**
     * whereConnected defaults to null and is passed to the presenter unchanged. pendingAction is
     * written before the connectivity check, so when offline no request is sent but the key still
     * names this load.
     */
    fun loadWelsaZaConnections(whereConnected: String? = null) {
        if (loginData == null) {
            return
        }

        pendingAction = "welsaZa"

        if (MainActivity.getInstance().isConnected) {
            presenter.retrieveWelsaZaConnections(
                whereConnected,
                disposable
            )
        }
    }

    /**
     * Builds a request map with the single key digital_id; a null digitalId is sent as an empty
     * string. As with the other load, nothing is requested while MainActivity reports no
     * connection.
     */
    fun loadMoneyTreeDetail() {
        if (loginData == null) {
            return
        }
        pendingAction = "moneyTreeDetail"
        val moneyTreeDataRequestBean: MutableMap<String, String> =
            HashMap<String, String>()
        moneyTreeDataRequestBean.put(
            "digital_id",
            if (loginData!!.digitalId != null) loginData!!.digitalId!! else ""
        )

        if (MainActivity.getInstance().isConnected) {
            presenter.retrieveMoneyTreeDetails(
                moneyTreeDataRequestBean,
                disposable
            )
        }
    }


    /**
     * Renders the response's current entry. With no data or no current entry, the auth form is
     * shown and paging is hidden. Otherwise the detail panel shows the email and, depending on
     * isConfirmed, either a resend prompt or two time rows. The paging arrows appear when a next
     * or previous entry exists.
     */
    override fun showDetails(info: WelsaZaResponse) {
        loading = false
        if (info.status.lowercase(
                Locale.getDefault()
            ) == "success"
        ) {
            val welsaZaData = info.data
            // Cleared before either branch runs, so an unconfirmed entry leaves the row list
            // empty.
            moneyTreeDetail.removeAllViews()

            if (welsaZaData?.current == null) {
                textViewMoreInfo.visibility = View.GONE
                moneyTreeAuthProcess.visibility = View.VISIBLE
                moneyTreeAccountDetail.visibility = View.GONE
                layoutLabNumber.visibility = View.GONE
            } else {
                val isConnected = welsaZaData.current?.isConfirmed

                moneyTreeAuthProcess.visibility = View.GONE
                moneyTreeAccountDetail.visibility = View.VISIBLE

                textViewStudentName.text = if (
                    UiHelper.isEmpty(
                        welsaZaData.current?.welsaZaEmail
                    ) ) UiHelper.getString(R.string.n_a) else welsaZaData.current?.welsaZaEmail

                // Only isConfirmed == 1 counts as confirmed; null or any other value takes the
                // resend branch with the wider button.
                if (isConnected == null || isConnected != 1) {
                    noAccountConnected.visibility = View.VISIBLE
                    styleEditProfileButton(
                        width = resources.getDimensionPixelSize(R.dimen._240sdp),
                        text = UiHelper.getString(R.string.resend_link)
                    )

                } else {
                    styleEditProfileButton(
                        text = UiHelper.getString(R.string.add_link)
                    )
                    noAccountConnected.visibility = View.GONE
                    val accountData = welsaZaData.current?.data
                    val lastLogin = accountData?.lastLogin
                    val totalTime = accountData?.totalTime
                    // The pattern follows the device locale, and a numeric argument to format is
                    // read as epoch milliseconds.
                    val format = SimpleDateFormat("dd/MM/yy | HH:mm", Locale.getDefault())
                    val timeFormat = SimpleDateFormat("hh:mm:ss", Locale.getDefault())

                    val timeDisplay = if (totalTime != null &&
                        !UiHelper.isEmpty(totalTime) &&
                        totalTime.toDouble() > 0
                    ) {
                        DateUtils.formatElapsedTime(totalTime.toDouble().roundToLong())

                    } else {
                        "-"
                    }

                    // Last login is given in seconds
                    val lastActive = if (lastLogin != null &&
                        !UiHelper.isEmpty(lastLogin) &&
                        lastLogin.toDouble() > 0
                    ) {
                        // Seconds are scaled to milliseconds for the formatter; for example,
                        // "120.5" becomes 120500.0.
                        format.format(lastLogin.toDouble() * 1000)
                    } else {
                        "-"
                    }

                    val inflater =
                        layoutInflater

                    // One row per account property
                    for (i in 1..2) {

                        // Both rows reuse the id card icon: row 1 holds the last login and row 2
                        // the total time.
                        val view =
                            inflater.inflate(R.layout.row_money_tree_account, moneyTreeDetail, false)
                        val imageViewKeyImage =
                            view.findViewById<AppCompatImageView>(R.id.imageViewKeyImage)
                        val textViewKey = view.findViewById<AppCompatTextView>(R.id.textViewKey)
                        val textViewValue =
                            view.findViewById<AppCompatTextView>(R.id.textViewValue)

                        when (i) {
                            1 -> {
                                imageViewKeyImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        Controller.getInstance(),
                                        R.drawable.money_tree_id_card
                                    )
                                )
                                textViewKey.text =
                                    Controller.getInstance().context.resources
                                        .getString(R.string.last_login_time)

                                textViewValue.text = lastActive
                            }

                            2 -> {
                                imageViewKeyImage.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        Controller.getInstance(),
                                        R.drawable.money_tree_id_card
                                    )
                                )
                                textViewKey.text =
                                    Controller.getInstance().context.resources
                                        .getString(R.string.total_time)

                                textViewValue.text = timeDisplay
                            }
                        }
                        moneyTreeDetail.addView(view)


                    }
                }

                // Replaces the bindViews listener for this tab, passing the raw isConfirmed value,
                // which may be null, and the current entry.
                buttonEditProfile.setOnClickListener(
                    ActionClickListener(
                        this,
                        isConnected,
                        welsaZaData.current,
                        3
                    )
                )

                // Rebound on every response, so the delete link always refers to the entry
                // currently shown.
                textViewDeleteLink.setOnClickListener(DeleteLinkClickListener(this, welsaZaData.current, 0))
            }

            // When welsaZaData is null, both safe calls yield null, so the paging row stays
            // hidden.
            if (welsaZaData?.next == null && welsaZaData?.previous == null) layoutLabNumber.visibility = View.GONE else layoutLabNumber.visibility =
                View.VISIBLE

            // The arrow listeners are set even while the paging row is hidden, and welsaZaData may
            // be null at this point.
            imageViewNextLab.setOnClickListener(
                DialogClickListener(
                    welsaZaData,
                    this,
                    22
                )
            )

            imageViewPreviousLab.setOnClickListener(
                ClickDispatcher(
                    welsaZaData,
                    this,
                    18
                )
            )
        }

    }

    /**
     * Mirrors showProgress. The two detail loads end the shimmer and return before touching
     * progressView, the button-driven actions restore full opacity and the title, and an unknown
     * key returns with nothing changed.
     */
    override fun hideProgress() {

        when (pendingAction) {
            "moneyTreeAddAccount" -> {
                buttonComponent.setAlpha(1f)
                textViewButtonTitle.visibility = View.VISIBLE
            }

            "moneyTreeVerifyAccount" -> {
                buttonComponent.setAlpha(1f)
                textViewButtonTitle.visibility = View.VISIBLE
            }

            "moneyTreeDetail" -> {
                hideLoading()
                return
            }

            "welsaZa" -> {
                hideLoading()
                return
            }

            "addWelsaZa" -> {
                buttonComponent.setAlpha(1f)
                textViewButtonTitle.visibility = View.VISIBLE
            }

            "removeBrareLor" -> {
                buttonComponent.setAlpha(1f)
                textViewButtonTitle.visibility = View.VISIBLE
            }

            "resendLink" -> {
                buttonComponent.setAlpha(1f)
                textViewButtonTitle.visibility = View.VISIBLE
            }

            else -> return
        }

        progressView.visibility = View.GONE
    }

    /**
     * For button-driven actions the button drops to 0.7 alpha and its title hides while
     * progressView shows; the detail loads use the full-panel shimmer instead.
     */
    override fun showProgress() {

        when (pendingAction) {

            "moneyTreeAddAccount" -> {
                buttonComponent.setAlpha(0.7f)
                textViewButtonTitle.visibility = View.GONE
            }

            "moneyTreeVerifyAccount" -> {
                buttonComponent.setAlpha(0.7f)
                textViewButtonTitle.visibility = View.GONE
            }

            "moneyTreeDetail" -> {
                showLoading()
                return
            }

            "welsaZa" -> {
                showLoading()
                return
            }

            "addWelsaZa" -> {
                buttonComponent.setAlpha(0.7f)
                textViewButtonTitle.visibility = View.GONE
            }

            "removeBrareLor" -> {
                buttonComponent.setAlpha(0.7f)
                textViewButtonTitle.visibility = View.GONE
            }

            "resendLink" -> {
                buttonComponent.setAlpha(0.7f)
                textViewButtonTitle.visibility = View.GONE
            }

            else -> return
        }

        progressView.visibility = View.VISIBLE
    }

    /**
     * A message produces only a snackbar and leaves the panels unchanged.
     */
    override fun onMessageReceived(param: String) {
        logDebug(this, "received here")
        showSnackbar(param, true)

    }
    /**
     * On the LEARN_WORLD tab an error resets the panel to the auth form, matching the empty case
     * in showDetails; on MONEY_TREE only the snackbar appears.
     */
    override fun onErrorReceived(param: String) {
        logDebug(this, "received here-811")
        if(selectedTab == LEARN_WORLD) {
            moneyTreeDetail.removeAllViews()
            textViewMoreInfo.visibility = View.GONE
            moneyTreeAuthProcess.visibility = View.VISIBLE
            moneyTreeAccountDetail.visibility = View.GONE
            layoutLabNumber.visibility = View.GONE
        }

        showSnackbar(param, true)
    }

    /**
     * Returns the coordinator root found in initRootView as the error view.
     */
    override fun createErrorView(): View {
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * INITIAL_STATE and MONEY_TREE share the value 1, but they are compared against different
     * fields, authStep and selectedTab.
     */
    companion object {
        const val INITIAL_STATE = 1
        const val MONEY_TREE = 1
        const val LEARN_WORLD = 2
    }
}
