/*
 * Shows a paged list of notifications that is loaded twenty at a time by a REST call, with the
 * answers passed through handlers built on the presenter to the NotificationView callbacks here.
 * onResume clears the list and loads page one, and scrolling calls hitBackend, which asks for the
 * next page only while the list is shorter than the server total. onNotificationsLoaded appends
 * each page, and showLoading/hideLoading use a shimmer for page one and the bottom progress bar
 * for later pages. The header's right action marks everything read, and a success answer reloads
 * the list from page one.
 */
package app.notification

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiProvider
import app.api.NotificationHandler
import app.rx.addTo
import app.dispatch.ResponseRouter
import app.callbacks.ActionCallback
import app.ui2.InfiniteScrollListener
import app.ui2.UiHelper
import app.ui2.ShimmerViewsKt.setShimmerRunning
import app.views.NotificationView
import dumo.com.digitalbank.R
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.DialogHelper
import dumo.com.digitalbank.network.AutoDisposable
import dumo.com.digitalbank.notification.models.NotificationResponseModel
import ui.base.BaseFragment

class NotificationFragment : BaseFragment(), NotificationView {

    /**
     * Bound to the fragment lifecycle in initRootView, and both request handlers are added to it.
     */
    private val autoDisposable = AutoDisposable()

    private lateinit var rootView: CoordinatorLayout

    private lateinit var loadingLayout: LinearLayoutCompat
    private lateinit var goBackImage: AppCompatImageView
    private lateinit var pageTitleView: AppCompatTextView

    private lateinit var actionRightLayout: LinearLayoutCompat
    private lateinit var actionRightText: AppCompatTextView
    private lateinit var actionRightTitle: AppCompatTextView

    private lateinit var dataLayout: LinearLayoutCompat
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var emptyLayout: LinearLayoutCompat

    /**
     * loadNotifications casts this router's target to NotificationView, so the target must
     * implement that interface.
     */
    private val presenter = ResponseRouter(this)
    /**
     * Page numbers start at 1, and page 1 means a fresh list, which decides how loading is shown
     * and how results are applied.
     */
    private var currentPage: Int = 1
    /**
     * Copied from meta.total on each successful page and 0 before that, so hitBackend requests
     * nothing until the first page arrives (0 < 0 is false).
     */
    private var totalCount: Int = 0
    /**
     * hitBackend clears this before it requests a page so repeated scroll events cannot request
     * twice; a successful answer sets it again unless the list has reached the total.
     */
    private var hasMoreData = true

    private var notifications: ArrayList<NotificationResponseModel.Data> = arrayListOf()
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: FeedAdapter
    /**
     * Keeps the mark-all-read action from sending a second request until a callback or hideLoading
     * clears it.
     */
    private var isLoading = false

    override fun getLayoutResId(): Int {
        return R.layout.fragment_notification
    }

    override fun createErrorView(): View {
        return rootView
    }

