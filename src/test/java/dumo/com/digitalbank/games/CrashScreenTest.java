package dumo.com.digitalbank.games;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** A crash brings up customactivityoncrash's error screen as Controller configures it (details, restart into the launcher). */
@RunWith(RobolectricTestRunner.class)
public class CrashScreenTest {

    /** The library ends the process after a crash and after a restart: here that must not end the test JVM. */
    private static final class ExitRefused extends SecurityException {
    }

    @Test
    @SuppressWarnings("removal")
    public void aCrashShowsTheErrorScreenWithDetailsAndRestart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the library's init provider does this in a real build (library manifests are not merged under Robolectric)
        CustomActivityOnCrash.install(app);
        Robolectric.buildActivity(SplashActivity.class).setup();
        SecurityManager previous = System.getSecurityManager();
        try {
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkExit(int status) {
                    throw new ExitRefused();
                }

                @Override
                public void checkPermission(Permission permission) {
                }
            });
        } catch (UnsupportedOperationException noSecurityManager) {
            // a JDK after 17 needs -Djava.security.manager=allow to stop the library's System.exit
            Assume.assumeNoException(noSecurityManager);
        }
        try {
            crash(() -> Thread.getDefaultUncaughtExceptionHandler()
                    .uncaughtException(Thread.currentThread(), new IllegalStateException("The game pager lost its page")));
            Intent error = shadowOf(app).getNextStartedActivity();
            assertEquals(DefaultErrorActivity.class.getName(), error.getComponent().getClassName());
            DefaultErrorActivity screen = Robolectric.buildActivity(DefaultErrorActivity.class, error).setup().get();
            Button restart = screen.findViewById(R.id.customactivityoncrash_error_activity_restart_button);
            assertEquals(screen.getString(R.string.customactivityoncrash_error_activity_restart_app), restart.getText().toString());

            Screens.tap(screen.findViewById(R.id.customactivityoncrash_error_activity_more_info_button));
            AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
            String text = ((TextView) details.findViewById(android.R.id.message)).getText().toString();
            assertTrue(text.contains("IllegalStateException: The game pager lost its page"));
            details.dismiss();

            crash(() -> Screens.tap(restart));
            assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    private static void crash(Runnable action) {
        try {
            action.run();
            fail("the process should have ended");
        } catch (ExitRefused expected) {
            // the library asked to end the process
        }
    }
}
