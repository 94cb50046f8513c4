/*
 * Handles two kinds of click on the task detail screen, chosen by the clickType given at
 * construction: 0 gathers the answer to the current question and submits it, and any other value
 * opens the video in a full-screen dialog. Submission reads the question type from the activity's
 * taskBean and builds a list of answer strings. It then stops the bonus and skipped timers and
 * sends the JSON-encoded answers with the bonus seconds through the activity's presenter. The
 * response goes to a SubmitTaskResponseCallback222 registered with the activity's AutoDisposable.
 * The video path saves the playback position, prepares the player and attaches it inside the
 * dialog.
 */
package app.taskdetail.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.UiHelper;
import app.dispatch.ArenaPresenter2;
import app.ui.listeners.DialogClickListener;

import androidx.media3.common.Player;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.TaskDataBean;
import dumo.com.digitalbank.beans.TaskOptions;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.taskdetail.TaskDetailActivity;

import views.TaskDetailView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import api.ApiProvider;
import app.api.SubmitTaskResponseCallback222;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import util.DisposableHelper;

public final class TaskClickListener implements View.OnClickListener {
    /**
     * 0 selects the submit path; every other value selects the full-screen video path.
     */
    public final int clickType;
    public final TaskDetailActivity activity;

    public TaskClickListener(TaskDetailActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                TaskDetailActivity taskActivity = this.activity;
                int defaultValue = TaskDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(taskActivity, "this$0");
                // While the activity's connected flag is false, the click does nothing at all: no
                // answer is gathered and no error is shown.
                if (taskActivity.connected) {
                    // The option list is refreshed before answers are read; the adapter may be
                    // null if no option list was set up.
                    RecyclerView.Adapter<?> adapter = taskActivity.taskOptionAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Stays empty when validation fails or the question type is not 1, 2 or 3, and
                    // an empty list ends the click without submitting or touching the timers.
                    List<String> answers = new ArrayList<>();
                    TaskDataBean taskDataBean = taskActivity.taskBean;
                    if (taskDataBean == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskDetail");
                        throw null;
                    } else if (taskDataBean.getQuestionType() == 1) {
                        TextInputEditText answerEditText = (TextInputEditText) taskActivity.findCachedView(R.id.editTextQuestionAnswer);
                        Intrinsics.checkNotNullExpressionValue(answerEditText, "editTextQuestionAnswer");
                        String answer = taskActivity.getTrimmedText(answerEditText);
                        if (UiHelper.instance.isEmptyValue(answer)) {
                            TextInputEditText textInputEditText = (TextInputEditText) taskActivity.findCachedView(R.id.editTextQuestionAnswer);
                            String string = UiHelper.instance.getString(R.string.error_empty_answer);
                            textInputEditText.setError(string);
                        } else {
                            answers.add(answer);
                        }
                    } else {
                        TaskDataBean taskDataBean2 = taskActivity.taskBean;
                        if (taskDataBean2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("taskDetail");
                            throw null;
                        } else if (taskDataBean2.getQuestionType() == 2) {
                            int length = taskActivity.taskOptions.size();
                            boolean isSelected = false;
                            for (int index = 0; index < length; index++) {
                                if (taskActivity.taskOptions.get(index).isSelected()) {
                                    isSelected = true;
                                    answers.add(String.valueOf(taskActivity.taskOptions.get(index).getOptionId()));
                                }
                            }
                            if (!isSelected) {
                                // The error text is read through the Controller's context, and an
                                // exception is thrown if that context was never set.
                                Context context = Controller.getInstance().context;
                                if (context == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("context");
                                    throw null;
                                }
                                String string2 = context.getResources().getString(R.string.error_empty_option_selection);
                                Intrinsics.checkNotNullExpressionValue(string2, "Controller.getInstance()…t.resources.getString(id)");
                                taskActivity.showErrorSnackbar(string2, true);
                            }
                        } else {
                            TaskDataBean taskDataBean3 = taskActivity.taskBean;
                            if (taskDataBean3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("taskDetail");
                                throw null;
                            } else if (taskDataBean3.getQuestionType() == 3) {
                                for (TaskOptions taskOptions : taskActivity.taskOptions) {
                                    answers.add(String.valueOf(taskOptions.getOptionId()));
                                }
                            }
                        }
                    }
                    if (!answers.isEmpty()) {
                        DisposableHelper.logDebug(taskActivity, "Updates " + UiHelper.instance.toJson3(answers));
                        // Remaining time is sent only while the bonus is active and its timer is
                        // still running, e.g. 5 when remainingTime holds 5; otherwise 0 is sent.
                        long remainingTime = 0;
                        if (taskActivity.bonusActive && taskActivity.bonusTimerRunning) {
                            remainingTime = taskActivity.remainingTime;
                        }
                        // Both timers are cancelled as soon as there are answers, even when the
                        // isSubmitting check below then skips the request.
                        taskActivity.cancelBonusTimer();
                        taskActivity.cancelSkippedTimer();
                        // isSubmitting is set to true before either request path runs, so a
                        // further tap sends nothing while it stays true; this method never sets it
                        // back to false.
                        if (!taskActivity.isSubmitting && taskActivity.connected) {
                            taskActivity.isSubmitting = true;
                            // Homework tasks go to attemptTask with the courseId intent extra;
                            // every other task type goes to submitTaskAnswer without a course id,
                            // and the two paths otherwise build the same pipeline.
                            if (Intrinsics.areEqual(taskActivity.taskType, "Homework")) {
                                ArenaPresenter2 arenaPresenter2 = taskActivity.presenter;
                                AutoDisposable autoDisposable = taskActivity.autoDisposable;
                                String str = taskActivity.taskId;
                                String intentExtra = UiHelper.instance.getIntentExtra(taskActivity, "courseId");
                                String json3 = UiHelper.instance.toJson3(answers);
                                String valueOf = String.valueOf(remainingTime);
                                // The presenter, autoDisposable, task id and task_time are each
                                // checked for null, throwing before any network work starts.
                                Objects.requireNonNull(arenaPresenter2);
                                Intrinsics.checkNotNullParameter(autoDisposable, "autoDisposable");
                                Intrinsics.checkNotNullParameter(str, "question_id");
                                Intrinsics.checkNotNullParameter(valueOf, "task_time");
                                // With a network connection, the presenter's view shows its
                                // loading state before the request; without one, the presenter
                                // shows its no-internet error and nothing is sent.
                                if (Controller.getInstance().isNetworkConnected()) {
                                    ((TaskDetailView) arenaPresenter2.view).showLoading();
                                    ApiProvider digitalBankApi2 = ApiProvider.INSTANCE;
                                    // Run the request on the IO scheduler and deliver the result on the main thread
                                    Single request = ApiProvider.restService.attemptTask(str, intentExtra, json3, valueOf).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                                    Scheduler scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                                    // The callback is built around the presenter, and adding it to
                                    // autoDisposable ties the subscription to that container's
                                    // disposal.
                                    SubmitTaskResponseCallback222 submitTaskResponseCallback222 = new SubmitTaskResponseCallback222(arenaPresenter2);
                                    request.observeOn(scheduler).subscribe(submitTaskResponseCallback222);
                                    DisposableHelper.addTo(submitTaskResponseCallback222, autoDisposable);
                                    return;
                                } else {
                                    arenaPresenter2.showNoInternetError();
                                    return;
                                }
                            } else {
                                ArenaPresenter2 arenaPresenter22 = taskActivity.presenter;
                                AutoDisposable autoDisposable2 = taskActivity.autoDisposable;
                                String str2 = taskActivity.taskId;
                                String json32 = UiHelper.instance.toJson3(answers);
                                String valueOf2 = String.valueOf(remainingTime);
                                Objects.requireNonNull(arenaPresenter22);
                                Intrinsics.checkNotNullParameter(autoDisposable2, "autoDisposable");
                                Intrinsics.checkNotNullParameter(str2, "question_id");
                                Intrinsics.checkNotNullParameter(valueOf2, "task_time");
                                if (Controller.getInstance().isNetworkConnected()) {
                                    ((TaskDetailView) arenaPresenter22.view).showLoading();
                                    ApiProvider digitalBankApi22 = ApiProvider.INSTANCE;
                                    // Same pipeline as the Homework branch, with the request built
                                    // by submitTaskAnswer instead.
                                    Single request2 = ApiProvider.restService.submitTaskAnswer(str2, json32, valueOf2).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                                    Scheduler scheduler2 = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                                    SubmitTaskResponseCallback222 submitAnswerResponseCallback = new SubmitTaskResponseCallback222(arenaPresenter22);
                                    request2.observeOn(scheduler2).subscribe(submitAnswerResponseCallback);
                                    DisposableHelper.addTo(submitAnswerResponseCallback, autoDisposable2);
                                    return;
                                } else {
                                    arenaPresenter22.showNoInternetError();
                                    return;
                                }
                            }
                        }
                    }
                }
                return;
            default:
                TaskDetailActivity playerActivity = this.activity;
                int playerDefaultValue = TaskDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(playerActivity, "this$0");
                // Without a player, the click does nothing.
                Player currentPlayer = playerActivity.player;
                if (currentPlayer != null) {
                    // The position is captured before preparePlayer runs and applied to the player
                    // field as read afterwards, so the dialog resumes where the inline view stood.
                    playerActivity.playbackPosition = currentPlayer.getCurrentPosition();
                    final Dialog dialog = new Dialog(playerActivity, R.style.TransparentDialog);
                    dialog.setContentView(R.layout.layout_player_full_screen);
                    View findViewById = dialog.findViewById(R.id.lessonPlayerView);
                    Intrinsics.checkNotNullExpressionValue(findViewById, "dialog.findViewById(R.id.lessonPlayerView)");
                    PlayerView playerView = (PlayerView) findViewById;
                    View findViewById2 = playerView.findViewById(R.id.ivFullScreen);
                    Intrinsics.checkNotNullExpressionValue(findViewById2, "lessonPlayerView.findViewById(R.id.ivFullScreen)");
                    AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById2;
                    View findViewById3 = dialog.findViewById(R.id.videoProgressView);
                    Intrinsics.checkNotNullExpressionValue(findViewById3, "dialog.findViewById(R.id.videoProgressView)");
                    ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) findViewById3;
                    View findViewById4 = dialog.findViewById(R.id.appCompatButton_try_again);
                    Intrinsics.checkNotNullExpressionValue(findViewById4, "dialog.findViewById(R.id…ppCompatButton_try_again)");
                    MaterialButton appCompatButton = (MaterialButton) findViewById4;
                    Controller instance = Controller.getInstance();
                    // The dialog's fullscreen icon is swapped to the exit icon, and its click goes
                    // to a DialogClickListener holding this dialog.
                    appCompatImageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(instance, R.drawable.ic_fullscreen_exit_black_24dp));
                    playerActivity.preparePlayer();
                    Player seekPlayer = playerActivity.player;
                    if (seekPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    // An uninitialized-property exception is thrown if preparePlayer left the
                    // player field null.
                    seekPlayer.seekTo(playerActivity.playbackPosition);
                    ExoPlayer exoPlayer = playerActivity.player;
                    if (exoPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    // The same player instance is attached to the dialog's player view.
                    playerView.setPlayer(exoPlayer);
                    appCompatImageView.setOnClickListener(new DialogClickListener(playerActivity, dialog, 27));
                    // The window wraps its content, gets a transparent background and is centred
                    // vertically (gravity 16 is Gravity.CENTER_VERTICAL); all of this is skipped
                    // when the dialog has no window.
                    if (dialog.getWindow() != null) {
                        Window window = dialog.getWindow();
                        Intrinsics.checkNotNull(window);
                        window.setLayout(-2, -2);
                        Window window2 = dialog.getWindow();
                        Intrinsics.checkNotNull(window2);
                        window2.setBackgroundDrawable(new ColorDrawable(0));
                        Window window3 = dialog.getWindow();
                        WindowManager.LayoutParams layoutParams = null;
                        if (window3 != null) {
                            layoutParams = window3.getAttributes();
                        }
                        if (layoutParams != null) {
                            layoutParams.gravity = 16;
                        }
                    }
                    // Back presses and touches outside the dialog won't dismiss it.
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                }
                return;
        }
    }
}
