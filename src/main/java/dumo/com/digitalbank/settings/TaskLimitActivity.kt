/*
 * Shows the child task limits in a list and offers the numbers 1 to 100 as options in a bottom
 * sheet. onResume empties the list and calls loadTaskLimits. When online, that method signals
 * loading and subscribes ChildTaskLimitCallback287 with the presenter; when offline, it asks the
 * presenter to load from cache. Results come back through the TaskLimitView overrides, which
 * refill childList, switch the loaded and not-found panels, or show a popup or snackbar. childList
 * is shared with the adapter, selectedPosition is set by the adapter's listener before the sheet
 * opens, and apiAction picks which loading indicator s2 and Z toggle.
 */
package dumo.com.digitalbank.settings

import androidx.core.content.ContextCompat
import extensions.addTo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.touchfeedback.PressScaler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dumo.com.digitalbank.R
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.DialogHelper
import dumo.com.digitalbank.network.AutoDisposable
import dumo.com.digitalbank.settings.models.ChildTaskLimit
import dumo.com.digitalbank.settings.models.TransactionPoints
import ui.base.BaseActivity
import io.reactivex.rxjava3.schedulers.Schedulers
import app.settings.SizeChangeListener
import app.settings.TaskLimitClickListener
import app.settings.TaskLimitSubmitListener
import kg.TaskLimitView
import app.touch.PressTouchBinder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import adapters.OptionClickListener
import app.api.ChildTaskLimitCallback287
import api.ApiProvider
import app.ui.adapters.OpponentAdapter as RowAdapter
import app.dispatch.ArenaPresenter2
import app.ui2.ShimmerViewsKt.setShimmerRunning

class TaskLimitActivity : BaseActivity(), TaskLimitView {
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Built in setupViews over the same childList instance, so edits to childList change what the
     * adapter shows once it is notified.
     */
    lateinit var adapter: RowAdapter

