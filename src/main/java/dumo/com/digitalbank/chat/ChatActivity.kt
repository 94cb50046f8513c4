/*
 * Displays a paged chat thread in a RecyclerView, sends messages and fetches newer ones through
 * the presenter. setupViews delegates to initViews, which builds the header, the media-picker
 * bottom sheet, the hidden New Message button and the adapter over the messages list, then
 * requests the first page from requestUrl. onMessagesReceived appends that page, or prepends an
 * older one, depending on isScrolledToBottom, and starts a 30-second timer once.
 * onLatestMessagesReceived appends newer messages and either scrolls down or reveals the button.
 * The scroll listener set up in onCreate flips isScrolledToBottom and requests older pages, with
 * canLoadMore preventing overlapping requests.
 */
package dumo.com.digitalbank.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.KeyboardStateReporter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import dumo.com.digitalbank.R
import dumo.com.digitalbank.chat.models.ChatResponseBean
import dumo.com.digitalbank.chat.models.LatestChatMessageResponseBean
import dumo.com.digitalbank.chat.models.SendMessageResponseBean
import dumo.com.digitalbank.customclasses.ButtonShadow
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.helper.DialogHelper
import dumo.com.digitalbank.network.AutoDisposable
import ui.base.BaseActivity
import contract.ChatView
import app.dispatch.ArenaPresenter2
import adapters.WishlistChatAdapter
import adapters.RowClickListener
import chat.ui.ChatClickListener
import chat.ui.ChatItemListener
import chat.ui.MediaPickerClickListener
import chat.ui.ChatActionRunnable
import chat.ui.HandlerPostTask
import app.ui2.UiHelper
import app.ui.adapters.ShadowSizeHelper
import app.ui.adapters.ArenaRuleType
import tasks.ViewModelUpdateRunnable
import java.util.Timer

class ChatActivity : BaseActivity(), ChatView {

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Returns the cached view for id, or looks it up and caches it; a null lookup is not stored,
     * so a missing id is searched again on every call.
     */
    fun findCachedViewById(id: Int): View? {
        var v = viewCache[id]
        if (v == null) {
            v = findViewById(id)
            if (v != null) {
                viewCache[id] = v
            }
        }
        return v
    }

    /**
     * True while the list sits at its bottom, and then received pages are appended; when false,
     * pages are prepended and latest messages show the button instead of scrolling.
     */
    var isScrolledToBottom = true

    /**
     * Guards older-page requests: cleared when one is sent, set again when a page arrives, and
     * left false when that page has no next_page_url.
     */
    var canLoadMore = true

    var shouldStartTimer = true

    lateinit var keyboardUtil: KeyboardStateReporter

    /**
     * Runs the task scheduled on the first page every 30 s; cancelled and purged in onDestroy.
     */
    lateinit var swipeTimer: Timer

    var handler: Handler? = null

    lateinit var adapter: WishlistChatAdapter
    val autoDisposable = AutoDisposable()
    lateinit var mLayoutManager: LinearLayoutManager
    val presenter = ArenaPresenter2(this)
    /**
     * message_id of the first item in the newest received batch, read before sorting, and passed
     * to getLatestMessages; empty until a page arrives.
     */
    var latestMsgId = ""
    /**
     * Page to request next: the first-page path at start, then the previous response's
     * next_page_url.
     */
    var requestUrl = ""
    lateinit var chatResponse: ChatResponseBean
    /**
     * Fixed prompts shown as rows by setUpChatBot; each row's click listener gets its position in
     * this list.
     */
    val chatBotItems = arrayListOf(
        "I’ve not received my prizes",
        "Can’t find the points I’ve bought",
        "Points deducted from my account incorrectly",
        "Points not added to my account correctly"
    )
    var selectedBotIndex = -1
    @JvmField
    var mediaPickerDialog: BottomSheetDialog? = null
    var visibleItemCount = -1
    var totalItemCount = -1
    /**
     * When set, the next batch of latest messages that arrives while scrolled up scrolls to the
     * bottom instead of showing the New Message button, and the flag is then cleared.
     */
    var suppressNewMessageButton = false

