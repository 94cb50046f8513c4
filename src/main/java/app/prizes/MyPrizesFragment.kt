/*
 * Shows the user's prizes as a paged vertical list, with a shimmer placeholder while the first
 * page loads, a small progress bar for later pages, and an empty-state panel with a button.
 * onResume resets the paging state and calls loadPage, which requests a 20-item page and receives
 * the result through a handler built on the presenter. The fragment implements PrizesView, and its
 * callbacks switch the loading, loaded and not-found panels based on whether the current page is
 * the first. The prizes list is shared with the adapter, grows only by appending each page, and is
 * followed by the matching adapter notification.
 */
package app.prizes

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.DigitalBankApi
import app.api.MyPrizesHandler
import app.dashboard.clicks.DashboardClickListener
import app.handlers.DashboardNavigationHelpClickHandler
import app.presenters.PrizesPresenter
import app.rx.addTo
import app.ui.adapters.OpponentAdapter as RowAdapter
import app.ui.common.NavigationClickListener
import app.ui2.NestedPagingListener
import app.ui2.UiHelper
import app.ui2.ShimmerViewsKt.setShimmerRunning
import app.views.PrizesView
import dumo.com.digitalbank.R
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.DialogHelper
import dumo.com.digitalbank.myprizes.models.MyPrizesResponse
import dumo.com.digitalbank.network.AutoDisposable
import java.util.Locale
import ui.base.BaseFragment

class MyPrizesFragment : BaseFragment(), PrizesView {
    lateinit var root: CoordinatorLayout
    lateinit var nestedScroll: NestedScrollView
    lateinit var linearLayoutDataLoading: LinearLayoutCompat
    lateinit var linearLayoutDataLoaded: LinearLayoutCompat
    lateinit var recyclerViewList: RecyclerView
    lateinit var imageViewGoBack: AppCompatImageView
    lateinit var textViewPageTitle: AppCompatTextView
    lateinit var imageViewHelp: AppCompatImageView
    lateinit var layoutActionRight: LinearLayoutCompat
    lateinit var linearLayoutDataNotFound: LinearLayoutCompat
    lateinit var imageViewNoResult: AppCompatImageView
    lateinit var buttonComponentAddChild: ButtonShadow
    lateinit var textViewButtonTitleAdd: AppCompatTextView
    lateinit var textViewNoResultMsg: AppCompatTextView
    lateinit var progressDataLoad: ContentLoadingProgressBar
    lateinit var layoutManager: LinearLayoutManager
    lateinit var prizesAdapter: RowAdapter

    /**
     * Bound to the fragment lifecycle in initRootView, and each request handler is added to it.
     */
    val autoDisposable = AutoDisposable()
    /**
     * Built at construction with this fragment as its view, so it exists before any view is
     * inflated.
     */
    val presenter = PrizesPresenter(this)
    /**
     * Gates the scroll callback. A scroll that starts a load clears it, each successful response
     * sets it again, and it ends false once prizes.size reaches meta.total.
     */
    var hasMore = true
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by a
     * notify call.
     */
    val prizes = ArrayList<MyPrizesResponse.Data>()
    /**
     * Starts at 1. Page 1 controls the full-screen loading and empty panels, and later pages use
     * only the bottom progress bar.
     */
    var currentPage = 1
    /**
     * Stays 0 until the first successful response, so the scroll check prizes.size < totalCount
     * fails before then.
     */
    var totalCount = 0

    override fun getLayoutResId() = R.layout.fragment_my_prizes

    /**
     * Relies on initRootView having assigned root, because the field is lateinit.
     */
    override fun createErrorView(): View {
        return root
    }

