package dumo.com.digitalbank.energy;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ui2.RechargeTimer;
import backend.StandInBackend;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.signin.LoginActivity;
import dumo.com.digitalbank.transaction.EnergyHistoryActivity;

import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EnergyRechargeTest {
    private static StandInBackend server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.server();
    }

    /** The dashboard starts the recharge countdown; when it reaches zero the server gives back an energy point. */
    @Test
    public void countdownReachingZeroRechargesTheEnergy() throws Exception {
        JsonObject child = signIn("energykid1", "2", 0);
        RechargeTimer.INSTANCE.startCountdown(60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(2, energy(child));
        waitFor(() -> energy(child) == 3);
        waitFor(() -> RechargeTimer.rechargeDelayMillis > 59 * 60 * 1000L);
    }

    /** The energy popup of the history page counts down to the next point, which the server adds at zero. */
    @Test
    public void energyPopupCountsDownAndTheServerRechargesAtZero() throws Exception {
        JsonObject child = signIn("energykid2", "2", 3_600_000);
        EnergyHistoryActivity history = Robolectric.buildActivity(EnergyHistoryActivity.class).setup().get();
        child.addProperty("energy_recharge_at", System.currentTimeMillis() + 2500);
        Screens.tap(history.findViewById(R.id.imageViewHelp));
        Dialog popup = ShadowDialog.getLatestDialog();
        TextView nextTopUp = popup.findViewById(R.id.textViewNextTopUp);
        waitFor(() -> nextTopUp.getText().toString().startsWith("00:00:0"));
        waitFor(() -> energy(child) == 3);
        waitFor(() -> nextTopUp.getText().toString().matches("00:59:5\\d|01:00:00"));
    }

    /** Only a child has energy: a parent's countdown ends without asking the server. */
    @Test
    public void parentsCountdownAsksNothing() throws Exception {
        JsonObject parent = signIn("energyparent1", "3", 0);
        RechargeTimer.INSTANCE.startCountdown(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(parent.has("energy_recharge_at"));
    }

    /** A user with 2 of 5 energy points whose next point is due after dueInMillis (real time), signed in from Login. */
    private static JsonObject signIn(String name, String type, long dueInMillis) throws Exception {
        int id = 8000 + Math.abs(name.hashCode() % 1000);
        JsonObject user = JsonParser.parseString("{\"password\": \"secret\", \"profile\": {\"id\": " + id
                + ", \"user_id\": " + id + ", \"user_name\": \"" + name + "\", \"name\": \"" + name + "\", \"type\": \""
                + type + "\", \"account_type\": \"1\", \"country_code\": \"US\", \"country_id\": \"1\", \"current_point\": \"0\","
                + " \"current_balance\": 0, \"energy_points\": 2, \"walkthrough_status\": \"1\", \"avtar\": \"\"}}").getAsJsonObject();
        if ("2".equals(type)) user.addProperty("energy_recharge_at", System.currentTimeMillis() + dueInMillis);
        server.addUser(user);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextUserName)).setText(name);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("secret");
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertNotNull(shadowOf(login).getNextStartedActivity());
        return user;
    }

    private static int energy(JsonObject user) {
        return user.getAsJsonObject("profile").get("energy_points").getAsInt();
    }
}
