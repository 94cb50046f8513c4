/*
 * Drives the old rewards dashboard: it loads the user's profile, points, wishlist pages and
 * fast-track banners, and shows the redeem, address, phone, notification and walkthrough dialogs
 * that follow from them. Requests go out through two ResponseRouter instances. Their answers come
 * back through the callback methods, which update shared fields and views. The string in
 * currentRequest is the shared state that tells showProgress, hideProgress and onFailure which
 * request is running. On each resume the wishlist is reset and the dashboard and pop-up
 * notifications are fetched again. The dashboard answer then chains into the intro popup, the
 * coach marks, or the phone and admin popup checks.
 */
package dumo.com.digitalbank.miderex

import adapters.WishlistChatAdapter
import api.ApiProvider
import extensions.addTo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Response
import adapters.WishlistClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dashboard.adapters.FastTrackAdapter
import ui.base.BaseFragment
import app.callbacks.ActionCallback
import app.callbacks.ResultCallback
import app.callbacks.ToggleCallback
import app.ui.CoachMark
import app.ui.CoachMarkClickListener
import app.ui.CoachMarkDismissListener
import app.ui.CoachMarkSequence
import com.google.android.material.card.MaterialCardView
import app.ui.listeners.ClickDispatcher
import app.ui.listeners.DialogClickListener
import app.dispatch.ResponseRouter
import dumo.com.digitalbank.R
import dumo.com.digitalbank.beans.AdminPopupResponseBean
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.beans.LoginDataBean
import dumo.com.digitalbank.beans.NotificationResponseBean
import dumo.com.digitalbank.beans.WishlistProducts
import dumo.com.digitalbank.beans.WishlistResponseBean
import dumo.com.digitalbank.catalogue.models.ProductRedeemResponse
import dumo.com.digitalbank.miderex.models.MideRexResponseOld
import dumo.com.digitalbank.miderex.models.FastTrackBanners
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.fasttrack.FastTrackActivity
import dumo.com.digitalbank.fasttrack.models.FastTrackResponse
import dumo.com.digitalbank.helper.AddressAlert
import dumo.com.digitalbank.helper.AdminPopupDialog
import dumo.com.digitalbank.helper.CirclePagerIndicator
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.DialogHelper
import dumo.com.digitalbank.helper.PhoneNumberAlert
import dumo.com.digitalbank.network.AutoDisposable
import app.fasttrack.FastTrackCallback
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.miderex.listeners.FastTrackBannerListener
import app.miderex.listeners.LegacyDashboardClickListener
import app.miderex.listeners.LegacyDashboardShareClickListener
import app.miderex.listeners.MainActivityResetAction
import app.miderex.listeners.OldDashboardFirstRunCallback
import app.miderex.listeners.OldDashboardLoginCallback
import app.miderex.listeners.OldDashboardWalkthroughCallback
import app.ui.adapters.ArenaRuleType
import app.ui.adapters.NavigationClickListener
import org.json.JSONObject
import androidx.preference.PreferenceManager
import app.response.ProfileResponseCallbacks
import app.touch.PressTouchBinder
import telsarel.ShareClickListener
import app.touchfeedback.PressScaler
import app.ui2.ShimmerViewsKt
import app.ui2.NestedPagingListener
import app.ui2.RechargeTimer
import app.ui2.RedeemPopup
import app.ui2.UiHelper

/**
 * Receives all network answers itself. It passes itself to both routers, one typed as
 * ProfileResponseCallbacks and one as FastTrackCallback, and it observes the process lifecycle so
 * onEnterBackground runs when the whole app stops.
 */
