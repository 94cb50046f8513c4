package listeners;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.forgotpassword.ForgotPasswordActivity;
import dumo.com.digitalbank.helper.Controller;

/**
 * Two-minute countdown after the temporary password was sent; at the end the time label turns into the resend link.
 */
public final class ForgotPasswordTimer extends CountDownTimer {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordTimer(ForgotPasswordActivity activity) {
        super(120000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int remainingSeconds = (int) (millisUntilFinished / 1000);
        String text = String.format(Locale.getDefault(), "%02d:%02d", remainingSeconds / 60, remainingSeconds % 60);
        ((AppCompatTextView) activity.findCachedViewById(R.id.textViewTime)).setText(text);
    }

    @Override
    public void onFinish() {
        AppCompatTextView time = (AppCompatTextView) activity.findCachedViewById(R.id.textViewTime);
        time.setText(Controller.getInstance().getResources().getString(R.string.resend_link));
        time.setClickable(true);
    }
}
