/*
 * Handles clicks for rows of many different lists with one class. The constructor captures an
 * owner, which is an adapter or, for type 3, ChatActivity, along with the row's item and its
 * position; onClick casts owner and item according to type. Most branches forward the item,
 * usually with the position, to a listener or function held by the owner and do nothing when it is
 * unset. Several branches also update selection or item state on the owner and refresh rows, and
 * branch 3 drives the chat screen. Owner and item must match the types the chosen branch casts to,
 * or the click throws ClassCastException.
 */
package adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProductAdapter;
import app.adapter.TextResultListener;

import chat.ui.ChatActionRunnable;
import chat.ui.ChatItemListener;

import dumo.com.digitalbank.arena.model.QuestionBankResponse;
import dumo.com.digitalbank.auction.models.AuctionGiftResponse;
import dumo.com.digitalbank.beans.FilterOptions;
import dumo.com.digitalbank.beans.WishlistProducts;
import dumo.com.digitalbank.chat.ChatActivity;
import dumo.com.digitalbank.chat.models.ChatResponseBean;
import dumo.com.digitalbank.miderex.models.FastTrackBanners;
import dumo.com.digitalbank.game.models.GameListResponseBean;
import dumo.com.digitalbank.homework.model.HomeworkResponseBean;
import dumo.com.digitalbank.profile.models.ProfileAvatarsResponse;
import dumo.com.digitalbank.settings.models.ChildTaskLimit;
import dumo.com.digitalbank.taguser.models.ChildInvitationResponse;

import app.dashboard.adapters.FastTrackAdapter;
import app.dashboard.adapters.FastTrackListener;

import app.tasklist.ui.ToggleListener;

import app.ui.games.GameCategoryAdapter;

import homework.HomeworkAdapter;

import app.categories.CategoryAdapter;

import java.util.ArrayList;

import app.leaderboard.RankedSelectedListener;

import app.ui.adapters.MultiTypeAdapter;
import app.ui.adapters.OptionSelectListener;
import app.ui.adapters.OpponentAdapter;

import app.payloads.RankingListResponse;

import app.profile.AvatarListener;

import app.settings.SizeChangeListener;

import app.invitation.ParentTagListener;

