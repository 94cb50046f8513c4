package dumo.com.digitalbank.homework;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import api.ApiProvider;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.beans.TaskDataBean;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.homeworkdetail.HomeworkDetailActivity;
import dumo.com.digitalbank.miderex.MideRexFragment;
import dumo.com.digitalbank.signin.LoginActivity;
import dumo.com.digitalbank.taskdetail.TaskDetailActivity;
import dumo.com.digitalbank.taskdetail.models.SubmitTaskResponse;

import static dumo.com.digitalbank.Screens.shows;
import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The homework list and a homework detail, from the child dashboard's "brain drill" menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void homeworkListOpensACourseAndResetsItsTasks() throws Exception {
        String name = Screens.addUser("hw_list", "secretHW", "2025550143");
        MainActivity main = signIn(name);
        // one of the course's tasks answered right: the course shows 1 of 2 done, until its tasks are reset
        assertEquals("success", attempt("9101", "501", "[\"3/4\"]").getStatus());
        HomeWorkActivity list = openHomework(main);
        assertTrue(shows(list, "Saving money"));
        waitFor(() -> Screens.findText(row(list.layoutResult.recyclerView, "Fractions"), "1/2"));
        Screens.tap(row(list.layoutResult.recyclerView, "Fractions").findViewById(R.id.ivResetHomework));
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "The homework's tasks are pending again"));
        waitFor(() -> Screens.findText(row(list.layoutResult.recyclerView, "Fractions"), "0/2"));
        assertEquals(0, Backend.server().user(name).getAsJsonObject("homework_done").getAsJsonArray("501").size());

        Screens.tap(row(list.layoutResult.recyclerView, "Fractions"));
        HomeworkDetailActivity detail = Screens.open(list, HomeworkDetailActivity.class);
        waitFor(() -> shows(detail, "What is 1/2 + 1/4?") && shows(detail, "Which is bigger, 2/3 or 3/5?"));
    }

    @Test
    public void aRightAnswerMovesTheTaskToCompletedAndEarnsItsPoints() throws Exception {
        String name = Screens.addUser("hw_detail", "secretHW", "2025550143");
        JsonObject profile = Backend.server().user(name).getAsJsonObject("profile");
        int balance = profile.get("current_balance").getAsInt();
        HomeWorkActivity list = openHomework(signIn(name));
        Screens.tap(row(list.layoutResult.recyclerView, "Fractions"));
        HomeworkDetailActivity detail = Screens.open(list, HomeworkDetailActivity.class);
        waitFor(() -> shows(detail, "What is 1/2 + 1/4?"));

        // a pending task opens the task screen in homework mode
        Screens.tap(row(detail.layoutResult.recyclerView, "What is 1/2 + 1/4?"));
        ShadowActivity.IntentForResult opened = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(TaskDetailActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals("Homework", opened.intent.getStringExtra("type"));
        assertEquals("501", opened.intent.getStringExtra("courseId"));
        TaskDataBean task = new Gson().fromJson(opened.intent.getStringExtra("taskDetail"), TaskDataBean.class);
        assertEquals(9101, task.getId());

        // the task screen sends the homework answer, then reports back
        TaskDetailActivity answer = Robolectric.buildActivity(TaskDetailActivity.class, opened.intent).setup().get();
        Screens.type(answer, R.id.editTextQuestionAnswer, "3/4");
        Screens.tap(answer.findViewById(R.id.buttonComponent));
        waitFor(() -> profile.get("current_balance").getAsInt() == balance + 10);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answer.getString(R.string.next_question)));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonRightComponent));
        assertEquals(Activity.RESULT_OK, shadowOf(answer).getResultCode());
        shadowOf(detail).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(answer).getResultIntent());
        waitFor(() -> !shows(detail, "What is 1/2 + 1/4?") && shows(detail, "Which is bigger, 2/3 or 3/5?"));

        Screens.tap(detail.getBinding().layoutCompleted);
        waitFor(() -> shows(detail, "What is 1/2 + 1/4?") && !shows(detail, "Which is bigger, 2/3 or 3/5?"));
        Screens.tap(detail.getBinding().layoutPending);
        waitFor(() -> shows(detail, "Which is bigger, 2/3 or 3/5?"));
    }

    @Test
    public void aWrongAnswerLeavesTheTaskPendingAndEarnsNothing() throws Exception {
        String name = Screens.addUser("hw_wrong", "secretHW", "2025550143");
        JsonObject profile = Backend.server().user(name).getAsJsonObject("profile");
        int balance = profile.get("current_balance").getAsInt();
        HomeWorkActivity list = openHomework(signIn(name));
        Screens.tap(row(list.layoutResult.recyclerView, "Fractions"));
        HomeworkDetailActivity detail = Screens.open(list, HomeworkDetailActivity.class);
        waitFor(() -> shows(detail, "What is 1/2 + 1/4?"));

        // the task screen shows the wrong answer as a failure
        Screens.tap(row(detail.layoutResult.recyclerView, "What is 1/2 + 1/4?"));
        TaskDetailActivity answer = Robolectric.buildActivity(TaskDetailActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        Screens.type(answer, R.id.editTextQuestionAnswer, "2/6");
        Screens.tap(answer.findViewById(R.id.buttonComponent));
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "That is not the right answer."));
        assertTrue(Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answer.getString(R.string.task_failed_header)));
        assertEquals(balance, profile.get("current_balance").getAsInt());
        Screens.tap(detail.getBinding().layoutCompleted);
        waitFor(() -> !detail.taskListAdapter.isCompleted ? false : detail.noResultBinding.container.getVisibility() == View.VISIBLE);
        assertEquals(0, detail.taskListAdapter.getItemCount());
    }

    /** Signs the child in from the login screen: its dashboard. */
    private static MainActivity signIn(String name) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextUserName)).setText(name);
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("secretHW");
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> page(main) instanceof MideRexFragment);
        return main;
    }

    /** "Brain drill" (menu item 2) on the child's dashboard. */
    private static HomeWorkActivity openHomework(MainActivity main) throws Exception {
        RecyclerView menu = ((MideRexFragment) page(main)).getBinding().recyclerSuperPowers;
        waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 2);
        menu.scrollToPosition(2);
        waitFor(() -> menu.findViewHolderForAdapterPosition(2) != null);
        Screens.tap(menu.findViewHolderForAdapterPosition(2).itemView);
        HomeWorkActivity list = Screens.open(main, HomeWorkActivity.class);
        waitFor(() -> shows(list, "Fractions"));
        return list;
    }

    /** The homework answer TaskDetailActivity sends in homework mode. */
    private static SubmitTaskResponse attempt(String taskId, String courseId, String answer) {
        return ApiProvider.restService.attemptTask(taskId, courseId, answer, "0").blockingGet().body();
    }

    private static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The list row (a direct child of its RecyclerView) showing this text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.findText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("No row shows " + text);
    }
}
