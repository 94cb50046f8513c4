package dumo.com.digitalbank.linkedhelp;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import app.brarelor.ui.MoneyTreeLinkFragment;
import app.dashboard.clicks.HelpFragment;
import app.notification.NotificationFragment;
import app.signup.TermsSpan;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.chat.ChatActivity;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.draggable.OverlayService;
import dumo.com.digitalbank.help.WebViewHelp;
import dumo.com.digitalbank.howtowin.HowToWinActivity;
import dumo.com.digitalbank.kidergarten.KindergartenActivity;
import dumo.com.digitalbank.scancode.ScanCodeActivity;
import dumo.com.digitalbank.signin.LoginActivity;
import dumo.com.digitalbank.signup.RegisterActivity;
import dumo.com.digitalbank.splash.SplashActivity;

import static dumo.com.digitalbank.Screens.laidOut;
import static dumo.com.digitalbank.Screens.scrolledTo;
import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Linked accounts, kindergarten page, scan page, help centre, web pages and notifications. */
@RunWith(RobolectricTestRunner.class)
public class LinkedHelpTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void moneyTreeAccountIsLinkedWithTheCodeItsOwnerGets() throws Exception {
        String name = Screens.addUser("lh_mt", "secret9", "2025550143");
        MainActivity main = signIn(name);
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llMoneyAccount));
        waitFor(() -> page(main) instanceof MoneyTreeLinkFragment);
        View screen = page(main).requireView();
        waitFor(() -> screen.findViewById(R.id.moneyTreeAuthProcess).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.editTextUserName)).setText("MT-1001");
        Screens.tap(scrolledTo(screen.findViewById(R.id.buttonComponent)));
        waitFor(() -> screen.findViewById(R.id.layoutMoneyTreeAuthCode).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.editTextAuthCode)).setText("4321");
        Screens.tap(scrolledTo(screen.findViewById(R.id.buttonComponent)));
        waitFor(() -> "Maya Green".contentEquals(((TextView) screen.findViewById(R.id.textViewStudentName)).getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.moneyTreeAccountDetail).getVisibility());
        assertTrue(Screens.findText(screen, "Riverside Primary"));
        assertEquals("MT-1001", Backend.server().user(name).getAsJsonObject("money_tree").get("mt_id").getAsString());
    }

    @Test
    public void aWrongMoneyTreeCodeLinksNothing() throws Exception {
        String name = Screens.addUser("lh_mtx", "secret9", "2025550143");
        MainActivity main = signIn(name);
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llMoneyAccount));
        waitFor(() -> page(main) instanceof MoneyTreeLinkFragment);
        View screen = page(main).requireView();
        Screens.tap(scrolledTo(screen.findViewById(R.id.buttonComponent)));
        assertEquals(main.getString(R.string.error_empty_money_tree_id),
                String.valueOf(((EditText) screen.findViewById(R.id.editTextUserName)).getError()));
        ((EditText) screen.findViewById(R.id.editTextUserName)).setText("MT-2002");
        Screens.tap(scrolledTo(screen.findViewById(R.id.buttonComponent)));
        waitFor(() -> screen.findViewById(R.id.layoutMoneyTreeAuthCode).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.editTextAuthCode)).setText("0000");
        Screens.tap(scrolledTo(screen.findViewById(R.id.buttonComponent)));
        waitFor(() -> popupSaying("The code does not match") != null);
        assertFalse(Backend.server().user(name).has("money_tree"));
    }

    @Test
    public void welsaZaLinkIsAddedThenConfirmed() throws Exception {
        String name = Screens.addUser("lh_wz", "secret9", "2025550143");
        MainActivity main = signIn(name);
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llMoneyAccount));
        waitFor(() -> page(main) instanceof MoneyTreeLinkFragment);
        View screen = page(main).requireView();
        Screens.tap(scrolledTo(screen.findViewById(R.id.linearLayoutQLab)));
        waitFor(() -> screen.findViewById(R.id.moneyTreeAuthProcess).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.editTextUserName)).setText("kid@learn.example");
        Screens.tap(scrolledTo(screen.findViewById(R.id.buttonComponent)));
        JsonObject user = Backend.server().user(name);
        waitFor(() -> user.has("welsaza_connections") && user.getAsJsonArray("welsaza_connections").size() == 1);
        // the success popup's button reloads the links: the new one waits for its confirmation
        waitFor(() -> popupSaying("We sent a confirmation link to kid@learn.example") != null
                && laidOut(popupSaying("We sent a confirmation link to kid@learn.example")));
        Screens.tap(popupSaying("We sent a confirmation link to kid@learn.example").findViewById(R.id.layoutSingleButton));
        waitFor(() -> "kid@learn.example".contentEquals(((TextView) screen.findViewById(R.id.textViewStudentName)).getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noAccountConnected).getVisibility());
        Screens.tap(scrolledTo(screen.findViewById(R.id.buttonEditProfile)));
        waitFor(() -> user.getAsJsonArray("welsaza_connections").get(0).getAsJsonObject().get("is_confirmed").getAsInt() == 1);

        // the link is deleted with the "Yes" of the dialog
        Screens.tap(scrolledTo(screen.findViewById(R.id.textViewDeleteLink)));
        waitFor(() -> laidOut(popupSaying(main.getString(R.string.delete_link_msg))));
        View yes = Screens.visible(popupSaying(main.getString(R.string.delete_link_msg)).getWindow().getDecorView(), main.getString(R.string.btn_yes));
        while (!yes.hasOnClickListeners() && yes.getParent() instanceof View) yes = (View) yes.getParent();
        Screens.tap(yes);
        waitFor(() -> popupSaying("Link removed") != null);
        assertEquals(0, user.getAsJsonArray("welsaza_connections").size());
        assertNull(popupSaying(main.getString(R.string.delete_link_msg)));
    }

    @Test
    public void kindergartenPageIsSignedInAndItsLogoutSignsOut() throws Exception {
        String name = Screens.addUser("lh_kg", "secret9", "2025550143");
        String link = "https://kindergarten.example/" + name;
        Backend.server().user(name).addProperty("kindergarten_link", link);
        signIn(name);
        KindergartenActivity kindergarten = openKindergarten();
        WebView page = kindergarten.findViewById(R.id.webview);
        String token = PreferenceManager.getDefaultSharedPreferences(kindergarten).getString("accessToken", "");
        assertFalse(token.isEmpty());
        assertEquals(link, shadowOf(page).getLastLoadedUrl());
        assertEquals("Bearer " + token, shadowOf(page).getLastAdditionalHttpHeaders().get("Authorization"));

        // with the overlay permission, the page's dashboard link shows the floating home button and the dashboard
        ShadowSettings.setCanDrawOverlays(true);
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link + "/api/v4/child/dashboard.json"));
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(OverlayService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(kindergarten).getNextStartedActivity().getComponent().getClassName());

        KindergartenActivity again = openKindergarten();
        WebView page2 = again.findViewById(R.id.webview);
        assertTrue(shadowOf(page2).getWebViewClient().shouldOverrideUrlLoading(page2, link + "/api/v2/user/logout.json"));
        assertEquals(SplashActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(again).getString("accessToken", ""));
        assertEquals(OverlayService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void scanPageAsksForTheCameraThenShowsItsPage() throws Exception {
        ScanCodeActivity scan = Robolectric.buildActivity(ScanCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanCodeActivity.class)).setup().get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(scan).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        scan.onRequestPermissionsResult(1001, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        assertEquals(View.GONE, scan.findViewById(R.id.progressView).getVisibility());
        assertEquals(View.VISIBLE, scan.findViewById(R.id.webview).getVisibility());
        assertTrue(((WebView) scan.findViewById(R.id.webview)).getSettings().getJavaScriptEnabled());
        assertFalse(scan.isFinishing());
    }

    @Test
    public void scanPageClosesWhenTheCameraIsRefused() throws Exception {
        ScanCodeActivity scan = Robolectric.buildActivity(ScanCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScanCodeActivity.class)).setup().get();
        scan.onRequestPermissionsResult(1001, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void helpRowsOpenTheirScreens() throws Exception {
        MainActivity main = signIn(Screens.addUser("lh_help", "secret9", "2025550143"));
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llHelp));
        waitFor(() -> page(main) instanceof HelpFragment);
        View screen = page(main).requireView();
        Screens.tap(screen.findViewById(R.id.settingLayout));
        Intent centre = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewHelp.class.getName(), centre.getComponent().getClassName());
        assertEquals("https://helpcenter.example/hc/en-us", centre.getStringExtra("callUrl"));
        Screens.tap(screen.findViewById(R.id.submitTicket));
        assertEquals("https://helpcenter.example/hc/en-us/requests/new", shadowOf(main).getNextStartedActivity().getStringExtra("callUrl"));
        Screens.tap(screen.findViewById(R.id.makeChat));
        assertEquals(ChatActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(screen.findViewById(R.id.howToWin));
        assertEquals(HowToWinActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the help centre page has no title of its own in the intent: it is headed "Help"
        WebViewHelp web = Robolectric.buildActivity(WebViewHelp.class, centre).setup().get();
        assertEquals(main.getString(R.string.nav_help), ((TextView) web.findViewById(R.id.textViewTitle)).getText().toString());
    }

    @Test
    public void termsLinkOpensATitledWebPageThatGoesBack() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.findViewById(R.id.buttonLoginRegister).getVisibility() == View.VISIBLE);
        Screens.tap(splash.findViewById(R.id.buttonRegister));
        RegisterActivity register = Screens.open(splash, RegisterActivity.class);
        TextView terms = register.findViewById(R.id.textViewTermsConditions);
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.getText().length(), ClickableSpan.class);
        ClickableSpan termsLink = null;
        for (ClickableSpan link : links) if (link instanceof TermsSpan) termsLink = link;
        termsLink.onClick(terms);
        Intent next = shadowOf(register).getNextStartedActivity();
        WebViewHelp web = Robolectric.buildActivity(WebViewHelp.class, next).setup().get();
        assertEquals(next.getStringExtra("title"), ((TextView) web.findViewById(R.id.textViewTitle)).getText().toString());
        assertFalse(next.getStringExtra("title").isEmpty());
        assertEquals(next.getStringExtra("callUrl"), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        Screens.tap(web.findViewById(R.id.imageViewBack));
        assertTrue(web.isFinishing());
    }

    @Test
    public void notificationsArePagedAndAllMarkedRead() throws Exception {
        String name = Screens.addUser("lh_nt", "secret9", "2025550143");
        MainActivity main = signIn(name);
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llNotification));
        waitFor(() -> page(main) instanceof NotificationFragment);
        View screen = page(main).requireView();
        RecyclerView list = screen.findViewById(R.id.recyclerViewList);
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearLayoutDataLoaded).getVisibility());
        // scrolling down to the end, a screen at a time, loads the second page
        for (int screens = 0; screens < 20 && list.canScrollVertically(1); screens++) list.scrollBy(0, list.getHeight());
        waitFor(() -> list.getAdapter().getItemCount() == 25);

        Screens.tap(screen.findViewById(R.id.layoutActionRight));
        JsonObject user = Backend.server().user(name);
        waitFor(() -> {
            for (JsonElement each : user.getAsJsonArray("notifications")) {
                if (!"1".equals(each.getAsJsonObject().get("status").getAsString())) return false;
            }
            return true;
        });
        // the list is reloaded from its first page
        waitFor(() -> list.getAdapter().getItemCount() == 20);
    }

    private static android.app.Dialog popupSaying(String text) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Screens.findText(dialog.getWindow().getDecorView(), text)) return dialog;
        }
        return null;
    }

    private static KindergartenActivity openKindergarten() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return Screens.open(splash, KindergartenActivity.class);
    }

    private static MainActivity signIn(String userName) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("secret9");
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        if (!MainActivity.class.getName().equals(next.getComponent().getClassName())) return null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> page(main) != null);
        return main;
    }

    private static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }
}
