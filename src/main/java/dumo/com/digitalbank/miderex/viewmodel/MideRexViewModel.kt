/*
 * Backs a dashboard screen: it builds a fixed menu, picks a greeting from the hour, and runs
 * repository calls and coroutine tasks whose outcomes it publishes through paired LiveData fields,
 * a mutable one written here and a read-only view of the same object for observers. Each network
 * method raises a flag on its state, awaits safeApiCall on a repository, lowers the flag, then
 * posts a runnable to the main looper with the result or error and this view model. The forwarding
 * LiveData fields wrap each plain value set on them into a success UiState on a paired stream, so
 * setting them also updates what the screen observes. The dashboard balance is written both to
 * LiveData and to the stored login data.
 */
package dumo.com.digitalbank.miderex.viewmodel

import android.os.Handler
import android.os.Looper
import app.api.ErrorBean
import app.miderex.coroutine.RedeemWishlistProductTask
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callbacks.ViewModelUpdateRunnable
import app.miderex.coroutine.ActiveBotFailureRunnable
import app.miderex.coroutine.ErrorPopupRunnable
import app.miderex.coroutine.WalkthroughTask
import dumo.com.digitalbank.R
import dumo.com.digitalbank.beans.AdminPopupResponseBean
import dumo.com.digitalbank.beans.CoreCategoryBean
import dumo.com.digitalbank.beans.CourseInfoResponseBean
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.beans.LoginDataBean
import dumo.com.digitalbank.beans.NotificationResponseBean
import dumo.com.digitalbank.beans.WalkthroughBean
import dumo.com.digitalbank.catalogue.models.ProductRedeemResponse
import dumo.com.digitalbank.miderex.models.ActiveBotResponse
import dumo.com.digitalbank.miderex.models.MideRexResponseBean
import dumo.com.digitalbank.helper.Controller
import java.util.Calendar
import kotlinx.coroutines.launch
import menu.MenuItem2
import app.repository.AdminDashboardRepository
import app.repository.BotChatRepository
import app.repository.CategoryRepository
import app.repository.CommonRepository
import app.repository.CourseRepository
import app.repository.DashboardContinuation
import app.repository.DisableAdminBannerContinuation
import app.repository.NotificationRepository
import app.repository.WishlistRepository
import ui.base.ApiResult
import ui.base.UiState
import app.ui2.UiHelper

/**
 * Each repository is a public val, readable by any holder of this view model.
 */
