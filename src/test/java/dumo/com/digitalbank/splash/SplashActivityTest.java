package dumo.com.digitalbank.splash;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;

import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void launcherRevealsLoginAndRegister() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Controller);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View buttons = activity.findViewById(R.id.buttonLoginRegister);
        assertEquals(View.GONE, buttons.getVisibility());

        // the routing runs after 1.5 s; the featured product's reveal follows
        waitFor(() -> buttons.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonLogin).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonRegister).getVisibility());
        // the backend's featured product was revealed first
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewSecond).getVisibility());
    }
}
