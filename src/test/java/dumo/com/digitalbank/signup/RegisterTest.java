package dumo.com.digitalbank.signup;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import app.signup.CaptchaDialog;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.forgotpassword.ForgotPasswordActivity;
import dumo.com.digitalbank.signin.LoginActivity;
import dumo.com.digitalbank.splash.SplashActivity;

import static dumo.com.digitalbank.Screens.findText;
import static dumo.com.digitalbank.Screens.open;
import static dumo.com.digitalbank.Screens.openLoginFromSplash;
import static dumo.com.digitalbank.Screens.type;
import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void childRegistersFromSplashAndLandsOnTheDashboard() throws Exception {
        RegisterActivity register = openRegisterFromSplash();
        typeUserName(register, "j3_new_child");
        waitFor(() -> "User name is available".contentEquals(statusOf(register).getText()) && statusOf(register).isShown());
        pickCountry(register, "India");
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Choose your country carefully"));
        ShadowDialog.getLatestDialog().dismiss();
        fillAndSubmit(register, R.id.radioChild);
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(register).getBoolean("loggedIn", false));
        assertEquals("child", PreferenceManager.getDefaultSharedPreferences(register).getString("userType", ""));
        assertEquals("India", Backend.server().user("j3_new_child").getAsJsonObject("profile").get("country_name").getAsString());

        // signed in again with points earned, the new account's dashboard shows its name and balance, and it can ask
        // for a temporary password
        Backend.server().user("j3_new_child").getAsJsonObject("profile").addProperty("current_balance", 25);
        PreferenceManager.getDefaultSharedPreferences(register).edit().clear().commit();
        LoginActivity login = openLoginFromSplash();
        type(login, R.id.editTextUserName, "j3_new_child");
        type(login, R.id.editTextPassword, "secret9");
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        View screen = open(login, MainActivity.class).getWindow().getDecorView();
        waitFor(() -> Screens.visible(screen, "j3_new_child") != null && Screens.visible(screen, "25") != null);
        PreferenceManager.getDefaultSharedPreferences(register).edit().clear().commit();
        LoginActivity again = openLoginFromSplash();
        Screens.tap(again.findViewById(R.id.textViewForgotPassword));
        ForgotPasswordActivity forgot = open(again, ForgotPasswordActivity.class);
        type(forgot, R.id.editTextUserName, "j3_new_child");
        Screens.tap(forgot.findViewById(R.id.buttonComponent));
        waitFor(() -> forgot.findViewById(R.id.linearLayoutStepTwo).getVisibility() == View.VISIBLE);
    }

    @Test
    public void parentPassesTheCaptchaThenLandsOnTheDashboard() throws Exception {
        RegisterActivity register = openRegisterFromSplash();
        typeUserName(register, "j3_new_parent");
        waitFor(() -> "User name is available".contentEquals(statusOf(register).getText()));
        pickCountry(register, "United States");
        fillAndSubmit(register, R.id.radioParent);
        shadowOf(Looper.getMainLooper()).idle();
        CaptchaDialog captcha = (CaptchaDialog) register.getSupportFragmentManager().findFragmentByTag("captchaDialog");
        WebView webView = captcha.requireView().findViewById(R.id.captchaWebView);
        // the reCAPTCHA widget's callback: hands the solved token to the page's Android interface
        ((CaptchaDialog.CaptchaJsInterface) shadowOf(webView).getJavascriptInterface("AndroidInterface"))
                .onCaptchaSuccess("stand-in-recaptcha-token");
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        MainActivity main = open(register, MainActivity.class);
        assertEquals("parent", PreferenceManager.getDefaultSharedPreferences(register).getString("userType", ""));
        // the new parent shares the app from the drawer with its own link
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llShare));
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals("https://digitalbank.example/join?ref=j3_new_parent",
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void takenUserNameIsRefused() throws Exception {
        RegisterActivity register = openRegisterFromSplash();
        typeUserName(register, "maya");
        waitFor(() -> "User name is already taken".contentEquals(statusOf(register).getText()));
        pickCountry(register, "India");
        fillAndSubmit(register, R.id.radioChild);
        EditText userName = register.findViewById(R.id.editTextUserName);
        assertEquals(register.getString(R.string.error_invalid_user_name), String.valueOf(userName.getError()));
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    private static RegisterActivity openRegisterFromSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.findViewById(R.id.buttonLoginRegister).getVisibility() == View.VISIBLE);
        Screens.tap(splash.findViewById(R.id.buttonRegister));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    // the user name is checked when the user moves on from the field
    private static void typeUserName(RegisterActivity register, String name) {
        EditText userName = register.findViewById(R.id.editTextUserName);
        userName.setText(name);
        userName.onEditorAction(EditorInfo.IME_ACTION_NEXT);
    }

    private static void pickCountry(RegisterActivity register, String country) throws Exception {
        waitFor(() -> !register.countryList.isEmpty());
        Screens.tap(register.findViewById(R.id.editTextCountry));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = register.countryBottomSheetDialog.findViewById(R.id.recycler_view_country_list);
        int position = 0;
        while (!country.equals(register.countryList.get(position).getCountry_name())) position++;
        int row = position;
        list.scrollToPosition(row);
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null && !list.isLayoutRequested());
        Screens.tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.layoutCountry));
        assertEquals(country, ((EditText) register.findViewById(R.id.editTextCountry)).getText().toString());
    }

    private static void fillAndSubmit(RegisterActivity register, int role) {
        ((EditText) register.findViewById(R.id.editTextPassword)).setText("secret9");
        Screens.tap(register.findViewById(role));
        Screens.tap(register.findViewById(R.id.checkboxTermsConditions));
        Screens.tap(register.findViewById(R.id.buttonComponent));
    }

    private static TextView statusOf(RegisterActivity register) {
        return register.findViewById(R.id.textViewUserNameStatus);
    }
}
