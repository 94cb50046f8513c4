package dumo.com.digitalbank.signin;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void seededUserSignsInFromSplashAndLandsOnTheDashboard() throws Exception {
        LoginActivity login = openLoginFromSplash();
        submit(login, "maya", "secret1");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(login).getBoolean("loggedIn", false));
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheServersMessage() throws Exception {
        LoginActivity login = openLoginFromSplash();
        submit(login, "maya", "wrong-password");
        waitFor(() -> findText(login.getWindow().getDecorView(), "Invalid user name or password"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(!PreferenceManager.getDefaultSharedPreferences(login).getBoolean("loggedIn", false));
    }

    @Test
    public void emptyPasswordIsRefusedOnTheField() throws Exception {
        LoginActivity login = openLoginFromSplash();
        submit(login, "maya", "");
        EditText password = login.findViewById(R.id.editTextPassword);
        assertEquals(login.getString(R.string.error_empty_password), String.valueOf(password.getError()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    private static LoginActivity openLoginFromSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.findViewById(R.id.buttonLoginRegister).getVisibility() == View.VISIBLE);
        splash.findViewById(R.id.buttonLogin).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private static void submit(LoginActivity login, String userName, String password) {
        ((EditText) login.findViewById(R.id.editTextUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText(password);
        login.findViewById(R.id.buttonComponent).performClick();
    }

    // Rx work runs on real threads: let it run, then run what it posted to the main looper
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
