/*
 * Shows a parent's dashboard for one tagged child: the parent's point balance in the header, a
 * bottom-sheet picker of the tagged kids, a radar chart of category scores, an interpretation text
 * and tips. initRootView looks up the views and builds the picker sheet, bindViews attaches the
 * click handlers, and onResume resets the selection and calls loadDashboard. loadDashboard clears
 * the chart, shows shimmer placeholders and requests the dashboard on an IO thread, with results
 * delivered on the main thread through an observer that reports to the presenter and ends in
 * onDashboardLoaded. That callback refills the shared fields (taggedKids, categories, tips,
 * selectedKidId), which the chart label formatter, showCategoryScores and showTips then read, so
 * those must run after it. onPointsAssigned records analytics, updates the balance and reloads
 * after a successful assignment.
 */
package parentdashboard

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.charts.RadarChart
import com.google.android.material.bottomsheet.BottomSheetDialog
import api.ApiProvider
import app.api.ParentDashboardObserver
import app.dispatch.ArenaPresenter2
import app.touchfeedback.PressScaler
import app.touch.PressTouchBinder as TouchListenerBinder
import app.ui.DispatchRunnable
import app.ui.common.NavigationClickListener
import app.dashboard.clicks.DashboardClickListener
import app.ui2.UiHelper
import adapters.ItemClickListener
import app.course.CourseErrorRunnable
import app.parentdashboard.listeners.FragmentCallback
import app.parentdashboard.listeners.ParentDashboardClickListener
import app.parentdashboard.listeners.PopupClickListener as ParentDashboardActionListener
import extensions.addTo
import ui.base.BaseFragment
import views.ParentDashboardView
import dumo.com.digitalbank.R
import dumo.com.digitalbank.beans.LoginDataBean
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.DialogHelper
import dumo.com.digitalbank.helper.PhoneNumberAlert
import dumo.com.digitalbank.network.AutoDisposable
import dumo.com.digitalbank.parentdashboard.models.AssignPointsResponse
import dumo.com.digitalbank.parentdashboard.models.ParentDashboardResponse

class ParentDashboardFragment : BaseFragment(), ParentDashboardView {

  /**
   * Gates showLoading and showContent: they only switch layouts while this equals "Dashboard", and
   * no code here assigns any other value.
   */
  var currentTab = "Dashboard"
  /**
   * Empty means no kid is chosen yet, and the request is sent with an empty id. onDashboardLoaded
   * treats that case as a first load and afterwards sets this to the chosen kid's childId, so
   * later loads skip the first-load work.
   */
  @JvmField var selectedKidId = ""
  @JvmField var balanceText = ""
  @JvmField var moneyJarText = ""
  /**
   * Index into taggedKids for the kid shown in the detail area; onResume resets it to 0.
   */
  @JvmField var selectedKidIndex = DEFAULT_INDEX
  var presenter = ArenaPresenter2(this)
  /**
   * Bound to the fragment lifecycle in initRootView; each dashboard request observer is added to
   * it through addTo.
   */
  @JvmField var disposable = AutoDisposable()
  /**
   * With 1, showTips shows only the first tip on a single ellipsized line; with any other value it
   * lists every tip.
   */
  @JvmField var tipMode = 1
  @JvmField var firstLoad = true
  private var loginData: LoginDataBean? = null
  @JvmField var dashboardData: ParentDashboardResponse.Data? = null
  @JvmField var taggedKids: ArrayList<ParentDashboardResponse.Data.TaggedKid> = arrayListOf()
  /**
   * Replaced on each successful load from kidDetails.categoryTips and read by showTips.
   */
  private var tips: ArrayList<String> = arrayListOf()
  /**
   * Only categories with isDashboardVisible == 1 are kept; the radar chart entries and axis labels
   * both come from this list, so their indexes match.
   */
  private var categories: ArrayList<ParentDashboardResponse.Data.KidDetails.Category> = arrayListOf()
  private var pendingLabels: ArrayList<String> = arrayListOf()
  private val spanCount = 2
  lateinit var childListDialog: BottomSheetDialog
  /**
   * Set the first time the phone prompt opens. It is never cleared in this class, so afterwards
   * both the prompt and the onResume reload are skipped.
   */
  @JvmField var phoneAlertShown = false
  private var mediumTypeface: Typeface? = null

