/*
 * Shows a ranking board screen. On each resume it clears its lists and requests the list of
 * boards. onRewardsFilter marks the first board as selected and requests its detail through
 * loadRankingDetail. onRewardsSummary then fills a three-slot podium and hands the remaining
 * rankings to the list adapter. Two bottom sheets built in initRootView handle board selection and
 * user search, and loadRewards opens a prize popup for the selected board. The ArrayList fields
 * are the instances the adapters were built with, so updates refill them in place and then notify.
 * Everything else uses views assigned in initRootView, so that method must run first.
 */
package app.leaderboard

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animation.AnimationHelper
import api.ApiProvider
import app.api.ResultPayloadACallback291
import app.api.ResultPayloadBCallback290
import app.activity.ActivateListener
import app.dispatch.ArenaPresenter2
import app.notification.FeedAdapter
import app.payloads.RankDetailResponse
import app.payloads.RankingListResponse
import app.payloads.SearchRankerResponse
import app.rx.DisposableHelper
import app.touchfeedback.PressScaler
import app.ui.DispatchRunnable
import app.ui.adapters.OpponentAdapter as RowAdapter
import app.ui.adapters.SearchEditorActionListener
import app.ui2.DialogConfirmClickListener
import app.ui2.RewardRankClickListener
import app.ui2.UiHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import dumo.com.digitalbank.R
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.network.AutoDisposable
import dumo.com.digitalbank.rankingboard.models.RewardsDetails
import rewards.RewardsView
import ui.base.BaseFragment
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * Acts as the RewardsView for the presenter it creates, so the presenter's view calls land in the
 * overrides below.
 */
class LeaderBoardFragment : BaseFragment(), RewardsView {
    /**
     * Bound to the fragment lifecycle in initRootView, and every network subscription below is
     * added to it, so those subscriptions are disposed according to that lifecycle.
     */
    @JvmField
    var autoDisposable = AutoDisposable()
    /**
     * Built with this fragment as its view. loadRankingDetail and onResume cast presenter.view
     * back to RewardsView to call showLoading.
     */
    @JvmField
    var presenter: ArenaPresenter2 = ArenaPresenter2(this)

    /**Views**/
    lateinit var rootLayout: CoordinatorLayout
    lateinit var nestedScrollView: NestedScrollView
    lateinit var rankSelectionView: LinearLayoutCompat
    lateinit var closeFilterButton: AppCompatImageView
    lateinit var headerTitleView: AppCompatTextView
    lateinit var ranksRecyclerView: RecyclerView
    lateinit var goBackButton: AppCompatImageView
    lateinit var listRecyclerView: RecyclerView

    lateinit var winnerOneProfileImage: AppCompatImageView
    lateinit var winnerOneNameView: AppCompatTextView
    lateinit var winnerOnePointsView: AppCompatTextView

    lateinit var winnerTwoProfileImage: AppCompatImageView
    lateinit var winnerTwoNameView: AppCompatTextView
    lateinit var winnerTwoPointsView: AppCompatTextView

    lateinit var winnerThreeProfileImage: AppCompatImageView
    lateinit var winnerThreeNameView: AppCompatTextView
    lateinit var winnerThreePointsView: AppCompatTextView
    lateinit var dataLoadedLayout: LinearLayoutCompat
    lateinit var dataLoadingLayout: RelativeLayout
    lateinit var rankTitleView: AppCompatTextView
    lateinit var rankingMessageView: AppCompatTextView

    /**
     * Holds the board summaries and is the backing list of rankListAdapter. onRewardsFilter
     * replaces its contents, and clearLists leaves it untouched.
     */
    var rankingList = ArrayList<RankingListResponse.RankingSummary>()
    /**
     * Backing list of searchUserAdapter. It is refilled only when a search returns data, so an
     * empty result leaves the previous entries in place.
     */
    @JvmField
    var searchUserList = ArrayList<SearchRankerResponse.Data2>()
    /**
     * Backing list of rankUsersAdapter. It only ever holds the rankings after the first three,
     * because the top three go to the podium views instead.
     */
    var rankingUsers = ArrayList<RankDetailResponse.RankDetailData.Ranking>()

