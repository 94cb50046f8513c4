package app.referral.ui;

import android.view.View;

import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.settings.TaskLimitActivity;
import dumo.com.digitalbank.settings.TransactionPointActivity;

/**
 * Shared click listeners of the dashboard fragments: the header's back arrow opens the drawer,
 * the settings rows open their screens. The popup ones are passed as the close listener of
 * DialogHelper popups, which dismiss the dialog themselves: closing needs nothing more.
 */
public final class BackClickListeners implements View.OnClickListener {
    public static final BackClickListeners GO_BACK = new BackClickListeners(0);
    public static final BackClickListeners goBack = GO_BACK;
    public static final BackClickListeners drawerMenuClick = GO_BACK;
    public static final BackClickListeners TASK_LIMIT = new BackClickListeners(1);
    public static final BackClickListeners TRANSACTION_HISTORY = new BackClickListeners(2);
    public static final BackClickListeners DEFAULT = new BackClickListeners(3);
    public static final BackClickListeners DISMISS = DEFAULT;
    public static final BackClickListeners dismiss = DEFAULT;
    public static final BackClickListeners INVITE_SENT = DEFAULT;
    public static final BackClickListeners INVITE_FAILED = DEFAULT;
    public static final BackClickListeners REJECT_FAILED = DEFAULT;
    public static final BackClickListeners zoomPopupListener = DEFAULT;

    public final int action;

    public BackClickListeners(int action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        MainActivity main = MainActivity.getInstance();
        if (main == null) {
            return;
        }
        switch (action) {
            case 0:
                main.toggleDrawer();
                break;
            case 1:
                main.navigateTo(TaskLimitActivity.class, null, false);
                break;
            case 2:
                main.navigateTo(TransactionPointActivity.class, null, false);
                break;
            default:
                break;
        }
    }
}
