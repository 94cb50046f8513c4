/*
 * Shows a paged list of categories for the signed-in user, with a task-attempt counter and a
 * points total above the list. setupViews creates the adapter and layout manager, and onCreate
 * then attaches its scroll listener and item callback to them, so setupViews must already have run
 * by then. Each onResume empties the list and asks the presenter for page 1. The scroll listener
 * asks for the next page while canLoadMore is set and fewer than totalCount items are held.
 * onCategoriesLoaded appends each page, and currentPage decides whether loading shows a
 * full-screen shimmer or a small progress bar.
 */
package dumo.com.digitalbank.categorylist;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.shimmer.ShimmerFrameLayout;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.categorylist.models.CategoryListResponseBean;
import dumo.com.digitalbank.categorylist.models.Data;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.tasklist.TaskListActivity;

import ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import com.google.gson.GsonBuilder;

import app.categories.ActionCallback;
import app.categories.CategoryListClickListener;
import app.categories.CategoryListMenuClickListener;
import app.categories.CategoryAdapter;

import app.contracts.CategoryListView;

import app.ui2.InfiniteScrollListener;
import app.ui2.TypefaceSpan2;
import app.ui2.UiHelper;
import app.ui2.ShimmerViewsKt;

import app.ui.adapters.NavigationClickListener;
import app.ui.adapters.ArenaRuleType;

import app.dispatch.ResponseRouter;

import kotlin.jvm.internal.Ref;

public final class CategoryListActivity extends BaseActivity implements CategoryListView {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Bound to the activity lifecycle in setupViews and passed into every presenter request.
     */
    public AutoDisposable autoDisposable = new AutoDisposable();
    public CategoryAdapter adapter;
    /**
     * The presenter is given this activity as its CategoryListView.
     */
    public ResponseRouter presenter = new ResponseRouter(this);
    /**
     * The adapter holds this same list from setupViews on, so each change to it here is followed
     * by a notify call.
     */
    public ArrayList<Data> categories = new ArrayList<>();
    public LinearLayoutManager layoutManager;

    /**
     * The page is 1-based and is sent as a string; page 1 means a fresh load that replaces the
     * whole list.
     */
    public int currentPage = 1;
    /**
     * Cleared as soon as a scroll-triggered load starts, so one page is not requested twice. Set
     * again by a successful response and cleared once every item is held.
     */
    public boolean canLoadMore = true;
    /**
     * Total item count reported in the meta block of the last successful response.
     */
    public int totalCount;

    /**
     * Views found by id are kept here by getViewById so each layout lookup happens only once.
     */
    public Map<Integer,View> _ViewCache = new LinkedHashMap<>();
    /**
     * Empty unless the launching intent carried a kinderGarten extra; when it is not empty, back
     * opens MainActivity.
     */
    public String kinderGarten = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();

        // Scans the extras for the kinderGarten key. String.valueOf turns a non-string extra into
        // text, and a null value gives an empty string.
        if(getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            kinderGarten = "";
            for (String key : bundle.keySet()) {
                if ("kinderGarten".equals(key)) {
                    kinderGarten = bundle.get(key) != null ? String.valueOf(bundle.get(key)) : "";
                    break;
                }
            }
        }

        getViewById(R.id.layoutMoneyJarPoint).setOnClickListener(new CategoryListMenuClickListener(this, 0));

