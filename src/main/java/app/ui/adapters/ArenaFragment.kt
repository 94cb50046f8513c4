/*
 * Drives the arena dashboard: it shows the signed-in player against an opponent, with wins,
 * losses, XP and a points-per-day chart, and lets the player search for an opponent in a paged
 * bottom sheet and send an invitation. Requests go through ArenaPresenter2, and the results come
 * back through the ArenaView callbacks (showChallengerDetail, showSearchResults,
 * showInvitationResult, showLoading, hideLoading, onError, onFailure). The string pendingRequest
 * is set before each request so that showLoading and hideLoading know which part of the screen to
 * toggle. The fields opponentId, currentPage, canLoadMore and inviteInProgress carry state between
 * those callbacks. Before bindListeners runs, setupOpponentDialog must already have built the
 * dialog and its adapter.
 */
package app.ui.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.bottomsheet.BottomSheetDialog
import dumo.com.digitalbank.R
import dumo.com.digitalbank.arena.QuestionBankActivity
import dumo.com.digitalbank.arena.model.ChallengerDetailResponse
import dumo.com.digitalbank.arena.model.InvitationResponseBean
import dumo.com.digitalbank.arena.model.SearchOpponentResponseBean
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.DialogHelper
import dumo.com.digitalbank.network.AutoDisposable
import app.dispatch.ArenaPresenter2
import app.dispatch.ArenaView
import app.callbacks.ActionCallback
import androidx.preference.PreferenceManager
import app.ui2.UiHelper
import app.ui2.InfiniteScrollListener
import ui.base.BaseFragment
import java.util.ArrayList
import java.util.Locale

/**
 * this class implements the operations of the arena dashboard screen
 */

class ArenaFragment : BaseFragment(), ArenaView {
    private lateinit var rootLayout: CoordinatorLayout
    private lateinit var goBackImage: AppCompatImageView
    private lateinit var pageTitleText: AppCompatTextView
    private lateinit var actionRightLayout: LinearLayoutCompat
    private lateinit var leftPlayerName: AppCompatTextView
    private lateinit var leftPlayerLabel: AppCompatTextView
    private lateinit var leftPlayerImage: AppCompatImageView
    private lateinit var rightPlayerName: AppCompatTextView
    private lateinit var rightPlayerLabel: AppCompatTextView
    private lateinit var rightPlayerImage: AppCompatImageView
    private lateinit var optionsLayout: LinearLayoutCompat
    private lateinit var inviteButton: ButtonShadow
    private lateinit var startButton: ButtonShadow
    private lateinit var startButtonTitle: AppCompatTextView
    private lateinit var startProgressBar: ContentLoadingProgressBar
    private lateinit var optionsShimmer: ShimmerFrameLayout

    private lateinit var matchHistoryLayout: LinearLayoutCompat
    private lateinit var xpPointsText: AppCompatTextView
    private lateinit var totalXpLabel: AppCompatTextView
    private lateinit var statsShimmer: ShimmerFrameLayout
    private lateinit var matchesWonText: AppCompatTextView
    private lateinit var matchesLostText: AppCompatTextView
    private lateinit var arenaMessageText: AppCompatTextView
    private lateinit var chartShimmer: ShimmerFrameLayout
    private lateinit var lineChart: LineChart
    private lateinit var arenaRulesLayout: LinearLayoutCompat
    private lateinit var xpViewFrame: FrameLayout
    /**
     * True from the moment an invite is sent until a result, an error, a failure or hideLoading
     * arrives; while true, inviteOpponent sends nothing, so repeated taps cannot send duplicate
     * invites.
     */
    private var inviteInProgress: Boolean = false

    private var regularTypeface: Typeface? = null
    private lateinit var searchOpponentDialog: BottomSheetDialog
    lateinit var searchEditText: AppCompatEditText

    private lateinit var opponentAdapter: OpponentAdapter
    private lateinit var opponentListLayoutManager: LinearLayoutManager
    /**
     * Built with this fragment as its view at construction time, so it calls back into this
     * instance for every request it makes.
     */
    private val presenter: ArenaPresenter2 = ArenaPresenter2(this)
    private val disposable: AutoDisposable = AutoDisposable()

