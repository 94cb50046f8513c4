/*
 * Shows a paged list of arena matches, loads the next page as the list scrolls, and lets the user
 * answer a match invitation or open a match's statistics. Requests go out through the
 * ResponseRouter presenter, which answers through this class's ArenaPresenter callbacks. The
 * pendingRequest tag, set before each request, decides how the shared showLoading and
 * onRequestCompleted callbacks update the screen. The fields currentPage, hasMore, loading,
 * selectedPosition and challengeAction carry state from a tap to the request it starts and then to
 * the callbacks that answer it. Each onResume clears the list and reloads page one.
 */
package dumo.com.digitalbank.arena;

import app.ui.adapters.ArenaDialogClickListener;
import app.ui.adapters.ArenaHistoryClickListener;
import app.ui.adapters.ArenaRuleType;
import app.ui.adapters.MatchActionCallback;
import adapters.MatchDetailsSheet;
import app.ui.adapters.MatchListAdapter;
import app.ui.adapters.NavigationClickListener;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseActivity;

import app.callbacks.ActionCallback;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Ref;

import app.dispatch.ArenaPresenter;
import app.dispatch.ResponseRouter;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.arena.model.ArenaHistoryResponse;
import dumo.com.digitalbank.arena.model.MatchStatisticsResponse;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.helper.PreCachingLayoutManager;
import dumo.com.digitalbank.network.AutoDisposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import androidx.preference.PreferenceManager;

import app.ui2.InfiniteScrollListener;
import app.ui2.ShimmerViewsKt;
import app.ui2.UiHelper;

public final class ArenaHistoryActivity extends BaseActivity implements ArenaPresenter {
    public ResponseRouter presenter;
    public MatchListAdapter adapter;
    public PreCachingLayoutManager layoutManager;

    /**
     * Blocks a second invitation or statistics request while one is running. History loads never
     * set it, but their responses clear it.
     */
    public boolean loading = false;
    /**
     * Page number sent to the server, starting at 1. Page 1 also selects the full-screen shimmer
     * instead of the small bottom progress bar.
     */
    public int currentPage = 1;
    /**
     * The scroll callback clears this before it asks for the next page, and onHistoryLoaded sets
     * it again. So further scrolling cannot ask for a page twice while a load is in flight. It
     * stays false once the list holds the server's total.
     */
    public boolean hasMore = true;

    /**
     * The adapter is built on this same list, so every change here must be followed by an adapter
     * notify call.
     */
    public ArrayList<ArenaHistoryResponse.Data> items = new ArrayList<>();
    public String baseUrl = "";

    public static final int NO_RESULT_CODE = 0;
    /**
     * Index of the row last acted on. Code that reads items.get(selectedPosition) expects a tap to
     * have set it to a row that still exists. resetHistory empties items but leaves this value
     * unchanged.
     */
    public int selectedPosition = -1;

    /**
     * Holds "historyDetail", "matchStatistics" or "updateInvitation". The shared loading callbacks
     * branch on it, so it must be set before each presenter call.
     */
    public String pendingRequest = "";
    public AutoDisposable autoDisposable = new AutoDisposable();