  private lateinit var root: CoordinatorLayout
  private lateinit var goBackImage: AppCompatImageView
  private lateinit var pageTitleView: AppCompatTextView
  private lateinit var actionRightLayout: LinearLayoutCompat
  private lateinit var actionRightView: AppCompatTextView
  private lateinit var actionRightTitleView: AppCompatTextView
  private lateinit var dataLoadedLayout: LinearLayoutCompat
  private lateinit var dataLoadingLayout: LinearLayoutCompat
  private lateinit var userDetailShimmer: ShimmerFrameLayout
  private lateinit var radarShimmer: ShimmerFrameLayout
  private lateinit var interpretationShimmer: ShimmerFrameLayout
  private lateinit var performanceShimmer: ShimmerFrameLayout
  private lateinit var profileImage: AppCompatImageView
  private lateinit var mainScrollContainer: NestedScrollView
  private lateinit var addChildTitleTextView: AppCompatTextView
  private lateinit var addChildLayout: ButtonShadow
  private lateinit var addChildTitle: AppCompatTextView
  private lateinit var dataNotFoundLayout: LinearLayoutCompat
  private lateinit var personNameView: AppCompatTextView
  private lateinit var moneyJarLayout: LinearLayoutCompat
  private lateinit var pointBalanceView: AppCompatTextView
  private lateinit var assignPointsButton: ButtonShadow
  private lateinit var swapUserImage: AppCompatImageView
  private lateinit var moreDetailView: AppCompatTextView
  private lateinit var radarChart: RadarChart
  private lateinit var interpretationView: AppCompatTextView
  private lateinit var shareLayout: LinearLayoutCompat
  private lateinit var moneyBehaviourLayout: LinearLayoutCompat
  lateinit var seeMoreView: AppCompatTextView
  private lateinit var tipView: AppCompatTextView
  private lateinit var moreLayout: LinearLayoutCompat
  private lateinit var addChildSheetButton: ButtonShadow
  private lateinit var childScrollHolder: LinearLayoutCompat
  /** The child list and its scroller under their layout ids' names. */
  val linearLayoutChildHolder: LinearLayoutCompat get() = childHolder
  val scrollChildHolder: LinearLayoutCompat get() = childScrollHolder
  private lateinit var childHolder: LinearLayoutCompat

  companion object {
    const val DEFAULT_INDEX = 0
  }

  override fun createErrorView(): View = root

  override fun getLayoutResId(): Int {
    return R.layout.fragment_parent_dashboard
  }

