package dumo.com.digitalbank.arena;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.leaderboard.LeaderBoardFragment;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.signin.LoginActivity;

import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The ranking boards from the drawer: the podium, the board's rewards and a search on the board. */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void aChildSeesTheBoardItsRewardsAndFindsAUserOnIt() throws Exception {
        kid("lb_gold", 4101, 5000);
        kid("lb_silver", 4102, 4000);
        kid("lb_bronze", 4103, 3000);
        kid("lb_me", 4104, 10);
        MainActivity main = signIn("lb_me");
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llLeaderBoard));
        waitFor(() -> page(main) instanceof LeaderBoardFragment);
        LeaderBoardFragment board = (LeaderBoardFragment) page(main);
        View screen = board.getView();
        waitFor(() -> "lb_gold".contentEquals(((TextView) screen.findViewById(R.id.textViewNameUserOne)).getText()));
        assertEquals("5000", ((TextView) screen.findViewById(R.id.textViewPointUserOne)).getText().toString());
        assertEquals("lb_silver", ((TextView) screen.findViewById(R.id.textViewNameUserTwo)).getText().toString());
        assertEquals("Top savers", ((TextView) screen.findViewById(R.id.rankTitle)).getText().toString());

        Screens.tap(screen.findViewById(R.id.layoutRewards));
        waitFor(() -> shownDialogWith("Telescope") != null);
        shownDialogWith("Telescope").dismiss();

        Screens.tap(screen.findViewById(R.id.layoutSearchUser));
        EditText search = board.searchEditText;
        search.setText("silver");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> board.searchUserList.size() == 1);
        assertEquals("lb_silver", board.searchUserList.get(0).userName);
        assertEquals(2, board.searchUserList.get(0).rank);
    }

    private static void kid(String userName, int id, int balance) throws Exception {
        JsonObject user = Backend.server().user("maya").deepCopy();
        user.addProperty("password", "board1");
        JsonObject profile = user.getAsJsonObject("profile");
        profile.addProperty("user_name", userName);
        profile.addProperty("user_id", id);
        profile.addProperty("id", id);
        profile.addProperty("mobile", "20255541" + (id % 100));
        profile.addProperty("current_balance", balance);
        profile.addProperty("current_point", String.valueOf(balance));
        Backend.server().addUser(user);
    }

    private static Dialog shownDialogWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Screens.findText(dialog.getWindow().getDecorView(), text)) return dialog;
        }
        return null;
    }

    private static MainActivity signIn(String userName) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("board1");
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
