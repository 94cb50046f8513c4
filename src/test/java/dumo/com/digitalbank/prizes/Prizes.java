package dumo.com.digitalbank.prizes;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.signin.LoginActivity;

import static dumo.com.digitalbank.Screens.laidOut;
import static dumo.com.digitalbank.Screens.scrolledTo;
import static dumo.com.digitalbank.Screens.waitFor;
import static org.robolectric.Shadows.shadowOf;

/** Steps the prize tests share: a child of their own, signing in to the dashboard, finding rows and dialogs. */
final class Prizes {
    private static int children;

    private Prizes() {
    }

    /** A new child (a copy of the seeded child) with this balance and address; returns the backend's user. */
    static JsonObject child(String prefix, int balance, String address) throws Exception {
        String name = prefix + (++children) + System.nanoTime() % 10000;
        JsonObject user = Backend.server().user("maya").deepCopy();
        user.addProperty("password", "secret34");
        JsonObject profile = user.getAsJsonObject("profile");
        profile.addProperty("user_name", name);
        profile.addProperty("user_id", 3400 + children);
        profile.addProperty("mobile", "2025550134");
        profile.addProperty("address", address);
        profile.addProperty("current_balance", balance);
        profile.addProperty("current_point", String.valueOf(balance));
        Backend.server().addUser(user);
        return user;
    }

    static String name(JsonObject user) {
        return user.getAsJsonObject("profile").get("user_name").getAsString();
    }

    static int balance(JsonObject user) {
        return user.getAsJsonObject("profile").get("current_balance").getAsInt();
    }

    /** Signs the user in from the login screen, as DashboardTest does, and returns the dashboard. */
    static MainActivity signIn(JsonObject user) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextUserName)).setText(name(user));
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("secret34");
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> page(main) != null);
        return main;
    }

    static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The visible view showing exactly this text, or null. */

    /** The view with this id in the list row that shows this text. */
    static View inRow(View screen, String text, int id) {
        View row = Screens.visible(screen, text);
        while (row.findViewById(id) == null) row = (View) row.getParent();
        return row.findViewById(id);
    }

    /** The nearest view around the one showing this text that reacts to a click. */
    static View clickable(View screen, String text) {
        View view = Screens.visible(screen, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    static Dialog shownDialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) return dialog;
        }
        return null;
    }
}