    /**
     * Built once in setupViews and shown each time the adapter's SizeChangeListener fires.
     */
    var bottomSheet: BottomSheetDialog? = null
    @JvmField var autoDisposable: AutoDisposable
    @JvmField var presenter: ArenaPresenter2
   /**
    * Mutated in place by onResume and t0. It is never reassigned, so the adapter keeps seeing this
    * same list.
    */
   @JvmField var childList: ArrayList<ChildTaskLimit.ChildData> = ArrayList()
    /**
     * Stays -1 until a row triggers onSizeChanged, then holds that row's position.
     */
    var selectedPosition: Int = -1
    /**
     * Empty means the initial list load, where s2 and Z toggle the shimmer panel. Any other value
     * makes them swap the submit button and progress bar instead.
     */
    @JvmField var apiAction = ""
    /**
     * Each getter calls findViewById on every access, and the !! throws if the id is absent from
     * the inflated layout.
     */
    private val buttonComponent: ButtonShadow get() = findViewById<ButtonShadow>(R.id.buttonComponent)!!
    private val imageViewGoBack: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.imageViewGoBack)!!
    private val textViewPageTitle: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.textViewPageTitle)!!
    private val recyclerViewList: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerViewList)!!
    private val root: CoordinatorLayout get() = findViewById<CoordinatorLayout>(R.id.root)!!
    private val linearLayoutDataLoading: LinearLayoutCompat get() = findViewById<LinearLayoutCompat>(R.id.linearLayoutDataLoading)!!
    private val linearLayoutDataLoaded: LinearLayoutCompat get() = findViewById<LinearLayoutCompat>(R.id.linearLayoutDataLoaded)!!
    private val linearLayoutDataNotFound: LinearLayoutCompat get() = findViewById<LinearLayoutCompat>(R.id.linearLayoutDataNotFound)!!
    private val submitButton: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.submitButton)!!
    private val progressBar: ContentLoadingProgressBar get() = findViewById<ContentLoadingProgressBar>(R.id.progressBar)!!

    fun findCachedViewById(id: Int): View? = findViewById(id)

    override fun getLayoutResId(): Int {
        return R.layout.fragment_task_limit
    }

    /**
     * Runs at construction, before onCreate, so both objects exist before setupViews binds the
     * lifecycle or loadTaskLimits uses the presenter.
     */
    init {
        autoDisposable = AutoDisposable()
        presenter = ArenaPresenter2(this)
    }

    override fun setupViews() {
        // Bound before loadTaskLimits adds any callback to autoDisposable.
        autoDisposable.bindLifecycle(this.lifecycle)
        val buttonShadow = buttonComponent
        val button: ButtonShadow = buttonShadow as ButtonShadow
        val pressScaler = PressScaler(button)
        // The binder is attached only when viewRef still yields the button.
        if (pressScaler.viewRef.get() != null) {
            PressTouchBinder.bind(pressScaler, pressScaler.viewRef.get())
        }
        pressScaler.mode = 1
        pressScaler.releaseScale = 6.0f
        pressScaler.pressDuration = 50L
        pressScaler.releaseDuration = 75L
        pressScaler.pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR
        pressScaler.releaseInterpolator = PressScaler.DEFAULT_INTERPOLATOR
        val padding = resources.getDimensionPixelOffset(R.dimen._8sdp)
        imageViewGoBack.setImageDrawable(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.ic_go_back))
        imageViewGoBack.setPadding(padding, padding, padding, padding)
        textViewPageTitle.text = Controller.getInstance().context.resources.getString(R.string.nav_task_limit)
        imageViewGoBack.setOnClickListener(TaskLimitClickListener(this,2))
        // Receives childList itself rather than a copy made here.
        adapter = RowAdapter(childList, 7)
        recyclerViewList.setHasFixedSize(false)
        recyclerViewList.setItemViewCacheSize(20)

        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerViewList.layoutManager = layoutManager
        recyclerViewList.adapter = adapter

        // Passing root with attachToRoot false lets the layout params resolve against root, while
        // only the dialog attaches the view.
        val bottomSheetView = layoutInflater.inflate(R.layout.include_bottom_sheet_select_limit, root, false)
        bottomSheet = BottomSheetDialog(this, 0)
        val parentLayout = bottomSheetView.findViewById<LinearLayoutCompat>(R.id.parentBottomSheet)!!
        bottomSheet!!.setContentView(bottomSheetView)
        val linearLayout = bottomSheetView.findViewById<LinearLayoutCompat>(R.id.recyclerViewAvatarList)!!

        // Let the sheet open collapsed and cap its height
        parentLayout.post {
            // Runs after layout, once parentLayout sits inside the dialog's container, so its
            // parent is the view whose BottomSheetBehavior is read.
            val bottomSheetBehavior = BottomSheetBehavior.from(parentLayout.parent as View)
            bottomSheetBehavior.maxHeight = resources.getDimensionPixelOffset(R.dimen._216sdp)
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.peekHeight = 0
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Clears any earlier options so the loop below does not duplicate them.
        linearLayout.removeAllViews()
        val inflater: LayoutInflater = layoutInflater
        // Evaluates to 100, so i runs 0 to 99 while the labels read 1 to 100. Each
        // OptionClickListener gets the zero-based i, so the option labelled 5 carries 4.
        val avatarCount = (0..99).count()
        for (i in 0 until avatarCount) {
            val textView = inflater.inflate(R.layout.item_task_limit, linearLayout, false) as AppCompatTextView
            textView.text = (i + 1).toString()
            textView.setOnClickListener(
                OptionClickListener(this, i, 2)
            )

            linearLayout.addView(textView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        // Needs adapter already set by setupViews during super.onCreate; otherwise the lateinit
        // access throws. The callback ignores index and keeps only position.
        adapter.extra = (object : SizeChangeListener {
            override fun onSizeChanged(index: Int, position: Int) {
                selectedPosition = position
                bottomSheet?.show()
            }
        })
        buttonComponent.setOnClickListener(TaskLimitSubmitListener(this, 0))
    }

    override fun onResume() {
        // Empties the list and notifies the adapter before reloading, so stale rows vanish at
        // once. The notify is guarded because adapter may not be set yet.
        childList.clear()
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
        loadTaskLimits()
        super.onResume()

    }

    fun loadTaskLimits() {
        // When connected is false, nothing loads and no loading state is shown.
        if (connected) {
            if (Controller.getInstance().isInternetAvailable()) {
                (presenter.view as TaskLimitView).s2()
                val observable = ApiProvider.restService.getChildTaskLimit()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                val callback =
                    ChildTaskLimitCallback287(presenter)

                observable.subscribe(callback)
                // Registering the subscribed callback ties it to autoDisposable's lifecycle
                // binding.
                callback.addTo(autoDisposable)
            } else {
                // This offline path skips s2, so no loading panel is shown first.
                presenter.loadFromCache()
            }
        }
    }

    override fun k0(transactionPoints: TransactionPoints) {

    }

    override fun u() {
        logout()
    }

    override fun t0(data: ChildTaskLimit?) {
        // Exact, case-sensitive match, unlike T1, which lowercases. A status of "SUCCESS" fails
        // here but passes in T1. A null data also goes to the else branch.
        if (data?.status == "success") {
            childList.clear()
            var flag = false
            // flag is true only when childData is neither null nor empty. It decides whether the
            // list panel or the not-found panel is shown.
            if (!data.childData.isNullOrEmpty()) flag = true
            childList.addAll(data.childData)
            adapter.notifyDataSetChanged()
            if (flag) {
                linearLayoutDataLoaded.visibility = View.VISIBLE
                linearLayoutDataNotFound.visibility = View.GONE
            } else {
                linearLayoutDataLoaded.visibility = View.GONE
                linearLayoutDataNotFound.visibility = View.VISIBLE
            }
        } else {
            linearLayoutDataLoaded.visibility = View.GONE
            linearLayoutDataNotFound.visibility = View.VISIBLE
        }
    }
    /**
     * A null message becomes an empty string before the snackbar is shown.
     */
    override fun y(message: String?) {
        showErrorSnackbar(message ?: "", true)
    }

    override fun v(message: String?) {
        showErrorSnackbar(message ?: "", true)
    }

    override fun A() {
        showNoInternetSnackbar()
    }

    /**
     * A lowercased status of "success" gives popupType 1 with click code 0 and submit code 1.
     * Anything else, including a null dataObj, gives popupType 2 with codes 1 and 2, and the
     * failure title.
     */
    override fun T1(dataObj: GeneralResponseBean?) {
        val message = dataObj?.message
        val controller = Controller.getInstance()
        val title = if (dataObj?.status?.lowercase() == "success") {
            controller.context.resources.getString(R.string.limit_change_msg)
        }else {
            controller.context.resources.getString(R.string.header_failure)
        }
        val buttonName = controller.context.resources.getString(R.string.btn_continue)
        // Starts at 1, but both branches below reassign it.
        var popupType=1
        // variable "popupType" can be 1 - Success, 2 - failure
        val leftButtonClickListener: View.OnClickListener?
        val rightButtonClickListener: View.OnClickListener?
         if (dataObj?.status?.lowercase() == "success") {
            leftButtonClickListener = TaskLimitClickListener(this,0)
            rightButtonClickListener = TaskLimitSubmitListener(this, 1)
            popupType=1
        }else{
            popupType=2
            leftButtonClickListener = TaskLimitClickListener(this ,1)
            rightButtonClickListener = TaskLimitSubmitListener(this, popupType)
        }
        DialogHelper.instance.showSingleButtonPopup(
            this, popupType, title, message ?: "", buttonName,
            leftButtonClickListener, rightButtonClickListener
        )
    }

    /**
     * Paired with Z, which undoes the same branch. apiAction should not change between the two
     * calls, or the other indicator stays visible.
     */
    override fun s2() {
        if(apiAction==""){
        linearLayoutDataLoading.visibility = View.VISIBLE
        linearLayoutDataLoaded.visibility = View.GONE
        linearLayoutDataNotFound.visibility = View.GONE
        // Start
        setShimmerRunning(true, linearLayoutDataLoading)
        }else{
            submitButton.visibility=View.GONE
            progressBar.visibility=View.VISIBLE
        }
    }

    /**
     * Hides only the loading panel. t0 decides which of the loaded and not-found panels appear.
     */
    override fun Z() {
        if(apiAction==""){
        // Finish
        setShimmerRunning(false, linearLayoutDataLoading)
        linearLayoutDataLoading.visibility = View.GONE
        }else{
            submitButton.visibility=View.VISIBLE
            progressBar.visibility=View.GONE
        }
    }
    /**
     * Returns the screen's root layout as the view used for errors.
     */
    override fun createErrorView(): View {
        return root
    }
    companion object {
        const val INITIAL_VALUE = 0
    }


}
