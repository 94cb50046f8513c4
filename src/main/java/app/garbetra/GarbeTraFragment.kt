/*
 * Shows a history screen with three tabs: earnings, spending and auction history. Each tab is a
 * paged list fetched through ArenaPresenter2, which reports back through the HistoryView methods
 * here. selectTab does the central work: it restyles the tab strip, clears the shared paging state
 * and both lists, installs a fresh adapter and requests page 1. onResume calls selectTab, so every
 * resume reloads from the top. A NestedPagingListener on the scroll view fires an ActionCallback
 * that requests the next page of 20 rows, and the load callbacks append rows, update totalCount
 * and hasMore, and draw the bar chart for the earn and spend tabs.
 */
package app.garbetra

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ActionCallback
import app.charts.drawBarChart
import kotlin.jvm.internal.Ref
import app.dispatch.ArenaPresenter2
import app.history.HistoryView
import app.ui.adapters.OpponentAdapter as RowAdapter
import app.ui.common.NavigationClickListener
import app.ui2.NestedPagingListener
import app.ui2.ShimmerViewsKt.setShimmerRunning
import com.github.mikephil.charting.charts.BarChart
import com.google.gson.GsonBuilder
import dumo.com.digitalbank.R
import dumo.com.digitalbank.beans.ChildTransactionModel
import dumo.com.digitalbank.beans.GraphData
import dumo.com.digitalbank.beans.LoginDataBean
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.history.HistoryDetailActivity
import dumo.com.digitalbank.history.models.AuctionHistoryDataResponse
import dumo.com.digitalbank.history.models.EarnSpendHistoryDataResponse
import dumo.com.digitalbank.network.AutoDisposable
import java.util.Locale
import ui.base.BaseFragment

class GarbeTraFragment : BaseFragment(), HistoryView {
  override fun getLayoutResId(): Int =
    R.layout.fragment_child_history

  private lateinit var root: CoordinatorLayout
  private lateinit var nestedScroll: NestedScrollView
  private lateinit var imageViewGoBack: AppCompatImageView
  private lateinit var textViewPageTitle: AppCompatTextView
  private lateinit var layoutActionRight: LinearLayoutCompat
  private lateinit var linearLayoutEarning: LinearLayoutCompat
  private lateinit var textViewEarning: AppCompatTextView
  private lateinit var progressViewEarning: ContentLoadingProgressBar
  private lateinit var linearLayoutExpanses: LinearLayoutCompat
  private lateinit var textViewExpanses: AppCompatTextView
  private lateinit var progressViewExpanses: ContentLoadingProgressBar
  private lateinit var linearLayoutHistory: LinearLayoutCompat
  private lateinit var textViewHistory: AppCompatTextView
  private lateinit var progressViewHistory: ContentLoadingProgressBar
  private lateinit var linearLayoutDataLoading: LinearLayoutCompat
  private lateinit var linearLayoutDataLoaded: LinearLayoutCompat
  private lateinit var recyclerViewList: RecyclerView
  private lateinit var frameLayoutBarChart: FrameLayout
  private lateinit var progressDataLoad: ContentLoadingProgressBar
  private lateinit var barChart: BarChart
  private lateinit var linearLayoutDataNotFound: LinearLayoutCompat
  private lateinit var textViewNoResultMsg: AppCompatTextView

  /**
   * Public so the tab can be chosen before the fragment resumes; onResume's selectTab reads it.
   * Any value other than 1, 2 or 3 leaves every tab unselected and loads nothing.
   */
  @JvmField var displayType = 1 // 1 - earn, 2 - spend, 3 - auction history

  private var disposable = AutoDisposable()

  /**
   * Created with this fragment as its view, so results arrive in onEarnSpendLoaded,
   * onAuctionHistoryLoaded, showLoading, showContent and the error callbacks.
   */
  private var presenter = ArenaPresenter2(this)

  /**
   * One-based page number sent to the presenter. It is reset to 1 on every tab selection and
   * raised by one per load-more request.
   */
  private var page = 1

  /**
   * Server-reported total for the current tab, taken from meta.total. The paging callback compares
   * the list size against it.
   */
  private var totalCount = INITIAL_VALUE

  /**
   * Gate for the paging callback. The callback clears it before requesting a page, so repeated
   * scroll events make no duplicate requests until a response sets it again.
   */
  private var hasMore = true

  /**
   * True until the first showContent, which ends the full-screen shimmer started in onResume.
   */
  private var firstLoad = true

