package dumo.com.digitalbank;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.signin.LoginActivity;
import dumo.com.digitalbank.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the password tests share: a user of their own, the way from Splash to Login, typing, waiting, reading. */
public final class Screens {
    private static int users;

    private Screens() {
    }

    /** A new child account on the stand-in backend (a copy of the seeded child's profile); returns its user name. */
    public static synchronized String addUser(String prefix, String password, String mobile) throws Exception {
        String name = prefix + (++users) + System.nanoTime() % 10000;
        JsonObject user = Backend.server().user("maya").deepCopy();
        user.addProperty("password", password);
        user.getAsJsonObject("profile").addProperty("user_name", name);
        user.getAsJsonObject("profile").addProperty("mobile", mobile);
        Backend.server().addUser(user);
        return name;
    }

    public static LoginActivity openLoginFromSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.findViewById(R.id.buttonLoginRegister).getVisibility() == View.VISIBLE);
        tap(splash.findViewById(R.id.buttonLogin));
        return open(splash, LoginActivity.class);
    }

    /** The activity [from] started last, which must be of class [type], built and shown. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** A user's tap: the view must be on the screen, with a width and a height, for a user to tap it. */
    public static void tap(View view) {
        assertTrue(view + " is not on the screen with a size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    /** Scrolls the screen, as a user would, until the view is on it; returns the view. */
    public static View scrolledTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        assertTrue(view + " can't be scrolled onto the screen", view.getGlobalVisibleRect(new Rect()));
        return view;
    }

    /** The list's row at [position], once the list has scrolled to it and laid it out, as a user sees it. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        waitFor(() -> !list.isLayoutRequested() && list.findViewHolderForAdapterPosition(position) != null
                && list.findViewHolderForAdapterPosition(position).itemView.getHeight() > 0);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A dialog is laid out on the frame after it shows. */
    public static boolean laidOut(Dialog dialog) {
        return !dialog.getWindow().getDecorView().isLayoutRequested();
    }

    /** The view once its window has laid it out: a dialog lays out on its first frame after it shows. */
    public static View laidOut(View view) throws InterruptedException {
        waitFor(() -> view.isLaidOut() && !view.isLayoutRequested());
        return view;
    }

    /** Opens the dashboard's side menu by its toggle; the drawer slides on frames, which Robolectric does not draw. */
    public static void openDrawer(Activity main) throws InterruptedException {
        tap(main.findViewById(R.id.imageViewToggleDrawer));
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        });
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    // Rx work runs on real threads: let it run, then run what it posted to the main looper (up to 60 s: a busy
    // machine may be slow)
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.nanoTime() + 60_000_000_000L; !condition.getAsBoolean() && System.nanoTime() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(condition.getAsBoolean());
    }

    public static boolean shows(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** The visible text view showing this text (its parents visible too), or null. */
    public static View visible(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = visible(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static boolean findText(View view, String text) {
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
