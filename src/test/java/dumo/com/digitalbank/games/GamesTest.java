package dumo.com.digitalbank.games;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.game.ChildProfileActivity;
import dumo.com.digitalbank.game.GameAccountDetail;
import dumo.com.digitalbank.game.GameDetailsActivity;
import dumo.com.digitalbank.game.GameListActivity;
import dumo.com.digitalbank.game.GameViewActivity;
import dumo.com.digitalbank.sample.SampleActivity;
import dumo.com.digitalbank.signin.LoginActivity;

import static dumo.com.digitalbank.Screens.open;
import static dumo.com.digitalbank.Screens.shows;
import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Games, the child-profile stub and the sample video pager, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void gameListShowsCategoriesAndFiltersPracticeGames() throws Exception {
        GameListActivity games = openGameList(child("g65_kid"));
        RecyclerView practice = games.findViewById(R.id.recyclerViewGames);
        waitFor(() -> shows(games, "Saving Skills") && practice.getAdapter().getItemCount() == 4);
        assertEquals("150", ((TextView) games.findViewById(R.id.textCurrentBalance)).getText().toString());
        // the two categories with an assessment fill the featured pager
        assertEquals(2, games.gamePagerAdapter.games.size());
        clickText(games.findViewById(R.id.recyclerViewCategories), "Money Maths");
        waitFor(() -> practice.getAdapter().getItemCount() == 2);
        assertEquals("Coin Count", games.practiceList.get(0).getTitle());
    }

    @Test
    public void aPracticeGameShowsItsDetailsAndPlays() throws Exception {
        GameListActivity games = openGameList(child("g66_kid"));
        RecyclerView practice = games.findViewById(R.id.recyclerViewGames);
        waitFor(() -> practice.getAdapter().getItemCount() == 4 && practice.getChildCount() > 0);
        practice.scrollToPosition(2);
        waitFor(() -> practice.findViewHolderForAdapterPosition(2) != null && !practice.isLayoutRequested());
        Screens.tap(practice.findViewHolderForAdapterPosition(2).itemView);
        GameDetailsActivity details = open(games, GameDetailsActivity.class);
        waitFor(() -> shows(details, "Piggy Plan"));
        assertTrue(shows(details, "Saving Skills"));
        assertTrue(shows(details, "Save a little every day and watch the piggy bank grow."));
        Screens.tap(details.findViewById(R.id.buttonComponent));
        GameViewActivity play = open(details, GameViewActivity.class);
        String url = shadowOf((WebView) play.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(Backend.server().baseUrl() + "games/play/piggy-plan?game_id=piggy-plan", url);
    }

    @Test
    public void aGameNoLongerServedShowsTheBackendsMessage() throws Exception {
        signIn(child("g66_gone"));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GameDetailsActivity.class)
                .putExtra("gameData", "retired-game").putExtra("requestFrom", "Practice");
        GameDetailsActivity details = Robolectric.buildActivity(GameDetailsActivity.class, intent).setup().get();
        waitFor(() -> shows(details, "This game is not available"));
    }

    @Test
    public void gameAccountShowsHistoriesAndLessons() throws Exception {
        JsonObject user = child("g67_kid");
        JsonObject state = new JsonObject();
        state.add("earn_history", JsonParser.parseString("[{\"transaction_id\":1,\"transaction_points\":30,"
                + "\"remarks\":\"Coin Count finished\",\"transaction_time\":\"2026-12-01 10:00:00\",\"type\":1}]"));
        state.add("spend_history", JsonParser.parseString("[{\"transaction_id\":2,\"transaction_points\":20,"
                + "\"remarks\":\"Bid on a puzzle box\",\"transaction_time\":\"2026-12-02 10:00:00\",\"type\":2}]"));
        state.add("auction_history", new JsonArray());
        user.add("mission_state", state);
        signIn(user);
        GameAccountDetail account = Robolectric.buildActivity(GameAccountDetail.class).setup().get();
        waitFor(() -> shows(account, "Coin Count finished"));
        clickText(account.findViewById(R.id.recyclerViewSegments), "Expanses");
        waitFor(() -> shows(account, "Bid on a puzzle box"));
        clickText(account.findViewById(R.id.recyclerViewSegments), "Games");
        waitFor(() -> account.findViewById(R.id.layoutGame).getVisibility() == View.VISIBLE
                && account.onGoingLessonAdapter != null && account.newLessonAdapter != null);
        RecyclerView ongoing = account.findViewById(R.id.recyclerViewOngoingLesson);
        waitFor(() -> findText(ongoing, "Coin Count") != null);
        assertEquals(1, ongoing.getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) account.findViewById(R.id.recyclerViewNewLesson)).getAdapter().getItemCount());
        clickText(ongoing, "Coin Count");
        Intent lesson = shadowOf(account).getNextStartedActivity();
        assertEquals(GameDetailsActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("coin-count", lesson.getStringExtra("gameData"));
    }

    @Test
    public void childProfileStubShowsItsLayout() {
        ChildProfileActivity profile = Robolectric.buildActivity(ChildProfileActivity.class).setup().get();
        ViewGroup content = profile.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof androidx.coordinatorlayout.widget.CoordinatorLayout);
    }

    @Test
    public void samplePagerGivesTheShownVideoItsPlayer() throws Exception {
        SampleActivity sample = Robolectric.buildActivity(SampleActivity.class).setup().get();
        ViewPager2 pager = sample.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getItemCount());
        waitFor(() -> sample.player.getCurrentMediaItem() != null);
        assertEquals("http://commondatastorage.googleapis.com/gtv-videos-bucket/sample/BigBuckBunny.mp4",
                sample.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(sample.player.getPlayWhenReady());
        PlayerView shown = ((ViewGroup) pager.getChildAt(0)).findViewById(R.id.player_view) != null
                ? ((ViewGroup) pager.getChildAt(0)).findViewById(R.id.player_view) : null;
        assertNotNull(shown);
        assertEquals(sample.player, shown.getPlayer());
        pager.setCurrentItem(1, false);
        waitFor(() -> sample.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("ElephantsDream.mp4"));
    }

    /** A child of our own with 150 points that has Coin Count going. */
    private static JsonObject child(String name) throws Exception {
        JsonObject user = JsonParser.parseString(Backend.server().user("maya").toString()).getAsJsonObject();
        user.addProperty("password", "secret65");
        JsonObject profile = user.getAsJsonObject("profile");
        profile.addProperty("user_name", name);
        profile.addProperty("mobile", "2025550165");
        profile.addProperty("current_balance", 150);
        profile.addProperty("current_point", "150");
        JsonArray played = new JsonArray();
        played.add("coin-count");
        user.add("played_games", played);
        Backend.server().addUser(user);
        return user;
    }

    private static MainActivity signIn(JsonObject user) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.editTextUserName)).setText(user.getAsJsonObject("profile").get("user_name").getAsString());
        ((TextView) login.findViewById(R.id.editTextPassword)).setText(user.get("password").getAsString());
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** No launcher in the tree opens the game list: start it with the extra it reads, from the signed-in dashboard. */
    private static GameListActivity openGameList(JsonObject user) throws Exception {
        MainActivity main = signIn(user);
        Intent intent = new Intent(main, GameListActivity.class).putExtra("currentBalance", "150");
        return Robolectric.buildActivity(GameListActivity.class, intent).setup().get();
    }

    private static void clickText(View root, String text) throws InterruptedException {
        waitFor(() -> findText(root, text) != null);
        View view = findText(root, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        Screens.tap(view);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
