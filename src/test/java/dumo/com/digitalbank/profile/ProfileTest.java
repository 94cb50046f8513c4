package dumo.com.digitalbank.profile;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.profile.EditProfileFragment;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.miderex.MideRexFragment;
import dumo.com.digitalbank.signin.LoginActivity;
import dumo.com.digitalbank.splash.SplashActivity;

import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign out, the phone number and its code and the delivery address, each as a user of its own. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void signOutFromTheDrawerReturnsToSplashWithPreferencesCleared() throws Exception {
        MainActivity main = signIn("leaver7", "91234567", "1 Harbour Road");
        String token = PreferenceManager.getDefaultSharedPreferences(main).getString("accessToken", "");
        assertFalse(token.isEmpty());
        Screens.openDrawer(main);
        View logout = main.findViewById(R.id.llLogout);
        ((NestedScrollView) logout.getParent().getParent()).scrollTo(0, logout.getBottom()); // the drawer's last row
        Screens.tap(logout);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(findText(confirm.getWindow().getDecorView(), main.getString(R.string.logout_msg)));
        waitFor(() -> !confirm.getWindow().getDecorView().isLayoutRequested());
        Screens.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("loggedIn", false));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).contains("accessToken"));
        // the server ended the session: the old token is no longer the user's
        HttpURLConnection old = (HttpURLConnection) new URL(Backend.server().baseUrl() + "api/v4/user/details.json").openConnection();
        old.setRequestProperty("Authorization", "Bearer " + token);
        assertEquals(401, old.getResponseCode());
    }

    @Test
    public void phoneNumberIsVerifiedWithTheCodeTheBackendSent() throws Exception {
        MainActivity main = signIn("caller8", "", "1 Harbour Road");
        Dialog popup = phonePopupAfterNumber("caller8", "91234567");
        enterCode(popup, sentCode("caller8"));
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your phone number is verified"));
        assertEquals("91234567", profile("caller8").get("mobile").getAsString());
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layoutSingleButton));

        // a new number saved in the profile waits for the code the backend sent to it, then is the user's
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.layoutProfile));
        waitFor(() -> main.getCurrentFragment() instanceof EditProfileFragment);
        EditProfileFragment form = (EditProfileFragment) main.getCurrentFragment();
        form.editTextPhoneNumber.setText("91234599");
        Screens.tap(form.buttonComponent);
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your profile is updated"));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layoutSingleButton));
        assertEquals("91234567", profile("caller8").get("mobile").getAsString());
        enterCode(ShadowDialog.getLatestDialog(), sentCode("caller8"));
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your phone number is verified"));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.layoutSingleButton));
        waitFor(() -> "91234599".equals(Controller.getInstance().getLoginData().getMobile()));
        assertEquals("91234599", profile("caller8").get("mobile").getAsString());
    }

    @Test
    public void aCodeThatDoesNotMatchLeavesTheNumberUnverified() throws Exception {
        signIn("caller9", "", "1 Harbour Road");
        Dialog popup = phonePopupAfterNumber("caller9", "91234568");
        String code = sentCode("caller9");
        enterCode(popup, code.equals("123456") ? "654321" : "123456");
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The verification code does not match"));
        assertEquals("", profile("caller9").get("mobile").getAsString());
    }

    @Test
    public void aRedeemedPrizeAsksForTheDeliveryAddressWhichTheBackendKeeps() throws Exception {
        JsonObject bike = JsonParser.parseString("{\"id\":1,\"product_id\":77,\"product_name\":\"Kick scooter\","
                + "\"rdm_price\":30,\"in_stock\":3,\"product_description\":\"A red scooter\"}").getAsJsonObject();
        MainActivity main = signIn("shopper9", "91234569", "", bike);
        RecyclerView wishlist = ((MideRexFragment) main.getCurrentFragment()).getBinding().recyclerMenus;
        waitFor(() -> wishlist.getChildCount() == 1);
        Screens.tap(wishlist.getChildAt(0).findViewById(R.id.layoutRedeem));
        Dialog redeem = ShadowDialog.getLatestDialog();
        waitFor(() -> !redeem.getWindow().getDecorView().isLayoutRequested());
        Screens.tap(redeem.findViewById(R.id.buttonComponent));
        waitFor(() -> ShadowDialog.getLatestDialog() != redeem && ShadowDialog.getLatestDialog().findViewById(R.id.editTextUnitNo) != null);
        Dialog address = ShadowDialog.getLatestDialog();
        ((EditText) address.findViewById(R.id.editTextUnitNo)).setText("#04-12");
        ((EditText) address.findViewById(R.id.editTextStreet)).setText("8 Orchard Road");
        ((EditText) address.findViewById(R.id.editTextPostCode)).setText("238801");
        Screens.tap(address.findViewById(R.id.buttonComponent));
        assertTrue(ShadowToast.showedToast(main.getString(R.string.error_add_city)));
        ((EditText) address.findViewById(R.id.editTextCity)).setText("Singapore");
        Screens.tap(address.findViewById(R.id.buttonComponent));
        waitFor(() -> !address.isShowing());
        assertEquals("#04-12, 8 Orchard Road, 238801, Singapore", profile("shopper9").get("address").getAsString());
        assertEquals(20, profile("shopper9").get("current_balance").getAsInt());
    }

    /** The dashboard asks a user with no mobile number for one; the backend then sends a code. */
    private static Dialog phonePopupAfterNumber(String userName, String mobile) throws Exception {
        Dialog popup = ShadowDialog.getLatestDialog();
        JsonObject sent = Backend.server().data.getAsJsonObject("sent_codes");
        ((EditText) popup.findViewById(R.id.editTextMobileNumber)).setText(mobile);
        waitFor(() -> !popup.getWindow().getDecorView().isLayoutRequested());
        Screens.tap(popup.findViewById(R.id.buttonSave));
        waitFor(() -> sent.has(userName)
                && findText(popup.getWindow().getDecorView(), popup.getContext().getString(R.string.verify_your_number)));
        return popup;
    }

    private static void enterCode(Dialog popup, String code) throws InterruptedException {
        ((EditText) popup.findViewById(R.id.editTextAuthCode)).setText(code);
        waitFor(() -> !popup.getWindow().getDecorView().isLayoutRequested());
        Screens.tap(popup.findViewById(R.id.buttonSave));
    }

    private static String sentCode(String userName) throws Exception {
        return Backend.server().data.getAsJsonObject("sent_codes").get(userName).getAsString();
    }

    private static JsonObject profile(String userName) throws Exception {
        return Backend.server().user(userName).getAsJsonObject("profile");
    }

    /** A child of one's own, signed in from the launcher, on the dashboard. */
    static MainActivity signIn(String userName, String mobile, String address, JsonObject... wishlist) throws Exception {
        JsonObject user = JsonParser.parseString("{\"password\":\"secret-" + userName + "\",\"profile\":{"
                + "\"id\":0,\"user_id\":0,\"user_name\":\"" + userName + "\",\"name\":\"" + userName + "\",\"type\":\"2\","
                + "\"account_type\":\"1\",\"country_code\":\"65\",\"country_name\":\"Singapore\",\"country_id\":\"1\","
                + "\"current_point\":\"50\",\"current_balance\":50,\"money_jar_points\":\"0\",\"buffer_point\":\"0\","
                + "\"walkthrough_status\":\"1\",\"avtar\":\"\",\"email\":\"\",\"gender\":\"\",\"mobile\":\"" + mobile + "\","
                + "\"address\":\"" + address + "\",\"school_name\":\"\",\"dob\":\"\"}}").getAsJsonObject();
        user.add("wishlist", new JsonArray());
        for (JsonObject product : wishlist) user.getAsJsonArray("wishlist").add(product);
        Backend.server().addUser(user);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.findViewById(R.id.buttonLoginRegister).getVisibility() == View.VISIBLE);
        Screens.tap(splash.findViewById(R.id.buttonLogin));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.editTextUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("secret-" + userName);
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> mobile.isEmpty() == (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return main;
    }

    static boolean findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (findText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
