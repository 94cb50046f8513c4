package app.tasklist.ui;

import aj.b0_2;
import aj.j1_2;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import api.ApiClient;
import api.GeneralResponseCallback;
import app.api.ResponseUtils;
import app.binding.EditProfileBinding;
import app.ui2.UiHelper;
import app.dispatch.ResponseRouter;
import views.AlertView;

import rh.g_2;
import rh.h_2;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ErrorResponseBean;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;

import java.util.Objects;

public final class AlertClickListener implements View.OnClickListener {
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
                b0_2.i(sheet, "this$0");
                Dialog dialog = sheet.s0;
                if (dialog != null) {
                    dialog.cancel();
                }
                Dialog dialog2 = sheet.s0;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            default:
                AlertBottomSheet sheet2 = this.owner;
                b0_2.i(sheet2, "this$0");
                EditProfileBinding editProfileBinding = sheet2.binding;
                String fallbackId = null;
                if (editProfileBinding == null) {
                    b0_2.t("binding");
                    throw null;
                }
                String answer = String.valueOf(editProfileBinding.inputEditText.getText());
                UiHelper uiHelper = UiHelper.instance;
                boolean isEmptyValue = uiHelper.isEmptyValue(answer);
                int errorViewId = R.id.tvError;
                if (isEmptyValue) {
                    ((AppCompatTextView) sheet2.findView(errorViewId)).setText(uiHelper.getString(R.string.error_answer_required));
                    return;
                }
                ResponseRouter responseRouter = sheet2.presenter;
                AutoDisposable autoDisposable = sheet2.autoDisposable;
                ErrorResponseBean.ErrorData data = sheet2.errorResponse.getData();
                String taskId = String.valueOf(data != null ? data.getId() : fallbackId);
                Objects.requireNonNull(responseRouter);
                b0_2.i(autoDisposable, "autoDisposable");
                if (Controller.getInstance().isConnected()) {
                    ((AlertView) responseRouter.target).showLoading();
                    h_2 observable = ApiClient.restService.submitAnswer(taskId, answer).d(ei.a_2.a);
                    g_2 scheduler = sh.a_2.a();
                    GeneralResponseCallback generalResponseCallback = new GeneralResponseCallback(responseRouter);
                    Objects.requireNonNull(generalResponseCallback, "observer is null");
                    try {
                        observable.b(new ai.a_2.a_3<>(generalResponseCallback, scheduler));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable throwable) {
                        ResponseUtils.rethrowFatal(throwable);
                        NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                        nullPointerException.initCause(throwable);
                        throw nullPointerException;
                    }
                    j1_2.b(generalResponseCallback, autoDisposable);
                    return;
                } else {
                    responseRouter.showOffline();
                    return;
                }
        }
    }
}
