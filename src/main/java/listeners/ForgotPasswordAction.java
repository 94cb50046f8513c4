package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dumo.com.digitalbank.forgotpassword.ForgotPasswordActivity;

/**
 * Actions of the forgot-password screen: 0 back, 1 resend the temporary password, 2 open the store to update the app.
 */
public final class ForgotPasswordAction implements View.OnClickListener {
    public final ForgotPasswordActivity activity;
    public final int action;

    public ForgotPasswordAction(ForgotPasswordActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.cancelTimer();
                activity.finishAfterTransition();
                return;
            case 1:
                view.setClickable(false);
                activity.cancelTimer();
                activity.findUserName();
                return;
            default:
                String packageName = activity.getPackageName();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
        }
    }
}
