/*
 * Drives one task (quiz question) screen: it reads a task passed as a JSON intent extra, fills in
 * the question, counters and answer input, and shows any lesson media as an image, an embedded web
 * player, or a local media player. Optional countdowns run alongside: a bonus timer that guards
 * back navigation, and a skipped timer that keeps the submit button locked while it runs. The
 * presenter reports a submission through the TaskDetailView callbacks. showSubmitResult then
 * updates the counters and opens a success or failure dialog. The player is created in
 * preparePlayer, paused and resumed with the activity lifecycle, and freed in releasePlayer.
 */
package dumo.com.digitalbank.taskdetail;

import adapters.TaskOptionsAdapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseActivity;

import app.ui.listeners.ClickDispatcher;

import com.google.android.material.textfield.TextInputEditText;

import androidx.core.content.ContextCompat;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ProductImages;
import dumo.com.digitalbank.beans.TaskDataBean;
import dumo.com.digitalbank.beans.TaskOptions;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.taskdetail.models.SubmitTaskResponse;
import dumo.com.digitalbank.taskdetail.models.TaskResponseData;

import app.ui2.UiHelper;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import androidx.media3.common.Player;

import app.leaderboard.MenuClickListener;

import app.dispatch.ArenaPresenter2;

import app.referral.ui.BackClickListeners;

import app.clicks.ResourceHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.taskdetail.ui.BonusTimer;
import app.taskdetail.ui.SkippedTimer;
import app.taskdetail.ui.TaskClickListener;
import app.taskdetail.ui.TaskDetailClickListener;

import app.util.StringUtils;

import unnamed.ItemMoveCallback;

import views.TaskDetailView;

/**
 * Acts as the view for the presenter through TaskDetailView and receives player state changes
 * through Player.Listener. Views are looked up through findCachedView, so every id used here must
 * exist in the layout returned by getLayoutResId.
 */
