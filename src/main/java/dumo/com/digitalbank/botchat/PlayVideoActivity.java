/*
 * Screen that plays one media item named by the VideoId intent extra, using an ExoPlayer that
 * UiHelper creates for that id. setupViews reads the id and takes the text after its first dot as
 * the file extension. It then sizes the PlayerView in portrait (short for mp3, taller otherwise),
 * creates and attaches the player, and hides the full-screen icon for mp3. onResume starts
 * playback whenever shouldResumePlayback is set, and onPlaybackStateChanged shows the progress bar
 * while buffering and hides it when ready. The header back icon, back presses below API 33 and
 * onDestroy all call releasePlayer, which tears the player down and clears the field so a later
 * call does nothing.
 */
package dumo.com.digitalbank.botchat;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import base.BackInvokedHandler;
import base.BindingActivity;

import app.binding.HeaderBinding;
import app.binding.VideoPlayerBinding2;

import chatvideo.PlayVideoViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.UiHelper;

import androidx.media3.common.Player;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBinding;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PlayVideoActivity extends BindingActivity implements Player.Listener {
    /**
     * Caches views looked up by id, so the full-screen icon is found through the delegate only
     * once.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Set in setupViews; setupClickListeners throws if it runs before that.
     */
    public HeaderBinding headerBinding;
    /**
     * Null until setupViews creates it and again after releasePlayer; onResume throws if it is
     * null while shouldResumePlayback is set.
     */
    public ExoPlayer player;
    public String videoId = "";
    /**
     * Compared with mp3 to pick the short player height and to hide the full-screen icon.
     */
    public String fileExtension = "";
    /**
     * Set true in setupViews; onResume plays and prepares only while this is true.
     */
    public boolean shouldResumePlayback;
    public static final int NO_INDEX = 0;

    public PlayVideoActivity() {
        super(dumo.com.digitalbank.R.layout.activity_play_video, PlayVideoViewModel.class);
    }

    @Override
    public ViewBinding createBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        VideoPlayerBinding2 activitInfoBinding = (VideoPlayerBinding2) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                dumo.com.digitalbank.R.layout.activity_play_video, null, false);
        Intrinsics.checkNotNullExpressionValue(activitInfoBinding, "inflate(layoutInflater)");
        return activitInfoBinding;
    }

    @Override
    public void setupViews() {
        HeaderBinding headerBinding = ((VideoPlayerBinding2) this.getBinding()).includeToolbar;
        Intrinsics.checkNotNullExpressionValue(headerBinding, "binding.topHeaderView");
        this.headerBinding = headerBinding;
        UiHelper uiHelper = UiHelper.instance;
        AppCompatImageView appCompatImageView = headerBinding.imageViewGoBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "headerBinding.imageViewGoBack");
        uiHelper.animateButton(appCompatImageView);
        videoId = uiHelper.getIntentExtra(this, "VideoId");
        String dot = ".";
        // With videoId clip.mp4 the dot is at 4, so the extension starts at 5 and is mp4; with no
        // dot indexOf gives -1, so the whole id is kept; with several dots, as in a.b.mp3, the
        // result is b.mp3.
        int index = StringsKt.indexOf(videoId, dot, 0, false) + 1;
        String substring = videoId.substring(index);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        fileExtension = substring;
        shouldResumePlayback = true;
        ((VideoPlayerBinding2) this.getBinding()).playerView.setVisibility(0);
        // A player left from an earlier call is released first, so its listener and resources are
        // dropped before a new one takes the field.
        if (player != null) {
            releasePlayer();
        }

        // The height changes only in portrait; in landscape the layout's own height stays.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewGroup.LayoutParams layoutParams3;
            // mp3 gets the short _45sdp height, and any other extension gets the taller _180sdp
            // one.
            if (Intrinsics.areEqual(fileExtension, "mp3")) {
                layoutParams3 = ((VideoPlayerBinding2) this.getBinding()).playerView.getLayoutParams();
                layoutParams3.height = this.getResources().getDimensionPixelSize(dumo.com.digitalbank.R.dimen._45sdp);
                ((VideoPlayerBinding2) this.getBinding()).playerView.setLayoutParams(layoutParams3);

            } else {
                layoutParams3 = ((VideoPlayerBinding2) this.getBinding()).playerView.getLayoutParams();
                layoutParams3.height = this.getResources().getDimensionPixelSize(dumo.com.digitalbank.R.dimen._180sdp);
                ((VideoPlayerBinding2) this.getBinding()).playerView.setLayoutParams(layoutParams3);

            }
        }
        ExoPlayer exoPlayer = uiHelper.createExoPlayer(videoId, this);
        if (exoPlayer != null) {
            player = exoPlayer;
            exoPlayer.addListener(this);
        } else {
            // After this snackbar, player is still null, so the check below throws
            // UninitializedPropertyAccessException.
            showErrorSnackbar("Input Is Invalid.", true);

        }
        PlayerView playerView = ((VideoPlayerBinding2) this.getBinding()).playerView;
        ExoPlayer exo = player;
        if (exo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }

        playerView.setPlayer(exo);
        Player playNow = player;
        if (playNow != null)
        {
            // Rewinds to the start before onResume prepares and plays.
            playNow.seekTo(0L);

        }
        if (Intrinsics.areEqual(fileExtension, "mp3")) {
            AppCompatImageView full;

            // The full-screen icon is looked up once through the AppCompat delegate and then kept
            // in viewCache.
            Map<Integer, View> cache = viewCache;
            View view = cache.get(dumo.com.digitalbank.R.id.ivFullScreen);
            if (view == null) {
                view = getDelegate().findViewById(dumo.com.digitalbank.R.id.ivFullScreen);
                if (view != null) {
                    cache.put(dumo.com.digitalbank.R.id.ivFullScreen, view);
                } else {
                    view = null;
                }
            }

            full = (AppCompatImageView) view;

            full.setVisibility(View.GONE);
        }

        HeaderBinding Back = this.headerBinding;
        if (Back != null)
        {
            // headerBinding was assigned at the top of this method, so here the throwing branch is
            // not reached.
            Back.imageViewGoBack.setColorFilter(uiHelper.getColor(dumo.com.digitalbank.R.color.colorWhite));
        }
        else
        {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
    }

    @Override
    public void setupClickListeners() {
        HeaderBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            // The back icon releases the player before finishing, so playback stops at once; the
            // later onDestroy call then finds player null and does nothing.
            headerBinding.imageViewGoBack.setOnClickListener((v -> {
                releasePlayer();
                finishAfterTransition();
            }));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
    }

    @Override
    public View createErrorView() {
        CoordinatorLayout coordinatorLayout = ((VideoPlayerBinding2) this.getBinding()).rootLayout;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.parentCoordinatorLayout");
        return coordinatorLayout;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        ProgressBar progressBar;
        // 2 = buffering, 3 = ready
        switch (state) {
            case 2:
                progressBar = ((VideoPlayerBinding2) getBinding()).progressBar;
                progressBar.setVisibility(View.VISIBLE);
                break;

            // Idle (1) and ended (4) leave the bar as it was.
            case 3:
                progressBar = ((VideoPlayerBinding2) getBinding()).progressBar;
                progressBar.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // API 33 and up register a platform OnBackInvokedCallback at default priority 0; older
        // versions use an AndroidX callback tied to this lifecycle that releases the player and
        // finishes with the exit transition.
        if (Build.VERSION.SDK_INT >= 33) {
            final BackInvokedHandler fallbackOnBackPressed = new BackInvokedHandler(this, 1);

            this.getOnBackInvokedDispatcher().registerOnBackInvokedCallback(0, fallbackOnBackPressed);

        } else {
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    int index = NO_INDEX;
                    releasePlayer();
                    finishAfterTransition();
                }
            };

            getOnBackPressedDispatcher().addCallback(this, callback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Player player;
        // Runs on every resume: play-when-ready is set before prepare, so playback starts as soon
        // as the media is loaded; a null player throws here.
        if (shouldResumePlayback) {
            player = this.player;

            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }

            player.setPlayWhenReady(true);

            player = this.player;
            if (player == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            player.prepare();
        }
    }

    /**
     * Pauses, rewinds and removes this listener, so no more state callbacks reach the progress
     * bar, then stops and releases the player. When player is already null the whole body is
     * skipped.
     */
    public final void releasePlayer() {
        ExoPlayer player;

        if (this.player != null) {
            player = this.player;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
            player.setPlayWhenReady(false);
            player = this.player;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }

            player.seekTo(0L);
            player = this.player;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }

            player.removeListener(this);
            player = this.player;
            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }

            player.stop();
            player = this.player;

            if (player == null) {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }

            player.release();
            // Clearing the field is what makes a second call, such as the one from onDestroy after
            // the back icon, do nothing.
            this.player = null;
        }
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy; if the back icon already did so, this call does
        // nothing.
        releasePlayer();
        super.onDestroy();
    }
}
