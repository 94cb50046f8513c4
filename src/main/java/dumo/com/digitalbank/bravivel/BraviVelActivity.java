/*
 * Drives a full-screen lesson screen whose ViewPager2 pages are filled from BraviVelViewModel
 * LiveData and bound either by a task-row binder or a video-row binder installed on
 * LessonItemAdapter. setupViews must run before setupObservers and setupListeners, because both
 * read lessonItemAdapter, progressBinding or lessonCompleteDialog, which only setupViews assigns
 * and which throw when still null. Observers turn UiState emissions into shimmer visibility, error
 * routing through handleResponseError, result dialogs, navigation and adapter data. At most one
 * ExoPlayer is kept in player together with its listener, and stopPlayer releases it on destroy,
 * and on stop, back or lesson completion when isPlayerActive is set.
 */
package dumo.com.digitalbank.bravivel;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.core.content.ContextCompat;

import b0.PageSelectRunnable;

import androidx.media3.common.Player;

import app.activity.InterestObserver;
import app.activity.SuperPowerObserver;

import app.leaderboard.DefaultClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.heap.DepthPageTransformer;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CourseBean;
import dumo.com.digitalbank.beans.CourseInfoResponseBean;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.beans.ProductImages;
import dumo.com.digitalbank.beans.TaskDataBean;
import dumo.com.digitalbank.beans.TaskOptions;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.homework.HomeWorkActivity;
import dumo.com.digitalbank.taskdetail.models.SubmitTaskResponse;
import dumo.com.digitalbank.taskdetail.models.TaskResponseData;
import dumo.com.digitalbank.bravivel.models.BraviVelListResponse;
import dumo.com.digitalbank.bravivel.viewmodel.BraviVelViewModel;

import ui.base.BackDispatchCallback;
import ui.base.UiState;

import app.referral.ui.DialogType;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import app.clicks.ResourceHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import bravivel.BaseViewModelActivity;
import bravivel.LessonCompleteBottomSheet;
import bravivel.ProgressVisibilityListener;
import bravivel.QuestionPlayerListener;
import bravivel.QuestionSubmitListener;
import bravivel.VersionSelectListener;
import bravivel.BraviVelActionListener;
import bravivel.BraviVelMenuListener;

import app.adapters.CourseVersionAdapter;
import app.adapters.LessonItemAdapter;

import nh.ButtonActionCoroutine;
import nh.PageChangeCoroutine;

import app.binding.ButtonLayoutBinding;
import app.binding.QuizLessonBinding;
import app.binding.ShimmerLayoutBinding;
import app.binding.BraviVelBinding;
import app.binding.VideoPlayerBinding;

import app.courseinfo.CourseInfoBottomSheet;

import kotlinx.coroutines.BuildersKt;

import q.ViewStateOrdinal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import androidx.viewbinding.ViewBinding;

import adapters.TaskOptionsAdapter;

import app.api.ErrorBean;

import app.ui.adapters.ShadowSizeHelper;

import app.ui2.UiHelper;

import app.ui.listeners.DialogClickListener;

import kotlin.text.StringsKt;

/**
 * Video lesson player activity that handles the display and interaction with video lessons.
 * This activity manages:
 * <ul>
 *   <li>Video playback controls and lifecycle</li>
 *   <li>Lesson navigation between videos</li>
 *   <li>Task questions answered by text input or from an option list</li>
 *   <li>Course information display</li>
 *   <li>Course version management</li>
 * </ul>
 * The activity integrates with ExoPlayer for video playback and WebView for
 * embedded content such as Vimeo videos.
 *
 * @see BraviVelBinding
 * @see BraviVelViewModel
 * @see LessonCompleteBottomSheet
 * @see QuizLessonBinding
 */
public final class BraviVelActivity extends BaseViewModelActivity {

    public static final int RESULT_NONE = 0;

    /**
     * Assigned only when a task row with question type 2 is bound, and replaced on every such
     * bind, so it always belongs to the most recently bound type-2 row.
     */
    public LinearLayoutManager optionsManager;
    /**
     * Replaced by a fresh list at the start of every task-row bind and then filled from that row's
     * task. The row's TaskOptionsAdapter is handed this same list instance, so the field always
     * refers to the options of the row bound last.
     */
    public ArrayList<TaskOptions> taskOptions = new ArrayList<>();
    /**
     * Written by the task-row binder: mediaId comes from the task, mediaExtension is reset to an
     * empty string on each bind before it is parsed from the attachment URL, and mediaUrl is set
     * only when an mp4 or mp3 attachment is played.
     */
    public String mediaUrl = "", mediaId = "", mediaExtension = "";

    public boolean isInitialized;
    /**
     * Set to true only by the video-row binder once playback has been scheduled, and cleared only
     * when stopPlayer actually releases a player. onStop, the back callbacks and the
     * completion-sheet dismiss handler call stopPlayer only while it is true.
     */
    public boolean isPlayerActive;
    public int selectedIndex = -1;

    /**
     * The one listener attached to the current player. It is kept so stopPlayer can detach it
     * before releasing; each new bind overwrites it together with player.
     */
    public Player.Listener listener;
    /**
     * Holds at most one player. Both row binders call stopPlayer before creating a new one, so the
     * previous instance is released before being replaced.
     */
    public ExoPlayer player;

    /**
     * Rebuilt by the course-versions observer each time a non-empty version list arrives; it is
     * anchored to the version selector view but is not shown by that observer.
     */
    public ListPopupWindow listPopupWindow;
    /**
     * Created in setupViews. setupObservers and setupListeners dereference it through Kotlin-style
     * guards that throw UninitializedPropertyAccessException, so setupViews has to have run first.
     */
    public LessonItemAdapter lessonItemAdapter;
    /**
     * Points at the shimmer layout from the binding; the lesson-response and submit-result
     * observers toggle its root view from UiState.loading.
     */
    public ShimmerLayoutBinding progressBinding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Created once in setupViews. setupListeners sets its dismiss handler, and the page-change
     * callback shows it when the last lesson is reached with nothing more to load.
     */
    public LessonCompleteBottomSheet lessonCompleteDialog;
    public CourseInfoBottomSheet courseInfoSheet;
    public boolean courseInfoRequested;

    /** The course info sheet, under the name the delayed runnables use. */
    public CourseInfoBottomSheet getCourseInfoDialog() {
        return courseInfoSheet;
    }

    /**
     * Hands the layout resource and the view-model class to the base activity, which provides them
     * later through getBinding and getViewModel.
     */
    public BraviVelActivity() {
        super(R.layout.activity_video_lesson, BraviVelViewModel.class);
    }