  /**
   * Set when a request is sent and cleared on content or on either error callback.
   */
  @JvmField var isLoading = false

  // Paging
  private lateinit var layoutManager: LinearLayoutManager

  private lateinit var graphData: GraphData

  private var loginData: LoginDataBean? = LoginDataBean()

  // Earn/Spend history
  private var transactions = ArrayList<ChildTransactionModel>()

  private lateinit var earnSpendHistoryAdapter: GarbeTraAdapter

  // Auction history
  private var auctionItems = ArrayList<AuctionHistoryDataResponse.Data>()

  private lateinit var auctionHistoryAdapter: RowAdapter

  override fun initRootView(view: View) {
    // Ties the disposable container to the fragment lifecycle before any presenter call uses it.
    disposable.bindLifecycle(lifecycle)
    root = view.findViewById(R.id.root)
    nestedScroll = view.findViewById(R.id.nestedScroll)
    val includeHeader = view.findViewById<LinearLayoutCompat>(R.id.includeHeader)
    val topHeaderView = view.findViewById<RelativeLayout>(R.id.topHeaderView)
    imageViewGoBack = view.findViewById(R.id.imageViewGoBack)
    textViewPageTitle = view.findViewById(R.id.textViewPageTitle)
    val helpButton = view.findViewById<AppCompatImageView>(R.id.imageViewHelp)
    layoutActionRight = view.findViewById(R.id.layoutActionRight)
    val actionRightText = view.findViewById<AppCompatTextView>(R.id.textViewActionRight)
    val actionRightTitle = view.findViewById<AppCompatTextView>(R.id.textViewActionRightTitle)

    linearLayoutEarning = view.findViewById(R.id.linearLayoutEarning)
    textViewEarning = view.findViewById(R.id.textViewEarning)
    progressViewEarning = view.findViewById(R.id.progressViewEarning)
    linearLayoutExpanses = view.findViewById(R.id.linearLayoutExpanses)
    textViewExpanses = view.findViewById(R.id.textViewExpanses)
    progressViewExpanses = view.findViewById(R.id.progressViewExpanses)
    linearLayoutHistory = view.findViewById(R.id.linearLayoutHistory)
    textViewHistory = view.findViewById(R.id.textViewHistory)
    progressViewHistory = view.findViewById(R.id.progressViewHistory)
    linearLayoutDataLoading = view.findViewById(R.id.linearLayoutDataLoading)
    linearLayoutDataLoaded = view.findViewById(R.id.linearLayoutDataLoaded)
    recyclerViewList = view.findViewById(R.id.recyclerViewList)
    frameLayoutBarChart = view.findViewById(R.id.frameLayoutBarChart)
    progressDataLoad = view.findViewById(R.id.progressDataLoad)
    barChart = view.findViewById(R.id.barChart)
    linearLayoutDataNotFound = view.findViewById(R.id.linearLayoutDataNotFound)
    val noResultImage = view.findViewById<AppCompatImageView>(R.id.imageViewNoResult)
    textViewNoResultMsg = view.findViewById(R.id.textViewNoResultMsg)

    // A single padding value reused on all four sides of the header icon.
    val padding = hostActivity.resources.getDimensionPixelOffset(R.dimen._5sdp)

    // Set data
    imageViewGoBack.setImageDrawable(
        ContextCompat.getDrawable(Controller.getInstance(), R.drawable.drawer_menu))
    imageViewGoBack.setPadding(padding, padding, padding, padding)

    textViewPageTitle.text =
        Controller.getInstance().context.resources.getString(R.string.detail)
    layoutActionRight.visibility = View.GONE

    // Read from the activity now, so later auction loads use the user name from this moment.
    loginData = MainActivity.instance.loginData

    // Fonts
    ResourcesCompat.getFont(hostActivity, R.font.rubik_regular)
    ResourcesCompat.getFont(hostActivity, R.font.rubic_medium)

    // RecyclerView
    layoutManager = LinearLayoutManager(hostActivity)
    // The list sits inside a NestedScrollView, so paging is driven by the outer scroll view rather
    // than by the RecyclerView.
    recyclerViewList.setHasFixedSize(false)
    recyclerViewList.setItemViewCacheSize(20)
    recyclerViewList.layoutManager = layoutManager
  }

