package dumo.com.digitalbank.courses;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import app.binding.BraviVelBinding;
import app.binding.ElbeRelBinding;
import app.courseinfo.CourseInfoBottomSheet;
import dumo.com.digitalbank.elberel.ElbeRel;
import dumo.com.digitalbank.superpowercategories.SuperpowerCategories;
import dumo.com.digitalbank.superpowercategories.models.CategoryByCoreCategoryBean;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.bravivel.BraviVelActivity;
import dumo.com.digitalbank.courseslist.CourseListActivity;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.homework.HomeWorkActivity;
import dumo.com.digitalbank.homeworkdetail.HomeworkDetailActivity;
import dumo.com.digitalbank.miderex.MideRexFragment;
import dumo.com.digitalbank.signin.LoginActivity;
import dumo.com.digitalbank.superpowers.SuperPowerActivity;

import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Courses and lessons, from the child dashboard's menus against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** Frames come only as the clock moves: the course list's loading shimmer would otherwise keep setup() busy for ever. */
    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true);
        // a user works the screens by touch (in touch mode a tapped row takes no focus that a list refresh could strand)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    @Test
    public void resumeListFollowsTheCoreCategoryAndCompletedCoursesOpenTheirLessons() throws Exception {
        // Piggy bank basics (101) is half done, Planets for beginners (201) done
        MainActivity main = signIn(child("j19_", 1011, 2011));
        SuperPowerActivity resume = openMenu(main, 0, SuperPowerActivity.class);
        // the dashboard's courses show first; the list is loaded once its loading placeholder has gone
        waitFor(() -> visible(resume, "Piggy bank basics") != null
                && SuperPowerActivity.bindingOf(resume).linearLayoutDataLoading.getVisibility() != View.VISIBLE);
        assertTrue(visible(resume, "Planets for beginners") == null);
        // the core-category strip filters the list: nothing of Science is in progress
        waitFor(() -> visible(resume, "Science") != null);
        click(visible(resume, "Science"));
        waitFor(() -> visible(resume, "Piggy bank basics") == null);

        Screens.tap(SuperPowerActivity.bindingOf(resume).layoutCompletedLesson);
        SuperPowerActivity completed = Screens.open(resume, SuperPowerActivity.class);
        waitFor(() -> visible(completed, "Planets for beginners") != null);
        assertTrue(visible(completed, "Piggy bank basics") == null);
        click(visible(completed, "Planets for beginners"));
        Intent lesson = shadowOf(completed).getNextStartedActivity();
        assertEquals(BraviVelActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(201, lesson.getIntExtra("CourseId", -1));
    }

    @Test
    public void aWatchedLessonIsRecordedAndTheLastOneShowsTheCompleteSheet() throws Exception {
        String name = child("j24_");
        MainActivity main = signIn(name);
        SuperPowerActivity resume = openMenu(main, 0, SuperPowerActivity.class);
        Screens.laidOut(resume.getWindow().getDecorView());
        Screens.tap(SuperPowerActivity.bindingOf(resume).txtSeeAll);
        CourseListActivity popular = Screens.open(resume, CourseListActivity.class);
        waitFor(() -> visible(popular, "Piggy bank basics") != null);
        click(visible(popular, "Piggy bank basics"));
        BraviVelActivity player = Screens.open(popular, BraviVelActivity.class);
        BraviVelBinding binding = (BraviVelBinding) player.getBinding();
        waitFor(() -> binding.lessonsPager.getAdapter() != null && binding.lessonsPager.getAdapter().getItemCount() == 2);
        // a user swipes the lessons the pager shows: a swipe before the frame that lays the loaded lessons out is undone
        // by that layout (the pager settles back on the first lesson and the quiz never shows)
        Screens.laidOut(player.getWindow().getDecorView());

        // on to the quiz: the video lesson is recorded as completed, the course is now in progress
        // swiped on (smoothly, as a user does: the pager reports its scroll states)
        binding.lessonsPager.setCurrentItem(1, true);
        waitFor(() -> completed(name).size() == 1 && completed(name).get(0).getAsInt() == 1011);
        waitFor(() -> player.getSupportFragmentManager().findFragmentByTag("lessonDialog") != null);
        // an empty answer is refused on the spot
        View quiz = quiz(player, "How much of 10 coins would you save?");
        Screens.tap(quiz.findViewById(R.id.buttonComponent));
        EditText answer = find(quiz, EditText.class);
        assertNotNull(answer.getError());
        // a wrong answer is refused, the right one earns the quiz's points from the money jar
        JsonObject profile = Backend.server().user(name).getAsJsonObject("profile");
        answer.setText("3");
        Screens.tap(quiz.findViewById(R.id.buttonComponent));
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "That is not the right answer."));
        assertEquals(120, profile.get("current_balance").getAsInt());
        // the lesson list, refreshed with the answer's points, puts the pager back on the video lesson: on to the quiz again
        Screens.laidOut(player.getWindow().getDecorView());
        binding.lessonsPager.setCurrentItem(1, true);
        quiz = quiz(player, "How much of 10 coins would you save?");
        find(quiz, EditText.class).setText("5");
        Screens.tap(quiz.findViewById(R.id.buttonComponent));
        waitFor(() -> profile.get("current_balance").getAsInt() == 125);
        waitFor(() -> Screens.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Well done! You earned 5 points."));

        SuperPowerActivity again = openMenu(main, 0, SuperPowerActivity.class);
        waitFor(() -> visible(again, "Piggy bank basics") != null);
    }

    @Test
    public void superpowersListTheCategoriesOfACoreCategoryUnderTheBanners() throws Exception {
        MainActivity main = signIn(child("j20_"));
        SuperpowerCategories categories = openMenu(main, 1, SuperpowerCategories.class);
        waitFor(() -> visible(categories, "Saving") != null && visible(categories, "Spending") != null);
        ViewPager banners = categories.getBinding().topTipViewPager;
        waitFor(() -> banners.getVisibility() == View.VISIBLE && banners.getAdapter().getCount() == 1);
        // another core category, its own categories
        click(visible(categories, "Science"));
        waitFor(() -> visible(categories, "Space") != null && visible(categories, "Saving") == null);
        click(visible(categories, "Space"));
        Intent courses = shadowOf(categories).getNextStartedActivity();
        assertEquals(ElbeRel.class.getName(), courses.getComponent().getClassName());
        assertEquals(Integer.valueOf(21), ((CategoryByCoreCategoryBean.CategoryBean) courses.getSerializableExtra("Category")).getId());
    }

    @Test
    public void aCategoryListsItsCoursesAndOpensOne() throws Exception {
        // 12 courses in Saving, more than a page of 10; taken out again for the other tests
        JsonArray all = Backend.server().data.getAsJsonArray("courses");
        for (int i = 1; i <= 10; i++) {
            JsonObject more = all.get(2).getAsJsonObject().deepCopy();
            more.addProperty("id", 1100 + i);
            more.addProperty("name", "More savings " + i);
            all.add(more);
        }
        ElbeRel courses = openCategory(signIn(child("j21_")), "Saving");
        RecyclerView list = ((ElbeRelBinding) courses.getBinding()).recyclerView;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12);
        while (all.size() > 4) all.remove(4);
        waitFor(() -> visible(courses, "Piggy bank basics") != null && visible(courses, "Coins around the world") != null);
        assertTrue(visible(courses, "Budget like a pro") == null);
        click(visible(courses, "Coins around the world"));
        Intent lesson = shadowOf(courses).getNextStartedActivity();
        assertEquals(BraviVelActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(103, lesson.getIntExtra("CourseId", -1));
    }

    @Test
    public void aLessonsHomeworkButtonLoadsItsTaskIntoTheHomework() throws Exception {
        ElbeRel courses = openCategory(signIn(child("j24_hw_")), "Saving");
        waitFor(() -> visible(courses, "Coins around the world") != null);
        click(visible(courses, "Coins around the world"));
        BraviVelActivity player = Screens.open(courses, BraviVelActivity.class);
        waitFor(() -> layOut(player) && visible(player, "On to homework") != null);
        click(visible(player, "On to homework"));
        waitFor(() -> shadowOf(player).peekNextStartedActivity() != null);
        HomeWorkActivity homework = Screens.open(player, HomeWorkActivity.class);
        RecyclerView homeworks = homework.layoutResult.recyclerView;
        waitFor(() -> Screens.findText(homeworks, "Coins around the world"));
        for (int i = 0; i < homeworks.getChildCount(); i++) {
            if (Screens.findText(homeworks.getChildAt(i), "Coins around the world")) Screens.tap(homeworks.getChildAt(i));
        }
        HomeworkDetailActivity detail = Screens.open(homework, HomeworkDetailActivity.class);
        waitFor(() -> visible(detail, "Which country pays with the yen?") != null);
    }

    @Test
    public void aLockedCourseShowsItsInfoSheetInsteadOfItsLessons() throws Exception {
        ElbeRel courses = openCategory(signIn(child("j23_")), "Spending");
        waitFor(() -> visible(courses, "Budget like a pro") != null);
        click(visible(courses, "Budget like a pro"));
        waitFor(() -> courses.getSupportFragmentManager().findFragmentByTag("courseInfo") != null);
        CourseInfoBottomSheet sheet = (CourseInfoBottomSheet) courses.getSupportFragmentManager().findFragmentByTag("courseInfo");
        waitFor(() -> sheet.binding != null && "Budget like a pro".contentEquals(sheet.binding.tvCourseName.getText()));
        assertEquals("Plan what to spend before you spend it.", sheet.binding.tvCourseDescription.getText().toString());
        assertEquals(1, sheet.binding.rvLessons.getAdapter().getItemCount());
        assertTrue(shadowOf(courses).getNextStartedActivity() == null);
    }

    @Test
    public void popularCoursesFollowTheCoreCategoryFilter() throws Exception {
        MainActivity main = signIn(child("j22_"));
        SuperPowerActivity resume = openMenu(main, 0, SuperPowerActivity.class);
        Screens.laidOut(resume.getWindow().getDecorView());
        Screens.tap(SuperPowerActivity.bindingOf(resume).txtSeeAll);
        CourseListActivity popular = Screens.open(resume, CourseListActivity.class);
        waitFor(() -> visible(popular, "Piggy bank basics") != null && visible(popular, "Planets for beginners") != null);
        // the frames are paused (see above): the strip filled after the first layout is laid out here
        waitFor(() -> layOut(popular) && visible(popular, "Science") != null);
        click(visible(popular, "Science"));
        waitFor(() -> layOut(popular) && visible(popular, "Planets for beginners") != null && visible(popular, "Piggy bank basics") == null);
    }

    /** From the dashboard's superpowers menu, the courses of this category of the first core category. */
    static ElbeRel openCategory(MainActivity main, String category) throws Exception {
        SuperpowerCategories categories = openMenu(main, 1, SuperpowerCategories.class);
        waitFor(() -> visible(categories, category) != null);
        click(visible(categories, category));
        return Screens.open(categories, ElbeRel.class);
    }

    // ---- helpers

    /** A child of our own (a copy of the seeded child) who finished these lessons; returns its user name. */
    static String child(String prefix, int... finishedLessons) throws Exception {
        String name = Screens.addUser(prefix, "secret19", "2025550143");
        JsonArray done = new JsonArray();
        for (int lesson : finishedLessons) done.add(lesson);
        Backend.server().user(name).add("completed_lessons", done);
        return name;
    }

    static JsonArray completed(String name) {
        try {
            return Backend.server().user(name).getAsJsonArray("completed_lessons");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static MainActivity signIn(String userName) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.type(login, R.id.editTextUserName, userName);
        Screens.type(login, R.id.editTextPassword, "secret19");
        Screens.laidOut(login.getWindow().getDecorView());
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> page(main) instanceof MideRexFragment);
        return main;
    }

    static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Taps the dashboard's course menu at this position (0 resume lesson, 1 superpowers) and opens the screen it starts. */
    static <T extends Activity> T openMenu(MainActivity main, int position, Class<T> type) throws Exception {
        MideRexFragment dashboard = (MideRexFragment) page(main);
        // the menus hand the core categories on: wait until the dashboard has them
        waitFor(() -> !dashboard.getViewModel().coreCategories.isEmpty());
        RecyclerView menus = dashboard.getBinding().recyclerSuperPowers;
        // the menus scroll sideways: bring this one on screen
        waitFor(() -> menus.getAdapter() != null && menus.getAdapter().getItemCount() > position);
        menus.scrollToPosition(position);
        waitFor(() -> menus.findViewHolderForAdapterPosition(position) != null);
        Screens.tap(clickable(menus.findViewHolderForAdapterPosition(position).itemView));
        return Screens.open(main, type);
    }

    /**
     * Clicks the nearest clickable view holding this view; in a list row, the view the adapter listens on (a row's
     * listener may sit on a view beside the text, as CourseAdapter's on layoutMiddle).
     */
    static void click(View view) {
        View at = view;
        while (!at.hasOnClickListeners()) {
            if (at.getParent() instanceof RecyclerView) {
                View row = clickable(at);
                assertNotNull("no clickable view in the row of " + view, row);
                Screens.tap(row);
                return;
            }
            assertTrue("nothing clickable holds " + view, at.getParent() instanceof View);
            at = (View) at.getParent();
        }
        Screens.tap(at);
    }

    /** The first view in this subtree with a click listener. */
    static View clickable(View view) {
        return find(view, View.class, true);
    }

    static <T extends View> T find(View view, Class<T> type) {
        return find(view, type, false);
    }

    static <T extends View> T find(View view, Class<T> type, boolean clickable) {
        if (type.isInstance(view) && (!clickable || view.hasOnClickListeners())) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, clickable);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The quiz on the lesson pager's page showing this question: the view holding its answer and its submit button. */
    static View quiz(Activity player, String question) throws InterruptedException {
        waitFor(() -> visible(player, question) != null && visible(player, question).isShown());
        View quiz = (View) visible(player, question).getParent();
        while (quiz.findViewById(R.id.buttonComponent) == null) quiz = (View) quiz.getParent();
        return quiz;
    }

    /** Measures and lays out the whole window, as a frame would; always true. */
    static boolean layOut(Activity activity) {
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        return true;
    }

    static View visible(Activity activity, String text) {
        return Screens.visible(activity.getWindow().getDecorView(), text);
    }
}