public final class TaskDetailActivity extends BaseActivity implements TaskDetailView, Player.Listener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds views already found by findCachedView, keyed by their resource id. Only ids that
     * resolved to a view are stored.
     */
    public Map<Integer, View> _$_findViewCache;
    /**
     * Stores the latest submit response once its status is "success", before the explanation link
     * is shown or hidden.
     */
    public SubmitTaskResponse answerResponse;
    /**
     * Set only when a bonus timer starts with a positive duration. onBackPressed asks for
     * confirmation only while both this and bonusTimerRunning are true, and cancelBonusTimer
     * clears both.
     */
    public boolean bonusActive;
    public CountDownTimer bonusTimer;
    public boolean bonusTimerRunning;
    /**
     * Cleared on each response path: result, failure, warning and network error.
     */
    public boolean isSubmitting;
    /**
     * True only when the attached file is an mp4 or mp3 played in the local player. onBackPressed,
     * onPause and onResume touch the player only when it is set, and throw if player was never
     * assigned.
     */
    public boolean isBraviVel;
    public boolean isYoutubeLesson;
    /**
     * Position in milliseconds passed to seekTo in startVideoPlayback. Its default of 0 starts
     * playback from the beginning.
     */
    public long playbackPosition;
    /**
     * Replaced in preparePlayer and freed in releasePlayer. Code that reads it through the
     * uninitialized-property check throws if no player was ever created.
     */
    public ExoPlayer player;
    public long remainingTime;
    /**
     * Counts down a task's skipped time. It is started in setupViews and stopped by
     * cancelSkippedTimer.
     */
    public CountDownTimer skippedTimer;
    public TaskDataBean taskBean;
    public TaskOptionsAdapter taskOptionAdapter;

    /**
     * The presenter is built with this activity as its view, so its callbacks arrive at the
     * TaskDetailView methods below.
     */
    public ArenaPresenter2 presenter = new ArenaPresenter2(this);
    /**
     * Bound to this activity's lifecycle at the start of setupViews.
     */
    public AutoDisposable autoDisposable = new AutoDisposable();

    /**
     * Set to the task bean's id in string form when the intent carries a task. It stays empty
     * otherwise.
     */
    public String taskId = "";
    public String mediaId = "";
    public String mediaUrl = "";
    /**
     * Text after the first dot of the attached file name. It selects image or media handling and
     * the player height for audio.
     */
    public String fileExtension = "";
    /**
     * Filled from the task bean's options in setupViews, then handed to the options adapter when
     * the question type uses a list.
     */
    public ArrayList<TaskOptions> taskOptions = new ArrayList<>();
    /**
     * Read from the "type" intent extra in setupViews.
     */
    public String taskType = "";

    /**
     * Starts with an empty view cache, so the first lookup of each id goes to the view hierarchy.
     */
    public TaskDetailActivity() {
        _$_findViewCache = new LinkedHashMap<>();
    }

    /**
     * Resizes the player view on rotation. Portrait gives it a fixed height and landscape makes it
     * fill its parent, each with its own system UI visibility flags.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Orientation 1 is portrait and 2 is landscape. Any other value leaves the player view
        // unchanged.
        int i = configuration.orientation;
        if (i == 1) {
            ((PlayerView) findCachedView(R.id.lessonPlayerView)).setSystemUiVisibility(257);
            ViewGroup.LayoutParams layoutParams = ((PlayerView) findCachedView(R.id.lessonPlayerView)).getLayoutParams();
            // Only the height is reset in portrait. Width keeps whatever the layout params already
            // hold, including the match-parent width set by a previous landscape pass.
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen._200sdp);
            ((PlayerView) findCachedView(R.id.lessonPlayerView)).setLayoutParams(layoutParams);
        } else if (i == 2) {
            ((PlayerView) findCachedView(R.id.lessonPlayerView)).setSystemUiVisibility(4871);
            // Both dimensions become -1, the match-parent value, so the player takes the whole
            // parent in landscape.
            ViewGroup.LayoutParams layoutParams2 = ((PlayerView) findCachedView(R.id.lessonPlayerView)).getLayoutParams();
            layoutParams2.width = -1;
            layoutParams2.height = -1;
            ((PlayerView) findCachedView(R.id.lessonPlayerView)).setLayoutParams(layoutParams2);
        }
    }

    /**
     * Wires the screen's click listeners. Each listener gets this activity and a code of its own.
     * The cached lookups need the layout to be in place once super.onCreate returns.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called right after super.onCreate and before any listener is wired.
        setTransparentStatusBar();

        ((AppCompatImageView) findCachedView(R.id.playPauseVideo)).setOnClickListener(new TaskDetailClickListener(this, 1));

        ((ButtonShadow) findCachedView(R.id.buttonComponent)).setOnClickListener(new TaskClickListener(this, 0));

        ((AppCompatImageView) findCachedView(R.id.imageViewGoBack)).setOnClickListener(new TaskDetailClickListener(this, 2));

        ((AppCompatImageView) findCachedView(R.id.ivFullScreen)).setOnClickListener(new TaskClickListener(this, 1));

        ((AppCompatTextView) findCachedView(R.id.textViewAnswerExplain)).setOnClickListener(new TaskDetailClickListener(this, 3));
    }

    /**
     * Guards leaving the screen while a bonus can still be earned. Otherwise it stops local
     * playback and lets the dispatcher finish the back action.
     */
    @Override
    public void onBackPressed() {
        if (bonusActive && bonusTimerRunning) {
            // A two-button dialog warns that the bonus points will be lost. The back press is not
            // dispatched here, so the screen stays until a dialog button acts.
            DialogHelper.instance.showDualButtonPopup(
                    this,
                    2,
                    UiHelper.instance.getString(R.string.header_failure),
                    UiHelper.instance.getString(R.string.lose_bonus_point_msg),
                    UiHelper.instance.getString(R.string.btn_no),
                    MenuClickListener.ACTION_6,
                    UiHelper.instance.getString(R.string.btn_yes),
                    new TaskDetailClickListener(this, 0),
                    MenuClickListener.ACTION_7
            );
        } else {
            // The player is stopped and released only for local media. Web or image lessons skip
            // this step.
            if (isBraviVel) {
                ExoPlayer exoPlayer = player;
                if (exoPlayer == null) {
                    // Reached when local media was flagged but no player was ever assigned. It
                    // throws instead of navigating back.
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                exoPlayer.setPlayWhenReady(false);
                // Releasing here, before dispatch, means playback stops even if the activity
                // lingers during its exit.
                releasePlayer();
            }
            // hand the back press to the activity's back dispatcher
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Returns the view for an id, consulting the cache first. Example: the first call for
     * lessonPlayerView searches the hierarchy and stores the result, and later calls return it
     * from the map. Callers cast and dereference the result directly.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            // Looks up the view through the AppCompat delegate, which searches the activity's
            // content view.
            view = getDelegate().findViewById(i);
            if (view != null) {
                map.put(Integer.valueOf(i), view);
            } else {
                // A missing view is not cached, so a later call searches again, and this call
                // returns null.
                return null;
            }
        }
        return view;
    }

    /**
     * Layout used for this screen. All ids passed to findCachedView here refer to views inside it.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_task_detail;
    }

    /**
     * Builds the whole screen from the intent's task: header, submit button styling, question
     * text, counters, timers, answer input and lesson media, in that order. Without a task extra,
     * only the header and button are set up. A missing Controller context throws instead.
     */
    @Override
    public void setupViews() {
        // Binding first ties subscriptions held by autoDisposable to this activity's lifecycle
        // before any other setup runs.
        autoDisposable.bindLifecycle(this.getLifecycle());
        // One offset value pads all four sides of the back icon equally.
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(R.dimen._8sdp);
        Controller controller = Controller.getInstance();
        ((AppCompatImageView) findCachedView(R.id.imageViewGoBack))
                .setImageDrawable(ContextCompat.getDrawable(controller, R.drawable.ic_go_back));
        ((AppCompatImageView) findCachedView(R.id.imageViewGoBack))
                .setPadding(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(R.id.textViewPageTitle);
        // All remaining setup lives inside this null check. A null context falls to the else
        // branch at the end, which throws.
        Context context = Controller.getInstance().context;
        if (context != null) {
            appCompatTextView.setText(context.getResources().getString(R.string.task_detail));

            UiHelper uiHelper = UiHelper.instance;
            // The task arrives as a JSON string under "taskDetail". An empty value leaves taskBean
            // unset, so the later task block is skipped.
            String intentExtra = uiHelper.getIntentExtra(this, "taskDetail");
            this.taskType = uiHelper.getIntentExtra(this, "type");
            if (!uiHelper.isEmptyValue(intentExtra)) {
                // Parses the JSON into a TaskDataBean and stores it before the null check. A null
                // parse result throws right after.
                TaskDataBean intentObj = uiHelper.fromJson(intentExtra, TaskDataBean.class);
                this.taskBean = intentObj;
                if (intentObj == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("taskDetail");
                    throw null;
                }
                taskId = String.valueOf(intentObj.getId());
            }

            ((AppCompatTextView) findCachedView(R.id.textViewButtonTitle))
                    .setText(uiHelper.getString(R.string.tv_submit));
            ((AppCompatTextView) findCachedView(R.id.textViewButtonTitle))
                    .setTextSize(0, uiHelper.getResources2().getDimension(R.dimen._13sdp));
            uiHelper.animateButton((ButtonShadow) findCachedView(R.id.buttonComponent));
            ((ButtonShadow) findCachedView(R.id.buttonComponent))
                    .setSize(getResources().getDimensionPixelSize(R.dimen._50sdp), getResources().getDimensionPixelSize(R.dimen._140sdp));
            ((ButtonShadow) findCachedView(R.id.buttonComponent))
                    .setShadowColor(uiHelper.getColor(R.color.placeHolderShadow));
            ((ButtonShadow) findCachedView(R.id.buttonComponent))
                    .setGradientColors(true, new int[]{uiHelper.getColor(R.color.dustyOrange), uiHelper.getColor(R.color.orangish)});

            // Everything from here to the end of the method needs a task. A screen opened without
            // one keeps just the header and button.
            if (taskBean != null) {
                // Clearing first stops options from piling up if this setup runs again on the same
                // list.
                taskOptions.clear();
                ((AppCompatTextView) findCachedView(R.id.textViewQuestionDetail))
                        .setText(uiHelper.isEmptyValue(taskBean.getQuestion()) ? uiHelper.getString(R.string.n_a) : uiHelper.fromHtml(taskBean.getQuestion()));
                // A positive XP value shows XP under the XP label. Zero or negative shows the
                // total attempt count under the attempts label instead.
                if (taskBean.getXpPoints() > 0) {
                    ((AppCompatTextView) findCachedView(R.id.textViewLabelAttempts))
                            .setText(uiHelper.getString(R.string.word_xp));
                    ((AppCompatTextView) findCachedView(R.id.textViewTotalAttempts))
                            .setText(String.valueOf(taskBean.getXpPoints()));
                } else {
                    ((AppCompatTextView) findCachedView(R.id.textViewLabelAttempts))
                            .setText(uiHelper.getString(R.string.attempts));
                    ((AppCompatTextView) findCachedView(R.id.textViewTotalAttempts))
                            .setText(String.valueOf(taskBean.getTotalAttempt()));
                }
                ((AppCompatTextView) findCachedView(R.id.textViewTotalPoints))
                        .setText(String.valueOf(taskBean.getTaskPoints()));

                // Options are copied only when present. A null or empty list leaves taskOptions
                // empty, and the adapter then has nothing to show.
                if (taskBean.getOptions() != null && !taskBean.getOptions().isEmpty()) {
                    this.taskOptions.addAll(taskBean.getOptions());
                }

                // A showTimer value of 1 shows the bonus row with the task points as the extra
                // reward. Any other value hides it.
                if (taskBean.getShowTimer() == 1) {
                    ((LinearLayoutCompat) findCachedView(R.id.parent_bonus_timer)).setVisibility(View.VISIBLE);
                    ((AppCompatTextView) findCachedView(R.id.tv_bonus_points))
                            .setText(uiHelper.getResources2().getString(R.string.bonus_additional_points, String.valueOf(taskBean.getTaskPoints())));
                    // The bonus time is given in seconds. Example: 45 becomes 45000 ms.
                    long durationMs = taskBean.getTimerBonusTime() * 1000L;
                    // Cancels any earlier bonus timer, which also clears both bonus flags, before
                    // a new one is built.
                    this.cancelBonusTimer();
                    // The flags are raised only for a positive duration. A zero duration still
                    // creates and starts a timer, but onBackPressed will not ask for confirmation.
                    if (durationMs > 0L) {
                        this.bonusActive = true;
                        this.bonusTimerRunning = true;
                    }
                    bonusTimer = new BonusTimer(durationMs, this);
                    bonusTimer.start();
                } else {
                    ((LinearLayoutCompat) findCachedView(R.id.parent_bonus_timer)).setVisibility(View.GONE);
                }

                // Uses the pattern for a duration string like "01:02:03". Parsing and Calendar
                // both use the default time zone, so the hour, minute and second fields come back
                // as written.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                if (!uiHelper.isEmptyValue(taskBean.getSkippedTime())) {
                    // "00:00:00" is skipped directly, so no timer is created and the skipped
                    // layout keeps its current visibility.
                    if (!Intrinsics.areEqual(taskBean.getSkippedTime(), "00:00:00")) {
                        try {
                            Date parse = simpleDateFormat.parse(taskBean.getSkippedTime());
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(parse);
                            // Converts the parsed fields to milliseconds. Example: "01:02:03"
                            // gives (3600 + 120 + 3) * 1000 = 3723000 ms.
                            long timeInMillis = ((calendar.get(Calendar.HOUR_OF_DAY) * 60 * 60) + (calendar.get(Calendar.MINUTE) * 60) + calendar.get(Calendar.SECOND)) * 1000L;
                            // Any running skipped timer is cancelled before the new duration is
                            // applied.
                            cancelSkippedTimer();
                            if (timeInMillis > 0L) {
                                ((LinearLayoutCompat) findCachedView(R.id.layoutSkippedTimer)).setVisibility(View.VISIBLE);
                                // Locks the submit button and shows its progress view for as long
                                // as the skipped countdown runs.
                                showSubmitLoading();
                                skippedTimer = new SkippedTimer(timeInMillis, this);
                                skippedTimer.start();
                            } else {
                                ((LinearLayoutCompat) findCachedView(R.id.layoutSkippedTimer)).setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // A malformed time string only logs the stack trace. No timer starts,
                            // and the rest of setup continues.
                            e.printStackTrace();
                        }
                    }
                }
                // Both answer inputs are hidden first, so exactly one of them is shown by the
                // branch below.
                findCachedView(R.id.editTextQuestionAnswer).setVisibility(View.GONE);
                findCachedView(R.id.recyclerViewQuestionOptions).setVisibility(View.GONE);
                // Question types 2 and 3 answer through the options list. Every other type uses
                // the free-text field.
                if (taskBean.getQuestionType() == 2 || taskBean.getQuestionType() == 3) {
                    ((RecyclerView) findCachedView(R.id.recyclerViewQuestionOptions)).setVisibility(View.VISIBLE);
                    // The adapter gets the question type as a string and the shared taskOptions
                    // list.
                    taskOptionAdapter = new TaskOptionsAdapter(taskOptions, String.valueOf(taskBean.getQuestionType()), false);
                    // Type 2 uses a plain vertical list. Type 3 also attaches an ItemTouchHelper
                    // over the adapter, so its items can be dragged.
                    if (taskBean.getQuestionType() == 2) {
                        ((RecyclerView) findCachedView(R.id.recyclerViewQuestionOptions)).setLayoutManager(new LinearLayoutManager(this, 1, false));
                        ((RecyclerView) findCachedView(R.id.recyclerViewQuestionOptions)).setAdapter(taskOptionAdapter);
                    } else {
                        ((RecyclerView) findCachedView(R.id.recyclerViewQuestionOptions)).setLayoutManager(new LinearLayoutManager(this, 1, false));
                        // The touch helper is attached before the adapter is set. ItemMoveCallback
                        // forwards move gestures to taskOptionAdapter.
                        new ItemTouchHelper(new ItemMoveCallback<>(taskOptionAdapter))
                                .attachToRecyclerView((RecyclerView) findCachedView(R.id.recyclerViewQuestionOptions));
                        ((RecyclerView) findCachedView(R.id.recyclerViewQuestionOptions)).setAdapter(taskOptionAdapter);
                    }
                    // tell the adapter's observers that the data set changed
                    taskOptionAdapter.notifyDataSetChanged();
                } else {
                    ((TextInputEditText) findCachedView(R.id.editTextQuestionAnswer)).setVisibility(View.VISIBLE);
                }
                // The media id is used only when the task has no attached original file.
                String mediaId2 = taskBean.getMediaId();
                this.mediaId = mediaId2;
                String baseUrl = taskBean.getBaseUrl();
                ProductImages attachedFiles = taskBean.getAttachedFiles();
                // With no attached file, the lesson comes from the media id. An empty id shows no
                // lesson media at all.
                if (uiHelper.isEmptyValue(attachedFiles.getOriginal())) {
                    if (!uiHelper.isEmptyValue(mediaId)) {
                        // A URL type of 2 shows a still thumbnail with a play button. Any other
                        // type embeds a web player in the WebView.
                        if (taskBean.getUrlType() == 2) {
                            isYoutubeLesson = true;
                            ((AppCompatImageView) findCachedView(R.id.lessonImage)).setVisibility(View.VISIBLE);
                            ((AppCompatImageView) findCachedView(R.id.playPauseVideo)).setVisibility(View.VISIBLE);
                            StringBuilder stringBuilder = new StringBuilder();
                            // The thumbnail URL is built from the media id. Example: id "abc"
                            // gives ".../vi/abc/0.jpg".
                            stringBuilder.append("https://img.youtube.com/vi/");
                            stringBuilder.append(mediaId);
                            stringBuilder.append("/0.jpg");
                            uiHelper.loadImageScaled(
                                    stringBuilder.toString(),
                                    (AppCompatImageView) findCachedView(R.id.lessonImage),
                                    ImageView.ScaleType.FIT_CENTER
                            );
                        } else {
                            ((WebView) findCachedView(R.id.lessonView)).setVisibility(View.VISIBLE);
                            ((WebView) findCachedView(R.id.lessonView)).setWebViewClient(new WebViewClient());
                            // The settings are checked for null before use. JavaScript and DOM
                            // storage are switched on for the embedded player page.
                            WebSettings settings = ((WebView) findCachedView(R.id.lessonView)).getSettings();
                            Intrinsics.checkNotNullExpressionValue(settings, "lessonView.settings");

                            settings.setLoadsImagesAutomatically(true);
                            settings.setJavaScriptEnabled(true);
                            settings.setDomStorageEnabled(true);
                            // The frame height is a fixed dimension, and its width is taken from
                            // the screen below.
                            int res = getResources().getDimensionPixelSize(R.dimen._200sdp);
                            Point point = new Point();
                            // Measures the display in pixels so the frame width can follow the
                            // screen.
                            getWindowManager().getDefaultDisplay().getSize(point);
                            int i2 = point.x;
                            StringBuilder builder = new StringBuilder();
                            builder.append("<iframe src=\"https://player.vimeo.com/video/");
                            // Uri.encode leaves '/', '?', '=' and '&' as they are and
                            // percent-encodes other reserved characters in the id.
                            builder.append(Uri.encode(mediaId, "/?=&"));
                            builder.append("\" scrolling=no width=");
                            // The frame is 100 px narrower than the screen. Example: a 1080 px
                            // wide display gives width=980.
                            builder.append(i2 - 100);
                            builder.append(" height=");
                            builder.append(res);
                            builder.append(" frameborder=0 allowfullscreen></iframe>");
                            String html = builder.toString();
                            // The HTML is Base64-encoded and loaded with the "base64" encoding.
                            // This way its quotes and other special characters reach the WebView
                            // intact, with no URL-encoding step.
                            String encodedHtml = Base64.encodeToString(html.getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING);
                            ((WebView) findCachedView(R.id.lessonView)).loadData(encodedHtml, "text/html", "base64");
                        }
                    }
                } else if (!uiHelper.isEmptyValue(attachedFiles.getOriginal())) {
                    // The null check guards the substring. When it fails, fileExtension keeps its
                    // earlier value.
                    String original = attachedFiles.getOriginal();
                    if (original != null) {
                        // Takes the text after the first dot. Example: "clip.mp4" gives "mp4". A
                        // name with no dot gives index -1 + 1 = 0, so the whole name is kept.
                        String substring = original.substring(StringsKt.indexOf(original, ".", 0, false) + 1);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                        fileExtension = substring;
                    }
                    // The image branch runs when StringUtils.equalsIgnoreCase matches jpeg, png or
                    // jpg. The mp4/mp3 test below uses an exact comparison.
                    if (StringUtils.equalsIgnoreCase("getDefault()", fileExtension, "this as java.lang.String).toLowerCase(locale)", "jpeg")
                            || StringUtils.equalsIgnoreCase("getDefault()", fileExtension, "this as java.lang.String).toLowerCase(locale)", "png")
                            || StringUtils.equalsIgnoreCase("getDefault()", fileExtension, "this as java.lang.String).toLowerCase(locale)", "jpg")) {
                        ((AppCompatImageView) findCachedView(R.id.lessonImage)).setVisibility(View.VISIBLE);
                        // The image URL is the task's base URL joined directly to the file name,
                        // with no separator added.
                        String imageUrl = baseUrl + original;
                        uiHelper.loadImageScaled(
                                imageUrl,
                                (AppCompatImageView) findCachedView(R.id.lessonImage),
                                ImageView.ScaleType.FIT_CENTER
                        );
                        ((AppCompatImageView) findCachedView(R.id.lessonImage)).setOnClickListener(new ClickDispatcher(this, imageUrl, 20));
                    } else if (Intrinsics.areEqual(fileExtension, "mp4") || Intrinsics.areEqual(fileExtension, "mp3")) {
                        // Marks local media so that back, pause and resume drive the player.
                        isBraviVel = true;
                        ((PlayerView) findCachedView(R.id.lessonPlayerView)).setVisibility(View.VISIBLE);
                        // Set before startVideoPlayback, because preparePlayer builds the player
                        // from mediaUrl.
                        mediaUrl = baseUrl + original;
                        // Starts the player chain: preparePlayer creates the player, then it is
                        // attached to the view and seeked to playbackPosition.
                        startVideoPlayback();
                    }
                }
            }
        } else {
            // Reached only when the Controller context is null. It throws instead of leaving the
            // screen half built.
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
    }

    /**
     * Applies a submit response. Status "success" logs analytics, locks the submit button, shows
     * success counters and opens a review-or-next dialog. Any other status shows failure counters
     * and a single-button dialog. The bonus row is hidden in both cases.
     */
    @Override
    public void showSubmitResult(SubmitTaskResponse submitTaskResponse) {
        // The in-flight flag is cleared before any UI work, so a later submit is not blocked by a
        // response that throws below.
        isSubmitting = false;
        ((LinearLayoutCompat) findCachedView(R.id.parent_bonus_timer)).setVisibility(View.GONE);
        // Only the exact string "success" counts. Any other status, including null, takes the
        // failure branch.
        if (Intrinsics.areEqual(submitTaskResponse.getStatus(), "success")) {
            String userName = getUserName();
            // Requires the task bean from setupViews. Without it, the uninitialized-property
            // exception is thrown before anything is logged.
            TaskDataBean taskDataBean = taskBean;
            TaskDataBean taskDataBean2 = null;
            if (taskDataBean != null) {
                taskDataBean2 = taskDataBean;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("taskDetail");
                throw null;
            }
            int id2 = taskDataBean2.getId();
            // This bundle describes the submission event: user, task id, a fixed event label and
            // the OS type.
            Bundle bundle = new Bundle();
            bundle.putString("username", userName);
            bundle.putString("taskId", String.valueOf(id2));
            bundle.putString("event", "Kids submitting a task/completing a task");
            bundle.putString("OSType", "Android");
            Bundle bundle2 = new Bundle();
            bundle2.putString("screen_name", "TaskDetail");
            bundle2.putString("screen_class", "TaskDetail");
            // A screen view is logged before the submission event, each through the Controller's
            // analytics instance.
            Controller.getInstance().getAnalytics().logEvent("screen_view", bundle2);
            Controller.getInstance().getAnalytics().logEvent("KidsSubmittingTask", bundle);
            ((ButtonShadow) findCachedView(R.id.buttonComponent)).setEnabled(false);
            ((ButtonShadow) findCachedView(R.id.buttonComponent)).setAlpha(0.7f);
            // Saved before the check below, which reads the data back through this field.
            answerResponse = submitTaskResponse;
            // The explanation link is shown when the response has explanation text or an
            // explanation file. It is hidden only when both are missing.
            if (submitTaskResponse.getData() != null) {
                SubmitTaskResponse submitTaskResponse2 = answerResponse;
                if (submitTaskResponse2 != null) {
                    TaskResponseData a = submitTaskResponse2.getData();
                    UiHelper uiHelper = UiHelper.instance;
                    Intrinsics.checkNotNull(a);
                    if (uiHelper.isEmptyValue(a.getExplanationText()) && a.getExplanationFile() == null) {
                        ((AppCompatTextView) findCachedView(R.id.textViewAnswerExplain)).setVisibility(View.GONE);
                    } else {
                        ((AppCompatTextView) findCachedView(R.id.textViewAnswerExplain)).setVisibility(View.VISIBLE);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("answerResponse");
                    throw null;
                }
            }
            // Counter updates need response data. A null data object leaves the counters as
            // setupViews left them.
            if (submitTaskResponse.getData() != null) {
                TaskResponseData a2 = submitTaskResponse.getData();
                Intrinsics.checkNotNull(a2);
                // A success XP of 0 shows the remaining attempts under the attempts label, for
                // example remainingAttempts 2 shows "2". A nonzero value shows the XP under the XP
                // label.
                if (a2.getSuccessXp() == 0) {
                    AppCompatTextView textViewTotalAttempts = (AppCompatTextView) findCachedView(R.id.textViewTotalAttempts);
                    TaskResponseData a3 = submitTaskResponse.getData();
                    Intrinsics.checkNotNull(a3);
                    textViewTotalAttempts.setText(String.valueOf(a3.getRemainingAttempts()));
                    AppCompatTextView textViewLabelAttempts = (AppCompatTextView) findCachedView(R.id.textViewLabelAttempts);
                    Context context = Controller.getInstance().context;
                    if (context != null) {
                        String string = context.getResources().getString(R.string.attempts);
                        Intrinsics.checkNotNullExpressionValue(string, "Controller.getInstance()\u2026t.resources.getString(id)");
                        textViewLabelAttempts.setText(string);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                } else {
                    AppCompatTextView textViewTotalAttempts = (AppCompatTextView) findCachedView(R.id.textViewTotalAttempts);
                    TaskResponseData a4 = submitTaskResponse.getData();
                    Intrinsics.checkNotNull(a4);
                    textViewTotalAttempts.setText(String.valueOf(a4.getSuccessXp()));
                    AppCompatTextView textViewLabelAttempts = (AppCompatTextView) findCachedView(R.id.textViewLabelAttempts);
                    Context context2 = Controller.getInstance().context;
                    if (context2 != null) {
                        String string = context2.getResources().getString(R.string.word_xp);
                        Intrinsics.checkNotNullExpressionValue(string, "Controller.getInstance()\u2026t.resources.getString(id)");
                        textViewLabelAttempts.setText(string);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }
                // The points counter always shows the success points, whichever label branch ran
                // above.
                AppCompatTextView textViewTotalPoints2 = (AppCompatTextView) findCachedView(R.id.textViewTotalPoints);
                TaskResponseData a5 = submitTaskResponse.getData();
                Intrinsics.checkNotNull(a5);
                textViewTotalPoints2.setText(String.valueOf(a5.getSuccessPoints()));
                AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(R.id.textViewLabelPoints);
                Context context3 = Controller.getInstance().context;
                if (context3 != null) {
                    appCompatTextView.setText(context3.getResources().getString(R.string.points));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            // The success dialog's header, review button and next button text come from resources
            // through the Controller context. A null context at any of these points throws.
            DialogHelper dialogHelper = DialogHelper.instance;
            Context context4 = Controller.getInstance().context;
            if (context4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // The string passed after the resource id is a label used by ResourceHelper.getString,
            // not text shown to the user.
            String header = ResourceHelper.getString(context4, R.string.task_success_header,
                    "Controller.getInstance()\u2026t.resources.getString(id)");
            String message = submitTaskResponse.getMessage();
            Context context5 = Controller.getInstance().context;
            if (context5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            String review = ResourceHelper.getString(context5, R.string.review_question,
                    "Controller.getInstance()\u2026t.resources.getString(id)");
            MenuClickListener reviewAction = MenuClickListener.ACTION_8;
            Context context6 = Controller.getInstance().context;
            if (context6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // The review button carries ACTION_8. The next button carries a
            // TaskDetailClickListener with code 4 and ACTION_9.
            dialogHelper.showDualButtonPopup(
                    this,
                    1,
                    header,
                    message,
                    review,
                    reviewAction,
                    ResourceHelper.getString(context6, R.string.next_question,
                            "Controller.getInstance()\u2026t.resources.getString(id)"),
                    new TaskDetailClickListener(this, 4),
                    MenuClickListener.ACTION_9
            );
        } else {
            // The failure branch mirrors the success counters, but uses failureXp and
            // failurePoints. Null data leaves them unchanged.
            if (submitTaskResponse.getData() != null) {
                TaskResponseData a2 = submitTaskResponse.getData();
                Intrinsics.checkNotNull(a2);
                // A failure XP of 0 shows the remaining attempts. Any other value shows the
                // failure XP under the XP label.
                if (a2.getFailureXp() == 0) {
                    AppCompatTextView textViewTotalAttempts = (AppCompatTextView) findCachedView(R.id.textViewTotalAttempts);
                    TaskResponseData a3 = submitTaskResponse.getData();
                    Intrinsics.checkNotNull(a3);
                    textViewTotalAttempts.setText(String.valueOf(a3.getRemainingAttempts()));
                    AppCompatTextView textViewLabelAttempts = (AppCompatTextView) findCachedView(R.id.textViewLabelAttempts);
                    Context context = Controller.getInstance().context;
                    if (context != null) {
                        String string = context.getResources().getString(R.string.attempts);
                        Intrinsics.checkNotNullExpressionValue(string, "Controller.getInstance()\u2026t.resources.getString(id)");
                        textViewLabelAttempts.setText(string);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                } else {
                    AppCompatTextView textViewTotalAttempts = (AppCompatTextView) findCachedView(R.id.textViewTotalAttempts);
                    TaskResponseData a4 = submitTaskResponse.getData();
                    Intrinsics.checkNotNull(a4);
                    textViewTotalAttempts.setText(String.valueOf(a4.getFailureXp()));
                    AppCompatTextView textViewLabelAttempts = (AppCompatTextView) findCachedView(R.id.textViewLabelAttempts);
                    Context context2 = Controller.getInstance().context;
                    if (context2 != null) {
                        String string = context2.getResources().getString(R.string.word_xp);
                        Intrinsics.checkNotNullExpressionValue(string, "Controller.getInstance()\u2026t.resources.getString(id)");
                        textViewLabelAttempts.setText(string);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }
                // Shows the points from the failure data under the points label.
                AppCompatTextView textViewTotalPoints2 = (AppCompatTextView) findCachedView(R.id.textViewTotalPoints);
                TaskResponseData a5 = submitTaskResponse.getData();
                Intrinsics.checkNotNull(a5);
                textViewTotalPoints2.setText(String.valueOf(a5.getFailurePoints()));
                AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(R.id.textViewLabelPoints);
                Context context3 = Controller.getInstance().context;
                if (context3 != null) {
                    appCompatTextView.setText(context3.getResources().getString(R.string.points));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            // Failure shows one dialog with the server message and a continue button. The button
            // carries BackClickListeners.DISMISS and ACTION_10.
            DialogHelper dialogHelper2 = DialogHelper.instance;
            Context context4 = Controller.getInstance().context;
            if (context4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            String string2 = ResourceHelper.getString(context4, R.string.task_failed_header,
                    "Controller.getInstance()\u2026t.resources.getString(id)");
            String b2 = submitTaskResponse.getMessage();
            Context context5 = Controller.getInstance().context;
            if (context5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            // Unlike success, this path leaves the submit button enabled, so the task can be
            // attempted again.
            dialogHelper2.showSingleButtonPopup(
                    this,
                    2,
                    string2,
                    b2,
                    ResourceHelper.getString(context5, R.string.btn_continue,
                            "Controller.getInstance()\u2026t.resources.getString(id)"),
                    BackClickListeners.DISMISS,
                    MenuClickListener.ACTION_10
            );
        }
    }

    /**
     * A failed request clears the in-flight flag and shows the message in an error snackbar.
     */
    @Override
    public void onFailure(String str) {
        this.isSubmitting = false;
        showErrorSnackbar(str, true);
    }

    /**
     * The presenter calls this to restore the submit button's normal state.
     */
    @Override
    public void resetSubmitButton() {
        hideSubmitLoading();
    }

    /**
     * Dims and disables the submit button, and swaps its title for the progress view. It is used
     * both for presenter loading and for the skipped countdown.
     */
    public final void showSubmitLoading() {
        ((ButtonShadow) findCachedView(R.id.buttonComponent))
                .setAlpha(0.7f);
        ((AppCompatTextView) findCachedView(R.id.textViewButtonTitle))
                .setVisibility(8);
        ((ContentLoadingProgressBar) findCachedView(R.id.progressView))
                .setVisibility(0);
        ((ButtonShadow) findCachedView(R.id.buttonComponent))
                .setEnabled(false);
    }

    /**
     * Reverses showSubmitLoading: full opacity, enabled, title shown and progress hidden.
     */
    public final void hideSubmitLoading() {
        ((ButtonShadow) findCachedView(R.id.buttonComponent))
                .setAlpha(1.0f);
        ((ButtonShadow) findCachedView(R.id.buttonComponent))
                .setEnabled(true);
        ((AppCompatTextView) findCachedView(R.id.textViewButtonTitle))
                .setVisibility(0);
        ((ContentLoadingProgressBar) findCachedView(R.id.progressView))
                .setVisibility(8);
    }

    /**
     * Loading from the presenter reuses the submit button's busy state.
     */
    @Override
    public void showLoading() {
        showSubmitLoading();
    }

    /**
     * The error view returned is the root coordinator layout. The null check throws if the layout
     * has no root view.
     */
    @Override
    public View createErrorView() {
        CoordinatorLayout root = (CoordinatorLayout) findCachedView(R.id.root);
        Intrinsics.checkNotNullExpressionValue(root, "root");
        return root;
    }

    /**
     * A reload request logs the user out instead of retrying.
     */
    @Override
    public void onReloadRequested() {
        logout();
    }

    /**
     * Warnings are handled like failures: the in-flight flag is cleared and the message is shown
     * in an error snackbar.
     */
    @Override
    public void onWarning(String str) {
        isSubmitting = false;
        showErrorSnackbar(str, true);
    }

    /**
     * Needs mediaUrl and fileExtension set beforehand. If preparePlayer fails and no earlier
     * player exists, the check below throws.
     */
    public final void startVideoPlayback() {
        // Releases any existing player first, then builds a new one for mediaUrl.
        preparePlayer();
        PlayerView playerView = (PlayerView) findCachedView(R.id.lessonPlayerView);
        ExoPlayer exoPlayer = player;
        if (exoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        playerView.setPlayer(exoPlayer);
        // Seeks to the saved position, 0 unless something else has set playbackPosition.
        if (player != null) {
            player.seekTo(playbackPosition);
        }
        // Audio has no picture to enlarge, so the full-screen button is hidden for mp3 files.
        if (Intrinsics.areEqual(fileExtension, "mp3")) {
            ((AppCompatImageView) findCachedView(R.id.ivFullScreen))
                    .setVisibility(8);
        }
    }

    // playback state 2 is buffering, 3 is ready
    @Override
    public void onPlaybackStateChanged(int i) {
        ProgressBar bar;
        int visibility;
        // Buffering shows the spinner and ready hides it. Any other state returns early and leaves
        // the spinner as it is.
        if (i != 2) {
            if (i != 3) {
                return;
            }
            bar = (ContentLoadingProgressBar) findCachedView(R.id.videoProgress);
            visibility = 8;
        } else {
            bar = (ContentLoadingProgressBar) findCachedView(R.id.videoProgress);
            visibility = 0;
        }
        bar.setVisibility(visibility);
    }

    /**
     * Pauses local playback before the activity pauses. The getPlaybackState result is not used.
     */
    @Override
    public void onPause() {
        if (isBraviVel) {
            ExoPlayer exoPlayer = player;
            if (exoPlayer != null) {
                exoPlayer.setPlayWhenReady(false);
                exoPlayer.getPlaybackState();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
        }
        super.onPause();
    }

    /**
     * Resumes local playback once the activity is back in front. It throws if local media was
     * flagged without a player.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isBraviVel) {
            ExoPlayer exoPlayer = player;
            if (exoPlayer != null) {
                exoPlayer.setPlayWhenReady(true);
                exoPlayer.getPlaybackState();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
        }
    }

    /**
     * Frees the player before the activity is torn down. releasePlayer skips this when no player
     * was created.
     */
    @Override
    public void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    /**
     * A network error clears the in-flight flag and shows the no-internet snackbar.
     */
    @Override
    public void onNetworkError() {
        isSubmitting = false;
        showNoInternetSnackbar();
    }

    /**
     * Stops playback, rewinds, detaches this listener, stops and releases the player. The field
     * keeps pointing at the released instance.
     */
    public final void releasePlayer() {
        if (player != null) {
            ExoPlayer exoPlayer = player;
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.seekTo(0L);
            // The listener is removed before stop and release, so the state changes from shutting
            // down do not reach onPlaybackStateChanged.
            exoPlayer.removeListener(this);
            exoPlayer.stop();
            exoPlayer.release();
        }
    }

    /**
     * Resizes the player view in portrait, then creates a player for mediaUrl and registers this
     * activity for state callbacks.
     */
    public final void preparePlayer() {
        if (player != null) {
            releasePlayer();
        }
        // Only portrait sets the height: a short strip for mp3, a taller frame for other media.
        // Landscape keeps the size from onConfigurationChanged.
        if (getResources().getConfiguration().orientation == 1) {
            ViewGroup.LayoutParams layoutParams = ((PlayerView) findCachedView(R.id.lessonPlayerView)).getLayoutParams();
            layoutParams.height = getResources().getDimensionPixelSize(
                    Intrinsics.areEqual(fileExtension, "mp3") ? R.dimen._45sdp : R.dimen._180sdp
            );
            ((PlayerView) findCachedView(R.id.lessonPlayerView)).setLayoutParams(layoutParams);
        }
        UiHelper uiHelper = UiHelper.instance;
        // When the helper returns a player, it replaces the field and this activity listens for
        // its buffering and ready states.
        ExoPlayer createExoPlayer = uiHelper.createExoPlayer(mediaUrl, this);
        if (createExoPlayer != null) {
            player = createExoPlayer;
            createExoPlayer.addListener(this);
            return;
        }
        // A null player leaves the field unchanged and shows this error snackbar.
        showErrorSnackbar("Input Is Invalid.", true);
    }

    /**
     * Does nothing when no bonus timer exists. Otherwise it stops the timer and clears both bonus
     * flags, so back navigation no longer asks for confirmation.
     */
    public final void cancelBonusTimer() {
        if (bonusTimer != null) {
            bonusTimer.cancel();
            bonusTimerRunning = false;
            bonusActive = false;
        }
    }

    /**
     * Stops the skipped countdown if one exists. It does not restore the submit button.
     */
    public final void cancelSkippedTimer() {
        if (skippedTimer != null) {
            skippedTimer.cancel();
        }
    }
}