class MideRexFragmentOld : BaseFragment(), ProfileResponseCallbacks, FastTrackCallback, ToggleCallback, LifecycleObserver {
    //region properties
    lateinit var dataLoadingLayout: LinearLayoutCompat
    /**
     * These three layouts are mutually exclusive. showProgress hides the loaded and not-found
     * layouts behind the shimmer, and onMideRex then makes exactly one of them visible.
     */
    lateinit var dataLoadedLayout: LinearLayoutCompat
    lateinit var dataNotFoundLayout: LinearLayoutCompat
    lateinit var wishListView: RecyclerView
    lateinit var howWorksImage: AppCompatImageView
    lateinit var userNameText: AppCompatTextView
    lateinit var userPointsText: AppCompatTextView
    lateinit var scrollController: NestedScrollView
    lateinit var drawerToggleImage: AppCompatImageView
    lateinit var earnCard: MaterialCardView
    lateinit var missionCard: MaterialCardView
    lateinit var auctionCard: MaterialCardView
    lateinit var redeemCard: MaterialCardView
    lateinit var redeemText: AppCompatTextView
    lateinit var viewAccountText: AppCompatTextView
    lateinit var layoutManager: LinearLayoutManager
    lateinit var noResultMessageText: AppCompatTextView
    lateinit var fastTrackAdapter: FastTrackAdapter
    lateinit var fastTrackViewPager: ViewPager2
    /**
     * Read from Controller in initRootView and replaced by the address alert's result; while it is
     * null, onNotification and the walkthrough branch of onMideRex do nothing.
     */
    var loginData: LoginDataBean? = null
    /**
     * Assigned only in onNotification, right before hasNotification is set, so
     * showNotificationDialog can read it whenever hasNotification is true.
     */
    lateinit var notificationData: NotificationResponseBean.NotificationDataBean.NotificationData
    /**
     * While the address alert is open this blocks refreshDashboard and keeps onNotification from
     * opening a second address alert; phoneAlertShown plays the same role for the phone alert.
     */
    var addressPending = false
    var phoneAlertShown = false
    /**
     * Paging state for the wishlist: currentPage is the page most recently asked for. hasNextPage
     * comes from the dashboard's meta. canLoadMore closes the scroll gate while a page is in
     * flight and once every item is loaded. totalItems is the server's total.
     */
    var currentPage = 1
    var hasNextPage = false
    var canLoadMore = true
    var totalItems = 0
    lateinit var wishListProgress: ContentLoadingProgressBar
    lateinit var progressView: ContentLoadingProgressBar
    /**
     * Set when a successful redeem finds no address, so the address alert's callback shows the
     * redeem result instead of the notification dialog.
     */
    var needAddressAfterRedeem: Boolean = false
    lateinit var circleIndicator: CirclePagerIndicator
    var hasNotification: Boolean = false
    lateinit var wishListAdapter: WishlistChatAdapter
    /**
     * Bound to the fragment lifecycle in initRootView; every subscription made by the request
     * helper at the end is added to it.
     */
    var disposable = AutoDisposable()
    /**
     * A tag naming the request in flight, for example "Dashboard" makes showProgress run the
     * shimmer and "checkFastTrack" makes onFailure parse a JSON error; requests that don't set it
     * inherit the previous value.
     */
    var currentRequest = "Dashboard"
    /**
     * Both routers send answers back to this fragment; the cast picks which callback interface
     * each one dispatches to.
     */
    var dashboardPresenter = ResponseRouter(this as ProfileResponseCallbacks)
    var fastTrackPresenter = ResponseRouter(this as FastTrackCallback)
    lateinit var headerLayout: LinearLayoutCompat
    lateinit var rootLayout: CoordinatorLayout
    /**
     * Created anew for every wishlist item click; hideProgress checks isInitialized because it may
     * run before any item was tapped.
     */
    lateinit var redeemDialog: Dialog
    var showcaseShown = false
    lateinit var buttonTitleText: AppCompatTextView
    lateinit var buttonComponent: ButtonShadow
    lateinit var caseOne: CoachMark
    lateinit var caseTwo: CoachMark
    lateinit var caseThree: CoachMark
    lateinit var caseFour: CoachMark
    /**
     * onGeneralNotice removes the banner at this index, so it has to point into fastTrackBanners
     * whenever that callback reports success.
     */
    var selectedBannerIndex = -1
    /**
     * Kept as fields, not locals, because the redeem result dialog may only be shown later, after
     * the address alert closes.
     */
    var responseTitle: String = ""
    var responseMessage: String = ""
    var redeemedProductName: String = ""
    /**
     * The same list object is handed to WishlistChatAdapter in initRootView, so it must be changed
     * in place and followed by notifyDataSetChanged; assigning a new list would leave the adapter
     * showing the old one.
     */
    var wishListProducts = ArrayList<WishlistProducts>()
    /**
     * Backs the FastTrackAdapter built in onMideRex; onGeneralNotice removes items from it
     * directly.
     */
    var fastTrackBanners = ArrayList<FastTrackBanners>()
    lateinit var earnLayout: LinearLayoutCompat
    lateinit var earnImage: AppCompatImageView
    lateinit var earnLabel: AppCompatTextView
    lateinit var accountLayout: LinearLayoutCompat
    lateinit var accountImage: AppCompatImageView
    lateinit var accountLabel: AppCompatTextView
    lateinit var auctionLayout: LinearLayoutCompat
    lateinit var auctionImage: AppCompatImageView
    lateinit var auctionLabel: AppCompatTextView
    lateinit var redeemLayout: LinearLayoutCompat
    lateinit var redeemImage: AppCompatImageView
    lateinit var redeemLabel: AppCompatTextView
    /**
     * Guards the wishlist click handler so a second tap can't open another redeem popup;
     * checkFastTrack also sets it.
     */
    var isRedeeming = false
    // the names the click dispatcher uses: clicks are enabled while no redeem is running
    var isClickEnabled: Boolean
        get() = !isRedeeming
        set(value) { isRedeeming = !value }
    /**
     * Alias of buttonTitleText, which must already be initialized before it is read.
     */
    var buttonTitleView: AppCompatTextView
        get() = buttonTitleText
        set(value) { buttonTitleText = value }
    //endregion


