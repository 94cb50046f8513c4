/*
 * Submits the edited per-child task limits and handles the follow-up actions on the task limit
 * screen, picked by type. Type 0 turns the child list into a JSON array and, when connected and
 * online, posts it through the REST service with the presenter's view showing a loader. Type 1
 * resets the form and reloads the limits. Any other type only restores the submit button and hides
 * the spinner.
 */
package app.settings;

import extensions.DisposableExtensions;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;


import api.ApiProvider;
import app.api.ResponseUtils;
import app.api.TaskLimitObserver;
import app.dispatch.ArenaPresenter2;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.settings.TaskLimitActivity;
import dumo.com.digitalbank.settings.models.ChildTaskLimit;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import kg.TaskLimitView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class TaskLimitSubmitListener implements View.OnClickListener {
    public final int type;
    public final TaskLimitActivity activity;

    public TaskLimitSubmitListener(TaskLimitActivity taskLimitActivity, int type) {
        this.type = type;
        this.activity = taskLimitActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                JsonArray limits = new JsonArray();
                // Each child becomes one object, with child_id sent as text, so child 7 is sent as
                // "7"; an empty child list sends [].
                for (ChildTaskLimit.ChildData data : activity.childList) {
                    JsonObject limit = new JsonObject();
                    limit.addProperty("task_limit", data.getTaskLimit());
                    limit.addProperty("child_id", String.valueOf(data.getChildId()));
                    limits.add(limit);
                }
                // apiAction is set before the connection checks, so it reads setLimit even when no
                // request is sent.
                activity.apiAction = "setLimit";
                String answerJson = new Gson().toJson(limits);
                // When connected is false, nothing is sent and this code shows no message.
                if (activity.connected) {
                    ArenaPresenter2 presenter = activity.presenter;
                    AutoDisposable autoDisposable = activity.autoDisposable;
                    if (Controller.getInstance().isNetworkAvailable()) {
                        ((TaskLimitView) presenter.view).showLoading();
                        // The request runs on the IO scheduler and its result arrives on the main
                        // thread, where the observer can update views.
                        Single request = ApiProvider.restService.setChildTaskLimit(answerJson).subscribeOn(Schedulers.io());
                        Scheduler mainScheduler = AndroidSchedulers.mainThread();
                        TaskLimitObserver observer = new TaskLimitObserver(presenter);
                        request.observeOn(mainScheduler).subscribe(observer);
                        // Adding the observer to autoDisposable lets the subscription be disposed
                        // together with the activity's other disposables.
                        DisposableExtensions.addTo(observer, autoDisposable);
                    } else {
                        presenter.onNoInternet();
                    }
                }
                return;
            }
            // Same reset as TaskLimitClickListener type 0: show the submit button, hide the
            // spinner, clear apiAction and reload the limits.
            case 1:
                ((AppCompatTextView) activity.findCachedViewById(R.id.submitButton)).setVisibility(View.VISIBLE);
                ((ContentLoadingProgressBar) activity.findCachedViewById(R.id.progressBar)).setVisibility(View.GONE);
                activity.apiAction = "";
                activity.loadTaskLimits();
                return;
            default:
                ((AppCompatTextView) activity.findCachedViewById(R.id.submitButton)).setVisibility(View.VISIBLE);
                ((ContentLoadingProgressBar) activity.findCachedViewById(R.id.progressBar)).setVisibility(View.GONE);
                return;
        }
    }
}