    /**
     * Empty until the first challenge detail arrives. After that it holds the opponent id from the
     * response or the one the player picked, so later fetches and invites target that opponent.
     */
    private var opponentId = ""
    /**
     * Tag of the last request started; showLoading and hideLoading compare it against
     * "getOpponentDetail" and "inviteOpponent", and any other value changes no views.
     */
    private var pendingRequest = ""
    /**
     * The same list object is handed to OpponentAdapter; it is only cleared or appended in place,
     * and each change is followed by a notify call on the adapter.
     */
    private var opponentList = ArrayList<SearchOpponentResponseBean.Data>()
    /**
     * Result page for the next search; reset to 1 on each new search action and increased by the
     * scroll callback.
     */
    private var currentPage = 1
    /**
     * Stays -1 until the first search response gives meta.total.
     */
    private var totalCount = -1
    /**
     * Gate against overlapping page loads: the scroll callback sets it to false, and
     * showSearchResults sets it back to true only while more results remain.
     */
    private var canLoadMore = true
    var baseUrl = ""
    /**
     * Challenge created by the last successful invite, passed on to QuestionBankActivity.
     */
    private var challengeId = ""


    /**
     * on view created
     * find the views from the layout
     * @param view
     */
    override fun onViewCreated(view: View) {
        // Ties the disposable, which is handed to every presenter call, to this fragment's
        // lifecycle.
        disposable.bindLifecycle(this.lifecycle)
        (MainActivity.getInstance().getCachedView(R.id.drawer) as androidx.drawerlayout.widget.DrawerLayout).closeDrawers()

        // find the views from the layout
        rootLayout = view.findViewById(R.id.root)
        val headerView: LinearLayoutCompat = view.findViewById(R.id.includeHeader)
        val topHeader: RelativeLayout = view.findViewById(R.id.topHeaderView)
        goBackImage = view.findViewById(R.id.imageViewGoBack)
        pageTitleText = view.findViewById(R.id.textViewPageTitle)
        val helpImageView: AppCompatImageView = view.findViewById(R.id.imageViewHelp)
        actionRightLayout = view.findViewById(R.id.layoutActionRight)
        val actionRightText: AppCompatTextView = view.findViewById(R.id.textViewActionRight)
        arenaMessageText = view.findViewById(R.id.textViewArenaMessage)
        val actionRightTitle: AppCompatTextView = view.findViewById(R.id.textViewActionRightTitle)

        val leftFrameView: FrameLayout = view.findViewById(R.id.layoutPlayerLeft)
        leftPlayerName = view.findViewById(R.id.textViewLeftPlayerName)
        leftPlayerLabel = view.findViewById(R.id.textViewLeftPlayerLabel)
        leftPlayerImage = view.findViewById(R.id.imageViewLeftPlayer)

        val rightFrameView: FrameLayout = view.findViewById(R.id.layoutPlayerRight)
        rightPlayerName = view.findViewById(R.id.textViewRightPlayerName)
        rightPlayerLabel = view.findViewById(R.id.textViewRightPlayerLabel)
        rightPlayerImage = view.findViewById(R.id.imageViewRightPlayer)

        optionsLayout = view.findViewById(R.id.layoutOptions)
        inviteButton = view.findViewById(R.id.buttonInvite)
        val buttonInviteTitle: AppCompatTextView = view.findViewById(R.id.textViewButtonInviteTitle)
        val inviteProgressBar: ContentLoadingProgressBar = view.findViewById(R.id.progressViewInvite)
        startButton = view.findViewById(R.id.buttonStart)
        startButtonTitle = view.findViewById(R.id.textViewButtonStartTitle)
        startProgressBar = view.findViewById(R.id.progressViewStart)
        optionsShimmer = view.findViewById(R.id.shimmerLayoutOptions)

        matchHistoryLayout = view.findViewById(R.id.layoutMatchHistory)
        xpPointsText = view.findViewById(R.id.textViewXPPoints)
        totalXpLabel = view.findViewById(R.id.textViewLabelTotalXp)
        statsShimmer = view.findViewById(R.id.shimmerStats)
        matchesWonText = view.findViewById(R.id.textViewMatchesWon)
        matchesLostText = view.findViewById(R.id.textViewMatchesLost)

        chartShimmer = view.findViewById(R.id.shimmerChart)
        lineChart = view.findViewById(R.id.lineChart)

        arenaRulesLayout = view.findViewById(R.id.layoutArenaRules)
        val xpRewardsLayout: LinearLayoutCompat = view.findViewById(R.id.layoutEnergy)
        xpViewFrame = view.findViewById(R.id.frameXPView)

        ResourcesCompat.getFont(getHostActivity(), R.font.rubic_medium)
        regularTypeface = ResourcesCompat.getFont(getHostActivity(), R.font.rubik_regular)

        // One padding value in pixels, applied to all four sides of the header icon.
        val convertPadding = getHostActivity().resources.getDimensionPixelOffset(R.dimen._5sdp)

        val uiHelper = UiHelper

        val showBackValue = uiHelper.getBundleValue(arguments, "ShowBack")
        // The argument "ShowBack" equal to "1" shows a back arrow; any other value, a missing one
        // included, shows the drawer menu icon.
        val iconDrawable = if (showBackValue == "1") {
            uiHelper.getDrawable(R.drawable.arrow_left)
        } else {
            uiHelper.getDrawable(R.drawable.drawer_menu)
        }
        goBackImage.setImageDrawable(iconDrawable)
        goBackImage.setPadding(convertPadding, convertPadding, convertPadding, convertPadding)
        pageTitleText.text = uiHelper.getString(R.string.nav_arena)

        // The right-hand header action is never used on this screen.
        actionRightLayout.visibility = View.GONE

        uiHelper.animateButton(inviteButton)
        uiHelper.animateButton(startButton)
        uiHelper.animateButton(matchHistoryLayout)

        // Must run here, because bindListeners sets opponentAdapter.extra, and that lateinit
        // adapter exists only after this call.
        setupOpponentDialog()
    }


