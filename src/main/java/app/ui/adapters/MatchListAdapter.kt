/*
 * Drives a RecyclerView that shows either arena match history or tagged-user requests, with the
 * mode fixed by the constructor that builds the adapter. onCreateViewHolder inflates one row
 * layout for the whole list. onBindViewHolder casts the item at each position to the matching data
 * class, resets the row's optional views, then applies that item's state. Busy flags stored on
 * each item switch buttons between a title and a spinner, so callers change a flag and rebind the
 * row to show progress. Click listeners are rebuilt on every bind and receive the adapter, the
 * item, its position and an action code.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.invitation.ParentItemClickListener
import app.invitation.UserRequestViewHolder
import app.ui2.UiHelper
import adapters.ItemClickListener
import dumo.com.digitalbank.R
import dumo.com.digitalbank.arena.model.ArenaHistoryResponse
import dumo.com.digitalbank.helper.Controller
import dumo.com.digitalbank.taguser.models.ParentListResponse
import androidx.preference.PreferenceManager

class MatchListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter holds the caller's list reference itself, so the caller's later edits appear
     * after a notify call. Elements must be ArenaHistoryResponse.Data in match mode or
     * ParentListResponse.Data otherwise, or binding throws a ClassCastException.
     */
    lateinit var items: ArrayList<Any>
    /**
     * Set once by the constructor and used for every row, so one adapter never mixes the two row
     * kinds.
     */
    val viewType: Int
    /**
     * In match mode this is the avatar URL prefix, and the match constructor leaves it empty. In
     * request mode it is compared with "child".
     */
    lateinit var userType: String
    /**
     * Compared with opponentId and data.id during binding; only the match constructor loads it
     * from preferences.
     */
    var currentUserId: Int = 0

    constructor(arrayList: ArrayList<Any>) {
        this.viewType = VIEW_TYPE_MATCH
        this.items = arrayList
        this.userType = ""
        // Reads the "userId" int from the default shared preferences of the application Controller
        // instance, falling back to 0 when the key is absent.
        this.currentUserId = PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getInt("userId", 0)
    }

    /**
     * User-request mode. currentUserId is not read from preferences here, so it keeps 0 unless a
     * caller assigns it.
     */
    constructor(arrayList: ArrayList<Any>, userType: String) {
        this.viewType = VIEW_TYPE_USER_REQUEST
        this.items = arrayList
        this.userType = userType
    }

    override fun getItemCount(): Int {
        // Every branch returns the list size, so the count is the same in both modes.
        return when (this.viewType) {
            VIEW_TYPE_MATCH -> this.items.size
            VIEW_TYPE_USER_REQUEST -> this.items.size
            else -> this.items.size
        }
    }

    /**
     * The layout follows the adapter's own mode rather than viewTypeOne, so every row in one
     * adapter uses the same holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewTypeOne: Int): RecyclerView.ViewHolder {
        var recyclerViewHolder: RecyclerView.ViewHolder? = null
        when (viewType) {
            VIEW_TYPE_MATCH -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_arena_history, parent, false)
                recyclerViewHolder = ArenaHistoryViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.row_tag_user, parent, false)
                recyclerViewHolder = UserRequestViewHolder(view)
            }
        }
        // Both branches assign the holder, so this non-null assertion cannot fail.
        return recyclerViewHolder!!
    }

    var holderTag: Any? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            VIEW_TYPE_MATCH -> {
                val arenaHolder: ArenaHistoryViewHolder = holder as ArenaHistoryViewHolder
                val data: ArenaHistoryResponse.Data = this.items[position] as ArenaHistoryResponse.Data
                // top item
                if (position == 0){
                    val layoutParams = arenaHolder.parentLayout.layoutParams as ViewGroup.MarginLayoutParams
                    val margin = Controller.getInstance().resources.getDimensionPixelSize(R.dimen._4sdp)
                    val topMargin = Controller.getInstance().resources.getDimensionPixelSize(R.dimen._6sdp)
                    layoutParams.setMargins(margin, topMargin, margin, margin)
                }
                // images
                UiHelper.loadImageWithError("${this.userType}${data.challengerAvtar}", arenaHolder.leftPlayerImage, 100,
                    R.drawable.default_user_avatar, arenaHolder.leftPlayerImage.height, arenaHolder.leftPlayerImage.width)
                // Names that UiHelper.isEmptyValue treats as empty are shown as the n_a string.
                arenaHolder.leftPlayerName.text = if (UiHelper.isEmptyValue(data.challengerName)) UiHelper.getString(R.string.n_a) else data.challengerName
                UiHelper.loadImageWithError("${this.userType}${data.opponentAvtar}", arenaHolder.rightPlayerImage, 100,
                    R.drawable.default_user_avatar, arenaHolder.rightPlayerImage.height, arenaHolder.rightPlayerImage.width)
                arenaHolder.rightPlayerName.text = if (UiHelper.isEmptyValue(data.opponentName)) UiHelper.getString(R.string.n_a) else data.opponentName
                // default
                arenaHolder.playRejectLayout.visibility = View.GONE
                arenaHolder.leftUserPoints.visibility = View.GONE
                arenaHolder.rightUserPoints.visibility = View.GONE
                arenaHolder.winnerImage.visibility = View.GONE
                arenaHolder.matchStatisticsLayout.visibility = View.GONE
                arenaHolder.statusLabel.visibility = View.VISIBLE
                arenaHolder.statusLabel.text = data.statusMessage
                // status based change
                when (data.isWinner) {
                    3 -> {
                        arenaHolder.leftUserPoints.visibility = View.VISIBLE
                        arenaHolder.rightUserPoints.visibility = View.VISIBLE
                        arenaHolder.leftUserPoints.text = data.challengerPointsAsString
                        arenaHolder.rightUserPoints.text = data.opponentPointsAsString
                        arenaHolder.statusLabel.setTextColor(UiHelper.getColor(R.color.dustyOrange))
                    }
                    1 -> {
                        arenaHolder.leftUserPoints.visibility = View.VISIBLE
                        arenaHolder.rightUserPoints.visibility = View.VISIBLE
                        arenaHolder.winnerImage.visibility = View.VISIBLE
                        arenaHolder.matchStatisticsLayout.visibility = View.VISIBLE
                        arenaHolder.winnerImage.setImageDrawable(UiHelper.getDrawable(R.drawable.arena_match_win))
                        arenaHolder.statusLabel.setTextColor(UiHelper.getColor(R.color.greenishTeal))
                        arenaHolder.leftUserPoints.text = data.challengerPointsAsString
                        arenaHolder.rightUserPoints.text = data.opponentPointsAsString
                    }
                    2 -> {
                        arenaHolder.leftUserPoints.visibility = View.VISIBLE
                        arenaHolder.rightUserPoints.visibility = View.VISIBLE
                        arenaHolder.matchStatisticsLayout.visibility = View.VISIBLE
                        arenaHolder.winnerImage.visibility = View.VISIBLE
                        arenaHolder.winnerImage.setImageDrawable(UiHelper.getDrawable(R.drawable.arena_match_lost))
                        arenaHolder.leftUserPoints.text = data.challengerPointsAsString
                        arenaHolder.rightUserPoints.text = data.opponentPointsAsString
                        arenaHolder.statusLabel.setTextColor(UiHelper.getColor(R.color.dustyOrange))
                    }
                    4 -> {
                        // show the control based on user
                        if (data.status == 4 && data.opponentId == this.currentUserId) {
                            arenaHolder.statusLabel.visibility = View.GONE
                            arenaHolder.playRejectLayout.visibility = View.VISIBLE
                        }
                        arenaHolder.statusLabel.setTextColor(UiHelper.getColor(R.color.dustyOrange))
                    }
                    else -> {
                        arenaHolder.playRejectLayout.visibility = View.GONE
                        arenaHolder.leftUserPoints.visibility = View.GONE
                        arenaHolder.rightUserPoints.visibility = View.GONE
                        arenaHolder.winnerImage.visibility = View.GONE
                        arenaHolder.matchStatisticsLayout.visibility = View.GONE
                        // Clears the message written above, so for unlisted isWinner values the
                        // label stays visible but empty.
                        arenaHolder.statusLabel.text = ""
                    }
                }
                // statistics
                if (data.showingStatistics) {
                    arenaHolder.matchStatisticsText.visibility = View.GONE
                    arenaHolder.progressView.visibility = View.VISIBLE
                } else {
                    arenaHolder.matchStatisticsText.visibility = View.VISIBLE
                    arenaHolder.progressView.visibility = View.GONE
                }
                // The statistics area and the reject button use MatchItemClickListener with codes
                // 0 and 1. The play button and the whole card use MatchActionClickListener with
                // codes 0 and 1.
                arenaHolder.matchStatisticsLayout.setOnClickListener(MatchItemClickListener(data, this,
                    position, 0))
                // action play/reject
                if (data.playMatch) {
                    arenaHolder.playButton.alpha = 0.7F
                    arenaHolder.playButtonTitle.visibility = View.GONE
                    arenaHolder.playProgress.visibility = View.VISIBLE
                } else {
                    arenaHolder.playButton.alpha = 1.0F
                    arenaHolder.playButtonTitle.visibility = View.VISIBLE
                    arenaHolder.playProgress.visibility = View.GONE
                }
                arenaHolder.playButton.setOnClickListener(MatchActionClickListener(data, this,
                    position, 0))
                if (data.rejectMatch) {
                    arenaHolder.rejectButton.alpha = 0.7F
                    arenaHolder.rejectButtonTitle.visibility = View.GONE
                    arenaHolder.rejectProgress.visibility = View.VISIBLE
                } else {
                    arenaHolder.rejectButton.alpha = 1.0F
                    arenaHolder.rejectButtonTitle.visibility = View.VISIBLE
                    arenaHolder.rejectProgress.visibility = View.GONE
                }
                arenaHolder.rejectButton.setOnClickListener(MatchItemClickListener(data, this, position, 1))
                arenaHolder.parentLayout.setOnClickListener(MatchActionClickListener(data, this, position, 1))
            }
            else -> {
                // Request mode casts each item to ParentListResponse.Data.
                val requestHolder: UserRequestViewHolder = holder as UserRequestViewHolder
                val data: ParentListResponse.Data = this.items[position] as ParentListResponse.Data
                // The avatar is loaded only when present, from a fixed profile-storage base
                // followed by the avatar path.
                if (!UiHelper.isEmptyValue(data.avtar)) {
                    val imageUrl = "https://files.example/storage/app/profile/${data.avtar}"
                    UiHelper.loadImageWithError(imageUrl, requestHolder.avatarImage, 100,
                        R.drawable.default_user_avatar, requestHolder.avatarImage.height,
                        requestHolder.avatarImage.width)
                }
                // An empty user name shows "0", while an empty mobile number shows the n_a string.
                requestHolder.userName.text = if (UiHelper.isEmptyValue(data.userName)) "0" else data.userName
                requestHolder.mobileNumber.text = (if (UiHelper.isEmptyValue(data.mobile)) UiHelper.getString(R.string.n_a) else data.mobile)
                // animation
                UiHelper.animateButton(requestHolder.requestButton)
                UiHelper.animateButton(requestHolder.untagButton)
                // default view
                requestHolder.requestLayout.visibility = View.GONE
                requestHolder.resendLayout.visibility = View.GONE
                requestHolder.untagLayout.visibility = View.GONE
                requestHolder.declineText.visibility = View.GONE

                when (data.requestStatus) {
                    1 -> {
                        requestHolder.declineText.text = UiHelper.getString(R.string.invited)
                        requestHolder.declineText.visibility = View.VISIBLE
                    }
                    2 -> {
                        // The untag control is hidden for the row whose id equals currentUserId.
                        if ( data.id == this.currentUserId  ) {
                           requestHolder.untagLayout.visibility = View.GONE
                        } else {
                            requestHolder.untagLayout.visibility = View.VISIBLE
                        }
                        // control's based on user
                        if (userType == "child") {
                            requestHolder.requestLayout.visibility = View.VISIBLE
                        } else {
                            requestHolder.requestLayout.visibility = View.GONE
                        }
                    }
                    3 -> {
                        requestHolder.declineText.text = UiHelper.getString(R.string.declined)
                        requestHolder.resendLayout.visibility = View.VISIBLE
                        requestHolder.declineText.visibility = View.VISIBLE
                    }
                }

                // Request and untag use ParentItemClickListener with codes 0 and 1; resend uses
                // ItemClickListener with code 12.
                requestHolder.requestButton.setOnClickListener(ParentItemClickListener(this, data, position, 0))
                requestHolder.resendButton.setOnClickListener(ItemClickListener(this, data, position, 12))
                requestHolder.untagButton.setOnClickListener(ParentItemClickListener(this, data, position, 1))
                // request
                if (data.isRequesting) {
                    requestHolder.requestResendText.visibility = View.GONE
                    requestHolder.requestProgress.visibility = View.VISIBLE
                    requestHolder.requestButton.alpha = 0.7F
                } else {
                    requestHolder.requestResendText.visibility = View.VISIBLE
                    requestHolder.requestProgress.visibility = View.GONE
                    requestHolder.requestButton.alpha = 1.0F
                }
                if (data.isReSending){
                    requestHolder.resendText.visibility = View.GONE
                    requestHolder.resendProgress.visibility = View.VISIBLE
                    requestHolder.resendButton.alpha = 0.7F
                } else {
                    requestHolder.resendText.visibility = View.VISIBLE
                    requestHolder.resendProgress.visibility = View.GONE
                    requestHolder.resendButton.alpha = 1.0F
                }
                // un_tag
                if (data.isUnTagging){
                    requestHolder.untagText.visibility = View.GONE
                    requestHolder.untagProgress.visibility = View.VISIBLE
                    requestHolder.untagButton.alpha = 0.7F
                } else {
                    requestHolder.untagText.visibility = View.VISIBLE
                    requestHolder.untagProgress.visibility = View.GONE
                    requestHolder.untagButton.alpha = 1.0F
                }
            }
        }
    }

    /**
     * These values are only compared with the adapter's own viewType field inside this class.
     */
    companion object {
        const val VIEW_TYPE_MATCH = 0
        const val VIEW_TYPE_USER_REQUEST = 1
    }
}