    /**
     * Creates and returns the view to be displayed in case of errors.
     */
    @Override
    public View createErrorView() {
        // The whole parent coordinator layout is returned, so the error view is the activity's
        // root container itself rather than a separately inflated layout.
        CoordinatorLayout parentLayout = ((BraviVelBinding) getBinding()).parentCoordinatorLayout;
        Intrinsics.checkNotNullExpressionValue(parentLayout, "binding.parentCoordinatorLayout");
        return parentLayout;
    }

    /**
     * Called when the activity is first created.
     * Sets up the view binding and base activity initialization.
     *
     * @param savedInstanceState If the activity is being re-initialized after being shut down,
     *                          this Bundle contains the data most recently supplied in
     *                          {@link #onSaveInstanceState}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding and view model are only read after super.onCreate has returned.
        super.onCreate(savedInstanceState);

        setupFullScreen();

        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        // The second argument asks for light status-bar icons on this window, applied after the
        // full-screen setup call.
        setLightStatusBarIcons(window, true);
        BraviVelBinding binding = (BraviVelBinding) getBinding();

        // Giving the data binding the view model and this activity as lifecycle owner lets
        // LiveData expressions in the layout refresh while the activity is active; without the
        // owner, bound LiveData values would not update the views.
        binding.setViewModel((BraviVelViewModel) getViewModel());
        binding.setLifecycleOwner(this);
    }

    /**
     * Creates and returns the activity's view binding.
     * Inflates the BraviVelBinding layout for this activity.
     */
    @Override
    public ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with a null parent and attachToParent false, so the returned root is not yet
        // attached to any view; the final null argument means no custom data-binding component is
        // used.
        BraviVelBinding binding = (BraviVelBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                R.layout.activity_video_lesson, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * Initializes UI components and view configurations.
     * Sets up:
     * <ul>
     *   <li>Shimmer layout for loading states</li>
     *   <li>Lesson item adapter</li>
     *   <li>Depth page transformer for lesson page view</li>
     *   <li>Touch feedback animations</li>
     *   <li>Course completion dialog</li>
     * </ul>
     */
    @Override
    public void setupViews() {
        //ShimmerLayout
        ShimmerLayoutBinding progressView = ((BraviVelBinding) getBinding()).progressView;
        Intrinsics.checkNotNullExpressionValue(progressView, "binding.progressView");
        // Kept in a field because both loading observers toggle progressBinding.rootLayout later.
        progressBinding = progressView;

        //No Result Layout
        Intrinsics.checkNotNullExpressionValue(((BraviVelBinding) getBinding()).noResultLayout, "binding.noResultLayout");

        // Vertical (orientation 1), non-reversed layout manager that asks RecyclerView to lay out
        // extra space before and after the visible area, equal to the lessons list's inner size
        // times scale.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false) {
            public final int scale = 1;

            @Override
            public void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(extraLayoutSpace, "extraLayoutSpace");
                ViewGroup view = ((BraviVelBinding) getBinding()).lessonsList;
                int size;
                int paddingEnd;
                if (getOrientation() == 0) {
                    size = view.getWidth() - view.getPaddingLeft();
                    paddingEnd = view.getPaddingRight();
                } else {
                    size = view.getHeight() - view.getPaddingTop();
                    paddingEnd = view.getPaddingBottom();
                }
                // Both array slots get the same value. For a vertical list 2000 px high with 20 px
                // top and bottom padding: size = 2000 - 20 = 1980, minus paddingEnd 20 gives 1960,
                // times scale 1, so 1960 px extra on each side.
                extraLayoutSpace[1] = extraLayoutSpace[0] = (size - paddingEnd) * scale;
            }
        };

        // The adapter is created before it is attached to the pager, and the row binders and
        // button handler are only installed on it later in setupListeners.
        lessonItemAdapter = new LessonItemAdapter();