    /**
     * This method is used to bind the listeners to the views
     * @param view
     */
    override fun bindListeners(view: View) {
        // Flag 0 toggles the drawer, whichever icon was chosen in onViewCreated.
        goBackImage.setOnClickListener {
            navigationClick(0)
        }

        inviteButton.setOnClickListener {
            searchOpponentDialog.show()
        }

        // A view keeps only one click listener, so the DashboardClickListener set at the end of
        // this method replaces this one.
        matchHistoryLayout.setOnClickListener {
            navigationClick(1)
        }

        // Picking an opponent closes the sheet, clears the old chart and loads the detail of the
        // chosen opponent, since opponentId now holds its kidId. The tag "getSearchOpponentDetail"
        // matches neither branch of showLoading, so no shimmer is shown for this load.
        opponentAdapter.extra = object : OpponentSelectCallback {
            override fun onOpponentSelected(opponent: SearchOpponentResponseBean.Data) {
                opponentId = opponent.kidId
                dismissSearchDialog()
                lineChart.clear()
                lineChart.invalidate()
                pendingRequest = "getSearchOpponentDetail"
                fetchOpponentDetail()
            }
        }

        startButton.setOnClickListener {
            inviteOpponent()
        }

        arenaRulesLayout.setOnClickListener {
            navigationClick(3)
        }

        xpViewFrame.setOnClickListener {
            navigationClick(4)
        }

        // the arena video is shown only once
        val arenaVideoShown: Boolean = PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getBoolean("showArenaVideo", false)
        // On first run the flag is saved synchronously with commit before the intro popup opens,
        // so the popup does not open again even if the app is closed at once.
        if (!arenaVideoShown) {
            PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean("showArenaVideo", true).commit()
            DialogHelper.instance.showArenaIntroPopup(getHostActivity(), MainActivity.getInstance(), {})
        }
        // the match history opens the arena history (with the avatar base url), as DashboardClickListener 2 does
        matchHistoryLayout.setOnClickListener(DashboardClickListener(this, 2))
    }

