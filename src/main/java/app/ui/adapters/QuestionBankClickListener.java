/*
 * Handles clicks for the question screen, choosing its behavior by the action code fixed at
 * construction and working directly on the activity's public fields. Action 0 opens the YouTube
 * player when the current media is a YouTube video. Action 1 validates the selected answer for the
 * current question and submits it. Any other code only clears the activity's loading flag, which
 * action 1 sets before sending.
 */
package app.ui.adapters;

import android.os.Bundle;
import android.view.View;

import api.ApiProvider;
import api.SubmitQuestionObserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.arena.QuestionBankActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.taskdetail.YoutubePlayerActivity;

import extensions.DisposableExtensions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.QuestionBankPresenter;
import app.dispatch.ResponseRouter;

import app.ui2.UiHelper;

public final class QuestionBankClickListener implements View.OnClickListener {
    public final int action;
    public final QuestionBankActivity activity;

    /**
     * action selects the branch in onClick; the activity reference is kept for the listener's
     * whole lifetime.
     */
    public QuestionBankClickListener(QuestionBankActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                QuestionBankActivity questionBankActivity = activity;
                int defaultValue = QuestionBankActivity.defaultValue;
                Intrinsics.checkNotNullParameter(questionBankActivity, "this$0");
                // Non-YouTube media makes the click do nothing; otherwise the media id is passed
                // under the youtubeId key.
                if (questionBankActivity.isYoutubeMedia) {
                    Bundle bundle = new Bundle();
                    bundle.putString("youtubeId", questionBankActivity.mediaId);
                    questionBankActivity.navigateTo(YoutubePlayerActivity.class, bundle, false);
                    return;
                }
                return;
            }
            case 1: {
                QuestionBankActivity questionBankActivity = activity;
                int defaultValue = QuestionBankActivity.defaultValue;
                Intrinsics.checkNotNullParameter(questionBankActivity, "this$0");
                // A click past the last question is ignored. With no option chosen, an error
                // snackbar is shown and nothing is submitted.
                if (questionBankActivity.currentQuestionIndex < questionBankActivity.questions.size()) {
                    UiHelper instance = UiHelper.instance;
                    if (instance.isEmptyValue(questionBankActivity.questions.get(questionBankActivity.currentQuestionIndex).getSelectedOptionId())) {
                        questionBankActivity.showErrorSnackbar(instance.getString(R.string.empty_question_selected), true);
                        return;
                    } else {
                        // True unless this is the last question: with 5 questions, index 3 gives
                        // true and index 4 gives false. The value later chooses submitType 2 or 1.
                        questionBankActivity.hasMoreQuestions = questionBankActivity.currentQuestionIndex < questionBankActivity.questions.size() - 1;
                        JsonElement element;
                        // Builds a one-element array holding an object with task_id, answer (an
                        // array with the option id), time_taken and task_submit "1". A null id or
                        // time becomes JSON null rather than being dropped.
                        JsonArray answersArray = new JsonArray();
                        String selectedOptionId = questionBankActivity.questions.get(questionBankActivity.currentQuestionIndex).getSelectedOptionId();
                        if (selectedOptionId == null) {
                            element = JsonNull.INSTANCE;
                        } else {
                            element = new JsonPrimitive(selectedOptionId);
                        }

                        answersArray.add(element);
                        JsonObject answerObject = new JsonObject();
                        JsonArray submission = new JsonArray();
                        Integer taskId = questionBankActivity.questions.get(questionBankActivity.currentQuestionIndex).getTaskId();
                        if (taskId == null) {
                            element = JsonNull.INSTANCE;
                        } else {
                            element = new JsonPrimitive(taskId);
                        }

                        answerObject.add("task_id", element);
                        answerObject.add("answer", answersArray);
                        Integer timeTaken = questionBankActivity.timeTaken;
                        if (timeTaken == null) {
                            element = JsonNull.INSTANCE;
                        } else {
                            element = new JsonPrimitive(timeTaken);
                        }

                        answerObject.add("time_taken", element);
                        answerObject.addProperty("task_submit", "1");
                        submission.add(answerObject);
                        Gson gson = new Gson();
                        String answerJson = gson.toJson(submission);

                        // The timer is cancelled and lastAction is recorded before the loading and
                        // connection check. Both therefore happen even when no request is sent
                        // because one is already in flight or the activity is flagged
                        // disconnected.
                        questionBankActivity.cancelQuestionTimer();
                        questionBankActivity.lastAction = "submitQuestion";
                        if (!questionBankActivity.isLoading && questionBankActivity.connected) {
                            // isLoading is raised before the request, so later clicks are skipped
                            // until something clears it, such as this class's default action.
                            questionBankActivity.isLoading = true;
                            ResponseRouter router = questionBankActivity.responseRouter;
                            AutoDisposable autoDisposable = questionBankActivity.autoDisposable;
                            String challengeId = questionBankActivity.challengeId;
                            String submitType = questionBankActivity.hasMoreQuestions ? "2" : "1";
                            Intrinsics.checkNotNullExpressionValue(answerJson, "answerJson");
                            // The device network check is separate from the activity's connected
                            // flag; with no network, the router shows the offline state and
                            // nothing is sent.
                            if (Controller.getInstance().isNetworkAvailable()) {
                                ((QuestionBankPresenter) router.getTarget()).showLoading();
                                SubmitQuestionObserver observer = new SubmitQuestionObserver(router);
                                // The request runs on the io scheduler and its result is delivered
                                // on the Android main thread to the observer built around the
                                // router. The observer is then added to the activity's
                                // AutoDisposable.
                                ApiProvider.restService.submitChallengeQuestions(challengeId, submitType, answerJson)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(observer);
                                DisposableExtensions.addTo(observer, autoDisposable);
                            } else {
                                router.showOffline();
                            }
                            return;
                        }
                    }
                }
                return;
            }
            default: {
                QuestionBankActivity questionBankActivity = activity;
                int defaultValue = QuestionBankActivity.defaultValue;
                Intrinsics.checkNotNullParameter(questionBankActivity, "this$0");
                // Any action other than 0 or 1 only clears isLoading, which lets the next submit
                // click through.
                questionBankActivity.isLoading = false;
                return;
            }
        }
    }
}
