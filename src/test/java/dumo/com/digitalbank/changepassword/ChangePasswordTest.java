package dumo.com.digitalbank.changepassword;

import android.content.Intent;

import androidx.preference.PreferenceManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.signin.LoginActivity;

import static dumo.com.digitalbank.Screens.addUser;
import static dumo.com.digitalbank.Screens.open;
import static dumo.com.digitalbank.Screens.openLoginFromSplash;
import static dumo.com.digitalbank.Screens.type;
import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void passwordChangedFromSettingsIsTheOneThatSignsIn() throws Exception {
        String name = addUser("changer", "oldpass1", "");
        ChangePasswordActivity change = openFromSettings(name, "oldpass1");
        type(change, R.id.editTextPassword, "newpass2");
        type(change, R.id.editTextConfirmPassword, "newpass2");
        Screens.tap(change.findViewById(R.id.buttonComponent));
        waitFor(change::isFinishing);
        assertEquals("newpass2", Backend.server().user(name).get("password").getAsString());

        PreferenceManager.getDefaultSharedPreferences(change).edit().clear().commit(); // signed out
        LoginActivity login = signIn(name, "newpass2");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aConfirmationThatDoesNotMatchIsRefusedOnTheField() throws Exception {
        String name = addUser("changer", "oldpass1", "");
        ChangePasswordActivity change = openFromSettings(name, "oldpass1");
        type(change, R.id.editTextPassword, "newpass2");
        type(change, R.id.editTextConfirmPassword, "newpass3");
        Screens.tap(change.findViewById(R.id.buttonComponent));
        assertEquals(change.getString(R.string.error_password_mismatch),
                String.valueOf(((android.widget.EditText) change.findViewById(R.id.editTextConfirmPassword)).getError()));
        assertTrue(!change.isFinishing());
        assertEquals("oldpass1", Backend.server().user(name).get("password").getAsString());
    }

    /** Signs in, then the drawer's Settings and its "change password" row. */
    private static ChangePasswordActivity openFromSettings(String name, String password) throws Exception {
        LoginActivity login = signIn(name, password);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = open(login, MainActivity.class);
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llSetting));
        waitFor(() -> main.findViewById(R.id.settingLayout) != null);
        Screens.tap(main.findViewById(R.id.settingLayout));
        Intent next = shadowOf(main).peekNextStartedActivity();
        assertEquals("0", next.getStringExtra("forceChangePassword"));
        return open(main, ChangePasswordActivity.class);
    }

    private static LoginActivity signIn(String name, String password) throws Exception {
        LoginActivity login = openLoginFromSplash();
        type(login, R.id.editTextUserName, name);
        type(login, R.id.editTextPassword, password);
        Screens.tap(login.findViewById(R.id.buttonComponent));
        return login;
    }
}
