package dumo.com.digitalbank.signin;

import android.widget.EditText;

import androidx.preference.PreferenceManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.dashboard.MainActivity;

import static dumo.com.digitalbank.Screens.openLoginFromSplash;
import static dumo.com.digitalbank.Screens.findText;
import static dumo.com.digitalbank.Screens.waitFor;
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

    private static void submit(LoginActivity login, String userName, String password) {
        ((EditText) login.findViewById(R.id.editTextUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText(password);
        Screens.tap(login.findViewById(R.id.buttonComponent));
    }
}
