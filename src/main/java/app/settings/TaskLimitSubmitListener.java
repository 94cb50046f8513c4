package app.settings;

import aj.DisposableHelper;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import ai.ObserverFactory;

import app.api.DigitalBankApi2;
import app.api.ResponseUtils;
import app.api.TaskLimitObserver;
import app.dispatch.ArenaPresenter2;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.settings.TaskLimitActivity;
import dumo.com.digitalbank.settings.models.ChildTaskLimit;

import ei.IoScheduler;

import java.util.Objects;

import kg.TaskLimitView;

import nb.Gson;
import nb.JsonArray;
import nb.JsonObject;

import rh.Observable;
import rh.Scheduler;

import sh.MainScheduler;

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
                for (ChildTaskLimit.ChildData data : activity.childList) {
                    JsonObject limit = new JsonObject();
                    limit.addProperty("task_limit", data.getTaskLimit());
                    limit.addProperty("child_id", String.valueOf(data.getChildId()));
                    limits.add(limit);
                }
                activity.apiAction = "setLimit";
                String answerJson = new Gson().toJson(limits);
                if (activity.isRunning) {
                    ArenaPresenter2 presenter = activity.presenter;
                    AutoDisposable autoDisposable = activity.autoDisposable;
                    if (Controller.getInstance().isNetworkAvailable()) {
                        ((TaskLimitView) presenter.view).showLoading();
                        Observable request = DigitalBankApi2.service.setTaskLimit(answerJson).subscribeOn(IoScheduler.IO);
                        Scheduler mainScheduler = MainScheduler.mainThread();
                        TaskLimitObserver observer = new TaskLimitObserver(presenter);
                        Objects.requireNonNull(observer, "observer is null");
                        try {
                            request.subscribeActual(new ObserverFactory.ObserveOnObserver<>(observer, mainScheduler));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            ResponseUtils.throwIfFatal(e);
                            NullPointerException npe = new NullPointerException("subscribeActual failed");
                            npe.initCause(e);
                            throw npe;
                        }
                        DisposableHelper.addTo(observer, autoDisposable);
                    } else {
                        presenter.onNoInternet();
                    }
                }
                return;
            }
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
