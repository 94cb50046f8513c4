/*
 * Resolves Android data-binding objects for this module's layouts. A static SparseIntArray turns
 * each R.layout id into a local key from 1 to 53. getDataBinder switches on that key, checks the
 * root view's tag against the expected "layout/<name>_0" string, and constructs the matching
 * binding class. getLayoutId runs the other way, from such a tag string to the R.layout id, and
 * convertBrIdToString turns a BR property number into its name; both read nested holder classes
 * that are initialised on first use. collectDependencies returns the base-adapters mapper as its
 * one dependency.
 */
package dumo.com.digitalbank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AvatarProfileBinding2;
import app.binding.BotChatBindingImpl;
import app.binding.FenvoZoBinding2;
import app.binding.ElbeRelFragmentBinding;
import app.binding.ChildProfileBindingImpl;
import app.binding.VoucherBinding;
import app.binding.SuperpowerCategoryBinding;
import app.binding.SkillAnalyticsBinding;
import app.binding.CourseListFragmentBinding;
import app.binding.HomeworkFragmentBindingImpl;
import app.binding.HomeworkDetailFragmentBinding;
import app.binding.LessonPlayerBinding;
import app.binding.WebViewBinding;
import app.binding.RankingBindingImpl;
import app.binding.SuperPowerListBinding;
import app.binding.BraviVelBindingImpl;
import app.binding.ButtonComponentBinding;
import app.binding.ChatMediaItemBindingImpl;
import app.binding.ChatTextItemBindingImpl;
import app.binding.MideRexBinding;
import app.binding.HeaderBindingImpl;
import app.binding.PopupDialogBinding;
import app.binding.CaptchaLayoutBindingImpl;
import app.binding.BotQuestionBinding;
import app.binding.LessonInfoBinding;
import app.binding.CourseDetailBinding2;
import app.binding.TrainerInfoBindingImpl;
import app.binding.NoResultLayoutBindingImpl;
import app.binding.ButtonShadowBindingImpl;
import app.binding.NoResultAddChildBinding;
import app.binding.QuizLessonBindingImpl;
import app.binding.RecyclerListBinding;
import app.binding.BannerPopupBindingImpl;
import app.binding.WishlistItemBinding;
import app.binding.InterestItemBindingImpl;
import app.binding.CourseItemBinding2;
import app.binding.BotAvatarItemBinding;
import app.binding.MenuItemBinding;
import app.binding.ShimmerBindingImpl;
import app.binding.CategoryItemBindingImpl;
import app.binding.GameAccountItemBinding;
import app.binding.TxtCourseCategoryBinding;
import app.binding.LessonItemBindingImpl;
import app.binding.ButtonBinding;
import app.binding.HomeworkItemBinding;
import app.binding.ExplainLessonBinding;
import app.binding.ShapeImageBinding;
import app.binding.HeaderTextBindingImpl;
import app.binding.RankingItemBinding;
import app.binding.CourseCardBinding2;
import app.binding.ShimmerItemBinding;
import app.binding.RowSuperpowerPlaceholderBinding;
import app.binding.TaskItemBindingImpl;
import app.binding.VideoPlayerBindingImpl;