    override fun initRootView(view: View) {
        autoDisposable.bindLifecycle(lifecycle)
        val includeHeader: LinearLayoutCompat = view.findViewById(R.id.includeHeader)
        val topHeaderView: RelativeLayout = view.findViewById(R.id.topHeaderView)
        imageViewGoBack = view.findViewById(R.id.imageViewGoBack)
        textViewPageTitle = view.findViewById(R.id.textViewPageTitle)
        imageViewHelp = view.findViewById(R.id.imageViewHelp)
        layoutActionRight = view.findViewById(R.id.layoutActionRight)
        val actionRightContent: AppCompatTextView = view.findViewById(R.id.textViewActionRight)
        val actionRightTitle: AppCompatTextView = view.findViewById(R.id.textViewActionRightTitle)

        root = view.findViewById(R.id.root)
        nestedScroll = view.findViewById(R.id.nestedScroll)
        linearLayoutDataLoading = view.findViewById(R.id.linearLayoutDataLoading)
        linearLayoutDataLoaded = view.findViewById(R.id.linearLayoutDataLoaded)
        recyclerViewList = view.findViewById(R.id.recyclerViewList)
        linearLayoutDataNotFound = view.findViewById(R.id.linearLayoutDataNotFound)
        imageViewNoResult = view.findViewById(R.id.imageViewNoResult)
        textViewNoResultMsg = view.findViewById(R.id.textViewNoResultMsg)

        progressDataLoad = view.findViewById(R.id.progressDataLoad)

        buttonComponentAddChild = view.findViewById(R.id.buttonComponentAddChild)
        textViewButtonTitleAdd = view.findViewById(R.id.textViewButtonTitleAdd)
        // The same offset pads both the back and help icons on all four sides.
        val padding = hostActivity.resources.getDimensionPixelOffset(R.dimen._5sdp)

        imageViewGoBack.setImageDrawable(UiHelper.getDrawable(R.drawable.drawer_menu))
        imageViewGoBack.setPadding(padding, padding, padding, padding)
        textViewPageTitle.text = UiHelper.getString(R.string.nav_my_prizes)

        layoutActionRight.visibility = View.GONE

        imageViewHelp.visibility = View.VISIBLE
        imageViewHelp.setPadding(padding, padding, padding, padding)
        imageViewHelp.setColorFilter(UiHelper.getColor(R.color.greyishBrown))

        layoutManager = LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false)

        // Set Empty Images, Texts and Button Titles
        imageViewNoResult.visibility = View.GONE
        // The button is shown here, but its panel stays hidden until a first page comes back empty
        // or fails.
        buttonComponentAddChild.visibility = View.VISIBLE

        textViewNoResultMsg.text = UiHelper.getString(R.string.error_empty_prizes)
        textViewButtonTitleAdd.text = getString(R.string.btn_start_here)
        UiHelper.animateButton(buttonComponentAddChild)