        ((BraviVelBinding) getBinding()).lessonsPager.setPageTransformer(new DepthPageTransformer());
        LessonItemAdapter adapter = lessonItemAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lessonItemAdapter");
            throw null;
        }
        ((BraviVelBinding) getBinding()).lessonsPager.setAdapter(adapter);

        //FeedBack Click
        UiHelper uiHelper = UiHelper.instance;
        AppCompatImageView goBackButton = ((BraviVelBinding) getBinding()).imageViewGoBack;
        Intrinsics.checkNotNullExpressionValue(goBackButton, "binding.imageViewGoBack");
        // animateButton is applied to the back button and the version selector so both give touch
        // feedback.
        uiHelper.animateButton(goBackButton);
        AppCompatTextView versionSelector = ((BraviVelBinding) getBinding()).layoutVersionSelector;
        Intrinsics.checkNotNullExpressionValue(versionSelector, "binding.layoutVersionSelector");
        uiHelper.animateButton(versionSelector);

        // A single completion sheet instance is reused for the activity's lifetime; the
        // page-change callback checks isVisible before showing it so it is not shown twice.
        lessonCompleteDialog = new LessonCompleteBottomSheet();

        GradientDrawable shape = new GradientDrawable();
        float defaultRadius = 30f;
        // GradientDrawable takes eight values, an x and y radius for each of the four corners, so
        // all corners get a 30 px radius.
        shape.setCornerRadii(new float[]{defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius, defaultRadius});
        int dustyOrange = uiHelper.getColor(R.color.dustyOrange);
        // The orange fill plus the rounded corners become the version selector's background,
        // replacing whatever the layout defined.
        shape.setColor(dustyOrange);
        ((BraviVelBinding) getBinding()).layoutVersionSelector.setBackground(shape);
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy so the release happens while the activity
        // is still valid; stopPlayer does nothing when no player was created or it was already
        // released.
        stopPlayer();
        super.onDestroy();
    }

    /**
     * Stops any active video playback when the activity is stopped.
     */
    @Override
    public void onStop() {
        super.onStop();

        // Only the video-row binder sets isPlayerActive, so this releases players started from a
        // video page; stopPlayer clears the flag after releasing.
        if (isPlayerActive) {
            stopPlayer();
        }
    }

    /**
     * Maps HTTP-style codes from an ErrorBean to activity callbacks: 401 calls onSessionExpired,
     * 500 and 503 call onServerError, and a null bean, a null code or any other code such as 404
     * does nothing.
     */
    public static final void handleResponseError(BraviVelActivity activity, ErrorBean errorBean) {
        // Throws NullPointerException at once when no activity is passed, before the error is
        // looked at.
        Objects.requireNonNull(activity);
        if (errorBean != null) {

            Integer code = errorBean.code;

            if (code != null) {
                if (code.intValue() == 401) {
                    activity.onSessionExpired();
                    return;
                }
            }

            code = errorBean.code;

            if (code != null) {
                if (code.intValue() == 500) {
                    activity.onServerError();
                    return;
                }
            }

            code = errorBean.code;

            if (code != null) {
                if (code.intValue() == 503) {
                    activity.onServerError();
                }
            }
        }
    }

    /**
     * Sets up observers for:
     * <ul>
     *   <li>Loading state</li>
     *   <li>Course information</li>
     *   <li>Action errors</li>
     *   <li>Homework navigation</li>
     *   <li>Task submission results</li>
     *   <li>Course versions</li>
     *   <li>Lessons list</li>
     * </ul>
     */
    @Override
    public void setupObservers() {
        // Every observer here is registered with this activity as lifecycle owner, so LiveData
        // delivers to them only while the activity is active and removes them when it is
        // destroyed. They use lessonItemAdapter and progressBinding, which setupViews must already
        // have assigned.
        LiveData lessonResponseData = ((BraviVelViewModel) getViewModel()).lessonResponse;

        // For lessonResponse only two ordinals matter: 2 routes state.error to
        // handleResponseError, 3 shows or hides the shimmer from state.loading; data-carrying
        // states are ignored here.
        final class LoadingStateObserver extends Lambda implements Function1 {

            LoadingStateObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                UiState state = (UiState) value;
                int ordinal = ViewStateOrdinal.ordinal(state.status);
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        ShimmerLayoutBinding progress = progressBinding;
                        if (progress == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressBinding");
                            throw null;
                        }
                        ((LinearLayoutCompat) progress.rootLayout).setVisibility(state.loading ? 0 : 8);
                    }
                } else {
                    handleResponseError(BraviVelActivity.this, state.error);
                }
                return Unit.INSTANCE;
            }
        }

        final Function1 loadingObserver = new LoadingStateObserver();
        lessonResponseData.observe(this, new SuperPowerObserver(loadingObserver, 24));

        LiveData courseInfoData = ((BraviVelViewModel) getViewModel()).courseInfo;

        // On ordinal 0 with data, stores the response's CourseBean in the adapter's courseInfo; on
        // ordinal 2 routes the error. No notify call is made, so rows see the new value only when
        // they are next bound.
        final class CourseInfoObserver extends Lambda implements Function1 {

            CourseInfoObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                UiState state = (UiState) value;
                int ordinal = ViewStateOrdinal.ordinal(state.status);
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        handleResponseError(BraviVelActivity.this, state.error);
                    }
                } else {
                    Object data = state.data;
                    if (data != null) {
                        LessonItemAdapter adapter = lessonItemAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lessonItemAdapter");
                            throw null;
                        }
                        CourseBean info = ((CourseInfoResponseBean) data).getData();
                        // Throws if the response carries no course data, so a success state with
                        // an empty body stops here.
                        Intrinsics.checkNotNullParameter(info, "info");
                        adapter.courseInfo = info;
                    }
                }
                return Unit.INSTANCE;
            }
        }

        final Function1 courseInfoObserver = new CourseInfoObserver();
        courseInfoData.observe(this, new InterestObserver(courseInfoObserver, 21));

        LiveData actionResponseData = ((BraviVelViewModel) getViewModel()).actionResponse;

        // Only error states of actionResponse are acted upon; success and loading emissions pass
        // through without any UI change.
        final class SubmitStatusObserver extends Lambda implements Function1 {

            SubmitStatusObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                UiState state = (UiState) value;
                if (ViewStateOrdinal.ordinal(state.status) == 2) {
                    handleResponseError(BraviVelActivity.this, state.error);
                }
                return Unit.INSTANCE;
            }
        }

        final Function1 submitStatusObserver = new SubmitStatusObserver();
        actionResponseData.observe(this, new SuperPowerObserver(submitStatusObserver, 25));

        LiveData submitTaskData = ((BraviVelViewModel) getViewModel()).generalResponse;

        // Opens HomeWorkActivity only when the general response arrives with ordinal 0, non-null
        // data and a status exactly equal to "success"; any other status string, including a
        // different case, leaves the screen unchanged.
        final class HomeworkNavigationObserver extends Lambda implements Function1 {

            HomeworkNavigationObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                UiState state = (UiState) value;
                int ordinal = ViewStateOrdinal.ordinal(state.status);
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        handleResponseError(BraviVelActivity.this, state.error);
                    }
                } else {
                    Object data = state.data;
                    if (data != null && Intrinsics.areEqual(((GeneralResponseBean) data).getStatus(), "success")) {
                        openActivity(HomeWorkActivity.class, null, false);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        final Function1 homeworkNavigationObserver = new HomeworkNavigationObserver();
        submitTaskData.observe(this, new InterestObserver(homeworkNavigationObserver, 22));

        LiveData submitResultData = ((BraviVelViewModel) getViewModel()).submitTaskResult;

        // Handles the result of submitting a task answer: ordinal 3 toggles the shimmer, 2 routes
        // the error, and 0 with data shows a status dialog whose content depends on whether the
        // response status is "success".
        final class SubmitResultObserver extends Lambda implements Function1 {

            SubmitResultObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                UiState state = (UiState) value;
                int ordinal = ViewStateOrdinal.ordinal(state.status);
                if (ordinal != 0) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            ShimmerLayoutBinding progress = progressBinding;
                            if (progress == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("progressBinding");
                                throw null;
                            }
                            ((LinearLayoutCompat) progress.rootLayout).setVisibility(state.loading ? 0 : 8);
                        }
                    } else {
                        handleResponseError(BraviVelActivity.this, state.error);
                    }
                } else {
                    Object data = state.data;
                    if (data != null) {
                        BraviVelActivity activity = BraviVelActivity.this;
                        SubmitTaskResponse response = (SubmitTaskResponse) data;
                        DialogType dialogType;
                        View.OnClickListener clickListener;
                        int dialogKind;
                        String title;
                        String message;
                        DialogHelper dialogHelper;
                        String buttonText;
                        // The success dialog uses kind 1, DialogType.SUCCESS, the
                        // task_success_header title and a continue button wired to
                        // BraviVelActionListener with action 3.
                        if (Intrinsics.areEqual(response.getStatus(), "success")) {
                            dialogHelper = DialogHelper.INSTANCE;
                            // The application Controller's context must already be set; if it is
                            // null the guard throws UninitializedPropertyAccessException instead
                            // of showing the dialog.
                            Context context = Controller.getInstance().context;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            title = ResourceHelper.getString(context, R.string.task_success_header,
                                    "Controller.getInstance()\u2026t.resources.getString(id)");
                            message = response.getMessage();
                            Context buttonContext = Controller.getInstance().context;
                            if (buttonContext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            buttonText = ResourceHelper.getString(buttonContext, R.string.btn_continue,
                                    "Controller.getInstance()\u2026t.resources.getString(id)");
                            clickListener = new BraviVelActionListener(activity, 3);
                            dialogType = DialogType.SUCCESS;
                            dialogKind = 1;
                        } else {
                            // On any status other than "success", the task points returned by the
                            // server are written into the task of the lesson on the current pager
                            // page before the failure dialog is shown.
                            BraviVelViewModel viewModel = (BraviVelViewModel) activity.getViewModel();
                            int currentItem = ((BraviVelBinding) activity.getBinding()).lessonsPager.getCurrentItem();
                            TaskResponseData responseData = response.getData();
                            // A failed response without data throws here, so the failure branch
                            // relies on the server always sending task data.
                            Intrinsics.checkNotNull(responseData);
                            int points = responseData.getTaskPoints();
                            ArrayList<BraviVelListResponse.VideoLessons> list = viewModel.mutableLessons.getValue();
                            // A missing lesson list becomes an empty one, which makes the bounds
                            // check below fail and skips the update.
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // Guards the pager index against the list: with 4 lessons, current
                            // item 3 updates the task while an index of 4 or more skips it.
                            if (currentItem < list.size()) {
                                TaskDataBean task = list.get(currentItem).getTask();
                                if (task != null) {
                                    task.setTaskPoints(points);
                                    // Re-publishing the same list object makes LiveData notify its
                                    // observers again so they can pick up the changed points.
                                    viewModel.mutableLessons.setValue(list);
                                }
                            }
                            dialogHelper = DialogHelper.INSTANCE;
                            Context context = Controller.getInstance().context;
                            if (context == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            title = ResourceHelper.getString(context, R.string.task_failed_header,
                                    "Controller.getInstance()\u2026t.resources.getString(id)");
                            message = response.getMessage();
                            Context buttonContext = Controller.getInstance().context;
                            if (buttonContext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("context");
                                throw null;
                            }
                            buttonText = ResourceHelper.getString(buttonContext, R.string.btn_continue,
                                    "Controller.getInstance()\u2026t.resources.getString(id)");
                            // The failure dialog uses kind 2, DialogType.FAILURE and the
                            // task_failed_header title, and its button only gets the shared
                            // default listener.
                            clickListener = DefaultClickListener.INSTANCE;
                            dialogType = DialogType.FAILURE;
                            dialogKind = 2;
                        }
                        // Both branches end in the same dialog call, only the chosen title,
                        // listener, kind and type differ.
                        dialogHelper.showStatusDialog(activity, dialogKind, title, message, buttonText, clickListener, dialogType);
                    }
                }
                return Unit.INSTANCE;
            }
        }

        final Function1 submitResultObserver = new SubmitResultObserver();
        submitResultData.observe(this, new SuperPowerObserver(submitResultObserver, 26));

        LiveData courseVersionsData = ((BraviVelViewModel) getViewModel()).courseVersions;

        // Rebuilds listPopupWindow from scratch each time a non-empty version list arrives; null
        // or empty lists keep the previous popup unchanged.
        final class VersionListObserver extends Lambda implements Function1 {

            VersionListObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                ArrayList list = (ArrayList) value;
                if (list != null && !list.isEmpty()) {
                    BraviVelActivity activity = BraviVelActivity.this;
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    activity.listPopupWindow = new ListPopupWindow(activity, null, R.attr.listPopupWindowStyle, 0);
                    // The adapter is bound to the emitted list itself, so the popup shows the
                    // versions exactly as delivered.
                    CourseVersionAdapter versionAdapter = new CourseVersionAdapter(activity, list);
                    ListPopupWindow popup = activity.listPopupWindow;
                    if (popup == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
                        throw null;
                    }
                    popup.setAdapter(versionAdapter);
                    ListPopupWindow anchoredPopup = activity.listPopupWindow;
                    if (anchoredPopup == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
                        throw null;
                    }
                    anchoredPopup.setAnchorView(((BraviVelBinding) activity.getBinding()).layoutVersionSelector);
                    DisplayMetrics metrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    // For a display 1080 px wide the popup gets (int)(1080 * 0.5) - 50 = 490 px;
                    // for 1081 px the product 540.5 is truncated to 540, which also gives 490.
                    int widthPixels = metrics.widthPixels;
                    ListPopupWindow sizedPopup = activity.listPopupWindow;
                    if (sizedPopup == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listPopupWindow");
                        throw null;
                    }
                    // Half the screen width minus a small margin, height wraps its content
                    sizedPopup.setWidth((int) (widthPixels * 0.5) - 50);
                    // A height of -2 is ViewGroup.LayoutParams.WRAP_CONTENT.
                    sizedPopup.setHeight(-2);
                    Controller controller = Controller.getInstance();
                    // The popup background is read through the application Controller rather than
                    // this activity.
                    Drawable drawable = ContextCompat.getDrawable(controller, R.drawable.popup_background);
                    sizedPopup.setBackgroundDrawable(drawable);
                    // Picks from the popup are reported to VersionSelectListener, which receives
                    // this activity.
                    versionAdapter.versionSelectListener = new VersionSelectListener(activity);
                }
                return Unit.INSTANCE;
            }
        }

        final Function1 versionListObserver = new VersionListObserver();
        courseVersionsData.observe(this, new InterestObserver(versionListObserver, 23));

        LiveData lessonsData = ((BraviVelViewModel) getViewModel()).lessons;

        // Pushes each non-empty lesson list into the adapter, keeps the lessons list's scroll
        // position across the change, and updates whether swiping is allowed on the current page.
        final class LessonListObserver extends Lambda implements Function1 {

            LessonListObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                ArrayList list = (ArrayList) value;
                if (list != null && !list.isEmpty()) {
                    // Keep the list's scroll position across the data update
                    RecyclerView.LayoutManager layoutManager = bindingOf(BraviVelActivity.this).lessonsList
                            .getLayoutManager();
                    // The layout-manager state is captured before the items change and restored
                    // after it, so the visible position is kept; with no layout manager a null
                    // state is saved and nothing is restored.
                    Parcelable savedState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
                    LessonItemAdapter adapter = lessonItemAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lessonItemAdapter");
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    // Items are assigned through the adapter's property delegate rather than a
                    // plain field, passing the delegated property descriptor at index 0.
                    adapter.itemsDelegate.setValue(adapter, LessonItemAdapter.delegatedProperties[0], list);
                    RecyclerView.LayoutManager restoredManager = bindingOf(BraviVelActivity.this).lessonsList
                            .getLayoutManager();
                    if (restoredManager != null) {
                        restoredManager.onRestoreInstanceState(savedState);
                    }
                    RecyclerView.Adapter lessonsAdapter = lessonItemAdapter;
                    if (lessonsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lessonItemAdapter");
                        throw null;
                    }
                    // Only the last position is reported as inserted: a list of 6 lessons notifies
                    // position 5.
                    lessonsAdapter.notifyItemInserted(list.size() - 1);
                    int currentItem = bindingOf(BraviVelActivity.this).lessonsPager.getCurrentItem();
                    // On the first page (item 0) swiping keeps its previous setting; on later
                    // pages it is enabled only when the view model reports that page as unlocked.
                    if (currentItem > 0) {
                        bindingOf(BraviVelActivity.this).lessonsPager
                                .setUserInputEnabled(viewModelOf(BraviVelActivity.this).isPageUnlocked(currentItem));
                    }
                }
                return Unit.INSTANCE;
            }
        }

        final Function1 lessonListObserver = new LessonListObserver();
        lessonsData.observe(this, new SuperPowerObserver(lessonListObserver, 27));
    }

    /**
     * Sets up click listeners, lesson row binders, lesson paging and back navigation.
     */
    @Override
    public void setupListeners() {
        ((BraviVelBinding) getBinding()).imageViewGoBack.setOnClickListener(new BraviVelActionListener(this, 0));
        ((BraviVelBinding) getBinding()).tabOneLayout.setOnClickListener(new BraviVelMenuListener(this, 0));
        ((BraviVelBinding) getBinding()).tabThreeLayout.setOnClickListener(new BraviVelActionListener(this, 1));
        ((BraviVelBinding) getBinding()).tabTwoLayout.setOnClickListener(new BraviVelMenuListener(this, 1));
        LessonItemAdapter adapter = lessonItemAdapter;

        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lessonItemAdapter");
            throw null;
        }

        // Installed as the adapter's taskRowBinder; it receives a row binding, its lesson and the
        // position and builds the question area. Lessons whose task is null leave the row
        // untouched.
        final class TaskRowBinder extends Lambda implements Function3 {

            TaskRowBinder() {
                super(3);
            }

            @Override
            public Object invoke(Object binding, Object lesson, Object position) {
                VideoPlayerBinding rowBinding = (VideoPlayerBinding) binding;
                BraviVelListResponse.VideoLessons lessonItem = (BraviVelListResponse.VideoLessons) lesson;
                int itemPosition = ((Number) position).intValue();

                Intrinsics.checkNotNullParameter(rowBinding, "rowBinding");
                Intrinsics.checkNotNullParameter(lessonItem, "lessonItem");

                // Reassigning here means the options of the previous task row are no longer
                // referenced by this field.
                taskOptions = new ArrayList<>();

                TaskDataBean taskData = lessonItem.getTask();
                if (taskData != null) {
                    QuizLessonBinding questionBinding = rowBinding.includeTaskQuestion;
                    Intrinsics.checkNotNullExpressionValue(questionBinding, "rowBinding.includeTaskQuestion");
                    ButtonLayoutBinding buttonBinding = rowBinding.buttonView;
                    Intrinsics.checkNotNullExpressionValue(buttonBinding, "rowBinding.buttonView");

                    UiHelper uiHelper = UiHelper.instance;
                    ButtonShadow buttonComponent = buttonBinding.buttonComponent;
                    Intrinsics.checkNotNullExpressionValue(buttonComponent, "buttonBinding.buttonComponent");
                    uiHelper.animateButton(buttonComponent);

                    // Sizes the submit button from the 120sdp and 50sdp dimensions through
                    // ShadowSizeHelper.
                    ShadowSizeHelper.applySize(uiHelper, R.dimen._120sdp, buttonBinding.buttonComponent,
                            uiHelper.getResources().getDimensionPixelSize(R.dimen._50sdp));

                    int disabledColor = uiHelper.getColor(R.color.placeHolderShadow);
                    buttonBinding.buttonComponent.setShadowColor(disabledColor);

                    String submitText = uiHelper.getString(R.string.tv_submit);
                    buttonBinding.buttonTitle.setText(submitText);
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is used as raw pixels
                    // without further scaling.
                    buttonBinding.buttonTitle.setTextSize(0, uiHelper.getResources().getDimension(R.dimen._13sdp));

                    int dustyOrangeColor = uiHelper.getColor(R.color.dustyOrange);
                    int orangishColor = uiHelper.getColor(R.color.orangish);
                    int[] gradientColors = {dustyOrangeColor, orangishColor};

                    buttonBinding.buttonComponent.setGradient(true, gradientColors);

                    // The question is rendered as HTML; an empty value falls back to the n_a
                    // string.
                    questionBinding.questionDetail.setText(!uiHelper.isEmptyValue(taskData.getQuestion())
                            ? uiHelper.fromHtml(taskData.getQuestion())
                            : uiHelper.getString(R.string.n_a));

                    if (!taskData.getOptions().isEmpty()) {
                        // For completed lessons every option whose correctOptions equals "1" is
                        // marked selected, changing the task's own option objects, so the correct
                        // answers show when the list is drawn.
                        if (lessonItem.isCompleted()) {
                            for (TaskOptions option : taskData.getOptions()) {
                                if (Intrinsics.areEqual(option.getCorrectOptions(), "1")) {
                                    option.setSelected(true);
                                }
                            }
                        }

                        taskOptions.addAll(taskData.getOptions());
                    }

                    String text = uiHelper.getResources().getString(R.string.task_points, String.valueOf(taskData.getTaskPoints()));
                    rowBinding.emptyText.setText(text);

                    // Both answer widgets are hidden first so a recycled row never shows both;
                    // exactly one is made visible below.
                    questionBinding.answerInput.setVisibility(8);
                    questionBinding.optionsList.setVisibility(8);

                    // Question types 2 and 3 answer from the option list, every other type uses
                    // the free-text input.
                    if (taskData.getQuestionType() != 2 && taskData.getQuestionType() != 3) {
                        questionBinding.answerInput.setVisibility(0);
                    } else {
                        questionBinding.optionsList.setVisibility(0);

                        // The adapter gets the shared taskOptions list, the question type as a
                        // string and the completed flag.
                        TaskOptionsAdapter adapterOptions = new TaskOptionsAdapter(taskOptions, String.valueOf(taskData.getQuestionType()), lessonItem.isCompleted());

                        if (taskData.getQuestionType() == 2) {
                            // For type 2 the list is vertical, prefetches no items and has nested
                            // scrolling turned off so it scrolls together with the page.
                            optionsManager = new LinearLayoutManager(BraviVelActivity.this, 1, false);
                            optionsManager.setInitialPrefetchItemCount(0);
                            questionBinding.optionsList.setNestedScrollingEnabled(false);
                            LinearLayoutManager manager = optionsManager;
                            if (manager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("optionsManager");
                                throw null;
                            }
                            questionBinding.optionsList.setLayoutManager(manager);
                        } else {
                            LinearLayoutManager manager = new LinearLayoutManager(BraviVelActivity.this, 1, false);
                            if (manager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("optionsManager");
                                throw null;
                            }
                            questionBinding.optionsList.setLayoutManager(manager);

                            // For type 3 an ItemTouchHelper driven by TouchCallback over the
                            // options adapter is attached, so option rows react to touch gestures.
                            unnamed.TouchCallback helperCallback = new unnamed.TouchCallback<>(adapterOptions);
                            ItemTouchHelper helper = new ItemTouchHelper(helperCallback);
                            helper.attachToRecyclerView(questionBinding.optionsList);
                        }

                        questionBinding.optionsList.setAdapter(adapterOptions);
                        // Asks the adapter to rebind every option, from position 0 up to the
                        // current option count.
                        adapterOptions.notifyItemRangeChanged(0, taskOptions.size());
                    }

                    mediaId = taskData.getMediaId();

                    // Cleared on every bind so an extension from an earlier row is not reused when
                    // this row has no playable attachment.
                    mediaExtension = "";

                    if (taskData.getFileAttachedUrl() != null) {
                        ProductImages attachments = taskData.getFileAttachedUrl();

                        // Media is shown only when the attachment has a non-empty img400_200 URL;
                        // otherwise none of the media views are made visible.
                        if (attachments != null && !uiHelper.isEmptyValue(attachments.getImg400_200())) {
                            // A non-empty mediaId means hosted video: urlType 2 shows a thumbnail
                            // image built from mediaId with a play button, any other urlType
                            // embeds an iframe player in the WebView.
                            if (!uiHelper.isEmptyValue(mediaId)) {
                                if (taskData.getUrlType() == 2) {
                                    questionBinding.lessonImage.setVisibility(0);
                                    questionBinding.playPauseButton.setVisibility(0);
                                    String imgUrl = "https://img.youtube.com/vi/" + mediaId + "/0.jpg";
                                    AppCompatImageView lessonImage = questionBinding.lessonImage;
                                    Intrinsics.checkNotNullExpressionValue(lessonImage, "questionBinding.lessonImage");
                                    uiHelper.loadImageScaled(imgUrl, lessonImage, ImageView.ScaleType.FIT_CENTER);
                                    questionBinding.playPauseButton.setOnClickListener(new BraviVelMenuListener(BraviVelActivity.this, 2));
                                } else {
                                    questionBinding.lessonView.setVisibility(0);
                                    // A plain WebViewClient keeps page loads inside the WebView;
                                    // images, JavaScript and DOM storage are enabled for the
                                    // embedded player page.
                                    questionBinding.lessonView.setWebViewClient(new WebViewClient());
                                    WebSettings webSettings = questionBinding.lessonView.getSettings();
                                    Intrinsics.checkNotNullExpressionValue(webSettings, "questionBinding.lessonView.settings");
                                    webSettings.setLoadsImagesAutomatically(true);
                                    webSettings.setJavaScriptEnabled(true);
                                    webSettings.setDomStorageEnabled(true);

                                    Resources resource = getResources();

                                    int height = resource.getDimensionPixelSize(R.dimen._200sdp);

                                    Point size = new Point();
                                    getWindowManager().getDefaultDisplay().getSize(size);
                                    // The iframe is 100 px narrower than the display: a 1080 px
                                    // wide display gives a width of 980, with the height taken
                                    // from the 200sdp dimension.
                                    int width = size.x - 100;

                                    StringBuilder sb = new StringBuilder();
                                    sb.append("<iframe src=")
                                            .append("https://player.vimeo.com/video/" + mediaId)
                                            .append(" scrolling=no width=")
                                            .append(width).append(" height=")
                                            .append(height)
                                            .append(" frameborder=0 allowfullscreen></iframe>");

                                    String data = sb.toString();
                                    // loadData renders the built iframe markup directly as
                                    // text/html in UTF-8.
                                    questionBinding.lessonView.loadData(data, "text/html", "UTF-8");
                                }
                            } else {
                                // Without a mediaId, a non-empty original URL is required, but the
                                // URL displayed or played is img400_200.
                                if (!uiHelper.isEmptyValue(attachments.getOriginal())) {
                                    String imgUrl = attachments.getImg400_200();
                                    if (imgUrl == null) {
                                        imgUrl = "";
                                    }

                                    // The extension is the text after the last dot: for
                                    // "files/clip.MP4" the dot index plus one starts at "MP4".
                                    // With no dot, lastIndexOf returns -1, the start becomes 0 and
                                    // the whole URL is taken as the extension.
                                    int startIndex = StringsKt.lastIndexOf(imgUrl, ".", StringsKt.getLastIndex(imgUrl), false) + 1;
                                    String extension = imgUrl.substring(startIndex);
                                    Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
                                    mediaExtension = extension;

                                    Locale locale = Locale.getDefault();
                                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                                    String lowerExtension = mediaExtension.toLowerCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(lowerExtension, "this as java.lang.String).toLowerCase(locale)");
                                    // The image check uses the lowercased extension, so "PNG" or
                                    // "Jpg" load as images; the mp4 and mp3 check compares the
                                    // extension as written, so "MP4" matches neither branch and no
                                    // media view is shown.
                                    if (!Intrinsics.areEqual(lowerExtension, "jpeg")
                                            && !Intrinsics.areEqual(lowerExtension, "png")
                                            && !Intrinsics.areEqual(lowerExtension, "jpg")) {
                                        if (Intrinsics.areEqual(mediaExtension, "mp4") || Intrinsics.areEqual(mediaExtension, "mp3")) {
                                            questionBinding.lessonPlayer.setVisibility(0);
                                            mediaUrl = imgUrl;
                                            // Any earlier player is released before a new one is
                                            // created for this row.
                                            if (player != null) {
                                                stopPlayer();
                                            }

                                            // Only in portrait orientation (value 1) is the player
                                            // height forced: 180sdp for mp4, 45sdp for mp3, which
                                            // leaves room only for the controls.
                                            if (getResources().getConfiguration().orientation == 1) {
                                                ViewGroup.LayoutParams layoutParam = questionBinding.lessonPlayer.getLayoutParams();
                                                Resources resources = getResources();
                                                int sdpRes = R.dimen._180sdp;

                                                if (Intrinsics.areEqual(mediaExtension, "mp3")) {
                                                    layoutParam = questionBinding.lessonPlayer.getLayoutParams();
                                                    resources = getResources();
                                                    sdpRes = R.dimen._45sdp;
                                                }

                                                layoutParam.height = resources.getDimensionPixelSize(sdpRes);
                                                questionBinding.lessonPlayer.setLayoutParams(layoutParam);
                                            }

                                            // createExoPlayer returns null for a URL it cannot
                                            // use; then a message is shown and player keeps its
                                            // previous value.
                                            ExoPlayer exoPlayer = uiHelper.createExoPlayer(mediaUrl, BraviVelActivity.this);
                                            if (exoPlayer != null) {
                                                player = exoPlayer;
                                                // The listener is stored so stopPlayer can remove it
                                                // from this player before releasing it.
                                                QuestionPlayerListener questionListener = new QuestionPlayerListener(questionBinding, BraviVelActivity.this);
                                                listener = questionListener;
                                                exoPlayer.addListener(questionListener);
                                            } else {
                                                showMessage("Input Is Invalid.", true);
                                            }

                                            PlayerView lessonPlayer = questionBinding.lessonPlayer;
                                            ExoPlayer currentPlayer = player;
                                            if (currentPlayer == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("player");
                                                throw null;
                                            }

                                            lessonPlayer.setPlayer(currentPlayer);
                                            // Audio-only mp3 rows hide the full-screen control
                                            // when the row layout contains one.
                                            if (Intrinsics.areEqual(mediaExtension, "mp3")) {
                                                View fullScreenView = rowBinding.getRoot().findViewById(R.id.ivFullScreen);
                                                if (fullScreenView != null) {
                                                    fullScreenView.setVisibility(8);
                                                }
                                            }
                                        }
                                    } else {
                                        questionBinding.lessonImage.setVisibility(0);
                                        AppCompatImageView imgLayout = questionBinding.lessonImage;
                                        Intrinsics.checkNotNullExpressionValue(imgLayout, "questionBinding.lessonImage");
                                        uiHelper.loadImageScaled(imgUrl, imgLayout, ImageView.ScaleType.FIT_CENTER);

                                        // Tapping the image passes its URL to DialogClickListener
                                        // with action 28.
                                        questionBinding.lessonImage.setOnClickListener(new DialogClickListener(BraviVelActivity.this, imgUrl, 28));
                                    }
                                }
                            }
                        }
                    }

                    // Completed lessons hide the submit button and show the bottom container; open
                    // lessons do the opposite.
                    if (lessonItem.isCompleted()) {
                        buttonBinding.buttonComponent.setVisibility(8);
                        rowBinding.bottomContainer.setVisibility(0);
                    } else {
                        buttonBinding.buttonComponent.setVisibility(0);
                        rowBinding.bottomContainer.setVisibility(8);
                    }

                    // The submit listener is given the task, the question widgets, this activity,
                    // the row position and the lesson, so it can read the answer and submit it.
                    buttonBinding.buttonComponent.setOnClickListener(new QuestionSubmitListener(taskData, questionBinding, BraviVelActivity.this, itemPosition, lessonItem));
                }

                return Unit.INSTANCE;
            }
        }

        TaskRowBinder rowBinder = new TaskRowBinder();
        Objects.requireNonNull(adapter);
        adapter.taskRowBinder = rowBinder;
        adapter = lessonItemAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lessonItemAdapter");
            throw null;
        }

        // Installed as the adapter's videoRowBinder: releases any current player, plays the
        // lesson's attachment URL in the row's PlayerView and loads the same URL as an image into
        // closeButton. The position argument is not used.
        final class VideoRowBinder extends Lambda implements Function3 {

            VideoRowBinder() {
                super(3);
            }

            @Override
            public Object invoke(Object binding, Object lesson, Object position) {
                VideoPlayerBinding rowBinding = (VideoPlayerBinding) binding;
                BraviVelListResponse.VideoLessons lessonItem = (BraviVelListResponse.VideoLessons) lesson;
                ((Number) position).intValue();

                Intrinsics.checkNotNullParameter(rowBinding, "rowBinding");
                Intrinsics.checkNotNullParameter(lessonItem, "lessonItem");

                if (player != null) {
                    stopPlayer();
                }

                // String.valueOf turns a null attachment URL into the text "null" before it
                // reaches createExoPlayer.
                ExoPlayer exoPlayer = UiHelper.instance.createExoPlayer(String.valueOf(lessonItem.getAttachmentUrl()), BraviVelActivity.this);
                if (exoPlayer != null) {
                    player = exoPlayer;
                    rowBinding.playerView.setPlayer(exoPlayer);

                    ProgressVisibilityListener progressListener = new ProgressVisibilityListener(rowBinding, BraviVelActivity.this);
                    listener = progressListener;

                    Player currentPlayer = player;
                    if (currentPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    currentPlayer.addListener(progressListener);

                    Handler handler = new Handler(Looper.getMainLooper());
                    // Playback starts 100 ms later on the main thread; the lambda reads the player
                    // field when it runs, so a player created by another bind within that delay is
                    // the one started.
                    handler.postDelayed(() -> player.setPlayWhenReady(true), 100L);
                    // Only this binder sets the flag, which lets onStop, back and the completion
                    // sheet release the video player.
                    isPlayerActive = true;
                } else {
                    showMessage("Input Is Invalid.", true);
                }

                rowBinding.closeButton.setVisibility(0);
                ((RequestBuilder) Glide.with(Controller.getInstance())
                        .load(String.valueOf(lessonItem.getAttachmentUrl())).thumbnail(0.5F).dontAnimate()).into(rowBinding.closeButton);

                return Unit.INSTANCE;
            }
        }

        final Function3 videoRowBinder = new VideoRowBinder();
        Objects.requireNonNull(adapter);
        adapter.videoRowBinder = videoRowBinder;
        adapter = lessonItemAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lessonItemAdapter");
            throw null;
        }

        // Installed as the adapter's buttonClickHandler. A button of type 2 starts
        // ButtonActionCoroutine for its position; any other type, including a null type, opens
        // properties.url as a deep link when it is non-empty.
        final class ButtonClickHandler extends Lambda implements Function2 {

            ButtonClickHandler() {
                super(2);
            }

            @Override
            public Object invoke(Object button, Object position) {
                BraviVelListResponse.VideoLessons.Button buttonData = (BraviVelListResponse.VideoLessons.Button) button;
                int buttonPosition = ((Number) position).intValue();

                Intrinsics.checkNotNullParameter(buttonData, "button");

                Integer type = buttonData.getType();
                if (type == null || type.intValue() != 2) {
                    BraviVelListResponse.VideoLessons.Button.Properties properties = buttonData.getProperties();
                    String url;
                    if (properties == null || (url = properties.getUrl()) == null) {
                        url = "";
                    }

                    if (!UiHelper.instance.isEmptyValue(url)) {
                        openDeepLink(url);
                    }
                } else {
                    BraviVelViewModel viewModel = viewModelOf(BraviVelActivity.this);
                    // Launched in the view model's scope, so the work is cancelled when the view
                    // model is cleared rather than when the activity is recreated.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ButtonActionCoroutine(viewModel, buttonPosition, null));
                }

                return Unit.INSTANCE;
            }
        }

        final Function2 buttonClickHandler = new ButtonClickHandler();
        Objects.requireNonNull(adapter);
        adapter.buttonClickHandler = buttonClickHandler;
        final ViewPager2 lessonPager = ((BraviVelBinding) getBinding()).lessonsPager;
        // Turning off clipping lets neighbouring pages draw outside the pager's padding while the
        // depth transformer moves them.
        lessonPager.setClipToPadding(false);
        lessonPager.setClipChildren(false);

        // Child 0 of a ViewPager2 is its internal RecyclerView; mode 2 is OVER_SCROLL_NEVER, which
        // removes the edge glow.
        lessonPager.getChildAt(0).setOverScrollMode(2);

        // A Kotlin Ref box so the anonymous callback can change it: drag start (state 1) sets it
        // false and settling (state 2) sets it true.
        final Ref.BooleanRef scrollStateTracker = new Ref.BooleanRef();

        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // selectedLessonIndex is treated as the number of loaded lessons, so versionCount
                // - 1 is the last loaded page.
                int versionCount = viewModelOf(BraviVelActivity.this).selectedLessonIndex;

                // Load the next page once the last loaded lesson is reached
                if ((state == 0 || state == 1) && lessonPager.getCurrentItem() == versionCount - 1) {
                    BraviVelViewModel viewModel = viewModelOf(BraviVelActivity.this);
                    // isRefreshing blocks a second load while one is running, and hasPendingLoad
                    // says more lessons exist. With selectedLessonIndex 5 and the pager idle or
                    // dragging on item 4, currentVersion "3" becomes "4" and the next load starts;
                    // currentVersion must hold a decimal integer, since parseInt is applied to it.
                    if (!viewModel.isRefreshing && viewModel.hasPendingLoad) {
                        viewModel.isRefreshing = true;
                        viewModel.currentVersion = String.valueOf(Integer.parseInt(viewModel.currentVersion) + 1);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PageChangeCoroutine(viewModel, null));
                    }
                }

                if (state == 1) {
                    scrollStateTracker.element = false;
                }

                if (state == 2) {
                    scrollStateTracker.element = true;
                }

                // Reaching the last loaded page with nothing more to load shows the completion
                // sheet, under the tag "lessonDialog", unless it is already visible; this check
                // runs on every scroll-state change.
                if (lessonPager.getCurrentItem() == versionCount - 1 && !viewModelOf(BraviVelActivity.this).hasPendingLoad) {
                    Fragment shownDialog = lessonCompleteDialog;
                    if (shownDialog != null && !shownDialog.isVisible()) {
                        DialogFragment completeDialog = lessonCompleteDialog;

                        if (completeDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lessonCompleteDialog");
                            throw null;
                        }

                        completeDialog.show(getSupportFragmentManager(), "lessonDialog");
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                ViewGroup pager = bindingOf(BraviVelActivity.this).lessonsPager;
                // The page's work is posted to the pager's message queue with action 2, so it runs
                // after this callback returns rather than inside it.
                pager.post(new PageSelectRunnable(BraviVelActivity.this, position, 2));
            }
        };

        lessonPager.registerOnPageChangeCallback(pageChangeCallback);
        LessonCompleteBottomSheet dialog = lessonCompleteDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lessonCompleteDialog");
            throw null;
        }

        // Set as the completion sheet's bottomSheetProvider: releases an active player and then
        // closes the activity with its exit transition.
        final class LessonDialogDismissHandler extends Lambda implements Function0 {

            LessonDialogDismissHandler() {
                super(0);
            }

            @Override
            public Object invoke() {
                if (isPlayerActive) {
                    stopPlayer();
                }

                finishAfterTransition();
                return Unit.INSTANCE;
            }
        }

        Function0 dismissHandler = new LessonDialogDismissHandler();
        Objects.requireNonNull(dialog);
        dialog.bottomSheetProvider = dismissHandler;
        ((BraviVelBinding) getBinding()).layoutVersionSelector.setOnClickListener(new BraviVelActionListener(this, 2));

        // From API 33 back is handled through OnBackInvokedDispatcher at priority 0 (the default);
        // older versions use an always-enabled OnBackPressedCallback tied to this activity's
        // lifecycle, which stops an active player and finishes with the exit transition.
        if (Build.VERSION.SDK_INT >= 33) {
            getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, new BackDispatchCallback(this, 2));
        } else {
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (isPlayerActive) {
                        stopPlayer();
                    }

                    finishAfterTransition();
                }
            });
        }
    }

    /**
     * Clears the background of all three tabs, then marks one as selected: type 1 selects
     * tabOneLayout, 2 selects tabThreeLayout and 3 selects tabTwoLayout; any other value leaves
     * all three unselected.
     */
    public final void highlightCourseType(int type) {
        ((BraviVelBinding) getBinding()).tabOneLayout.setBackgroundResource(0);
        ((BraviVelBinding) getBinding()).tabThreeLayout.setBackgroundResource(0);
        ((BraviVelBinding) getBinding()).tabTwoLayout.setBackgroundResource(0);

        ViewGroup layout;
        int background;
        switch (type) {
            case 1:
                layout = ((BraviVelBinding) getBinding()).tabOneLayout;
                background = R.drawable.selected_course_type;
                layout.setBackgroundResource(background);
                return;
            case 2:
                layout = ((BraviVelBinding) getBinding()).tabThreeLayout;
                background = R.drawable.selected_course_type;
                layout.setBackgroundResource(background);
                return;
            case 3:
                layout = ((BraviVelBinding) getBinding()).tabTwoLayout;
                background = R.drawable.selected_course_type;
                layout.setBackgroundResource(background);
                return;
            default:
        }
    }

    /**
     * Releases the current player in order: seek to 0, detach the stored listener, drop
     * play-when-ready, stop, release, then clear isPlayerActive. With no player, or one already
     * released, nothing happens and the flag is left as it was.
     */
    public final void stopPlayer() {
        ExoPlayer player = this.player;
        if (player != null) {
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }

            // The player field is not cleared after release, so later calls land on this check and
            // return without touching it again.
            if (!player.isReleased()) {
                Player exopPlayer = this.player;
                if (exopPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }

                exopPlayer.seekTo(0L);
                Player.Listener ppListener = listener;
                if (ppListener != null) {
                    exopPlayer = this.player;
                    if (exopPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }

                    if (ppListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }

                    exopPlayer.removeListener(ppListener);
                }

                exopPlayer = this.player;
                if (exopPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }

                exopPlayer.setPlayWhenReady(false);
                exopPlayer = this.player;
                if (exopPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }

                exopPlayer.stop();
                ExoPlayer releasedPlayer = this.player;
                if (releasedPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }

                // After release the instance cannot be reused, which is why both row binders
                // create a new player instead of reattaching this one.
                releasedPlayer.release();
                this.isPlayerActive = false;
            }
        }
    }

    /**
     * Static accessor used by the observers and callbacks above to reach the typed binding of a
     * given activity.
     */
    public static final BraviVelBinding bindingOf(BraviVelActivity activity) {
        return (BraviVelBinding) activity.getBinding();
    }

    /**
     * Static accessor returning the activity's view model cast to BraviVelViewModel, used by the
     * callbacks above.
     */
    public static final BraviVelViewModel viewModelOf(BraviVelActivity activity) {
        return (BraviVelViewModel) activity.getViewModel();
    }
}
