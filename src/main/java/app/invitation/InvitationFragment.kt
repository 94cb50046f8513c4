/*
 * Shows a list of invitations, each row offering accept and reject, and builds a bottom sheet with
 * a search field and a list of parents. Loading goes through loadInvitations: it clears the list,
 * sets pendingAction to "getParentList" and subscribes an observer to the invitations request, and
 * the presenter then calls back into the ChildSearchView methods here. Accept and reject go
 * through presenter.updateInvitation and change pendingAction, so showLoading and showContent
 * ignore those requests. Every request is tied to autoDisposable, which is bound to the lifecycle
 * at the start of initRootView, and the sheet is closed in onDestroyView.
 */
package app.invitation

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dumo.com.digitalbank.R
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.DialogHelper
import dumo.com.digitalbank.network.AutoDisposable
import dumo.com.digitalbank.taguser.models.ChildInvitationResponse
import dumo.com.digitalbank.taguser.models.ParentListResponse
import app.api.ChildInvitationObserver
import api.ApiProvider
import app.categories.CategoryAdapter
import app.clicks.ResourceHelper
import app.dispatch.ArenaPresenter2
import app.referral.ui.BackClickListeners
import app.ui.adapters.MultiTypeAdapter
import app.ui.adapters.SearchEditorActionListener
import app.ui.adapters.ShadowSizeHelper
import app.ui2.UiHelper
import app.rx.DisposableHelper
import app.user.UserTypeChecker
import app.taguser.ChildSearchView
import app.listeners.AlertCloseListener
import ui.base.BaseFragment
import java.util.ArrayList

class InvitationFragment : BaseFragment(), ChildSearchView {
    @JvmField var presenter = ArenaPresenter2(this)
    @JvmField var autoDisposable = AutoDisposable()
    private lateinit var linearLayoutDataLoaded: LinearLayoutCompat
    private lateinit var recyclerViewTaggedList: RecyclerView
    private lateinit var linearLayoutDataNotFound: LinearLayoutCompat
    private lateinit var textViewNoResultMsg: AppCompatTextView
    private lateinit var layoutInvite: LinearLayoutCompat
    private lateinit var buttonComponent: ButtonShadow
    private lateinit var textViewButtonTitle: AppCompatTextView
    lateinit var onButtonSelected: RequestStateCallback
    private lateinit var root: CoordinatorLayout
    lateinit var adapter: CategoryAdapter
    /**
     * Names the request in flight. showLoading and showContent only act while it is
     * "getParentList", which loadInvitations sets; accept and reject overwrite it.
     */
    @JvmField var pendingAction = ""
    private lateinit var parentBottomSheet: LinearLayoutCompat
    lateinit var searchEditText: AppCompatEditText
    /**
     * Row of the invitation last tapped for accept or reject; -1 until the first tap.
     */
    @JvmField var selectedPosition = -1
    /**
     * The same list is handed to CategoryAdapter and is changed in place: loadInvitations empties
     * it and onChildInvitationLoaded appends to it, each followed by notifyDataSetChanged so the
     * adapter sees the change.
     */
    @JvmField var invitations: ArrayList<ChildInvitationResponse.Data> = arrayListOf()
    lateinit var inviteParentAdapter: MultiTypeAdapter
    override fun getLayoutResId(): Int {
        return R.layout.fragment_invitation
    }

    /** [listener] gets each start (true) and end (false) of the invitation list's loading. */
    fun setOnButtonSelectedListener(listener: RequestStateCallback) {
        onButtonSelected = listener
    }

    /**
     * Backs inviteParentAdapter. onParentListLoaded only appends to it, and only refreshParentList
     * empties it.
     */
    @JvmField var parents: ArrayList<ParentListResponse.Data> = arrayListOf()
    @JvmField var parentSelectedPosition = -1
    private lateinit var recyclerViewParentList: RecyclerView
    lateinit var tagParentList: BottomSheetDialog
    /**
     * Uses root, so it must not be called before initRootView has assigned it.
     */
    override fun createErrorView(): View {
        return root
    }

