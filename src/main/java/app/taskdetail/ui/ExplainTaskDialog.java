/*
 * Shows the explanation for a submitted task answer as a bottom sheet. onCreate parses the answer
 * JSON passed under "answerDetail" into answerResponse. onCreateView then binds the layout,
 * renders the HTML description and, based on the media URL's file extension, either loads an image
 * or starts an audio or video player. startPlayback calls initPlayer, which builds an ExoPlayer
 * through UiHelper and registers this fragment as its listener, so onPlaybackStateChanged can
 * drive the loading spinner. releasePlayer tears the player down on close, before a new one is
 * built, and in onDestroyView.
 */
package app.taskdetail.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ActionRunnable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import app.listeners.AlertCloseListener;
import app.ui2.UiHelper;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.taskdetail.TaskDetailActivity;
import dumo.com.digitalbank.taskdetail.models.AnswerDescriptionMedia;
import dumo.com.digitalbank.taskdetail.models.SubmitTaskResponse;
import dumo.com.digitalbank.taskdetail.models.TaskResponseData;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * A bottom sheet fragment that is also the player's listener, so buffering and ready callbacks
 * arrive here while a player built in initPlayer is attached.
 */
public final class ExplainTaskDialog extends BottomSheetDialogFragment implements Player.Listener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Host activity captured in onAttach. It stays unset when the host is another type, and then
     * initPlayer and the image zoom click throw UninitializedPropertyAccessException.
     */
    public TaskDetailActivity taskDetailActivity;
    /**
     * Current ExoPlayer, assigned only when UiHelper.createExoPlayer returns non-null.
     * releasePlayer checks it for null before tearing anything down.
     */
    public ExoPlayer player;
    public LinearLayoutCompat parentBottomSheet;
    /**
     * Parsed answer from the fragment arguments. onCreateView throws
     * UninitializedPropertyAccessException if onCreate left it unset because the JSON was missing
     * or empty.
     */
    public SubmitTaskResponse answerResponse;
    /**
     * URL handed to UiHelper.createExoPlayer. onCreateView assigns it only for mp4 or mp3 media.
     */
    public String mediaUrl = "";
    public ContentLoadingProgressBar explainLessonProgress;
    public View rootView;
    public AppCompatImageView closeFilter;
    public AppCompatTextView explainLessonDescription;
    public AppCompatImageView explainLessonImage;
    public AppCompatImageView ivFullScreen;
    /**
     * Image URL kept for the zoom popup opened by tapping the image. It stays empty until an image
     * extension is detected.
     */
    public String imageUrl = "";
    public PlayerView explainLessonPlayer;
    /**
     * Text after the last dot of the media URL, such as "mp3". It picks the image or player branch
     * in onCreateView and the audio layout in initPlayer and startPlayback.
     */
    public String mediaExtension = "";
    /**
     * Position in milliseconds that startPlayback seeks to after attaching the player. It starts
     * at 0.
     */
    public long playbackPosition;
    public Map<Integer, View> viewCache;

    public ExplainTaskDialog() {
        this.viewCache = new LinkedHashMap<>();
    }

    /**
     * State 2 is Player.STATE_BUFFERING and shows the spinner (visibility 0, VISIBLE). State 3 is
     * STATE_READY and hides it (8, GONE). Idle and ended states leave the spinner as it was.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == 2) {
            ContentLoadingProgressBar contentLoadingProgressBar = this.explainLessonProgress;
            if (contentLoadingProgressBar != null) {
                contentLoadingProgressBar.setVisibility(0);
            } else {
                // The spinner is bound in onCreateView, so a state change arriving before the view
                // exists throws here.
                Intrinsics.throwUninitializedPropertyAccessException("explainLessonProgress");
                throw null;
            }
        } else if (state != 3) {
        } else {
            ContentLoadingProgressBar contentLoadingProgressBar2 = this.explainLessonProgress;
            if (contentLoadingProgressBar2 != null) {
                contentLoadingProgressBar2.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("explainLessonProgress");
                throw null;
            }
        }
    }

    /**
     * Stores the host only when it is a TaskDetailActivity. The zoom popup and player creation
     * both use it as their Context.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof TaskDetailActivity) {
            this.taskDetailActivity = (TaskDetailActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is STYLE_NORMAL. The transparent theme is set here in onCreate, ahead of the
        // dialog being built.
        setStyle(0, R.style.TransparentDialog);
        // Reads the JSON that TaskDetailClickListener stores with Gson under "answerDetail". A
        // missing key yields "", which skips parsing and leaves answerResponse unset.
        Bundle arguments = getArguments();
        String str = "";
        if (arguments != null) {
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
            }
            String string = arguments.getString("answerDetail", "");
            Intrinsics.checkNotNullExpressionValue(string, "requireArguments().getString(\"answerDetail\", \"\")");
            str = string;
            UiHelper uiHelper = UiHelper.instance;
            // Parsing is skipped for an empty value, so fromJson only ever sees non-empty input.
            if (!uiHelper.isEmptyValue(string)) {
                this.answerResponse = uiHelper.fromJson(string, SubmitTaskResponse.class);
            }
        }
        // With no usable JSON, a dialog that is already showing is cancelled and dismissed.
        // Otherwise nothing happens here, and onCreateView later throws on the unset
        // answerResponse.
        if (UiHelper.instance.isEmptyValue(str)) {
            Dialog dialog = getDialog();
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = getDialog();
                Intrinsics.checkNotNull(dialog2);
                dialog2.cancel();
                Dialog dialog3 = getDialog();
                Intrinsics.checkNotNull(dialog3);
                dialog3.dismiss();
            }
        }
    }

    /**
     * Binds every view first, then fills in the description and media, then wires the click
     * listeners. rootView is assigned from the inflated layout before any lookup, so each nested
     * rootView null check passes.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.include_bottom_sheet_answer_explain, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…xplain, container, false)");
        this.rootView = inflate;
        // Each lookup goes through checkNotNull, so a layout lacking any of these ids fails here
        // with NullPointerException rather than later.
        View findViewById = inflate.findViewById(R.id.parentBottomSheet);
        Intrinsics.checkNotNull(findViewById);
        this.parentBottomSheet = (LinearLayoutCompat) findViewById;
        View view = this.rootView;
        if (view != null) {
            View findViewById2 = view.findViewById(R.id.textViewHeaderTitle);
            Intrinsics.checkNotNull(findViewById2);
            AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById2;
            View view2 = this.rootView;
            if (view2 != null) {
                View findViewById3 = view2.findViewById(R.id.closeFilter);
                Intrinsics.checkNotNull(findViewById3);
                this.closeFilter = (AppCompatImageView) findViewById3;
                View view3 = this.rootView;
                if (view3 != null) {
                    View findViewById4 = view3.findViewById(R.id.explainLessonWebView);
                    Intrinsics.checkNotNull(findViewById4);
                    WebView webView = (WebView) findViewById4;
                    View view4 = this.rootView;
                    if (view4 != null) {
                        View findViewById5 = view4.findViewById(R.id.explainLessonPlayer);
                        Intrinsics.checkNotNull(findViewById5);
                        this.explainLessonPlayer = (PlayerView) findViewById5;
                        View view5 = this.rootView;
                        if (view5 != null) {
                            View findViewById6 = view5.findViewById(R.id.explainLessonProgress);
                            Intrinsics.checkNotNull(findViewById6);
                            this.explainLessonProgress = (ContentLoadingProgressBar) findViewById6;
                            View view6 = this.rootView;
                            if (view6 != null) {
                                View findViewById7 = view6.findViewById(R.id.explainLessonImage);
                                Intrinsics.checkNotNull(findViewById7);
                                this.explainLessonImage = (AppCompatImageView) findViewById7;
                                View view7 = this.rootView;
                                if (view7 != null) {
                                    View findViewById8 = view7.findViewById(R.id.explainLessonPlayVideo);
                                    Intrinsics.checkNotNull(findViewById8);
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewById8;
                                    View view8 = this.rootView;
                                    if (view8 != null) {
                                        View findViewById9 = view8.findViewById(R.id.explainLessonDescription);
                                        Intrinsics.checkNotNull(findViewById9);
                                        this.explainLessonDescription = (AppCompatTextView) findViewById9;
                                        PlayerView playerView = this.explainLessonPlayer;
                                        if (playerView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("explainLessonPlayer");
                                            throw null;
                                        }
                                        // These controls are looked up inside the PlayerView. Its
                                        // controller layout must therefore define ll_controls,
                                        // playbackControl, the exo_pause, exo_play, exo_position,
                                        // exo_progress and exo_duration ids, and ivFullScreen.
                                        View findViewById10 = playerView.findViewById(R.id.ll_controls);
                                        Intrinsics.checkNotNull(findViewById10);
                                        LinearLayout linearLayout = (LinearLayout) findViewById10;
                                        PlayerView playerView2 = this.explainLessonPlayer;
                                        if (playerView2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("explainLessonPlayer");
                                            throw null;
                                        }
                                        View findViewById11 = playerView2.findViewById(R.id.playbackControl);
                                        Intrinsics.checkNotNull(findViewById11);
                                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) findViewById11;
                                        PlayerView playerView3 = this.explainLessonPlayer;
                                        if (playerView3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("explainLessonPlayer");
                                            throw null;
                                        }
                                        View findViewById12 = playerView3.findViewById(R.id.exo_pause);
                                        Intrinsics.checkNotNull(findViewById12);
                                        ImageButton imageButton = (ImageButton) findViewById12;
                                        PlayerView playerView4 = this.explainLessonPlayer;
                                        if (playerView4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("explainLessonPlayer");
                                            throw null;
                                        }
                                        View findViewById13 = playerView4.findViewById(R.id.exo_play);
                                        Intrinsics.checkNotNull(findViewById13);
                                        ImageButton imageButton2 = (ImageButton) findViewById13;
                                        PlayerView playerView5 = this.explainLessonPlayer;
                                        if (playerView5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("explainLessonPlayer");
                                            throw null;
                                        }
                                        View findViewById14 = playerView5.findViewById(R.id.exo_position);
                                        Intrinsics.checkNotNull(findViewById14);
                                        TextView textView = (TextView) findViewById14;
                                        PlayerView playerView6 = this.explainLessonPlayer;
                                        if (playerView6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("explainLessonPlayer");
                                            throw null;
                                        }
                                        View findViewById15 = playerView6.findViewById(R.id.exo_progress);
                                        Intrinsics.checkNotNull(findViewById15);
                                        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) findViewById15;
                                        PlayerView playerView7 = this.explainLessonPlayer;
                                        if (playerView7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("explainLessonPlayer");
                                            throw null;
                                        }
                                        View findViewById16 = playerView7.findViewById(R.id.exo_duration);
                                        Intrinsics.checkNotNull(findViewById16);
                                        TextView textView2 = (TextView) findViewById16;
                                        PlayerView playerView8 = this.explainLessonPlayer;
                                        if (playerView8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("explainLessonPlayer");
                                            throw null;
                                        }
                                        View findViewById17 = playerView8.findViewById(R.id.ivFullScreen);
                                        Intrinsics.checkNotNull(findViewById17);
                                        this.ivFullScreen = (AppCompatImageView) findViewById17;
                                        LinearLayoutCompat linearLayoutCompat2 = this.parentBottomSheet;
                                        if (linearLayoutCompat2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("parentBottomSheet");
                                            throw null;
                                        }
                                        // Queues the runnable on the sheet view, so it runs later
                                        // on the UI thread rather than during view creation.
                                        linearLayoutCompat2.post(new ActionRunnable(this, 22));
                                        SubmitTaskResponse submitTaskResponse = this.answerResponse;
                                        if (submitTaskResponse == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("answerResponse");
                                            throw null;
                                        }
                                        // A response without data leaves the description and media
                                        // views untouched, but the click listeners below are still
                                        // wired.
                                        TaskResponseData taskData = submitTaskResponse.getData();
                                        if (taskData != null) {
                                            UiHelper uiHelper = UiHelper.instance;
                                            if (!uiHelper.isEmptyValue(taskData.getDescription())) {
                                                AppCompatTextView appCompatTextView2 = this.explainLessonDescription;
                                                if (appCompatTextView2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("explainLessonDescription");
                                                    throw null;
                                                }
                                                // The description is treated as HTML and converted
                                                // by UiHelper.fromHtml before display.
                                                appCompatTextView2.setText(uiHelper.fromHtml(taskData.getDescription()));
                                            }
                                            if (taskData.getMedia() != null) {
                                                AnswerDescriptionMedia media = taskData.getMedia();
                                                Intrinsics.checkNotNull(media);
                                                String str = media.getUrl();
                                                if (str != null) {
                                                    // Unescapes JSON-style slashes before the URL is
                                                    // used, so media\/clip.mp4 becomes media/clip.mp4.
                                                    str = StringsKt.replace(str, "\\/", "/", false);
                                                }
                                                if (!uiHelper.isEmptyValue(str)) {
                                                    if (str != null) {
                                                        // Takes the text after the last dot, so
                                                        // media/clip.mp4 gives "mp4". A URL with no dot
                                                        // gives -1 + 1 = 0, so the whole URL becomes the
                                                        // extension.
                                                        String substring = str.substring(StringsKt.lastIndexOf(str, ".", StringsKt.getLastIndex(str), false) + 1);
                                                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                                                        this.mediaExtension = substring;
                                                    }
                                                    String lowerCase = this.mediaExtension.toLowerCase(Locale.getDefault());
                                                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                                    // Image types are matched after lowercasing with the
                                                    // default locale, so "PNG" also counts. The image
                                                    // view is made visible and the URL is saved for
                                                    // zooming.
                                                    if (Intrinsics.areEqual(lowerCase, "jpeg") || Intrinsics.areEqual(lowerCase, "png") || Intrinsics.areEqual(lowerCase, "jpg")) {
                                                        if (str != null) {
                                                            ImageView imageView = this.explainLessonImage;
                                                            if (imageView == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("explainLessonImage");
                                                                throw null;
                                                            }
                                                            imageView.setVisibility(0);
                                                            this.imageUrl = str;
                                                            UiHelper uiHelper2 = UiHelper.instance;
                                                            AppCompatImageView imageView2 = this.explainLessonImage;
                                                            if (imageView2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("explainLessonImage");
                                                                throw null;
                                                            }
                                                            uiHelper2.loadImageScaled(str, imageView2, ImageView.ScaleType.FIT_CENTER);
                                                        }
                                                    } else if (Intrinsics.areEqual(this.mediaExtension, "mp4") || Intrinsics.areEqual(this.mediaExtension, "mp3")) {
                                                        PlayerView playerView9 = this.explainLessonPlayer;
                                                        if (playerView9 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("explainLessonPlayer");
                                                            throw null;
                                                        }
                                                        // The player view is made visible here.
                                                        // startPlayback then attaches the player, and in
                                                        // portrait initPlayer sets the view's height.
                                                        playerView9.setVisibility(0);
                                                        if (str != null) {
                                                            this.mediaUrl = str;
                                                            startPlayback();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        ImageView imageView3 = this.closeFilter;
                                        if (imageView3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("closeFilter");
                                            throw null;
                                        }
                                        // The close button uses actionId 0, which releases the
                                        // player and then cancels and dismisses the sheet.
                                        imageView3.setOnClickListener(new ExplainDialogClickListener(this, 0));
                                        AppCompatImageView appCompatImageView3 = this.ivFullScreen;
                                        if (appCompatImageView3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("ivFullScreen");
                                            throw null;
                                        }
                                        appCompatImageView3.setOnClickListener(new AlertCloseListener(this, 5));
                                        ImageView imageView4 = this.explainLessonImage;
                                        if (imageView4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("explainLessonImage");
                                            throw null;
                                        }
                                        // Tapping the image opens the zoom popup with imageUrl,
                                        // which stays empty when the media was not an image.
                                        imageView4.setOnClickListener(new ExplainDialogClickListener(this, 1));
                                        View view9 = this.rootView;
                                        if (view9 != null) {
                                            return view9;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("rootView");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("rootView");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("rootView");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("rootView");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("rootView");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("rootView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rootView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rootView");
        throw null;
    }

    /**
     * Releases the player whenever the view is destroyed, so playback does not outlive the sheet,
     * and clears viewCache.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
        this.viewCache.clear();
    }

    /**
     * Builds a fresh player for mediaUrl, releasing any existing one first. In portrait
     * (orientation 1) it sizes the PlayerView to _45sdp for mp3 and _180sdp otherwise. In
     * landscape the inflated height is kept.
     */
    public final void initPlayer() {
        if (this.player != null) {
            releasePlayer();
        }
        if (getResources().getConfiguration().orientation == 1) {
            if (Intrinsics.areEqual(this.mediaExtension, "mp3")) {
                PlayerView playerView = this.explainLessonPlayer;
                if (playerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("explainLessonPlayer");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = playerView.getLayoutParams();
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen._45sdp);
                PlayerView playerView2 = this.explainLessonPlayer;
                if (playerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("explainLessonPlayer");
                    throw null;
                }
                playerView2.setLayoutParams(layoutParams);
            } else {
                PlayerView playerView3 = this.explainLessonPlayer;
                if (playerView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("explainLessonPlayer");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams2 = playerView3.getLayoutParams();
                layoutParams2.height = getResources().getDimensionPixelSize(R.dimen._180sdp);
                PlayerView playerView4 = this.explainLessonPlayer;
                if (playerView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("explainLessonPlayer");
                    throw null;
                }
                playerView4.setLayoutParams(layoutParams2);
            }
        }
        String str = this.mediaUrl;
        TaskDetailActivity taskDetailActivity = this.taskDetailActivity;
        if (taskDetailActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taskDetailActivity");
            throw null;
        }
        // UiHelper.createExoPlayer may return null. Only a non-null player is stored and given
        // this fragment as listener, which starts the spinner updates.
        ExoPlayer createExoPlayer = UiHelper.instance.createExoPlayer(str, taskDetailActivity);
        if (createExoPlayer != null) {
            this.player = createExoPlayer;
            createExoPlayer.addListener(this);
            return;
        }
        // On failure a short toast (duration 0, LENGTH_SHORT) is shown and player keeps its
        // earlier value. If none was ever created, startPlayback then throws on the unset player.
        TaskDetailActivity taskDetailActivity2 = this.taskDetailActivity;
        if (taskDetailActivity2 != null) {
            Toast.makeText(taskDetailActivity2, "Input Is Invalid.", 0).show();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("taskDetailActivity");
            throw null;
        }
    }

    /**
     * Pauses, rewinds to 0, detaches this listener so no more state callbacks reach the spinner,
     * stops, then releases the player. It does nothing when no player was ever created.
     */
    public final void releasePlayer() {
        Player lessonPlayer = this.player;
        if (lessonPlayer == null) {
            return;
        }
        if (lessonPlayer != null) {
            lessonPlayer.setPlayWhenReady(false);
            Player lessonPlayer2 = this.player;
            if (lessonPlayer2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            lessonPlayer2.seekTo(0L);
            Player lessonPlayer3 = this.player;
            if (lessonPlayer3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            lessonPlayer3.removeListener(this);
            Player lessonPlayer4 = this.player;
            if (lessonPlayer4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            lessonPlayer4.stop();
            ExoPlayer lessonPlayer5 = this.player;
            if (lessonPlayer5 != null) {
                lessonPlayer5.release();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    /**
     * Called from onCreateView for mp4 and mp3. initPlayer runs first so that player is set before
     * it is attached to the PlayerView and seeked to playbackPosition.
     */
    public final void startPlayback() {
        initPlayer();
        PlayerView playerView = this.explainLessonPlayer;
        if (playerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("explainLessonPlayer");
            throw null;
        }
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        playerView.setPlayer(exoPlayer);
        Player lessonPlayer2 = this.player;
        if (lessonPlayer2 != null) {
            lessonPlayer2.seekTo(this.playbackPosition);
        }
        // For audio, the full-screen icon is hidden (8, GONE) and the controller is shown straight
        // away.
        if (Intrinsics.areEqual(this.mediaExtension, "mp3")) {
            ImageView imageView = this.ivFullScreen;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivFullScreen");
                throw null;
            }
            imageView.setVisibility(8);
            PlayerView playerView2 = this.explainLessonPlayer;
            if (playerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("explainLessonPlayer");
                throw null;
            }
            playerView2.showController();
        }
    }
}
