package dumo.com.digitalbank.parentdashboard;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.RadarChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import backend.StandInBackend;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.signin.LoginActivity;

import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ParentDashboardTest {
    private static StandInBackend server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.server();
    }

    @Test
    public void parentSeesLinkedChildsScoresAndTipsAndAssignsPoints() throws Exception {
        MainActivity main = signInAsParentOf("pdkid1", "pdparent1");
        waitFor(() -> "pdkid1".contentEquals(text(main, R.id.textViewPersonName)));
        assertTrue(text(main, R.id.textViewTip).toString().contains("need or a want"));
        assertEquals("100", text(main, R.id.textViewActionRight).toString());
        RadarChart chart = main.findViewById(R.id.radarChart);
        assertEquals(30f, chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);
        assertEquals("Spending", chart.getXAxis().getValueFormatter().getAxisLabel(1f, chart.getXAxis()));

        Screens.tap(main.findViewById(R.id.buttonComponent));
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.editTextPoints)).setText("25");
        waitFor(() -> !popup.getWindow().getDecorView().isLayoutRequested());
        Screens.tap(popup.findViewById(R.id.buttonComponent));

        waitFor(() -> "75".contentEquals(text(main, R.id.textViewActionRight)));
        assertEquals("45", server.user("pdkid1").getAsJsonObject("profile").get("current_point").getAsString());
    }

    @Test
    public void emptyPointsAreRefusedBeforeAnythingIsSent() throws Exception {
        MainActivity main = signInAsParentOf("pdkid2", "pdparent2");
        waitFor(() -> "pdkid2".contentEquals(text(main, R.id.textViewPersonName)));
        Screens.tap(main.findViewById(R.id.buttonComponent));
        Dialog popup = ShadowDialog.getLatestDialog();
        waitFor(() -> !popup.getWindow().getDecorView().isLayoutRequested());
        Screens.tap(popup.findViewById(R.id.buttonComponent));
        assertEquals(main.getString(R.string.error_invalid_points), ShadowToast.getTextOfLatestToast());
        assertEquals("20", server.user("pdkid2").getAsJsonObject("profile").get("current_point").getAsString());
    }

    /** A parent with 100 points linked to a child with 20 points and scores per category; signed in from Login. */
    private static MainActivity signInAsParentOf(String kid, String parent) throws Exception {
        server.addUser(user(kid, "2", 20, "{\"1\": 70, \"2\": 30, \"3\": 55}"));
        server.addUser(user(parent, "3", 100, null));
        JsonObject links = server.data.getAsJsonObject("parent_links");
        JsonArray children = new JsonArray();
        children.add(kid);
        links.add(parent, children);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextUserName)).setText(parent);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("secret");
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static JsonObject user(String name, String type, int points, String scores) {
        int id = 9000 + Math.abs(name.hashCode() % 1000);
        JsonObject user = JsonParser.parseString("{\"password\": \"secret\", \"profile\": {\"id\": " + id
                + ", \"user_id\": " + id + ", \"user_name\": \"" + name + "\", \"name\": \"" + name
                + "\", \"type\": \"" + type + "\", \"account_type\": \"1\", \"country_code\": \"US\", \"country_id\": \"1\","
                + " \"current_point\": \"" + points + "\", \"current_balance\": " + points + ", \"money_jar_points\": \"5\","
                + " \"walkthrough_status\": \"1\", \"avtar\": \"\", \"mobile\": \"5550100\"}}").getAsJsonObject();
        if (scores != null) user.add("category_scores", JsonParser.parseString(scores));
        return user;
    }

    private static CharSequence text(MainActivity main, int id) {
        TextView view = main.findViewById(id);
        return view == null ? "" : view.getText();
    }
}
