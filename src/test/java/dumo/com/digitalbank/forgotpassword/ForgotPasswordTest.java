package dumo.com.digitalbank.forgotpassword;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.changepassword.ChangePasswordActivity;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.signin.LoginActivity;

import static dumo.com.digitalbank.Screens.addUser;
import static dumo.com.digitalbank.Screens.open;
import static dumo.com.digitalbank.Screens.openLoginFromSplash;
import static dumo.com.digitalbank.Screens.shows;
import static dumo.com.digitalbank.Screens.type;
import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void issuedCodeSignsInAndTheForcedNewPasswordSignsInAfterwards() throws Exception {
        String name = addUser("forgetful", "oldpass1", "");
        ForgotPasswordActivity forgot = askForCode(name);
        String code = Backend.server().data.getAsJsonObject("password_codes").get(name).getAsString();
        type(forgot, R.id.editTextPassword, code);
        Screens.tap(forgot.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(forgot).peekNextStartedActivity() != null);

        MainActivity main = open(forgot, MainActivity.class);
        Intent change = shadowOf(main).peekNextStartedActivity();
        assertEquals("1", change.getStringExtra("forceChangePassword"));
        ChangePasswordActivity changePassword = open(main, ChangePasswordActivity.class);
        type(changePassword, R.id.editTextPassword, "newpass1");
        type(changePassword, R.id.editTextConfirmPassword, "newpass1");
        Screens.tap(changePassword.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(changePassword).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(changePassword).getNextStartedActivity().getComponent().getClassName());

        // signed out, the new password signs in
        PreferenceManager.getDefaultSharedPreferences(main).edit().clear().commit();
        LoginActivity login = openLoginFromSplash();
        type(login, R.id.editTextUserName, name);
        type(login, R.id.editTextPassword, "newpass1");
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCodeThatDoesNotMatchIsRefused() throws Exception {
        String name = addUser("forgetful", "oldpass1", "");
        ForgotPasswordActivity forgot = askForCode(name);
        type(forgot, R.id.editTextPassword, "not-the-code");
        Screens.tap(forgot.findViewById(R.id.buttonComponent));
        waitFor(() -> shows(forgot, "The temporary password does not match"));
        assertNull(shadowOf(forgot).getNextStartedActivity());
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(forgot).getString("accessToken", ""));
        // the countdown goes on: once it ends, the user can ask for a new code
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        TextView time = forgot.findViewById(R.id.textViewTime);
        assertEquals(forgot.getString(R.string.resend_link), time.getText().toString());
        assertTrue(time.isClickable());
    }

    /** Login's "forgot password" link, then step 1: the user name; the backend issues a code and step 2 shows. */
    private static ForgotPasswordActivity askForCode(String name) throws Exception {
        LoginActivity login = openLoginFromSplash();
        Screens.tap(login.findViewById(R.id.textViewForgotPassword));
        ForgotPasswordActivity forgot = open(login, ForgotPasswordActivity.class);
        type(forgot, R.id.editTextUserName, name);
        Screens.tap(forgot.findViewById(R.id.buttonComponent));
        waitFor(() -> forgot.findViewById(R.id.linearLayoutStepTwo).getVisibility() == View.VISIBLE);
        return forgot;
    }
}
