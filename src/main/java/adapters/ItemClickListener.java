/*
 * Serves as one click handler for the rows of many different adapters and for one fragment. The
 * kind set at construction picks a branch in onClick. Each branch casts target and item to the
 * types it expects, then forwards the tap and the row position to a listener or callback held by
 * the target. Several branches also change row state, such as a loading, pending or selected flag,
 * and notify the adapter so the row redraws. A kind that does not match the real target and item
 * types fails with a ClassCastException at the first cast.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.categories.CategoryAdapter;

import app.dashboard.adapters.ChildMenuAdapter;
import app.dashboard.adapters.FastTrackAdapter;
import app.dashboard.adapters.FastTrackListener;

import dumo.com.digitalbank.arena.model.QuestionBankResponse;
import dumo.com.digitalbank.beans.ChildMissionObject;
import dumo.com.digitalbank.beans.CountryListResponse;
import dumo.com.digitalbank.beans.TaskDataBean;
import dumo.com.digitalbank.beans.WishlistProducts;
import dumo.com.digitalbank.catalogue.models.AuctionPrizeCategoriesResponse;
import dumo.com.digitalbank.miderex.models.FastTrackBanners;
import dumo.com.digitalbank.parentdashboard.models.ParentDashboardResponse;
import dumo.com.digitalbank.taguser.models.ChildInvitationResponse;
import dumo.com.digitalbank.taguser.models.ParentListResponse;

import fasttrack.MissionCallback;

import app.invitation.ParentTagListener;
import app.invitation.TagParentCallback;
import app.invitation.TagParentInterface;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.leaderboard.RankedSelectedListener;

import app.ui.adapters.MatchListAdapter;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.adapters.OpponentAdapter;
import app.ui.adapters.OptionSelectListener;

import menu.MenuItem2;

import parentdashboard.ParentDashboardFragment;

import app.payloads.RankingListResponse;

import telsarel.PrizeCategoryAdapter;
import telsarel.TextCallback;
import telsarel.WishlistListener;

import app.adapter.ProductAdapter;

import app.signup.CountrySelectCallback;

/**
 * Shared row click handler; {@code kind} selects which adapter row it serves.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 11 have their own cases, and every other value runs the
     * default match-list branch.
     */
    public final int kind;
    /**
     * The adapter or other object whose listener receives the click; the type it must have depends
     * on kind.
     */
    public final Object target;
    /**
     * Row index captured at bind time; it is passed on to the callback or used to update that row.
     */
    public final int position;
    public final Object item;

    /**
     * Takes the target typed as an adapter, with position before item.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, int position, Object item, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TaskDataBean task = (TaskDataBean) this.item;
                TaskAdapter adapter = (TaskAdapter) this.target;
                int position = this.position;
                Intrinsics.checkNotNullParameter(task, "$item");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Taps are ignored while the task is already loading or calling the API, which
                // keeps one row from starting a second request.
                if (!task.isLoading() && !task.isAPICalling()) {
                    Function2 onTaskClick = adapter.onItemClick;
                    if (onTaskClick != null) {
                        onTaskClick.invoke(task, position);
                    }
                    // Both flags had to be false to get here, so these lines set both to true, and
                    // notifyItemChanged redraws the row in its busy state; later taps do nothing
                    // while either flag stays true.
                    task.setLoading(!task.isLoading());
                    task.setAPICalling(!task.isAPICalling());
                    adapter.notifyItemChanged(position);
                }
                return;
            }
            case 1: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.target;
                int position = this.position;
                QuestionBankResponse.Data.Question.Option option = (QuestionBankResponse.Data.Question.Option) this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(option, "$dataBean");
                adapter.selectOption(position);
                OptionSelectListener listener = null; // selectOption has told the adapter's listener
                if (listener != null) {
                    listener.onOptionSelected(option);
                }
                return;
            }
            case 2: {
                PrizeCategoryAdapter adapter = (PrizeCategoryAdapter) this.target;
                AuctionPrizeCategoriesResponse.Data category = (AuctionPrizeCategoriesResponse.Data) this.item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(category, "$item");
                TextCallback callback = adapter.callback;
                // Nothing changes without a callback. With one, the category id is reported as a
                // string and the selection becomes single: every category is cleared and only the
                // tapped position is set.
                if (callback != null) {
                    callback.onSelected(String.valueOf(category.getId()));
                    for (AuctionPrizeCategoriesResponse.Data data : adapter.categories) {
                        data.setSelected(false);
                    }
                    adapter.categories.get(position).setSelected(true);
                    // A full refresh is used because the previously selected row may be anywhere
                    // in the list.
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 3: {
                ProductAdapter adapter = (ProductAdapter) this.target;
                WishlistProducts product = (WishlistProducts) this.item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(product, "$item");
                // The adapter's tag holds the wishlist listener, and this branch runs only when it
                // is set.
                if ((WishlistListener) adapter.tag != null) {
                    // add is false exactly when productStatus equals "1", and true for any other
                    // value, including null.
                    boolean add = !Intrinsics.areEqual(product.getProductStatus(), "1");
                    WishlistListener listener = (WishlistListener) adapter.tag;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productInterface");
                        throw null;
                    }
                    listener.onItemAction(String.valueOf(product.getId()), add, position);
                }
                return;
            }
            case 4: {
                FastTrackAdapter adapter = (FastTrackAdapter) this.target;
                FastTrackBanners banner = (FastTrackBanners) this.item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(banner, "$item");
                // Banner taps are dropped when no listener is attached.
                FastTrackListener listener = adapter.listener;
                if (listener != null) {
                    listener.onBannerClick(banner, position);
                }
                return;
            }
            case 5: {
                ChildMenuAdapter adapter = (ChildMenuAdapter) this.target;
                MenuItem2 menuItem = (MenuItem2) this.item;
                int position = this.position;
                int stable = 0;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "$item");
                // The adapter's Function2 gets the menu item and its position; without one the tap
                // is ignored.
                Function2 onItemClick = adapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(menuItem, position);
                }
                return;
            }
            case 6: {
                CategoryAdapter adapter = (CategoryAdapter) this.target;
                ChildMissionObject mission = (ChildMissionObject) this.item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(mission, "$item");
                // This branch reads the adapter's listener as a MissionCallback, while kind 10
                // reads the same field as a ParentTagListener, so the kind must match what that
                // adapter was given.
                MissionCallback callback = (MissionCallback) adapter.listener;
                if (callback != null) {
                    callback.onMissionSelected(mission, position);
                }
                return;
            }
            case 7: {
                ParentDashboardFragment fragment = (ParentDashboardFragment) this.target;
                ParentDashboardResponse.Data.TaggedKid kid = (ParentDashboardResponse.Data.TaggedKid) this.item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(kid, "$kidDetail");
                // The kid id and index are stored before loadDashboard so the reload uses the
                // newly chosen kid; the child list is dismissed in between.
                fragment.selectedKidId = String.valueOf(kid.getChildId());
                fragment.dismissChildList();
                fragment.selectedKidIndex = position;
                fragment.loadDashboard();
                return;
            }
            case 8: {
                OpponentAdapter adapter = (OpponentAdapter) this.target;
                int position = this.position;
                RankingListResponse.RankingSummary summary = (RankingListResponse.RankingSummary) this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(summary, "$item");
                // Selection in the adapter is updated before the listener is told, and the
                // listener is taken from the adapter's extra field.
                adapter.selectItem(position);
                RankedSelectedListener listener = (RankedSelectedListener) adapter.extra;
                if (listener != null) {
                    listener.onRankSelected(summary);
                }
                return;
            }
            case 9: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.target;
                int position = this.position;
                CountryListResponse.CountryListBean country = (CountryListResponse.CountryListBean) this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(country, "$subItem");
                // Here selectListener must be a CountrySelectCallback, but a TagParentCallback for
                // kind 11. The country is selected only when a listener is set.
                if ((CountrySelectCallback) adapter.selectListener != null) {
                    adapter.selectCountry(position);
                    CountrySelectCallback callback = (CountrySelectCallback) adapter.selectListener;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onCountryTap");
                        throw null;
                    }
                    callback.onCountrySelected(country);
                }
                return;
            }
            case 10: {
                CategoryAdapter adapter = (CategoryAdapter) this.target;
                int position = this.position;
                ChildInvitationResponse.Data invitation = (ChildInvitationResponse.Data) this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(invitation, "$item");
                // The row at position is flagged as rejecting and redrawn before the callback, so
                // the pending state shows at once.
                if ((ParentTagListener) adapter.listener != null) {
                    ((ChildInvitationResponse.Data) adapter.items.get(position)).setRejecting(true);
                    adapter.notifyItemChanged(position);
                    // For a child user the id sent is the invitation's parent id, and for any
                    // other user type the student id. For example, userType "child" with parentId
                    // 7 sends "7".
                    String id = String.valueOf(Intrinsics.areEqual((String) adapter.userType, "child") ? invitation.getParentId() : invitation.getStudentId());
                    ParentTagListener callback = (ParentTagListener) adapter.listener;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("invitationInterface");
                        throw null;
                    }
                    callback.tagParent(id, position);
                }
                return;
            }
            case 11: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.target;
                ParentListResponse.Data parent = (ParentListResponse.Data) this.item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(parent, "$item");
                if ((TagParentCallback) adapter.selectListener != null) {
                    // The captured parent is flagged as untagging and its row redrawn before its
                    // id is sent along with the position.
                    parent.setUnTagging(true);
                    adapter.notifyItemChanged(position);
                    TagParentCallback callback = (TagParentCallback) adapter.selectListener;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentInterface");
                        throw null;
                    }
                    callback.tagParent(String.valueOf(parent.getId()), position);
                }
                return;
            }
            // Any kind other than 0 to 11 lands here and expects a MatchListAdapter whose holder
            // tag is a TagParentInterface.
            default: {
                MatchListAdapter adapter = (MatchListAdapter) this.target;
                ParentListResponse.Data parent = (ParentListResponse.Data) this.item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(parent, "$item");
                if ((TagParentInterface) adapter.getHolderTag() != null) {
                    // Flags the parent as resending and redraws the row, then asks the interface
                    // to resend the tag for that parent id.
                    parent.setReSending(true);
                    adapter.notifyItemChanged(position);
                    TagParentInterface callback = (TagParentInterface) adapter.getHolderTag();
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagParentInterface");
                        throw null;
                    }
                    callback.resendTagParent(String.valueOf(parent.getId()), position);
                }
                return;
            }
        }
    }

    /**
     * Accepts any object as target, as kind 7's fragment needs, and takes item before position,
     * unlike the other constructor.
     */
    public ItemClickListener(Object target, Object item, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.position = position;
    }
}