    lateinit var rankingListDialog: BottomSheetDialog
    lateinit var rankUsersAdapter: FeedAdapter
    lateinit var rankListAdapter: RowAdapter
    /**
     * Assigned only by onRewardsFilter. loadRewards checks isInitialized before reading it, so
     * tapping rewards before any board has loaded does nothing.
     */
    lateinit var selectedRank: RankingListResponse.RankingSummary
    lateinit var rewardsLayout: LinearLayoutCompat
    /**
     * Set only when a rank detail response carries a popup, so it can be unassigned or can still
     * hold the popup of an earlier board. showRewardsDetails checks isInitialized before using it.
     */
    lateinit var howToPlayPopup: RankDetailResponse.RankDetailData.HowToPlayPopup
    lateinit var rankSelectLayout: LinearLayoutCompat
    lateinit var searchUserLayout: LinearLayoutCompat

    lateinit var closeSearchFilterButton: AppCompatImageView
    lateinit var notFoundLayout: LinearLayoutCompat
    lateinit var searchUserRecyclerView: RecyclerView
    /** [searchUserRecyclerView] under its layout id's name. */
    val recyclerViewSearchUser: RecyclerView get() = searchUserRecyclerView

    /**
     * The loaders set this to "RankingList" or "RankingDetail". showLoading compares it with
     * "searchParent" and skips the loading layout on a match.
     */
    @JvmField
    var currentScreen: String = ""
    lateinit var searchUserDialog: BottomSheetDialog
    lateinit var searchEditText: AppCompatEditText
    lateinit var searchUserAdapter: RowAdapter

    /**
     * Errors are shown against the whole root coordinator layout rather than against a dedicated
     * error view.
     */
    override fun createErrorView(): View {
        return rootLayout
    }
    /**Fragment life cycles**/
    override fun getLayoutResId(): Int = R.layout.fragment_leader_board

    // Fragment's lifecycle onStart, not BaseView's "request started"
    override fun onStart() {
        super<BaseFragment>.onStart()
    }

