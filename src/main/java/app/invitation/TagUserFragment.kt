/*
 * Shows the current user's tagged list and lets them tag, untag or resend tags, plus a bottom
 * sheet for searching people to tag; which role is shown follows the "child" user type check.
 * initRootView builds both lists and the sheet, and bindViews then attaches handlers and may start
 * the first load. Requests go out through presenter, and results come back through the
 * InviteSearchView callbacks overridden below. Those callbacks fill taggedParents or
 * availableParents, or show popups. Shared state between sending and answering is requestInFlight,
 * pendingRequestType and selectedPosition.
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
import app.dispatch.ResponseRouter
import app.ui.adapters.MatchListAdapter
import app.ui.adapters.MultiTypeAdapter
import app.ui.adapters.SearchEditorActionListener
import app.ui2.SelectionTracker
import app.ui2.UiHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import searchview.InviteSearchView
import dumo.com.digitalbank.R
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.dashboard.MainActivity
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.DialogHelper
import dumo.com.digitalbank.network.AutoDisposable
import dumo.com.digitalbank.taguser.models.ParentListResponse
import app.user.UserTypeChecker
import swipe.SwipeActionListener
import ui.base.BaseFragment

class TagUserFragment : BaseFragment(), InviteSearchView {

    /**
     * Bound to this fragment's lifecycle in initRootView and passed into every presenter call made
     * here.
     */
    @JvmField var autoDisposable = AutoDisposable()
    private lateinit var rootLayout: CoordinatorLayout
    lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var parentBottomSheet: LinearLayoutCompat
    lateinit var searchEditText: AppCompatEditText
    private lateinit var parentListRecycler: RecyclerView
    lateinit var inviteParentAdapter: MultiTypeAdapter
    private lateinit var dataLoadedLayout: LinearLayoutCompat
    private lateinit var taggedListRecycler: RecyclerView
    /**
     * Built with this fragment as its view, so its answers arrive through the overridden callbacks
     * of this class.
     */
    @JvmField var presenter = ResponseRouter(this)
    private lateinit var dataNotFoundLayout: LinearLayoutCompat
    private lateinit var noResultMessageView: AppCompatTextView
    lateinit var buttonComponent: ButtonShadow
    private lateinit var invitationLinkView: AppCompatTextView
    /**
     * Set true only by the three row actions in bindViews and cleared by every result and error
     * callback; while true, a further row action only resets that row's flag and redraws it.
     */
    private var requestInFlight = false
    private lateinit var swipeTouchListener: SelectionTracker
    lateinit var adapter: MatchListAdapter
    /**
     * Empty until the first request; set to "requestPoint", "unTagParent", "resendTagParent" or
     * "getParentList" when a request is sent, and read by onParentAction and onRequestFailed.
     */
    @JvmField var pendingRequestType = ""
    /**
     * Stays -1 until a row action stores the tapped position; it is used as an index into
     * taggedParents.
     */
    @JvmField var selectedPosition = -1
    /**
     * The same list object is handed to adapter, so after any clear or addAll here the adapter
     * must be notified before the RecyclerView lays out again.
     */
    @JvmField var taggedParents: ArrayList<ParentListResponse.Data> = arrayListOf()
    /**
     * Backs inviteParentAdapter; the code here only appends to it and never clears it.
     */
    @JvmField var availableParents: ArrayList<ParentListResponse.Data> = arrayListOf()
    /**
     * Null until setOnButtonSelectedListener is called; its presence decides whether bindViews
     * starts the first load.
     */
    private var buttonSelectedListener: RequestStateCallback? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tag_user
    }

    /** [onButtonSelected] gets each start (true) and end (false) of the list's loading. */
    fun setOnButtonSelectedListener(onButtonSelected: RequestStateCallback) {
        buttonSelectedListener = onButtonSelected
    }

    // Fragment's onStart and InviteSearchView's (a request started: this screen shows nothing for it) meet here
    override fun onStart() {
        // Both supertypes declare onStart, so Kotlin forces this override; super<BaseFragment>
        // runs only the fragment's version.
        super<BaseFragment>.onStart()
    }

    /**
     * Assigns the lateinit views and adapters that bindViews reads (adapter, searchEditText,
     * buttonComponent, invitationLinkView), so it has to have run first or those reads throw
     * UninitializedPropertyAccessException.
     */
    override fun initRootView(rootView: View) {
        autoDisposable.bindLifecycle(lifecycle)

        rootLayout = rootView.findViewById(R.id.root)

        dataLoadedLayout = rootView.findViewById(R.id.linearLayoutDataLoaded)
        taggedListRecycler = rootView.findViewById(R.id.recyclerViewTaggedList)

        val inviteParentLayout = rootView.findViewById<LinearLayoutCompat>(R.id.layoutInvite)
        dataNotFoundLayout = rootView.findViewById(R.id.linearLayoutDataNotFound)
        val imageNoResult = rootView.findViewById<AppCompatImageView>(R.id.imageViewNoResult)
        noResultMessageView = rootView.findViewById(R.id.textViewNoResultMsg)

        buttonComponent = rootView.findViewById(R.id.buttonComponent)
        val buttonTitle = rootView.findViewById<AppCompatTextView>(R.id.textViewButtonTitle)
        invitationLinkView = rootView.findViewById(R.id.textViewInvitationLink)
        val progressBar = rootView.findViewById<ContentLoadingProgressBar>(R.id.progressDataLoad)

        noResultMessageView.text = UiHelper.getString(R.string.no_user_msg)

        // A "child" user gets the link text formatted with "parent"; any other user type gets it
        // formatted with "child".
        invitationLinkView.text =
            if (UserTypeChecker.isUserType("child"))
                UiHelper.getResources2().getString(
                    R.string.send_download_link_to_parent,
                    "parent"
                )
            else
                UiHelper.getResources2().getString(
                    R.string.send_download_link_to_parent,
                    "child"
                )

        UiHelper.animateButton(buttonComponent)

        // The cast passes taggedParents itself, not a copy, so the adapter always renders this
        // fragment's list.
        adapter = MatchListAdapter(taggedParents as ArrayList<Any>, MainActivity.getInstance().userType)

        // The tagged list's size changes as rows load, so fixed size is turned off.
        taggedListRecycler.setHasFixedSize(false)
        taggedListRecycler.setItemViewCacheSize(20)

        hostActivity.also {
            taggedListRecycler.layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
        }

        taggedListRecycler.adapter = adapter

        hostActivity.also {
            swipeTouchListener = SelectionTracker(it, taggedListRecycler)
        }

        // The tracker gets its callback, the ids it must not start a swipe on, and the foreground
        // and background row ids before it is registered.
        val touchListener = TagUserCallback()
        swipeTouchListener.let {
            it.enabled = true
            it.listener = touchListener
            it.ignoredSwipeIds = ArrayList(listOf(R.id.delete_task))
            it.setRows(R.id.rowFG, R.id.rowBG, SwipeActionListener(this, 21))

            // As an item touch listener it sees row touches before the row's child views do.
            taggedListRecycler.addOnItemTouchListener(it)
        }

        // rootLayout only supplies layout params; attachToRoot is false because the view belongs
        // to the dialog, not this screen.
        val canvasView = layoutInflater.inflate(R.layout.include_bottom_sheet_select_parent, rootLayout, false)

        hostActivity.also {
            // A theme id of 0 lets the dialog resolve its theme from the host activity's
            // attributes.
            bottomSheetDialog = BottomSheetDialog(it, 0)
        }
        bottomSheetDialog.setContentView(canvasView)

        parentBottomSheet = canvasView.findViewById(R.id.parentBottomSheet)
        searchEditText = canvasView.findViewById(R.id.searchEditText)
        parentListRecycler = canvasView.findViewById(R.id.recyclerViewParentList)

        val closeFilter = canvasView.findViewById<AppCompatImageView>(R.id.closeFilter)
        val textViewHeaderTitle = canvasView.findViewById<AppCompatTextView>(R.id.textViewHeaderTitle)

        textViewHeaderTitle.text = if (UserTypeChecker.isUserType("child")) {
            Controller.getInstance().context.resources.getString(R.string.tag_parent)
        } else {
            Controller.getInstance().context.resources.getString(R.string.tag_child)
        }

        // the parent search sheet opens fully expanded
        parentBottomSheet.post {
            // BottomSheetBehavior.from throws IllegalArgumentException unless the given view
            // carries a BottomSheetBehavior in its layout params; posting defers the lookup until
            // the queued message runs, after setContentView has placed the sheet.
            BottomSheetBehavior.from(parentBottomSheet.parent as View).state = BottomSheetBehavior.STATE_EXPANDED
        }

        inviteParentAdapter = MultiTypeAdapter(availableParents, 2)

        parentListRecycler.setItemViewCacheSize(20)

        hostActivity.also {
            parentListRecycler.layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
        }

        parentListRecycler.adapter = inviteParentAdapter

        // Row selections in the search sheet are handled by TagParentListener, not by this class
        // directly.
        inviteParentAdapter.selectListener = TagParentListener(this)

        closeFilter.setOnClickListener(
            ParentShareClickListener(
                this,
                8
            )
        )
    }

    /**
     * Wires row actions, search and buttons; initRootView must already have built the adapters and
     * views used here.
     */
    override fun bindViews(rootView: View) {
        // The first load starts here only if a listener was set beforehand; it is told loading has
        // begun with (true, 1), and showTaggedList or onRequestFailed later send (false, 1).
        if (buttonSelectedListener != null) {
            buttonSelectedListener?.onRequestStateChanged(true, 1)

            refreshParentList()
        }

        // The adapter's rows call these three actions, each with the row's id and position; the
        // three follow one pattern.
        adapter.holderTag = object : TagParentInterface {
            override fun tagParent(parentId: String, position: Int) {
                // The position is stored before the gate so both the request branch and the
                // refused branch index the same row.
                selectedPosition = position

                // Refused when a request is already running or the app is offline; e.g. a second
                // tap while the first is pending clears this row's flag and redraws only this row.
                if (!requestInFlight && MainActivity.getInstance().isConnected) {
                    requestInFlight = true
                    pendingRequestType = "requestPoint"
                    // The flag is set without notifying the adapter; it is cleared and redrawn
                    // only in the refused branch.
                    taggedParents[selectedPosition].isRequesting = true
                    presenter.callPointRequest(parentId, autoDisposable)
                } else {
                    taggedParents[selectedPosition].isRequesting = false
                    adapter.notifyItemChanged(selectedPosition)
                }
            }

            override fun untagParent(parentId: String, position: Int) {
                selectedPosition = position

                if (!requestInFlight && MainActivity.getInstance().isConnected) {
                    requestInFlight = true
                    pendingRequestType = "unTagParent"
                    taggedParents[selectedPosition].isUnTagging = true
                    // Untagging sends the id in a map under "user_id", unlike the other two
                    // actions, which pass the id directly.
                    val params = hashMapOf<String, String>()
                    params["user_id"] = parentId
                    presenter.callUnTagParent(params, autoDisposable)
                } else {
                    taggedParents[selectedPosition].isUnTagging = false
                    adapter.notifyItemChanged(selectedPosition)
                }
            }

            override fun resendTagParent(parentId: String, position: Int) {
                selectedPosition = position

                if (!requestInFlight && MainActivity.getInstance().isConnected) {
                    requestInFlight = true
                    pendingRequestType = "resendTagParent"
                    taggedParents[selectedPosition].isReSending = true
                    presenter.callResendTagParent(parentId, "1", autoDisposable)
                } else {
                    taggedParents[selectedPosition].isReSending = false
                    adapter.notifyItemChanged(selectedPosition)
                }
            }
        }

        // For search of user
        searchEditText.setOnEditorActionListener(
            SearchEditorActionListener(
                this,
                3
            )
        )

        buttonComponent.setOnClickListener(ParentTagClickListener(this, 7))

        invitationLinkView.setOnClickListener(ParentShareClickListener(this, 7))
    }

    /**
     * Offline, it does nothing: the current list stays and no request or callback follows.
     */
    fun refreshParentList() {
        if (MainActivity.getInstance().isConnected) {
            // Cleared and notified at once because the adapter shares this list; showTaggedList
            // then appends the fresh rows to the empty list.
            taggedParents.clear()
            adapter.notifyDataSetChanged()

            pendingRequestType = "getParentList"
            presenter.getUnTaggedParentsList(autoDisposable)
        }
    }

    /**
     * Clears the in-flight guard so row actions work again, then shows the message as a snackbar.
     */
    override fun onFailureMessage(message: String) {
        requestInFlight = false
        showSnackbar(message, true)
    }

    // a tag request sent from the search sheet is answered as its resend is, with the invitation popup
    override fun onParentAction(response: GeneralResponseBean) =
        if (pendingRequestType == "tagParent") showInviteResult(response) else onTagResult(response)

    /**
     * Success shows popup type 1 with invite header and message chosen by user type; failure shows
     * popup type 2 with the server's message. Here the share listener is passed before the tag
     * listener.
     */
    override fun showInviteResult(generalResponse: GeneralResponseBean) {
        requestInFlight = false
        if (generalResponse.status == "success") {
            val header = if (UserTypeChecker.isUserType("child")) {
                Controller.getInstance().context.resources.getString(R.string.child_invite_parent_header)
            } else {
                Controller.getInstance().context.resources.getString(R.string.parent_invite_child_header)
            }

            val message = if (UserTypeChecker.isUserType("child")) {
                Controller.getInstance().context.resources.getString(R.string.child_invite_parent_msg)
            } else {
                Controller.getInstance().context.resources.getString(R.string.parent_invite_child_msg)
            }

            DialogHelper.instance.showSingleButtonPopup(hostActivity, 1, header, message,
                Controller.getInstance().context.resources.getString(R.string.btn_continue),
                ParentShareClickListener(this, 3),
                ParentTagClickListener(this, 3))

        } else {
            DialogHelper.instance.showSingleButtonPopup(
                hostActivity, 2,
                Controller.getInstance().context.resources.getString(R.string.header_failure),
                generalResponse.message,
                Controller.getInstance().context.resources.getString(R.string.btn_continue),
                ParentShareClickListener(this, 4),
                ParentTagClickListener(this, 4)
            )
        }
    }

    /**
     * Success with non-empty data appends to the search list; null or empty data and non-success
     * status leave it unchanged. Repeated answers accumulate, since nothing here clears the list.
     */
    override fun appendParents(bean: ParentListResponse) {
        requestInFlight = false
        if (bean.status == "success") {
            if (bean.data != null && bean.data.isNotEmpty()) {
                availableParents.addAll(bean.data)
                inviteParentAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun showProgress() {}

    /**
     * Besides clearing the guard, only a failed list load tells the listener that loading ended;
     * failed row actions report nothing here.
     */
    override fun onRequestFailed() {
        requestInFlight = false
        if (pendingRequestType == "getParentList") {
            if (buttonSelectedListener != null) {
                buttonSelectedListener?.onRequestStateChanged(false, 1)
            }
        }
    }

    /**
     * Success and failure differ in popup type, header and listener codes (0 or 1); here the tag
     * listener comes before the share listener.
     */
    override fun onTagResult(resultBean: GeneralResponseBean) {
        requestInFlight = false
        if (resultBean.status == "success") {
            DialogHelper.instance.showSingleButtonPopup(
                hostActivity, 1,
                Controller.getInstance().context.resources.getString(R.string.header_success),
                resultBean.message,
                Controller.getInstance().context.resources.getString(R.string.btn_continue),
                ParentTagClickListener(this, 0),
                ParentShareClickListener(this, 0)
            )
        } else {
            DialogHelper.instance.showSingleButtonPopup(
                hostActivity, 2,
                Controller.getInstance().context.resources.getString(R.string.header_failure),
                resultBean.message,
                Controller.getInstance().context.resources.getString(R.string.btn_continue),
                ParentTagClickListener(this, 1),
                ParentShareClickListener(this, 1)
            )
        }
    }

    /**
     * Same shape as onTagResult but with codes 5 and 6 and the share listener first.
     */
    override fun onUntagResult(resultBean: GeneralResponseBean) {
        requestInFlight = false
        if (resultBean.status == "success") {
            DialogHelper.instance.showSingleButtonPopup(
                hostActivity, 1,
                Controller.getInstance().context.resources.getString(R.string.header_success),
                resultBean.message,
                Controller.getInstance().context.resources.getString(R.string.btn_continue),
                ParentShareClickListener(this, 5),
                ParentTagClickListener(this, 5)
            )
        } else {
            DialogHelper.instance.showSingleButtonPopup(
                hostActivity, 2,
                Controller.getInstance().context.resources.getString(R.string.header_failure),
                resultBean.message,
                Controller.getInstance().context.resources.getString(R.string.btn_continue),
                ParentShareClickListener(this, 6),
                ParentTagClickListener(this, 6)
            )
        }
    }

    /**
     * Loading end is reported before the status check, so the listener hears it even for a
     * non-success answer, which otherwise changes nothing on screen.
     */
    override fun showTaggedList(parentListBean: ParentListResponse) {
        requestInFlight = false
        buttonSelectedListener?.onRequestStateChanged(false, 1)
        if (parentListBean.status == "success") {
            if (parentListBean.data != null && parentListBean.data.isNotEmpty()) {
                // Parents is available
                dataNotFoundLayout.visibility = LinearLayoutCompat.GONE
                dataLoadedLayout.visibility = LinearLayoutCompat.VISIBLE

                taggedParents.addAll(parentListBean.data)

                // The adapter's currentUserId comes from the response's sample_kid field.
                adapter.currentUserId = parentListBean.sample_kid

                // Example: request statuses [3, 1, 3, 0] give actionableIds [1, 3]. These are
                // positions in the response, which equal taggedParents positions when the list was
                // empty before addAll, as refreshParentList leaves it.
                var index = 0

                // Positions of rows whose request status is not 3
                val actionableIds = ArrayList<Int>()
                for (data in parentListBean.data) {
                    if (data.requestStatus != 3) {
                        actionableIds.add(index)
                    }
                    index++
                }

                // If every row has status 3, the tracker keeps the ids it had before.
                if (actionableIds.isNotEmpty()) {
                    // One list object is assigned to both properties, so a change through either
                    // is seen by both.
                    swipeTouchListener.selectableIds = actionableIds
                    swipeTouchListener.actionableIds = actionableIds
                }

                adapter.notifyDataSetChanged()
            } else {
                // List is empty
                dataNotFoundLayout.visibility = LinearLayoutCompat.VISIBLE
                dataLoadedLayout.visibility = LinearLayoutCompat.GONE
            }
        }
    }

    /**
     * Success reloads the whole tagged list, which happens only when online; failure shows popup
     * type 2 with the server message.
     */
    override fun onDeleteResult(resultBean: GeneralResponseBean) {
        requestInFlight = false
        if (resultBean.status == "success") {
            refreshParentList()
        } else {
            DialogHelper.instance.showSingleButtonPopup(
                hostActivity, 2,
                Controller.getInstance().context.resources.getString(R.string.header_failure),
                resultBean.message,
                Controller.getInstance().context.resources.getString(R.string.btn_continue),
                ParentTagClickListener(this, 2),
                ParentShareClickListener(this, 2)
            )
        }
    }

    /**
     * Same handling as onFailureMessage: clears the guard and shows a snackbar.
     */
    override fun onErrorMessage(errorText: String) {
        requestInFlight = false
        showSnackbar(errorText, true)
    }

    override fun onDestroyView() {
        // The sheet is closed before the view goes away, so the dialog's window does not outlive
        // the fragment's views.
        dismissBottomSheet()
        super.onDestroyView()
    }

    override fun createErrorView(): View {
        return rootLayout
    }

    fun dismissBottomSheet() {
        // The check covers a view destroyed before initRootView created the dialog.
        if (::bottomSheetDialog.isInitialized) {
            bottomSheetDialog.let {
                // cancel also fires any cancel listener and dismisses; the following dismiss
                // changes nothing when the dialog is already closed.
                it.cancel()
                it.dismiss()
            }
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