        RecyclerView recyclerView = (RecyclerView)getViewById(R.id.recyclerViewList);
        // state shared with the scroll listener between scroll events
        Ref.IntRef scrollState = new Ref.IntRef();
        Ref.IntRef itemCount = new Ref.IntRef();
        Ref.IntRef visibleCount = new Ref.IntRef();
        // The callback only pages when the gate is open. Example: totalCount 25 with 20 items
        // loaded requests page 2. With 25 of 25 loaded nothing is requested and the gate stays
        // closed.
        recyclerView.addOnScrollListener(new InfiniteScrollListener(itemCount, layoutManager, visibleCount, scrollState, () ->{
            if (canLoadMore){
                canLoadMore = false;
                if (categories.size() < totalCount){
                    currentPage +=1;
                    loadCategories();

                }
            }

        }));
        // Clickable categories open TaskListActivity with their name and id. Any other category
        // shows a single-button failure popup with the mandatory-category message instead.
        adapter.actionCallback = new ActionCallback() {
            @Override
            public void submit(String name, String id,boolean isClickable) {

                if (isClickable) {
                    Bundle bundle = new Bundle();
                    bundle.putString("categoryName", name);
                    bundle.putString("categoryId", id);
                    navigateTo(TaskListActivity.class,bundle,false);
                }
                else {
                    DialogHelper.INSTANCE.showSingleButtonPopup(CategoryListActivity.this,
                            2,
                            Controller.getInstance().context.getResources().getString(R.string.header_failure),
                            Controller.getInstance().context.getResources().getString(R.string.error_mandatory_category),
                            Controller.getInstance().context.getResources().getString(R.string.btn_continue),
                            NavigationClickListener.ReturnFromChildAccount,
                            ArenaRuleType.noOpOne);
                }

            }
        };
        // Android 13 and later use the platform back dispatcher, while older versions use the
        // androidx one; both paths end in handleBack.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    this::handleBack
            );
        }
        else {
            getOnBackPressedDispatcher().addCallback(this,new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    handleBack();
                }
            });
        }
    }

    /**
     * Each path ends with finishAfterTransition. When kinderGarten is set, MainActivity is opened
     * first, so back leads to the dashboard.
     */
    public final void handleBack() {
        if (!UiHelper.INSTANCE.isEmptyValue(kinderGarten)){
            navigateTo(MainActivity.class, null, false);
            finishAfterTransition();
        }
        else finishAfterTransition();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_category_list;
    }

    @Override
    public void setupViews() {
        // Bound before any request is made, so requests started by this screen are tied to its
        // lifecycle.
        autoDisposable.bindTo(getLifecycle());
        ((AppCompatTextView)getViewById(R.id.textViewPageTitle))
                .setText(Controller.getInstance().context.getResources().getString(R.string.category_list));

        ((AppCompatImageView)getViewById(R.id.imageViewGoBack)).setOnClickListener(
                new CategoryListClickListener(this, 1));

        ((AppCompatImageView)getViewById(R.id.imageViewHelp)).setOnClickListener(
                new CategoryListMenuClickListener(this, 3));

        //setup recycler view for list
        adapter = new CategoryAdapter(this,categories, 0);
        ((RecyclerView)getViewById(R.id.recyclerViewList)).setHasFixedSize(false);
        ((RecyclerView)getViewById(R.id.recyclerViewList)).setItemViewCacheSize(20);
        // onResume scrolls this layout manager and the scroll listener reads it, so it must exist
        // before either runs.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        ((RecyclerView)getViewById(R.id.recyclerViewList)).setLayoutManager(layoutManager);
        ((RecyclerView)getViewById(R.id.recyclerViewList)).setAdapter(adapter);
    }


    @Override
    public void showLoading() {
        // On page 1 the content panels are hidden behind a shimmer placeholder. Later pages only
        // show the bottom progress bar, so the loaded rows stay visible.
        if (currentPage == 1) {
            ((ShimmerFrameLayout)getViewById(R.id.shimmerPointsView)).setVisibility(View.VISIBLE);
            ((ShimmerFrameLayout)getViewById(R.id.shimmerPointsView)).startShimmer();
            ((LinearLayoutCompat)getViewById(R.id.linearLayoutStatistics)).setVisibility(View.GONE);
            ((RelativeLayout)getViewById(R.id.linearLayoutDataLoaded)).setVisibility(View.GONE);
            ((LinearLayoutCompat)getViewById(R.id.linearLayoutDataNotFound)).setVisibility(View.GONE);
            ((LinearLayoutCompat)getViewById(R.id.linearLayoutDataLoading)).setVisibility(View.VISIBLE);
            ShimmerViewsKt.setShimmerRunning(true,((LinearLayoutCompat)getViewById(R.id.linearLayoutDataLoading)));
        }
        else ((ContentLoadingProgressBar)getViewById(R.id.progressbar)).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // This mirrors showLoading. The loaded and not-found panels are left for
        // onCategoriesLoaded or showDataNotFound to choose.
        if (currentPage == 1) {
            ((ShimmerFrameLayout)getViewById(R.id.shimmerPointsView)).setVisibility(View.GONE);
            ((ShimmerFrameLayout)getViewById(R.id.shimmerPointsView)).stopShimmer();
            ((LinearLayoutCompat)getViewById(R.id.linearLayoutStatistics)).setVisibility(View.VISIBLE);
            ((RelativeLayout)getViewById(R.id.topHeaderView)).setVisibility(View.VISIBLE);
            ShimmerViewsKt.setShimmerRunning(false,((LinearLayoutCompat)getViewById(R.id.linearLayoutDataLoading)));
            ((LinearLayoutCompat)getViewById(R.id.linearLayoutDataLoading)).setVisibility(View.GONE);
        }
        else ((ContentLoadingProgressBar)getViewById(R.id.progressbar)).setVisibility(View.GONE);
    }

    @Override
    public View createErrorView() {
        // The root coordinator layout is returned as the view that hosts error UI.
        return ((CoordinatorLayout)getViewById(R.id.root));
    }

    @Override
    public void onResume() {
        // Every return to this screen reloads from page 1. The list is emptied and the adapter
        // told first, so no stale rows stay bound while the request runs.
        categories.clear();
        // tell the adapter the whole data set changed
        if(adapter != null)adapter.notifyDataSetChanged();
        currentPage = 1;
        layoutManager.scrollToPositionWithOffset(0, 0);
        loadCategories();
        super.onResume();
    }


    @Override
    public void onCategoriesLoaded(CategoryListResponseBean result) {

        // The size is taken before appending so that the inserted range is known. Example: 20 held
        // plus 10 new gives an insert at position 20 with count 10.
        int existingCount = categories.size();

        // The status is matched without regard to case.
        if (result.getStatus().toLowerCase(Locale.getDefault()).equals("success")) {
            totalCount = result.getMeta().getTotal();
            canLoadMore = true;

            // Decided before appending, so it describes this response alone and not the total
            // list.
            boolean isNoData = result.getData() == null || result.getData().isEmpty();

            categories.addAll(result.getData());

            String taskAtteNo = result.getTaskAttempted();
            // Example: attempted "3" and limit "10" give "3/10", and start is 1.
            String tval = taskAtteNo+"/"+result.getTaskLimit();

            SpannableString msgPercentage = new SpannableString(tval);
            int start = taskAtteNo.length();
            // For "3/10" the attempted part, index 0 to 1, is orange, 1.3 times larger and medium
            // weight. The slash at index start gets no size span, and the limit from start+1 is
            // drawn at 0.9 size.
            msgPercentage.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(Controller.getInstance(),R.color.dustyOrange)),0,start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            msgPercentage.setSpan(new RelativeSizeSpan(1.3f),0,start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            msgPercentage.setSpan(new TypefaceSpan2(ResourcesCompat.getFont(this, R.font.rubic_medium)),0,start,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            msgPercentage.setSpan(new TypefaceSpan2(ResourcesCompat.getFont(this, R.font.rubik_bold)),start+1,start+1,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            msgPercentage.setSpan(new RelativeSizeSpan(0.9f),start+1,msgPercentage.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ((AppCompatTextView)getViewById(R.id.textViewTask)).setText(msgPercentage);

            ((AppCompatTextView)getViewById(R.id.textViewMoneyJarPoints)).setText(String.valueOf(result.getMoneyJarPoints()));

            // The new points value is written into the stored login JSON under "userDetails" and
            // into Controller, so other screens read the updated total. commit writes
            // synchronously.
            LoginDataBean loginDataBean = getLoginData();
            if (loginDataBean != null) {
                loginDataBean.setMoneyJarPoints(result.getMoneyJarPoints());
                String userDetails = new GsonBuilder().create().toJson(loginDataBean);
                androidx.preference.PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit()
                        .putString("userDetails", userDetails).commit();
                Controller.getInstance().setLoginData(loginDataBean);

            }


            // Page 1 refreshes the whole list and chooses between the loaded and empty panels.
            // Later pages only announce the appended range.
            if (currentPage == 1) {
                // tell the adapter the whole data set changed
                adapter.notifyDataSetChanged();
                if (isNoData)
                    showDataNotFound();
                else {
                    ((RelativeLayout)getViewById(R.id.linearLayoutDataLoaded)).setVisibility(View.VISIBLE);
                    ((LinearLayoutCompat)getViewById(R.id.linearLayoutDataNotFound)).setVisibility(View.GONE);
                }
            }
            else adapter.notifyItemRangeInserted(existingCount, categories.size() - existingCount);

            // Paging stops once the held count reaches the server total.
            if (categories.size() >= result.getMeta().getTotal())
                canLoadMore = false;
        }
        else {
            // A failed status on a later page leaves the rows already shown in place.
            if (currentPage == 1)
                showDataNotFound();
        }
    }

    /**
     * Swaps the loaded panel for the empty-state panel.
     */
    public final void showDataNotFound() {
        ((RelativeLayout)getViewById(R.id.linearLayoutDataLoaded)).setVisibility(View.GONE);
        ((LinearLayoutCompat)getViewById(R.id.linearLayoutDataNotFound)).setVisibility(View.VISIBLE);
    }

    @Override
    public void onRetryClick() {
        // Retry only shows the no-internet snackbar and does not reload.
        showNoInternetSnackbar();
    }

    public final void loadCategories() {
        // When offline no request is made, and the loading indicators are not changed.
        if (connected) {
            presenter.loadCategories(autoDisposable, String.valueOf(currentPage));
        }
    }

    @Override
    public void onFailure(String message) {
        // Both failure paths show the message in an error snackbar.
        showErrorSnackbar(message,true);
    }

    @Override
    public void onError(String message) {
        showErrorSnackbar(message,true);
    }

    @Override
    public void onRetry6() {
        // This callback logs the user out.
        logout();
    }

    /**
     * Only views that were found are cached, so a missing id is looked up again on each call.
     */
    public View getViewById(int viewId) {
        View result = _ViewCache.get(viewId);
        if (result == null) {
            result = getDelegate().findViewById(viewId);
            if(result != null) _ViewCache.put(viewId,result);
        }
        return result;
    }
}