    /**
     * Binds every view used elsewhere in the class, builds both bottom sheet dialogs and attaches
     * the three adapters. Each adapter takes its backing list field here, so those fields must
     * stay the same instances afterwards.
     */
    override fun initRootView(view: View) {
        // Ties the disposable container to the lifecycle before any request is made, because
        // onResume subscribes only after this view setup.
        autoDisposable.bindLifecycle(lifecycle)
        rootLayout = view.findViewById(R.id.root)
        nestedScrollView = view.findViewById(R.id.nestedScroll)

        /**Winner view bindings**/
        val winnerOneView = view.findViewById<LinearLayoutCompat>(R.id.layoutWinnerOne)
        winnerOneProfileImage = view.findViewById(R.id.profileWinnerOne)
        winnerOneNameView = view.findViewById(R.id.textViewNameUserOne)
        winnerOnePointsView = view.findViewById(R.id.textViewPointUserOne)

        val winnerTwoView = view.findViewById<LinearLayoutCompat>(R.id.layoutWinnerTwo)
        winnerTwoProfileImage = view.findViewById(R.id.profileWinnerTwo)
        winnerTwoNameView = view.findViewById(R.id.textViewNameUserTwo)
        winnerTwoPointsView = view.findViewById(R.id.textViewPointUserTwo)

        val winnerThreeView = view.findViewById<LinearLayoutCompat>(R.id.layoutWinnerThree)
        winnerThreeProfileImage = view.findViewById(R.id.profileWinnerThree)
        winnerThreeNameView = view.findViewById(R.id.textViewNameUserThree)
        winnerThreePointsView = view.findViewById(R.id.textViewPointUserThree)

        val headerRankSelect = view.findViewById<LinearLayoutCompat>(R.id.headerView)

        /**extract subviews**/
        rankSelectionView = view.findViewById(R.id.rankSelectionView)
        goBackButton = view.findViewById(R.id.imageViewGoBack)
        val ranksTitleView = view.findViewById<AppCompatTextView>(R.id.textViewPageTitle)

        rankSelectLayout = view.findViewById(R.id.layoutSelectRank)
        searchUserLayout = view.findViewById(R.id.layoutSearchUser)
        rankTitleView = view.findViewById(R.id.rankTitle)

        /**Rewards layout**/
        rewardsLayout = view.findViewById(R.id.layoutRewards)

        /**Data error**/
        val errorLayout = view.findViewById<LinearLayoutCompat>(R.id.linearLayoutDataNotFound)
        val imageViewNoResult = view.findViewById<AppCompatImageView>(R.id.imageViewNoResult)
        val textViewNoResultMsg = view.findViewById<AppCompatTextView>(R.id.textViewNoResultMsg)
        val buttonComponentAddChild = view.findViewById<ButtonShadow>(R.id.buttonComponentAddChild)
        val textViewButtonTitleAdd = view.findViewById<AppCompatTextView>(R.id.textViewButtonTitleAdd)

        /**Data loading**/
        dataLoadedLayout = view.findViewById(R.id.linearLayoutDataLoaded)
        listRecyclerView = view.findViewById(R.id.recyclerViewList)
        val progressbar : ContentLoadingProgressBar = view.findViewById(R.id.progressbar)
        val progressView : ContentLoadingProgressBar = view.findViewById(R.id.progressView)

        dataLoadingLayout = view.findViewById(R.id.layoutDataLoading)
        rankingMessageView = view.findViewById(R.id.textViewRankingMsg)

        // Hide view
        nestedScrollView.visibility = View.GONE
        rankSelectionView.visibility = View.GONE

        //Ranking select pop up
        val rankingSheetView: View = layoutInflater.inflate(R.layout.include_bottom_sheet_select_ranking_board, rootLayout, false)
        // The sheet is created once and reused for every board selection. It is inflated against
        // rootLayout for layout params but is not attached to it.
        rankingListDialog = BottomSheetDialog(hostActivity, R.style.TransparentDialog)
        rankingListDialog.setContentView(rankingSheetView)
        val parentBottomSheet = rankingSheetView.findViewById<View>(R.id.parentBottomSheet) as LinearLayoutCompat
        headerTitleView = rankingSheetView.findViewById(R.id.textViewHeaderTitle)
        closeFilterButton = rankingSheetView.findViewById(R.id.closeFilter)
        ranksRecyclerView = rankingSheetView.findViewById(R.id.recyclerViewRanks)
        headerTitleView.text = Controller.getInstance().context.resources.getString(R.string.ranking_board_type)
        closeFilterButton.setOnClickListener(DialogClickListener(this, 2))

        // Press feedback on the close button: fixed 6dp push, 50ms down, 75ms up
        val pressScaler = PressScaler(closeFilterButton)
        // attach is called only while the scaler still references a view. The timing and
        // interpolator settings that follow are applied either way.
        if (pressScaler.viewRef.get() != null) {
            AnimationHelper.attach(pressScaler, pressScaler.viewRef.get())
        }
        pressScaler.mode = 1
        pressScaler.releaseScale = 6.0f
        pressScaler.pressDuration = 50L
        pressScaler.releaseDuration = 75L
        pressScaler.pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR
        pressScaler.releaseInterpolator = PressScaler.DEFAULT_INTERPOLATOR

        //Ranking user, user click listener
        rankListAdapter = RowAdapter(rankingList, 5)
        ranksRecyclerView.apply {
            setHasFixedSize(false)
            setItemViewCacheSize(20)
            layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)
            adapter = rankListAdapter
        }

        rankListAdapter.extra = RankSelectionHandler(this)