        recyclerViewList.setHasFixedSize(false)
        recyclerViewList.setItemViewCacheSize(20)
        recyclerViewList.setLayoutManager(layoutManager)
        recyclerViewList.removeAllViewsInLayout()
        // The adapter holds a reference to prizes rather than a copy, so appends made in
        // onPrizesLoaded appear after notification.
        prizesAdapter = RowAdapter(prizes, 3)
        recyclerViewList.adapter = prizesAdapter
    }

    override fun bindViews(view: View) {
        imageViewGoBack.setOnClickListener(DashboardClickListener.PRIZES_TOGGLE_DRAWER)
        // Fresh IntRef counters are created on each bind. In the callback, for example, with 20
        // loaded and totalCount 45 it requests page 2. hasMore is cleared first so repeated scroll
        // events do not start a second request before onPrizesLoaded runs. When everything is
        // loaded, hasMore simply stays false.
        nestedScroll.setOnScrollChangeListener(
            NestedPagingListener(kotlin.jvm.internal.Ref.IntRef(), layoutManager, kotlin.jvm.internal.Ref.IntRef(), kotlin.jvm.internal.Ref.IntRef()) {
                if (hasMore) {
                    hasMore = false
                    if (prizes.size < totalCount) {
                        currentPage++
                        loadPage()
                    }
                }
            }
        )
        // Set here because prizesAdapter is created in initRootView, which must run before
        // bindViews.
        prizesAdapter.extra = PrizeClickListener()
        imageViewHelp.setOnClickListener(DashboardNavigationHelpClickHandler(this, 26))
        buttonComponentAddChild.setOnClickListener(DashboardClickListener.PRIZES_OPEN_CATEGORIES)
    }

    /**
     * If MainActivity reports it is not connected, nothing happens. If it is connected but the
     * network is unavailable, the presenter shows the offline state instead of sending a request.
     */
    fun loadPage() {
        val connected = MainActivity.getInstance().isConnected
        if (connected) {
            if (Controller.getInstance().isNetworkAvailable()) {
                (presenter.target as PrizesView).showLoading()

                // Page size 20, requested page is the current one
                val handler = MyPrizesHandler(presenter)
                // The request runs on the io scheduler and its result is delivered on the Android
                // main thread. Page size and page number are sent as strings, for example "20" and
                // "2".
                api.ApiProvider.restService
                    .getUserPrizes(20.toString(), currentPage.toString())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(handler)
                // Adding the handler ties it to the lifecycle-bound disposable, so a request still
                // in flight is disposed with the fragment.
                handler.addTo(autoDisposable)
            } else {
                presenter.showOffline()
            }
        }
    }

    override fun hideLoading() {
        // On page 1 this shows the loaded panel and stops the shimmer. onPrizesLoaded may still
        // switch to the not-found panel when the data is empty.
        if (currentPage == 1) {
            linearLayoutDataLoaded.visibility = View.VISIBLE
            linearLayoutDataNotFound.visibility = View.GONE
            setShimmerRunning(false, linearLayoutDataLoading)
            linearLayoutDataLoading.visibility = View.GONE
        } else {
            progressDataLoad.visibility = View.GONE
        }
    }

    /**
     * Every resume reloads from page 1. The list is cleared and the adapter notified before the
     * request so that it never shows stale items.
     */
    override fun onResume() {
        currentPage = 1
        totalCount = 0
        hasMore = true
        prizes.clear()
        prizesAdapter.notifyDataSetChanged()
        // Load Data
        loadPage()
        super.onResume()
    }

    override fun onPrizesLoaded(response: MyPrizesResponse) {
        // The status is compared after lowercasing, so "SUCCESS" and "Success" are both accepted.
        if (response.status.lowercase(Locale.getDefault()) == "success") {
            totalCount = response.meta.total
            hasMore = true

            val isEmpty = response.data.isEmpty()
            // The size is taken before addAll to give the insert position. With 20 items held and
            // 15 new ones, this calls notifyItemRangeInserted(20, 15).
            val start = prizes.size
            prizes.addAll(response.data)

            // Page 1 needs a full refresh because onResume cleared the list.
            if (currentPage == 1) {
                prizesAdapter.notifyDataSetChanged()
                if (isEmpty) {
                    // Empty Data
                    linearLayoutDataLoaded.visibility = View.GONE
                    linearLayoutDataNotFound.visibility = View.VISIBLE
                } else {
                    linearLayoutDataLoaded.visibility = View.VISIBLE
                    linearLayoutDataNotFound.visibility = View.GONE
                }
            } else {
                prizesAdapter.notifyItemRangeInserted(start, response.data.size)
            }

            // With total 45, pages of 20, 20 and 5 reach 45, so no further page is requested.
            if (prizes.size >= response.meta.total) {
                // Marking the list loading completed
                hasMore = false
            }
        } else {
            // A failed later page leaves the rows already shown in place, and only a failed first
            // page switches to the empty panel.
            if (currentPage == 1) {
                linearLayoutDataLoaded.visibility = View.GONE
                linearLayoutDataNotFound.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Called before each request. Page 1 replaces the whole content with the shimmer, and later
     * pages only show the bottom progress bar.
     */
    override fun showLoading() {
        if (currentPage == 1) {
            linearLayoutDataLoading.visibility = View.VISIBLE
            linearLayoutDataLoaded.visibility = View.GONE
            linearLayoutDataNotFound.visibility = View.GONE

            setShimmerRunning(true, linearLayoutDataLoading)
        } else {
            progressDataLoad.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the image address by adding the product's original image name to a fixed storage
     * path, or uses an empty string when no name is set. It then opens an alert with the product
     * name and description, using empty text when either is null.
     */
    class PrizeClickListener : MyPrizeListener {
        override fun showPrizeDialog(data: MyPrizesResponse.Data) {
            val image = if (data.productImages?.original != null &&
                !UiHelper.isEmptyValue(data.productImages?.original)
            ) {
                "https://cdn.example/storage/app/products/" + data.productImages!!.original
            } else {
                ""
            }
            DialogHelper.instance.showAlertPopup(
                MainActivity.getInstance(),
                data.productName ?: "",
                data.description ?: "", "",
                image,
                Controller.getInstance().context.resources.getString(R.string.btn_continue),
                NavigationClickListener.OPTION_17, true,
                DashboardClickListener.ACTION_15
            )
        }
    }

    /**
     * Both error and success messages go to the same snackbar call, and a null message becomes
     * empty text.
     */
    override fun showError(message: String?) {
        showSnackbar(message ?: "", true)
    }

    override fun showSuccess(message: String?) {
        showSnackbar(message ?: "", true)
    }
}
