/*
 * Shows the user's wishlist as a paged list and lets them redeem or swipe-delete products.
 * onResume resets to page 1 and calls loadWishlist, and results come back through the
 * WishlistCallback overrides in this class: onWishlist appends pages, onProductRedeemed refreshes
 * the balance and list, onGeneralResponse removes a row, and onAddToWishlist finishes the address
 * step. The shared requestType string tells showProgress and hideProgress which UI to toggle, and
 * canLoadMore with currentPage and totalCount gate paging. onCreate reads layoutManager and
 * adapter, so setupViews must have assigned them first or lateinit access throws.
 */
package dumo.com.digitalbank.catalogue

import telsarel.AddAddressClickListener
import telsarel.ShareClickListener
import actions.WishlistClickHandler
import adapters.WishlistChatAdapter
import adapters.WishlistClickListener
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseActivity
import app.callbacks.ActionCallback
import app.clicks.ClickListener
import com.google.android.material.textfield.TextInputEditText
import app.callbacks3.WishlistCallback
import app.ui.adapters.ArenaRuleType
import app.ui.adapters.NavigationClickListener
import app.dispatch.ArenaPresenter2
import dumo.com.digitalbank.R
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.beans.WishlistProducts
import dumo.com.digitalbank.beans.WishlistResponseBean
import dumo.com.digitalbank.catalogue.models.ProductRedeemResponse
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.DialogHelper
import dumo.com.digitalbank.network.AutoDisposable
import handlers.RowActionListener
import app.ui.listeners.ClickDispatcher
import androidx.preference.PreferenceManager
import app.ui2.RedeemPopup
import app.ui2.SelectionTracker
import app.ui2.UiHelper
import ui.addInfiniteScrollListener
import app.ui2.ShimmerViewsKt.setShimmerRunning
import java.util.Arrays

