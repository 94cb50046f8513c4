package dumo.com.digitalbank.forgotpassword;

import com.google.gson.JsonElement;
import com.hbb20.CountryCodePicker;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.signin.LoginActivity;

import static dumo.com.digitalbank.Screens.addUser;
import static dumo.com.digitalbank.Screens.open;
import static dumo.com.digitalbank.Screens.openLoginFromSplash;
import static dumo.com.digitalbank.Screens.shows;
import static dumo.com.digitalbank.Screens.type;
import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RetrieveUserNameTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void userNameIsSentToTheAccountsPhone() throws Exception {
        String name = addUser("nameless", "secret9", "+1 201-555-0147");
        LoginActivity login = openLoginFromSplash();
        Screens.tap(login.findViewById(R.id.textViewForgotPassword));
        ForgotPasswordActivity forgot = open(login, ForgotPasswordActivity.class);
        Screens.tap(forgot.findViewById(R.id.textViewForgotUserName));
        RetrieveUserNameActivity retrieve = open(forgot, RetrieveUserNameActivity.class);

        ((CountryCodePicker) retrieve.findViewById(R.id.countryCodePicker)).setCountryForNameCode("US");
        type(retrieve, R.id.editTextMobileNumber, "2015550147");
        Screens.tap(retrieve.findViewById(R.id.buttonComponent));
        waitFor(() -> shows(retrieve, retrieve.getString(R.string.btn_go_back)));
        boolean sent = false;
        for (JsonElement text : Backend.server().data.getAsJsonArray("sms_outbox")) {
            sent |= text.getAsJsonObject().get("message").getAsString().endsWith(name);
        }
        assertTrue(sent);
    }
}
