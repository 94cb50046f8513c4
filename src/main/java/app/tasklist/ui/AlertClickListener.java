/*
 * Handles the two buttons of AlertBottomSheet, chosen by the action code passed in. Action 0
 * closes the sheet's dialog. Any other code validates the typed answer and, when online, sends it
 * with the task id through the sheet's ResponseRouter. The request runs on the IO scheduler, is
 * observed on the main thread, and its subscription is added to the sheet's AutoDisposable.
 */
package app.tasklist.ui;

import kotlin.jvm.internal.Intrinsics;
import extensions.DisposableExtensions;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import api.ApiProvider;
import api.GeneralResponseCallback;
import app.api.ResponseUtils;
import app.binding.EditProfileBinding;
import app.ui2.UiHelper;
import app.dispatch.ResponseRouter;
import views.AlertView;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ErrorResponseBean;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;

import java.util.Objects;

public final class AlertClickListener implements View.OnClickListener {
    /**
     * 0 means close the dialog; every other value, such as the 1 used by onViewCreated, means
     * submit.
     */
    public final int action;

    public final AlertBottomSheet owner;

    public AlertClickListener(AlertBottomSheet sheet, int action) {
        this.action = action;
        this.owner = sheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AlertBottomSheet sheet = this.owner;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // getDialog() is null when the fragment is not showing as a dialog, so each call
                // is guarded. Cancel runs first so any cancel listener fires, then dismiss.
                Dialog dialog = sheet.getDialog();
                if (dialog != null) {
                    dialog.cancel();
                }
                Dialog dialog2 = sheet.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            default:
                AlertBottomSheet sheet2 = this.owner;
                Intrinsics.checkNotNullParameter(sheet2, "this$0");
                EditProfileBinding editProfileBinding = sheet2.binding;
                String fallbackId = null;
                if (editProfileBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String answer = String.valueOf(editProfileBinding.inputEditText.getText());
                UiHelper uiHelper = UiHelper.instance;
                // A blank answer is reported in the sheet's tvError view and returns before any
                // network work or loading state.
                boolean isEmptyValue = uiHelper.isEmptyValue(answer);
                int errorViewId = R.id.tvError;
                if (isEmptyValue) {
                    ((AppCompatTextView) sheet2.findView(errorViewId)).setText(uiHelper.getString(R.string.error_answer_required));
                    return;
                }
                ResponseRouter responseRouter = sheet2.presenter;
                AutoDisposable autoDisposable = sheet2.autoDisposable;
                ErrorResponseBean.ErrorData data = sheet2.errorResponse.getData();
                // With no data, String.valueOf of the null fallback sends the literal id "null";
                // with data whose id is 42, taskId is "42".
                String taskId = String.valueOf(data != null ? data.getId() : fallbackId);
                Objects.requireNonNull(responseRouter);
                Intrinsics.checkNotNullParameter(autoDisposable, "autoDisposable");
                // When offline, the router's showOffline runs and showLoading is never called, so
                // the button stays idle.
                if (Controller.getInstance().isConnected()) {
                    ((AlertView) responseRouter.getTarget()).showLoading();
                    // Subscribes on the IO scheduler for the network call and observes on the
                    // Android main thread so the callback can touch views.
                    Single observable = ApiProvider.restService.submitRecaptchaAnswer(taskId, answer).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
                    Scheduler scheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
                    GeneralResponseCallback generalResponseCallback = new GeneralResponseCallback(responseRouter);
                    observable.observeOn(scheduler).subscribe(generalResponseCallback);
                    // Adding the callback to the sheet's AutoDisposable ties the request to the
                    // lifecycle it was bound to in onCreateView.
                    DisposableExtensions.addTo(generalResponseCallback, autoDisposable);
                    return;
                } else {
                    responseRouter.showOffline();
                    return;
                }
        }
    }
}