// Click handler shared by several list rows; type picks the row kind
public final class RowClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 12 and any other value not listed fall to the filter-toggle
     * default.
     */
    public final int type;
    /**
     * Untyped so that adapters and an activity can share this class.
     */
    public final Object owner;
    public final Object item;
    /**
     * Captured at construction; no branch rereads the holder's current position.
     */
    public final int position;

    public RowClickListener(RecyclerView.Adapter adapter, Object item, int position, int type) {
        this.type = type;
        this.owner = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                WishlistChatAdapter chatAdapter = (WishlistChatAdapter) this.owner;
                WishlistProducts wishlistProducts = (WishlistProducts) this.item;
                int position = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wishlistProducts, "$item");
                // The same listener field is cast to ChatItemListener in case 4, so an owner
                // serves a given case only if its listener implements that case's interface.
                WishlistClickListener listener = (WishlistClickListener) chatAdapter.listener;
                if (listener != null) {
                    listener.onItemClick(wishlistProducts, position);
                }
                return;
            }
            case 1: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.owner;
                int position = this.position;
                QuestionBankResponse.Data.Question.Option option = (QuestionBankResponse.Data.Question.Option) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(multiTypeAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(option, "$dataBean");
                multiTypeAdapter.selectOption(position);
                OptionSelectListener listener = null; // selectOption has told the adapter's listener
                if (listener != null) {
                    listener.onOptionSelected(option);
                }
                return;
            }
            case 2: {
                ProductAdapter productAdapter = (ProductAdapter) this.owner;
                AuctionGiftResponse.Data data = (AuctionGiftResponse.Data) this.item;
                int position = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$item");
                // With no listener set, the click changes nothing: neither the id report nor the
                // selection update runs.
                TextResultListener listener = (TextResultListener) productAdapter.tag;
                if (listener != null) {
                    // The gift id is reported as a string before the visible selection changes.
                    listener.onTextResult(String.valueOf(data.getId()));
                    // Clears every gift first so that at most one stays selected.
                    for (AuctionGiftResponse.Data gift : (ArrayList<AuctionGiftResponse.Data>) productAdapter.items) {
                        gift.setSelected(false);
                    }
                    // Worked example: with three gifts and a click at position 1, gifts 0 and 2
                    // end unselected and gift 1 selected. If the list has shrunk to one item,
                    // position 1 fails this check and no gift stays selected.
                    if (productAdapter.items.size() > position) {
                        ((AuctionGiftResponse.Data) productAdapter.items.get(position)).setSelected(true);
                    }
                    // A full refresh is used because any row may have lost its selected flag.
                    productAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 3: {
                ChatActivity chatActivity = (ChatActivity) this.owner;
                int position = this.position;
                String text = (String) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$item");
                // Clicks while disconnected are ignored entirely.
                if (chatActivity.connected) {
                    // Order: record the bot index, set up the bot, send the text, then post
                    // ChatActionRunnable with kind 1 to the main thread after 100 ms.
                    chatActivity.setSelectedBotIndex(position);
                    chatActivity.setUpChatBot();
                    chatActivity.getPresenter().sendMessage(chatActivity.getAutoDisposable(), text);
                    new Handler(Looper.getMainLooper()).postDelayed(new ChatActionRunnable(chatActivity, 1), 100L);
                }
                return;
            }
            case 4: {
                WishlistChatAdapter chatAdapter = (WishlistChatAdapter) this.owner;
                ChatResponseBean.Data data = (ChatResponseBean.Data) this.item;
                int position = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$item");
                // Same owner type as case 0, but its listener is used as a chat-item handler and
                // receives the chat data with its position.
                ChatItemListener listener = (ChatItemListener) chatAdapter.listener;
                if (listener != null) {
                    listener.onItemAction(data, position);
                }
                return;
            }
            case 5: {
                FastTrackAdapter fastTrackAdapter = (FastTrackAdapter) this.owner;
                FastTrackBanners fastTrackBanners = (FastTrackBanners) this.item;
                int position = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fastTrackAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fastTrackBanners, "$item");
                // Read at click time; a null listener makes the click a no-op.
                FastTrackListener listener = fastTrackAdapter.listener;
                if (listener != null) {
                    listener.onBannerClick(fastTrackBanners, position);
                }
                return;
            }
            case 6: {
                GameCategoryAdapter gameCategoryAdapter = (GameCategoryAdapter) this.owner;
                GameListResponseBean.Data data = (GameListResponseBean.Data) this.item;
                int position = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameCategoryAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$item");
                // A Kotlin Function2 called with the game item and row position; it is skipped
                // when unset.
                kotlin.jvm.functions.Function2 onItemClick = gameCategoryAdapter.itemClickListener;
                if (onItemClick != null) {
                    onItemClick.invoke(data, position);
                }
                return;
            }
            case 7: {
                int position = this.position;
                HomeworkAdapter homeworkAdapter = (HomeworkAdapter) this.owner;
                HomeworkResponseBean.Homeworks homeworks = (HomeworkResponseBean.Homeworks) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeworkAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeworks, "$item");
                kotlin.jvm.functions.Function1 callback;
                // Worked example: position 0 calls onCategoryClick(homeworks), while position 3
                // calls onHomeworkClick(homeworks). If the chosen callback is null, the click
                // returns without trying the other one.
                if (position == 0) {
                    callback = homeworkAdapter.onCategoryClick;
                    if (callback == null) {
                        return;
                    }
                } else {
                    callback = homeworkAdapter.onHomeworkClick;
                    if (callback == null) {
                        return;
                    }
                }
                callback.invoke(homeworks);
                return;
            }
            case 8: {
                OpponentAdapter rowAdapter = (OpponentAdapter) this.owner;
                int position = this.position;
                ProfileAvatarsResponse.Data data = (ProfileAvatarsResponse.Data) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$subItem");
                // Without a listener even selectAvatar is skipped. The field is read again after
                // selectAvatar runs, and if it has become null the click ends in an
                // uninitialized-property error.
                if ((AvatarListener) rowAdapter.extra != null) {
                    rowAdapter.selectAvatar(position);
                    AvatarListener listener = (AvatarListener) rowAdapter.extra;
                    if (listener == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("profileAvatarTap");
                        throw null;
                    }
                    listener.onAvatar(data);
                }
                return;
            }
            case 9: {
                OpponentAdapter rowAdapter = (OpponentAdapter) this.owner;
                int position = this.position;
                RankingListResponse.RankingSummary rankItem = (RankingListResponse.RankingSummary) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rankItem, "$item");
                // Unlike case 8, the selection runs even when no listener is set.
                rowAdapter.selectItem(position);
                RankedSelectedListener listener = (RankedSelectedListener) rowAdapter.extra;
                if (listener != null) {
                    listener.onRankSelected(rankItem);
                }
                return;
            }
            case 10: {
                OpponentAdapter rowAdapter = (OpponentAdapter) this.owner;
                ChildTaskLimit.ChildData childData = (ChildTaskLimit.ChildData) this.item;
                int position = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childData, "$item");
                SizeChangeListener listener = (SizeChangeListener) rowAdapter.extra;
                if (listener != null) {
                    // Passes the child's id instead of the item, together with the row position.
                    listener.onSizeChanged(childData.getChildId(), position);
                }
                return;
            }
            case 11: {
                CategoryAdapter invitationAdapter = (CategoryAdapter) this.owner;
                int position = this.position;
                ChildInvitationResponse.Data data = (ChildInvitationResponse.Data) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invitationAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$item");
                // Without a listener nothing happens. With one, the owner's stored item at
                // position is marked accepting and rebound first, and the listener is called
                // afterward.
                if ((ParentTagListener) invitationAdapter.listener != null) {
                    ((ChildInvitationResponse.Data) invitationAdapter.items.get(position)).setAccepting(true);
                    invitationAdapter.notifyItemChanged(position);
                    // Takes the parent id when userType equals "child" and the student id
                    // otherwise; because areEqual is used, a null userType also takes the student
                    // id.
                    String id = String.valueOf(kotlin.jvm.internal.Intrinsics.areEqual((String) invitationAdapter.userType, "child") ? data.getParentId() : data.getStudentId());
                    ParentTagListener listener = (ParentTagListener) invitationAdapter.listener;
                    if (listener == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("invitationInterface");
                        throw null;
                    }
                    listener.untagParent(id, position);
                }
                return;
            }
            default: {
                OpponentAdapter rowAdapter = (OpponentAdapter) this.owner;
                int position = this.position;
                FilterOptions filterOptions = (FilterOptions) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterOptions, "$item");
                // The toggle runs only with a listener set. It flips the owner's stored item at
                // position in place, so true becomes false and false becomes true.
                if ((ToggleListener) rowAdapter.extra != null) {
                    ((FilterOptions) rowAdapter.items.get(position)).setSelected(!((FilterOptions) rowAdapter.items.get(position)).isSelected());
                    ToggleListener listener = (ToggleListener) rowAdapter.extra;
                    if (listener == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("filterClick");
                        throw null;
                    }
                    // Reports the state read from the captured item after the flip, and only then
                    // rebinds the row.
                    listener.onToggle(position, filterOptions.isSelected());
                    rowAdapter.notifyItemChanged(position);
                }
                return;
            }
        }
    }

    /**
     * Accepts any owner, such as ChatActivity for type 3; the argument order differs from the
     * first constructor, with position before item.
     */
    public RowClickListener(Object owner, int position, Object item, int type) {
        this.type = type;
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    /**
     * Fixes type 7, the homework branch that routes by position.
     */
    public RowClickListener(int position, HomeworkAdapter homeworkAdapter, HomeworkResponseBean.Homeworks homeworks) {
        this.type = 7;
        this.position = position;
        this.owner = homeworkAdapter;
        this.item = homeworks;
    }
}
