package app.taskdetail.ui;

import aj.b0_2;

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

import b1.c0_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.TaskDataBean;
import dumo.com.digitalbank.beans.TaskOptions;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.taskdetail.TaskDetailActivity;

import taskview.TaskDetailView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.api.DigitalBankApi2;
import network.SubmitAnswerResponseCallback;
import app.api.SubmitTaskResponseCallback222;

import rh.g_2;
import rh.h_2;

import util.DisposableHelper;

public final class TaskClickListener implements View.OnClickListener {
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
                b0_2.i(taskActivity, "this$0");
                if (taskActivity.connected) {
                    RecyclerView.Adapter<?> adapter = taskActivity.taskOptionAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    List<String> answers = new ArrayList<>();
                    TaskDataBean taskDataBean = taskActivity.taskBean;
                    if (taskDataBean == null) {
                        b0_2.t("taskDetail");
                        throw null;
                    } else if (taskDataBean.getQuestionType() == 1) {
                        TextInputEditText answerEditText = (TextInputEditText) taskActivity.findCachedView(R.id.editTextQuestionAnswer);
                        b0_2.h(answerEditText, "editTextQuestionAnswer");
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
                            b0_2.t("taskDetail");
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
                                Context context = Controller.getInstance().context;
                                if (context == null) {
                                    b0_2.t("context");
                                    throw null;
                                }
                                String string2 = context.getResources().getString(R.string.error_empty_option_selection);
                                b0_2.h(string2, "Controller.getInstance()…t.resources.getString(id)");
                                taskActivity.showErrorSnackbar(string2, true);
                            }
                        } else {
                            TaskDataBean taskDataBean3 = taskActivity.taskBean;
                            if (taskDataBean3 == null) {
                                b0_2.t("taskDetail");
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
                        long remainingTime = 0;
                        if (taskActivity.bonusActive && taskActivity.bonusTimerRunning) {
                            remainingTime = taskActivity.remainingTime;
                        }
                        taskActivity.cancelBonusTimer();
                        taskActivity.cancelSkippedTimer();
                        if (!taskActivity.isSubmitting && taskActivity.connected) {
                            taskActivity.isSubmitting = true;
                            if (b0_2.d(taskActivity.taskType, "Homework")) {
                                ArenaPresenter2 arenaPresenter2 = taskActivity.presenter;
                                AutoDisposable autoDisposable = taskActivity.autoDisposable;
                                String str = taskActivity.questionId;
                                String intentExtra = UiHelper.instance.getIntentExtra(taskActivity, "courseId");
                                String json3 = UiHelper.instance.toJson3(answers);
                                String valueOf = String.valueOf(remainingTime);
                                Objects.requireNonNull(arenaPresenter2);
                                b0_2.i(autoDisposable, "autoDisposable");
                                b0_2.i(str, "question_id");
                                b0_2.i(valueOf, "task_time");
                                if (Controller.getInstance().isNetworkConnected()) {
                                    ((TaskDetailView) arenaPresenter2.view).showProgress();
                                    DigitalBankApi2 digitalBankApi2 = DigitalBankApi2.INSTANCE;
                                    // Run the request on the IO scheduler and deliver the result on the main thread
                                    h_2 request = DigitalBankApi2.restService.submitHomeworkAnswer(str, intentExtra, json3, valueOf).d(ei.a_2.a);
                                    g_2 scheduler = sh.a_2.a();
                                    SubmitTaskResponseCallback222 submitTaskResponseCallback222 = new SubmitTaskResponseCallback222(arenaPresenter2);
                                    Objects.requireNonNull(submitTaskResponseCallback222, "observer is null");
                                    try {
                                        request.b(new ai.a_2.a_3<>(submitTaskResponseCallback222, scheduler));
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable throwable) {
                                        uf.c_2.f(throwable);
                                        NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                                        nullPointerException.initCause(throwable);
                                        throw nullPointerException;
                                    }
                                    DisposableHelper.addTo(submitTaskResponseCallback222, autoDisposable);
                                    return;
                                } else {
                                    arenaPresenter2.showNoInternetError();
                                    return;
                                }
                            } else {
                                ArenaPresenter2 arenaPresenter22 = taskActivity.presenter;
                                AutoDisposable autoDisposable2 = taskActivity.autoDisposable;
                                String str2 = taskActivity.questionId;
                                String json32 = UiHelper.instance.toJson3(answers);
                                String valueOf2 = String.valueOf(remainingTime);
                                Objects.requireNonNull(arenaPresenter22);
                                b0_2.i(autoDisposable2, "autoDisposable");
                                b0_2.i(str2, "question_id");
                                b0_2.i(valueOf2, "task_time");
                                if (Controller.getInstance().isNetworkConnected()) {
                                    ((TaskDetailView) arenaPresenter22.view).showProgress();
                                    DigitalBankApi2 digitalBankApi22 = DigitalBankApi2.INSTANCE;
                                    h_2 request2 = DigitalBankApi2.restService.submitTaskAnswer(str2, json32, valueOf2).d(ei.a_2.a);
                                    g_2 scheduler2 = sh.a_2.a();
                                    SubmitAnswerResponseCallback submitAnswerResponseCallback = new SubmitAnswerResponseCallback(arenaPresenter22);
                                    Objects.requireNonNull(submitAnswerResponseCallback, "observer is null");
                                    try {
                                        request2.b(new ai.a_2.a_3<>(submitAnswerResponseCallback, scheduler2));
                                    } catch (NullPointerException e2) {
                                        throw e2;
                                    } catch (Throwable throwable2) {
                                        uf.c_2.f(throwable2);
                                        NullPointerException nullPointerException2 = new NullPointerException("subscribeActual failed");
                                        nullPointerException2.initCause(throwable2);
                                        throw nullPointerException2;
                                    }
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
                b0_2.i(playerActivity, "this$0");
                c0_2 currentPlayer = playerActivity.player;
                if (currentPlayer != null) {
                    playerActivity.playbackPosition = currentPlayer.o();
                    final Dialog dialog = new Dialog(playerActivity, R.style.TransparentDialog);
                    dialog.setContentView(R.layout.layout_player_full_screen);
                    View findViewById = dialog.findViewById(R.id.lessonPlayerView);
                    b0_2.h(findViewById, "dialog.findViewById(R.id.lessonPlayerView)");
                    PlayerView playerView = (PlayerView) findViewById;
                    View findViewById2 = playerView.findViewById(R.id.ivFullScreen);
                    b0_2.h(findViewById2, "lessonPlayerView.findViewById(R.id.ivFullScreen)");
                    AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById2;
                    View findViewById3 = dialog.findViewById(R.id.videoProgressView);
                    b0_2.h(findViewById3, "dialog.findViewById(R.id.videoProgressView)");
                    ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) findViewById3;
                    View findViewById4 = dialog.findViewById(R.id.appCompatButton_try_again);
                    b0_2.h(findViewById4, "dialog.findViewById(R.id…ppCompatButton_try_again)");
                    MaterialButton appCompatButton = (MaterialButton) findViewById4;
                    Controller instance = Controller.getInstance();
                    Object obj = a0.a_2.a;
                    appCompatImageView.setImageDrawable(a0.a_2.c_2.b(instance, R.drawable.ic_fullscreen_exit_black_24dp));
                    playerActivity.preparePlayer();
                    c0_2 seekPlayer = playerActivity.player;
                    if (seekPlayer == null) {
                        b0_2.t("player");
                        throw null;
                    }
                    seekPlayer.W(playerActivity.playbackPosition);
                    ExoPlayer exoPlayer = playerActivity.player;
                    if (exoPlayer == null) {
                        b0_2.t("player");
                        throw null;
                    }
                    playerView.setPlayer(exoPlayer);
                    appCompatImageView.setOnClickListener(new DialogClickListener(playerActivity, dialog, 27));
                    if (dialog.getWindow() != null) {
                        Window window = dialog.getWindow();
                        b0_2.f(window);
                        window.setLayout(-2, -2);
                        Window window2 = dialog.getWindow();
                        b0_2.f(window2);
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
                    dialog.setCancelable(false);
                    dialog.show();
                    return;
                }
                return;
        }
    }
}