class MideRexViewModel(
    val courseRepository: CourseRepository,
    val dashboardRepository: AdminDashboardRepository,
    val wishlistRepository: WishlistRepository,
    val notificationRepository: NotificationRepository,
    val categoryRepository: CategoryRepository,
    val botChatRepository: BotChatRepository,
    val commonRepository: CommonRepository,
) : ViewModel() {

    /**
     * Filled once in init with seven entries in a fixed order; it is a var, so callers may swap
     * the whole list.
     */
    @JvmField
    var dashboardMenuItems = ArrayList<MenuItem2>()

    /**
     * Written by getMideRexInformation and by the fallback branches of both errorPopUp overloads.
     */
    @JvmField
    val dashboardResultLiveData = MutableLiveData<UiState<MideRexResponseBean>>()
    /**
     * The same object as dashboardResultLiveData, typed read-only, so both fields always show the
     * same value.
     */
    @JvmField
    val dashboardResult: LiveData<UiState<MideRexResponseBean>> = dashboardResultLiveData

    @JvmField val adminPopupResultLiveData = MutableLiveData<UiState<AdminPopupResponseBean>>()
    @JvmField
    val adminPopupResult: LiveData<UiState<AdminPopupResponseBean>> = adminPopupResultLiveData

    /**
     * In this class it only carries the request flag that disablePopup sets and clears.
     */
    @JvmField val generalResultLiveData = MutableLiveData<UiState<GeneralResponseBean>>()
    @JvmField
    val generalResult: LiveData<UiState<GeneralResponseBean>> = generalResultLiveData

    /**
     * Fed by notificationPageLiveData as success and by errorPopUp as failure.
     */
    @JvmField val notificationResultLiveData = MutableLiveData<UiState<NotificationResponseBean>>()
    @JvmField
    val notificationResult: LiveData<UiState<NotificationResponseBean>> = notificationResultLiveData

    /**
     * Set only when the dashboard answer has status "success".
     */
    @JvmField val dashboardDataLiveData = MutableLiveData<MideRexResponseBean.DashboardData>()
    @JvmField
    val dashboardData: MutableLiveData<MideRexResponseBean.DashboardData> = dashboardDataLiveData

    /**
     * Fed by productRedeemLiveData as success and by errorPopUp as failure.
     */
    @JvmField val productRedeemResultLiveData = MutableLiveData<UiState<ProductRedeemResponse>>()
    @JvmField
    val productRedeemResult: LiveData<UiState<ProductRedeemResponse>> =
        productRedeemResultLiveData

    @JvmField val courseInfoResultLiveData = MutableLiveData<UiState<CourseInfoResponseBean>>()
    @JvmField
    val courseInfoResult: LiveData<UiState<CourseInfoResponseBean>> = courseInfoResultLiveData

    /**
     * Fed by activeBotDataMain as success.
     */
    @JvmField val activeBotResultLiveData: MutableLiveData<UiState<ActiveBotResponse>> =
        MutableLiveData()
    @JvmField
    val activeBotResult: LiveData<UiState<ActiveBotResponse>> = activeBotResultLiveData

    /**
     * Fed by walkthroughListLiveData as success and by errorPopUp mode 2 as failure.
     */
    @JvmField val walkthroughResultLiveData = MutableLiveData<UiState<WalkthroughBean>>()
    @JvmField
    val walkthroughResult: LiveData<UiState<WalkthroughBean>> =
        walkthroughResultLiveData

    /**
     * Starts empty; the dashboard avatar and the bot avatar both write it, and whichever write
     * lands last wins.
     */
    @JvmField val avatarUrlLiveData = MutableLiveData("")
    @JvmField
    val avatarUrl: MutableLiveData<String> = avatarUrlLiveData

    /**
     * Stays 0 until a dashboard load succeeds.
     */
    @JvmField val currentBalanceLiveData = MutableLiveData(0)
    @JvmField
    val currentBalance: MutableLiveData<Int> = currentBalanceLiveData

    /**
     * Not a JvmField, so Java reaches it through a getter.
     */
    val greetingLiveData = MutableLiveData<String>("")

    @JvmField
    var coreCategories = ArrayList<CoreCategoryBean>()

    /**
     * Order: menu first, then greeting, then the walkthrough task only for a logged-in user.
     */
    init {
        dashboardMenuItems.add(
            MenuItem2(
                UiHelper.getString(R.string.resume_lesson),
                R.drawable.resume_lessons
            )
        )
        dashboardMenuItems.add(
            MenuItem2(
                UiHelper.getString(R.string.superpowers),
                R.drawable.superpowers
            )
        )
        dashboardMenuItems.add(
            MenuItem2(
                UiHelper.getString(R.string.brain_drill),
                R.drawable.brain_drill
            )
        )
        dashboardMenuItems.add(
            MenuItem2(
                UiHelper.getString(R.string.auction),
                R.drawable.auction
            )
        )
        dashboardMenuItems.add(
            MenuItem2(
                UiHelper.getString(R.string.redemption),
                R.drawable.redemption
            )
        )
        dashboardMenuItems.add(
            MenuItem2(
                UiHelper.getString(R.string.mission),
                R.drawable.mission
            )
        )
        dashboardMenuItems.add(
            MenuItem2(
                UiHelper.getString(R.string.arena),
                R.drawable.arena
            )
        )
        // HOUR_OF_DAY is 0 to 23 in the device time zone; 11:59 gives 11 and "Good morning", 12:00
        // gives 12 and "Good evening", so afternoons also get the evening greeting.
        val hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        if (hours in 0..11)
            greetingLiveData.value = "Good morning"
        else
            greetingLiveData.value = "Good evening"
        // With no stored login the walkthrough task never starts and walkthroughResult stays
        // unset.
        val loginBean = Controller.getInstance().getLoginData()
        if (loginBean != null) {
            // Runs in viewModelScope, so it is cancelled when the view model is cleared.
            viewModelScope.launch { WalkthroughTask(this@MideRexViewModel, loginBean).execute() }
        }
    }

    /**
     * Sends requestPath through DisableAdminBannerContinuation; generalResult only shows the
     * request in flight, and the outcome travels through the posted runnable.
     */
    fun disablePopup(requestPath: String) {
        viewModelScope.launch {
            // The last argument is true here and false on every branch below, so it brackets the
            // request.
            generalResultLiveData.value = UiState(4, null, null, null, true)
            val result = dashboardRepository.safeApiCall(
                DisableAdminBannerContinuation(
                    dashboardRepository,
                    requestPath
                )
            )
            // Three branches: Success, Failure, and any other ApiResult.
            when (result) {
                is ApiResult.Success -> {
                    generalResultLiveData.value = UiState(4, null, null, null, false)
                    // The runnable runs on a later main-looper turn, at least 1 ms later, after
                    // the cleared state has already been delivered to observers.
                    Handler(Looper.getMainLooper()).postDelayed(ViewModelUpdateRunnable(this@MideRexViewModel, result.value,23), 1)}

                is ApiResult.Failure -> {
                    generalResultLiveData.value = UiState(4, null, null, null, false)
                    Handler(Looper.getMainLooper()).postDelayed(ErrorPopupRunnable(this@MideRexViewModel, result.error,0), 1)}

                else -> {
                    generalResultLiveData.value = UiState(4, null, null, null, false)
                    Handler(Looper.getMainLooper()).postDelayed(ActiveBotFailureRunnable(this@MideRexViewModel,0), 1)}
            }
        }
    }

    /**
     * Loads the dashboard through DashboardContinuation and, on a "success" answer, spreads its
     * data over dashboardData, the balance, the stored login and the avatar.
     */
    fun getMideRexInformation() {
        viewModelScope.launch {
            dashboardResultLiveData.value = UiState(4, null, null, null, true)
            val result = dashboardRepository.safeApiCall(DashboardContinuation(dashboardRepository))
            when (result) {
                is ApiResult.Success -> {
                    dashboardResultLiveData.value = UiState(4, null, null, null, false)
                    // Exact, case-sensitive match; any other status skips every update below but
                    // still reaches the posted runnable.
                    if (result.value.status == "success") {
                        dashboardDataLiveData.value = result.value.data
                        currentBalanceLiveData.value = result.value.data.currentBalance
                        // Keeps the stored login balance equal to the shown one; skipped when no
                        // login is stored.
                        val loginBean = Controller.getInstance().getLoginData()
                        if (loginBean != null) {
                            loginBean.currentBalance = result.value.data.currentBalance
                            Controller.getInstance().saveLoginData(loginBean)
                        }
                        // An empty avatar value leaves the previous URL in place.
                        if (!UiHelper.isEmptyValue(result.value.data.userAvatarUrl)
                        ) {
                            // The server value is appended to a fixed storage base; for example
                            // "a.png" becomes the base followed by "a.png".
                            avatarUrlLiveData.value =
                                "https://media.example/storage/app/profile/" + result.value.data.userAvatarUrl
                        }
                    }
                    // Posted for any Success, whatever its status string.
                    Handler(Looper.getMainLooper()).postDelayed(ViewModelUpdateRunnable(this@MideRexViewModel, result.value,25), 1)
                }

                is ApiResult.Failure -> {
                    dashboardResultLiveData.value = UiState(4, null, null, null, false)
                    Handler(Looper.getMainLooper()).postDelayed(ErrorPopupRunnable(this@MideRexViewModel, result.error,2), 1)}

                else -> {
                    dashboardResultLiveData.value = UiState(4, null, null, null, false)
                    Handler(Looper.getMainLooper()).postDelayed(ActiveBotFailureRunnable(this@MideRexViewModel,2), 1)}
            }
        }
    }
    // The last request error, and the answers the coroutine tasks hand over once loading is cleared:
    // each answer is passed on as a success to the state the screen observes
    @JvmField val error = MutableLiveData<ErrorBean>()
    /**
     * Setting a notification bean here also publishes it as success on notificationResult.
     */
    @JvmField val notificationPageLiveData = ForwardingLiveData(notificationResultLiveData)
    /**
     * Setting a redeem answer here also publishes it as success on productRedeemResult.
     */
    @JvmField val productRedeemLiveData = ForwardingLiveData(productRedeemResultLiveData)
    // the walkthrough pages last loaded, passed on as a success to walkthroughResult
    @JvmField val walkthroughListLiveData = object : MutableLiveData<ArrayList<String>>() {
        // Only setValue is overridden; androidx postValue ends in setValue on the main thread, so
        // posted values are forwarded too.
        override fun setValue(value: ArrayList<String>?) {
            super.setValue(value)
            // A null list becomes an empty one, so the success state always holds a list.
            walkthroughResultLiveData.value = UiState(UiState.SUCCESS,
                WalkthroughBean(WalkthroughBean.WalkthroughData(value ?: arrayListOf())), null, null, false)
        }
    }
    // the active bots last loaded, passed on as a success to activeBotResult
    var activeBotData: ActiveBotResponse? = null
    /**
     * Unlike the plain activeBotData var, setting this publishes the value as success on
     * activeBotResult.
     */
    @JvmField val activeBotDataMain = ForwardingLiveData(activeBotResultLiveData)

    /**
     * Keeps its own value and writes a wrapped copy to target; like any LiveData setValue, it must
     * run on the main thread.
     */
    class ForwardingLiveData<T>(private val target: MutableLiveData<UiState<T>>) : MutableLiveData<T>() {
        override fun setValue(value: T) {
            super.setValue(value)
            // No error or message, and the last flag false.
            target.value = UiState(UiState.SUCCESS, value, null, null, false)
        }
    }

    /** A request that failed with [error]: mode 2 walkthrough, 4 notifications, 5 product redeem. */
    fun errorPopUp(error: ErrorBean, mode: Int) {
        // Any mode other than 2, 4 and 5, such as 0 or 1, lands on dashboardResultLiveData.
        when (mode) {
            2 -> walkthroughResultLiveData.value = UiState.error(error, true)
            4 -> notificationResultLiveData.value = UiState.error(error, true)
            5 -> productRedeemResultLiveData.value = UiState.error(error, true)
            else -> dashboardResultLiveData.value = UiState.error(error, true)
        }
    }

    /** A request that got no answer (network error): mode 2 walkthrough, 3 notifications, 4 product redeem. */
    fun errorPopUp(mode: Int) {
        // Numbering differs from the other overload: here 4 means product redeem and 3
        // notifications.
        when (mode) {
            2 -> walkthroughResultLiveData.value = UiState.error(false)
            3 -> notificationResultLiveData.value = UiState.error(false)
            4 -> productRedeemResultLiveData.value = UiState.error(false)
            else -> dashboardResultLiveData.value = UiState.error(false)
        }
    }

    /** A request that failed with [error] from the server. */
    fun onError(error: ErrorBean) {
        // Only the error field changes; no UiState stream or request flag is touched.
        this.error.value = error
    }

    /** Loads the bot's avatar picture shown on the dashboard. */
    fun fetchAvatarCharacter() {
        viewModelScope.launch {
            // Sets no request flag, so observers see nothing until a URL arrives.
            val result = botChatRepository.safeApiCall { botChatRepository.doGetBotAvatar() }
            if (result is ApiResult.Success) {
                // A safe cast: if data is not a BotAvatarResponse, url is null and the current
                // avatar stays.
                val url = (result.data as? dumo.com.digitalbank.botchat.model.BotAvatarResponse)?.data?.avatarUrl
                if (!UiHelper.isEmptyValue(url)) avatarUrlLiveData.value = url
            }
        }
    }

    /** Dismisses the admin banner through its own link. */
    fun callDisableLink(link: String?) = disablePopup(link ?: "")

    fun redeemWishlistProduct(productId: Int) {
        // The redemption runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch { RedeemWishlistProductTask(this@MideRexViewModel, productId).execute() }
    }
}