    override fun initRootView(rootView: View) {
        // Bound first so the subscription that loadInvitations may start further down is already
        // tied to the lifecycle.
        autoDisposable.bindLifecycle(lifecycle)
        root = rootView.findViewById(R.id.root)
        linearLayoutDataLoaded = rootView.findViewById(R.id.linearLayoutDataLoaded)
        recyclerViewTaggedList = rootView.findViewById(R.id.recyclerViewTaggedList)
        layoutInvite = rootView.findViewById(R.id.layoutInvite)
        linearLayoutDataNotFound = rootView.findViewById(R.id.linearLayoutDataNotFound)
        val imageViewNoResult: AppCompatImageView = rootView.findViewById(R.id.imageViewNoResult)
        textViewNoResultMsg = rootView.findViewById(R.id.textViewNoResultMsg)
        buttonComponent = rootView.findViewById(R.id.buttonComponent)
        textViewButtonTitle = rootView.findViewById(R.id.textViewButtonTitle)
        val progressViewButton: ContentLoadingProgressBar = rootView.findViewById(R.id.progressView)
        textViewNoResultMsg?.text = UiHelper.getString(R.string.no_invitation_msg_child)
        UiHelper.styleButton(buttonComponent, textViewButtonTitle, UiHelper.getString(R.string.invite), true, UiHelper.getColor(R.color.placeHolderShadow))
        ShadowSizeHelper.setShadowDimension(UiHelper, R.dimen._100sdp, buttonComponent, UiHelper.getResources2().getDimensionPixelSize(R.dimen._45sdp))
        UiHelper.animateButton(buttonComponent)
        // The `!!` throws if MainActivity has no instance when the view is built.
        adapter = CategoryAdapter(invitations, MainActivity.getInstance()!!.getAuthToken())
        recyclerViewTaggedList.setHasFixedSize(false)
        recyclerViewTaggedList.setItemViewCacheSize(20)
        recyclerViewTaggedList.layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)
        recyclerViewTaggedList.adapter = adapter
        // The first load only happens when a listener was set through setOnButtonSelectedListener
        // before this point. The (true, 2) call marks the start, and showContent later sends
        // (false, 2). Without a listener, the list is loaded only by refreshParentList or after a
        // successful reject.
        if (::onButtonSelected.isInitialized) {
            onButtonSelected.onRequestStateChanged(true, 2)
            loadInvitations()
        }
        // Inflated against root only for layout params and not attached, because the view goes
        // into the dialog on the next lines.
        val bottomSheetRootLayout = layoutInflater.inflate(R.layout.include_bottom_sheet_select_parent, root, false)
        tagParentList = BottomSheetDialog(hostActivity!!, 0)
        tagParentList.setContentView(bottomSheetRootLayout)
        parentBottomSheet = bottomSheetRootLayout.findViewById(R.id.parentBottomSheet)
        searchEditText = bottomSheetRootLayout.findViewById(R.id.searchEditText)
        recyclerViewParentList = bottomSheetRootLayout.findViewById(R.id.recyclerViewParentList)
        // Fixes the sheet's content height to the _300sdp dimension whatever the list size.
        parentBottomSheet.getLayoutParams().height = Controller.getInstance()!!.getResources().getDimensionPixelSize(R.dimen._300sdp)
        inviteParentAdapter = MultiTypeAdapter(parents, 2)
        recyclerViewParentList.setItemViewCacheSize(20)
        recyclerViewParentList.layoutManager = LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false)
        recyclerViewParentList.adapter = inviteParentAdapter
        inviteParentAdapter.selectListener = InviteTagParentListener(this)
    }

    override fun bindViews(rootView: View) {
        // tagParent sends an update with status "3" and records "rejectInvitation". untagParent
        // sends "2" and records "acceptInvitation". Both first save the row in selectedPosition.
        adapter.setTagParentListener(object : ParentTagListener {
            override fun tagParent(userId: String, position: Int) {
                if (MainActivity.getInstance()!!.isConnected()) {
                    selectedPosition = position
                    pendingAction = "rejectInvitation"
                    // The reply goes to the presenter. Because pendingAction is no longer
                    // "getParentList", the loading and content views stay as they are during this
                    // request.
                    presenter.updateInvitation(autoDisposable, "3", "1", userId)
                } else {
                    // Offline: reset the tapped item's progress state
                    invitations[position].setRejecting(false)
                    adapter.notifyItemChanged(position)
                }
            }

            override fun untagParent(userId: String, position: Int) {
                if (MainActivity.getInstance()!!.isConnected()) {
                    selectedPosition = position
                    pendingAction = "acceptInvitation"
                    presenter.updateInvitation(autoDisposable, "2", "1", userId)
                } else {
                    // Same offline handling as the reject branch, for the accept spinner flag.
                    invitations[position].setAccepting(false)
                    adapter.notifyItemChanged(position)
                }
            }
        })
        searchEditText.setOnEditorActionListener(SearchEditorActionListener(this, 2))
        buttonComponent.setOnClickListener(AlertCloseListener(this, 3))
    }

    private fun loadInvitations() {
        // When MainActivity reports no connection, nothing is cleared or requested, and the
        // listener never gets its end (false) call.
        if (MainActivity.getInstance()!!.isConnected()) {
            // Emptied before the request so new results replace the old rows instead of being
            // appended to them. notifyDataSetChanged keeps the RecyclerView from holding positions
            // that no longer exist.
            invitations.clear()
            adapter.notifyDataSetChanged()
            // Must be set before showLoading on the next lines, or showLoading would leave the
            // sections as they are.
            pendingAction = "getParentList"
            if (Controller.getInstance()!!.isNetworkAvailable()) {
                (presenter.view as ChildSearchView?)!!.showLoading()
                val observer = ChildInvitationObserver(presenter)
                ApiProvider.restService.getChildInvitations()
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(observer)
                // Registered after subscribe so the lifecycle binding from initRootView disposes
                // it.
                DisposableHelper.addTo(observer, autoDisposable)
            } else {
                // Reached when MainActivity reports a connection but Controller finds no network.
                presenter.onNoConnection()
            }
        }
    }

    /** After a parent was invited: the search sheet starts empty and the invitation list is loaded again. */
    fun refreshParentList() {
        parents.clear()
        // The isInitialized checks let this run before initRootView has built the sheet; in that
        // case only the list reload happens.
        if (::inviteParentAdapter.isInitialized) inviteParentAdapter.notifyDataSetChanged()
        if (::searchEditText.isInitialized) searchEditText.setText("")
        loadInvitations()
    }

    fun dismissBottomSheet() {
        if (::tagParentList.isInitialized) {
            // cancel runs any cancel listener of the dialog before it is dismissed. The
            // isInitialized check covers a view torn down before initRootView finished.
            tagParentList.cancel()
            tagParentList.dismiss()
        }
    }

    override fun onDestroyView() {
        // Closes the sheet before the view goes, so the dialog is not left showing for a fragment
        // that no longer has views.
        dismissBottomSheet()
        super.onDestroyView()
    }

    override fun showContent() {
        if (pendingAction == "getParentList") {
            // Ends the loading signal started in initRootView and shows the list section. The
            // empty-state view is hidden here; onChildInvitationLoaded shows it again when the
            // data is empty.
            if (::onButtonSelected.isInitialized) onButtonSelected.onRequestStateChanged(false, 2)
            linearLayoutDataLoaded.visibility = View.VISIBLE
            linearLayoutDataNotFound.visibility = View.GONE
        }
    }

    override fun showLoading() {
        if (pendingAction == "getParentList") {
            linearLayoutDataLoaded!!.visibility = View.GONE
            layoutInvite!!.visibility = View.GONE
            linearLayoutDataNotFound!!.visibility = View.GONE
        }
    }

    override fun showInviteResult(responseBean: GeneralResponseBean) {
        // On success, the popup text depends on whether the user type is "child". The popup ids
        // differ: 1 on success, 2 on failure, each with its own InvitationActionClickListener code
        // and back-click constant.
        if (responseBean.status == "success") {
            val context = Controller.getInstance().getContext()
            var description: String
            var title: String
            if (UserTypeChecker.isUserType("child")) {
                description = ResourceHelper.getString(context, R.string.child_invite_parent_msg)
                title = ResourceHelper.getString(context, R.string.child_invite_parent_header)
            } else {
                description = ResourceHelper.getString(context, R.string.parent_invite_child_msg)
                title = ResourceHelper.getString(context, R.string.parent_invite_child_header)
            }
            DialogHelper.instance.showSingleButtonPopup(hostActivity, 1, title, description, ResourceHelper.getString(context, R.string.btn_continue), InvitationActionClickListener(this, 1), BackClickListeners.INVITE_SENT)
        } else {
            DialogHelper.instance.showSingleButtonPopup(hostActivity, 2, ResourceHelper.getString(Controller.getInstance().getContext(), R.string.header_failure), responseBean.message, ResourceHelper.getString(Controller.getInstance().getContext(), R.string.btn_continue), InvitationActionClickListener(this, 2), BackClickListeners.INVITE_FAILED)
        }
    }

    override fun showError(errorMessage: String) {
        showSnackbar(errorMessage, true)
    }

    override fun showMessage(message: String) {
        showSnackbar(message, true)
    }

    override fun onRejectResult(responseBean: GeneralResponseBean) {
        // A successful reject reloads the whole list instead of removing the single row.
        if (responseBean.status == "success") {
            loadInvitations()
        } else {
            val context = Controller.getInstance().getContext()
            DialogHelper.instance.showSingleButtonPopup(hostActivity, 2, ResourceHelper.getString(context, R.string.header_failure), responseBean.message, ResourceHelper.getString(context, R.string.btn_continue), InvitationActionClickListener(this, 0), BackClickListeners.REJECT_FAILED)
        }
    }

    override fun onChildInvitationLoaded(responseBean: ChildInvitationResponse) {
        if (responseBean.status == "success") {
            // A null or empty data list switches to the empty-state view. The list stays empty,
            // because loadInvitations cleared it. A non-success status changes nothing, so the
            // cleared list remains on screen.
            if (responseBean.data == null || responseBean.data!!.isEmpty()) {
                linearLayoutDataLoaded.visibility = View.GONE
                linearLayoutDataNotFound.visibility = View.VISIBLE
            } else {
                invitations.addAll(responseBean.data!!)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onParentListLoaded(responseBean: ParentListResponse) {
        if (responseBean.status == "success") {
            // Appends without clearing. Two loads without refreshParentList in between would list
            // the same parents twice.
            if (responseBean.data != null && responseBean.data!!.isNotEmpty()) {
                parents.addAll(responseBean.data!!)
                inviteParentAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /** The tab [TagFragment] opens on (1: tag a parent, 2: invitations). */
        const val INITIAL_TAB = 1
    }
}