    //region callbacks
    override fun onNoInternet() = super<BaseFragment>.onNoInternet()

    /**
     * A successful general action leads straight into the fast-track eligibility check.
     */
    override fun onGeneralAction(response: GeneralResponseBean) {
        if (response.status == "success") {
            checkFastTrack()
        }
    }

    /**
     * The dialog's static lifecycle is set before show so it is tied to this fragment's lifecycle.
     */
    override fun onAdminPopup(response: AdminPopupResponseBean) {
        if (response.status == "success" && response.hasPopup) {
            AdminPopupDialog.lifecycle = lifecycle
            AdminPopupDialog.show(response, MainActivity.getInstance(), DialogClickListener(this, response, 12), ClickDispatcher(this, response, 9))
        }
    }

    override fun onToggled(isSuccess: Boolean) {
    }

    override fun onGeneralResult(response: GeneralResponseBean) {
    }

    /**
     * Title and message are saved first so that either result dialog, shown now or after the
     * address alert, has the server's wording.
     */
    override fun onProductRedeem(response: ProductRedeemResponse) {
        responseTitle = response.title
        responseMessage = response.message

        if (response.status == "success") {
            val userDetails = Controller.getInstance().getLoginData()
            if (userDetails != null) {
                // toInt throws if the balance text is not a whole number; an empty balance leaves
                // the stored value unchanged.
                if (!UiHelper.isEmptyValue(response.userBalance)) userDetails.currentBalance = response.userBalance.toInt()
                val userDetails2 = UiHelper.toJson(userDetails)
                // commit writes synchronously, so the updated balance is on disk before the
                // Controller copy is replaced.
                PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putString("userDetails", userDetails2).commit()
                Controller.getInstance().saveUser(userDetails)

                if (UiHelper.isEmptyValue(userDetails.address)) {
                    // The result dialog waits; showAddressAlert's callback shows it and then
                    // reloads the dashboard.
                    needAddressAfterRedeem = true
                    showAddressAlert()
                } else {
                    // Clears the list and paging so the fresh dashboard answer refills the
                    // wishlist from page one with the new points.
                    resetWishlist()
                    loadDashboard()
                    showRedeemResultDialog(true)
                }
            }
        } else {
            showRedeemResultDialog(false)
        }
    }

    override fun onNotification(response: NotificationResponseBean) {
        // Status is compared case-insensitively; a success with no items is ignored and only the
        // first item is kept.
        if (response.status.lowercase(Locale.getDefault()) == "success") {
            if (response.data.data.isNullOrEmpty()) return

            hasNotification = true
            notificationData = response.data.data[0]

            val loginData = this.loginData
            if (loginData != null) {
                if (UiHelper.isEmptyValue(loginData.address)) {
                    // Returns while an address or phone alert is already up; hasNotification stays
                    // true so the address alert's callback shows the notification later.
                    if (addressPending || phoneAlertShown) return
                    showAddressAlert()
                } else {
                    showNotificationDialog()
                }
            }
        }
    }

    override fun onFailure(response: String?) {
        // Fast-track failures carry a JSON body with title and message, shown in a one-button
        // popup; any other failure is shown as a snackbar.
        if (currentRequest == "checkFastTrack") {
            val result = JSONObject(response)
            val title = result.getString("title")
            val message = result.getString("message")
            DialogHelper.instance.showSingleButtonPopup(
                getHostActivity(),
                2,
                title,
                message,
                Controller.getInstance().context.resources.getString(R.string.btn_continue),
                LegacyDashboardShareClickListener(this, 2),
                LegacyDashboardClickListener(this, 2)
            )
        } else {
            showSnackbar(response ?: "", false)
        }
    }

    override fun onError(response: String?) {
        showSnackbar(response ?: "", false)
    }

    /**
     * Success opens FastTrackActivity through MainActivity; otherwise the server's title and
     * message appear in a one-button popup.
     */
    override fun onFastTrackResponse(response: FastTrackResponse) {
        if (response.status == "success") {
            val bundle = Bundle()
            MainActivity.getInstance().navigateTo(FastTrackActivity::class.java, null, false)
        } else {
            DialogHelper.instance.showSingleButtonPopup(
                getHostActivity(),
                2,
                response.title,
                response.message,
                Controller.getInstance().context.resources.getString(R.string.btn_continue),
                LegacyDashboardShareClickListener(this, 1),
                LegacyDashboardClickListener(this, 1)
            )
        }
    }

