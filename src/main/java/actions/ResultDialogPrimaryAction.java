package actions;

import android.app.Activity;
import android.view.View;

import dumo.com.digitalbank.childaccount.ChildAccountActivity;
import dumo.com.digitalbank.helper.Controller;

/** After a mission result popup is dismissed, reloads the selected tab of the child account screen. */
public final class ResultDialogPrimaryAction implements View.OnClickListener {

    public static final ResultDialogPrimaryAction INSTANCE = new ResultDialogPrimaryAction();

    private ResultDialogPrimaryAction() {
    }

    @Override
    public void onClick(View view) {
        Activity activity = Controller.getInstance().currentActivity;
        if (activity instanceof ChildAccountActivity && !activity.isFinishing()) {
            ((ChildAccountActivity) activity).refreshTabs();
        }
    }
}
