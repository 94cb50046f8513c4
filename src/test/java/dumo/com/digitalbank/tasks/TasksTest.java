package dumo.com.digitalbank.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.taskdetail.ui.ExplainTaskDialog;
import app.ui2.FilterState;
import app.ui2.TypefaceSpan2;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.categorylist.CategoryListActivity;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.signin.LoginActivity;
import dumo.com.digitalbank.taskdetail.TaskDetailActivity;
import dumo.com.digitalbank.taskdetail.YoutubePlayerActivity;
import dumo.com.digitalbank.tasklist.TaskListActivity;

import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the redeem popup's "earn more" to the categories, a category's tasks, a task's answer and its YouTube lesson. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** The app keeps the chosen task filter for the whole process; each test starts unfiltered. */
    @Before
    public void clearTheTaskFilter() {
        FilterState.setFilterModels(new ArrayList<>());
    }

    @Test
    public void earnMoreOpensTheCategoriesWithTheMoneyJar() throws Exception {
        // 13 categories, more than a page of 10 (the other tests read only the first ones)
        JsonArray all = Backend.server().data.getAsJsonArray("task_categories");
        for (int i = 1; all.size() < 13; i++) {
            JsonObject more = all.get(2).getAsJsonObject().deepCopy();
            more.addProperty("id", 600 + i);
            more.addProperty("category_name", "More " + i);
            all.add(more);
        }
        CategoryListActivity categories = categories(child());
        assertTrue(Screens.shows(categories, "40"));
        assertTrue(Screens.shows(categories, "Smart spending"));
        start(categories, "Saving money");
        Intent next = shadowOf(categories).peekNextStartedActivity();
        assertEquals(TaskListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("categoryId"));
        // the last category is listed too
        RecyclerView list = categories.findViewById(R.id.recyclerViewList);
        list.scrollToPosition(12);
        waitFor(() -> list.findViewHolderForAdapterPosition(12) != null);
        assertTrue(Screens.findText(list.findViewHolderForAdapterPosition(12).itemView, "More 10"));
    }

    @Test
    public void theTaskListFiltersByLevelAndOpensATask() throws Exception {
        TaskListActivity tasks = tasks(categories(child()));
        assertTrue(Screens.shows(tasks, "Where is money safest?"));
        // the filter panel opens by its icon
        Screens.tap(tasks.findViewById(R.id.imageViewHelp));
        Screens.laidOut(tasks.findViewById(R.id.filterLayoutParent).getRootView());
        tap(tasks, "Level 2");
        Screens.tap(tasks.findViewById(R.id.linearLayoutApply));
        waitFor(() -> tasks.taskItems.size() == 1 && Screens.shows(tasks, "Where is money safest?"));
        assertFalse(Screens.shows(tasks, "How many coins are 2 coins plus 3 coins?"));
        // the tasks answered today stand out in the medium font
        TextView today = tasks.findViewById(R.id.textViewTask);
        TypefaceSpan2 medium = ((Spanned) today.getText()).getSpans(0, 1, TypefaceSpan2.class)[0];
        TextPaint paint = new TextPaint(today.getPaint());
        medium.updateDrawState(paint);
        assertEquals(medium.typeface, paint.getTypeface());
        tapTask(tasks, "Where is money safest?");
        waitFor(() -> shadowOf(tasks).peekNextStartedActivity() != null);
        TaskDetailActivity detail = Screens.open(tasks, TaskDetailActivity.class);
        assertTrue(textView(detail.getWindow().getDecorView(), "Where is money safest?") != null);
    }

    @Test
    public void theAntiBotQuestionClosesWhenTheScreenTurnsAndIsAskedAgain() throws Exception {
        String name = child();
        CategoryListActivity categories = categories(name);
        start(categories, "Saving money");
        ActivityController<TaskListActivity> screen = Robolectric.buildActivity(TaskListActivity.class, shadowOf(categories).getNextStartedActivity()).setup();
        waitFor(() -> Screens.shows(screen.get(), "How many coins are 2 coins plus 3 coins?"));
        Backend.server().user(name).getAsJsonObject("task_record").addProperty("opened", 10);
        tapTask(screen.get(), "Where is money safest?");
        waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("botAlertDialog") != null);
        // the user turns the phone while the question is shown
        screen.recreate();
        TaskListActivity turned = screen.get();
        waitFor(() -> Screens.shows(turned, "Where is money safest?"));
        assertNull(turned.getSupportFragmentManager().findFragmentByTag("botAlertDialog"));
        tapTask(turned, "Where is money safest?");
        waitFor(() -> turned.getSupportFragmentManager().findFragmentByTag("botAlertDialog") != null);
    }

    @Test
    public void aTaskAboveTheMoneyJarIsNotOpened() throws Exception {
        TaskListActivity tasks = tasks(categories(child()));
        tapTask(tasks, "Plan a budget for a new bike: how many months at 20 points a month make 100 points?");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(popup);
        assertTrue(Screens.findText(popup.getWindow().getDecorView(), tasks.getString(R.string.insufficient_money_jar)));
        assertNull(shadowOf(tasks).peekNextStartedActivity());
    }

    @Test
    public void aRightAnswerEarnsTheTasksPointsAndAWrongOneDoesNot() throws Exception {
        JsonObject user = Backend.server().user(child());
        JsonObject profile = user.getAsJsonObject("profile");
        TaskListActivity tasks = tasks(categories(profile.get("user_name").getAsString()));

        TaskDetailActivity text = openTask(tasks, "How many coins are 2 coins plus 3 coins?");
        Screens.type(text, R.id.editTextQuestionAnswer, "6");
        Screens.tap(text.findViewById(R.id.buttonComponent));
        waitFor(() -> Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "That is not the right answer."));
        assertEquals(120, profile.get("current_balance").getAsInt());

        Screens.type(text, R.id.editTextQuestionAnswer, "5");
        Screens.tap(text.findViewById(R.id.buttonComponent));
        waitFor(() -> profile.get("current_balance").getAsInt() == 130);
        waitFor(() -> Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Well done! You earned 10 points."));
        assertEquals("30", profile.get("money_jar_points").getAsString());

        // the explanation opens as a sheet, fully expanded
        Screens.tap(text.findViewById(R.id.textViewAnswerExplain));
        waitFor(() -> text.getSupportFragmentManager().findFragmentByTag("ExplainTaskDialog") != null);
        ExplainTaskDialog explain = (ExplainTaskDialog) text.getSupportFragmentManager().findFragmentByTag("ExplainTaskDialog");
        waitFor(() -> Screens.findText(explain.requireView(), "2 + 3 = 5 coins.")
                && BottomSheetBehavior.from((View) explain.parentBottomSheet.getParent()).getState() == BottomSheetBehavior.STATE_EXPANDED);
    }

    @Test
    public void aChildPastTheDailyLimitItsParentSetIsRefused() throws Exception {
        String name = child();
        JsonObject profile = Backend.server().user(name).getAsJsonObject("profile");
        profile.addProperty("task_limit", "1"); // as the parent's task-limit screen saves it
        TaskDetailActivity text = openTask(tasks(categories(name)), "How many coins are 2 coins plus 3 coins?");
        Screens.type(text, R.id.editTextQuestionAnswer, "6");
        Screens.tap(text.findViewById(R.id.buttonComponent));
        waitFor(() -> Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "That is not the right answer."));

        Screens.type(text, R.id.editTextQuestionAnswer, "5");
        Screens.tap(text.findViewById(R.id.buttonComponent));
        waitFor(() -> Screens.shows(text, "You reached today's limit of 1 tasks"));
        assertEquals(120, profile.get("current_balance").getAsInt());
    }

    @Test
    public void anEmptyAnswerIsNotSent() throws Exception {
        JsonObject profile = Backend.server().user(child()).getAsJsonObject("profile");
        TaskDetailActivity text = openTask(tasks(categories(profile.get("user_name").getAsString())), "How many coins are 2 coins plus 3 coins?");
        Screens.tap(text.findViewById(R.id.buttonComponent));
        assertEquals(text.getString(R.string.error_empty_answer), String.valueOf(((EditText) text.findViewById(R.id.editTextQuestionAnswer)).getError()));
        Thread.sleep(300);
        assertEquals(120, profile.get("current_balance").getAsInt());
    }

    @Test
    public void aYoutubeLessonPlaysInItsOwnScreen() throws Exception {
        TaskDetailActivity lesson = openTask(tasks(categories(child())), "Watch the lesson: what does a piggy bank hold?");
        Screens.tap(lesson.findViewById(R.id.playPauseVideo));
        Intent next = shadowOf(lesson).peekNextStartedActivity();
        assertEquals("dQw4w9WgXcQ", next.getStringExtra("youtubeId"));
        YoutubePlayerActivity player = Screens.open(lesson, YoutubePlayerActivity.class);
        assertNotNull(player.findViewById(R.id.youtube_player_view));
    }

    /** A child of our own (a copy of the seeded child: balance 120, money jar 40); returns its user name. */
    private static String child() throws Exception {
        return Screens.addUser("tasks", "secret15", "2025550188");
    }

    /** Signs in as DashboardTest does, then follows the redeem popup's "earn more" to the categories. */
    private static CategoryListActivity categories(String userName) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.type(login, R.id.editTextUserName, userName);
        Screens.type(login, R.id.editTextPassword, "secret15");
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        View screen = main.getWindow().getDecorView();
        waitFor(() -> Screens.findText(screen, "Puzzle box"));
        View row = textView(screen, "Puzzle box");
        while (row.findViewById(R.id.layoutRedeem) == null) row = (View) row.getParent();
        Screens.tap(row.findViewById(R.id.layoutRedeem));
        View earnCoins = ShadowDialog.getLatestDialog().findViewById(R.id.textEarnCoins);
        Screens.laidOut(earnCoins.getRootView());
        Screens.tap(earnCoins);
        CategoryListActivity categories = Screens.open(main, CategoryListActivity.class);
        waitFor(() -> Screens.shows(categories, "Saving money"));
        return categories;
    }

    private static TaskListActivity tasks(CategoryListActivity categories) throws Exception {
        start(categories, "Saving money");
        TaskListActivity tasks = Screens.open(categories, TaskListActivity.class);
        waitFor(() -> Screens.shows(tasks, "How many coins are 2 coins plus 3 coins?"));
        return tasks;
    }

    private static TaskDetailActivity openTask(TaskListActivity tasks, String question) throws Exception {
        tapTask(tasks, question);
        waitFor(() -> shadowOf(tasks).peekNextStartedActivity() != null);
        TaskDetailActivity detail = Screens.open(tasks, TaskDetailActivity.class);
        assertTrue(textView(detail.getWindow().getDecorView(), question) != null);
        return detail;
    }

    /** Scrolls the task list to the task with this question and taps its row. */
    private static void tapTask(TaskListActivity tasks, String question) throws Exception {
        int index = -1;
        for (int i = 0; i < tasks.taskItems.size(); i++) {
            if (question.equals(tasks.taskItems.get(i).getQuestion())) index = i;
        }
        assertTrue(question, index >= 0);
        RecyclerView list = tasks.findViewById(R.id.recyclerViewList);
        int position = index;
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        Screens.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Clicks the start button of the category row showing the text. */
    private static void start(Activity activity, String text) {
        View row = textView(activity.getWindow().getDecorView(), text);
        assertNotNull(text, row);
        while (row.findViewById(R.id.buttonComponent) == null) row = (View) row.getParent();
        Screens.tap(row.findViewById(R.id.buttonComponent));
    }

    /** Clicks the nearest clickable view around the text. */
    private static void tap(Activity activity, String text) {
        View view = textView(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        Screens.tap(view);
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