    /**
     * Appends one page and reopens the scroll gate. When the server total equals the list size,
     * paging stops; for example with a total of 25 and pages of 10, the third page brings the size
     * to 25 and canLoadMore becomes false.
     */
    override fun onWishlist(response: WishlistResponseBean) {
        if (response.status.lowercase(Locale.getDefault()) == "success") {
            canLoadMore = true

            wishListProducts.addAll(response.data)

            totalItems = response.meta.total
            wishListAdapter.notifyDataSetChanged()

            if(response.meta.total == wishListProducts.size) {
                canLoadMore = false
            }
        }
    }

    override fun onMideRex(response: MideRexResponseOld) {
        if (response.status.lowercase(Locale.getDefault()) == "success") {
            val mideRexData = response.data
            if (mideRexData != null) {
                // An empty user name falls back to the n_a string.
                userNameText.text = if (!UiHelper.isEmptyValue(mideRexData.userName)) mideRexData.userName else UiHelper.getString(R.string.n_a)
                userPointsText.text = mideRexData.currentBalance.toString()
                userPointsText.text = mideRexData.currentBalance.toString()
                // The adapter needs the balance to judge each product against the user's points.
                wishListAdapter.userPoints = mideRexData.currentBalance
                val loginData = this.loginData
                if (loginData != null) {
                    loginData.currentBalance = mideRexData.currentBalance
                    val userDetails2 = UiHelper.toJson(loginData)
                    PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putString("userDetails", userDetails2).commit()
                    Controller.getInstance().saveUser(loginData)
                }

                // These are the wishlist's first page; callers reset the list beforehand,
                // otherwise the items would be appended after the old ones.
                if (!mideRexData.wishlistProducts.isNullOrEmpty()) {
                    wishListProducts.addAll(mideRexData.wishlistProducts)
                    wishListAdapter.notifyDataSetChanged()

                    dataLoadedLayout.visibility = View.VISIBLE
                    dataNotFoundLayout.visibility = View.GONE
                } else {

                    dataLoadedLayout.visibility = View.GONE
                    dataNotFoundLayout.visibility = View.VISIBLE

                }

                // A new adapter is built on every dashboard answer, and the indicator is hidden
                // when only one banner exists, since there is nothing to page through.
                if (!mideRexData.fastTrackBanner.isNullOrEmpty()) {
                    fastTrackBanners.clear()
                    fastTrackBanners.addAll(mideRexData.fastTrackBanner)

                    circleIndicator.visibility = View.VISIBLE
                    fastTrackViewPager.visibility = View.VISIBLE

                    fastTrackAdapter = FastTrackAdapter(fastTrackBanners)
                    fastTrackViewPager.adapter = fastTrackAdapter
                    fastTrackViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

                    circleIndicator.setViewPager(fastTrackViewPager)

                    if (fastTrackBanners.size == 1) {
                        circleIndicator.visibility = View.GONE
                    }

                    fastTrackAdapter.listener = FastTrackBannerListener(this)
                } else {
                    fastTrackBanners.clear()
                    circleIndicator.visibility = View.GONE
                    fastTrackViewPager.visibility = View.GONE
                }

                // Starts the shared countdown to the next recharge time reported by the server.
                RechargeTimer.Companion.startCountdown(mideRexData.nextRechargeTime)

                //walkthrough status "1" shows the first run dialog
                if (loginData != null) {
                    loginData.walkthroughStatus = mideRexData.walkthroughStatus
                    MainActivity.getInstance().saveUserDetails(loginData)

                    // Only one of three follow-ups runs: a walkthrough status of "1" opens the
                    // intro popup when the fragment is visible, otherwise the coach marks run
                    // once, otherwise the phone and admin popup check runs; the coach marks reach
                    // that check too, on click or dismiss.
                    if (!UiHelper.isEmptyValue(loginData.walkthroughStatus) && loginData.walkthroughStatus == "1") {
                        if (isVisible) DialogHelper.instance.showIntroPopup(
                            getHostActivity(),
                            OldDashboardFirstRunCallback(this),
                            OldDashboardWalkthroughCallback(this),
                            MainActivity.getInstance().lifecycle
                        )
                    } else if (!PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getBoolean("firstShowCase", false)) {
                        //show coach marks
                        showCoachMarks()
                    } else {
                        checkPhoneNumberOrAdminPopup()
                    }
                }
            }

            // Computed even when data is null. With a total of 25 and perpage "10" it is true, and
            // the first scroll to the end loads page two; with a total of 10 it is false.
            hasNextPage = response.meta.total > response.meta.perpage.toInt()

        }
    }