  override fun initRootView(view: View) {
    view.also {
      // Binding happens before any request is subscribed, so every observer added later is
      // released with the lifecycle.
      disposable.bindLifecycle(this.lifecycle)
      loginData = MainActivity.getInstance().loginData
      root = it.findViewById(R.id.root)
      val layoutResize = it.findViewById<LinearLayoutCompat>(R.id.includeHeader)
      val layoutTopHeader = it.findViewById<RelativeLayout>(R.id.topHeaderView)
      goBackImage = it.findViewById(R.id.imageViewGoBack)
      pageTitleView = it.findViewById(R.id.textViewPageTitle)
      val helpImage = it.findViewById<AppCompatImageView>(R.id.imageViewHelp)
      actionRightLayout = it.findViewById(R.id.layoutActionRight)
      actionRightView = it.findViewById(R.id.textViewActionRight)
      actionRightTitleView = it.findViewById(R.id.textViewActionRightTitle)
      dataLoadedLayout = it.findViewById(R.id.linearLayoutDataLoaded)
      dataLoadingLayout = it.findViewById(R.id.linearLayoutDataLoading)
      userDetailShimmer = it.findViewById(R.id.shimmerUserDetail)
      radarShimmer = it.findViewById(R.id.shimmerRadarChart)
      interpretationShimmer = it.findViewById(R.id.shimmerInterpretation)
      performanceShimmer = it.findViewById(R.id.shimmerPerformance)
      val tipsHolder = it.findViewById<LinearLayoutCompat>(R.id.tipsViewHolder)
      moneyBehaviourLayout = it.findViewById(R.id.layoutMoneyBehaviour)
      profileImage = it.findViewById(R.id.imageViewProfile)
      personNameView = it.findViewById(R.id.textViewPersonName)
      moneyJarLayout = it.findViewById(R.id.layoutHowMoneyJarWorks)
      pointBalanceView = it.findViewById(R.id.textViewPointBalance)
      assignPointsButton = it.findViewById(R.id.buttonComponent)
      val assignPointsTitle = it.findViewById<AppCompatTextView>(R.id.textViewButtonTitle)
      swapUserImage = it.findViewById(R.id.imageViewSwapUser)
      val radarContainer = it.findViewById<FrameLayout>(R.id.frameLayoutRadarChart)
      moreDetailView = it.findViewById(R.id.textViewMoreDetail)
      radarChart = it.findViewById(R.id.radarChart)
      interpretationView = it.findViewById(R.id.textViewInterpretation)
      shareLayout = it.findViewById(R.id.imageViewShare)
      seeMoreView = it.findViewById(R.id.textViewSeeMore)
      val tipsLayout = it.findViewById<LinearLayoutCompat>(R.id.layoutTipsHolder)
      tipView = it.findViewById(R.id.textViewTip)
      addChildTitleTextView = it.findViewById(R.id.textViewNoResultMsg)
      addChildLayout = it.findViewById(R.id.buttonComponentAddChild)
      addChildTitle = it.findViewById(R.id.textViewButtonTitleAdd)
      moreLayout = it.findViewById(R.id.layoutMore)
      // The no-result layout is reused as an "add child" prompt with its own button and message;
      // onDashboardLoaded shows it when no kids are tagged.
      addChildLayout.visibility = View.VISIBLE
      addChildTitleTextView.text = UiHelper.getString(R.string.error_no_child)
      addChildTitle.text = UiHelper.getString(R.string.add_child)
      mainScrollContainer = it.findViewById(R.id.scrollView)
      dataNotFoundLayout = it.findViewById(R.id.linearLayoutDataNotFound)
      UiHelper.animateButton(addChildLayout)

      // One 5sdp offset in pixels, used below as even padding around the drawer icon.
      val dp05 = hostActivity.resources.getDimensionPixelOffset(R.dimen._5sdp)

      goBackImage.setImageDrawable(UiHelper.getDrawable(R.drawable.drawer_menu))
      goBackImage.setPadding(dp05, dp05, dp05, dp05)
      pageTitleView.text = UiHelper.getString(R.string.nav_dashboard)
      actionRightLayout.visibility = View.VISIBLE
      assignPointsButton.setGradientColors(true,
        intArrayOf((UiHelper.getColor(R.color.orangish)), (UiHelper.getColor(R.color.dustyOrange)))
      )
      actionRightTitleView.text = UiHelper.getString(R.string.my_points)

      assignPointsButton.setShadowColor((UiHelper.getColor(android.R.color.transparent)))
      UiHelper.animateButton(assignPointsButton)
      UiHelper.animateButton(moreDetailView)


      androidx.core.content.res.ResourcesCompat.getFont(hostActivity, R.font.rubik_regular)
      // Kept for later text styling; loading may give null if the font resource cannot be
      // resolved.
      mediumTypeface = androidx.core.content.res.ResourcesCompat.getFont(hostActivity, R.font.rubic_medium)

      // Bottom sheet that lists the tagged kids to switch between
      val view = layoutInflater.inflate(R.layout.include_bottom_sheet_child_selection, root, false)
      // The picker sheet is inflated once per view creation; onDashboardLoaded fills its
      // childHolder with one row per kid.
      childListDialog = BottomSheetDialog(hostActivity, 0)
      childListDialog.setContentView(view)
      val childSheetMain = view.findViewById<View>(R.id.parentBottomSheet) as LinearLayoutCompat
      childScrollHolder = view.findViewById(R.id.scrollChildHolder)
      childHolder= view.findViewById(R.id.linearLayoutChildHolder)
      addChildSheetButton = view.findViewById(R.id.buttonAddChild)

      val buttonAddChild: ButtonShadow = addChildSheetButton
      (PressScaler(buttonAddChild as android.view.View)).apply {
        if (viewRef.get() != null) {
          TouchListenerBinder.bind(this, viewRef.get())
        }
        mode = 1
        releaseScale = 6.toFloat()
        pressDuration = 50
        releaseDuration = 75
        releaseInterpolator = PressScaler.DEFAULT_INTERPOLATOR
        pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR
      }

      addChildSheetButton.setOnClickListener(ParentDashboardClickListener(this, 0))

    }
  }

