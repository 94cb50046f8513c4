package dumo.com.digitalbank.splash;

import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        for (int i = 0; i < 100 && buttons.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, buttons.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonLogin).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonRegister).getVisibility());
        // the backend's featured product was revealed first
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewSecond).getVisibility());
    }
}
