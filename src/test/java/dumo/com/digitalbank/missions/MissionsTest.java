package dumo.com.digitalbank.missions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.garbetra.GarbeTraFragment;
import app.prizes.MyPrizesFragment;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.childaccount.ChildAccountActivity;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.dorlaza.DorlaZaActivity;
import dumo.com.digitalbank.fasttrack.FastTrackActivity;
import dumo.com.digitalbank.history.HistoryDetailActivity;
import dumo.com.digitalbank.signin.LoginActivity;
import dumo.com.digitalbank.transaction.EnergyHistoryActivity;

import static dumo.com.digitalbank.Screens.laidOut;
import static dumo.com.digitalbank.Screens.row;
import static dumo.com.digitalbank.Screens.scrolledTo;
import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Missions, fast track, energy history, earn/spend history and its detail, prizes won and vouchers. */
@RunWith(RobolectricTestRunner.class)
public class MissionsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void aFinishedMissionsRewardIsClaimedFromTheAccountPage() throws Exception {
        JsonObject user = child(100);
        MainActivity main = signIn(user);
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llAccount));
        ChildAccountActivity account = Screens.open(main, ChildAccountActivity.class);
        View screen = account.getWindow().getDecorView();
        waitFor(() -> Screens.visible(screen, "Answer 5 tasks") != null);
        assertNotNull(Screens.visible(screen, "4 Prizes left"));
        Screens.tap(rowButton(screen, "Answer 5 tasks"));
        waitFor(() -> balance(user) == 130);
        // the claimed mission leaves the active list; an unfinished one is skipped on the backend
        waitFor(() -> Screens.visible(screen, "Answer 5 tasks") == null && Screens.visible(screen, "Win 3 auctions") != null);
        Screens.tap(rowButton(screen, "Win 3 auctions"));
        Screens.tap(laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.buttonLeftComponent)));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.singleButtonComponent) != null);
        Screens.tap(laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.singleButtonComponent)));
        waitFor(() -> !backendText(user).contains("Win 3 auctions"));
        // the claimed mission stands under Completed, the child's achievement under Achievements
        waitFor(() -> !account.isLoading);
        Screens.tap(scrolledTo(account.findViewById(R.id.linearLayoutCompleted)));
        waitFor(() -> Screens.visible(account.findViewById(R.id.recyclerViewCompleted), "Answer 5 tasks") != null);
        waitFor(() -> !account.isLoading);
        Screens.tap(scrolledTo(account.findViewById(R.id.linearLayoutAchievements)));
        waitFor(() -> Screens.visible(account.findViewById(R.id.recyclerViewAchievement), "First answer") != null);
    }

    @Test
    public void aFastTrackMissionIsClaimed() throws Exception {
        JsonObject user = child(10);
        signIn(user);
        FastTrackActivity fastTrack = Robolectric.buildActivity(FastTrackActivity.class).setup().get();
        View screen = fastTrack.getWindow().getDecorView();
        waitFor(() -> Screens.visible(screen, "Answer 3 tasks before Sunday") != null);
        assertNotNull(Screens.visible(screen, "6 Prizes left"));
        Screens.tap(rowButton(screen, "Answer 3 tasks before Sunday"));
        waitFor(() -> balance(user) == 35);
    }

    @Test
    public void theEnergyHistoryOpensFromTheAccountPage() throws Exception {
        JsonObject user = child(10);
        JsonArray history = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("remarks", "Energy recharged");
        line.addProperty("transaction_points", 2);
        line.addProperty("transaction_type", "credit");
        line.addProperty("transaction_time", "2026-12-01 10:00:00");
        history.add(line);
        user.add("energy_history", history);
        MainActivity main = signIn(user);
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llAccount));
        ChildAccountActivity account = Screens.open(main, ChildAccountActivity.class);
        Screens.tap(scrolledTo(account.findViewById(R.id.layoutShowEnergy)));
        Screens.tap(laidOut(ShadowDialog.getLatestDialog().findViewById(R.id.layoutHistory)));
        EnergyHistoryActivity energy = Screens.open(account, EnergyHistoryActivity.class);
        waitFor(() -> Screens.visible(energy.getWindow().getDecorView(), "Energy recharged") != null);
    }

    @Test
    public void theHistoryTabsShowEarnedAndSpentPoints() throws Exception {
        MainActivity main = signIn(child(10));
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llHistory));
        waitFor(() -> page(main) instanceof GarbeTraFragment);
        RecyclerView list = main.findViewById(R.id.recyclerViewList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Screens.tap(main.findViewById(R.id.linearLayoutExpanses));
        waitFor(() -> list.getAdapter().getItemCount() == 1 && Screens.visible(main.getWindow().getDecorView(), "40 Points") != null);
        Screens.tap(main.findViewById(R.id.linearLayoutHistory));
        waitFor(() -> Screens.visible(main.getWindow().getDecorView(), "Toy rocket") != null);
    }

    @Test
    public void aHistoryLineOpensItsDetails() throws Exception {
        MainActivity main = signIn(child(10));
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llHistory));
        waitFor(() -> page(main) instanceof GarbeTraFragment);
        RecyclerView list = main.findViewById(R.id.recyclerViewList);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Screens.tap(row(list, 0));
        HistoryDetailActivity detail = Screens.open(main, HistoryDetailActivity.class);
        waitFor(() -> Screens.visible(detail.getWindow().getDecorView(), "Math task answered") != null);
    }

    @Test
    public void thePrizesWonAreListedAndOneOpensItsPopup() throws Exception {
        // a child with 25 prizes: the list loads them 20 at a time
        JsonObject user = child(10);
        JsonObject state = new JsonObject();
        for (String list : new String[]{"mission_pool", "mission_achievements", "earn_history", "spend_history", "auction_history", "prizes_won", "fast_track"}) {
            state.add(list, Backend.server().data.get(list).deepCopy());
        }
        for (int prize = 4; prize <= 25; prize++) {
            JsonObject line = state.getAsJsonArray("prizes_won").get(2).getAsJsonObject().deepCopy();
            line.addProperty("product_name", "Prize " + prize);
            state.getAsJsonArray("prizes_won").add(line);
        }
        user.add("mission_state", state);
        MainActivity main = signIn(user);
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llPrizes));
        waitFor(() -> page(main) instanceof MyPrizesFragment);
        View screen = main.getWindow().getDecorView();
        waitFor(() -> Screens.visible(screen, "Toy rocket") != null);
        // scrolling the page down, a screen at a time, loads the second page
        NestedScrollView scroll = main.findViewById(R.id.nestedScroll);
        assertNull(Screens.visible(screen, "Prize 21"));
        waitFor(() -> {
            scroll.scrollBy(0, scroll.getHeight());
            return Screens.visible(screen, "Prize 21") != null;
        });
        scrolledTo(Screens.visible(screen, "Prize 21"));
        Screens.tap(scrolledTo(rowButton(screen, "Toy rocket")));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(Screens.visible(popup.getWindow().getDecorView(), "Won in the Saturday auction"));
    }

    @Test
    public void aVoucherCodeCreditsItsPointsOnce() throws Exception {
        JsonObject user = child(10);
        DorlaZaActivity voucher = openVoucher(user);
        ((EditText) voucher.findViewById(R.id.voucherCode)).setText("GIFT-100");
        Screens.tap(voucher.findViewById(R.id.buttonComponent));
        waitFor(() -> balance(user) == 110);
        // the same code a second time is refused with its reason and credits nothing
        DorlaZaActivity again = openVoucher(user);
        ((EditText) again.findViewById(R.id.voucherCode)).setText("GIFT-100");
        Screens.tap(again.findViewById(R.id.buttonComponent));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.visible(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "This voucher code was already used") != null);
        assertEquals(110, balance(user));
    }

    private static DorlaZaActivity openVoucher(JsonObject user) throws Exception {
        MainActivity main = signIn(user);
        Screens.tap(main.findViewById(R.id.layoutAddFund));
        return Screens.open(main, DorlaZaActivity.class);
    }

    // ---- helpers ----

    private static int counter;

    /** A child of our own (a copy of the seeded child) with this balance. */
    private static JsonObject child(int balance) throws Exception {
        String name = Screens.addUser("mission_kid", "secret27", "2025550127");
        JsonObject user = Backend.server().user(name);
        user.getAsJsonObject("profile").addProperty("current_balance", balance);
        user.getAsJsonObject("profile").addProperty("current_point", String.valueOf(balance));
        return user;
    }

    /** The user's record as text, read while the backend may be changing it. */
    private static String backendText(JsonObject user) {
        while (true) {
            try {
                return user.toString();
            } catch (java.util.ConcurrentModificationException e) {
                Thread.yield();
            }
        }
    }

    private static int balance(JsonObject user) {
        return user.getAsJsonObject("profile").get("current_balance").getAsInt();
    }

    private static MainActivity signIn(JsonObject user) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextUserName)).setText(user.getAsJsonObject("profile").get("user_name").getAsString());
        ((EditText) login.findViewById(R.id.editTextPassword)).setText(user.get("password").getAsString());
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> page(main) != null);
        return main;
    }

    private static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The button (buttonComponent) of the list row showing this text. */
    private static View rowButton(View screen, String text) {
        View row = Screens.visible(screen, text);
        while (row.findViewById(R.id.buttonComponent) == null) row = (View) row.getParent();
        return row.findViewById(R.id.buttonComponent);
    }
}
