package dumo.com.digitalbank.parenttools;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.settings.SettingsFragment;
import backend.StandInBackend;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.parentdashboard.ActivityBoostCategory;
import dumo.com.digitalbank.parentdashboard.ChildPerformanceActivity;
import dumo.com.digitalbank.parentdashboard.MoneyBehaviourActivity;
import dumo.com.digitalbank.settings.TaskLimitActivity;
import dumo.com.digitalbank.settings.TransactionPointActivity;
import dumo.com.digitalbank.signin.LoginActivity;

import static dumo.com.digitalbank.Screens.laidOut;
import static dumo.com.digitalbank.Screens.open;
import static dumo.com.digitalbank.Screens.row;
import static dumo.com.digitalbank.Screens.scrolledTo;
import static dumo.com.digitalbank.Screens.shows;
import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The parent tools, reached from the parent dashboard and the drawer's settings. */
@RunWith(RobolectricTestRunner.class)
public class ParentToolsTest {
    private static StandInBackend server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.server();
    }

    @Test
    public void childPerformanceListsAnsweredTasksAndAssignsPoints() throws Exception {
        MainActivity main = signInAsParentOf("ptkid1", "ptparent1", 100);
        Screens.tap(scrolledTo(main.findViewById(R.id.textViewMoreDetail)));
        ChildPerformanceActivity performance = open(main, ChildPerformanceActivity.class);
        waitFor(() -> shows(performance, "How many coins are 2 coins plus 3 coins?"));
        assertTrue(shows(performance, "10/10"));

        Screens.tap(performance.findViewById(R.id.buttonAssignPoints));
        Dialog popup = ShadowDialog.getLatestDialog();
        waitFor(() -> laidOut(popup));
        ((EditText) popup.findViewById(R.id.editTextPoints)).setText("30");
        Screens.tap(popup.findViewById(R.id.buttonComponent));
        waitFor(() -> "70".contentEquals(((TextView) performance.findViewById(R.id.textViewBalance)).getText()));
        assertEquals("50", profile("ptkid1").get("current_point").getAsString());
    }

    @Test
    public void assigningMorePointsThanTheParentHasIsRefused() throws Exception {
        MainActivity main = signInAsParentOf("ptkid2", "ptparent2", 5);
        Screens.tap(scrolledTo(main.findViewById(R.id.textViewMoreDetail)));
        ChildPerformanceActivity performance = open(main, ChildPerformanceActivity.class);
        Screens.tap(performance.findViewById(R.id.buttonAssignPoints));
        Dialog popup = ShadowDialog.getLatestDialog();
        waitFor(() -> laidOut(popup));
        ((EditText) popup.findViewById(R.id.editTextPoints)).setText("30");
        Screens.tap(popup.findViewById(R.id.buttonComponent));
        waitFor(() -> shows(performance, "You have only 5 points to assign"));
        assertEquals("20", profile("ptkid2").get("current_point").getAsString());
    }

    @Test
    public void boostDoublesOneCategoryOfTheChild() throws Exception {
        MainActivity main = signInAsParentOf("ptkid3", "ptparent3", 100);
        Screens.tap(scrolledTo(main.findViewById(R.id.textViewMoreDetail)));
        ChildPerformanceActivity performance = open(main, ChildPerformanceActivity.class);
        Screens.tap(performance.findViewById(R.id.buttonBoost));
        ActivityBoostCategory boost = open(performance, ActivityBoostCategory.class);
        RecyclerView list = boost.findViewById(R.id.recyclerViewList);
        waitFor(() -> list.getChildCount() > 0 && shows(boost, "Saving money"));
        // the child's progress, not the parent's: the child answered task 7001 of "Saving money"
        assertEquals("1", boost.items.get(0).getNoOfTaskAttempted());
        Screens.tap(row(list, 0).findViewById(R.id.categoryLayoutHolder));
        Screens.tap(boost.findViewById(R.id.imageViewIncrease));
        assertEquals("2X", ((TextView) boost.findViewById(R.id.textViewBoostValue)).getText().toString());
        Screens.tap(boost.findViewById(R.id.buttonComponent));
        waitFor(() -> server.user("ptkid3").has("category_boosts"));
        assertEquals(2, server.user("ptkid3").getAsJsonObject("category_boosts").get("501").getAsInt());
    }

    @Test
    public void aParentSwitchesToTheSecondChildFromTheChildSheet() throws Exception {
        server.addUser(user("ptkid6", "2", 20));
        MainActivity main = signInAsParentOf("ptkid5", "ptparent5", 100, "ptkid6");
        Screens.tap(scrolledTo(main.findViewById(R.id.imageViewSwapUser)));
        // the parent taps the second child's name in the sheet
        waitFor(() -> laidOut(ShadowDialog.getLatestDialog()));
        View name = Screens.visible(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "ptkid6");
        while (!name.hasOnClickListeners() && name.getParent() instanceof View) name = (View) name.getParent();
        Screens.tap(name);
        waitFor(() -> "ptkid6".contentEquals(((TextView) main.findViewById(R.id.textViewPersonName)).getText()));
    }

    @Test
    public void moneyBehaviourShowsTheChildsWishlistAndActivity() throws Exception {
        MainActivity main = signIn("daniel", "secret2");
        waitFor(() -> shows(main, "noah"));
        Screens.tap(scrolledTo(main.findViewById(R.id.layoutMoneyBehaviour)));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MoneyBehaviourActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MoneyBehaviourActivity> screen = Robolectric.buildActivity(MoneyBehaviourActivity.class, next).setup();
        MoneyBehaviourActivity behaviour = screen.get();
        waitFor(() -> shows(behaviour, "Football") && shows(behaviour, "Prize shop"));
        assertTrue(shows(behaviour, "Parent"));
        // the parent leaves the screen and comes back: the report reloads, its rows are not added again
        RecyclerView wishlist = behaviour.findViewById(R.id.recyclerViewWishList);
        int products = wishlist.getAdapter().getItemCount();
        screen.pause().stop().restart().start().resume();
        waitFor(() -> behaviour.findViewById(R.id.nestedScroll).getVisibility() == View.VISIBLE && shows(behaviour, "Football"));
        assertEquals(products, wishlist.getAdapter().getItemCount());
    }

    @Test
    public void settingsShowAParentsRowsAndOpenTheirScreens() throws Exception {
        MainActivity main = signIn("daniel", "secret2");
        waitFor(() -> shows(main, "noah"));
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llSetting));
        waitFor(() -> page(main) instanceof SettingsFragment);
        assertEquals(View.GONE, main.findViewById(R.id.taskChatBot).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.taskLimitLayout).getVisibility());
        Screens.tap(main.findViewById(R.id.taskLimitLayout));
        assertEquals(TaskLimitActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(main.findViewById(R.id.transactionHistoryLayout));
        assertEquals(TransactionPointActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void taskLimitIsSetForAChild() throws Exception {
        MainActivity main = signInAsParentOf("ptkid4", "ptparent4", 100);
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llSetting));
        waitFor(() -> page(main) instanceof SettingsFragment);
        Screens.tap(main.findViewById(R.id.taskLimitLayout));
        TaskLimitActivity limits = open(main, TaskLimitActivity.class);
        RecyclerView list = limits.findViewById(R.id.recyclerViewList);
        waitFor(() -> list.getChildCount() > 0 && shows(limits, "ptkid4"));
        Screens.tap(row(list, 0).findViewById(R.id.buttonComponent));
        waitFor(() -> laidOut(limits.getBottomSheet()));
        Screens.tap(ViewGroupText.child(limits.getBottomSheet().findViewById(R.id.recyclerViewAvatarList), "3"));
        // the screen's own submit button (around its label), not the rows' buttons of the same id
        Screens.tap((View) limits.findViewById(R.id.submitButton).getParent());
        waitFor(() -> profile("ptkid4").has("task_limit"));
        assertEquals("3", profile("ptkid4").get("task_limit").getAsString());
    }

    @Test
    public void passbookLoadsTheNextPageOnScroll() throws Exception {
        MainActivity main = signIn("daniel", "secret2");
        waitFor(() -> shows(main, "noah"));
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llSetting));
        waitFor(() -> page(main) instanceof SettingsFragment);
        Screens.tap(main.findViewById(R.id.transactionHistoryLayout));
        TransactionPointActivity passbook = open(main, TransactionPointActivity.class);
        RecyclerView list = passbook.findViewById(R.id.recyclerViewList);
        waitFor(() -> list.getAdapter().getItemCount() == 20 && list.getChildCount() > 0);
        list.scrollBy(0, 10000);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
    }

    /** Finds a direct child by its text. */
    private static final class ViewGroupText {
        static View child(View group, String text) {
            android.view.ViewGroup parent = (android.view.ViewGroup) group;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) return child;
            }
            throw new AssertionError("No " + text);
        }
    }

    private static JsonObject profile(String name) {
        return server.user(name).getAsJsonObject("profile");
    }

    /** A parent with [points] linked to a new child with 20 points that answered task 7001 right (then [others]); signed in. */
    private static MainActivity signInAsParentOf(String kid, String parent, int points, String... others) throws Exception {
        JsonObject child = user(kid, "2", 20);
        child.add("category_scores", JsonParser.parseString("{\"1\": 70, \"2\": 30, \"3\": 55}"));
        child.add("task_record", JsonParser.parseString(
                "{\"attempts\": {\"7001\": 1}, \"solved\": [\"7001\"], \"today\": 1, \"opened\": 0}"));
        server.addUser(child);
        server.addUser(user(parent, "3", points));
        JsonArray children = new JsonArray();
        children.add(kid);
        for (String other : others) children.add(other);
        server.data.getAsJsonObject("parent_links").add(parent, children);
        MainActivity main = signIn(parent, "secret");
        waitFor(() -> shows(main, kid));
        return main;
    }

    private static JsonObject user(String name, String type, int points) {
        int id = 7700 + Math.abs(name.hashCode() % 200);
        return JsonParser.parseString("{\"password\": \"secret\", \"profile\": {\"id\": " + id
                + ", \"user_id\": " + id + ", \"user_name\": \"" + name + "\", \"name\": \"" + name
                + "\", \"type\": \"" + type + "\", \"account_type\": \"1\", \"country_code\": \"US\", \"country_id\": \"1\","
                + " \"current_point\": \"" + points + "\", \"current_balance\": " + points + ", \"money_jar_points\": \"5\","
                + " \"walkthrough_status\": \"1\", \"avtar\": \"\", \"mobile\": \"5550100\"}}").getAsJsonObject();
    }

    private static MainActivity signIn(String userName, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText(password);
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> page(main) != null);
        return main;
    }

    private static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }
}
