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

import invitation.InvitationInterface;
import invitation.ParentInterface;
import app.invitation.TagParentInterface;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.leaderboard.RankSelectedListener;

import app.ui.adapters.MatchListAdapter;
import app.ui.adapters.MultiTypeAdapter;
import listadapters.OpponentAdapter;
import app.ui.adapters.OptionSelectListener;

import menu.MenuItem2;

import app.parentdashboard.listeners.ParentDashboardFragment;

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
    public final int kind;
    public final Object target;
    public final int position;
    public final Object item;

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
                TaskDataBean task = (TaskDataBean) this.target;
                TaskAdapter adapter = (TaskAdapter) this.item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(task, "$item");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                if (!task.isLoading() && !task.isAPICalling()) {
                    Function2 onTaskClick = adapter.onTaskClick;
                    if (onTaskClick != null) {
                        onTaskClick.invoke(task, position);
                    }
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
                adapter.setSelectedPosition(position);
                OptionSelectListener listener = (OptionSelectListener) adapter.listener;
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
                TextCallback callback = adapter.categoryCallback;
                if (callback != null) {
                    callback.onCategorySelected(String.valueOf(category.getId()));
                    for (AuctionPrizeCategoriesResponse.Data data : adapter.categories) {
                        data.setSelected(false);
                    }
                    adapter.categories.get(position).setSelected(true);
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
                if ((WishlistListener) adapter.productInterface != null) {
                    boolean add = !Intrinsics.areEqual(product.getProductStatus(), "1");
                    WishlistListener listener = (WishlistListener) adapter.productInterface;
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productInterface");
                        throw null;
                    }
                    listener.updateWishlist(String.valueOf(product.getId()), add, position);
                }
                return;
            }
            case 4: {
                FastTrackAdapter adapter = (FastTrackAdapter) this.target;
                FastTrackBanners banner = (FastTrackBanners) this.item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(banner, "$item");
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
                int stable = ChildMenuAdapter.MenuViewHolder.$stable;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "$item");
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
                MissionCallback callback = (MissionCallback) adapter.listener;
                if (callback != null) {
                    callback.onMissionClick(mission, position);
                }
                return;
            }
            case 7: {
                ParentDashboardFragment fragment = (ParentDashboardFragment) this.target;
                ParentDashboardResponse.Data.TaggedKid kid = (ParentDashboardResponse.Data.TaggedKid) this.item;
                int position = this.position;
                int stable = ParentDashboardFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(kid, "$kidDetail");
                fragment.selectedChildId = String.valueOf(kid.getChildId());
                fragment.refreshChildDetails();
                fragment.selectedKidPosition = position;
                fragment.refreshKidList();
                return;
            }
            case 8: {
                OpponentAdapter adapter = (OpponentAdapter) this.target;
                int position = this.position;
                RankingListResponse.RankingSummary summary = (RankingListResponse.RankingSummary) this.item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(summary, "$item");
                adapter.selectPosition(position);
                RankSelectedListener listener = (RankSelectedListener) adapter.listener;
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
                if ((CountrySelectCallback) adapter.listener != null) {
                    adapter.markSelected(position);
                    CountrySelectCallback callback = (CountrySelectCallback) adapter.listener;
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
                if ((InvitationInterface) adapter.listener != null) {
                    ((ChildInvitationResponse.Data) adapter.items.get(position)).setRejecting(true);
                    adapter.notifyItemChanged(position);
                    String id = String.valueOf(Intrinsics.areEqual((String) adapter.userType, "child") ? invitation.getParentId() : invitation.getStudentId());
                    InvitationInterface callback = (InvitationInterface) adapter.listener;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("invitationInterface");
                        throw null;
                    }
                    callback.onReject(id, position);
                }
                return;
            }
            case 11: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.target;
                ParentListResponse.Data parent = (ParentListResponse.Data) this.item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(parent, "$item");
                if ((ParentInterface) adapter.listener != null) {
                    parent.setUnTagging(true);
                    adapter.notifyItemChanged(position);
                    ParentInterface callback = (ParentInterface) adapter.listener;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentInterface");
                        throw null;
                    }
                    callback.onUntag(String.valueOf(parent.getId()), position);
                }
                return;
            }
            default: {
                MatchListAdapter adapter = (MatchListAdapter) this.target;
                ParentListResponse.Data parent = (ParentListResponse.Data) this.item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(parent, "$item");
                if ((TagParentInterface) adapter.tagParentInterface != null) {
                    parent.setReSending(true);
                    adapter.notifyItemChanged(position);
                    TagParentInterface callback = (TagParentInterface) adapter.tagParentInterface;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagParentInterface");
                        throw null;
                    }
                    callback.onResend(String.valueOf(parent.getId()), position);
                }
                return;
            }
        }
    }

    public ItemClickListener(Object target, Object item, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.position = position;
    }
}
