/*
 * Handles two clicks on the question bank screen, chosen by mode. Mode 0 opens the video player
 * full screen in a dialog, and any other mode closes the activity with its exit transition. For
 * full screen, it saves the player's position, calls preparePlayer, seeks back to the saved
 * position, and attaches the player to the dialog's PlayerView.
 */
package app.ui.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.ui.listeners.DialogClickListener;

import androidx.media3.common.Player;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.arena.QuestionBankActivity;
import dumo.com.digitalbank.helper.Controller;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionBankClickListener2 implements View.OnClickListener {
    public final QuestionBankActivity activity;
    /**
     * Chooses the action. 0 is full-screen playback and any other value finishes the activity.
     */
    public final int mode;

    public QuestionBankClickListener2(QuestionBankActivity questionBankActivity, int mode) {
        this.mode = mode;
        this.activity = questionBankActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WindowManager.LayoutParams attributes;
        switch (mode) {
            case 0: {
                QuestionBankActivity questionBankActivity = activity;
                int defaultValue = QuestionBankActivity.defaultValue;
                Intrinsics.checkNotNullParameter(questionBankActivity, "this$0");
                Player player = questionBankActivity.exoPlayer;
                // Does nothing when no player exists yet, so a tap before playback is set up is
                // ignored.
                if (player != null) {
                    // The position is saved before preparePlayer runs, so playback can resume
                    // where it was once the player is ready again.
                    questionBankActivity.playbackPosition = player.getCurrentPosition();
                    final Dialog dialog = new Dialog(questionBankActivity, R.style.TransparentDialog);
                    dialog.setContentView(R.layout.layout_player_full_screen);
                    View playerViewRoot = dialog.findViewById(R.id.lessonPlayerView);
                    Intrinsics.checkNotNullExpressionValue(playerViewRoot, "dialog.findViewById(R.id.lessonPlayerView)");
                    PlayerView playerView = (PlayerView) playerViewRoot;
                    View fullScreenView = playerView.findViewById(R.id.ivFullScreen);
                    Intrinsics.checkNotNullExpressionValue(fullScreenView, "lessonPlayerView.findViewById(R.id.ivFullScreen)");
                    AppCompatImageView appCompatImageView = (AppCompatImageView) fullScreenView;
                    // The full-screen button inside the dialog's player view shows the exit icon,
                    // because it now closes full screen instead of opening it.
                    appCompatImageView.setImageDrawable(ContextCompat.getDrawable(Controller.getInstance(), R.drawable.ic_fullscreen_exit_black_24dp));
                    questionBankActivity.preparePlayer();
                    // The field is read again after preparePlayer, so the seek and attach use
                    // whatever player that call leaves in place. The seek makes playback continue
                    // from the saved time instead of the start.
                    Player playerToSeek = questionBankActivity.exoPlayer;
                    if (playerToSeek == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    playerToSeek.seekTo(questionBankActivity.playbackPosition);
                    ExoPlayer playerToAttach = questionBankActivity.exoPlayer;
                    if (playerToAttach == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    playerView.setPlayer(playerToAttach);
                    // The exit icon closes full screen through DialogClickListener. That listener
                    // gets the activity and this dialog.
                    appCompatImageView.setOnClickListener(new DialogClickListener(questionBankActivity, dialog, 3));
                    if (dialog.getWindow() != null) {
                        Window window = dialog.getWindow();
                        Intrinsics.checkNotNull(window);
                        // Both sizes are WRAP_CONTENT (-2). The background is a transparent
                        // ColorDrawable (0). Gravity 16 is CENTER_VERTICAL.
                        window.setLayout(-2, -2);
                        Window window2 = dialog.getWindow();
                        Intrinsics.checkNotNull(window2);
                        window2.setBackgroundDrawable(new ColorDrawable(0));
                        Window window3 = dialog.getWindow();
                        if (!(window3 == null || (attributes = window3.getAttributes()) == null)) {
                            attributes.gravity = 16;
                        }
                    }
                    // Back presses and outside taps do not dismiss the dialog, so leaving full
                    // screen goes through the exit icon's listener.
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                }
                return;
            }
            default: {
                Activity currentActivity = activity;
                int defaultValue = QuestionBankActivity.defaultValue;
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                // Closes the screen. On API levels that support it, the activity's shared-element
                // exit transition runs first.
                currentActivity.finishAfterTransition();
                return;
            }
        }
    }
}
