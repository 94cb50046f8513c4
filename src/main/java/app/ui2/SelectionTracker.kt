package app.ui2

import android.app.Activity
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Swipe-to-reveal rows of a list: a row's foreground slides left over its background, whose
 * option views (delete...) are then clickable and reported to the options listener.
 */
class SelectionTracker(activity: Activity, private val recyclerView: RecyclerView) :
    RecyclerView.OnItemTouchListener {

    /** Row opened (swiped) or closed. The screens implement one of the two pairs of names. */
    interface SelectionListener {
        fun onSelected(position: Int) = onItemSelected(position)
        fun onChanged(position: Int, count: Int) = onItemRangeChanged(position, count)
        fun onItemSelected(i: Int) {}
        fun onItemRangeChanged(i: Int, i2: Int) {}
    }

    /** Told when a row's first (1) or second (2) animation has ended. */
    interface AnimationCallback {
        fun onFirstActionEnd()
        fun onSecondActionEnd()
    }

    interface OnSwipeOptionsClickListener {
        fun onSwipeOptionClicked(viewID: Int, position: Int)
    }

    var isSelectionEnabled = false
    var enabled: Boolean
        get() = isSelectionEnabled
        set(value) { isSelectionEnabled = value }
    var selectionListener: SelectionListener? = null
    var listener: SelectionListener?
        get() = selectionListener
        set(value) { selectionListener = value }
    // ids of the option views in a row's background
    var selectableIds: ArrayList<Int> = ArrayList()
    var actionableIds: ArrayList<Int> = ArrayList()
    var ignoredSwipeIds: ArrayList<Int> = ArrayList()

    private var fgId = 0
    private var bgId = 0
    private var optionsListener: OnSwipeOptionsClickListener? = null
    private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop

    private var downX = 0f
    private var downY = 0f
    private var touchedPosition = RecyclerView.NO_POSITION
    private var touchedFg: View? = null
    private var touchedBgWidth = 0
    private var swiping = false
    private var openPosition = RecyclerView.NO_POSITION
    private var openFg: View? = null

    fun bindRowViews(foregroundId: Int, backgroundId: Int, optionsListener: OnSwipeOptionsClickListener) {
        fgId = foregroundId
        bgId = backgroundId
        this.optionsListener = optionsListener
    }

    fun setRows(foregroundId: Int, backgroundId: Int, optionsListener: OnSwipeOptionsClickListener) =
        bindRowViews(foregroundId, backgroundId, optionsListener)

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = handle(e)

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        handle(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    private fun handle(e: MotionEvent): Boolean {
        if (!isSelectionEnabled) return false
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.rawX
                downY = e.rawY
                swiping = false
                val row = recyclerView.findChildViewUnder(e.x, e.y)
                touchedPosition = if (row == null) RecyclerView.NO_POSITION else recyclerView.getChildAdapterPosition(row)
                touchedFg = row?.findViewById(fgId)
                touchedBgWidth = row?.findViewById<View>(bgId)?.width ?: 0
                if (openFg != null && touchedPosition != openPosition) closeOpenRow()
            }
            MotionEvent.ACTION_MOVE -> {
                val fg = touchedFg ?: return false
                val dx = e.rawX - downX
                if (!swiping && abs(dx) > touchSlop && abs(dx) > abs(e.rawY - downY)) {
                    swiping = true
                    recyclerView.parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (swiping) {
                    val start = if (touchedPosition == openPosition) -touchedBgWidth.toFloat() else 0f
                    fg.translationX = (start + dx).coerceIn(-touchedBgWidth.toFloat(), 0f)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val fg = touchedFg
                if (swiping && fg != null) {
                    if (-fg.translationX > touchedBgWidth / 2f) openRow(fg) else closeRow(fg)
                    swiping = false
                    return true
                }
                if (e.actionMasked == MotionEvent.ACTION_UP && touchedPosition == openPosition && openFg != null) {
                    val optionId = optionUnder(e)
                    if (optionId != 0) {
                        val position = openPosition
                        closeOpenRow()
                        optionsListener?.onSwipeOptionClicked(optionId, position)
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun optionUnder(e: MotionEvent): Int {
        val row = recyclerView.findChildViewUnder(e.x, e.y) ?: return 0
        val ids = LinkedHashSet<Int>().apply { addAll(selectableIds); addAll(actionableIds); addAll(ignoredSwipeIds) }
        val rect = Rect()
        for (id in ids) {
            val option = row.findViewById<View>(id) ?: continue
            if (option.visibility != View.VISIBLE) continue
            option.getGlobalVisibleRect(rect)
            if (rect.contains(e.rawX.toInt(), e.rawY.toInt())) return id
        }
        return 0
    }

    private fun openRow(fg: View) {
        fg.animate().translationX(-touchedBgWidth.toFloat()).setDuration(150).start()
        openFg = fg
        openPosition = touchedPosition
        selectionListener?.onSelected(touchedPosition)
    }

    private fun closeRow(fg: View) {
        fg.animate().translationX(0f).setDuration(150).start()
        if (fg === openFg) {
            val position = openPosition
            openFg = null
            openPosition = RecyclerView.NO_POSITION
            selectionListener?.onChanged(position, 1)
        }
    }

    private fun closeOpenRow() {
        openFg?.let { closeRow(it) }
    }
}
