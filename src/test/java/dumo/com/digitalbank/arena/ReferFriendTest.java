package dumo.com.digitalbank.arena;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.referral.ui.ReferFriendFragment;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.signin.LoginActivity;

import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A child refers a friend from the drawer's "Refer" page. */
@RunWith(RobolectricTestRunner.class)
public class ReferFriendTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void aChildReadsTheRewardAndRefersAFriend() throws Exception {
        MainActivity main = signIn(Screens.addUser("refer_kid", "refer1", "2025550171"), "refer1");
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llRefer));
        waitFor(() -> page(main) instanceof ReferFriendFragment);
        android.view.View screen = page(main).getView();
        TextView button = screen.findViewById(R.id.textViewButtonTitle);
        waitFor(() -> "Invite and win 50 points".contentEquals(button.getText()));
        JsonArray referrals = Backend.server().data.getAsJsonArray("referrals");

        ((com.hbb20.CountryCodePicker) screen.findViewById(R.id.countryCodePicker)).setCountryForNameCode("US");
        // no name: the field says so and nothing is sent
        ((EditText) screen.findViewById(R.id.editTextMobileNumber)).setText("2015550123");
        Screens.tap(screen.findViewById(R.id.buttonComponent));
        assertNotNull(((EditText) screen.findViewById(R.id.editTextFullName)).getError());
        Thread.sleep(300);
        assertEquals(0, referrals.size());

        ((EditText) screen.findViewById(R.id.editTextFullName)).setText("Lia Park");
        Screens.tap(screen.findViewById(R.id.buttonComponent));
        waitFor(() -> referrals.size() == 1);
        JsonObject referral = referrals.get(0).getAsJsonObject();
        assertEquals("Lia Park", referral.get("name").getAsString());
        assertEquals("2015550123", referral.get("mobile").getAsString());
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && Screens.findText(dialog.getWindow().getDecorView(), "You are an influencer");
        });
    }

    private static MainActivity signIn(String userName, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText(password);
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> page(main) != null);
        return main;
    }

    private static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }
}
