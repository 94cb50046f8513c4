package listeners;

import android.app.Dialog;
import android.view.View;

import app.tasklist.ui.AlertBottomSheet;

/**
 * Mode 6: "continue" on the success popup of the captcha alert sheet closes the sheet and lets the task go on.
 */
public final class LogoutListenerAdapter implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public LogoutListenerAdapter(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        AlertBottomSheet sheet = (AlertBottomSheet) target;
        Dialog dialog = sheet.getDialog();
        if (dialog != null) {
            dialog.cancel();
            dialog.dismiss();
        }
        sheet.listener.onFinish();
    }
}
