/*
 * Counts down two minutes in one-second ticks and writes the remaining time as mm:ss into
 * PhoneNumberAlert's shared time view. Resend is enabled at the one-minute mark. At the end the
 * resend layout shows and the time view hides.
 */
package dumo.com.digitalbank.helper

import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import dumo.com.digitalbank.R
import java.util.Locale

class ResendOtpTimer : CountDownTimer(120000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the sub-second part, so 119500 ms gives 119.
        val remainingTimeSeconds = (millisUntilFinished / 1000).toInt()
        // Resend becomes available once one minute is left
        if (remainingTimeSeconds == 60) {
            PhoneNumberAlert.textViewResend.isEnabled = true
            PhoneNumberAlert.textViewResend.setTextColor(
                ContextCompat.getColor(
                    Controller.getInstance(),
                    R.color.dustyOrange
                )
            )
        }

        // For example, 75 seconds gives min 1 and seconds 15, shown as 01:15.
        val seconds = remainingTimeSeconds % 60
        val min = remainingTimeSeconds / 60
        val timerFormat = Locale.getDefault()

        val minString = String.format(Locale.getDefault(), "%02d", min)
        val secString = String.format(Locale.getDefault(), "%02d", seconds)
        val timer = String.format(timerFormat, "%s:%s", minString, secString)
        PhoneNumberAlert.textViewTime.text = timer
    }

    override fun onFinish() {
        PhoneNumberAlert.layoutResendOTP.visibility = View.VISIBLE
        PhoneNumberAlert.textViewTime.visibility = View.INVISIBLE
        PhoneNumberAlert.textViewResend.isEnabled = true
    }
}
