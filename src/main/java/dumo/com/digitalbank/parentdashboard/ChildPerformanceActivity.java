package dumo.com.digitalbank.parentdashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import api.ApiProvider;
import app.api.ResponseHandler;
import app.callbacks.ResultCallback;
import app.dispatch.ResponseRouter;
import app.parentdashboard.listeners.ChildPerformanceActionListener;
import app.parentdashboard.listeners.ChildPerformanceClickListener;
import app.parentdashboard.listeners.ChildReportAdapter;
import app.parentdashboard.listeners.ChildScoreUpdater;
import app.ui.listeners.ClickDispatcher;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.parentdashboard.models.AssignPointsResponse;
import dumo.com.digitalbank.parentdashboard.models.ChildReportCategoryWiseResponse;
import dumo.com.digitalbank.parentdashboard.models.ParentDashboardResponse;
import extensions.DisposableExtensions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import report.ParentReportView;
import ui.base.BaseActivity;

/**
 * A parent's view of one child's performance: the child's score per task category (extras kidId, categories,
 * kidDetail, balance), the tasks the child answered in the selected category, and boost / assign-points actions.
 */
public final class ChildPerformanceActivity extends BaseActivity implements ParentReportView {
    public final Map<Integer, View> viewCache = new LinkedHashMap<>();
    public final AutoDisposable autoDisposable = new AutoDisposable();
    public final ResponseRouter presenter = new ResponseRouter(this);
    public ArrayList<ParentDashboardResponse.Data.KidDetails.Category> categories = new ArrayList<>();
    public final ArrayList<ChildReportCategoryWiseResponse.Data> reportItems = new ArrayList<>();
    public ChildReportAdapter reportAdapter;
    public String kidId = "";
    public int selectedCategoryId;

    /** Sends the points typed in the assign-points popup to the selected child. */
    public static final class AssignPointsCallback implements ResultCallback {
        public final ChildPerformanceActivity activity;

        public AssignPointsCallback(ChildPerformanceActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(Object result) {
            JsonObject child = new JsonObject();
            child.addProperty("id", activity.kidId);
            child.addProperty("points", String.valueOf(result));
            ArrayList<JsonObject> children = new ArrayList<>();
            children.add(child);
            HashMap<String, String> body = new HashMap<>();
            body.put("disbured_amount", String.valueOf(result));
            body.put("child_data", children.toString());
            if (!Controller.getInstance().isNetworkAvailable()) {
                activity.presenter.showOffline();
                return;
            }
            activity.onStart();
            ApiProvider.assignPoints(activity.autoDisposable, new HashMap<>(body), activity.presenter);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_child_performance;
    }

    public View findViewCached(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void setupViews() {
        autoDisposable.bindLifecycle(getLifecycle());
        String extraKidId = getIntent().getStringExtra("kidId");
        kidId = extraKidId == null ? "" : extraKidId;
        String categoriesJson = getIntent().getStringExtra("categories");
        if (categoriesJson != null) {
            ArrayList<ParentDashboardResponse.Data.KidDetails.Category> list = new Gson().fromJson(categoriesJson,
                    new TypeToken<ArrayList<ParentDashboardResponse.Data.KidDetails.Category>>() { }.getType());
            if (list != null) {
                categories = list;
            }
        }
        String kidJson = getIntent().getStringExtra("kidDetail");
        if (kidJson != null) {
            ParentDashboardResponse.Data.TaggedKid kid = new Gson().fromJson(kidJson, ParentDashboardResponse.Data.TaggedKid.class);
            ((AppCompatTextView) findViewCached(R.id.textViewChildName)).setText(kid.getUserName());
        }
        String balance = getIntent().getStringExtra("balance");
        ((AppCompatTextView) findViewCached(R.id.textViewBalance)).setText(balance == null ? "" : balance);

        LinearLayout categoryRow = (LinearLayout) findViewCached(R.id.layoutCategories);
        for (ParentDashboardResponse.Data.KidDetails.Category category : categories) {
            AppCompatTextView chip = new AppCompatTextView(this);
            chip.setText(category.getCategoryName());
            chip.setOnClickListener(new ClickDispatcher(this, category, 19));
            categoryRow.addView(chip);
        }
        if (!categories.isEmpty()) {
            selectedCategoryId = categories.get(0).getId();
        }

        reportAdapter = new ChildReportAdapter(reportItems);
        RecyclerView list = (RecyclerView) findViewCached(R.id.recyclerViewReport);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(reportAdapter);

        findViewCached(R.id.imageViewBack).setOnClickListener(new ChildPerformanceClickListener(this, 2));
        findViewCached(R.id.buttonBoost).setOnClickListener(new ChildPerformanceClickListener(this, 0));
        findViewCached(R.id.imageViewScoreInfo).setOnClickListener(new ChildPerformanceClickListener(this, 1));
        findViewCached(R.id.buttonAssignPoints).setOnClickListener(new ChildPerformanceActionListener(this, 0));
        findViewCached(R.id.textViewBalance).setOnClickListener(new ChildPerformanceActionListener(this, 1));

        loadPerformance();
        findViewCached(R.id.circularProgress).post(new ChildScoreUpdater(this, 0));
    }

    /** Loads the tasks the child answered in the selected category. */
    public void loadPerformance() {
        if (!Controller.getInstance().isNetworkAvailable()) {
            presenter.showOffline();
            return;
        }
        onStart();
        ResponseHandler<ChildReportCategoryWiseResponse> handler = new ResponseHandler<ChildReportCategoryWiseResponse>(presenter) {
            @Override
            public void onResponse(ChildReportCategoryWiseResponse response) {
                if (response != null) {
                    presenter.onResponse(257, response);
                }
            }
        };
        ApiProvider.restService.getChildCategoryReport(kidId, String.valueOf(selectedCategoryId), "50", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(handler);
        DisposableExtensions.addTo(handler, autoDisposable);
    }

    @Override
    public void onStart() {
        if (getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            ((ContentLoadingProgressBar) findViewCached(R.id.progressView)).setVisibility(View.VISIBLE);
        } else {
            super.onStart();
        }
    }

    @Override
    public void hideLoading() {
        ((ContentLoadingProgressBar) findViewCached(R.id.progressView)).setVisibility(View.GONE);
    }

    @Override
    public void onChildReportCategoryWise(ChildReportCategoryWiseResponse response) {
        reportItems.clear();
        if ("success".equals(response.getStatus())) {
            reportItems.addAll(response.getData());
        } else {
            showErrorSnackbar(response.getMessage(), true);
        }
        reportAdapter.notifyDataSetChanged();
        findViewCached(R.id.textViewNoData).setVisibility(reportItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAssignPoints(AssignPointsResponse response) {
        if ("success".equals(response.getStatus())) {
            ((AppCompatTextView) findViewCached(R.id.textViewBalance)).setText(response.getCurrentBal());
            showErrorSnackbar(response.getMessage(), false);
        } else {
            showErrorSnackbar(response.getMessage(), true);
        }
    }

    @Override
    public void showError(String message) {
        showErrorSnackbar(message, true);
    }

    @Override
    public void showErrorMessage(String message) {
        showErrorSnackbar(message, true);
    }

    @Override
    public void onUnauthorized() {
        logout();
    }

    @Override
    public void showOffline() {
        hideLoading();
        showNoInternetSnackbar();
    }

    @Override
    public View createErrorView() {
        return findViewCached(R.id.root);
    }
}