  override fun bindViews(view: View) {
    // Back Button
    imageViewGoBack.setOnClickListener(NavigationClickListener.HOME_REFRESH)

    linearLayoutEarning.setOnClickListener {
      displayType = 1
      selectTab()
    }

    linearLayoutExpanses.setOnClickListener {
      displayType = 2
      selectTab()
    }

    linearLayoutHistory.setOnClickListener {
      displayType = 3
      selectTab()
    }

    val callback = object : ActionCallback {
      // Only one branch runs, chosen by displayType, and each branch checks its own list. Example
      // with 45 total rows: 20 rows are loaded, so 20 < 45 and page 2 is requested. The response
      // brings the list to 40 and sets hasMore again. Page 3 brings it to 45, and the handler
      // leaves hasMore false, so later scrolls do nothing.
      override fun onAction() {
        if (hasMore) {
          if (displayType == 1) {
            hasMore = false
            if (transactions.size < totalCount) {
              ++page
              loadEarnHistory()
            }
          } else if (displayType == 2) {
            hasMore = false
            if (transactions.size < totalCount) {
              ++page
              loadSpendHistory()
            }
          } else if (displayType == 3) {
            hasMore = false
            if (auctionItems.size < totalCount) {
              ++page
              loadAuctionHistory()
            }
          }
        }
      }
    }

    // Mutable integer holders handed to the listener, so its counters persist across scroll
    // events.
    val previousTotal = Ref.IntRef()
    val firstVisibleItem = Ref.IntRef()
    val lastVisibleItem = Ref.IntRef()

    nestedScroll.setOnScrollChangeListener(
        NestedPagingListener(
            firstVisibleItem, layoutManager, lastVisibleItem, previousTotal, callback))
  }