  override fun bindViews(view: View) {
    // Every action goes through a shared listener class that takes this fragment and an integer
    // code, so each view is told apart by the pair of listener class and code.
    goBackImage.setOnClickListener(DashboardClickListener.PARENT_DASHBOARD_TOGGLE_DRAWER)

    swapUserImage.setOnClickListener(ParentDashboardClickListener(this, 1))

    moneyBehaviourLayout.setOnClickListener(ParentDashboardActionListener(this, 0))

    seeMoreView.setOnClickListener(ParentDashboardClickListener(this, 2))

    shareLayout.setOnClickListener(ParentDashboardActionListener(this, 1))

    moreDetailView.setOnClickListener(ParentDashboardClickListener(this, 3))

    assignPointsButton.setOnClickListener(ParentDashboardActionListener(this, 2))

    addChildLayout.setOnClickListener(NavigationClickListener.MAIN_NAVIGATE_TO_7)

    moneyJarLayout.setOnClickListener(ParentDashboardActionListener(this, 3))

    moreLayout.setOnClickListener(ParentDashboardClickListener(this, 4))
  }

  /**
   * Opens the phone prompt only when the response has no parent mobile number and the prompt has
   * not been shown yet. The flag is set before any dialog work, so a repeat load cannot open a
   * second prompt.
   */
  fun checkPhoneNumber(parentDashboard: ParentDashboardResponse) {
    if (UiHelper.isEmptyValue(parentDashboard.data.parentMobile) && !phoneAlertShown) {
      phoneAlertShown = true
      PhoneNumberAlert.dialogStep = 1
      PhoneNumberAlert.setLifecycleOwner(MainActivity.getInstance().lifecycle)
      PhoneNumberAlert.createDialog(hostActivity)
      PhoneNumberAlert.showPhonePopUp(hostActivity, disposable, FragmentCallback(this),
        { MainActivity.getInstance().release() }
      )
    }
  }

  /**
   * The lateinit check guards calls made before initRootView has built the sheet; nothing happens
   * when the sheet is not showing.
   */
  fun dismissChildList(){
    if (this::childListDialog.isInitialized) {
      if (childListDialog.isShowing){
        childListDialog.dismiss()
        childListDialog.cancel()
      }
    }
  }

  /**
   * Each resume clears the selection back to the first kid and reloads, unless the phone prompt
   * has already been shown.
   */
  override fun onResume(){
    super.onResume()
    if (!phoneAlertShown) {
      selectedKidId = ""
      selectedKidIndex = 0
      loadDashboard()
    }
  }

  override fun showLoading() {
    // Visibility 8 is View.GONE and 0 is View.VISIBLE: the placeholder layout and its four
    // shimmers replace the content while loading.
    if (currentTab == "Dashboard") {
      dataLoadedLayout.setVisibility(8)
      dataLoadingLayout.setVisibility(0)
      userDetailShimmer.startShimmer()
      radarShimmer.startShimmer()
      interpretationShimmer.startShimmer()
      performanceShimmer.startShimmer()
    }
  }

  override fun showContent() {
    // Reverses showLoading: content is shown and all four shimmers are stopped.
    if (currentTab == "Dashboard") {
      dataLoadedLayout.setVisibility(0)
      dataLoadingLayout.setVisibility(8)
      userDetailShimmer.stopShimmer()
      radarShimmer.stopShimmer()
      interpretationShimmer.stopShimmer()
      performanceShimmer.stopShimmer()
    }
  }

