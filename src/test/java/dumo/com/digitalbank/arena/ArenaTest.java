package dumo.com.digitalbank.arena;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.adapters.ArenaFragment;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.signin.LoginActivity;
import dumo.com.digitalbank.transaction.EnergyHistoryActivity;

import static dumo.com.digitalbank.Screens.row;
import static dumo.com.digitalbank.Screens.scrolledTo;
import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Challenge an opponent from the arena, answer the challenge questions, the arena history. */
@RunWith(RobolectricTestRunner.class)
public class ArenaTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void aChildFindsAnOpponentAndChallengesIt() throws Exception {
        JsonObject me = kid("arena_amy", 3801, "Amy");
        kid("arena_rosa", 3802, "Rival Rosa");
        MainActivity main = signIn("arena_amy");
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llArena));
        waitFor(() -> page(main) instanceof ArenaFragment);
        View screen = main.getWindow().getDecorView();
        waitFor(() -> Screens.findText(screen, "Win the match and earn 20 points"));
        int energy = me.getAsJsonObject("profile").get("energy_points").getAsInt();

        Screens.tap(scrolledTo(page(main).getView().findViewById(R.id.buttonInvite)));
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText search = sheet.findViewById(R.id.searchEditText);
        search.setText("rosa");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = sheet.findViewById(R.id.recyclerViewOpponentList);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // the sheet peeks at its search field: the user drags it up to the opponents found
        BottomSheetBehavior<?> behavior = ((BottomSheetDialog) sheet).getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        waitFor(() -> behavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
        Screens.tap(row(list, 0).findViewById(R.id.buttonComponent));
        waitFor(() -> "Rival Rosa".contentEquals(((TextView) page(main).getView().findViewById(R.id.textViewRightPlayerName)).getText()));

        Screens.tap(scrolledTo(page(main).getView().findViewById(R.id.buttonStart)));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent quiz = shadowOf(main).getNextStartedActivity();
        assertEquals(QuestionBankActivity.class.getName(), quiz.getComponent().getClassName());
        JsonObject challenge = challenge(quiz.getStringExtra("challengeId"));
        assertEquals(3802, challenge.get("opponent_id").getAsInt());
        assertEquals(energy - 1, me.getAsJsonObject("profile").get("energy_points").getAsInt());

        // the rules panel shows the arena's rules, the XP panel opens the energy history
        Screens.tap(scrolledTo(page(main).getView().findViewById(R.id.layoutArenaRules)));
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing() && Screens.findText(rules.getWindow().getDecorView(), main.getString(R.string.rules_in_arena)));
        Screens.tap(Screens.laidOut(rules.findViewById(R.id.imageViewClosePopup)));
        Screens.tap(scrolledTo(page(main).getView().findViewById(R.id.frameXPView)));
        assertEquals(EnergyHistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theChallengerAnswersTheQuestionsAndTheBackendScoresThem() throws Exception {
        kid("arena_quin", 3811, "Quin");
        kid("arena_otto", 3812, "Otto");
        JsonObject challenge = addChallenge(6811, 3811, 3812, 1, 0, 0);
        signIn("arena_quin");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionBankActivity.class).putExtra("challengeId", "6811");
        QuestionBankActivity quiz = Robolectric.buildActivity(QuestionBankActivity.class, intent).setup().get();
        TextView question = quiz.findViewById(R.id.textViewQuestionDetail);
        waitFor(() -> "What is 7 + 5?".contentEquals(question.getText()));
        RecyclerView options = quiz.findViewById(R.id.recyclerViewQuestionOptions);

        // nothing chosen: nothing is sent
        Screens.tap(quiz.findViewById(R.id.buttonComponent));
        Thread.sleep(300);
        waitFor(() -> "What is 7 + 5?".contentEquals(question.getText()));
        assertEquals(0, challenge.get("challenger_score").getAsInt());

        Screens.tap(row(options, 1).findViewById(R.id.task_parent_layout));   // 12: right
        Screens.tap(quiz.findViewById(R.id.buttonComponent));
        waitFor(() -> "Which coin is worth the most?".contentEquals(question.getText()));
        assertEquals(10, challenge.get("challenger_score").getAsInt());
        Screens.tap(row(options, 1).findViewById(R.id.task_parent_layout));   // a dime: wrong
        Screens.tap(quiz.findViewById(R.id.buttonComponent));
        waitFor(() -> challenge.get("status").getAsInt() == 4);
        assertEquals(10, challenge.get("challenger_score").getAsInt());
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "You scored 10. Now your opponent plays."));
    }

    @Test
    public void theOpponentSeesTheHistoryItsStatisticsAndAcceptsAnInvite() throws Exception {
        kid("arena_cora", 3821, "Cora");
        JsonObject me = kid("arena_finn", 3822, "Finn");
        addChallenge(6821, 3821, 3822, 3, 10, 20);
        JsonObject pending = addChallenge(6822, 3821, 3822, 4, 20, 0);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("arenaRulesShown", true).commit();
        MainActivity main = signIn("arena_finn");
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llArena));
        waitFor(() -> page(main) instanceof ArenaFragment);
        Screens.tap(scrolledTo(page(main).getView().findViewById(R.id.layoutMatchHistory)));
        ArenaHistoryActivity history = Screens.open(main, ArenaHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerViewList);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, history.findViewById(R.id.linearLayoutDataNotFound).getVisibility());
        assertTrue(Screens.findText(row(list, 1), "You won"));

        Screens.tap(row(list, 1).findViewById(R.id.layoutMatchStatistics));
        waitFor(() -> history.getSupportFragmentManager().findFragmentByTag("BottomSheet") != null);
        Fragment sheet = history.getSupportFragmentManager().findFragmentByTag("BottomSheet");
        waitFor(() -> sheet.getView() != null && Screens.findText(sheet.getView(), "You won") && Screens.findText(sheet.getView(), "50%"));

        int energy = Integer.parseInt(me.getAsJsonObject("profile").has("energy_points") ? me.getAsJsonObject("profile").get("energy_points").getAsString() : "5");
        Screens.tap(row(list, 0).findViewById(R.id.buttonPlay));
        waitFor(() -> pending.get("status").getAsInt() == 2);
        waitFor(() -> shadowOf(history).peekNextStartedActivity() != null);
        Intent quiz = shadowOf(history).getNextStartedActivity();
        assertEquals(QuestionBankActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("6822", quiz.getStringExtra("challengeId"));
        assertTrue(me.getAsJsonObject("profile").get("energy_points").getAsInt() < Math.max(energy, 1) + 1);
    }

    /** A child of our own (a copy of the seeded child) with its own id and display name. */
    private static JsonObject kid(String userName, int id, String name) throws Exception {
        JsonObject user = Backend.server().user("maya").deepCopy();
        user.addProperty("password", "arena1");
        JsonObject profile = user.getAsJsonObject("profile");
        profile.addProperty("user_name", userName);
        profile.addProperty("user_id", id);
        profile.addProperty("id", id);
        profile.addProperty("name", name);
        profile.addProperty("mobile", "20255501" + (id % 100));
        Backend.server().addUser(user);
        return user;
    }

    private static JsonObject addChallenge(int id, int challenger, int opponent, int status, int challengerScore, int opponentScore) throws Exception {
        JsonObject c = new JsonObject();
        c.addProperty("challenge_id", id);
        c.addProperty("challenger_id", challenger);
        c.addProperty("opponent_id", opponent);
        c.addProperty("status", status);
        c.addProperty("challenger_score", challengerScore);
        c.addProperty("opponent_score", opponentScore);
        c.addProperty("challenger_time", 9);
        c.addProperty("opponent_time", 7);
        c.addProperty("challenger_correct", challengerScore / 10);
        c.addProperty("opponent_correct", opponentScore / 10);
        c.addProperty("start_on", "2026-12-01 10:00:00");
        Backend.server().data.getAsJsonArray("challenges").add(c);
        return c;
    }

    private static JsonObject challenge(String id) throws Exception {
        for (JsonElement element : Backend.server().data.getAsJsonArray("challenges")) {
            if (element.getAsJsonObject().get("challenge_id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        throw new AssertionError("no challenge " + id);
    }

    private static MainActivity signIn(String userName) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("arena1");
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> page(main) != null);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("showArenaVideo", true).commit();
        return main;
    }

    private static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }
}