/**
 * Implements the androidx DataBinderMapper lookups for this module; a layout, tag or BR number
 * missing from its tables gives null or 0 rather than an exception, and only a recognised layout
 * with a missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Switch keys numbered 1 to 53 without gaps, in the alphabetical order of the layout file
     * names they are paired with below. None is 0, because SparseIntArray.get returns 0 for an
     * unregistered layout id, so a 0 from the lookup can only mean the layout is not handled here.
     */
    private static final int LAYOUT_ACTIVITYAVATARPROFILE = 1;
    private static final int LAYOUT_ACTIVITYBOTCHAT = 2;
    private static final int LAYOUT_ACTIVITYBOTSELECT = 3;
    private static final int LAYOUT_ACTIVITYCATEGORYCOURSESLIST = 4;
    private static final int LAYOUT_ACTIVITYCHILDRENPROFILE = 5;
    private static final int LAYOUT_ACTIVITYCLAIMVOUCHER = 6;
    /**
     * Paired with R.layout.activity_core_category_list; the constant says COURSE where the layout
     * says core, so trace it by its value, 7, rather than by spelling.
     */
    private static final int LAYOUT_ACTIVITYCOURSECATEGORYLIST = 7;
    /**
     * Paired with R.layout.activity_core_skill_analytics, with the same COURSE/core difference in
     * spelling as the key before it.
     */
    private static final int LAYOUT_ACTIVITYCOURSESKILLANALYTICS = 8;
    private static final int LAYOUT_ACTIVITYCOURSELIST = 9;
    private static final int LAYOUT_ACTIVITYHOMEWORK = 10;
    private static final int LAYOUT_ACTIVITYHOMEWORKDETAIL = 11;
    private static final int LAYOUT_ACTIVITYPLAYVIDEO = 12;
    private static final int LAYOUT_ACTIVITYSCANCODE = 13;
    private static final int LAYOUT_ACTIVITYSKILLRANKING = 14;
    private static final int LAYOUT_ACTIVITYSUPERPOWERLIST = 15;
    private static final int LAYOUT_ACTIVITYVIDEOLESSON = 16;
    /**
     * Keys 1 to 16 cover the activity_ layouts; from here on the keys cover buttons, chat bubbles,
     * headers, include_, item_ and row_ layouts.
     */
    private static final int LAYOUT_BUTTONVIEW = 17;
    private static final int LAYOUT_CHATBUBBLEBOTLEFT = 18;
    private static final int LAYOUT_CHATBUBBLEBOTRIGHT = 19;
    private static final int LAYOUT_FRAGMENTCHILDDASHBOARD = 20;
    private static final int LAYOUT_HEADERWITHLEFTANDRIGHTICONS = 21;
    private static final int LAYOUT_INCLUDEALERTPOPUP = 22;
    private static final int LAYOUT_INCLUDEALERTRECAPTCHA = 23;
    private static final int LAYOUT_INCLUDEBOTALERT = 24;
    private static final int LAYOUT_INCLUDEBOTTOMSHEETLESSONINFO = 25;
    private static final int LAYOUT_INCLUDEBOTTOMSHEETMAINCOURSE = 26;
    private static final int LAYOUT_INCLUDEBOTTOMSHEETTRAINERPROFILE = 27;
    private static final int LAYOUT_INCLUDELAYOUTNORESULT = 28;
    private static final int LAYOUT_INCLUDELESSONCOMPLETE = 29;
    private static final int LAYOUT_INCLUDENORESULT = 30;
    private static final int LAYOUT_INCLUDETASKQUESTION = 31;
    private static final int LAYOUT_INCLUDEVIEWDATALIST = 32;
    private static final int LAYOUT_INCLUDEWALKTHROUGHPOPUP = 33;
    private static final int LAYOUT_ITEMCHILDPRIZES = 34;
    private static final int LAYOUT_ROWBOTINTEREST = 35;
    private static final int LAYOUT_ROWCATEGORYCOURSES = 36;
    private static final int LAYOUT_ROWCHATBOTPROFILE = 37;
    private static final int LAYOUT_ROWCHILDDASHBOARDMENU = 38;
    private static final int LAYOUT_ROWCHILDDASHBOARDMENUPLACEHOLDER = 39;
    private static final int LAYOUT_ROWCHILDPROFILECATEGORY = 40;
    private static final int LAYOUT_ROWCORECATEGORYITEM = 41;
    private static final int LAYOUT_ROWCOURSEITEM = 42;
    private static final int LAYOUT_ROWCOURSELESSON = 43;
    private static final int LAYOUT_ROWCUSTOMBUTTON = 44;
    private static final int LAYOUT_ROWHOMEWORK = 45;
    private static final int LAYOUT_ROWLESSONITEM = 46;
    private static final int LAYOUT_ROWPAGERIMAGE = 47;
    private static final int LAYOUT_ROWPROFILEACHIEVEMENT = 48;
    private static final int LAYOUT_ROWSKILLRANKING = 49;
    private static final int LAYOUT_ROWSUPERPOWER = 50;
    private static final int LAYOUT_ROWSUPERPOWERPLACEHOLDER = 51;
    private static final int LAYOUT_ROWTASK = 52;
    /**
     * Highest key. A new layout needs a key 54, a layoutIds entry, a switch case in getDataBinder
     * and an InnerLayoutIdLookup entry; leaving out any one of these changes what either
     * getDataBinder or getLayoutId returns for that layout.
     */
    private static final int LAYOUT_ROWWALKTHROUGHITEM = 53;

    /**
     * Keyed by R.layout resource id and valued by the local keys above; the capacity 53 equals the
     * entries put in the static block. It is public and not final in content, so any put into it
     * changes which layouts getDataBinder recognises.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(53);

    static {
        // Runs once when the class initialises, so the table is full before any getDataBinder call
        // can read it; each layout id is put once.
        layoutIds.put(R.layout.activity_avatar_profile, LAYOUT_ACTIVITYAVATARPROFILE);
        layoutIds.put(R.layout.activity_bot_chat, LAYOUT_ACTIVITYBOTCHAT);
        layoutIds.put(R.layout.activity_bot_select, LAYOUT_ACTIVITYBOTSELECT);
        layoutIds.put(R.layout.activity_category_courses_list, LAYOUT_ACTIVITYCATEGORYCOURSESLIST);
        layoutIds.put(R.layout.activity_children_profile, LAYOUT_ACTIVITYCHILDRENPROFILE);
        layoutIds.put(R.layout.activity_claim_voucher, LAYOUT_ACTIVITYCLAIMVOUCHER);
        // activity_core_category_list is filed under key 7, the same constant its switch case
        // uses, so the pairing holds as long as both sides name that constant.
        layoutIds.put(R.layout.activity_core_category_list, LAYOUT_ACTIVITYCOURSECATEGORYLIST);
        layoutIds.put(R.layout.activity_core_skill_analytics, LAYOUT_ACTIVITYCOURSESKILLANALYTICS);
        layoutIds.put(R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
        layoutIds.put(R.layout.activity_home_work, LAYOUT_ACTIVITYHOMEWORK);
        layoutIds.put(R.layout.activity_homework_detail, LAYOUT_ACTIVITYHOMEWORKDETAIL);
        layoutIds.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
        layoutIds.put(R.layout.activity_scan_code, LAYOUT_ACTIVITYSCANCODE);
        layoutIds.put(R.layout.activity_skill_ranking, LAYOUT_ACTIVITYSKILLRANKING);
        layoutIds.put(R.layout.activity_super_power_list, LAYOUT_ACTIVITYSUPERPOWERLIST);
        layoutIds.put(R.layout.activity_video_lesson, LAYOUT_ACTIVITYVIDEOLESSON);
        layoutIds.put(R.layout.button_view, LAYOUT_BUTTONVIEW);
        // The two chat bubble layouts get neighbouring keys 18 and 19 but lead to different
        // binding classes, ChatMediaItemBindingImpl and ChatTextItemBindingImpl.
        layoutIds.put(R.layout.chat_bubble_bot_left, LAYOUT_CHATBUBBLEBOTLEFT);
        layoutIds.put(R.layout.chat_bubble_bot_right, LAYOUT_CHATBUBBLEBOTRIGHT);
        layoutIds.put(R.layout.fragment_child_dashboard, LAYOUT_FRAGMENTCHILDDASHBOARD);
        layoutIds.put(R.layout.header_with_left_and_right_icons, LAYOUT_HEADERWITHLEFTANDRIGHTICONS);
        layoutIds.put(R.layout.include_alert_popup, LAYOUT_INCLUDEALERTPOPUP);
        layoutIds.put(R.layout.include_alert_recaptcha, LAYOUT_INCLUDEALERTRECAPTCHA);
        layoutIds.put(R.layout.include_bot_alert, LAYOUT_INCLUDEBOTALERT);
        layoutIds.put(R.layout.include_bottom_sheet_lesson_info, LAYOUT_INCLUDEBOTTOMSHEETLESSONINFO);
        layoutIds.put(R.layout.include_bottom_sheet_main_course, LAYOUT_INCLUDEBOTTOMSHEETMAINCOURSE);
        layoutIds.put(R.layout.include_bottom_sheet_trainer_profile, LAYOUT_INCLUDEBOTTOMSHEETTRAINERPROFILE);
        layoutIds.put(R.layout.include_layout_no_result, LAYOUT_INCLUDELAYOUTNORESULT);
        layoutIds.put(R.layout.include_lesson_complete, LAYOUT_INCLUDELESSONCOMPLETE);
        layoutIds.put(R.layout.include_no_result, LAYOUT_INCLUDENORESULT);
        layoutIds.put(R.layout.include_task_question, LAYOUT_INCLUDETASKQUESTION);
        layoutIds.put(R.layout.include_view_data_list, LAYOUT_INCLUDEVIEWDATALIST);
        layoutIds.put(R.layout.include_walkthrough_popup, LAYOUT_INCLUDEWALKTHROUGHPOPUP);
        layoutIds.put(R.layout.item_child_prizes, LAYOUT_ITEMCHILDPRIZES);
        layoutIds.put(R.layout.row_bot_interest, LAYOUT_ROWBOTINTEREST);
        layoutIds.put(R.layout.row_category_courses, LAYOUT_ROWCATEGORYCOURSES);
        layoutIds.put(R.layout.row_chat_bot_profile, LAYOUT_ROWCHATBOTPROFILE);
        layoutIds.put(R.layout.row_child_dashboard_menu, LAYOUT_ROWCHILDDASHBOARDMENU);
        layoutIds.put(R.layout.row_child_dashboard_menu_placeholder, LAYOUT_ROWCHILDDASHBOARDMENUPLACEHOLDER);
        layoutIds.put(R.layout.row_child_profile_category, LAYOUT_ROWCHILDPROFILECATEGORY);
        layoutIds.put(R.layout.row_core_category_item, LAYOUT_ROWCORECATEGORYITEM);
        layoutIds.put(R.layout.row_course_item, LAYOUT_ROWCOURSEITEM);
        layoutIds.put(R.layout.row_course_lesson, LAYOUT_ROWCOURSELESSON);
        layoutIds.put(R.layout.row_custom_button, LAYOUT_ROWCUSTOMBUTTON);
        layoutIds.put(R.layout.row_homework, LAYOUT_ROWHOMEWORK);
        layoutIds.put(R.layout.row_lesson_item, LAYOUT_ROWLESSONITEM);
        layoutIds.put(R.layout.row_pager_image, LAYOUT_ROWPAGERIMAGE);
        layoutIds.put(R.layout.row_profile_achievement, LAYOUT_ROWPROFILEACHIEVEMENT);
        layoutIds.put(R.layout.row_skill_ranking, LAYOUT_ROWSKILLRANKING);
        layoutIds.put(R.layout.row_superpower, LAYOUT_ROWSUPERPOWER);
        layoutIds.put(R.layout.row_superpower_placeholder, LAYOUT_ROWSUPERPOWERPLACEHOLDER);
        layoutIds.put(R.layout.row_task, LAYOUT_ROWTASK);
        // Last of the 53 registrations. A layout left out of this block makes getDataBinder return
        // null for it even if a switch case exists, since the lookup yields 0 first.
        layoutIds.put(R.layout.row_walkthrough_item, LAYOUT_ROWWALKTHROUGHITEM);
    }

    /**
     * Turns layoutId into a local key through layoutIds, then requires the root view's tag to
     * equal "layout/<name>_0" before building the binding. Example: R.layout.row_task gives key
     * 52, and a view tagged "layout/row_task_0" returns a new TaskItemBindingImpl; the same layout
     * with any other tag throws IllegalArgumentException, and a layoutId not in the table returns
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, which the check below reads as a layout
        // this mapper does not handle; despite its name, resourceId holds a local key from 1 to
        // 53, not a resource id.
        int resourceId = layoutIds.get(layoutId);
        if (resourceId > 0) {
            // The tag is read only for recognised layouts, so an untagged view of some other
            // layout still ends in null rather than an exception.
            Object tag = view.getTag();
            // A missing tag on a recognised layout is a RuntimeException, kept apart from the
            // IllegalArgumentException thrown below for a tag that is present but does not match.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case compares with the literal first, so a tag that is not a String simply
            // fails equals and ends in that case's IllegalArgumentException instead of a
            // ClassCastException. Only the _0 suffix is accepted for any layout here.
            switch (resourceId) {
                // Key 1. Example: R.layout.activity_avatar_profile maps to 1, and a view tagged
                // "layout/activity_avatar_profile_0" yields AvatarProfileBinding2; a tag such as
                // "layout/activity_avatar_profile_1" throws with that received value in the
                // message.
                case LAYOUT_ACTIVITYAVATARPROFILE: {
                    if ("layout/activity_avatar_profile_0".equals(tag)) {
                        return new AvatarProfileBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_avatar_profile is invalid. Received: " + tag);
                }
                // Key 2. As in every case, a matching tag returns at once and the throw after it
                // runs only on a mismatch, so no case falls through into the next one.
                case LAYOUT_ACTIVITYBOTCHAT: {
                    if ("layout/activity_bot_chat_0".equals(tag)) {
                        return new BotChatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bot_chat is invalid. Received: " + tag);
                }
                // Key 3; activity_bot_select is bound with FenvoZoBinding2, so the tag string, not
                // the class name, is what ties this case to its layout.
                case LAYOUT_ACTIVITYBOTSELECT: {
                    if ("layout/activity_bot_select_0".equals(tag)) {
                        return new FenvoZoBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bot_select is invalid. Received: " + tag);
                }
                // Key 4; activity_category_courses_list is a separate layout from
                // activity_course_list (key 9) and activity_core_category_list (key 7), each with
                // its own tag and binding class.
                case LAYOUT_ACTIVITYCATEGORYCOURSESLIST: {
                    if ("layout/activity_category_courses_list_0".equals(tag)) {
                        return new ElbeRelFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_category_courses_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCHILDRENPROFILE: {
                    if ("layout/activity_children_profile_0".equals(tag)) {
                        return new ChildProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_children_profile is invalid. Received: " + tag);
                }
                // Key 6; the message names the layout and echoes the tag received, for example
                // "Received: layout/activity_claim_voucher_1" when only the suffix differs.
                case LAYOUT_ACTIVITYCLAIMVOUCHER: {
                    if ("layout/activity_claim_voucher_0".equals(tag)) {
                        return new VoucherBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_claim_voucher is invalid. Received: " + tag);
                }
                // Key 7; the tag string uses the layout name activity_core_category_list, and the
                // binding built is SuperpowerCategoryBinding.
                case LAYOUT_ACTIVITYCOURSECATEGORYLIST: {
                    if ("layout/activity_core_category_list_0".equals(tag)) {
                        return new SuperpowerCategoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_core_category_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCOURSESKILLANALYTICS: {
                    if ("layout/activity_core_skill_analytics_0".equals(tag)) {
                        return new SkillAnalyticsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_core_skill_analytics is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCOURSELIST: {
                    if ("layout/activity_course_list_0".equals(tag)) {
                        return new CourseListFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
                }
                // Key 10; the tag follows the layout file's spelling, home_work with an
                // underscore, unlike activity_homework_detail at key 11, so a tag typed as
                // "homework" here would throw.
                case LAYOUT_ACTIVITYHOMEWORK: {
                    if ("layout/activity_home_work_0".equals(tag)) {
                        return new HomeworkFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home_work is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYHOMEWORKDETAIL: {
                    if ("layout/activity_homework_detail_0".equals(tag)) {
                        return new HomeworkDetailFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_homework_detail is invalid. Received: " + tag);
                }
                // Key 12; activity_play_video and activity_video_lesson (key 16) both relate to
                // video by name but build different bindings, LessonPlayerBinding and
                // BraviVelBindingImpl.
                case LAYOUT_ACTIVITYPLAYVIDEO: {
                    if ("layout/activity_play_video_0".equals(tag)) {
                        return new LessonPlayerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
                }
                // Key 13; activity_scan_code is bound with WebViewBinding, so a caller casting the
                // result for this layout must expect that class.
                case LAYOUT_ACTIVITYSCANCODE: {
                    if ("layout/activity_scan_code_0".equals(tag)) {
                        return new WebViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scan_code is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSKILLRANKING: {
                    if ("layout/activity_skill_ranking_0".equals(tag)) {
                        return new RankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_skill_ranking is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSUPERPOWERLIST: {
                    if ("layout/activity_super_power_list_0".equals(tag)) {
                        return new SuperPowerListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_super_power_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYVIDEOLESSON: {
                    if ("layout/activity_video_lesson_0".equals(tag)) {
                        return new BraviVelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_lesson is invalid. Received: " + tag);
                }
                // Key 17; button_view builds ButtonComponentBinding, while row_custom_button (key
                // 44) builds ButtonBinding, so the two button layouts are not interchangeable.
                case LAYOUT_BUTTONVIEW: {
                    if ("layout/button_view_0".equals(tag)) {
                        return new ButtonComponentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for button_view is invalid. Received: " + tag);
                }
                case LAYOUT_CHATBUBBLEBOTLEFT: {
                    if ("layout/chat_bubble_bot_left_0".equals(tag)) {
                        return new ChatMediaItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_bubble_bot_left is invalid. Received: " + tag);
                }
                case LAYOUT_CHATBUBBLEBOTRIGHT: {
                    if ("layout/chat_bubble_bot_right_0".equals(tag)) {
                        return new ChatTextItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for chat_bubble_bot_right is invalid. Received: " + tag);
                }
                // Key 20, the only fragment_ layout; the binding returned is MideRexBinding.
                case LAYOUT_FRAGMENTCHILDDASHBOARD: {
                    if ("layout/fragment_child_dashboard_0".equals(tag)) {
                        return new MideRexBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_child_dashboard is invalid. Received: " + tag);
                }
                case LAYOUT_HEADERWITHLEFTANDRIGHTICONS: {
                    if ("layout/header_with_left_and_right_icons_0".equals(tag)) {
                        return new HeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_with_left_and_right_icons is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEALERTPOPUP: {
                    if ("layout/include_alert_popup_0".equals(tag)) {
                        return new PopupDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_alert_popup is invalid. Received: " + tag);
                }
                // Key 23; include_alert_recaptcha and include_alert_popup (key 22) share a prefix
                // but have separate tags and binding classes.
                case LAYOUT_INCLUDEALERTRECAPTCHA: {
                    if ("layout/include_alert_recaptcha_0".equals(tag)) {
                        return new CaptchaLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_alert_recaptcha is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEBOTALERT: {
                    if ("layout/include_bot_alert_0".equals(tag)) {
                        return new BotQuestionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_bot_alert is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEBOTTOMSHEETLESSONINFO: {
                    if ("layout/include_bottom_sheet_lesson_info_0".equals(tag)) {
                        return new LessonInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_bottom_sheet_lesson_info is invalid. Received: " + tag);
                }
                // Keys 25 to 27 are the three bottom-sheet layouts; each checks its full tag, so a
                // lesson-info tag on the main-course view still throws here.
                case LAYOUT_INCLUDEBOTTOMSHEETMAINCOURSE: {
                    if ("layout/include_bottom_sheet_main_course_0".equals(tag)) {
                        return new CourseDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_bottom_sheet_main_course is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEBOTTOMSHEETTRAINERPROFILE: {
                    if ("layout/include_bottom_sheet_trainer_profile_0".equals(tag)) {
                        return new TrainerInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_bottom_sheet_trainer_profile is invalid. Received: " + tag);
                }
                // Key 28; include_layout_no_result builds NoResultLayoutBindingImpl, while
                // include_no_result (key 30) builds NoResultAddChildBinding, so the two
                // empty-state layouts lead to different classes.
                case LAYOUT_INCLUDELAYOUTNORESULT: {
                    if ("layout/include_layout_no_result_0".equals(tag)) {
                        return new NoResultLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_layout_no_result is invalid. Received: " + tag);
                }
                // Key 29; include_lesson_complete is bound with ButtonShadowBindingImpl.
                case LAYOUT_INCLUDELESSONCOMPLETE: {
                    if ("layout/include_lesson_complete_0".equals(tag)) {
                        return new ButtonShadowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_lesson_complete is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDENORESULT: {
                    if ("layout/include_no_result_0".equals(tag)) {
                        return new NoResultAddChildBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_no_result is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETASKQUESTION: {
                    if ("layout/include_task_question_0".equals(tag)) {
                        return new QuizLessonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_task_question is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEVIEWDATALIST: {
                    if ("layout/include_view_data_list_0".equals(tag)) {
                        return new RecyclerListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_view_data_list is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEWALKTHROUGHPOPUP: {
                    if ("layout/include_walkthrough_popup_0".equals(tag)) {
                        return new BannerPopupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for include_walkthrough_popup is invalid. Received: " + tag);
                }
                // Key 34, the only item_ layout; it builds WishlistItemBinding.
                case LAYOUT_ITEMCHILDPRIZES: {
                    if ("layout/item_child_prizes_0".equals(tag)) {
                        return new WishlistItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_child_prizes is invalid. Received: " + tag);
                }
                case LAYOUT_ROWBOTINTEREST: {
                    if ("layout/row_bot_interest_0".equals(tag)) {
                        return new InterestItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_bot_interest is invalid. Received: " + tag);
                }
                case LAYOUT_ROWCATEGORYCOURSES: {
                    if ("layout/row_category_courses_0".equals(tag)) {
                        return new CourseItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_category_courses is invalid. Received: " + tag);
                }
                case LAYOUT_ROWCHATBOTPROFILE: {
                    if ("layout/row_chat_bot_profile_0".equals(tag)) {
                        return new BotAvatarItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_chat_bot_profile is invalid. Received: " + tag);
                }
                // Key 38; the dashboard menu row and its placeholder row (key 39) build
                // MenuItemBinding and ShimmerBindingImpl respectively, so a view inflated from one
                // layout cannot pass the other's tag check.
                case LAYOUT_ROWCHILDDASHBOARDMENU: {
                    if ("layout/row_child_dashboard_menu_0".equals(tag)) {
                        return new MenuItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_child_dashboard_menu is invalid. Received: " + tag);
                }
                case LAYOUT_ROWCHILDDASHBOARDMENUPLACEHOLDER: {
                    if ("layout/row_child_dashboard_menu_placeholder_0".equals(tag)) {
                        return new ShimmerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_child_dashboard_menu_placeholder is invalid. Received: " + tag);
                }
                case LAYOUT_ROWCHILDPROFILECATEGORY: {
                    if ("layout/row_child_profile_category_0".equals(tag)) {
                        return new CategoryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_child_profile_category is invalid. Received: " + tag);
                }
                // Key 41; row_core_category_item builds GameAccountItemBinding, while
                // row_child_profile_category (key 40) builds CategoryItemBindingImpl.
                case LAYOUT_ROWCORECATEGORYITEM: {
                    if ("layout/row_core_category_item_0".equals(tag)) {
                        return new GameAccountItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_core_category_item is invalid. Received: " + tag);
                }
                case LAYOUT_ROWCOURSEITEM: {
                    if ("layout/row_course_item_0".equals(tag)) {
                        return new TxtCourseCategoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_course_item is invalid. Received: " + tag);
                }
                // Key 43; row_course_lesson builds LessonItemBindingImpl, and row_lesson_item (key
                // 46) builds ExplainLessonBinding, so the class name does not follow the layout
                // name here.
                case LAYOUT_ROWCOURSELESSON: {
                    if ("layout/row_course_lesson_0".equals(tag)) {
                        return new LessonItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_course_lesson is invalid. Received: " + tag);
                }
                case LAYOUT_ROWCUSTOMBUTTON: {
                    if ("layout/row_custom_button_0".equals(tag)) {
                        return new ButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_custom_button is invalid. Received: " + tag);
                }
                case LAYOUT_ROWHOMEWORK: {
                    if ("layout/row_homework_0".equals(tag)) {
                        return new HomeworkItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_homework is invalid. Received: " + tag);
                }
                case LAYOUT_ROWLESSONITEM: {
                    if ("layout/row_lesson_item_0".equals(tag)) {
                        return new ExplainLessonBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_lesson_item is invalid. Received: " + tag);
                }
                case LAYOUT_ROWPAGERIMAGE: {
                    if ("layout/row_pager_image_0".equals(tag)) {
                        return new ShapeImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_pager_image is invalid. Received: " + tag);
                }
                case LAYOUT_ROWPROFILEACHIEVEMENT: {
                    if ("layout/row_profile_achievement_0".equals(tag)) {
                        return new HeaderTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_profile_achievement is invalid. Received: " + tag);
                }
                case LAYOUT_ROWSKILLRANKING: {
                    if ("layout/row_skill_ranking_0".equals(tag)) {
                        return new RankingItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_skill_ranking is invalid. Received: " + tag);
                }
                // Key 50; row_superpower and row_superpower_placeholder (key 51) build
                // CourseCardBinding2 and RowSuperpowerPlaceholderBinding.
                case LAYOUT_ROWSUPERPOWER: {
                    if ("layout/row_superpower_0".equals(tag)) {
                        return new CourseCardBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_superpower is invalid. Received: " + tag);
                }
                case LAYOUT_ROWSUPERPOWERPLACEHOLDER: {
                    if ("layout/row_superpower_placeholder_0".equals(tag)) {
                        return new RowSuperpowerPlaceholderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_superpower_placeholder is invalid. Received: " + tag);
                }
                case LAYOUT_ROWTASK: {
                    if ("layout/row_task_0".equals(tag)) {
                        return new TaskItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_task is invalid. Received: " + tag);
                }
                // Key 53, the last case. There is no default branch: a key put into layoutIds
                // without a case here would leave the switch and reach the null return.
                case LAYOUT_ROWWALKTHROUGHITEM: {
                    if ("layout/row_walkthrough_item_0".equals(tag)) {
                        return new VideoPlayerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_walkthrough_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIds has no entry for layoutId, since each key from 1 to 53 has a
        // case that either returns or throws.
        return null;
    }

    /**
     * Overload for a binding built from several root views. It returns null for a null or empty
     * array and, for a recognised layout, checks only that the first view carries a tag; after
     * that check it returns null for every layout in this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked before views[0] is read, so an empty array gives null instead of
        // ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        int resourceId = layoutIds.get(layoutId);
        // Same rule as the single-view overload: 0 from layoutIds means a layout not handled here,
        // and only recognised layouts reach the tag check.
        if (resourceId > 0) {
            Object tag = views[0].getTag();
            // An untagged first view of a recognised layout throws, even though the method would
            // otherwise return null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Builds a fresh one-element list on each call, holding a new instance of the base-adapters
     * mapper from androidx.databinding.library.baseAdapters; the capacity 1 matches its single
     * add.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
    /**
     * Reverse of the tag check in getDataBinder, from tag string to R.layout id. Example:
     * "layout/row_task_0" gives R.layout.row_task; a null tag, or one with no entry such as
     * "layout/row_task_1", gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without reading the map, so InnerLayoutIdLookup is not initialised
        // by a call that cannot match.
        if (tag == null) {
            return 0;
        }
        // The first read of InnerLayoutIdLookup.sKeys runs that holder's static initialiser, so
        // the map is built on the first getLayoutId call with a non-null tag, not when this class
        // loads.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // A missing entry comes back as a null Integer; mapping it to 0 avoids a
        // NullPointerException on unboxing and matches the result for a null tag.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Maps a BR property number to its name through InnerBrLookup; for example 25 gives "title"
     * and 0 gives "_all". SparseArray.get returns null for numbers outside 0 to 31, so the caller
     * gets null, not an exception.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holder class, so the 32-entry table is built only when convertBrIdToString first reads
     * sKeys; Java initialises a nested class on the first use of its static field.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 32 equals the entries put below, keys 0 to 31 with no gaps.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(32);

        static {
            // 0 is "_all", the data-binding id that stands for every property; names 1 to 31
            // follow alphabetical order. Each number here has to agree with the BR constant it
            // names, since convertBrIdToString returns whatever string is stored under it.
            sKeys.put(0, "_all");
            sKeys.put(1, "avatar");
            sKeys.put(2, "avatarUrl");
            sKeys.put(3, "botName");
            sKeys.put(4, "button");
            sKeys.put(5, "category");
            sKeys.put(6, "chatItem");
            sKeys.put(7, "completed");
            sKeys.put(8, "course");
            sKeys.put(9, "date");
            sKeys.put(10, "description");
            sKeys.put(11, "footer");
            sKeys.put(12, "homework");
            sKeys.put(13, "iconUrl");
            sKeys.put(14, "imageUrl");
            sKeys.put(15, "interest");
            sKeys.put(16, "item");
            sKeys.put(17, "lesson");
            sKeys.put(18, "lessonTitle");
            // Keys 19 to 23 are the five product names, kept together by the alphabetical order.
            sKeys.put(19, "product");
            sKeys.put(20, "productCategory");
            sKeys.put(21, "productImageUrl");
            sKeys.put(22, "productPrice");
            sKeys.put(23, "productTitle");
            sKeys.put(24, "subtitle");
            sKeys.put(25, "title");
            sKeys.put(26, "trainerInfo");
            sKeys.put(27, "videoDescription");
            sKeys.put(28, "videoTitle");
            sKeys.put(29, "videoUrl");
            sKeys.put(30, "viewModel");
            // Highest key; convertBrIdToString(32) finds no entry and returns null.
            sKeys.put(31, "viewState");
        }
    }

    /**
     * Holder for the tag-to-layout map read by getLayoutId; it is filled on first access,
     * separately from layoutIds, which is filled when the outer class initialises.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same "layout/<name>_0" strings that getDataBinder's cases test; 53 entries,
         * one per layoutIds registration, so a tag that passes a case there also resolves here.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

        static {
            // Round trip: getLayoutId("layout/activity_avatar_profile_0") gives
            // R.layout.activity_avatar_profile, layoutIds turns that into key 1, and getDataBinder
            // with a view carrying the same tag builds AvatarProfileBinding2.
            sKeys.put("layout/activity_avatar_profile_0", R.layout.activity_avatar_profile);
            sKeys.put("layout/activity_bot_chat_0", R.layout.activity_bot_chat);
            sKeys.put("layout/activity_bot_select_0", R.layout.activity_bot_select);
            sKeys.put("layout/activity_category_courses_list_0", R.layout.activity_category_courses_list);
            sKeys.put("layout/activity_children_profile_0", R.layout.activity_children_profile);
            sKeys.put("layout/activity_claim_voucher_0", R.layout.activity_claim_voucher);
            sKeys.put("layout/activity_core_category_list_0", R.layout.activity_core_category_list);
            sKeys.put("layout/activity_core_skill_analytics_0", R.layout.activity_core_skill_analytics);
            sKeys.put("layout/activity_course_list_0", R.layout.activity_course_list);
            // The key keeps the file name's spelling, activity_home_work, while the next key uses
            // homework without an underscore; a mistyped key here makes getLayoutId return 0 for
            // that tag.
            sKeys.put("layout/activity_home_work_0", R.layout.activity_home_work);
            sKeys.put("layout/activity_homework_detail_0", R.layout.activity_homework_detail);
            sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
            sKeys.put("layout/activity_scan_code_0", R.layout.activity_scan_code);
            sKeys.put("layout/activity_skill_ranking_0", R.layout.activity_skill_ranking);
            sKeys.put("layout/activity_super_power_list_0", R.layout.activity_super_power_list);
            sKeys.put("layout/activity_video_lesson_0", R.layout.activity_video_lesson);
            sKeys.put("layout/button_view_0", R.layout.button_view);
            sKeys.put("layout/chat_bubble_bot_left_0", R.layout.chat_bubble_bot_left);
            sKeys.put("layout/chat_bubble_bot_right_0", R.layout.chat_bubble_bot_right);
            sKeys.put("layout/fragment_child_dashboard_0", R.layout.fragment_child_dashboard);
            sKeys.put("layout/header_with_left_and_right_icons_0", R.layout.header_with_left_and_right_icons);
            sKeys.put("layout/include_alert_popup_0", R.layout.include_alert_popup);
            sKeys.put("layout/include_alert_recaptcha_0", R.layout.include_alert_recaptcha);
            sKeys.put("layout/include_bot_alert_0", R.layout.include_bot_alert);
            sKeys.put("layout/include_bottom_sheet_lesson_info_0", R.layout.include_bottom_sheet_lesson_info);
            sKeys.put("layout/include_bottom_sheet_main_course_0", R.layout.include_bottom_sheet_main_course);
            sKeys.put("layout/include_bottom_sheet_trainer_profile_0", R.layout.include_bottom_sheet_trainer_profile);
            sKeys.put("layout/include_layout_no_result_0", R.layout.include_layout_no_result);
            sKeys.put("layout/include_lesson_complete_0", R.layout.include_lesson_complete);
            sKeys.put("layout/include_no_result_0", R.layout.include_no_result);
            sKeys.put("layout/include_task_question_0", R.layout.include_task_question);
            sKeys.put("layout/include_view_data_list_0", R.layout.include_view_data_list);
            sKeys.put("layout/include_walkthrough_popup_0", R.layout.include_walkthrough_popup);
            sKeys.put("layout/item_child_prizes_0", R.layout.item_child_prizes);
            sKeys.put("layout/row_bot_interest_0", R.layout.row_bot_interest);
            sKeys.put("layout/row_category_courses_0", R.layout.row_category_courses);
            sKeys.put("layout/row_chat_bot_profile_0", R.layout.row_chat_bot_profile);
            sKeys.put("layout/row_child_dashboard_menu_0", R.layout.row_child_dashboard_menu);
            sKeys.put("layout/row_child_dashboard_menu_placeholder_0", R.layout.row_child_dashboard_menu_placeholder);
            sKeys.put("layout/row_child_profile_category_0", R.layout.row_child_profile_category);
            sKeys.put("layout/row_core_category_item_0", R.layout.row_core_category_item);
            sKeys.put("layout/row_course_item_0", R.layout.row_course_item);
            sKeys.put("layout/row_course_lesson_0", R.layout.row_course_lesson);
            sKeys.put("layout/row_custom_button_0", R.layout.row_custom_button);
            sKeys.put("layout/row_homework_0", R.layout.row_homework);
            sKeys.put("layout/row_lesson_item_0", R.layout.row_lesson_item);
            sKeys.put("layout/row_pager_image_0", R.layout.row_pager_image);
            sKeys.put("layout/row_profile_achievement_0", R.layout.row_profile_achievement);
            sKeys.put("layout/row_skill_ranking_0", R.layout.row_skill_ranking);
            sKeys.put("layout/row_superpower_0", R.layout.row_superpower);
            sKeys.put("layout/row_superpower_placeholder_0", R.layout.row_superpower_placeholder);
            sKeys.put("layout/row_task_0", R.layout.row_task);
            // Last entry. A layout added to layoutIds and the switch but not here would still bind
            // through getDataBinder, yet getLayoutId would return 0 for its tag.
            sKeys.put("layout/row_walkthrough_item_0", R.layout.row_walkthrough_item);
        }
    }
}
