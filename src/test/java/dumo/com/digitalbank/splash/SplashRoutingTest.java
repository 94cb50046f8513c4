package dumo.com.digitalbank.splash;

import android.widget.EditText;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.kidergarten.KindergartenActivity;
import dumo.com.digitalbank.signin.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static dumo.com.digitalbank.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void signedInUserIsRoutedPastSplashToTheDashboard() throws Exception {
        signIn("maya", "secret1");
        assertEquals(MainActivity.class.getName(), nextScreenFromSplash());
    }

    @Test
    public void kindergartenAccountIsRoutedToItsKindergarten() throws Exception {
        signIn("lenny", "secret3");
        assertEquals(KindergartenActivity.class.getName(), nextScreenFromSplash());
    }

    private static void signIn(String userName, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText(password);
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertNotNull(shadowOf(login).getNextStartedActivity());
    }

    private static String nextScreenFromSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }
}
