package dumo.com.digitalbank.childprofile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.profile.EditProfileFragment;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.beans.CoreCategoryBean;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.signin.LoginActivity;
import dumo.com.digitalbank.skillanalytics.CoreSkillAnalyticsActivity;
import dumo.com.digitalbank.skillranking.SkillRankingActivity;

import static dumo.com.digitalbank.Screens.findText;
import static dumo.com.digitalbank.Screens.laidOut;
import static dumo.com.digitalbank.Screens.scrolledTo;
import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChildProfileTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void profileIconShowsBalanceAndCategoryScores() throws Exception {
        String name = child("j49kid", 135);
        Backend.server().user(name).add("category_scores", JsonParserHolder.object("{\"101\": 90}"));
        MainActivity main = signIn(name);
        waitFor(() -> page(main) instanceof dumo.com.digitalbank.miderex.MideRexFragment);
        Screens.tap(((app.binding.MideRexBaseBinding) ((dumo.com.digitalbank.miderex.MideRexFragment) page(main)).getBinding()).icProfile);
        Activity profile = Screens.open(main, ChildrenProfileActivity.class);
        // the balance from the dashboard; per core category the average of its category scores (90 and 58, 64 and 80)
        waitFor(() -> Screens.shows(profile, "74%") && Screens.shows(profile, "72%"));
        assertTrue(Screens.shows(profile, "135"));
        assertTrue(Screens.shows(profile, "Money smarts"));
    }

    @Test
    public void aCategoryOpensItsSkillScoresAndRelatedCourses() throws Exception {
        CoreSkillAnalyticsActivity analytics = openAnalytics(signIn(child("j50kid", 60)));
        RecyclerView scores = ((app.binding.CoreSkillBinding) analytics.getBinding()).rvPowerStack;
        waitFor(() -> scores.getAdapter().getItemCount() == 2);
        // the related courses: those of the skill's core category
        waitFor(() -> analytics.courseAdapter.getItemCount() > 0);
    }

    @Test
    public void analyticsLinkOpensSchoolAndGlobalRanking() throws Exception {
        CoreSkillAnalyticsActivity analytics = openAnalytics(signIn(child("j51kid", 60)));
        Screens.tap(analytics.findViewById(R.id.ivRightView));
        SkillRankingActivity ranking = Screens.open(analytics, SkillRankingActivity.class);
        RecyclerView rows = ranking.findViewById(R.id.recyclerViewList);
        assertEquals(5, rows.getAdapter().getItemCount());
        int white = ranking.getColor(R.color.colorWhite);
        assertEquals(white, ((TextView) ranking.findViewById(R.id.tvSchoolRank)).getCurrentTextColor());
        Screens.tap(ranking.findViewById(R.id.layoutGlobalRank));
        assertEquals(white, ((TextView) ranking.findViewById(R.id.tvGlobalRank)).getCurrentTextColor());
        assertEquals(ranking.getColor(R.color.offBlack), ((TextView) ranking.findViewById(R.id.tvSchoolRank)).getCurrentTextColor());
    }

    @Test
    public void drawerProfileHeaderEditsTheProfileOnTheBackend() throws Exception {
        String name = child("j52kid", 60);
        JsonObject profile = Backend.server().user(name).getAsJsonObject("profile");
        MainActivity main = signIn(name);
        EditProfileFragment form = openEditProfile(main);
        waitFor(() -> !form.countryList.isEmpty());
        form.editTextFullName.setText("Jo Tester");
        // birth date from the date picker
        Screens.tap(scrolledTo(form.editTextBirthDate));
        DatePickerDialog picker = form.datePickerDialog;
        picker.updateDate(2015, 4, 20);
        waitFor(() -> laidOut(picker));
        Screens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // country from the bottom sheet
        Screens.tap(scrolledTo(form.editTextCountry));
        waitFor(() -> laidOut(form.countryListSheet));
        clickRowShowing(form.countryListSheet.findViewById(R.id.recycler_view_country_list), "India");
        assertEquals("India", form.editTextCountry.getText().toString());
        Screens.tap(scrolledTo(form.buttonComponent));
        waitFor(() -> "Jo Tester".equals(profile.get("name").getAsString()));
        assertEquals("2015-05-20", profile.get("dob").getAsString());
        assertEquals("India", profile.get("country_name").getAsString());
        // the success popup's button fetches the profile again into the signed-in user's data
        clickLatestDialogButton();
        waitFor(() -> "India".equals(Controller.getInstance().getLoginData().getCountryName()));
        assertEquals("Jo Tester", Controller.getInstance().getLoginData().getName());

        // an avatar from the server's list
        Screens.tap(scrolledTo(form.editProfileComponent));
        RecyclerView avatars = form.profileListDialog.findViewById(R.id.recyclerViewAvatarList);
        waitFor(() -> avatars.getAdapter().getItemCount() == 3);
        avatars.scrollToPosition(1);
        waitFor(() -> laidOut(form.profileListDialog) && avatars.findViewHolderForAdapterPosition(1) != null);
        Screens.tap(avatars.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.parentViewAvatar));
        Screens.tap(form.buttonUpdateProfilePicture);
        waitFor(() -> "avatar_owl.png".equals(profile.get("avtar").getAsString()));
        clickLatestDialogButton();
        waitFor(() -> "avatar_owl.png".equals(Controller.getInstance().getLoginData().getAvtar()));
    }

    @Test
    public void anEmptyUserNameIsNotSent() throws Exception {
        String name = child("j52empty", 60);
        JsonObject profile = Backend.server().user(name).getAsJsonObject("profile");
        EditProfileFragment form = openEditProfile(signIn(name));
        form.editTextUserName.setText("");
        form.editTextFullName.setText("Nobody Saved");
        Screens.tap(scrolledTo(form.buttonComponent));
        assertNotNull(form.editTextUserName.getError());
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals("Maya", profile.get("name").getAsString());
    }

    // --- steps

    /** A child of our own with a phone number (so the dashboard asks for none) and this balance. */
    private static String child(String prefix, int balance) throws Exception {
        String name = Screens.addUser(prefix, "secret49", "2025550149");
        JsonObject profile = Backend.server().user(name).getAsJsonObject("profile");
        profile.addProperty("current_balance", balance);
        profile.addProperty("current_point", String.valueOf(balance));
        return name;
    }

    private static MainActivity signIn(String userName) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("secret49");
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> page(main) != null);
        return main;
    }

    private static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The child profile opened as the dashboard's profile icon opens it, then the first category tapped. */
    private static CoreSkillAnalyticsActivity openAnalytics(MainActivity main) throws Exception {
        ArrayList<CoreCategoryBean> categories = new ArrayList<>();
        categories.add(new CoreCategoryBean(1, "Money smarts", 0));
        categories.add(new CoreCategoryBean(2, "Brain power", 0));
        Bundle extras = new Bundle();
        extras.putString("DumoBalance", "60");
        extras.putString("DumoAvatar", "");
        extras.putSerializable("CoreCategory", categories);
        ChildrenProfileActivity profile = Robolectric.buildActivity(ChildrenProfileActivity.class,
                new Intent(main, ChildrenProfileActivity.class).putExtras(extras)).setup().get();
        waitFor(() -> Screens.shows(profile, "Money smarts"));
        clickRowShowing(profile.findViewById(R.id.recyclerViewCategory), "Money smarts");
        return Screens.open(profile, CoreSkillAnalyticsActivity.class);
    }

    private static EditProfileFragment openEditProfile(MainActivity main) throws Exception {
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.layoutProfile));
        waitFor(() -> page(main) instanceof EditProfileFragment);
        return (EditProfileFragment) page(main);
    }

    /** Scrolls the list down to the row showing the text, as a user would, then taps the clickable view around it. */
    private static void clickRowShowing(RecyclerView list, String text) throws Exception {
        waitFor(() -> list.getAdapter().getItemCount() > 0 && !list.isLayoutRequested());
        for (int position = 0; textView(list, text) == null; position++) {
            assertTrue("no row shows " + text, position < list.getAdapter().getItemCount());
            list.scrollToPosition(position);
            waitFor(() -> !list.isLayoutRequested());
        }
        View view = textView(list, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        Screens.tap(view);
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void clickLatestDialogButton() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.layoutSingleButton) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> laidOut(dialog));
        Screens.tap(dialog.findViewById(R.id.layoutSingleButton));
    }

    private static final class JsonParserHolder {
        static JsonObject object(String json) {
            return com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        }
    }
}
