package dumo.com.digitalbank.dashboard;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import app.settings.SettingsFragment;
import app.garbetra.GarbeTraFragment;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.auction.AuctionActivity;
import dumo.com.digitalbank.childaccount.ChildAccountActivity;
import dumo.com.digitalbank.miderex.MideRexFragment;
import dumo.com.digitalbank.miderex.MideRexFragmentOld;
import dumo.com.digitalbank.signin.LoginActivity;
import parentdashboard.ParentDashboardFragment;

import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void drawerFollowsTheRoleAndOpensItsPages() throws Exception {
        MainActivity parent = signIn("daniel", "secret2");
        assertTrue(page(parent) instanceof ParentDashboardFragment);
        assertEquals(View.GONE, parent.findViewById(R.id.llDashboard).getVisibility());
        Screens.openDrawer(parent);
        Screens.tap(parent.findViewById(R.id.llSetting));
        waitFor(() -> page(parent) instanceof SettingsFragment);
        Screens.openDrawer(parent);
        Screens.tap(parent.findViewById(R.id.llShare));
        Intent share = shadowOf(parent).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("https://digitalbank.example/join?ref=daniel",
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        MainActivity child = signIn("maya", "secret1");
        assertTrue(page(child) instanceof MideRexFragment);
        assertEquals(View.GONE, child.findViewById(R.id.llHome).getVisibility());
        Screens.openDrawer(child);
        Screens.tap(child.findViewById(R.id.llHistory));
        waitFor(() -> page(child) instanceof GarbeTraFragment);
        Screens.openDrawer(child);
        Screens.tap(child.findViewById(R.id.llAccount));
        assertEquals(ChildAccountActivity.class.getName(), shadowOf(child).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void childDashboardShowsBalanceAndPopupsAndRedeemsAWishlistPrize() throws Exception {
        JsonObject user = child("j11_kid", 200);
        JsonObject popup = new JsonObject();
        popup.addProperty("title", "Double points weekend");
        popup.addProperty("content", "Every answer earns twice the points.");
        user.add("admin_popup", popup);
        user.getAsJsonObject("profile").addProperty("walkthrough_status", "0");
        MainActivity main = signIn("j11_kid", "secret11");
        View screen = main.getWindow().getDecorView();
        waitFor(() -> Screens.visible(screen, "200") != null && Screens.visible(screen, "Puzzle box") != null);
        assertTrue(Screens.visible(screen, "Good morning") != null || Screens.visible(screen, "Good evening") != null);
        assertTrue(Screens.visible(screen, "j11_kid") != null);
        // the walkthrough pages and the admin popup show; closing the popup disables it on the backend
        waitFor(() -> shownDialogWith(R.id.pagerView) != null);
        waitFor(() -> shownDialogWith(R.id.textViewTitle) != null);
        Dialog admin = shownDialogWith(R.id.textViewTitle);
        assertEquals("Double points weekend", ((TextView) admin.findViewById(R.id.textViewTitle)).getText().toString());
        Screens.tap(admin.findViewById(R.id.imageViewClosePopup));
        waitFor(() -> !user.has("admin_popup"));

        Screens.tap(redeemRow(screen, "Puzzle box"));
        Dialog redeem = ShadowDialog.getLatestDialog();
        assertEquals("Puzzle box", ((TextView) redeem.findViewById(R.id.textViewTitle)).getText().toString());
        waitFor(() -> !redeem.getWindow().getDecorView().isLayoutRequested());
        Screens.tap(redeem.findViewById(R.id.buttonComponent));
        waitFor(() -> user.getAsJsonObject("profile").get("current_balance").getAsInt() == 150);
        waitFor(() -> Screens.visible(screen, "150") != null);
    }

    @Test
    public void aPrizeAboveTheBalanceCannotBeRedeemed() throws Exception {
        JsonObject user = child("j11_poor", 20);
        MainActivity main = signIn("j11_poor", "secret11");
        View screen = main.getWindow().getDecorView();
        waitFor(() -> Screens.visible(screen, "Puzzle box") != null);
        Screens.tap(redeemRow(screen, "Puzzle box"));
        View redeemButton = ShadowDialog.getLatestDialog().findViewById(R.id.buttonComponent);
        assertFalse(redeemButton.isEnabled());
        waitFor(() -> !redeemButton.getRootView().isLayoutRequested());
        Screens.tap(redeemButton);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, user.getAsJsonObject("profile").get("current_balance").getAsInt());
    }

    @Test
    public void olderDashboardShowsItsFastTrackBanner() throws Exception {
        JsonObject user = child("j13_kid", 80);
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putString("openCustomPage", "22").commit();
        MainActivity main = signIn("j13_kid", "secret11");
        View screen = main.getWindow().getDecorView();
        assertTrue(page(main) instanceof MideRexFragmentOld);
        androidx.viewpager2.widget.ViewPager2 banners = main.findViewById(R.id.fastTrackPager);
        waitFor(() -> banners.getVisibility() == View.VISIBLE && banners.getAdapter() != null && banners.getAdapter().getItemCount() == 1);
        assertEquals("80", ((TextView) main.findViewById(R.id.textViewUserPoints)).getText().toString());
        // the intro popup shows once: skipping it stores the status the app sends ("2"), which shows it no more
        waitFor(() -> shownDialogWith(R.id.skip_intro) != null);
        Screens.tap(shownDialogWith(R.id.skip_intro).findViewById(R.id.skip_intro));
        waitFor(() -> "2".equals(user.getAsJsonObject("profile").get("walkthrough_status").getAsString()));
        // a tap on the banner takes it off the child's dashboard on the backend and on the screen
        waitFor(() -> banners.findViewById(R.id.parentLayout) != null);
        ((NestedScrollView) main.findViewById(R.id.scrollViewController)).scrollTo(0, banners.getTop());
        Screens.tap(banners.findViewById(R.id.parentLayout));
        waitFor(() -> user.has("hidden_banners"));
        waitFor(() -> banners.getAdapter().getItemCount() == 0);
    }

    @Test
    public void olderDashboardsEarnAccountAndAuctionCardsOpenTheirScreens() throws Exception {
        child("j13_cards", 80);
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
                .edit().putString("openCustomPage", "22").commit();
        MainActivity main = signIn("j13_cards", "secret11");
        assertTrue(page(main) instanceof MideRexFragmentOld);
        Screens.tap(main.findViewById(R.id.layoutEarn));
        assertEquals(dumo.com.digitalbank.categorylist.CategoryListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(main.findViewById(R.id.layoutAccount));
        assertEquals(ChildAccountActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(Screens.scrolledTo(main.findViewById(R.id.layoutAuction)));
        assertEquals(AuctionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A child of our own, with a phone number (so the dashboard asks for none) and this balance. */
    private static JsonObject child(String name, int balance) throws Exception {
        JsonObject user = JsonParser.parseString(Backend.server().user("maya").toString()).getAsJsonObject();
        user.addProperty("password", "secret11");
        JsonObject profile = user.getAsJsonObject("profile");
        profile.addProperty("user_name", name);
        profile.addProperty("mobile", "2025550143");
        profile.addProperty("current_balance", balance);
        profile.addProperty("current_point", String.valueOf(balance));
        Backend.server().addUser(user);
        return user;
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

    private static Dialog shownDialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        }
        return null;
    }

    /** The "Redeem" area of the wishlist row showing this product. */
    private static View redeemRow(View screen, String product) {
        View row = Screens.visible(screen, product);
        while (row.findViewById(R.id.layoutRedeem) == null) row = (View) row.getParent();
        return row.findViewById(R.id.layoutRedeem);
    }
}