    /**
     * Undoes showProgress for the request named in currentRequest; the Dashboard branch leaves the
     * loaded and not-found layouts as onMideRex set them.
     */
    override fun hideProgress() {
        when (currentRequest) {
            "Wishlist" -> {
                wishListProgress.visibility = View.GONE
            }
            "redeemProduct" -> {
                buttonTitleText.visibility = View.VISIBLE
                buttonComponent.alpha = 1f
                progressView.visibility = View.GONE
                // Closes the redeem popup once the redeem request ends, on both success and
                // failure.
                if (::redeemDialog.isInitialized && redeemDialog.isShowing) {
                    redeemDialog.cancel()
                    redeemDialog.dismiss()
                }
            }
            "Dashboard" -> {
                headerLayout.visibility = View.VISIBLE
                earnImage.visibility = View.VISIBLE
                earnLabel.visibility = View.VISIBLE
                accountImage.visibility = View.VISIBLE
                accountLabel.visibility = View.VISIBLE
                auctionImage.visibility = View.VISIBLE
                auctionLabel.visibility = View.VISIBLE
                redeemImage.visibility = View.VISIBLE
                redeemLabel.visibility = View.VISIBLE
                ShimmerViewsKt.setShimmerRunning(false, dataLoadingLayout)
                dataLoadingLayout.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        // The refresh runs before super.onResume, so every return to the screen reloads the
        // dashboard unless an address or phone dialog is pending.
        refreshDashboard()
        super.onResume()
    }

    /**
     * After a successful notice the chosen banner is removed and the pager redrawn.
     */
    override fun onGeneralNotice(response: GeneralResponseBean) {
        if (response.status == "success") {
            fastTrackBanners.removeAt(selectedBannerIndex)
            fastTrackAdapter.notifyDataSetChanged()
        }
    }

    override fun showProgress() {
        when (currentRequest) {
            "Wishlist" -> {
                // The scroll handler always raises currentPage before loadWishlistPage, so only
                // those later pages show the bottom spinner; page one comes with the dashboard
                // under the shimmer.
                if (currentPage > 1) {
                    wishListProgress.visibility = View.VISIBLE
                }
            }
            "redeemProduct" -> {
                buttonTitleText.visibility = View.GONE
                // The button stays in place but is dimmed and its title swapped for the spinner
                // while the redeem runs.
                buttonComponent.alpha = 0.7f
                progressView.visibility = View.VISIBLE
            }
            "Dashboard" -> {
                // Hides the header and menu icons so the shimmer placeholder shows alone until
                // hideProgress restores them.
                headerLayout.visibility = View.GONE
                earnImage.visibility = View.GONE
                earnLabel.visibility = View.GONE
                accountImage.visibility = View.GONE
                accountLabel.visibility = View.GONE
                auctionImage.visibility = View.GONE
                auctionLabel.visibility = View.GONE
                redeemImage.visibility = View.GONE
                redeemLabel.visibility = View.GONE
                dataLoadingLayout.visibility = View.VISIBLE
                dataLoadedLayout.visibility = View.GONE
                dataNotFoundLayout.visibility = View.GONE
                ShimmerViewsKt.setShimmerRunning(true, dataLoadingLayout)
            }
        }
    }

    //endregion callbacks

    //region methods

    override fun getLayoutResId(): Int {
        return R.layout.fragment_child_dashboard_old
    }

    override fun createErrorView(): View {
        // rootLayout is assigned in initRootView, so this is only valid after that call.
        return rootLayout
    }

    /**
     * Must run before bindViews, which uses layoutManager and wishListAdapter. The disposable is
     * bound first so that no request outlives the fragment, and the process observer is what makes
     * onEnterBackground fire.
     */
    override fun initRootView(view: View) {
        disposable.bindLifecycle(lifecycle)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        loginData = Controller.getInstance().getLoginData()

        rootLayout = view.findViewById(R.id.root)

        val headImage: AppCompatImageView = view.findViewById(R.id.headImage)
        earnLayout = view.findViewById(R.id.layoutEarn)
        earnImage = view.findViewById(R.id.imageViewEarn)
        earnLabel = view.findViewById(R.id.textViewEarnLabel)
        accountLayout = view.findViewById(R.id.layoutAccount)
        accountImage = view.findViewById(R.id.imageViewAccount)
        accountLabel = view.findViewById(R.id.textViewAccountLabel)
        auctionLayout = view.findViewById(R.id.layoutAuction)
        auctionImage = view.findViewById(R.id.imageViewAuction)
        auctionLabel = view.findViewById(R.id.textViewAuctionLabel)
        redeemLayout = view.findViewById(R.id.layoutRedeem)
        redeemImage = view.findViewById(R.id.imageViewRedeem)
        redeemLabel = view.findViewById(R.id.textViewRedeemLabel)

        headerLayout = view.findViewById(R.id.linearLayoutHeader)

        howWorksImage = view.findViewById(R.id.imageViewHowWorks)
        drawerToggleImage = view.findViewById(R.id.imageViewToggleDrawer)
        userNameText = view.findViewById(R.id.textViewUserName)
        userPointsText = view.findViewById(R.id.textViewUserPoints)
        val userLevelText: AppCompatTextView = view.findViewById(R.id.textViewUserLevel)

        dataLoadingLayout = view.findViewById(R.id.linearLayoutDataLoading)
        dataLoadedLayout = view.findViewById(R.id.linearLayoutDataLoaded)
        wishListView = view.findViewById(R.id.recyclerViewWishList)
        dataNotFoundLayout = view.findViewById(R.id.linearLayoutDataNotFound)
        val noResultImage: AppCompatImageView = view.findViewById(R.id.imageViewNoResult)
        noResultMessageText = view.findViewById(R.id.textViewNoResultMsg)

        earnCard = view.findViewById(R.id.cardEarn)
        missionCard = view.findViewById(R.id.cardMission)
        auctionCard = view.findViewById(R.id.cardAuction)
        redeemCard = view.findViewById(R.id.cardRedeem)
        redeemText = view.findViewById(R.id.textViewRedeem)
        viewAccountText = view.findViewById(R.id.textViewViewAccount)
        scrollController = view.findViewById(R.id.scrollViewController)
        wishListProgress = view.findViewById(R.id.progressbarWishlist)

        fastTrackViewPager = view.findViewById(R.id.fastTrackPager)
        circleIndicator = view.findViewById(R.id.circleIndicator)

        noResultMessageText.text = Controller.getInstance().context.resources.getString(R.string.no_wishlist_msg)

        val scaleTouchListener = PressScaler(howWorksImage)

        //touch feedback for the how-it-works image
        if (scaleTouchListener.viewRef.get() != null) {
            // PressScaler holds the view weakly, so the binding is made only while the view is
            // still reachable.
            PressTouchBinder.bind(scaleTouchListener, scaleTouchListener.viewRef.get())
        }

        scaleTouchListener.mode = 1
        // The release and press durations are in milliseconds, and both phases use the same
        // interpolator.
        scaleTouchListener.releaseScale = 6.0f
        scaleTouchListener.pressDuration = 50L
        scaleTouchListener.releaseDuration = 75L
        scaleTouchListener.releaseInterpolator = PressScaler.DEFAULT_INTERPOLATOR
        scaleTouchListener.pressInterpolator = scaleTouchListener.releaseInterpolator


        //initialize the adapter and other view settings
        wishListAdapter = WishlistChatAdapter(getHostActivity(), wishListProducts, 1, 1)
        // Keeps up to 20 off-screen item views built, so scrolling back does not rebind them.
        wishListView.setItemViewCacheSize(20)
        layoutManager = LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false)
        wishListView.layoutManager = layoutManager
        wishListView.adapter = wishListAdapter
        // Seeds the adapter with the stored balance so items can be judged before the dashboard
        // answer arrives.
        val userDetails = Controller.getInstance().getLoginData()
        if (userDetails != null) {
            wishListAdapter.userPoints = userDetails.currentBalance
        }

    }

    /**
     * Wires the menu cards, the paging scroll listener, and the redeem click on wishlist items.
     */
    override fun bindViews(view: View) {
        //region menu and card handlers
        drawerToggleImage.setOnClickListener(NavigationClickListener.NoOpWishlistFirst)
        earnLayout.setOnClickListener(ArenaRuleType.openCategoryListOld)
        auctionLayout.setOnClickListener(NavigationClickListener.OpenAuctionFromDashboard)
        accountLayout.setOnClickListener(ArenaRuleType.openChildAccountOld)
        viewAccountText.setOnClickListener(NavigationClickListener.OpenChildAccountFromDashboard)
        redeemLayout.setOnClickListener(ArenaRuleType.openRewardsOld)
        redeemText.setOnClickListener(NavigationClickListener.OpenTelsaRelFromOld)

        //loads the next wishlist page when the scroll reaches the end
        scrollController.setOnScrollChangeListener(NestedPagingListener(Ref.IntRef(), layoutManager, Ref.IntRef(), Ref.IntRef(), object : ActionCallback {
            // Runs when the scroll reaches the end. The gate is closed until onWishlist reopens
            // it. The first load uses hasNextPage from the dashboard, and later loads go ahead
            // while the list is not larger than the total; for example, with 20 of 25 items
            // loaded, page three is requested.
            override fun onAction() {
                if (canLoadMore) {
                    canLoadMore = false
                    if (hasNextPage) {
                        hasNextPage = false
                        currentPage++
                        loadWishlistPage()
                    } else if (wishListProducts.size <= totalItems) {
                        currentPage++
                        loadWishlistPage()
                    }
                }
            }
        }))

        wishListAdapter.listener = object : WishlistClickListener {
            override fun onItemClick(products: WishlistProducts, pos: Int) {
                // The flag is raised before the popup opens so repeated taps open only one popup.
                if (!isRedeeming) {
                    isRedeeming = true
                    redeemedProductName = products.productName ?: ""
                    redeemDialog = Dialog(getHostActivity(), R.style.TransparentDialog)
                    RedeemPopup(
                        products,
                        MainActivity.getInstance(),
                        redeemDialog,
                        ClickDispatcher(this@MideRexFragmentOld, products, 10),
                        LegacyDashboardShareClickListener(this@MideRexFragmentOld, 3),
                        LegacyDashboardClickListener(this@MideRexFragmentOld, 3)
                    ).show()
                }
            }
        }

        howWorksImage.setOnClickListener(LegacyDashboardClickListener(this, 0))
        //endregion menu and card handlers
    }

    fun loadWishlistPage() {
        // No request is sent when MainActivity reports no connection, and currentPage is passed as
        // a string.
        if (MainActivity.getInstance().connected) {
            currentRequest = "Wishlist"
            dashboardPresenter.sendRequest(
                disposable,
                currentPage.toString()
            )
        }
    }

    fun checkFastTrack() {
        if (MainActivity.getInstance().connected) {
            // Clicks are disabled while the fast-track check runs, and the tag makes onFailure
            // show the JSON error popup.
            isRedeeming = true
            currentRequest = "checkFastTrack"
            fastTrackPresenter.loadFastTrack(disposable)
        }
    }

    fun checkPhoneNumberOrAdminPopup() {

        val loginData = this.loginData
        if (loginData != null) {
            // An empty mobile number opens the phone alert and marks it shown so refreshes pause;
            // otherwise the admin popup request goes out and its answer reaches onAdminPopup.
            if (UiHelper.isEmptyValue(loginData.mobile)) {
                phoneAlertShown = true

                PhoneNumberAlert.alertType = 1
                PhoneNumberAlert.createDialog(hostActivity)
                PhoneNumberAlert.setLifecycleOwner(MainActivity.getInstance().lifecycle)
                PhoneNumberAlert.showPhonePopUp(hostActivity, disposable, OldDashboardLoginCallback(this)) { MainActivityResetAction.INSTANCE.invoke() }
            } else {
                currentRequest = "adminPopup"
                dashboardPresenter.loadAdminPopup(disposable)
            }
        }
    }

    /**
     * Safe to call before initRootView thanks to the adapter check. hasNextPage is set true so the
     * next end-of-scroll loads page two right away.
     */
    fun resetWishlist() {
        wishListProducts.clear()
        if (::wishListAdapter.isInitialized) {
            wishListAdapter.notifyDataSetChanged()
        }
        currentPage = 1
        canLoadMore = true
        hasNextPage = true
    }

    fun loadDashboard() {
        // It does not set currentRequest, so the progress views follow whatever tag is current;
        // refreshDashboard sets "Dashboard" first.
        if (MainActivity.getInstance().connected) {
            dashboardPresenter.loadProfile(disposable)
        }
    }

    fun showAddressAlert() {
        // addressPending is set before the dialog opens and cleared in its callback. The callback
        // stores any returned user, shows the pending redeem result or else the pending
        // notification, and then reloads from page one.
        addressPending = true

        AddressAlert.setLifecycle(MainActivity.getInstance().lifecycle)
        AddressAlert.createDialog(hostActivity)
        AddressAlert.showPhonePopUp(hostActivity, disposable, object : ResultCallback {
            override fun onResult(value: Any?) {
                addressPending = false
                if (value != null) {
                    loginData = value as LoginDataBean
                    MainActivity.getInstance().saveUserDetails(loginData)
                }

                if (needAddressAfterRedeem) {
                    needAddressAfterRedeem = false
                    showRedeemResultDialog(true)
                } else if (hasNotification) {
                    showNotificationDialog()
                }

                resetWishlist()
                loadDashboard()
            }
        })
    }

    fun showNotificationDialog() {
        // Clearing the flag first means each notification is shown only once. The image address
        // joins a fixed base path with the image's original path.
        hasNotification = false
        DialogHelper.instance.showAlertPopup(
            MainActivity.getInstance(),
            notificationData.title,
            notificationData.body,
            "",
            "https://media.example/storage/app/products/" + notificationData.data.image.original,
            Controller.getInstance().context.resources.getString(R.string.nav_share),
            LegacyDashboardShareClickListener(this, 0),
            true,
            NavigationClickListener.OpenAuctionFromDashboard
        )
    }

    fun showRedeemResultDialog(isSuccess: Boolean) {
        // Success uses popup type 1 with a share button; failure uses type 2 with the continue
        // label.
        DialogHelper.instance.showSingleButtonPopup(
            getHostActivity(),
            if (isSuccess) 1 else 2,
            responseTitle,
            responseMessage,
            Controller.getInstance().context.resources.getString(
                if (isSuccess) R.string.nav_share else R.string.btn_continue
            ),
            ShareClickListener(isSuccess, this, 2),
            ArenaRuleType.noOpDefault
        )
    }

    //region coach marks
    fun showCoachMarks() {
        // Every mark's click and the sequence's dismissal do the same thing: they set
        // showcaseShown, store firstShowCase so the tour never starts again, and continue to the
        // phone and admin popup check.
        caseOne = CoachMark(getHostActivity())
        caseOne.text = UiHelper.getString(R.string.coach_one)
        caseOne.setPosition(2)
        caseOne.attachTo(earnCard)
        caseOne.clickListener = object : CoachMarkClickListener {
            override fun onClick() {
                showcaseShown = true
                PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean("firstShowCase", true).commit()
                checkPhoneNumberOrAdminPopup()
            }
        }

        caseTwo = CoachMark(getHostActivity())
        caseTwo.text = UiHelper.getString(R.string.coach_four)
        caseTwo.setPosition(2)
        caseTwo.attachTo(missionCard)
        caseTwo.clickListener = object : CoachMarkClickListener {
            override fun onClick() {
                showcaseShown = true
                PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean("firstShowCase", true).commit()
                checkPhoneNumberOrAdminPopup()
            }
        }

        caseThree = CoachMark(getHostActivity())
        caseThree.text = UiHelper.getString(R.string.coach_two)
        caseThree.setPosition(2)
        caseThree.attachTo(auctionCard)
        caseThree.clickListener = object : CoachMarkClickListener {
            override fun onClick() {
                showcaseShown = true
                PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean("firstShowCase", true).commit()
                checkPhoneNumberOrAdminPopup()
            }
        }

        caseFour = CoachMark(getHostActivity())
        caseFour.text = UiHelper.getString(R.string.coach_three)
        caseFour.setPosition(2)
        caseFour.attachTo(redeemCard)
        caseFour.clickListener = object : CoachMarkClickListener {
            override fun onClick() {
                showcaseShown = true
                PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean("firstShowCase", true).commit()
                checkPhoneNumberOrAdminPopup()
            }
        }

        val sequence = CoachMarkSequence()
        // Steps play in list order: earn, mission, auction, then redeem.
        sequence.steps.addAll(listOf(caseOne, caseTwo, caseThree, caseFour))
        sequence.dismissListener = object : CoachMarkDismissListener {
            override fun onDismiss() {
                showcaseShown = true
                PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean("firstShowCase", true).commit()
                checkPhoneNumberOrAdminPopup()
            }
        }
        // Starts the sequence at its first step.
        sequence.start(0)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        // When the app goes to the background before the tour is done, the first mark's bubble is
        // dismissed; the isInitialized check covers the case where showCoachMarks never ran.
        if (!showcaseShown && ::caseOne.isInitialized) caseOne.bubble?.dismiss()
    }
    //endregion coachmarks

    override fun onDestroyView() {
        // The process lifecycle outlives this view, so the observer must be removed here or it
        // would keep a reference to the fragment.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroyView()
    }

    fun refreshDashboard() {
        // Skips the reload while an address or phone alert is open. Both requests run under the
        // "Dashboard" tag.
        if (phoneAlertShown || addressPending) return
        resetWishlist()
        if (MainActivity.getInstance().connected) {
            currentRequest = "Dashboard"
            loadDashboard()
            dashboardPresenter.checkFirstRun(disposable)
        }
    }

    //endregion methods
}

// The old dashboard's own requests, answered through its ResponseRouter under the codes the router dispatches on:
// 300 the admin popup, 207 the dashboard, 213 the newest pop-up notification shown on the first load.
private fun ResponseRouter.loadAdminPopup(disposable: AutoDisposable) =
    request(disposable, 300, ApiProvider.restService.getPopupList())

private fun ResponseRouter.loadProfile(disposable: AutoDisposable) =
    request(disposable, 207, ApiProvider.restService.getMideRex("10"))

private fun ResponseRouter.checkFirstRun(disposable: AutoDisposable) =
    request(disposable, 213, ApiProvider.restService.getNotificationPopups("1", "1"))

/**
 * Used by the three helpers above. When offline it calls showOffline and sends nothing. Otherwise
 * the call runs on the IO scheduler and its answer is delivered on the main thread, where a
 * non-null body is forwarded to the router with its code and a null body is dropped.
 */
private fun ResponseRouter.request(disposable: AutoDisposable, code: Int, call: Single<out Response<*>>) {
    if (!Controller.getInstance().isNetworkAvailable()) {
        showOffline()
        return
    }
    // Captured because inside the observer object, this refers to the observer and not the router.
    val router = this
    val observer = object : app.api.ResponseHandler<Any>(router) {
        override fun onResponse(successBody: Any?) {
            if (successBody != null) router.onResponse(code, successBody)
        }
    }
    call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    // Adding the subscription to the lifecycle-bound disposable ends it along with the fragment.
    observer.addTo(disposable)
}