        //Search user pop up
        val searchSheetView: View = layoutInflater.inflate(R.layout.include_bottom_sheet_search_user, rootLayout, false)
        searchUserDialog = BottomSheetDialog(hostActivity, R.style.TransparentDialog)
        searchUserDialog.setContentView(searchSheetView)
        val parentBottomSheetSearchUser = searchSheetView.findViewById<View>(R.id.parentBottomSheetSearchUser) as LinearLayoutCompat
        notFoundLayout = searchSheetView.findViewById(R.id.linearLayoutNotFound)
        notFoundLayout.visibility = View.GONE
        val layoutShadowView = searchSheetView.findViewById<LinearLayoutCompat>(R.id.layoutShadowView)
        closeSearchFilterButton = searchSheetView.findViewById(R.id.closeSearchFilter)
        searchUserRecyclerView = searchSheetView.findViewById(R.id.recyclerViewSearchUser)
        searchEditText = searchSheetView.findViewById(R.id.searchEditText)

        closeSearchFilterButton.setOnClickListener(DialogClickListener(this, 3))

        UiHelper.animateButton(closeFilterButton)
        UiHelper.animateButton(layoutShadowView)

        /**Search User adapter for collection view**/
        searchUserAdapter = RowAdapter(searchUserList, 6)
        searchUserRecyclerView.apply {
            setHasFixedSize(false)
            setItemViewCacheSize(20)
            layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)
            adapter = searchUserAdapter
            // Mutates the existing params and reassigns them, which fixes the list height to the
            // _200sdp dimension. requestLayout makes the new height take effect.
            layoutParams = layoutParams.also {
                it.height = UiHelper.getResources2().getDimensionPixelOffset(R.dimen._200sdp)
            }
            requestLayout()
        }
        searchUserAdapter.extra = IdentityInsetsListener(this)
        layoutShadowView.setOnClickListener(SearchClickListener(this, 1))

        UiHelper.animateButton(searchUserLayout)
        UiHelper.animateButton(rewardsLayout)

        /**Ranking user, user click listener**/
        rankUsersAdapter = FeedAdapter(rankingUsers, 2)
        listRecyclerView .apply {
            setHasFixedSize(false)
            setItemViewCacheSize(20)
            layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)
            adapter = rankUsersAdapter
        }
    }

    /**Search User callback**/
    override fun onRewardsUpdate(response: SearchRankerResponse) {
        // Only a status of exactly "success" is handled. Any other status leaves the list, the
        // not-found layout and their visibility as they were.
        if (response.status == "success" ) {
            if (!response.data.isNullOrEmpty()) {

                notFoundLayout.visibility = View.GONE
                searchUserRecyclerView.visibility = View.VISIBLE
                // Clearing and re-adding keeps the list instance shared with searchUserAdapter.
                // The adapter is notified only after the copy is complete.
                searchUserList.clear()
                searchUserList.addAll(response.data)

                searchUserAdapter.notifyDataSetChanged()
                searchUserRecyclerView.apply {
                    // Posting the runnable delays it until the RecyclerView has processed the
                    // dataset change.
                    post(
                        DispatchRunnable(
                            this@LeaderBoardFragment,
                            5
                        )
                    )
                }

            } else {
                // The not-found layout replaces the list, but searchUserList still holds the
                // previous results.
                notFoundLayout.visibility = View.VISIBLE
                searchUserRecyclerView.visibility = View.GONE
            }
        }
    }

    /**Rewards filter**/
    override fun onRewardsFilter(response: RankingListResponse) {
        // Needs a "success" status and at least one board. Otherwise the strip stays hidden and no
        // detail request is made.
        if (response.status == "success" ) {
            if (!response.data.isNullOrEmpty()) {
                rankSelectionView.visibility = View.VISIBLE
                rankingList.clear()
                rankingUsers.clear()
                rankingList.addAll(response.data)
                // Only the first entry is flagged as selected. Flags on the other entries come
                // straight from the response. For boards A, B and C, board A becomes selectedRank,
                // its name becomes the title, and its detailLink is requested.
                rankingList[0].isSelected = true
                rankTitleView.text = rankingList[0].name
                selectedRank = rankingList[0]
                // The detail is requested before the adapter is notified. The notify and the
                // scroll below still run right away, because the request completes asynchronously.
                loadRankingDetail(rankingList[0].detailLink)

                rankListAdapter.notifyDataSetChanged()
                // Posting the scroll lets it run after the list has been relaid out with the new
                // rows.
                ranksRecyclerView.apply {
                    post { scrollToPosition(0) }
                }
            }
        }
    }

    /**Rewards details**/
    override fun showRewardsDetails(rewardsDetails: RewardsDetails) {
        // A popup is built only for a "success" status with a non-empty reward list. Otherwise
        // nothing is shown.
        if (rewardsDetails.status == "success" ) {
            if (!rewardsDetails.data.isNullOrEmpty()) {
                val activity = hostActivity
                val rewardData = rewardsDetails.data
                // When no how-to-play popup has arrived yet, the how-to-win text gets no click
                // listener.
                val popup = if (this::howToPlayPopup.isInitialized) howToPlayPopup else null
                // count starts at 0, so the dialog first shows the first reward. The next-prize
                // listener receives the same reference together with all the views it rewrites.
                val dismissCallback = EmptyCallback()
                // Index of the reward currently shown, shared with the "next" click listener
                val count = kotlin.jvm.internal.Ref.IntRef()
                val dialog = Dialog(activity, R.style.TransparentDialog)
                dialog.setContentView(R.layout.include_alert_rewards)
                val contentLayout: LinearLayoutCompat = dialog.findViewById(R.id.linearLayoutCompat)
                val headerImageView: AppCompatImageView = dialog.findViewById(R.id.imageViewHeaderImage)
                val closePopupButton: AppCompatImageView = dialog.findViewById(R.id.imageViewClosePopup)
                val howToWinView: AppCompatTextView = dialog.findViewById(R.id.textViewHowToWin)
                val nextPriceView: AppCompatTextView = dialog.findViewById(R.id.textViewNextPrice)
                val winnerRankTextView: AppCompatTextView = dialog.findViewById(R.id.winnerRankText)
                val messageView: AppCompatTextView = dialog.findViewById(R.id.textViewMessage)
                val titleView: AppCompatTextView = dialog.findViewById(R.id.textViewTitle)
                val winnerRankImageView: AppCompatImageView = dialog.findViewById(R.id.winnerRankImage)
                if (popup != null) howToWinView.setOnClickListener(ActivateListener(dialog, activity, popup, 1))
                closePopupButton.setOnClickListener(DialogConfirmClickListener(dialog, dismissCallback, 0))
                UiHelper.animateButton(nextPriceView)
                UiHelper.animateButton(howToWinView)
                nextPriceView.setOnClickListener(
                    RewardRankClickListener(
                        count, rewardData, titleView, messageView,
                        winnerRankTextView, winnerRankImageView, headerImageView, nextPriceView
                    )
                )
                val winnerText = UiHelper.getString(R.string.winner_one)
                // The header image is replaced only when the reward has an original image.
                // Otherwise the layout's own image remains.
                val reward = rewardData[count.element]
                titleView.text = reward.rewardProduct.productName
                messageView.text = reward.rewardProduct.productDescription
                winnerRankTextView.text = winnerText
                winnerRankImageView.setImageResource(R.drawable.icon_trophy)
                val original = reward.rewardProduct.productImages.original
                if (original != null) {
                    UiHelper.loadImageScaled(original, headerImageView, ImageView.ScaleType.FIT_CENTER)
                }
                // A non-cancelable dialog ignores back presses and outside touches, so only the
                // listeners on its views can close it.
                dialog.setCancelable(false)
                dialog.show()
            }
        }
    }

    /**Rewards summary**/
    override fun onRewardsSummary(response: RankDetailResponse) {
        // Needs a "success" status and at least one ranking. Otherwise the scroll content keeps
        // its current visibility and the lists are not touched.
        if (response.status == "success" ) {
            if (!response.data.rankings.isNullOrEmpty()) {
                rankingMessageView.text = response.data.rankingBoardEndingTitle
                nestedScrollView.visibility = View.VISIBLE
                dataLoadedLayout.visibility = View.VISIBLE

                // This local shadows the rankingList field. From here on, rankingList means this
                // board's rankings and not the board summaries.
                val rankingList = response.data.rankings
                rankingUsers.clear()

                // An absent popup leaves any earlier howToPlayPopup in place.
                response.data.howToPlayPopup?.let { howToPlayPopup = it }

                // Parses the board's ending timestamp with the six-fraction-digit pattern and
                // reformats it as day, short month name and year in the default locale.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.getDefault())
                val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                val date1= simpleDateFormat.parse(response.data.rankingBoardEndingDate.date)
                val targetDate= dateFormat.format(date1)


                // Fills podium slots in order and leaves missing slots null. With 5 rankings,
                // entries 0 to 2 fill the podium and entries 3 and 4 go to rankingUsers. With 2
                // rankings, slot three is null and rankingUsers stays empty. The else branch is
                // not reached because an empty list was already rejected.
                val topWinners: Triple<RankDetailResponse.RankDetailData.Ranking?,
                        RankDetailResponse.RankDetailData.Ranking?,
                        RankDetailResponse.RankDetailData.Ranking?> = when {
                    rankingList.size == 1 -> Triple(rankingList.take(1)[0], null, null)
                    rankingList.size == 2 -> Triple(rankingList.take(2)[0], rankingList.take(2)[1], null)
                    rankingList.size == 3 || rankingList.size > 3 -> {
                        // Everyone after the top three goes to the list below the podium
                        val topThree = rankingList.take(3)
                        val remainingUsers = rankingList.drop(3)
                        rankingUsers.addAll(remainingUsers)
                        Triple(topThree[0], topThree[1], topThree[2])
                    }
                    else -> Triple(null, null, null)
                }

                // Unpacking the triple into separate variables
                val winnerOne = topWinners.first
                val winnerTwo = topWinners.second
                val winnerThree = topWinners.third


                // This fallback is used when a winner's value is empty. Missing winners instead
                // show "--".
                val defaultPointText = "0"

                // Each winner slot follows the same steps. The avatar loads when the user has an
                // avtar value and otherwise falls back to the default drawable. The name falls
                // back to the n_a string and the points fall back to "0". A null slot shows "?",
                // "--" and the default avatar.
                winnerOne?.let { winner ->
                    val user = winner.user
                    // The avatar is a file name appended to a fixed profile storage path. The
                    // view's current height and width are passed as the target size.
                    if (user != null && !UiHelper.isEmptyValue(user.avtar)) {
                        val imageUrl = "https://media.example/storage/app/profile/${user.avtar}"
                        UiHelper.loadRoundedImage(
                            imageUrl, winnerOneProfileImage, 100,
                            winnerOneProfileImage.height, winnerOneProfileImage.width)
                    } else {
                        winnerOneProfileImage.setImageDrawable(
                            ContextCompat.getDrawable(Controller.getInstance(), R.drawable.default_user_avatar)
                        )
                    }
                    winnerOneNameView.text = if (!UiHelper.isEmptyValue(user!!.userName)) user.userName else UiHelper.getString(
                        R.string.n_a)
                    winnerOnePointsView.text = if (!UiHelper.isEmptyValue(winner.value)) winner.value else defaultPointText
                } ?: run {
                    winnerOneNameView.text = "?"
                    winnerOnePointsView.text = "--"
                    winnerOneProfileImage.setImageDrawable(
                        ContextCompat.getDrawable(Controller.getInstance(), R.drawable.default_user_avatar))
                }


                winnerTwo?.let { winner ->
                    val user = winner.user
                    if (user != null && !UiHelper.isEmptyValue(user.avtar)) {
                        val imageUrl = "https://media.example/storage/app/profile/${user.avtar}"
                        UiHelper.loadRoundedImage(
                            imageUrl, winnerTwoProfileImage, 100,
                            winnerTwoProfileImage.height, winnerTwoProfileImage.width)
                    } else {
                        winnerTwoProfileImage.setImageDrawable(
                            ContextCompat.getDrawable(Controller.getInstance(), R.drawable.default_user_avatar)
                        )
                    }
                    winnerTwoNameView.text = if (!UiHelper.isEmptyValue(user!!.userName)) user.userName else UiHelper.getString(
                        R.string.n_a)
                    winnerTwoPointsView.text = if (!UiHelper.isEmptyValue(winner.value)) winner.value else defaultPointText
                } ?: run {
                    winnerTwoNameView.text = "?"
                    winnerTwoPointsView.text = "--"
                    winnerTwoProfileImage.setImageDrawable(
                        ContextCompat.getDrawable(Controller.getInstance(), R.drawable.default_user_avatar))
                }

                // Set data for third winner
                winnerThree?.let { winner ->
                    val user = winner.user
                    if (user != null && !UiHelper.isEmptyValue(user.avtar)) {
                        val imageUrl = "https://media.example/storage/app/profile/${user.avtar}"
                        UiHelper.loadRoundedImage(
                            imageUrl, winnerThreeProfileImage, 100,
                            winnerThreeProfileImage.height, winnerThreeProfileImage.width)
                    } else {
                        winnerThreeProfileImage.setImageDrawable(
                            ContextCompat.getDrawable(Controller.getInstance(), R.drawable.default_user_avatar)
                        )
                    }
                    winnerThreeNameView.text = if (!UiHelper.isEmptyValue(user!!.userName)) user.userName else UiHelper.getString(
                        R.string.n_a)
                    winnerThreePointsView.text = if (!UiHelper.isEmptyValue(winner.value)) winner.value else defaultPointText
                } ?: run {
                    winnerThreeNameView.text = "?"
                    winnerThreePointsView.text = "--"
                    winnerThreeProfileImage.setImageDrawable(
                        ContextCompat.getDrawable(Controller.getInstance(), R.drawable.default_user_avatar))
                }

                // Notifies the list once, after rankingUsers has been cleared and refilled in the
                // branch above.
                rankUsersAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun showLoading() {
        // When a search is in progress, the full-screen loading layout stays hidden. hideLoading
        // has no such check.
        if(currentScreen == "searchParent") {
            return
        }
        dataLoadingLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        dataLoadingLayout.visibility = View.GONE
    }

    /**
     * Messages and errors passed to the view are ignored here. In loadRewards, failures are
     * reported with showSnackbar.
     */
    override fun showMessage(message: String) {
    }

    override fun showError(message: String) {
    }

    /**Get public ranking detail api call**/
    fun loadRankingDetail(link: String) {
        // Two connectivity flags are checked. If MainActivity reports offline, nothing happens at
        // all. If only Controller reports offline, the presenter's no-connection handling runs.
        if (MainActivity.getInstance().connected) {
            currentScreen = "RankingDetail"
            if (Controller.getInstance().isConnected) {
                (presenter.view as RewardsView).showLoading()
                // The callback is handed the presenter rather than this fragment. The response
                // therefore reaches the view through the presenter.
                val callback = ResultPayloadACallback291(presenter)
                ApiProvider.restService.fetchRankingDataFromUrl(link)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(callback)
                // Registering the callback ties its subscription to autoDisposable, so it is
                // disposed along with the fragment lifecycle.
                DisposableHelper.addTo(callback, autoDisposable)
            } else {
                presenter.showNoConnection()
            }
        }
    }

    /**Clears the ranking and search lists and the search input**/
    fun clearLists() {
        // Clearing happens before the adapters are notified. The isInitialized checks let this run
        // even if initRootView has not assigned the views yet.
        rankingUsers.clear()
        if (this::rankUsersAdapter.isInitialized) rankUsersAdapter.notifyDataSetChanged()
        searchUserList.clear()
        // Emptying the search box clears the previous query together with the search results.
        if (this::searchEditText.isInitialized) searchEditText.setText("")
        if (this::searchUserAdapter.isInitialized) searchUserAdapter.notifyDataSetChanged()
    }

    /**Get public ranking list api call**/
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ranking and search lists are cleared before a fresh board
        // list is requested.
        clearLists()
        if (MainActivity.getInstance().connected) {
            currentScreen = "RankingList"
            if (Controller.getInstance().isConnected) {
                (presenter.view as RewardsView).showLoading()
                // Follows the same connectivity and subscription pattern as loadRankingDetail, but
                // for the full board list.
                val callback = ResultPayloadBCallback290(presenter)
                ApiProvider.restService.getRankingList()
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(callback)
                DisposableHelper.addTo(callback, autoDisposable)
            } else {
                presenter.showNoConnection()
            }
        }
    }

    /**Click listeners**/
    override fun bindViews(view: View) {
        // Every view used here was assigned in initRootView, so bindViews must run after it.
        goBackButton.setOnClickListener(app.ui.adapters.ArenaRuleType.openMideRex)
        rankSelectLayout.setOnClickListener(DialogClickListener(this, 0))

        searchUserLayout.setOnClickListener(SearchClickListener(this, 0))
        rewardsLayout.setOnClickListener(DialogClickListener(this, 1))
        // Search submissions from the keyboard action are handled by SearchEditorActionListener
        // instead of a button.
        searchEditText.setOnEditorActionListener(SearchEditorActionListener(this, 1))
        // the rewards tab shows the selected board's prizes (its rewards link) in the rewards popup
        rewardsLayout.setOnClickListener { loadRewards() }
    }

    /** Loads the prizes of the selected board and shows them in the rewards popup. */
    fun loadRewards() {
        // Returns without feedback when no board has been selected, when the board has no rewards
        // link, or when MainActivity reports no connection. Unlike the other loaders, the
        // Controller connection flag is not checked.
        if (!this::selectedRank.isInitialized || UiHelper.isEmptyValue(selectedRank.rewardsLink) || !MainActivity.getInstance().connected) return
        // The loading layout is shown here unless currentScreen is "searchParent", which is the
        // check inside showLoading.
        showLoading()
        // Unlike the other requests, this one is handled directly in the fragment instead of going
        // through the presenter.
        val observer = object : io.reactivex.rxjava3.observers.DisposableSingleObserver<retrofit2.Response<RewardsDetails>>() {
            override fun onSuccess(response: retrofit2.Response<RewardsDetails>) {
                hideLoading()
                val body = response.body()
                // Any body, including one with a non-success status, goes to showRewardsDetails
                // for its own checks. A missing body shows the HTTP message.
                if (body != null) showRewardsDetails(body) else showSnackbar(response.message(), true)
            }

            // Every outcome hides the loading layout first. A throwable with no message produces a
            // snackbar with an empty string.
            override fun onError(error: Throwable) {
                hideLoading()
                showSnackbar(error.message ?: "", true)
            }
        }
        ApiProvider.restService.fetchRewardsDetails(selectedRank.rewardsLink)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(observer)
        // Registering the observer ties it to autoDisposable, like the presenter callbacks used by
        // the other requests.
        DisposableHelper.addTo(observer, autoDisposable)
    }

    /**
     * Cancels the board selection sheet, but only if it has been created and is currently showing.
     */
    fun dismissRankingDialog() {
        if (this::rankingListDialog.isInitialized) if (rankingListDialog.isShowing) rankingListDialog.cancel()
    }


    companion object {
        const val defaultFlag: Int = 0
    }
}
