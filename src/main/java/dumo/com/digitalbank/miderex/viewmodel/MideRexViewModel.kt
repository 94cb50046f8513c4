package dumo.com.digitalbank.miderex.viewmodel

import android.os.Handler
import android.os.Looper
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

class MideRexViewModel(
    private val courseRepository: CourseRepository,
    private val dashboardRepository: AdminDashboardRepository,
    private val wishlistRepository: WishlistRepository,
    private val notificationRepository: NotificationRepository,
    private val categoryRepository: CategoryRepository,
    private val botChatRepository: BotChatRepository,
    private val commonRepository: CommonRepository,
) : ViewModel() {

    var dashboardMenuItems = ArrayList<MenuItem2>()

    val dashboardResultLiveData = MutableLiveData<UiState<MideRexResponseBean>>()
    val dashboardResult: LiveData<UiState<MideRexResponseBean>> = dashboardResultLiveData

    private val adminPopupResultLiveData = MutableLiveData<UiState<AdminPopupResponseBean>>()
    val adminPopupResult: LiveData<UiState<AdminPopupResponseBean>> = adminPopupResultLiveData

    private val generalResultLiveData = MutableLiveData<UiState<GeneralResponseBean>>()
    val generalResult: LiveData<UiState<GeneralResponseBean>> = generalResultLiveData

    private val notificationResultLiveData = MutableLiveData<UiState<NotificationResponseBean>>()
    val notificationResult: LiveData<UiState<NotificationResponseBean>> = notificationResultLiveData

    private val dashboardDataLiveData = MutableLiveData<MideRexResponseBean.DashboardData>()
    val dashboardData: MutableLiveData<MideRexResponseBean.DashboardData> = dashboardDataLiveData

    private val productRedeemResultLiveData = MutableLiveData<UiState<ProductRedeemResponse>>()
    val productRedeemResult: LiveData<UiState<ProductRedeemResponse>> =
        productRedeemResultLiveData

    private val courseInfoResultLiveData = MutableLiveData<UiState<CourseInfoResponseBean>>()
    val courseInfoResult: LiveData<UiState<CourseInfoResponseBean>> = courseInfoResultLiveData

    private val activeBotResultLiveData: MutableLiveData<UiState<ActiveBotResponse>> =
        MutableLiveData()
    val activeBotResult: LiveData<UiState<ActiveBotResponse>> = activeBotResultLiveData

    private val walkthroughResultLiveData = MutableLiveData<UiState<WalkthroughBean>>()
    val walkthroughResult: LiveData<UiState<WalkthroughBean>> =
        walkthroughResultLiveData

    private val avatarUrlLiveData = MutableLiveData("")
    val avatarUrl: MutableLiveData<String> = avatarUrlLiveData

    private val currentBalanceLiveData = MutableLiveData(0)
    val currentBalance: MutableLiveData<Int> = currentBalanceLiveData

    val greetingLiveData = MutableLiveData<String>("")

    var coreCategories = ArrayList<CoreCategoryBean>()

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
        val hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        if (hours in 0..11)
            greetingLiveData.value = "Good morning"
        else
            greetingLiveData.value = "Good evening"
        val loginBean = Controller.getInstance().getLoginData()
        if (loginBean != null) {
            viewModelScope.launch(block = WalkthroughTask(this@MideRexViewModel, loginBean))
        }
    }

    fun disablePopup(requestPath: String) {
        viewModelScope.launch {
            generalResultLiveData.value = UiState(4, null, null, null, true)
            val result = dashboardRepository.safeApiCall(
                DisableAdminBannerContinuation(
                    dashboardRepository,
                    requestPath
                )
            )
            when (result) {
                is ApiResult.Success -> {
                    generalResultLiveData.value = UiState(4, null, null, null, false)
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

    fun getMideRexInformation() {
        viewModelScope.launch {
            dashboardResultLiveData.value = UiState(4, null, null, null, true)
            val result = dashboardRepository.safeApiCall(DashboardContinuation(dashboardRepository))
            when (result) {
                is ApiResult.Success -> {
                    dashboardResultLiveData.value = UiState(4, null, null, null, false)
                    if (result.value.status == "success") {
                        dashboardDataLiveData.value = result.value.data
                        currentBalanceLiveData.value = result.value.data.currentBalance
                        val loginBean = Controller.getInstance().getLoginData()
                        if (loginBean != null) {
                            loginBean.currentBalance = result.value.data.currentBalance
                            Controller.getInstance().saveLoginData(loginBean)
                        }
                        if (!UiHelper.isEmptyValue(result.value.data.userAvatarUrl)
                        ) {
                            avatarUrlLiveData.value =
                                "https://media.example/storage/app/profile/" + result.value.data.userAvatarUrl
                        }
                    }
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
}
