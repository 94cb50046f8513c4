/*
 * Routes clicks from ExplainTaskDialog by actionId. Id 0 stops playback and closes the sheet. Any
 * other value opens the zoom popup for the dialog's image.
 */
package app.taskdetail.ui;

import android.app.Dialog;
import android.view.View;

import app.referral.ui.BackClickListeners;

import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.taskdetail.TaskDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExplainDialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. ExplainTaskDialog passes 0 for the close button and 1 for the
     * explanation image.
     */
    public final int actionId;

    public final ExplainTaskDialog owner;

    public ExplainDialogClickListener(ExplainTaskDialog explainTaskDialog, int i2) {
        this.actionId = i2;
        this.owner = explainTaskDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ExplainTaskDialog explainTaskDialog = this.owner;
                int i2 = ExplainTaskDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(explainTaskDialog, "this$0");
                // The player is released before the dialog is checked, so playback stops even when
                // no dialog is showing. Cancel and dismiss run only for a dialog that exists and
                // is showing.
                explainTaskDialog.releasePlayer();
                Dialog dialog = explainTaskDialog.getDialog();
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = explainTaskDialog.getDialog();
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.cancel();
                    Dialog dialog3 = explainTaskDialog.getDialog();
                    Intrinsics.checkNotNull(dialog3);
                    dialog3.dismiss();
                    return;
                }
                return;
            default:
                // Any id other than 0 lands here. The popup uses the host activity captured in
                // onAttach and the imageUrl stored when the media was an image. Without a host it
                // throws UninitializedPropertyAccessException.
                ExplainTaskDialog explainTaskDialog2 = this.owner;
                int i3 = ExplainTaskDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(explainTaskDialog2, "this$0");
                DialogHelper dialogHelper = DialogHelper.instance;
                TaskDetailActivity taskDetailActivity = explainTaskDialog2.taskDetailActivity;
                if (taskDetailActivity != null) {
                    dialogHelper.showZoomImagePopup(taskDetailActivity, explainTaskDialog2.imageUrl, BackClickListeners.zoomPopupListener);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("taskDetailActivity");
                    throw null;
                }
        }
    }
}