  override fun onResume() {
    // Reselecting on every resume resets paging and refetches page 1 of the current tab,
    // discarding rows loaded earlier.
    selectTab()
    if (firstLoad) {
      linearLayoutDataLoading.visibility = View.VISIBLE
      setShimmerRunning(true, linearLayoutDataLoading)
    }
    super.onResume()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Called by the presenter when a request finishes. Page 1 restores the active tab's label and
   * full opacity, and later pages only hide the bottom spinner.
   */
  override fun showContent() {
    isLoading = false
    if (firstLoad) {
      firstLoad = false
      setShimmerRunning(false, linearLayoutDataLoading)
      linearLayoutDataLoading.visibility = View.GONE
    }
    if (page == 1) {
      linearLayoutDataLoaded.visibility = View.VISIBLE
      linearLayoutDataNotFound.visibility = View.GONE
      when (displayType) {
        1 -> {
          progressViewEarning.visibility = View.GONE
          textViewEarning.visibility = View.VISIBLE
          linearLayoutEarning.alpha = 1f
        }

        2 -> {
          progressViewExpanses.visibility = View.GONE
          textViewExpanses.visibility = View.VISIBLE
          linearLayoutExpanses.alpha = 1f
        }

        3 -> {
          progressViewHistory.visibility = View.GONE
          textViewHistory.visibility = View.VISIBLE
          linearLayoutHistory.alpha = 1f
        }
      }
    } else {
      // load more
      progressDataLoad.visibility = View.GONE
    }
  }

  override fun onApiError(message: String?) {
    isLoading = false
    // A null message becomes an empty snackbar. Paging state is not rolled back, so page keeps its
    // raised value.
    showSnackbar(message ?: "", true)
  }

  override fun onNetworkError(networkError: String?) {
    isLoading = false
    showSnackbar(networkError ?: "", true)
  }

  /**
   * Hands the coordinator root to the base class as the view to use for errors.
   */
  override fun createErrorView(): View = root

  /**
   * Every tab is first reset to its unselected look, so switching never leaves two tabs
   * highlighted. The chosen branch then clears paging, hides the chart until fresh data arrives,
   * sets the empty-state text and starts a page-1 load only when connected.
   */
  fun selectTab() {
    linearLayoutEarning.setBackgroundResource(0)
    linearLayoutExpanses.setBackgroundResource(0)
    linearLayoutHistory.setBackgroundResource(0)

    textViewEarning.setTextColor(
        ContextCompat.getColor(Controller.getInstance(), R.color.greyishBrown))
    textViewExpanses.setTextColor(
        ContextCompat.getColor(Controller.getInstance(), R.color.greyishBrown))
    textViewHistory.setTextColor(
        ContextCompat.getColor(Controller.getInstance(), R.color.greyishBrown))

    progressViewEarning.visibility = View.GONE
    progressViewExpanses.visibility = View.GONE
    progressViewHistory.visibility = View.GONE

    when (displayType) {
      1 -> {
        linearLayoutEarning.background =
            ContextCompat.getDrawable(Controller.getInstance(), R.drawable.auction_selected_bg)
        textViewEarning.setTextColor(
            ContextCompat.getColor(Controller.getInstance(), R.color.colorWhite))

        resetPaging()
        // earnSpendHistoryAdapter is lateinit, and this guard avoids an access error on the first
        // earn or spend selection, before setupEarnSpendAdapter has run.
        if (::earnSpendHistoryAdapter.isInitialized) {
          earnSpendHistoryAdapter.setMode(1)
        }
        frameLayoutBarChart.visibility = View.GONE
        textViewNoResultMsg.text =
            Controller.getInstance().context.resources.getString(R.string.no_earn_history_found)

        setupEarnSpendAdapter()
        if (MainActivity.instance.isConnected) {
          loadEarnHistory()
        }
      }

      2 -> {
        linearLayoutExpanses.background =
            ContextCompat.getDrawable(Controller.getInstance(), R.drawable.auction_selected_bg)
        textViewExpanses.setTextColor(
            ContextCompat.getColor(Controller.getInstance(), R.color.colorWhite))

        resetPaging()
        if (::earnSpendHistoryAdapter.isInitialized) {
          earnSpendHistoryAdapter.setMode(2)
        }
        frameLayoutBarChart.visibility = View.GONE
        textViewNoResultMsg.text =
            Controller.getInstance().context.resources.getString(R.string.no_spend_history_found)

        setupEarnSpendAdapter()
        if (MainActivity.instance.isConnected) {
          loadSpendHistory()
        }
      }

      3 -> {
        linearLayoutHistory.background =
            ContextCompat.getDrawable(Controller.getInstance(), R.drawable.auction_selected_bg)
        textViewHistory.setTextColor(
            ContextCompat.getColor(Controller.getInstance(), R.color.colorWhite))

        resetPaging()
        // Falls back to an empty string when there is no login data or no user name.
        val userId = if (loginData?.userName != null) loginData!!.userName!! else ""

        frameLayoutBarChart.visibility = View.GONE
        textViewNoResultMsg.text =
            Controller.getInstance().context.resources.getString(R.string.no_auction_history_found)

        // Clears the old tab's row views before the new adapter is attached.
        recyclerViewList.removeAllViewsInLayout()
        auctionHistoryAdapter = RowAdapter(auctionItems, userId)
        recyclerViewList.adapter = auctionHistoryAdapter
        if (MainActivity.instance.isConnected) {
          loadAuctionHistory()
        }
      }
    }
  }

  /**
   * On page 1 it hides the list and the empty state, swaps the active tab label for its spinner
   * and dims the tab to 0.7. For later pages only the bottom progress bar shows.
   */
  override fun showLoading() {
    if (page == 1) {
      linearLayoutDataLoaded.visibility = View.GONE
      linearLayoutDataNotFound.visibility = View.GONE
      when (displayType) {
        1 -> {
          progressViewEarning.visibility = View.VISIBLE
          textViewEarning.visibility = View.GONE
          linearLayoutEarning.alpha = 0.7f
        }

        2 -> {
          progressViewExpanses.visibility = View.VISIBLE
          textViewExpanses.visibility = View.GONE
          linearLayoutExpanses.alpha = 0.7f
        }

        3 -> {
          progressViewHistory.visibility = View.VISIBLE
          textViewHistory.visibility = View.GONE
          linearLayoutHistory.alpha = 0.7f
        }
      }
    } else {
      // load more
      progressDataLoad.visibility = View.VISIBLE
    }
  }

  /**
   * Only a first-page failure replaces the list with the empty state. A failed load-more keeps the
   * rows already shown.
   */
  private fun showEmptyState() {
    if (page == 1) {
      linearLayoutDataLoaded.visibility = View.GONE
      linearLayoutDataNotFound.visibility = View.VISIBLE
    }
  }

  private fun toggleEmptyState(hasItems: Boolean) {
    if (hasItems) {
      linearLayoutDataLoaded.visibility = View.VISIBLE
      linearLayoutDataNotFound.visibility = View.GONE
    } else {
      linearLayoutDataLoaded.visibility = View.GONE
      linearLayoutDataNotFound.visibility = View.VISIBLE
    }
  }

  /**
   * Both lists are cleared here regardless of tab. The scroll view is pushed to the top so the
   * listener starts from a clean position.
   */
  private fun resetPaging() {
    isLoading = false
    page = 1
    totalCount = INITIAL_VALUE
    hasMore = true
    transactions.clear()
    auctionItems.clear()
    nestedScroll.fullScroll(View.FOCUS_UP)
    nestedScroll.scrollTo(INITIAL_VALUE, INITIAL_VALUE)
  }

  private fun loadEarnHistory() {
    if (MainActivity.instance.isConnected) {
      isLoading = true
      // Page size is fixed at 20 and sent as a string with the page number.
      presenter.getEarnHistory(disposable, "20", page.toString())
    }
  }

  private fun loadSpendHistory() {
    if (MainActivity.instance.isConnected) {
      isLoading = true
      presenter.getSpendHistory(disposable, "20", page.toString())
    }
  }

  override fun onEarnSpendLoaded(response: EarnSpendHistoryDataResponse) {
    // The status check ignores case, so "SUCCESS" and "success" both pass. Any other status shows
    // the empty state.
    if (response.status.lowercase(Locale.getDefault()) == "success") {
      totalCount = response.meta.total
      hasMore = true
      val noData = response.data.isNullOrEmpty()
      // The size before appending marks where the new rows start. With 20 rows held and 20
      // received, rows 20 to 39 are reported as inserted.
      val lastSize = transactions.size
      transactions.addAll(response.data)
      if (page == 1) {
        // Only the first page carries the chart. The old chart is cleared and redrawn, then made
        // visible again after selectTab hid it.
        graphData =
            response.graphData

        barChart.clear()
        barChart.invalidate()
        drawBarChart(
            barChart, hostActivity,
            graphData
        )
        frameLayoutBarChart.visibility = View.VISIBLE

        earnSpendHistoryAdapter.notifyDataSetChanged()
        // An empty first page shows the no-result message set by selectTab for this tab.
        toggleEmptyState(!noData)
      } else {
        earnSpendHistoryAdapter.notifyItemRangeInserted(lastSize, transactions.size - lastSize)
      }
      // Reaching the server total keeps the paging callback shut until the next tab reset.
      if (transactions.size >= response.meta.total) {
        hasMore = false
      }
    } else {
      showEmptyState()
    }
  }

  /**
   * Builds a new adapter on each earn or spend selection, with the current displayType as its
   * mode.
   */
  private fun setupEarnSpendAdapter() {
    recyclerViewList.removeAllViewsInLayout()
    earnSpendHistoryAdapter = GarbeTraAdapter(transactions, displayType)
    recyclerViewList.adapter = earnSpendHistoryAdapter
    earnSpendHistoryAdapter.callback = object : ChildItemCallback {
      override fun onItemSelected(childTransactionModel: ChildTransactionModel) {
        val bundle = Bundle()
        // The tapped row is serialised to JSON with Gson and passed under the "historyDetail" key,
        // with the tab number as a string, so the detail screen can rebuild it.
        val historyJson = GsonBuilder().create().toJson(childTransactionModel)
        bundle.putString("historyDetail", historyJson)
        bundle.putString("displayType", displayType.toString())
        MainActivity.instance.navigateTo(HistoryDetailActivity::class.java, bundle, false)
      }
    }
  }

  // AUCTION API
  private fun loadAuctionHistory() {
    if (MainActivity.instance.isConnected) {
      isLoading = true
      presenter.getAuctionHistory(disposable, "20", page.toString())
    }
  }

  override fun onAuctionHistoryLoaded(response: AuctionHistoryDataResponse) {
    // Mirrors onEarnSpendLoaded for the auction list, with no chart. The same case-insensitive
    // status check, append offsets and total comparison apply.
    if (response.status.lowercase(Locale.getDefault()) == "success") {
      totalCount = response.meta.total
      hasMore = true
      val noData = response.data.isNullOrEmpty()
      val lastSize = auctionItems.size
      auctionItems.addAll(response.data)
      if (page == 1) {
        auctionHistoryAdapter.notifyDataSetChanged()
        toggleEmptyState(!noData)
      } else {
        auctionHistoryAdapter.notifyItemRangeInserted(lastSize, auctionItems.size - lastSize)
      }
      if (auctionItems.size >= response.meta.total) {
        hasMore = false
      }
    } else {
      showEmptyState()
    }
  }

  companion object {
    /**
     * Used both as the starting total and as the zero scroll offset in resetPaging.
     */
    const val INITIAL_VALUE = 0
  }
}