    /**
     * navigation click
     * handle the menu action click of menu item
     * @param clickFlag
     */
    private fun navigationClick(clickFlag: Int) {
        // Example: 0 (defaultFlag) toggles the drawer; 1 and 2 open QuestionBankActivity with no
        // bundle; 3 shows the rules popup; 4 opens the energy history; any other value does
        // nothing.
        when (clickFlag) {
            defaultFlag -> MainActivity.getInstance().toggleDrawer()
            1, 2 -> MainActivity.getInstance().navigateTo(QuestionBankActivity::class.java, null, false)
            3 -> DialogHelper.instance.showArenaRulesPopup(getHostActivity(), NavigationClickListener.AcknowledgeArenaRules, NavigationClickListener.NoOpFirstAction, NavigationClickListener.NoOpSecondAction)
            4 -> NavigationClickListener.OpenEnergyHistory.onClick(xpViewFrame)
            else -> {
            }
        }
    }

    /** opens the opponent search dialog (once the arena rules were accepted) */
    fun findOpponent() = searchOpponentDialog.show()

    /**
     * Dismiss search dialog
     *
     */
    fun dismissSearchDialog() {
        // The isInitialized check lets this be called before setupOpponentDialog without a crash.
        // Results are dropped only when the sheet was showing, so the next search starts from an
        // empty list.
        if (this::searchOpponentDialog.isInitialized && searchOpponentDialog.isShowing) {
            searchOpponentDialog.cancel()
            opponentList.clear()
            opponentAdapter.notifyDataSetChanged()
        }
    }

    /**
     * hit the api for fetching the arena details
     */
    fun fetchOpponentDetail() {
        // Example: an empty opponentId requests "api/v1/challenge.json"; an id of 42 requests
        // "api/v1/challenge.json?opponent_id=42". Offline, no request is made and no callback
        // follows.
        var path = ""
        path = if (opponentId == "")
            "api/v1/challenge.json"
        else
            "api/v1/challenge.json?opponent_id=" + opponentId
        if (MainActivity.getInstance().connected) {
            presenter.getChallengerDetail(disposable, path)
        }
    }

    /**
     * search layout for the opponent dialog layout to search opponent
     */
    fun setupOpponentDialog() {

        val layoutInflater: LayoutInflater = layoutInflater
        // Inflated against rootLayout for its layout params but not attached, because the bottom
        // sheet becomes its parent.
        val layout = layoutInflater.inflate(R.layout.include_bottom_sheet_invite_opponent, rootLayout, false)

        // A theme id of 0 lets BottomSheetDialog resolve its theme from the host activity.
        searchOpponentDialog = BottomSheetDialog(getHostActivity(), 0)
        searchOpponentDialog.setContentView(layout)
        val parentBottomSheet: LinearLayoutCompat = layout.findViewById(R.id.parentBottomSheet)

        val closeSearchButton: AppCompatImageView = layout.findViewById(R.id.closeOpponentSearch)
        searchEditText = layout.findViewById(R.id.searchEditText)
        val opponentListRecyclerView: RecyclerView = layout.findViewById(R.id.recyclerViewOpponentList)

        // The sheet's height is known only after layout, so peekHeight is set in a posted
        // runnable; this opens the sheet at the full height of its content.
        parentBottomSheet.post {
            searchOpponentDialog.behavior.peekHeight = parentBottomSheet.height
        }
        opponentAdapter = OpponentAdapter(opponentList, 0)
        // Keeps up to 20 off-screen rows bound, so scrolling back does not rebind them.
        opponentListRecyclerView.setItemViewCacheSize(20)
        opponentListLayoutManager = LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false)
        opponentListRecyclerView.layoutManager = opponentListLayoutManager
        opponentListRecyclerView.adapter = opponentAdapter