  override fun showNotice(notice: String) {
    showSnackbar(notice, true)
  }

  override fun showWarning(warning: String) {
    showSnackbar(warning, true)
  }

  fun loadDashboard() {
    // Two connectivity checks apply. If MainActivity reports no connection, nothing happens at
    // all, with no loading state and no message; only the inner check leads to the presenter's
    // no-internet handling.
    if (MainActivity.getInstance().isConnected) {
      // The chart is emptied before the request so values from the previously shown kid are not
      // drawn while the new data loads.
      radarChart.clear()
      if (radarChart.getData() != null) {
        val chartData = radarChart.getData()
        chartData.clearValues()
      }
      radarChart.notifyDataSetChanged()
      radarChart.invalidate()
      val id = selectedKidId
      if (Controller.getInstance().isNetworkAvailable()) {
        (presenter.view as ParentDashboardView).showLoading()
        val observer = ParentDashboardObserver(presenter)
        ApiProvider.restService.getParentDashboard(id)
          .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
          .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(observer)
        // Adding the observer to the lifecycle-bound disposable lets it be disposed with the
        // fragment instead of calling back into it later.
        observer.addTo(disposable)
      } else {
        presenter.handleNoInternet()
      }
    }
  }

  /**
   * Turns radar axis positions into category names. The axis value is the entry's index, and the
   * modulo wraps it around the list: with 5 categories, 6.0 becomes index 1. It needs categories
   * to be non-empty whenever the axis is drawn.
   */
  inner class CategoryLabelFormatter : com.github.mikephil.charting.formatter.ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: com.github.mikephil.charting.components.AxisBase): String {
      return categories[value.toInt() % categories.size].categoryName
    }

    /**
     * Point values are shown as plain float text, for example 75 becomes "75.0".
     */
    override fun getFormattedValue(value: Float): String {
      return java.lang.Float.toString(value)
    }
  }

  override fun onDashboardLoaded(parentDashboard: ParentDashboardResponse) {
    // Only a "success" status is handled; any other status leaves the screen as it was.
    if (parentDashboard.status == "success") {
      dashboardData = parentDashboard.data
      // First load, with no kid chosen: the parent balance, the walkthrough or phone check, and
      // the picker rows are all refreshed. Later loads for a chosen kid skip this block.
      if (UiHelper.isEmptyValue(selectedKidId)) {
        updateBalance(parentDashboard.data.parentCurrentBal)
        // Until the "parentWalkThrough" preference is true, a runnable built from this fragment,
        // the response and code 7 is posted 500 ms later instead of the phone check; isAdded keeps
        // it from being posted for a detached fragment.
        if (!androidx.preference.PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getBoolean("parentWalkThrough", false)) {
          if (isAdded) {
            Handler(Looper.myLooper()!!).postDelayed(CourseErrorRunnable(this, parentDashboard, 7), 500)
          }
        } else {
          checkPhoneNumber(parentDashboard)
        }
        // Rebuild the rows of the child picker
        taggedKids.clear()
        taggedKids.addAll(parentDashboard.data.taggedKids)
        childHolder.removeAllViews()
        var inflaterShit = layoutInflater
        for ((index, kid) in taggedKids.withIndex()) {
            val holder: View = inflaterShit.inflate(R.layout.row_child_selection, childHolder, false)
            val parent = holder.findViewById<LinearLayoutCompat>(R.id.parentLayout)
            val imageAvatar = holder.findViewById<AppCompatImageView>(R.id.imageViewUserImage)
            val name = holder.findViewById<AppCompatTextView>(R.id.textViewUserName)

            // The avatar is loaded only when the kid has an avatar name; otherwise the row keeps
            // the image from its layout.
            if (!UiHelper.isEmptyValue(kid.childAvtar))
              UiHelper.loadImageWithError(
                "https://media-host.example/storage/app/profile/" + kid.childAvtar,
                imageAvatar, 100, R.drawable.default_user_avatar,
                imageAvatar.height, imageAvatar.width
              )
            name.setText(
              if (UiHelper.isEmptyValue(kid.userName)) {
                UiHelper.getString(R.string.n_a)
              } else {
                kid.userName
              }
            )

            // Each row's listener gets the kid and its position, so a tap can change the selection
            // by index.
            parent.setOnClickListener(
              ItemClickListener(
                this@ParentDashboardFragment,
                kid,
                index,
                7
              )
            )
            childHolder.addView(holder)

        }
        // Posting delays this step until after the new rows are laid out.
        childHolder.post(DispatchRunnable(this@ParentDashboardFragment, 4))
      }
      val data = parentDashboard.data
      val kids = taggedKids
      // With no tagged kids, the not-found message replaces the whole scroll area and the kid
      // details are not shown.
      if (kids.isEmpty()) {
        dataNotFoundLayout.visibility = 0
        mainScrollContainer.visibility = 8
      } else {
        dataNotFoundLayout.visibility = 8
        mainScrollContainer.visibility = 0
        if (data.kidDetails != null) {
          // The category list is replaced only when the response has a non-empty list; otherwise
          // the previous categories stay in place and are charted again.
          if (data.kidDetails.categories != null && !data.kidDetails.categories.isEmpty()) {
            categories.clear()
            for (category in data.kidDetails.categories) {
              if (category.isDashboardVisible == 1) {
                categories.add(category)
              }
            }
          }
          showCategoryScores()

          // The text falls back to "n/a" both when there is no interpretation and when its text is
          // empty.
          interpretationView.text = if (data.kidDetails.interpretation != null)
            if (UiHelper.isEmptyValue(data.kidDetails.interpretation.text))
              UiHelper.getString(R.string.n_a)
            else
              data.kidDetails.interpretation.text
          else
            Controller.getInstance().context.resources.getString(R.string.n_a)
          tips.clear()
          tips.addAll(data.kidDetails.categoryTips)
          showTips()
        }
        // Balances are kept as strings in public fields for use outside this method.
        balanceText = data.kidDetails.balance.toString()
        moneyJarText = data.kidDetails.moneyJarBalance.toString()
        val moneyJenBalance = data.kidDetails.moneyJarBalance
        // The chosen kid's id becomes selectedKidId, so the next loadDashboard requests that same
        // kid.
        if (selectedKidIndex <= taggedKids.size && !taggedKids.isEmpty()) {
          val kid = taggedKids[selectedKidIndex]
          selectedKidId = kid.childId.toString()
          if (UiHelper.isEmptyValue(kid.childAvtar)) {
            profileImage.setImageDrawable(UiHelper.getDrawable(R.drawable.default_user_avatar))
          } else {
            // The rounding radius passed to the loader is half of an 80sdp size.
            val dp40 = UiHelper.getResources2()
              .getDimensionPixelOffset(R.dimen._80sdp) / 2
            UiHelper.loadImageWithError(
              "https://media-host.example/storage/app/profile/" + kid.childAvtar,
              profileImage, dp40, R.drawable.default_user_avatar,
              profileImage.height, profileImage.width
            )
          }
          personNameView.text = if (UiHelper.isEmptyValue(kid.userName)) {
            UiHelper.getString(R.string.n_a)
          } else {
            kid.userName
          }
          // Label (including the colon) in brown, amount in orange
          val str = UiHelper.getString(R.string.money_jar_balance) + ": " + moneyJenBalance
          val content = SpannableString(str)
          // The +1 takes in the colon. For a label "Jar" (length 3) and balance 12, the text is
          // "Jar: 12", the brown span covers 0..4 ("Jar:") and the orange span covers 4..7 ("
          // 12").
          val jarLength = UiHelper.getString(R.string.money_jar_balance).length
          content.setSpan(
            ForegroundColorSpan(
              UiHelper.getColor(R.color.greyishBrown)
            ), 0, jarLength + 1, 17
          )
          content.setSpan(
            ForegroundColorSpan(UiHelper.getColor(R.color.dustyOrange)),
            jarLength + 1, content.length, 17
          )
          pointBalanceView.text = content
        }
        // 4 is View.INVISIBLE, so the chart keeps its space while hidden. It is shown one second
        // later with a one-second Y animation.
        radarChart.setVisibility(4)
        Handler(Looper.myLooper()!!).postDelayed(
          Runnable {
            radarChart.setVisibility(0)
            radarChart.animateY(1000)
          }, 1000
        )
      }
    }
  }

  /**
   * Writes the balance to the header and, only when this fragment holds login data, also to both
   * its copy and Controller's copy; Controller's copy is then assumed to be non-null.
   */
  fun updateBalance(balance: Int) {
    actionRightView.setText(balance.toString())
    val loginDataBean = loginData
    if (loginDataBean != null) {
      loginDataBean.parentCurrentBalance=(balance)
      val loginData2 = Controller.getInstance().getLoginData()!!
      loginData2.parentCurrentBalance=(balance)
    }
  }

  override fun onPointsAssigned(details: AssignPointsResponse) {
    // On success, two analytics events are logged, the header balance is taken from currentBal,
    // and the dashboard reloads for the same kid. Otherwise a single-button failure popup shows
    // the server's message.
    if (details.status  == "success") {
      var username = loginData?.userName
      val kid_id = selectedKidId
      val kidBundle = Bundle()
      kidBundle.putString("username", username)
      kidBundle.putString("chidId", kid_id)
      kidBundle.putString("event", "Parents assigning points to a child")
      kidBundle.putString("OSType", "Android")
      val screenBundle = Bundle()
      screenBundle.putString("screen_name", "ParentAssignPoint")
      screenBundle.putString("screen_class", "ParentAssignPoint")
      Controller.getInstance().getAnalytics().logEvent("screen_view", screenBundle)
      Controller.getInstance().getAnalytics().logEvent("ParentsAssignpointChild", kidBundle)
      updateBalance(Integer.parseInt(details.currentBal))
      loadDashboard()
    } else {
      val activity = hostActivity
      val string = Controller.getInstance().context.resources.getString(R.string.header_failure)
      val title = details.message
      val string2 = Controller.getInstance().context.resources.getString(R.string.btn_continue)
      DialogHelper.instance.showSingleButtonPopup(activity, 2, string, title, string2, DashboardClickListener.ACTION_23, NavigationClickListener.OPTION_22)
    }
  }

  /** The radar chart: one point per visible category, its score in percent, labelled with the category's name. */
  fun showCategoryScores() {
    // Each entry carries its category as data, and the entry order follows categories, which lets
    // CategoryLabelFormatter map each axis index back to a name.
    val entries = ArrayList<com.github.mikephil.charting.data.RadarEntry>()
    for (category in categories) {
      entries.add(com.github.mikephil.charting.data.RadarEntry(category.catScoreInPercent.toFloat(), category))
    }
    val dataSet = com.github.mikephil.charting.data.RadarDataSet(entries, UiHelper.getString(R.string.nav_dashboard))
    dataSet.setColor(UiHelper.getColor(R.color.dustyOrange))
    radarChart.getXAxis().setValueFormatter(CategoryLabelFormatter())
    radarChart.setData(com.github.mikephil.charting.data.RadarData(dataSet))
  }

  fun showTips() {
    // An empty tip list leaves whatever text the tip view already shows.
    if (tips.isEmpty()) return
    var tipsContent = ""
    // In single mode the text is one bullet and the first tip. Otherwise every tip gets a bullet
    // and a blank line after it, so two tips become "●\tA\n\n●\tB\n\n".
    if (tipMode == 1) {
      tipsContent = "\u25CF\t" + tips[0]
    } else {
      for (tip in tips) {
        tipsContent += "\u25CF\t" + tip + "\n\n"
      }
    }
    if (tipMode == 1) {
      tipView.isSingleLine = true
      tipView.ellipsize = TextUtils.TruncateAt.END
    } else {
      tipView.isSingleLine = false
    }
    tipView.text = tipsContent
  }

}