    override fun initRootView(view: View) {
        autoDisposable.bindLifecycle(lifecycle)
        rootView = view.findViewById(R.id.root)

        loadingLayout = view.findViewById(R.id.linearLayoutDataLoading)
        val includedHeader: LinearLayoutCompat = view.findViewById(R.id.includeHeader)
        val topHeaderView: RelativeLayout = view.findViewById(R.id.topHeaderView)
        goBackImage = view.findViewById(R.id.imageViewGoBack)
        pageTitleView = view.findViewById(R.id.textViewPageTitle)
        val helpImage: AppCompatImageView = view.findViewById(R.id.imageViewHelp)
        actionRightLayout = view.findViewById(R.id.layoutActionRight)
        actionRightText = view.findViewById(R.id.textViewActionRight)
        actionRightTitle = view.findViewById(R.id.textViewActionRightTitle)

        dataLayout = view.findViewById(R.id.linearLayoutDataLoaded)
        recyclerView = view.findViewById(R.id.recyclerViewList)
        progressBar = view.findViewById(R.id.progressbar)
        emptyLayout = view.findViewById(R.id.linearLayoutDataNotFound)
        val noResultImage: AppCompatImageView = view.findViewById(R.id.imageViewNoResult)
        val noResultTitle: AppCompatTextView = view.findViewById(R.id.textViewNoResultMsg)

        val padding = Controller.getInstance().resources.getDimensionPixelOffset(R.dimen._5sdp)
        val uiHelper = UiHelper
        goBackImage.setImageDrawable(uiHelper.getDrawable(R.drawable.drawer_menu))
        goBackImage.setPadding(padding, padding, padding, padding)
        pageTitleView.text = uiHelper.getString(R.string.nav_notification)
        actionRightLayout.visibility = View.VISIBLE
        actionRightTitle.text = uiHelper.getString(R.string.mark_all_read)
        actionRightText.visibility = View.GONE
        uiHelper.animateButton(actionRightLayout)

        adapter = FeedAdapter(notifications, 0)

        recyclerView.setHasFixedSize(false)
        recyclerView.setItemViewCacheSize(20)

        // bindViews hands this same layout manager to the scroll listener, so initRootView must
        // run before bindViews.
        layoutManager = LinearLayoutManager(hostActivity, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    override fun bindViews(view: View) {
        goBackImage.setOnClickListener {
            MainActivity.getInstance().toggleDrawer()
        }

        val loadMoreListener = object : ActionCallback {
            override fun onAction() {
                hitBackend()
            }
        }

        // The listener calls loadMoreListener, which leads to hitBackend, and hitBackend decides
        // whether another page is actually fetched.
        recyclerView.addOnScrollListener(InfiniteScrollListener(kotlin.jvm.internal.Ref.IntRef(), layoutManager, kotlin.jvm.internal.Ref.IntRef(), kotlin.jvm.internal.Ref.IntRef(), loadMoreListener))
        actionRightLayout.setOnClickListener {
            if (!isLoading) {
                isLoading = true
                // mark every notification read; the answer (code 252) reloads the list
                val handler = app.api.GeneralResponse252Handler(presenter)
                ApiProvider.restService.getNotificationStatus()
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(handler)
                handler.addTo(autoDisposable)
            }
        }
    }

    // Paging stays blocked until the next page has been delivered.
    private fun hitBackend() {
        // Example: with a total of 45, a size of 20 fetches page 2 and a size of 40 fetches page
        // 3. At 45, onNotificationsLoaded leaves the flag false, so no more requests are made.
        if (hasMoreData) {
            hasMoreData = false
            val size = notifications.size
            if (size < totalCount) {
                currentPage++
                loadNotifications()
            }
        }
    }

    private fun resetList() {
        notifications.clear()
        // Skips the notify when initRootView has not yet created the adapter.
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
        // Going back to page 1 makes showLoading use the shimmer and makes onNotificationsLoaded
        // refresh the whole list and pick the data or empty layout.
        currentPage = 1
        loadNotifications()
    }

    private fun loadNotifications() {
        // If the activity reports no connection, nothing is shown at all; the offline view appears
        // only when this check passes but the internet check fails.
        val isConnected = MainActivity.getInstance().isConnected
        if (isConnected) {
            val pg = currentPage.toString()
            val isConnectedInternet = Controller.getInstance().isConnectedInternet()
            if (isConnectedInternet) {

                (presenter.target as NotificationView).showLoading()

                val handler = NotificationHandler(presenter)
                // The first argument is the page size; the totals in hitBackend are counted in
                // these pages of 20.
                ApiProvider.restService.getNotifications("20", pg)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(handler)
                handler.addTo(autoDisposable)
            } else {
                presenter.showOffline()
            }
        }
    }

    override fun onResume() {
        // Each resume drops all loaded pages and starts again from page one.
        resetList()
        super.onResume()
    }

    override fun onNotificationsLoaded(model: NotificationResponseModel) {
        isLoading = false
        val status = model.status
        if (status == "success") {
            totalCount = model.meta.total
            hasMoreData = true

            val data = model.data
            val hasData = data != null && !data.isEmpty()

            // Taken before the append so the inserted range is right: 20 items plus a page of 20
            // gives notifyItemRangeInserted(20, 20).
            val previousDataSize = notifications.size
            notifications.addAll(model.data)
            if (currentPage == 1) {
                adapter.notifyDataSetChanged()
                if (hasData) {
                    dataLayout.visibility = View.VISIBLE
                    emptyLayout.visibility = View.GONE
                } else {
                    dataLayout.visibility = View.GONE
                    emptyLayout.visibility = View.VISIBLE
                }
            } else {
                adapter.notifyItemRangeInserted(previousDataSize, notifications.size - previousDataSize)
            }

            // Stops paging once the list holds every item the server reports, for example 45 of
            // 45.
            if (notifications.size >= model.meta.total) {
                hasMoreData = false
            }
        } else {
            // On a later page a failed status leaves the list as it is, and hasMoreData stays
            // false from hitBackend, so scrolling requests no further pages.
            if (currentPage == 1) {
                dataLayout.visibility = View.GONE
                emptyLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onFailure(message: String) {
        // Clears the guard so the user can tap mark-all-read again after the snackbar.
        isLoading = false
        showSnackbar(message, true)
    }

    override fun onError(message: String) {
        isLoading = false
        showSnackbar(message, true)
    }

    /**
     * A "success" status reloads the list from page one, as after marking all read. Any other
     * status shows a single-button failure popup with the server message, and both of its actions
     * do nothing.
     */
    override fun onResponseError(apiResponse: GeneralResponseBean) {
        isLoading = false
        val status = apiResponse.status
        if (status == "success") {
            resetList()
        } else {
            val dialogHelper = DialogHelper.instance
            dialogHelper.showSingleButtonPopup(hostActivity, 2, Controller.getInstance().context.resources.getString(R.string.header_failure),
                    apiResponse.message, Controller.getInstance().context.resources.getString(R.string.btn_continue),
                    { }, { })
        }
    }

    override fun showLoading() {
        // Page one hides both the data and empty layouts behind the shimmer, and
        // onNotificationsLoaded later shows one of them again.
        if (currentPage == 1) {
            loadingLayout.visibility = View.VISIBLE
            dataLayout.visibility = View.GONE
            emptyLayout.visibility = View.GONE
            setShimmerRunning(true, loadingLayout)
        } else {
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        // Clearing the guard here as well means a finished request always frees the mark-all-read
        // action.
        isLoading = false
        if (currentPage == 1) {
            setShimmerRunning(false, loadingLayout)
            loadingLayout.visibility = View.GONE
        } else {
            progressBar.visibility = View.GONE
        }
    }

    companion object {
        const val NONE = 0
    }
}