        // Only the keyboard search action starts a search. It resets paging, empties the list and
        // sends page 1; returning true consumes the action.
        searchEditText.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, keyEvent ->
            return@OnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                currentPage = 1
                canLoadMore = true
                opponentList.clear()
                opponentAdapter.notifyDataSetChanged()
                searchOpponents(searchEditText)
                true
            } else {
                false
            }
        })
        closeSearchButton.setOnClickListener {

            dismissSearchDialog()
        }

        // load the next page of opponents when the end of the list is reached
        opponentListRecyclerView.addOnScrollListener(InfiniteScrollListener(kotlin.jvm.internal.Ref.IntRef(), opponentListLayoutManager, kotlin.jvm.internal.Ref.IntRef(), kotlin.jvm.internal.Ref.IntRef(),

            object : ActionCallback {
                // Lowering canLoadMore before the request means further scroll events send nothing
                // until showSearchResults allows more pages.
                override fun onAction() {
                    if (canLoadMore) {
                        canLoadMore = false
                        currentPage++

                        searchOpponents(searchEditText)

                    }
                }
            }))
    }

    /**
     * bind data
     * Display the arena layout
     * @param data
     */
    override fun showChallengerDetail(data: ChallengerDetailResponse) {

        // The status is compared in lowercase, so "Success" and "SUCCESS" are both accepted; any
        // other status shows the server message in a failure popup.
        if (data.status.lowercase(Locale.getDefault()) == "success") {

            val challengeResponseBean = data.data
            val challengerAnalytics = challengeResponseBean.challengerAnalytics
            val opponentAnalytics = challengeResponseBean.opponentAnalytics
            // Kept for reuse; each avatar URL here is this base URL with the relative avatar path
            // appended.
            baseUrl = challengeResponseBean.baseUrl
            val uiHelper = UiHelper
            // The prize text replaces the arena message only when it is not empty; otherwise the
            // layout's text stays.
            if (!uiHelper.isEmptyValue(challengeResponseBean.challengePrize)) {
                arenaMessageText.text = challengeResponseBean.challengePrize
            }


            // The image view's current height and width are passed as the target size; they are 0
            // if the view has not been laid out yet.
            uiHelper.loadImageWithError(challengeResponseBean.baseUrl + challengerAnalytics.challengerAvtar, leftPlayerImage, 100, R.drawable.default_user_avatar, leftPlayerImage.height, leftPlayerImage.width)
            leftPlayerName.text = if (uiHelper.isEmptyValue(challengerAnalytics.challengerName)) uiHelper.getString(R.string.n_a) else challengerAnalytics.challengerName
            leftPlayerLabel.text = if (uiHelper.isEmptyValue(challengerAnalytics.challengerAvtarLabel)) uiHelper.getString(R.string.n_a) else challengerAnalytics.challengerAvtarLabel
            matchesWonText.text = challengerAnalytics.totalWin.toString()
            matchesLostText.text = challengerAnalytics.totalLose.toString()
            xpPointsText.text = challengerAnalytics.energyPoints.toString()

            // The opponent in the response becomes the current one, so the start button and the
            // next onResume fetch use it.
            opponentId = opponentAnalytics.opponentId.toString()
            uiHelper.loadImageWithError(challengeResponseBean.baseUrl + opponentAnalytics.opponentAvtar, rightPlayerImage, 100, R.drawable.default_user_avatar, rightPlayerImage.height, rightPlayerImage.width)
            rightPlayerName.text = if (uiHelper.isEmptyValue(opponentAnalytics.opponentName)) uiHelper.getString(R.string.n_a) else opponentAnalytics.opponentName
            rightPlayerLabel.text = if (uiHelper.isEmptyValue(opponentAnalytics.opponentAvtarLabel)) uiHelper.getString(R.string.n_a) else opponentAnalytics.opponentAvtarLabel


            lineChart.description = null
            lineChart.setPinchZoom(false)
            lineChart.setScaleEnabled(true)
            lineChart.setDragEnabled(true)
            val legend = lineChart.getLegend()
            legend.isEnabled = false

            // animate the chart over 1400 ms
            lineChart.animateX(1400, Easing.Linear)

            val xAxis1 = lineChart.xAxis
            // Granularity 1 gives at most one X label per whole day, even when zoomed in.
            xAxis1.granularity = 1f
            xAxis1.setDrawGridLines(false)
            xAxis1.setDrawAxisLine(false)
            xAxis1.position = XAxis.XAxisPosition.BOTTOM
            xAxis1.axisLineColor = Color.GRAY
            xAxis1.axisLineWidth = 1f
            xAxis1.typeface = regularTypeface
            xAxis1.textColor = ContextCompat.getColor(Controller.getInstance(), R.color.greyishBrown)
            // getDimension returns pixels, so the size is given after converting the scaled dp
            // value.
            xAxis1.setTextSize(getHostActivity().resources.getDimension(R.dimen._4sdp))

            val leftAxis = lineChart.axisLeft
            leftAxis.removeAllLimitLines()
            leftAxis.setDrawGridLines(true)
            leftAxis.gridColor = ContextCompat.getColor(Controller.getInstance(), R.color.trackWhiteGray)
            leftAxis.setDrawZeroLine(false)
            leftAxis.setDrawAxisLine(false)
            leftAxis.setDrawLabels(true)
            leftAxis.isEnabled = true
            leftAxis.textColor = ContextCompat.getColor(Controller.getInstance(), R.color.greyishBrown)

            leftAxis.setTextSize(getHostActivity().resources.getDimension(R.dimen._4sdp))

            val rightAxis = lineChart.axisRight
            rightAxis.isEnabled = false
            rightAxis.setDrawAxisLine(false)
            val legend2 = lineChart.legend
            legend2.isEnabled = false

            // The extra offsets keep room around the plot for the axis labels.
            lineChart.setExtraLeftOffset(10f)
            lineChart.setExtraTopOffset(30f)
            lineChart.setExtraRightOffset(10f)
            lineChart.setExtraBottomOffset(25f)

            // collect the chart entries of both players
            val opponentValues = ArrayList<Entry>()
            for (i in 0 until challengeResponseBean.opponentAnalytics.statistics.size) {
                val statisticsBean = challengeResponseBean.opponentAnalytics.statistics[i]
                opponentValues.add(Entry(statisticsBean.day.toFloat(), statisticsBean.points.toFloat()))
            }

            val statisticsBeans = ArrayList<Entry>()
            // Each statistic becomes one point, with the day as X and the points as Y; for example
            // day 3 with 120 points becomes Entry(3f, 120f).
            for (i in 0 until challengeResponseBean.challengerAnalytics.statistics.size) {
                val statisticsBean = challengeResponseBean.challengerAnalytics.statistics[i]
                statisticsBeans.add(Entry(statisticsBean.day.toFloat(), statisticsBean.points.toFloat()))
            }

            // Only the challenger's set is added to the chart. Its "Balance" label never shows,
            // because the legend is disabled.
            val statisticsSet = LineDataSet(statisticsBeans, "Balance")
            statisticsSet.setDrawIcons(false)
            statisticsSet.color = ContextCompat.getColor(Controller.getInstance(), R.color.dustyOrange)
            statisticsSet.lineWidth = 2f
            statisticsSet.circleRadius = 3f
            statisticsSet.setCircleColor(ContextCompat.getColor(Controller.getInstance(), R.color.dustyOrange))
            statisticsSet.setDrawCircleHole(false)
            statisticsSet.setDrawCircles(true)
            statisticsSet.setDrawValues(false)
            statisticsSet.mode = LineDataSet.Mode.LINEAR

            statisticsSet.setGradientColor(ContextCompat.getColor(Controller.getInstance(), R.color.gradientColorStart), ContextCompat.getColor(Controller.getInstance(), R.color.gradientColorEnd))
            statisticsSet.fillAlpha = 1

            // The fill under the line is drawn from the chart_gradient drawable.
            statisticsSet.setDrawFilled(true)
            statisticsSet.fillDrawable = ContextCompat.getDrawable(getHostActivity(), R.drawable.chart_gradient)

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(statisticsSet) // add the data sets

            // create a data object with the data sets
            val data = LineData(dataSets)
            // set data
            lineChart.setData(data)
        } else {
            // The dialog type 2 and the empty callbacks leave the screen as it is after the popup
            // is closed.
            DialogHelper.instance.showSingleButtonPopup(getHostActivity(), 2, Controller.getInstance().context.resources.getString(R.string.header_failure), data.message, Controller.getInstance().context.resources.getString(R.string.btn_continue), {}, {})
        }
    }

    /**
     * search opponents list
     * @param editText
     */
    fun searchOpponents(editText: AppCompatEditText) {
        // The keyboard is hidden even when offline; in that case no request is sent and
        // canLoadMore keeps the value it had.
        MainActivity.getInstance().hideKeyboard(editText)
        if (MainActivity.getInstance().connected) {

            pendingRequest = "searchOpponent"
            presenter.searchOpponent(disposable, currentPage.toString(), UiHelper.getTrimmedText(editText))
        }
    }

    /**
     * invite opponent
     */
    fun inviteOpponent() {
        // Both checks must pass: offline taps and taps made while an invite is pending are
        // ignored.
        if (MainActivity.getInstance().connected && !inviteInProgress) {
            inviteInProgress = true
            pendingRequest = "inviteOpponent"
            // Sends opponentId as it stands; it stays empty until the first challenge detail
            // arrives.
            presenter.invite(disposable, opponentId)
        }
    }

    /**
     * on resume fragment
     * check already connected to the API
     */
    override fun onResume() {
        super.onResume()
        // Reloads the dashboard every time the fragment resumes, with shimmers shown, using the
        // last opponentId, so the opponent chosen before leaving is shown again.
        if (MainActivity.getInstance().connected) {
            pendingRequest = "getOpponentDetail"
            fetchOpponentDetail()
        }
    }

    /**
     * show invitation result
     * Display the result of send invitation
     * @param data
     */
    override fun showInvitationResult(data: InvitationResponseBean) {
        // Cleared before the status is checked, so the start button works again after success or
        // failure.
        inviteInProgress = false
        if (data.status.lowercase(Locale.getDefault()) == "success") {
            // On success the new challenge id goes to QuestionBankActivity under the key
            // "challengeId".
            challengeId = data.data.challengeId

            val bundle = Bundle()
            bundle.putString("challengeId", challengeId)
            MainActivity.getInstance().navigateTo(QuestionBankActivity::class.java, bundle, false)
        } else {
            // On failure the server's title and message are shown; the first button opens the
            // energy history through flag 4.
            DialogHelper.instance.showDualButtonPopup(getHostActivity(), 2, data.title, data.message, Controller.getInstance().context.resources.getString(R.string.what_is_energy), { navigationClick(4) }, Controller.getInstance().context.resources.getString(R.string.earn_energy), {}, {})
        }
    }

    /**
     * show search results
     * Show opponents list result
     * @param data
     */
    override fun showSearchResults(data: SearchOpponentResponseBean) {
        // Example with total 25 and 10 results per page: page 1 fills 10 rows and refreshes the
        // whole list; page 2 inserts rows 10 to 19; page 3 adds the last 5, reaching 25, so
        // canLoadMore becomes false.
        if (data.getStatus().lowercase(Locale.getDefault()) == "success") {

            totalCount = data.getMeta().total
            canLoadMore = true
            // A response with no data, or an empty list, falls through to disable further paging.
            if (data.getData() != null && !data.getData().isEmpty()) {
                val prevEndIndex = opponentList.size
                opponentList.addAll(data.getData())
                // Page 1 may follow a cleared list, so the whole list is refreshed; later pages
                // only announce the appended range.
                if (currentPage == 1) {
                    opponentAdapter.notifyDataSetChanged()
                } else {
                    opponentAdapter.notifyItemRangeInserted(prevEndIndex, opponentList.size - prevEndIndex)
                }
                // Returning here keeps canLoadMore true while fewer rows than total are loaded.
                if (opponentList.size < totalCount)
                    return
            }
            canLoadMore = false
        } else {
            DialogHelper.instance.showSingleButtonPopup(getHostActivity(), 2, Controller.getInstance().context.resources.getString(R.string.header_failure), data.getMessage(), Controller.getInstance().context.resources.getString(R.string.btn_continue), {}, {})
        }
    }

    /**
     * get layout id
     *
     * @return
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_arena_dashboard
    }

    /**
     * get root view
     *
     * @return
     */
    override fun getRootView(): View {
        return rootLayout
    }

    /**
     * show retry dialog
     * Show the dialog for re try an action that once failed due to server issue
     * @param isRead
     */
    fun showRetryDialog(isRead: Boolean) {
        // Retry repeats the detail fetch when isRead is true and the invite when it is false; the
        // last callback runs hideLoading.
        DialogHelper.instance.showDualButtonPopup(getHostActivity(), 2, getString(R.string.header_failure), getString(R.string.error_server_busy), getString(R.string.action_retry), { if (isRead) fetchOpponentDetail() else inviteOpponent() }, getString(android.R.string.cancel), {}, { hideLoading() })
    }

    /**
     * hide loading
     */
    override fun hideLoading() {
        // Cleared no matter which request was pending.
        inviteInProgress = false
        // Reverses the matching branch of showLoading: the real views return and the shimmers stop
        // and are hidden.
        if (pendingRequest == "getOpponentDetail") {
            optionsLayout.visibility = View.VISIBLE
            optionsShimmer.stopShimmer()
            optionsShimmer.visibility = View.GONE

            totalXpLabel.visibility = View.VISIBLE
            statsShimmer.stopShimmer()
            statsShimmer.visibility = View.GONE

            lineChart.visibility = View.VISIBLE
            chartShimmer.stopShimmer()
            chartShimmer.visibility = View.GONE
        } else if (pendingRequest == "inviteOpponent") {
            startButton.alpha = 1f
            startButtonTitle.visibility = View.VISIBLE
            startProgressBar.visibility = View.GONE
        }
    }

    /**
     * show loading
     */
    override fun showLoading() {
        // Detail loads swap the options, the stats and the chart for running shimmers; invite
        // loads dim the start button and replace its title with a spinner.
        if (pendingRequest == "getOpponentDetail") {
            optionsLayout.visibility = View.GONE
            optionsShimmer.visibility = View.VISIBLE
            optionsShimmer.startShimmer()

            totalXpLabel.visibility = View.GONE
            statsShimmer.visibility = View.VISIBLE
            statsShimmer.startShimmer()

            lineChart.visibility = View.GONE
            chartShimmer.visibility = View.VISIBLE
            chartShimmer.startShimmer()
        } else if (pendingRequest == "inviteOpponent") {
            startButton.alpha = 0.7f
            startButtonTitle.visibility = View.GONE
            startProgressBar.visibility = View.VISIBLE
        }
    }

    /**
     * on error
     * handle the HTTP API error
     * @param message
     */
    override fun onError(message: String) {
        // Clearing the flag lets the player retry the invite after an HTTP error.
        inviteInProgress = false
        showSnackbar(message, true)
    }

    /**
     * on failure
     * handle the API failure
     * @param message
     */
    override fun onFailure(message: String) {
        // Clearing the flag lets the player retry the invite after a failed request.
        inviteInProgress = false
        showSnackbar(message, true)
    }

    // BaseFragment's template steps, answered by this screen's own ArenaView steps
    override fun initRootView(view: View) = onViewCreated(view)
    /**
     * Maps BaseFragment's listener step to bindListeners, which needs the views and the dialog
     * that initRootView set up.
     */
    override fun bindViews(view: View) = bindListeners(view)
    override fun getLayoutResId(): Int = getLayoutId()
    /**
     * The error view is the same root layout that getRootView returns, so errors are shown over
     * the whole screen.
     */
    override fun createErrorView(): View = rootLayout

    companion object {
        /**
         * Flag that navigationClick treats as the drawer toggle.
         */
        const val defaultFlag = 0
    }
}

/**
 * Private to this file; it exposes BaseFragment's hostActivity under one name for the calls above.
 */
private fun BaseFragment.getHostActivity() = hostActivity
