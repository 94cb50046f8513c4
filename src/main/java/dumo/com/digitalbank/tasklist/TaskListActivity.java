/*
 * Drives a task list screen for one category: it loads pages of tasks, shows the user's money-jar
 * balance and daily attempt count, and opens a task's detail screen when a row is tapped. Data
 * flows out through ArenaPresenter2, which this activity feeds as its LoadingView. Results come
 * back through callbacks such as onTaskListLoaded, onTaskDetailLoaded and
 * onBotVerificationRequired. The shared string currentRequestType decides which spinner or shimmer
 * showLoading and hideLoading toggle. Filter selections are parsed from an asset JSON file into
 * filterModels. That list is shared through FilterState, rendered as checkable grids, and read
 * back in loadTasks to build the query. setupViews must run before onCreate's body, because
 * onCreate wires listeners onto the adapter and layout manager that setupViews creates.
 */
package dumo.com.digitalbank.tasklist;

import adapters.TaskAdapter;

import extensions.DisposableExtensions;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiProvider;
import app.api.TaskListResponseCallback211;

import ui.base.BaseActivity;

import app.callbacks.ActionCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.GsonBuilder;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ErrorResponseBean;
import dumo.com.digitalbank.beans.FilterModel;
import dumo.com.digitalbank.beans.FilterOptions;
import dumo.com.digitalbank.beans.TaskDataBean;
import dumo.com.digitalbank.beans.TaskListResponseBean;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.taskdetail.TaskDetailActivity;
import dumo.com.digitalbank.taskdetail.models.TaskDetailResponseBean;

import app.ui.adapters.OpponentAdapter;


import retrofit2.Response;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Ref;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.leaderboard.MenuClickListener;

import loading.LoadingView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.preference.PreferenceManager;

import app.dispatch.ArenaPresenter2;

import app.ui.CoachMark;
import com.elconfidencial.bubbleshowcase.BubbleShowCase;

import app.tasklist.ui.AlertBottomSheet;
import app.tasklist.ui.AlertListener;
import app.tasklist.ui.TaskListClickListener;
import app.tasklist.ui.TaskListDismissListener;
import app.tasklist.ui.TaskListReloadCallbackFirst;
import app.tasklist.ui.TaskListReloadCallbackSecond;
import app.tasklist.ui.TaskListReloadCallbackThird;
import app.tasklist.ui.TaskListReloadCallbackFourth;
import app.tasklist.ui.TaskListNavClickListener;
import app.tasklist.ui.ToggleListener;
import app.tasklist.ui.TouchBlocker;

import app.ui2.ArenaHistoryLoader;
import app.ui2.FilterState;
import app.ui2.InfiniteScrollListener;
import app.ui2.ShimmerViewsKt;
import app.ui2.TypefaceSpan2;
import app.ui2.UiHelper;

/**
 * Acts as the presenter's view, an app-wide lifecycle observer used to dismiss the walkthrough
 * when the app stops, and the listener for the bot-verification bottom sheet.
 */