class MyWishlistProductsActivity : BaseActivity(), WishlistCallback {
    /**
     * Bound to the activity lifecycle in setupViews and passed into every presenter request.
     */
    val autoDisposable = AutoDisposable()
    val presenter = ArenaPresenter2(this)
    /**
     * Chooses the branch in showProgress and hideProgress; loadWishlist sets it to
     * "wishListProducts", and the code also compares it with "redeemProduct" and "Address".
     */
    var requestType = ""
    /**
     * Cleared as soon as a next page is requested and set again by a successful onWishlist, so
     * scroll events cannot start a second page request while one is pending.
     */
    var canLoadMore = true
    /**
     * Total item count reported by the server in response.meta.total, compared with the list size
     * to decide whether more pages exist.
     */
    var totalCount = 0
    /**
     * One-based page index, sent to the presenter as a string and reset to 1 on resume and after a
     * redeem.
     */
    var currentPage = 1
    lateinit var addressDialog: Dialog
    var address = ""
    var responseTitle = ""
    var responseMessage = ""
    var selectedProductName = ""
    /**
     * Index that onGeneralResponse removes on success, so it must hold a valid position in
     * wishlistProducts before a successful delete response arrives; -1 means nothing is selected.
     */
    var selectedPosition = -1
    lateinit var redeemDialog: Dialog
    /**
     * textViewButtonTitle, buttonComponent and progressView are only read in the "redeemProduct"
     * branches, so they must be assigned before such a request or lateinit access throws.
     */
    lateinit var textViewButtonTitle: AppCompatTextView
    lateinit var buttonComponent: ButtonShadow
    lateinit var progressView: ContentLoadingProgressBar
    lateinit var adapter: WishlistChatAdapter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var touchListener: SelectionTracker
    /**
     * Stops a second redeem popup from opening while this flag is true.
     */
    var isRedeeming = false
    /**
     * Each of these getters calls findViewById on every access and throws if the view is absent
     * from the layout.
     */
    private val imageViewGoBack: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.imageViewGoBack)!!
    private val textViewPageTitle: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.textViewPageTitle)!!
    private val textViewNoResultMsg: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.textViewNoResultMsg)!!
    private val recyclerViewList: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerViewList)!!
    private val linearLayoutDataLoading: LinearLayoutCompat get() = findViewById<LinearLayoutCompat>(R.id.linearLayoutDataLoading)!!
    private val linearLayoutDataLoaded: LinearLayoutCompat get() = findViewById<LinearLayoutCompat>(R.id.linearLayoutDataLoaded)!!
    private val linearLayoutDataNotFound: LinearLayoutCompat get() = findViewById<LinearLayoutCompat>(R.id.linearLayoutDataNotFound)!!
    private val root: CoordinatorLayout get() = findViewById<CoordinatorLayout>(R.id.root)!!


    /**
     * Hides the list panel and shows the empty-message panel, used for an empty first page, a
     * failed first page or a list emptied by deletion.
     */
    fun showEmptyState() {
        linearLayoutDataLoaded.visibility = View.GONE
        linearLayoutDataNotFound.visibility = View.VISIBLE
    }

    companion object{
        const val INITIAL_OFFSET = 0

    }
    override fun setupViews() {

        autoDisposable.bindLifecycle(lifecycle)
        val paddingSmall = resources.getDimensionPixelOffset(R.dimen._8sdp)

        imageViewGoBack.setImageDrawable(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.ic_go_back))
        imageViewGoBack.setPadding(paddingSmall, paddingSmall, paddingSmall, paddingSmall)

        textViewPageTitle.text = Controller.getInstance().context.resources.getString(R.string.lbl_wishlist)

        imageViewGoBack.setOnClickListener(WishlistClickHandler(this, 0))
        textViewNoResultMsg.text = Controller.getInstance().context.resources.getString(R.string.no_wishlist_msg)

        // The adapter is given the same wishlistProducts list, so every change to that list in
        // this class is followed by a notify call.
        adapter = WishlistChatAdapter(this@MyWishlistProductsActivity, wishlistProducts, 2,1)

        recyclerViewList.setHasFixedSize(false)
        recyclerViewList.setItemViewCacheSize(20)
        layoutManager = LinearLayoutManager(this)
        recyclerViewList.layoutManager = layoutManager

        recyclerViewList.adapter = adapter
        // Seeds the adapter with the stored balance; onWishlist sets it again for each first page.
        val loginData = this.loginData

        if(loginData!=null) {
            adapter.userPoints = loginData.currentBalance
        }
        // Configures swipe rows: rowFG is the foreground and rowBG the background view, and
        // delete_task is the only view id listed as selectable.
        touchListener = SelectionTracker(this@MyWishlistProductsActivity,recyclerViewList)
        val touchListener1 = MyWishlistProductsActivityListener()

        touchListener.isSelectionEnabled = true
        touchListener.selectionListener = touchListener1
        touchListener.selectableIds = ArrayList(Arrays.asList(R.id.delete_task))
        touchListener.bindRowViews(R.id.rowFG, R.id.rowBG, RowActionListener(this, 18))
        /**
         * Add a touch listener to the RecyclerView to recognize when a user
         * touches the screen.
         */
        recyclerViewList.addOnItemTouchListener(touchListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        // Next-page loading: with totalCount 25 and 10 items loaded, a scroll callback clears
        // canLoadMore, bumps currentPage to 2 and loads; with all 25 loaded, canLoadMore stays
        // false and no request is made.
        recyclerViewList.addInfiniteScrollListener(layoutManager, object: ActionCallback{
            override fun onAction() {
                if (canLoadMore) {
                    canLoadMore = false
                    if (wishlistProducts.size < totalCount) {
                        currentPage++
                        loadWishlist()
                    }
                }
            }
        })

        // Opening the redeem popup records the product name and builds a fresh transparent dialog
        // each time, so redeemDialog always refers to the latest popup.
        adapter.listener = object : WishlistClickListener {
            override fun onItemClick(products: WishlistProducts, position: Int) {
                if (!isRedeeming) {
                    isRedeeming = true
                    selectedProductName = products.productName ?: ""
                    redeemDialog = Dialog(this@MyWishlistProductsActivity, R.style.TransparentDialog)
                    RedeemPopup(products, this@MyWishlistProductsActivity, redeemDialog, ClickDispatcher(this@MyWishlistProductsActivity, products, 4), WishlistClickHandler(this@MyWishlistProductsActivity, 1), ClickListener(this@MyWishlistProductsActivity, 8)).show()
                }
            }
        }
    }

    /**
     * Backing list shared with the adapter; pages are appended in order and it is cleared before
     * every reload from page 1.
     */
    val wishlistProducts = ArrayList<WishlistProducts>()

    /**
     * Every resume rebuilds the list from page 1, so returning from another screen shows fresh
     * data.
     */
    override fun onResume() {
        super.onResume()

        wishlistProducts.clear()
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
        currentPage = 1
        loadWishlist()
    }

    /**
     * The loading shimmer appears only for the first page; later pages load without a visible
     * indicator.
     */
    override fun showProgress() {
        if (requestType == "wishListProducts") {
            if (currentPage == 1) {
                linearLayoutDataLoading.visibility = View.VISIBLE
                linearLayoutDataLoaded.visibility = View.GONE
                linearLayoutDataNotFound.visibility = View.GONE
                setShimmerRunning(true, linearLayoutDataLoading)
            }
        } else {
            if (requestType == "redeemProduct") {
                textViewButtonTitle.visibility = View.GONE
                buttonComponent.alpha = 0.7f
                progressView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * When offline, nothing is requested and the current list stays as it is.
     */
    fun loadWishlist() {

        if (app.ui2.ConnectivityReceiver.isConnected(this)) {
            requestType = "wishListProducts"

            presenter.getWishlistProducts(autoDisposable, currentPage.toString())
        }
    }

    /**
     * A successful page resets canLoadMore and appends the items; a failed page only changes the
     * UI when it was the first page.
     */
    override fun onWishlist(response: WishlistResponseBean) {
        if (response.status == "success") {
            totalCount = response.meta.total
            canLoadMore = true
            // Checked before addAll, so it describes only this page, not the whole list.
            val emptyData = response.data.isNullOrEmpty()
            val startPosition = wishlistProducts.size
            wishlistProducts.addAll(response.data)
            // The first page redraws everything; later pages report only the new range, e.g. 10
            // existing rows plus 10 new gives notifyItemRangeInserted(10, 10).
            if (currentPage == 1) {

                val loginData = this.loginData

                // Without braces this if guards only the userPoints line; notifyDataSetChanged
                // runs either way.
                if(loginData!=null)
                adapter.userPoints = loginData.currentBalance
                adapter.notifyDataSetChanged()

                if (emptyData) {
                    showEmptyState()
                } else {
                    linearLayoutDataLoaded.visibility = View.VISIBLE
                    linearLayoutDataNotFound.visibility = View.GONE
                }

            } else {
                adapter.notifyItemRangeInserted(startPosition, wishlistProducts.size - startPosition)
            }

            // Paging ends once the list has at least as many items as the server total.
            if (wishlistProducts.size >= response.meta.total) canLoadMore = false

        } else {
            if (currentPage == 1) {
                showEmptyState()
            }
        }
    }

    /**
     * For the first wishlist page this stops the shimmer and hides the loading, loaded and
     * not-found panels; for a redeem it restores the button and closes the popup.
     */
    override fun hideProgress() {
        if (requestType == "wishListProducts") {
            if (currentPage == 1) {
                linearLayoutDataLoaded.visibility = View.GONE
                linearLayoutDataNotFound.visibility = View.GONE
                setShimmerRunning(false, linearLayoutDataLoading)
                linearLayoutDataLoading.visibility = View.GONE
            }
        } else {
            if (requestType == "redeemProduct") {

                textViewButtonTitle.visibility = View.VISIBLE

                buttonComponent.alpha =1f
                progressView.visibility = View.GONE
                // The isInitialized check avoids a lateinit exception when no popup has been
                // created yet.
                if (::redeemDialog.isInitialized && redeemDialog.isShowing) {
                    redeemDialog.cancel()
                    redeemDialog.dismiss()
                }
            }
        }
    }

    /**
     * The status comparison ignores case; on success the row at selectedPosition is dropped and
     * the whole list redrawn, and on failure the server message is shown in a failure popup.
     */
    override fun onGeneralResponse(response: GeneralResponseBean) {
        if (response.status.lowercase() == "success") {
            wishlistProducts.removeAt(selectedPosition)
            adapter.notifyDataSetChanged()
            if (wishlistProducts.isEmpty()) {
                showEmptyState()
            }
        } else {
            DialogHelper.instance.showSingleButtonPopup(this, 2, Controller.getInstance().context.resources.getString(R.string.header_failure), response.message, Controller.getInstance().context.resources.getString(R.string.btn_continue), ArenaRuleType.noOpNineteen, NavigationClickListener.NoOpWishlistSecond)
        }
    }

    override fun onProductRedeemed(response: ProductRedeemResponse) {
        // Title and message are stored before the status check so showResultDialog can show them
        // for both outcomes.
        responseTitle = response.title
        responseMessage = response.message
        if (response.status == "success") {

            val loginData = this.loginData

            if (loginData != null) {
                // The balance is changed only when the response carries a non-empty value; the
                // login data is then written to default shared preferences with a synchronous
                // commit and saved through Controller.
                if (!UiHelper.isEmptyValue(response.userBalance)) {
                    loginData.currentBalance = response.userBalance.toInt()
                }
                val userDetails = UiHelper.toJson3(loginData)
                PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putString("userDetails", userDetails).commit()

                Controller.getInstance().saveLoginData(loginData)


                // After a redeem the list is reloaded from page 1.
                currentPage = 1

                wishlistProducts.clear()

                adapter.notifyDataSetChanged()
                loadWishlist()
                // With no saved address the user must fill in an address form before any result
                // popup; otherwise the success popup is shown at once.
                if (UiHelper.isEmptyValue(loginData.address)) {
                    addressDialog = Dialog(this@MyWishlistProductsActivity, R.style.TransparentDialog)
                    addressDialog.setContentView(R.layout.include_address_popup)
                    val editTextUnitNo = addressDialog.findViewById<View>(R.id.editTextUnitNo) as TextInputEditText
                    val editTextStreet = addressDialog.findViewById<View>(R.id.editTextStreet) as TextInputEditText
                    val editTextPostCode = addressDialog.findViewById<View>(R.id.editTextPostCode) as TextInputEditText
                    val editTextCity = addressDialog.findViewById<View>(R.id.editTextCity) as TextInputEditText
                    val buttonComponent = addressDialog.findViewById<View>(R.id.buttonComponent) as ButtonShadow
                    val textViewButtonTitle = addressDialog.findViewById<View>(R.id.textViewButtonTitle) as AppCompatTextView
                    val progressView = addressDialog.findViewById<View>(R.id.progressView) as ContentLoadingProgressBar

                    buttonComponent.setSize(UiHelper.getResources().getDimensionPixelSize(R.dimen._55sdp), UiHelper.getResources().getDimensionPixelSize(R.dimen._150sdp))
                    UiHelper.animateButton(buttonComponent)
                    textViewButtonTitle.text = UiHelper.getString(R.string.tv_submit)
                    // The submit click goes to AddAddressClickListener, which receives the four
                    // input fields and the button parts it needs.
                    buttonComponent.setOnClickListener(AddAddressClickListener(editTextUnitNo, this, editTextStreet, editTextPostCode, editTextCity, buttonComponent, progressView, textViewButtonTitle))

                    // Wraps the dialog to its content on a transparent background and centers it
                    // vertically.
                    if (addressDialog.window != null) {
                        addressDialog.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

                        addressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                        addressDialog.window?.attributes?.gravity = Gravity.CENTER_VERTICAL
                    }
                    // Not cancelable, so the popup cannot be dismissed with back or an outside
                    // tap.
                    addressDialog.setCancelable(false)
                    addressDialog.show()
                } else {
                    showResultDialog(true)
                }
            }
        } else {
            showResultDialog(false)
        }
    }

    /**
     * Completes the address step: on success the address is copied into the login data and
     * persisted only when requestType is "Address", then the address popup closes and the success
     * result is shown.
     */
    override fun onAddToWishlist(response: GeneralResponseBean) {
        if (response.status.lowercase() == "success") {

            val loginData = this.loginData

            if (loginData != null && requestType == "Address") {
                loginData.address = address
                val userDetails = UiHelper.toJson(loginData)
                PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putString("userDetails", userDetails).commit()

                Controller.getInstance().saveLoginData(loginData)
            }
            // addressDialog is lateinit and is read here without an isInitialized check, so it
            // must have been created before this callback runs.
            addressDialog.cancel()
            addressDialog.dismiss()
            showResultDialog(true)
        } else {
            DialogHelper.instance.showSingleButtonPopup(this, 2, Controller.getInstance().context.resources.getString(R.string.header_failure), response.message, Controller.getInstance().context.resources.getString(R.string.btn_continue), NavigationClickListener.NoOpWishlistFirst ,ArenaRuleType.noOpSeventeen )
        }
    }


    /**
     * Success uses popup type 1 with the share label; failure uses type 2 with the continue label,
     * both with the stored title and message.
     */
    fun showResultDialog(isSuccess: Boolean) {
        DialogHelper.instance.showSingleButtonPopup(this, if (isSuccess) 1 else 2, responseTitle, responseMessage, Controller.getInstance().context.resources.getString(if (isSuccess) R.string.nav_share else R.string.btn_continue), ShareClickListener(isSuccess, this, 0),ArenaRuleType.noOpEighteen )
    }

    fun onBackNavigation() {
        finish()
    }

    /**
     * A retry signs the user out through the base activity.
     */
    fun onRetry() {
        logout()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_wishlist_list
    }

    /**
     * Returns the root coordinator layout as this screen's error view.
     */
    override fun createErrorView(): View {
        return root
    }

    /**
     * Both error callbacks turn a null message into an empty string before showing the snackbar.
     */
    override fun onError(message: String?) {
        showErrorSnackbar(message ?: "", true)
    }

    override fun onFailure(failure: String?) {
        showErrorSnackbar(failure ?: "", true)
    }
}