    /**
     * Backing list given to the adapter; every change here is followed by a notify call on
     * adapter.
     */
    val messages = arrayListOf<ChatResponseBean.Data>()

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initViews() {
        autoDisposable.bindLifecycle(lifecycle)
        val pad = resources.getDimensionPixelOffset(R.dimen._8sdp)
        findViewById<AppCompatImageView>(R.id.imageViewGoBack).setImageDrawable(
            Controller.getInstance().getDrawable(R.drawable.ic_go_back)
        )
        findViewById<AppCompatImageView>(R.id.imageViewGoBack)
            .setPadding(pad, pad, pad, pad)
        findViewById<AppCompatTextView>(R.id.textViewPageTitle).text =
            Controller.getInstance().context.resources.getString(R.string.chat)
        findViewById<AppCompatImageView>(R.id.imageViewGoBack).setOnClickListener(ChatClickListener(this, 2))
        // Timer and handler are created before the first fetch, since onMessagesReceived schedules
        // on swipeTimer.
        swipeTimer = Timer()
        handler = Handler(Looper.getMainLooper())
        // Offline, no page is requested, so the timer is never scheduled and the list stays empty.
        if (connected) {
            requestUrl = "api/v1/message/messages.json"
            fetchChatList()
        }
        setUpChatBot()

        val view: View =
            layoutInflater.inflate(
                R.layout.include_bottom_sheet_media_picker,
                findViewById(R.id.root),
                false
            )
        // The bottom sheet is built once here and kept in mediaPickerDialog for later use.
        mediaPickerDialog = BottomSheetDialog(this, R.style.TransparentDialog)
        mediaPickerDialog!!.setContentView(view)
        val llm = view.findViewById<View>(R.id.parentBottomSheet) as LinearLayoutCompat
        val textViewGallery = view.findViewById(R.id.textViewGallery) as AppCompatTextView
        val textViewCamera = view.findViewById(R.id.textViewCamera) as AppCompatTextView
        val textViewCancel = view.findViewById(R.id.textViewCancel) as AppCompatTextView
        textViewGallery.setOnClickListener(ChatClickListener(this, 3))
        textViewCamera.setOnClickListener(MediaPickerClickListener(this, 1))
        textViewCancel.setOnClickListener(ChatClickListener(this, 4))

        val hp = UiHelper
        hp.setTextAndColor(
            findViewById(R.id.buttonComponent),
            findViewById(R.id.textViewButtonTitle),
            "New Message",
            false,
            hp.getColor(R.color.placeHolderShadow)
        )

        findViewById<ButtonShadow>(R.id.buttonComponent)
            .setGradientColors(true, intArrayOf(hp.getColor(R.color.paleGold), hp.getColor(R.color.paleGold)))
        ShadowSizeHelper.setShadowDimension(hp, R.dimen._130sdp, findViewById(R.id.buttonComponent),
            hp.appResources().getDimensionPixelSize(R.dimen._45sdp))

        hp.setUpShadow(findViewById(R.id.buttonComponent))

        findViewById<ButtonShadow>(R.id.buttonComponent).visibility = View.GONE

        messages.clear()
        adapter = WishlistChatAdapter(this, messages)
        mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // stackFromEnd keeps a short list anchored to the bottom, next to the input field.
        mLayoutManager.stackFromEnd = true
        mLayoutManager.isSmoothScrollbarEnabled = true
        mLayoutManager.reverseLayout = false
        findViewById<RecyclerView>(R.id.recyclerViewList).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.recyclerViewList).adapter = adapter

        // Tapping an item opens the zoom popup with that item's message as its content.
        val chatItemListener = object : ChatItemListener {
            override fun onItemAction(data: ChatResponseBean.Data, i: Int) {
                DialogHelper.INSTANCE.showZoomImagePopup(this@ChatActivity, data.message, ArenaRuleType.noOpZero)
            }
        }
        adapter.listener = chatItemListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        keyboardUtil = KeyboardStateReporter(this, findViewById(R.id.root))
        keyboardUtil.enable()