public final class TaskListActivity extends BaseActivity implements LoadingView, LifecycleObserver, AlertListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * One-based page number sent to the task API; it is reset to 1 by resetTaskList and advanced
     * by the infinite-scroll callback.
     */
    public int currentPage;
    public TaskAdapter adapter;
    public CoachMark caseOne;
    public CoachMark caseTwo;
    public CoachMark caseThree;
    public CoachMark caseFour;
    /**
     * Gates the infinite-scroll callback. The callback clears it before requesting a page so
     * repeated scroll events cannot start a second load. onTaskListLoaded sets it again, and
     * clears it once every task is held.
     */
    public boolean hasMorePages;
    public LinearLayoutManager layoutManager;
    /**
     * Adapter position of the tapped row whose loading flags are pending; -1 means no row is
     * pending.
     */
    public int selectedTaskIndex;
    public ArenaPresenter2 taskListPresenter;
    /**
     * Total task count reported by the last successful list response; scrolling stops requesting
     * pages once taskItems reaches it.
     */
    public int totalTasks;
    /**
     * Set when a task-detail request is sent and cleared by onTaskDetailLoaded or
     * onBotVerificationRequired, so taps made meanwhile send nothing.
     */
    public boolean isRequestInFlight;
    /**
     * Balance from the last list response; a tapped task costing more points than this opens the
     * insufficient-balance dialog instead of a request.
     */
    public int moneyJarPoints;
    public int selectedTaskId;
    public AutoDisposable autoDisposable = new AutoDisposable();
    public ArrayList<TaskDataBean> taskItems = new ArrayList<>();
    /**
     * Holds "taskList", "taskDetail" or "submitBot", and showLoading and hideLoading pick their UI
     * from it. Any other value makes both do nothing.
     */
    public String currentRequestType = "";
    public ArrayList<FilterModel> filterModels = new ArrayList<>();
    /**
     * Created in onBotVerificationRequired. showLoading and hideLoading dereference it for
     * "submitBot" without a null check, so that request type must only be used once the sheet
     * exists.
     */
    public AlertBottomSheet botAlertDialog;
    public String taskCategoryId = "";
    public boolean isJobSuspended;
    /**
     * Memo for findCachedView, keyed by view id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Pagination starts at page 1 with more pages assumed, and both selection markers start at -1.
     * The presenter receives this activity as its view, which loadTasks later casts back to
     * LoadingView.
     */
    public TaskListActivity() {
        super();
        this.currentPage = 1;
        this.hasMorePages = true;
        this.selectedTaskId = -1;
        this.selectedTaskIndex = -1;
        this.taskListPresenter = new ArenaPresenter2(this);
    }

    /**
     * Persists the walkthrough flag that onTaskListLoaded reads. commit() writes synchronously,
     * and the activity argument is only null-checked.
     */
    public static final void markWalkThroughSeen(TaskListActivity activity) {
        Objects.requireNonNull(activity);
        PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean("taskWalkThrough", true).commit();
    }

    /**
     * Rebuilds the filter panel from filterModels: the holder is emptied first, then one header
     * plus a two-column grid of options is inflated per model. Calling it twice therefore never
     * duplicates sections.
     */
    public final void renderFilterSections() {
        int i;
        ((LinearLayoutCompat) this.findCachedView(R.id.holderFilter)).removeAllViews();
        LayoutInflater layoutInflater = this.getLayoutInflater();
        i = 0;
        Iterator<FilterModel> iterator = this.filterModels.iterator();
        while (iterator.hasNext()) {
            int nextIndex = i + 1;
            FilterModel next = iterator.next();
            View view = layoutInflater.inflate(R.layout.row_filter_item, (LinearLayoutCompat) this.findCachedView(R.id.holderFilter), false);
            TextView findViewById = (AppCompatTextView) view.findViewById(R.id.textViewFilterHeader);
            RecyclerView findViewById2 = (RecyclerView) view.findViewById(R.id.recyclerViewItem);
            findViewById.setText(next.getFilterName());
            findViewById2.setLayoutManager(new GridLayoutManager(this, 2));
            OpponentAdapter rowAdapter = new OpponentAdapter(next.getOptions(), 8);
            findViewById2.setAdapter(rowAdapter);

            // A copy of the loop counter is captured so each toggle listener writes to its own
            // model; i itself keeps changing.
            int modelIndex = i;
            // Toggles are written straight into the FilterOptions objects. loadTasks reads the
            // same objects, so no separate apply step is needed. setupViews either takes this list
            // from FilterState or hands it there, so selections carry across screen instances.
            rowAdapter.extra = new ToggleListener() {
                @Override
                public void onToggle(int position, boolean checked) {
                    ((FilterOptions) TaskListActivity.this.filterModels.get(modelIndex).getOptions().get(position)).setSelected(checked);
                }
            };
            ((LinearLayoutCompat) this.findCachedView(R.id.holderFilter)).addView(view);

            i = nextIndex;
        }
    }

    /**
     * Prepares a fresh first-page load: it sets the request type so showLoading uses the
     * full-screen shimmer, and empties the list. The null check covers a call made before
     * setupViews has built the adapter.
     */
    public final void resetTaskList() {
        this.currentRequestType = "taskList";
        this.currentPage = 1;
        this.taskItems.clear();
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends one page of tasks and refreshes the header. On page 1 it redraws the whole list and
     * picks the loaded or empty layout. On later pages it notifies only the newly inserted range,
     * so the scroll position is kept.
     */
    @Override
    public void onTaskListLoaded(TaskListResponseBean response) {
        String taskLimit;
        boolean isDataAvailable;
        String attemptedTasks;
        ForegroundColorSpan colorSpan;
        SpannableString spannableString;
        int textLength;
        Looper mainLooper;
        if (true == Objects.equals(response.getStatus(), "success")) {
            this.totalTasks = response.getMeta().getTotal();
            this.hasMorePages = true;
            // An empty page counts as "no data". On page 1 that switches to the empty layout and
            // shows the server's message.
            Collection data = response.getData();
            isDataAvailable = data != null && !data.isEmpty();
            // The old size is captured before appending, so later pages can report exactly which
            // positions were inserted.
            int currentSize = this.taskItems.size();
            this.taskItems.addAll(response.getData());
            attemptedTasks = String.valueOf(response.getTaskAttemptedToday());
            taskLimit = String.valueOf(response.getTaskLimit());
            // Only the attempted count gets the highlight styles. For example, 3 attempted of 10
            // gives "3/10" with textLength 1, so spans cover index 0 only. The slash stays plain
            // and "10", from index 2, is drawn at 0.9 size. Flag 17 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            textLength = attemptedTasks.length();
            String container = attemptedTasks + "/" + taskLimit;
            spannableString = new SpannableString(container);
            colorSpan = new ForegroundColorSpan(ContextCompat.getColor(Controller.getInstance(), R.color.dustyOrange));
            spannableString.setSpan(colorSpan, 0, textLength, 17);
            spannableString.setSpan(new RelativeSizeSpan(1.3F), 0, textLength, 17);
            Typeface rubic = ResourcesCompat.getFont(this, R.font.rubic_medium);
            // Flag 18 is SPAN_EXCLUSIVE_INCLUSIVE, so text inserted at the end of the count would
            // also take this font.
            spannableString.setSpan(new TypefaceSpan2(rubic), 0, textLength, 18);
            Typeface typeface = ResourcesCompat.getFont(this, R.font.rubik_bold);
            TypefaceSpan2 boldSpan = new TypefaceSpan2(typeface);
            spannableString.setSpan(boldSpan, textLength + 1, textLength + 1, 17);
            spannableString.setSpan(new RelativeSizeSpan(0.9F), textLength + 1, spannableString.length(), 17);
            ((AppCompatTextView) this.findCachedView(R.id.textViewTask)).setText(spannableString);
            this.moneyJarPoints = response.getMoneyJarPoints();
            ((AppCompatTextView) this.findCachedView(R.id.textViewMoneyJarPoints)).setText(new DecimalFormat("#,##,###").format(response.getMoneyJarPoints()));
            if (this.currentPage == 1) {
                this.adapter.notifyDataSetChanged();
                if (isDataAvailable) {
                    ((RelativeLayout) this.findCachedView(R.id.linearLayoutDataLoaded)).setVisibility(0);
                    ((LinearLayoutCompat) this.findCachedView(R.id.linearLayoutDataNotFound)).setVisibility(8);

                    boolean walkThroughSeen = PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getBoolean("taskWalkThrough", false);
                    if (!walkThroughSeen) {
                        // Walkthrough not seen yet: post it with a short delay
                        mainLooper = Looper.myLooper();
                        // Looper.myLooper() is the looper of the thread running this callback; the
                        // delayed walkthrough runs on that same thread.
                        Handler handler = new Handler(mainLooper);
                        handler.postDelayed(this::showWalkthrough, 500);
                    }
                } else {
                    showEmptyState();
                    this.showErrorSnackbar(response.getMessage(), true);
                }
            } else {
                // Example: 20 items already held plus a page of 20 notifies positions 20 to 39.
                this.adapter.notifyItemRangeInserted(currentSize, this.taskItems.size() - currentSize);
            }
        } else {
            // A failed response clears the screen only for a first-page load. A failed later page
            // leaves the rows already shown.
            if (this.currentPage == 1) {
                this.showEmptyState();
            }
        }
        // This runs for both branches. Once the held items reach the server total, scrolling stops
        // asking for more pages.
        if (this.taskItems.size() >= response.getMeta().getTotal()) {
            this.hasMorePages = false;
        }
    }

    /**
     * Handles the reply to a tap. An "error" status, matched case-insensitively, clears the
     * pending row and shows a dialog. Error code "1" gets the two-button insufficient-balance
     * popup; other codes get a single-button failure popup. Any other status serializes the task
     * to JSON with Gson and passes it to TaskDetailActivity under "taskDetail".
     */
    @Override
    public void onTaskDetailLoaded(TaskDetailResponseBean data) {
        String string2;
        TaskDataBean taskDataBean;
        Bundle bundle;
        String localStr;
        TaskListActivity context;
        String insufficientJarContent;
        TaskListActivity.this.isRequestInFlight = false;
        String lowerTaskNotificationContent = data.getStatus().toLowerCase(Locale.getDefault());
        if (true == lowerTaskNotificationContent.equals("error")) {
            // The index is bounds-checked against taskItems because the list may have been cleared
            // and reloaded, for example in onResume, while the request was pending.
            if (TaskListActivity.this.selectedTaskIndex != -1 &&
                    (TaskListActivity.this.selectedTaskIndex < taskItems.size())) {
                taskItems.get(TaskListActivity.this.selectedTaskIndex).setLoading(!taskItems.get(TaskListActivity.this.selectedTaskIndex).isLoading());
                taskItems.get(TaskListActivity.this.selectedTaskIndex).setAPICalling(!taskItems.get(TaskListActivity.this.selectedTaskIndex).isAPICalling());
                adapter.notifyItemChanged(TaskListActivity.this.selectedTaskIndex);
                TaskListActivity.this.selectedTaskIndex = -1;
            }
            if (true == Objects.equals(data.getErrorCode(), "1")) {
                DialogHelper instance2 = DialogHelper.instance;

                context = TaskListActivity.this;
                String header = Controller.getInstance().context.getResources().getString(R.string.lbl_need_more_money_jar);

                String response = data.getMessage();
                insufficientJarContent = Controller.getInstance().context.getResources().getString(R.string.how_money_jar_works);

                localStr = Controller.getInstance().context.getResources().getString(R.string.btn_continue);
                instance2.showDualButtonPopup(context, 2, header, response, insufficientJarContent, MenuClickListener.ACTION_11, localStr, new TaskListNavClickListener(TaskListActivity.this, 2), new TaskListClickListener(TaskListActivity.this, 2));

            } else {
                TaskListActivity context1 = TaskListActivity.this;
                String title = Controller.getInstance().context.getResources().getString(R.string.header_failure);
                String message = data.getMessage();
                DialogHelper instance = DialogHelper.instance;
                string2 = Controller.getInstance().context.getResources().getString(R.string.btn_continue);
                instance.showSingleButtonPopup(context1, 2, title, message, string2, MenuClickListener.ACTION_12, new TaskListClickListener(TaskListActivity.this, 2));
            }
        } else {
            bundle = new Bundle();
            taskDataBean = data.getData();
            string2 = new GsonBuilder().create().toJson(taskDataBean);
            bundle.putString("taskDetail", string2);
            bundle.putString("type", "TaskList");
            navigateTo(TaskDetailActivity.class, bundle, false);
        }
    }

    /**
     * Undoes showLoading for the current request type. For the list, page 1 stops both shimmers
     * and reveals the header and statistics, while later pages hide only the bottom progress bar.
     * For a detail request, it flips the tapped row's loading flags and forgets the selection. For
     * bot submission, it stops the sheet's spinner.
     */
    @Override
    public void hideLoading() {
        ShimmerFrameLayout shimmerPointsView2;
        String currentRequestType;
        RelativeLayout topHeaderView;
        TaskAdapter adapter2;
        String apiCalling;
        String isLoading;
        LinearLayoutCompat linearLayoutStatistics;
        TaskDataBean taskDataBean;
        currentRequestType = this.currentRequestType;
        if (Objects.equals(currentRequestType, "taskList")) {
            if (this.currentPage == 1) {
                shimmerPointsView2 = (ShimmerFrameLayout) this.findCachedView(R.id.shimmerPointsView);
                // Visibility 8 is View.GONE and 0 is View.VISIBLE.
                shimmerPointsView2.setVisibility(8);
                ((ShimmerFrameLayout) this.findCachedView(R.id.shimmerPointsView)).stopShimmer();
                linearLayoutStatistics = (LinearLayoutCompat) this.findCachedView(R.id.linearLayoutStatistics);

                linearLayoutStatistics.setVisibility(0);

                topHeaderView = (RelativeLayout) this.findCachedView(R.id.topHeaderView);
                topHeaderView.setVisibility(0);
                LinearLayoutCompat linearLayoutDataLoading1 = (LinearLayoutCompat) this.findCachedView(R.id.linearLayoutDataLoading);
                ShimmerViewsKt.setShimmerRunning(false, linearLayoutDataLoading1);
                LinearLayoutCompat linearLayoutDataLoading2 = (LinearLayoutCompat) this.findCachedView(R.id.linearLayoutDataLoading);

                linearLayoutDataLoading2.setVisibility(8);
            } else {
                ContentLoadingProgressBar progressBar3 = (ContentLoadingProgressBar) this.findCachedView(R.id.progressbar);

                progressBar3.setVisibility(8);
            }
        } else {
            apiCalling = this.currentRequestType;
            if (Objects.equals(apiCalling, "taskDetail")) {
                // The same bounds check as in onTaskDetailLoaded. The selection is reset to -1
                // afterwards, so a later onTaskDetailLoaded finds no row and skips its own flip.
                if (this.selectedTaskIndex != -1 &&
                        (TaskListActivity.this.selectedTaskIndex < this.taskItems.size())) {
                    taskDataBean = this.taskItems.get(TaskListActivity.this.selectedTaskIndex);
                    taskDataBean.setLoading(!this.taskItems.get(TaskListActivity.this.selectedTaskIndex).isLoading());
                    taskDataBean = this.taskItems.get(TaskListActivity.this.selectedTaskIndex);

                    taskDataBean.setAPICalling(!this.taskItems.get(TaskListActivity.this.selectedTaskIndex).isAPICalling());

                    adapter2 = this.adapter;

                    adapter2.notifyItemChanged(TaskListActivity.this.selectedTaskIndex);
                    this.selectedTaskIndex = -1;
                }
            } else {

                isLoading = this.currentRequestType;

                if (Objects.equals(isLoading, "submitBot")) {
                    AlertBottomSheet botAlertDialog5 = TaskListActivity.this.botAlertDialog;

                    botAlertDialog5.setLoading(false);
                }
            }
        }
    }

    /**
     * Reads the category id from the intent and ties autoDisposable to this lifecycle. It then
     * parses the filter asset, builds the RecyclerView with its adapter and layout manager, and
     * renders the filter panel. The adapter and layout manager created here are used by onCreate's
     * listeners.
     */
    @Override
    public void setupViews() {
        this.taskCategoryId = UiHelper.instance.getIntentExtra(this, "categoryId");
        UiHelper.instance.getIntentExtra(this, "categoryName");
        this.autoDisposable.bindLifecycle(this.getLifecycle());
        ((AppCompatImageView) this.findCachedView(R.id.imageViewHelp)).setImageDrawable(UiHelper.instance.getDrawable(R.drawable.icon_filter));
        String pageTitle = Controller.getInstance().context.getResources().getString(R.string.task_list);

        ((AppCompatTextView) this.findCachedView(R.id.textViewPageTitle)).setText(pageTitle);
        ((AppCompatImageView) this.findCachedView(R.id.imageViewGoBack)).setOnClickListener(new TaskListClickListener(this, 4));

        ((AppCompatImageView) this.findCachedView(R.id.imageViewHelp)).setOnClickListener(new TaskListNavClickListener(this, 5));
        // Expected asset shape: a "filter" array of sections, each with a "title" and an "options"
        // array whose entries have "title" and "values". A missing key throws JSONException, which
        // abandons the remaining sections but keeps those already added.
        try {
            this.filterModels = new ArrayList<>();
            // When the asset read fails, the string is empty, this constructor throws, and the
            // catch leaves filterModels as the empty list created just above.
            JSONObject filter = new JSONObject(this.readFilterJsonFromAssets());
            if (false == UiHelper.instance.isEmptyValue(filter.toString())) {
                JSONArray mainFilterArray = filter.getJSONArray("filter");
                int count = mainFilterArray.length();
                for (int index = 0; index < count; index++) {
                    FilterModel next = new FilterModel();
                    ArrayList<FilterOptions> filterOptions = new ArrayList<>();
                    JSONObject taskObj = mainFilterArray.getJSONObject(index);
                    String title = taskObj.getString("title");
                    next.setFilterName(title);
                    JSONArray subArray = taskObj.getJSONArray("options");
                    int subCount = subArray.length();
                    for (int subIndex = 0; subIndex < subCount; subIndex++) {
                        JSONObject subObj = subArray.getJSONObject(subIndex);
                        FilterOptions taskOptions = new FilterOptions();
                        String title2 = subObj.getString("title");
                        taskOptions.setTitle(title2);
                        String values = subObj.getString("values");
                        taskOptions.setValue(values);
                        filterOptions.add(taskOptions);
                    }
                    next.setOptions(filterOptions);
                    this.filterModels.add(next);
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        ((AppCompatImageView) this.findCachedView(R.id.imageViewNoResult)).setVisibility(8);

        String noTaskFound = Controller.getInstance().context.getResources().getString(R.string.no_task_found);

        ((AppCompatTextView) this.findCachedView(R.id.textViewNoResultMsg)).setText(noTaskFound);
        adapter = new TaskAdapter(this.taskItems, 1);
        ((RecyclerView) this.findCachedView(R.id.recyclerViewList)).setHasFixedSize(false);
        ((RecyclerView) this.findCachedView(R.id.recyclerViewList)).setItemViewCacheSize(20);
        this.layoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView recyclerViewList = (RecyclerView) this.findCachedView(R.id.recyclerViewList);
        LinearLayoutManager layoutManager = this.layoutManager;
        recyclerViewList.setLayoutManager(layoutManager);
        RecyclerView recyclerList4 = (RecyclerView) this.findCachedView(R.id.recyclerViewList);
        recyclerList4.setAdapter(this.adapter);
        // FilterState keeps filter models across instances of this screen. A non-empty stored list
        // wins, so earlier selections survive. Otherwise the freshly parsed list is stored for the
        // next visit.
        if (false == FilterState.filterModels.isEmpty()) {
            this.filterModels = FilterState.filterModels;
        } else {
            FilterState.setFilterModels(this.filterModels);
        }
        this.renderFilterSections();
    }

    /**
     * Wires the filter panel buttons, infinite scrolling, row taps and the balance tap. It also
     * registers with ProcessLifecycleOwner, so onEnterBackground fires when the whole app stops;
     * onDestroy removes that registration.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTransparentStatusBar();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        CoordinatorLayout filterLayoutParent = (CoordinatorLayout) this.findCachedView(R.id.filterLayoutParent);
        // The shared touch handler on the filter overlay is installed so touches on the panel are
        // handled there.
        filterLayoutParent.setOnTouchListener(TouchBlocker.INSTANCE);
        AppCompatImageView closeFilter = (AppCompatImageView) this.findCachedView(R.id.closeFilter);
        TaskListNavClickListener filterCloseListener = new TaskListNavClickListener(this, 0);
        closeFilter.setOnClickListener(filterCloseListener);
        LinearLayoutCompat linearLayoutReset = (LinearLayoutCompat) this.findCachedView(R.id.linearLayoutReset);
        linearLayoutReset.setOnClickListener(new TaskListClickListener(this, 0));
        LinearLayoutCompat linearLayoutApply = (LinearLayoutCompat) this.findCachedView(R.id.linearLayoutApply);
        linearLayoutApply.setOnClickListener(new TaskListNavClickListener(this, 1));
        RecyclerView recyclerViewList = (RecyclerView) this.findCachedView(R.id.recyclerViewList);
        // This reads the field set in setupViews; if setupViews had not run, the scroll listener
        // would receive null.
        LinearLayoutManager layoutManager = this.layoutManager;
        ActionCallback actionCallback = new ActionCallback() {
            @Override
            public void onAction() {

                // Clearing the flag first means a burst of scroll callbacks triggers at most one
                // request. onTaskListLoaded turns it back on when the page arrives.
                if (true == TaskListActivity.this.hasMorePages) {
                    TaskListActivity.this.hasMorePages = false;
                    if (TaskListActivity.this.taskItems.size() < TaskListActivity.this.totalTasks) {
                        TaskListActivity taskListActivity = TaskListActivity.this;
                        taskListActivity.currentPage = taskListActivity.currentPage + 1;
                        TaskListActivity.this.loadTasks();
                    }
                }
            }
        };
        // Mutable int holders are passed in for the scroll listener's visible, total and
        // past-visible item counts.
        Ref.IntRef pastVisibleItems = new Ref.IntRef();
        Ref.IntRef visibleItemCount = new Ref.IntRef();
        Ref.IntRef totalItemCount = new Ref.IntRef();
        recyclerViewList.addOnScrollListener(new InfiniteScrollListener(visibleItemCount, layoutManager, totalItemCount, pastVisibleItems, actionCallback));
        // Row taps are handled in three ways. When offline, the row's loading flags are flipped
        // and the selection is dropped. When online and the task costs more than the balance, the
        // flags are flipped and a balance dialog is shown. Otherwise, one detail request is sent
        // unless another is still pending.
        this.adapter.onItemClick = new Function2<TaskDataBean, Integer, Unit>() {
            @Override
            public Unit invoke(TaskDataBean item, Integer position) {
                int intValue = position;
                TaskListActivity activity = TaskListActivity.this;
                activity.selectedTaskIndex = intValue;
                if (activity.connected) {
                    activity.currentRequestType = "taskDetail";
                    activity.selectedTaskId = item.getTaskId();
                    int taskPoints = item.getTaskPoints();
                    // Example: with 50 points in the jar, a 60-point task opens the dialog, and a
                    // 50-point task goes on to the request.
                    if (taskPoints > activity.moneyJarPoints) {
                        if (activity.selectedTaskIndex != -1) {
                            TaskDataBean selectedItem = activity.taskItems.get(activity.selectedTaskIndex);
                            selectedItem.setLoading(!activity.taskItems.get(activity.selectedTaskIndex).isLoading());
                            TaskDataBean selectedItem2 = activity.taskItems.get(activity.selectedTaskIndex);
                            selectedItem2.setAPICalling(!activity.taskItems.get(activity.selectedTaskIndex).isAPICalling());
                            activity.adapter.notifyItemChanged(activity.selectedTaskIndex);
                            activity.selectedTaskIndex = -1;
                        }
                        DialogHelper dialogHelper = DialogHelper.instance;
                        UiHelper uiHelper = UiHelper.instance;
                        String title = uiHelper.getString(R.string.insufficient_money_jar);
                        String message = uiHelper.getString(R.string.insufficient_money_jar_msg);
                        String whatIsEnergy = uiHelper.getString(R.string.what_is_energy);
                        TaskListClickListener infoListener = new TaskListClickListener(activity, 5);
                        String continueText = uiHelper.getString(R.string.btn_continue);
                        dialogHelper.showDualButtonPopup(activity, 3, title, message, whatIsEnergy, infoListener, continueText, new TaskListNavClickListener(activity, 6), MenuClickListener.ACTION_13);
                    } else if (!activity.isRequestInFlight) {
                        // Set before the call, so a second tap made before the reply arrives is
                        // ignored.
                        activity.isRequestInFlight = true;
                        activity.taskListPresenter.getTaskDetail(activity.autoDisposable, String.valueOf(activity.selectedTaskId));
                    }
                } else if (intValue != -1 && intValue < activity.taskItems.size()) {
                    TaskDataBean selectedItem = activity.taskItems.get(activity.selectedTaskIndex);
                    selectedItem.setLoading(!activity.taskItems.get(activity.selectedTaskIndex).isLoading());
                    TaskDataBean selectedItem2 = activity.taskItems.get(activity.selectedTaskIndex);
                    selectedItem2.setAPICalling(!activity.taskItems.get(activity.selectedTaskIndex).isAPICalling());
                    activity.adapter.notifyItemChanged(activity.selectedTaskIndex);
                    activity.selectedTaskIndex = -1;
                }
                return Unit.INSTANCE;
            }
        };
        LinearLayoutCompat layoutMoneyJarPoint = (LinearLayoutCompat) this.findCachedView(R.id.layoutMoneyJarPoint);
        View.OnClickListener clickListener = new TaskListClickListener(this, 1);
        layoutMoneyJarPoint.setOnClickListener(clickListener);
    }

    /**
     * Fires on the app-wide ON_STOP from ProcessLifecycleOwner, not this activity's own. It
     * dismisses the first coach mark's bubble if one is showing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onEnterBackground() {
        CoachMark firstCase;

        if (false == this.isJobSuspended) {
            firstCase = this.caseOne;
            if (null != firstCase) {
                BubbleShowCase bubble = firstCase.bubble;
                if (null != bubble) {
                    bubble.dismiss();
                }
            }
        }
    }

    /**
     * Each time the screen resumes while connected, it reloads from page 1, so returning from a
     * task detail shows fresh counts and balance.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (true == this.connected) {
            this.resetTaskList();
            this.loadTasks();
        }
    }

    /**
     * For a first-page list load, it hides the header, statistics and both content layouts, and
     * starts the shimmers in their place. A later page only shows the bottom progress bar. Bot
     * submission turns on the sheet's spinner. Other request types change nothing here.
     */
    @Override
    public void showLoading() {
        if (Objects.equals(this.currentRequestType, "taskList")) {
            int currentPage = this.currentPage;
            if (currentPage == 1) {
                ShimmerFrameLayout shimmerPointsView = (ShimmerFrameLayout) this.findCachedView(R.id.shimmerPointsView);

                shimmerPointsView.setVisibility(0);
                ((ShimmerFrameLayout) this.findCachedView(R.id.shimmerPointsView)).startShimmer();

                LinearLayoutCompat linearLayoutStatistics = (LinearLayoutCompat) this.findCachedView(R.id.linearLayoutStatistics);
                linearLayoutStatistics.setVisibility(8);
                ((RelativeLayout) this.findCachedView(R.id.linearLayoutDataLoaded)).setVisibility(8);

                LinearLayoutCompat linearLayoutDataNotFound = (LinearLayoutCompat) this.findCachedView(R.id.linearLayoutDataNotFound);
                linearLayoutDataNotFound.setVisibility(8);
                LinearLayoutCompat linearLayoutDataLoading = (LinearLayoutCompat) this.findCachedView(R.id.linearLayoutDataLoading);

                linearLayoutDataLoading.setVisibility(0);
                LinearLayoutCompat linerLayout = (LinearLayoutCompat) this.findCachedView(R.id.linearLayoutDataLoading);

                ShimmerViewsKt.setShimmerRunning(true, linerLayout);
            } else {
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) this.findCachedView(R.id.progressbar);
                progressBar.setVisibility(0);
            }
        } else {
            String string;
            string = this.currentRequestType;
            if (Objects.equals(string, "submitBot")) {
                this.botAlertDialog.setLoading(true);
            }
        }
    }

    /**
     * Memoizes view lookups through the AppCompat delegate. A missing view returns null and is not
     * cached, so it is looked up again on the next call.
     */
    public View findCachedView(int integer) {
        View cachedView = this.viewCache.get(integer);
        View view = cachedView;
        if (cachedView == null) {
            View localView = this.getDelegate().findViewById(integer);
            view = localView;
            if (localView != null) {
                this.viewCache.put(integer, localView);
                view = localView;
            }
        }
        return view;
    }

    /**
     * Collects the selected option values per filter section, then asks for one page of 20 tasks
     * for the category. Section 0 supplies the type list and section 1 the status list, so
     * filterModels must hold at least two sections. The request runs on the IO scheduler and is
     * delivered on the main thread. Its subscription is added to autoDisposable, which is bound to
     * this lifecycle.
     */
    public final void loadTasks() {
        FilterOptions selectedType;

        ArrayList<Object> selectedTypesList = new ArrayList<>();
        Iterator<FilterModel> iterator = this.filterModels.iterator();
        while (iterator.hasNext()) {
            FilterModel filter = iterator.next();
            ArrayList<String> selectedList = new ArrayList<>();
            Iterator<FilterOptions> stringIterator = filter.getOptions().iterator();
            while (stringIterator.hasNext()) {
                selectedType = stringIterator.next();
                if (selectedType.isSelected()) {
                    selectedList.add(selectedType.getValue());
                }
            }
            selectedTypesList.add(selectedList);
        }

        // The copies are typed as string lists; each element added above is an ArrayList<String>,
        // so the casts hold.
        ArrayList<String> selectedTypesList1 = new ArrayList<>((Collection<String>) selectedTypesList.get(0));

        ArrayList<String> selectedStatusList = new ArrayList<>((Collection<String>) selectedTypesList.get(1));
        // The activity's connected flag and the controller's network check both have to pass. When
        // only the second fails, the presenter shows its no-internet state.
        if (true == this.connected) {
            this.currentRequestType = "taskList";
            ArenaPresenter2 taskListPresenter = this.taskListPresenter;
            AutoDisposable autoDisposable = this.autoDisposable;
            String taskCategoryId = this.taskCategoryId;
            String currentPage = String.valueOf(this.currentPage);
            Objects.requireNonNull(taskListPresenter);
            Controller controller = Controller.getInstance();
            if (true == controller.isNetworkConnected()) {
                // The presenter's view is this activity, so showLoading runs here with
                // currentRequestType already set to "taskList".
                LoadingView loadingView = (LoadingView) taskListPresenter.view;
                loadingView.showLoading();
                Single<Response<TaskListResponseBean>> api = ApiProvider.restService.getTasksByCategory(taskCategoryId, "20", currentPage, selectedStatusList, selectedTypesList1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

                TaskListResponseCallback211 callback = new TaskListResponseCallback211(taskListPresenter);
                api.subscribe(callback);
                DisposableExtensions.addTo(callback, autoDisposable);
                return;
            }
            taskListPresenter.showNoInternet();
        }
    }

    @Override
    public void onSessionExpired() {
        logout();
    }

    /**
     * Removes the process-wide observer before teardown. Otherwise ProcessLifecycleOwner would
     * keep a reference to this activity and keep calling onEnterBackground on it.
     */
    @Override
    public void onDestroy() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        super.onDestroy();
    }

    /** First visit: coach marks on the money jar, the statistics, the filter and the list; tapping one or closing the last marks them seen. */
    public final void showWalkthrough() {
        // Each mark's show callback starts the next, so the four appear in sequence. Only the last
        // gets the dismiss listener.
        caseOne = coachMark(R.id.layoutMoneyJarPoint, getString(R.string.money_jar_balance), new TaskListReloadCallbackFirst(this));
        caseTwo = coachMark(R.id.linearLayoutStatistics, getString(R.string.how_money_jar_works), new TaskListReloadCallbackSecond(this));
        CoachMark caseThree = coachMark(R.id.holderFilter, getString(R.string.task_list), new TaskListReloadCallbackThird(this));
        CoachMark caseFour = coachMark(R.id.recyclerViewList, ((TextView) findCachedView(R.id.textViewTask)).getText(), new TaskListReloadCallbackFourth(this));
        caseFour.dismissListener = new TaskListDismissListener(this);
        caseOne.show(() -> caseTwo.show(() -> caseThree.show(() -> caseFour.show(null))));
    }

    /**
     * Builds one coach mark from the given text, the target view looked up through the view cache,
     * a fixed position value and a click listener.
     */
    private CoachMark coachMark(int targetId, CharSequence text, app.ui.CoachMarkClickListener listener) {
        CoachMark mark = new CoachMark(this);
        mark.text = String.valueOf(text);
        mark.attachTo(findCachedView(targetId));
        mark.setPosition(2);
        mark.clickListener = listener;
        return mark;
    }

    /**
     * Swaps the loaded layout for the "no task found" layout that setupViews fills in.
     */
    public final void showEmptyState() {
        ((RelativeLayout) this.findCachedView(R.id.linearLayoutDataLoaded)).setVisibility(8);
        ((LinearLayoutCompat) this.findCachedView(R.id.linearLayoutDataNotFound)).setVisibility(0);
    }

    /**
     * A bot-check response ends the pending detail request. The sheet is shown only when the
     * response carries data, and it is kept so the loading methods and onClose can reach it.
     */
    @Override
    public void onBotVerificationRequired(ErrorResponseBean response) {
        this.isRequestInFlight = false;
        if (null != response.getData()) {

            this.botAlertDialog = new AlertBottomSheet(response, this);

            this.botAlertDialog.show(this.getSupportFragmentManager(), "botAlertDialog");
        }
    }

    /**
     * Hands autoDisposable and three click listeners, each built with its own action code, to
     * ArenaHistoryLoader.
     */
    public final void observeEvents() {
        ArenaHistoryLoader.INSTANCE.load(this.autoDisposable, this, new TaskListNavClickListener(this, 3), new TaskListClickListener(this, 3), new TaskListNavClickListener(this, 4));
    }

    @Override
    public View createErrorView() {
        CoordinatorLayout root = (CoordinatorLayout) this.findCachedView(R.id.root);
        return root;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_task_list;
    }

    @Override
    public void onFinish() {
        finish();
    }

    /**
     * Retries the list page held in currentPage, with the current filter selections.
     */
    @Override
    public void onRetry() {
        loadTasks();
    }

    /**
     * Closes the bot-verification sheet if one was created.
     */
    @Override
    public void onClose() {
        if (botAlertDialog != null) botAlertDialog.dismiss();
    }

    @Override
    public void onError(String message) {
        this.showErrorSnackbar(message, true);
    }

    /**
     * Starts the slide-out animation, then sets the panel to GONE in the same call.
     */
    public final void hideFilterPanel() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_to_right);
        this.findCachedView(R.id.filterLayoutParent).startAnimation(animation);
        this.findCachedView(R.id.filterLayoutParent).setVisibility(8);
    }

    @Override
    public void onWarning(String message) {
        this.showErrorSnackbar(message, true);
    }

    /**
     * Returns the whole asset as UTF-8 text, or an empty string on any exception. The buffer is
     * sized from available() and filled by a single read.
     */
    public final String readFilterJsonFromAssets() {
        String str;
        Charset uTF8;
        int count;

        try {

            InputStream inputStream = this.getAssets().open("TaskFilter.json");
            count = inputStream.available();
            byte[] buffer = new byte[count];
            inputStream.read(buffer);
            inputStream.close();
            uTF8 = StandardCharsets.UTF_8;
            str = new String(buffer, uTF8);
            return str;
        } catch (Exception ex) {
            str = "";

            ex.printStackTrace();
            return str;
        }

    }

}