    /**
     * Set from the adapter's tap. A value of "1" drives the row's play flag and any other value
     * drives the reject flag.
     */
    public String challengeAction = "";
    public String challengeId = "";

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_arena_history;
    }

    public ArenaHistoryActivity() {
        // The presenter is created in the constructor with this activity as its callback target,
        // so it exists before any lifecycle method runs.
        this.presenter = new ResponseRouter(this);
    }

    // Looks a view up once and keeps it by id for later calls.
    public View findCachedViewById(int id) {
        // The first call for an id searches the view tree and stores a hit. Later calls return the
        // stored view. An id that is not found is not stored, so it is searched again on the next
        // call.
        View view = viewCache.get(id);
        if (view == null) {
            view = getDelegate().findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void setupViews() {
        // The disposable is bound to this activity's lifecycle before any request is given it.
        autoDisposable.bindLifecycle(this.getLifecycle());
        int padding = getResources().getDimensionPixelOffset(R.dimen._8sdp);
        ((AppCompatImageView) findCachedViewById(R.id.imageViewGoBack)).setImageDrawable(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.ic_go_back));
        ((AppCompatImageView) findCachedViewById(R.id.imageViewGoBack)).setPadding(padding, padding, padding, padding);

        ((AppCompatTextView) findCachedViewById(R.id.textViewPageTitle)).setText(Controller.getInstance().context.getResources().getString(R.string.nav_history));
        ((AppCompatImageView) findCachedViewById(R.id.imageViewGoBack)).setOnClickListener(new ArenaDialogClickListener(this, 2));

        // Reads the "baseUrl" extra. If that extra is missing or empty, it falls back to a fixed
        // default address. The value is then passed to the adapter through setUserType.
        baseUrl = UiHelper.instance.isEmptyValue(baseUrl = UiHelper.instance.getIntentExtra(ArenaHistoryActivity.this, "baseUrl")) ? "https://media-server.example/storage/app/profile/" : baseUrl;

        adapter = new MatchListAdapter((ArrayList) items);
        ((RecyclerView) findCachedViewById(R.id.recyclerViewList)).setHasFixedSize(true);
        ((RecyclerView) findCachedViewById(R.id.recyclerViewList)).setItemViewCacheSize(20);
        layoutManager = new PreCachingLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        ((RecyclerView) findCachedViewById(R.id.recyclerViewList)).setLayoutManager(layoutManager);
        ((RecyclerView) findCachedViewById(R.id.recyclerViewList)).setAdapter(adapter);

        adapter.setUserType(baseUrl);

        String showContent = UiHelper.instance.getIntentExtra(ArenaHistoryActivity.this, "showContent");
        // The completion popup is shown only when the extra equals "1". Removing the extra keeps
        // the popup from showing again if setupViews runs later with the same intent.
        if (!UiHelper.instance.isEmptyValue(showContent) && "1".equals(showContent)) {
            if (getIntent() != null && getIntent().getExtras() != null) {
                getIntent().removeExtra("showContent");
            }

            DialogHelper.instance.showSingleButtonPopup(
                    ArenaHistoryActivity.this, 1,
                    Controller.getInstance().context.getResources().getString(R.string.complete_arena_header),
                    Controller.getInstance().context.getResources().getString(R.string.complete_arena_msg),
                    Controller.getInstance().context.getResources().getString(R.string.btn_continue),
                    NavigationClickListener.NoOpArenaHistoryThird,
                    ArenaRuleType.noOpFour);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTransparentStatusBar();

        // adapter and layoutManager are only assigned in setupViews, so they must already exist
        // when these lines run. For example, when the list nears its end on page 2 with hasMore
        // true, the callback sets hasMore to false, moves to page 3 and requests it. Further
        // scroll events do nothing until the response sets hasMore again.
        ActionCallback loadMoreCallback = new ActionCallback() {
            @Override
            public void onAction() {
                if (hasMore) {
                    hasMore = false;
                    currentPage += 1;
                    loadHistory();
                }
            }
        };
        ((RecyclerView) findCachedViewById(R.id.recyclerViewList)).addOnScrollListener(
                new InfiniteScrollListener(new Ref.IntRef(), layoutManager, new Ref.IntRef(), new Ref.IntRef(), loadMoreCallback));

        adapter.setHolderTag(new MatchActionCallback() {
            @Override
            public void onMatchToggled(ArenaHistoryResponse.Data data, int position, String action) {
                challengeId = String.valueOf(data.getChallengeId());
                challengeAction = action;

                selectedPosition = position;

                // Action "2" is sent at once. Any action is also sent at once if the rules were
                // already acknowledged. Otherwise the row's busy flag is cleared and the rules
                // popup is shown, and no request is sent here.
                if (challengeAction.equals("2") || PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getBoolean("arenaRulesShown", false)) {
                    respondToInvitation(challengeAction);
                } else {
                    if (challengeAction.equals("1")) {
                        // The adapter sets the row's flag before this callback runs, so it is
                        // cleared here to keep the row from staying in its pending state.
                        items.get(selectedPosition).setPlayMatch(false);
                        adapter.notifyItemChanged(selectedPosition);
                    } else {
                        items.get(selectedPosition).setRejectMatch(false);
                        adapter.notifyItemChanged(selectedPosition);
                    }
                    DialogHelper.instance.showArenaRulesPopup(ArenaHistoryActivity.this, new ArenaHistoryClickListener(ArenaHistoryActivity.this, 3), NavigationClickListener.AcknowledgeArenaRulesHistory, new ArenaHistoryClickListener(ArenaHistoryActivity.this, 4));
                }
            }

            @Override
            public void onMatchStatusAction(ArenaHistoryResponse.Data data, int position) {
                selectedPosition = position;

                openQuestionBank();
            }

            @Override
            public void onStatisticsOpened(ArenaHistoryResponse.Data data, int position) {
                // If a request is already running or there is no connection, the row's statistics
                // flag is only flipped locally and nothing is sent.
                if (!loading && connected) {
                    loading = true;
                    selectedPosition = position;
                    // The tag is set before the call because showLoading and onRequestCompleted
                    // read it to find the affected row.
                    pendingRequest = "matchStatistics";
                    presenter.loadMatchStatistics(autoDisposable, String.valueOf(data.getChallengeId()));
                } else {
                    items.get(position).setShowingStatistics(!items.get(position).getShowingStatistics());
                    adapter.notifyItemChanged(position);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting before loading makes each return to this screen start again from page 1.
        // Without it, the old rows would stay and the new page would be appended after them.
        resetHistory();
        loadHistory();
    }

    @Override
    public void showLoading() {
        // Page 1 swaps the whole content area for the shimmer. Later pages keep the list visible
        // and only show the bottom progress bar.
        if (pendingRequest.equals("historyDetail")) {
            if (currentPage == 1) {
                ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataLoaded)).setVisibility(View.GONE);
                ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataNotFound)).setVisibility(View.GONE);
                ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataLoading)).setVisibility(View.VISIBLE);
                ShimmerViewsKt.setShimmerRunning(true, (LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataLoading));
            } else {
                ((ContentLoadingProgressBar) findCachedViewById(R.id.progressbar)).setVisibility(View.VISIBLE);
            }
        } else if (pendingRequest.equals("matchStatistics")) {
            // The statistics flag is flipped here and flipped back in onRequestCompleted, so after
            // one request it ends at the value it had before.
            items.get(selectedPosition).setShowingStatistics(!items.get(selectedPosition).getShowingStatistics());
            adapter.notifyItemChanged(selectedPosition);
        } else if (pendingRequest.equals("updateInvitation")) {
            if (challengeAction.equals("1")) {
                // The play or reject flag marks the row as in progress for the length of the
                // request. onRequestCompleted clears it.
                items.get(selectedPosition).setPlayMatch(true);
                adapter.notifyItemChanged(selectedPosition);
            } else {
                items.get(selectedPosition).setRejectMatch(true);
                adapter.notifyItemChanged(selectedPosition);
            }
        }
    }

    @Override
    public void onRequestCompleted() {
        // This runs for every request type, so it also clears the loading guard set by the
        // invitation and statistics calls.
        loading = false;
        if (pendingRequest.equals("historyDetail")) {
            if (currentPage == 1) {
                ShimmerViewsKt.setShimmerRunning(false, (LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataLoading));
                ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataLoading)).setVisibility(View.GONE);
                ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataLoaded)).setVisibility(View.VISIBLE);
                ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataNotFound)).setVisibility(View.GONE);
            } else {
                ((ContentLoadingProgressBar) findCachedViewById(R.id.progressbar)).setVisibility(View.GONE);
            }
        } else if (pendingRequest.equals("matchStatistics")) {
            items.get(selectedPosition).setShowingStatistics(!items.get(selectedPosition).getShowingStatistics());
            adapter.notifyItemChanged(selectedPosition);
        } else if (pendingRequest.equals("updateInvitation")) {
            if (challengeAction.equals("1")) {
                items.get(selectedPosition).setPlayMatch(false);
                adapter.notifyItemChanged(selectedPosition);
            } else {
                items.get(selectedPosition).setRejectMatch(false);
                adapter.notifyItemChanged(selectedPosition);
            }
        }
    }

    @Override
    public void onHistoryLoaded(ArenaHistoryResponse responseBean) {
        loading = false;
        if (Objects.equals(responseBean.getStatus(), "success")) {
            responseBean.getMeta().getTotal();
            hasMore = true;
            boolean empty = responseBean.getData() == null || responseBean.getData().isEmpty();
            // New rows are appended after the old ones. For example, if there were 10 items and
            // page 2 returns 10 more, notifyItemRangeInserted(10, 10) is called. Page 1 instead
            // refreshes the whole list.
            int countBeforeAdd = items.size();
            if (!empty) {
                items.addAll(responseBean.getData());
                if (currentPage == 1) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemRangeInserted(countBeforeAdd, responseBean.getData().size());
                }
            } else {
                // An empty or failed response shows the empty state only on page 1. On later pages
                // the rows already shown stay in place.
                if (currentPage == 1) {
                    showEmptyState();
                }
            }
        } else {
            if (currentPage == 1) {
                showEmptyState();
            }
        }
        // For example, with a total of 20, once items reaches 20 hasMore stays false and the
        // scroll callback stops asking for pages.
        if (items.size() >= responseBean.getMeta().getTotal()) {
            hasMore = false;
        }
    }

    public final void showEmptyState() {
        ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataLoaded)).setVisibility(View.GONE);
        ((LinearLayoutCompat) findCachedViewById(R.id.linearLayoutDataNotFound)).setVisibility(View.VISIBLE);
    }

    /**
     * Only the page number and the rows are reset. hasMore and selectedPosition keep their values.
     */
    public final void resetHistory() {
        currentPage = 1;
        items.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void loadHistory() {
        // When offline, nothing is sent and no loading state is shown. The pendingRequest tag also
        // stays as it was.
        if (connected) {
            pendingRequest = "historyDetail";
            presenter.loadHistory(autoDisposable, String.valueOf(currentPage));
        }
    }

    public final void respondToInvitation(String action) {
        // If the request cannot be sent, the busy flag the adapter set on the row is cleared so
        // the row shows as idle again.
        if (!loading && connected) {
            loading = true;
            pendingRequest = "updateInvitation";
            presenter.updateInvitation(autoDisposable, challengeId, action);
        } else {
            if (challengeAction.equals("1")) {
                items.get(selectedPosition).setPlayMatch(false);
                adapter.notifyItemChanged(selectedPosition);
            } else {
                items.get(selectedPosition).setRejectMatch(false);
                adapter.notifyItemChanged(selectedPosition);
            }
        }
    }

    @Override
    public void onInvitationUpdated(GeneralResponseBean responseBean) {
        loading = false;

        if (Objects.equals(responseBean.getStatus(), "success")) {
            // A successful action "2" reloads the list from page 1. Any other successful action
            // opens the question bank for the selected row.
            if (challengeAction.equals("2")) {
                resetHistory();
                loadHistory();
            } else {
                openQuestionBank();
            }
        } else {
            // On failure, the server's title and message are shown in a two-button popup.
            DialogHelper.instance.showDualButtonPopup(ArenaHistoryActivity.this,
                    2,
                    responseBean.getTitle(),
                    responseBean.getMessage(),
                    Controller.getInstance().context.getResources().getString(R.string.what_is_energy),
                    new ArenaDialogClickListener(ArenaHistoryActivity.this, 0),
                    Controller.getInstance().context.getResources().getString(R.string.earn_energy),
                    new ArenaHistoryClickListener(ArenaHistoryActivity.this, 0),
                    NavigationClickListener.NoOpArenaHistorySecond);
        }
    }

    @Override
    public void onMatchStatisticsLoaded(MatchStatisticsResponse responseBean) {
        loading = false;

        // The status is compared here without regard to case, while the other handlers require an
        // exact "success".
        if (responseBean.getStatus().toLowerCase(Locale.getDefault()).equals("success")) {
            MatchDetailsSheet sheet = new MatchDetailsSheet();
            Bundle bundle = new Bundle();
            // The whole response is turned into JSON with Gson and placed, together with baseUrl,
            // in the sheet's arguments. This lets the sheet rebuild its content from the bundle.
            bundle.putString("details", new GsonBuilder().create().toJson(responseBean));
            bundle.putString("baseUrl", baseUrl);
            sheet.setArguments(bundle);
            sheet.show(getSupportFragmentManager(), "BottomSheet");
        } else {
            DialogHelper.instance.showSingleButtonPopup(ArenaHistoryActivity.this,
                    2,
                    Controller.getInstance().context.getResources().getString(R.string.header_failure),
                    responseBean.getMessage(),
                    Controller.getInstance().context.getResources().getString(R.string.btn_continue),
                    NavigationClickListener.NoOpArenaHistoryFirst,
                    ArenaRuleType.noOpFive);
        }
    }

    @Override
    public void onError(String error) {
        loading = false;
        showErrorSnackbar(error, true);
    }

    @Override
    public void onErrorRetry() {
        // On a retry request the user is logged out.
        logout();
    }

    @Override
    public void onNetworkError(String error) {
        loading = false;
        showErrorSnackbar(error, true);
    }

    @Override
    public View createErrorView() {
        // The root coordinator layout is returned as the view that hosts error messages.
        return (CoordinatorLayout) findCachedViewById(R.id.root);
    }

    @Override
    public void onRetry2() {
        showMaintenanceDialog();
    }

    public final void openQuestionBank() {
        Bundle bundle = new Bundle();
        // The challenge id is taken from the row at selectedPosition, so that index must still be
        // valid when this runs. This activity then finishes after the transition.
        bundle.putString("challengeId", String.valueOf(items.get(selectedPosition).getChallengeId()));
        navigateTo(QuestionBankActivity.class, bundle, false);
        finishAfterTransition();
    }
}