        findViewById<RecyclerView>(R.id.recyclerViewList).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> {  }
                }
                // canScrollVertically(1) false means the list cannot move further down, so once
                // scrolling settles there the user is at the bottom again.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // bottom reached: follow incoming messages again
                    isScrolledToBottom = true
                    findViewById<ButtonShadow>(R.id.buttonComponent).visibility = View.GONE
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy < 0) {
                    val manager = mLayoutManager
                    val position = manager.findFirstCompletelyVisibleItemPosition()
                    visibleItemCount = manager.childCount
                    totalItemCount = manager.itemCount
                    manager.findFirstVisibleItemPosition()

                    // top reached: load the next (older) page
                    if (position == 0) {
                        // For example, with 10 rows visible, 40 items and 40 messages, 10 + 40 =
                        // 50 is at least 39, so the request goes out if canLoadMore is set.
                        if (canLoadMore && visibleItemCount + totalItemCount >= messages.size - 1) {
                            // Cleared before the request so further scroll events cannot fetch the
                            // same page; chatResponse must already hold a received page here.
                            canLoadMore = false
                            requestUrl = chatResponse.next_page_url
                            fetchChatList()
                        }
                    }
                    isScrolledToBottom = false
                }
            }
        })

        findViewById<TextInputEditText>(R.id.sendMessageEditText).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(arg1: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(arg1: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Whitespace-only text counts as empty because of trim. Non-blank text swaps the
            // attach icon for the send icon, and blank text swaps back; the visibility checks make
            // each swap run once per transition, not on every keystroke.
            override fun afterTextChanged(editable: Editable?) {
                if (editable == null) {
                    return
                }
                if (editable.toString().trim().isNotEmpty()) {
                    if (findViewById<AppCompatImageView>(R.id.sendImage).visibility != View.GONE) {

                        // The attach icon is hidden and shrunk; SendMessageAnimatorListener
                        // reveals and grows the send icon when this ends.
                        findViewById<AppCompatImageView>(R.id.sendImage).visibility = View.GONE

                        findViewById<AppCompatImageView>(R.id.sendImage)
                            .animate()
                            .scaleX(0f)
                            .scaleY(0f)
                            .setDuration(100)
                            .setInterpolator(LinearInterpolator())
                            .setListener(SendMessageAnimatorListener(this@ChatActivity))
                            .start()
                    }

                } else {
                    if (findViewById<AppCompatImageView>(R.id.sendImage).visibility != View.VISIBLE) {
                        findViewById<AppCompatImageView>(R.id.sendImage).visibility = View.VISIBLE
                        findViewById<AppCompatImageView>(R.id.sendImage)
                            .animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(100)
                            .setListener(SendButtonHideListener(this@ChatActivity))
                            .setInterpolator(LinearInterpolator())
                            .start()
                    }
                }
            }

        })
        findViewById<AppCompatImageView>(R.id.sendMessage).setOnClickListener(ChatClickListener(this, 0))
        findViewById<AppCompatImageView>(R.id.sendImage).setOnClickListener(MediaPickerClickListener(this, 0))
        findViewById<ButtonShadow>(R.id.buttonComponent).setOnClickListener(ChatClickListener(this, 1))
    }

    /**
     * Does nothing offline; otherwise requests latest messages keyed by latestMsgId.
     */
    fun fetchLatestMessages() {
        if (connected) {
            presenter.getLatestMessages(autoDisposable, latestMsgId)
        }
    }

    /**
     * Offline, nothing is requested; canLoadMore, if the scroll listener cleared it, stays false
     * until a page arrives.
     */
    fun fetchChatList() {
        if (connected) {
            presenter.getMessages(autoDisposable, requestUrl)
        }
    }

    override fun onNoInternet() {
        showNoInternetSnackbar()
    }

    override fun hideLoading() {
    }

    override fun onSessionExpired() {
        logout()
    }

    override fun onMessagesReceived(b01: ChatResponseBean) {
        // start polling for new messages every 30 seconds after the first page
        if (shouldStartTimer) {
            shouldStartTimer = false
            // The first run waits the same 30000 ms as the period.
            swipeTimer.schedule(HandlerPostTask(this), 30000, 30000)
        }
        canLoadMore = true
        chatResponse = b01
        // A null next_page_url marks the last page and stops further older-page loads.
        if (b01.next_page_url == null) {
            canLoadMore = false
        }
        if (b01.data != null && b01.data.isNotEmpty()) {
            if (isScrolledToBottom) {
                // Taken only while at the bottom; prepended older pages leave it unchanged.
                latestMsgId = b01.data[0].message_id
            }
            // Sorted ascending by message_id, compared as strings, before insertion.
            b01.data.sortWith(compareBy { it.message_id })
            if (isScrolledToBottom) {
                messages.addAll(b01.data)
                adapter.notifyDataSetChanged()
            } else {
                // Older pages go to the front: for example, 20 items placed before 40 existing
                // ones insert positions 0-19 and shift the rest to 20-59.
                messages.addAll(0, b01.data)
                adapter.notifyItemRangeInserted(0, b01.data.size)
                findViewById<RecyclerView>(R.id.recyclerViewList).postDelayed(
                    ViewModelUpdateRunnable(this, b01, 22), 1000
                )
            }
        }
    }

    override fun onLatestMessagesReceived(bean: LatestChatMessageResponseBean) {
        // The size before adding is the start of the inserted range: with 30 messages and 3 new
        // ones, positions 30-32 are inserted.
        val prevSize = messages.size
        if (bean.data != null && bean.data.isNotEmpty()) {
            latestMsgId = bean.data[0].message_id
            bean.data.sortWith(compareBy { it.message_id })
            messages.addAll(bean.data)
            adapter.notifyItemRangeInserted(prevSize, bean.data.size)
            // Scrolled up: show the button and return without scrolling, unless
            // suppressNewMessageButton is set, which is consumed once and falls through to the
            // scroll.
            if (!isScrolledToBottom) {
                if (!suppressNewMessageButton) {
                    findViewById<ButtonShadow>(R.id.buttonComponent).visibility = View.VISIBLE
                    return
                }
                suppressNewMessageButton = false
            }
            scrollToBottomDelayed()
        }
    }

    /**
     * Waits 1000 ms, then checks emptiness at run time so an empty list never gives index -1.
     */
    fun scrollToBottomDelayed() {
        findViewById<RecyclerView>(R.id.recyclerViewList).postDelayed(
            { if (messages.isNotEmpty()) findViewById<RecyclerView>(R.id.recyclerViewList).smoothScrollToPosition(messages.size - 1) }, 1000
        )
    }

    /**
     * Input is cleared and send re-enabled whatever the status; only "success" fetches latest
     * messages at once instead of waiting for the timer.
     */
    override fun onMediaSent(bean: SendMessageResponseBean) {
        resetMessageInput(true)
        if (bean.status == "success") {
            fetchLatestMessages()
        }
    }

    override fun showLoading() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chat
    }

    override fun onFailure(msg: String) {
        showErrorSnackbar(msg, true)
    }

    override fun onError(msg: String) {
        showErrorSnackbar(msg, true)
    }

    override fun getRootLayout(): View {
        return findViewById(R.id.root)
    }

    override fun getLayoutResId(): Int = layoutId

    override fun setupViews() = initViews()

    override fun createErrorView(): View = rootLayout

    override fun onMessageSent(bean: SendMessageResponseBean) {
        resetMessageInput(true)
        if (bean.status == "success") {
            fetchLatestMessages()
        }
    }

    /**
     * The isInitialized check covers a destroy before initViews assigned the timer; cancelling
     * stops further scheduled runs.
     */
    override fun onDestroy() {
        keyboardUtil.disable()
        if (::swipeTimer.isInitialized) {
            swipeTimer.cancel()
            swipeTimer.purge()
        }
        handler?.removeCallbacksAndMessages(chatRunnable)
        super.onDestroy()
    }

    val chatRunnable: Runnable = ChatActionRunnable(this, 0)

    /**
     * Clearing the text fires the TextWatcher, which swaps the send icon back to the attach icon;
     * status sets whether sendMessage is enabled.
     */
    fun resetMessageInput(status: Boolean) {
        findViewById<TextInputEditText>(R.id.sendMessageEditText).setText("")
        hideKeyboard(findViewById<TextInputEditText>(R.id.sendMessageEditText))
        findViewById<AppCompatImageView>(R.id.sendMessage).isEnabled = status
    }

    /**
     * Rows are rebuilt from scratch, so calling again after selectedBotIndex changes redraws the
     * mark without duplicating rows; i is each row's position.
     */
    @SuppressLint("InflateParams")
    fun setUpChatBot() {
        findViewById<LinearLayoutCompat>(R.id.chatBotHolder).removeAllViews()
        val chatItem = chatBotItems
        var i = 0
        for (msg in chatItem) {
            val view = layoutInflater.inflate(
                R.layout.row_chat_bot,
                findViewById<LinearLayoutCompat>(R.id.chatBotHolder), false
            )
            val textViewBotMsg = view.findViewById<AppCompatTextView>(R.id.textViewBotMsg)
            val isSelectedBot = view.findViewById<AppCompatImageView>(R.id.isSelectedBot)
            val parentLayout = view.findViewById<RelativeLayout>(R.id.parentLayout)
            textViewBotMsg.text = msg
            if (i == selectedBotIndex) {
                isSelectedBot.visibility = View.VISIBLE
            } else {
                isSelectedBot.visibility = View.GONE
            }

            parentLayout.setOnClickListener(RowClickListener(this, i, msg, 3))

            findViewById<LinearLayoutCompat>(R.id.chatBotHolder).addView(view)
            i++
        }
    }

}
