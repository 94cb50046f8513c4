/*
 * Hosts the signed-in dashboard: a drawer of menu rows around one fragment container, where
 * showMenuItem maps an integer position to a highlight pair of views and a fragment, a child
 * activity or nothing. onCreate publishes the activity through the static instance, starts
 * overlay-permission watching and wires each drawer row to a click listener that carries this
 * activity and an int code. initView binds autoDisposable to the lifecycle, chooses the first page
 * from stored preferences, hides the rows that do not apply to the current getAuthToken() value
 * and may request a push token. View lookups go through getCachedView, which fills the views map
 * lazily, while the ApiResponseCallback methods turn a "success" status into logout() or a stored
 * token flag.
 */
package dumo.com.digitalbank.dashboard;

import kotlin.jvm.internal.Intrinsics;
import app.dashboard.DrawerMenuClickListener;
import app.dashboard.HiltBaseActivity;
import app.dashboard.MainDrawerToggle;
import app.dashboard.MainMenuClickListener;
import base.OverlayPermissionListener;
import app.callbacks2.ApiResponseCallback;
import app.garbetra.GarbeTraFragment;
import app.dashboard.clicks.HelpFragment;
import app.dispatch.ArenaPresenter2;
import app.invitation.TagFragment;
import app.leaderboard.LeaderBoardFragment;
import app.brarelor.ui.MoneyTreeLinkFragment;
import app.notification.NotificationFragment;
import parentdashboard.ParentDashboardFragment;
import app.prizes.MyPrizesFragment;
import app.profile.EditProfileFragment;
import app.referral.ui.ReferFriendFragment;
import app.settings.SettingsFragment;
import app.ui.adapters.ArenaFragment;
import utils.AppUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.firebase.messaging.FirebaseMessaging;

import com.adriangl.overlayhelper.OverlayHelper;
import text.StringUtils;
import androidx.preference.PreferenceManager;
import listeners.TokenListener;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.catalogue.TelsaRelActivity;
import dumo.com.digitalbank.categorylist.CategoryListActivity;
import dumo.com.digitalbank.changepassword.ChangePasswordActivity;
import dumo.com.digitalbank.childaccount.ChildAccountActivity;
import dumo.com.digitalbank.miderex.MideRexFragment;
import dumo.com.digitalbank.miderex.MideRexFragmentOld;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Implements ApiResponseCallback, whose methods onEmptyAction through showMessage are defined
 * below; the same object is handed to ArenaPresenter2 in the constructor.
 */
public final class MainActivity extends HiltBaseActivity implements ApiResponseCallback {
    /**
     * Set in onCreate to the activity being created and read through getInstance, so other classes
     * reach whichever dashboard was created last.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static MainActivity instance;
    /**
     * Created in the constructor with this activity; release uses it to send a request, passing
     * autoDisposable along.
     */
    public ArenaPresenter2 presenter;

    /**
     * Created in the constructor, bound to this activity's lifecycle in initView and passed to the
     * presenter request in release.
     */
    public AutoDisposable autoDisposable;
    /**
     * Cache for getCachedView, keyed by view id; it is a LinkedHashMap created per instance, so
     * each new activity starts empty and only ids that were found get stored.
     */
    public Map<Integer, View> views;
    /**
     * Assigned and started in onCreate; the null checks there throw an uninitialized-property
     * error rather than continuing without a helper.
     */
    public OverlayHelper overlayHelper;

    /**
     * Returns the activity stored by onCreate; before any onCreate has run, Intrinsics throws
     * UninitializedPropertyAccessException naming "instance", and the throw null after it is never
     * reached.
     */
    public static final MainActivity getInstance() {
        MainActivity mainActivity = instance;
        if (mainActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return mainActivity;
    }

    /**
     * Shows one drawer page: first every highlight pair (a row background and its indicator image)
     * is set invisible (4), then the case for position sets its own pair visible (0) and opens the
     * page. Invisible keeps the layout space, unlike the GONE rows in initView. Because of the
     * reset at most one pair stays lit, so a new case needs its two views added to the reset list
     * too. Position 5 and 17 only highlight, 18 only opens a page, and 21 starts
     * ChildAccountActivity instead of a fragment.
     */
    public final void showMenuItem(int position, Bundle bundle) {
        ((LinearLayoutCompat) getCachedView(R.id.viewDashboard)).setVisibility(4);
        ((LinearLayoutCompat) getCachedView(R.id.viewAddChild)).setVisibility(4);
        ((LinearLayoutCompat) getCachedView(R.id.viewShare)).setVisibility(4);
        ((LinearLayoutCompat) getCachedView(R.id.viewTagParent)).setVisibility(4);
        ((LinearLayoutCompat) getCachedView(R.id.viewHistory)).setVisibility(4);
        ((LinearLayoutCompat) getCachedView(R.id.viewSetting)).setVisibility(4);
        ((LinearLayoutCompat) getCachedView(R.id.viewRefer)).setVisibility(4);
        ((LinearLayoutCompat) getCachedView(R.id.viewMoneyTree)).setVisibility(4);
        ((LinearLayoutCompat) getCachedView(R.id.viewPrizes)).setVisibility(4);
        ((LinearLayoutCompat) getCachedView(R.id.viewHelp)).setVisibility(4);
        ((LinearLayoutCompat) getCachedView(R.id.viewNotification)).setVisibility(4);
        ((LinearLayoutCompat) getCachedView(R.id.viewLogout)).setVisibility(4);
        ((LinearLayoutCompat) getCachedView(R.id.viewHome)).setVisibility(4);
        ((LinearLayoutCompat) getCachedView(R.id.viewArena)).setVisibility(4);
        ((LinearLayoutCompat) getCachedView(R.id.viewLeaderBoard)).setVisibility(4);
        ((LinearLayoutCompat) getCachedView(R.id.viewAccount)).setVisibility(4);
        ((LinearLayoutCompat) getCachedView(R.id.viewHowToWin)).setVisibility(4);
        ((AppCompatImageView) getCachedView(R.id.ivShowDashboard)).setVisibility(4);
        ((AppCompatImageView) getCachedView(R.id.ivShowAddChild)).setVisibility(4);
        ((AppCompatImageView) getCachedView(R.id.ivShowShare)).setVisibility(4);
        ((AppCompatImageView) getCachedView(R.id.ivShowTagParent)).setVisibility(4);
        ((AppCompatImageView) getCachedView(R.id.ivShowHistory)).setVisibility(4);
        ((AppCompatImageView) getCachedView(R.id.ivShowSetting)).setVisibility(4);
        ((AppCompatImageView) getCachedView(R.id.ivShowRefer)).setVisibility(4);
        ((AppCompatImageView) getCachedView(R.id.ivShowMoneyTree)).setVisibility(4);
        ((AppCompatImageView) getCachedView(R.id.ivShowPrizes)).setVisibility(4);
        ((AppCompatImageView) getCachedView(R.id.ivShowHelp)).setVisibility(4);
        ((AppCompatImageView) getCachedView(R.id.ivShowNotification)).setVisibility(4);
        ((AppCompatImageView) getCachedView(R.id.ivShowLogout)).setVisibility(4);
        ((AppCompatImageView) getCachedView(R.id.ivShowHome)).setVisibility(4);
        ((AppCompatImageView) getCachedView(R.id.ivShowArena)).setVisibility(4);
        ((AppCompatImageView) getCachedView(R.id.ivShowLeaderBoard)).setVisibility(4);
        ((AppCompatImageView) getCachedView(R.id.ivShowAccount)).setVisibility(4);
        ((AppCompatImageView) getCachedView(R.id.ivShowHowToWin)).setVisibility(4);
        // Title used by the pages that do not set their own
        int defaultTitleRes = R.string.nav_my_prizes;
        // Cases are grouped rather than sorted; positions 3, 4, 6, 9 and 13, as well as 0,
        // negatives and anything above 22, have no case and land in default.
        switch (position) {
            case 1: {
                ((LinearLayoutCompat) getCachedView(R.id.viewDashboard)).setVisibility(0);
                ((AppCompatImageView) getCachedView(R.id.ivShowDashboard)).setVisibility(0);
                // Position 1 is the default page that initView opens when getAuthToken() is not
                // "parent"; it lights the dashboard pair.
                MideRexFragment mideRexFragment = new MideRexFragment();
                int titleRes = R.string.nav_dashboard;
                // Every fragment case reads its title through the context held by the Controller
                // singleton, not through this activity; when that context is null, Intrinsics
                // throws UninitializedPropertyAccessException naming "context" and no fragment is
                // added, although the highlight has already been made visible.
                Context context = Controller.getInstance().context;
                if (context != null) {
                    String title = context.getResources().getString(titleRes);
                    // Throws a NullPointerException if getString returned null, before
                    // addFragmentWithAnimation runs; the message text only labels the expression.
                    Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()\u2026t.resources.getString(id)");
                    // Adds the new fragment into frame_container with the resolved title and the
                    // caller's bundle, which may be null, as it is when initView calls
                    // showMenuItem.
                    addFragmentWithAnimation(R.id.frame_container, mideRexFragment, title, bundle);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            case 2: {
                ((LinearLayoutCompat) getCachedView(R.id.viewHome)).setVisibility(0);
                ((AppCompatImageView) getCachedView(R.id.ivShowHome)).setVisibility(0);
                // Position 2 is the default page that initView opens when getAuthToken() equals
                // "parent"; it lights the home pair but uses the same nav_dashboard title as
                // position 1.
                ParentDashboardFragment parentDashboardFragment = new ParentDashboardFragment();
                int titleRes = R.string.nav_dashboard;
                Context context = Controller.getInstance().context;
                if (context != null) {
                    String title = context.getResources().getString(titleRes);
                    Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()\u2026t.resources.getString(id)");
                    addFragmentWithAnimation(R.id.frame_container, parentDashboardFragment, title, bundle);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            // Returns right after the reset, so every highlight stays hidden and no page is
            // opened.
            default:
                return;
            // Share has no page here, so this case only moves the highlight.
            case 5:
                ((AppCompatImageView) getCachedView(R.id.ivShowShare)).setVisibility(0);
                ((LinearLayoutCompat) getCachedView(R.id.viewShare)).setVisibility(0);
                return;
            case 7: {
                // The lit pair depends on getAuthToken(): "parent" lights the add-child pair, any
                // other value the tag-parent pair, yet both open TagFragment with the
                // nav_tagparent title. initView hides the other row for each group, so the lit
                // pair matches the row that is shown.
                if (Intrinsics.areEqual(getAuthToken(), "parent")) {
                    ((LinearLayoutCompat) getCachedView(R.id.viewAddChild)).setVisibility(0);
                    ((AppCompatImageView) getCachedView(R.id.ivShowAddChild)).setVisibility(0);
                } else {
                    ((AppCompatImageView) getCachedView(R.id.ivShowTagParent)).setVisibility(0);
                    ((LinearLayoutCompat) getCachedView(R.id.viewTagParent)).setVisibility(0);
                }
                Fragment tagFragment = new TagFragment();
                int titleRes = R.string.nav_tagparent;
                Context context = Controller.getInstance().context;
                if (context != null) {
                    String title = context.getResources().getString(titleRes);
                    Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()\u2026t.resources.getString(id)");
                    addFragmentWithAnimation(R.id.frame_container, tagFragment, title, bundle);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            case 8: {
                ((AppCompatImageView) getCachedView(R.id.ivShowHistory)).setVisibility(0);
                ((LinearLayoutCompat) getCachedView(R.id.viewHistory)).setVisibility(0);
                Fragment garbeTraFragment = new GarbeTraFragment();
                // The history pair opens GarbeTraFragment under the generic details title.
                int titleRes = R.string.details;
                Context context = Controller.getInstance().context;
                if (context != null) {
                    String title = context.getResources().getString(titleRes);
                    Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()\u2026t.resources.getString(id)");
                    addFragmentWithAnimation(R.id.frame_container, garbeTraFragment, title, bundle);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            case 10: {
                ((AppCompatImageView) getCachedView(R.id.ivShowSetting)).setVisibility(0);
                ((LinearLayoutCompat) getCachedView(R.id.viewSetting)).setVisibility(0);
                Fragment settingsFragment = new SettingsFragment();
                int titleRes = R.string.nav_settings;
                Context context = Controller.getInstance().context;
                if (context != null) {
                    String title = context.getResources().getString(titleRes);
                    Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()\u2026t.resources.getString(id)");
                    addFragmentWithAnimation(R.id.frame_container, settingsFragment, title, bundle);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            case 11: {
                ((AppCompatImageView) getCachedView(R.id.ivShowRefer)).setVisibility(0);
                ((LinearLayoutCompat) getCachedView(R.id.viewRefer)).setVisibility(0);
                Fragment referFriendFragment = new ReferFriendFragment();
                int titleRes = R.string.nav_refer_a_friend;
                Context context = Controller.getInstance().context;
                if (context != null) {
                    String title = context.getResources().getString(titleRes);
                    Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()\u2026t.resources.getString(id)");
                    addFragmentWithAnimation(R.id.frame_container, referFriendFragment, title, bundle);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            case 12: {
                ((AppCompatImageView) getCachedView(R.id.ivShowMoneyTree)).setVisibility(0);
                ((LinearLayoutCompat) getCachedView(R.id.viewMoneyTree)).setVisibility(0);
                Fragment moneyTreeLinkFragment = new MoneyTreeLinkFragment();
                int titleRes = R.string.nav_moneytree_account;
                Context context = Controller.getInstance().context;
                if (context != null) {
                    String title = context.getResources().getString(titleRes);
                    Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()\u2026t.resources.getString(id)");
                    addFragmentWithAnimation(R.id.frame_container, moneyTreeLinkFragment, title, bundle);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            case 14: {
                ((AppCompatImageView) getCachedView(R.id.ivShowPrizes)).setVisibility(0);
                ((LinearLayoutCompat) getCachedView(R.id.viewPrizes)).setVisibility(0);
                // Positions 14, 15 and 16 pass defaultTitleRes instead of a title of their own, so
                // all three show the nav_my_prizes string.
                Fragment myPrizesFragment = new MyPrizesFragment();
                Context context = Controller.getInstance().context;
                if (context != null) {
                    String title = context.getResources().getString(defaultTitleRes);
                    Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()\u2026t.resources.getString(id)");
                    addFragmentWithAnimation(R.id.frame_container, myPrizesFragment, title, bundle);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            case 15: {
                ((AppCompatImageView) getCachedView(R.id.ivShowHelp)).setVisibility(0);
                ((LinearLayoutCompat) getCachedView(R.id.viewHelp)).setVisibility(0);
                Fragment helpFragment = new HelpFragment();
                Context context = Controller.getInstance().context;
                if (context != null) {
                    String title = context.getResources().getString(defaultTitleRes);
                    Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()\u2026t.resources.getString(id)");
                    addFragmentWithAnimation(R.id.frame_container, helpFragment, title, bundle);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            case 16: {
                ((AppCompatImageView) getCachedView(R.id.ivShowNotification)).setVisibility(0);
                ((LinearLayoutCompat) getCachedView(R.id.viewNotification)).setVisibility(0);
                NotificationFragment notificationFragment = new NotificationFragment();
                Context context = Controller.getInstance().context;
                if (context != null) {
                    String title = context.getResources().getString(defaultTitleRes);
                    Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()\u2026t.resources.getString(id)");
                    addFragmentWithAnimation(R.id.frame_container, notificationFragment, title, bundle);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            // This case only moves the highlight to the logout row; logging out itself happens
            // through logout(), which onRefresh and onSuccess call.
            case 17:
                ((AppCompatImageView) getCachedView(R.id.ivShowLogout)).setVisibility(0);
                ((LinearLayoutCompat) getCachedView(R.id.viewLogout)).setVisibility(0);
                return;
            // Edit profile has no highlight pair, so after the reset nothing stays lit while
            // EditProfileFragment is shown.
            case 18: {
                Fragment editProfileFragment = new EditProfileFragment();
                int titleRes = R.string.edit_profile;
                Context context = Controller.getInstance().context;
                if (context != null) {
                    String title = context.getResources().getString(titleRes);
                    Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()\u2026t.resources.getString(id)");
                    addFragmentWithAnimation(R.id.frame_container, editProfileFragment, title, bundle);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            case 19: {
                ((AppCompatImageView) getCachedView(R.id.ivShowArena)).setVisibility(0);
                ((LinearLayoutCompat) getCachedView(R.id.viewArena)).setVisibility(0);
                ArenaFragment arenaFragment = new ArenaFragment();
                int titleRes = R.string.nav_arena;
                Context context = Controller.getInstance().context;
                if (context != null) {
                    String title = context.getResources().getString(titleRes);
                    Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()\u2026t.resources.getString(id)");
                    addFragmentWithAnimation(R.id.frame_container, arenaFragment, title, bundle);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            case 20: {
                ((AppCompatImageView) getCachedView(R.id.ivShowLeaderBoard)).setVisibility(0);
                ((LinearLayoutCompat) getCachedView(R.id.viewLeaderBoard)).setVisibility(0);
                LeaderBoardFragment leaderBoardFragment = new LeaderBoardFragment();
                int titleRes = R.string.nav_leader_board;
                Context context = Controller.getInstance().context;
                if (context != null) {
                    String title = context.getResources().getString(titleRes);
                    Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()\u2026t.resources.getString(id)");
                    addFragmentWithAnimation(R.id.frame_container, leaderBoardFragment, title, bundle);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            // Starts ChildAccountActivity with no bundle instead of adding a fragment, so the
            // caller's bundle is not used for this position.
            case 21:
                ((AppCompatImageView) getCachedView(R.id.ivShowAccount)).setVisibility(0);
                ((LinearLayoutCompat) getCachedView(R.id.viewAccount)).setVisibility(0);
                navigateTo(ChildAccountActivity.class, null, false);
                return;
            // Position 22 lights the same dashboard pair as position 1 but adds
            // MideRexFragmentOld; nothing in this class passes 22 directly, so it is reached
            // through navigateToFragment, an outside call to showMenuItem or a stored
            // openCustomPage of "22".
            case 22: {
                ((LinearLayoutCompat) getCachedView(R.id.viewDashboard)).setVisibility(0);
                ((AppCompatImageView) getCachedView(R.id.ivShowDashboard)).setVisibility(0);
                MideRexFragmentOld mideRexFragmentOld = new MideRexFragmentOld();
                int titleRes = R.string.nav_dashboard;
                Context context = Controller.getInstance().context;
                if (context != null) {
                    String title = context.getResources().getString(titleRes);
                    Intrinsics.checkNotNullExpressionValue(title, "Controller.getInstance()\u2026t.resources.getString(id)");
                    addFragmentWithAnimation(R.id.frame_container, mideRexFragmentOld, title, bundle);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
        }
    }

    /**
     * Required by ApiResponseCallback and does nothing here.
     */
    @Override
    public void onEmptyAction() {
    }

    /**
     * A response whose status matches "success" through StringUtils.lowerCaseEquals records
     * isTokenSend as "1" in the default shared preferences; initView later skips the token request
     * while that value is non-empty and not "0". Other statuses are ignored.
     */
    @Override
    public void onError(GeneralResponseBean response) {
        if (StringUtils.lowerCaseEquals("getDefault()", response.getStatus(), "this as java.lang.String).toLowerCase(locale)", "success")) {
            // commit() writes synchronously, so the flag is stored before this method returns.
            PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putString("isTokenSend", "1").commit();
        }
    }

    /**
     * Picks the first page by a fixed order of preference checks: a pending password change wins,
     * then a stored page number, then the kindergarten route, and only then the default page
     * chosen by getAuthToken(). After that it wires the drawer toggle, hides the rows that do not
     * apply to the user group, and may fetch a push token.
     */
    @Override
    public void initView() {
        AutoDisposable disposable = this.autoDisposable;
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "this.lifecycle");
        // Binds the disposable container to this activity's lifecycle; autoDisposable already
        // exists because the constructor creates it.
        disposable.bindTo(lifecycle);
        AppUtils utils = AppUtils.INSTANCE;
        String forceChangePassword = utils.getPreference(this, "forceChangePassword");
        String openCustomPage = utils.getPreference(this, "openCustomPage");
        String kinderGarten = utils.getPreference(this, "kinderGarten");
        Log.e("TAG", "initView: again here");
        // Only the exact value "1" opens ChangePasswordActivity, with forceChangePassword "1"
        // passed on in the bundle; any other non-empty value, such as "0", falls through to the
        // next check.
        if (!utils.isEmpty(forceChangePassword) && Intrinsics.areEqual(forceChangePassword, "1")) {
            Bundle bundle = new Bundle();
            bundle.putString("forceChangePassword", "1");
            navigateTo(ChangePasswordActivity.class, bundle, false);
        } else if (!utils.isEmpty(openCustomPage)) {
            // The stored value is parsed as a showMenuItem position, so "10" opens settings;
            // Integer.parseInt throws NumberFormatException for a non-numeric value, and a number
            // without a case opens no page.
            showMenuItem(Integer.parseInt(openCustomPage), null);
        } else if (!utils.isEmpty(kinderGarten)) {
            // With any non-empty kinderGarten value, PAGE picks the activity: "category" opens
            // CategoryListActivity, "priceCatalogue" opens TelsaRelActivity, and any other value
            // opens nothing, not even a dashboard fragment.
            Bundle bundle = new Bundle();
            bundle.putString("kinderGarten", "1");
            String page = utils.getPreference(this, "PAGE");
            if (Intrinsics.areEqual(page, "category")) {
                navigateTo(CategoryListActivity.class, bundle, false);
            } else if (Intrinsics.areEqual(page, "priceCatalogue")) {
                navigateTo(TelsaRelActivity.class, bundle, false);
            }
        } else if (!Intrinsics.areEqual(getAuthToken(), "parent")) {
            showMenuItem(1, null);
        } else {
            showMenuItem(2, null);
        }
        View drawerView = getCachedView(R.id.drawer);
        // MainDrawerToggle receives the drawer view; the same cached view is then cast to
        // DrawerLayout and must not be null before the toggle is added as its listener. The drawer
        // also gets scrim colour 0 and elevation 0, so the content behind it is neither dimmed nor
        // shadowed.
        ActionBarDrawerToggle toggle = new MainDrawerToggle(this, drawerView);
        DrawerLayout layout = (DrawerLayout) getCachedView(R.id.drawer);
        Objects.requireNonNull(layout);
        layout.addDrawerListener(toggle);
        ((DrawerLayout) getCachedView(R.id.drawer)).setScrimColor(0);
        ((DrawerLayout) getCachedView(R.id.drawer)).setDrawerElevation(0.0F);
        // Enables the drawer indicator and syncs it with the current drawer state
        toggle.setDrawerIndicatorEnabled(true);
        // Turns on the slide animation; syncState then sets the indicator to match whether the
        // drawer is currently open or closed.
        toggle.setDrawerSlideAnimationEnabled(true);
        toggle.syncState();
        // Holds the last row to hide for each group, so both branches end in the one shared
        // setVisibility(8) call below: llHowToWin for "parent", llShare for everyone else.
        int hiddenId;
        // Rows are hidden with GONE (8), so they take no space. Of the rows wired in onCreate, a
        // "parent" keeps home, add child, setting, notification, help, profile, share and logout;
        // any other user loses only home, add child and share.
        if (Intrinsics.areEqual(getAuthToken(), "parent")) {
            ((LinearLayoutCompat) getCachedView(R.id.llDashboard)).setVisibility(8);
            ((LinearLayoutCompat) getCachedView(R.id.llTagParent)).setVisibility(8);
            ((LinearLayoutCompat) getCachedView(R.id.llHistory)).setVisibility(8);
            ((LinearLayoutCompat) getCachedView(R.id.llRefer)).setVisibility(8);
            ((LinearLayoutCompat) getCachedView(R.id.llPrizes)).setVisibility(8);
            ((LinearLayoutCompat) getCachedView(R.id.llHistory)).setVisibility(8);
            ((LinearLayoutCompat) getCachedView(R.id.llMoneyAccount)).setVisibility(8);
            ((LinearLayoutCompat) getCachedView(R.id.llArena)).setVisibility(8);
            ((LinearLayoutCompat) getCachedView(R.id.llLeaderBoard)).setVisibility(8);
            ((LinearLayoutCompat) getCachedView(R.id.llAccount)).setVisibility(8);
            hiddenId = R.id.llHowToWin;
        } else {
            ((LinearLayoutCompat) getCachedView(R.id.llHome)).setVisibility(8);
            ((LinearLayoutCompat) getCachedView(R.id.llAddChild)).setVisibility(8);
            hiddenId = R.id.llShare;
        }
        ((LinearLayoutCompat) getCachedView(hiddenId)).setVisibility(8);
        // The push token is only sent when it has not been sent yet
        String tokenSend = PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getString("isTokenSend", "");
        // getString falls back to "" when the key is absent, so this check passes; "0" or "" go on
        // to the token request, while any other stored value, such as the "1" written by onError,
        // returns early.
        Intrinsics.checkNotNull(tokenSend);
        if (!Intrinsics.areEqual(tokenSend, "0")) {
            // Reads the same key a second time; this is reached only when the first read was not
            // "0".
            String storedTokenSend = PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getString("isTokenSend", "");
            Intrinsics.checkNotNull(storedTokenSend);
            if (!utils.isEmpty(storedTokenSend)) {
                return;
            }
        }
        // Asks Firebase Messaging for the current registration token; TokenListener receives the
        // completed task together with this activity and the code 19.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TokenListener(this, 19));
    }

    /**
     * Looks the id up in the views map first and searches the layout through the AppCompat
     * delegate only on a miss; found views are stored, while a missing id returns null and is
     * searched again on every call. Callers cast the result straight to a widget type, so an id
     * absent from the layout fails at the first method call on it.
     */
    public View getCachedView(int id) {
        Map<Integer, View> map = this.views;
        View view = map.get(id);
        if (view == null) {
            View found = getDelegate().findViewById(id);
            if (found != null) {
                map.put(id, found);
                view = found;
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        // Layout reported to the base class; every id read through getCachedView is looked up
        // within it.
        return R.layout.activity_dashboard;
    }

    /**
     * Required by ApiResponseCallback and does nothing here.
     */
    @Override
    public void onEmptyCallback() {
    }

    /**
     * A refresh signal ends the session: it calls logout() and nothing else.
     */
    @Override
    public void onRefresh() {
        logout();
    }

    /**
     * A status matching "success" through StringUtils.lowerCaseEquals logs the user out; other
     * statuses are ignored.
     */
    @Override
    public void onSuccess(GeneralResponseBean response) {
        if (StringUtils.lowerCaseEquals("getDefault()", response.getStatus(), "this as java.lang.String).toLowerCase(locale)", "success")) {
            logout();
        }
    }

    /**
     * Errors and plain messages, see showMessage below, both go to the error snackbar with the
     * flag true.
     */
    @Override
    public void showError(String msg) {
        showErrorSnackbar(msg, true);
    }

    @Override
    public void showMessage(String msg) {
        showErrorSnackbar(msg, true);
    }

    // opens the fragment of the side-menu entry at this position, with its arguments
    public final void navigateToFragment(int position, Bundle bundle) {
        // Same as calling showMenuItem directly, including the highlight reset and the need for
        // the Controller's context.
        showMenuItem(position, bundle);
    }

    /**
     * Opens or closes the drawer depending on its current state, using the same gravity value for
     * the check and the action; the second lookup of the drawer comes from the view cache.
     */
    public final void toggleDrawer() {
        DrawerLayout drawerLayout = (DrawerLayout) getCachedView(R.id.drawer);
        boolean isOpen = drawerLayout.isDrawerOpen(8388611);
        DrawerLayout targetLayout = (DrawerLayout) getCachedView(R.id.drawer);
        if (isOpen) {
            targetLayout.closeDrawer(8388611);
        } else {
            targetLayout.openDrawer(8388611);
        }
    }

    /**
     * Returns the fragment currently in frame_container, or null when there is none or it is not
     * visible, for example while it is hidden or not yet added.
     */
    public final Fragment getCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
        if (fragment == null || !fragment.isVisible()) {
            return null;
        }
        return fragment;
    }

    /**
     * Publishes this activity as instance right after super.onCreate, before any listener set up
     * here can run. Each row then gets a MainMenuClickListener or DrawerMenuClickListener built
     * with this activity and an int; the ints repeat across the two classes, 0 to 9 for the first
     * and 0 to 8 for the second, so a code identifies an action only together with its listener
     * class.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setTransparentStatusBar();
        // OverlayPermissionListener gets this activity; the helper is stored before startWatching
        // so that the permission checks below can read it.
        OverlayHelper helper = new OverlayHelper(this, new OverlayPermissionListener(this));
        this.overlayHelper = helper;
        helper.startWatching();
        // The permission dialog is shown only when the Controller's kinderGartenEnabled flag is
        // set and hasPermission reports false; the null checks around it cannot throw because
        // overlayHelper was just assigned.
        if (Controller.getInstance().kinderGartenEnabled) {
            OverlayHelper checkHelper = this.overlayHelper;
            if (checkHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("overlayHelper");
                throw null;
            }
            if (!checkHelper.hasPermission()) {
                OverlayHelper dialogHelper = this.overlayHelper;
                if (dialogHelper != null) {
                    dialogHelper.showPermissionDialog(this, "Request for permission?", "You have to enable the draw overlays permission to show kinder garden", "Enable", "Cancel");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("overlayHelper");
                    throw null;
                }
            }
        }
        ((AppCompatImageView) getCachedView(R.id.imageViewToggleDrawer)).setOnClickListener(new MainMenuClickListener(this, 0));
        ((LinearLayoutCompat) getCachedView(R.id.llDashboard)).setOnClickListener(new MainMenuClickListener(this, 5));
        ((LinearLayoutCompat) getCachedView(R.id.llHome)).setOnClickListener(new DrawerMenuClickListener(this, 5));
        ((LinearLayoutCompat) getCachedView(R.id.llTagParent)).setOnClickListener(new MainMenuClickListener(this, 6));
        ((LinearLayoutCompat) getCachedView(R.id.llAddChild)).setOnClickListener(new DrawerMenuClickListener(this, 6));
        ((LinearLayoutCompat) getCachedView(R.id.llHistory)).setOnClickListener(new MainMenuClickListener(this, 7));
        ((LinearLayoutCompat) getCachedView(R.id.llPrizes)).setOnClickListener(new DrawerMenuClickListener(this, 7));
        ((LinearLayoutCompat) getCachedView(R.id.llSetting)).setOnClickListener(new MainMenuClickListener(this, 8));
        ((LinearLayoutCompat) getCachedView(R.id.llRefer)).setOnClickListener(new DrawerMenuClickListener(this, 8));
        ((LinearLayoutCompat) getCachedView(R.id.llMoneyAccount)).setOnClickListener(new MainMenuClickListener(this, 9));
        ((LinearLayoutCompat) getCachedView(R.id.llNotification)).setOnClickListener(new DrawerMenuClickListener(this, 0));
        ((LinearLayoutCompat) getCachedView(R.id.llHelp)).setOnClickListener(new MainMenuClickListener(this, 1));
        ((LinearLayoutCompat) getCachedView(R.id.layoutProfile)).setOnClickListener(new DrawerMenuClickListener(this, 1));
        ((LinearLayoutCompat) getCachedView(R.id.llArena)).setOnClickListener(new MainMenuClickListener(this, 2));
        ((LinearLayoutCompat) getCachedView(R.id.llLeaderBoard)).setOnClickListener(new DrawerMenuClickListener(this, 2));
        ((LinearLayoutCompat) getCachedView(R.id.llAccount)).setOnClickListener(new MainMenuClickListener(this, 3));
        ((LinearLayoutCompat) getCachedView(R.id.llShare)).setOnClickListener(new DrawerMenuClickListener(this, 3));
        ((LinearLayoutCompat) getCachedView(R.id.llHowToWin)).setOnClickListener(new MainMenuClickListener(this, 4));
        ((LinearLayoutCompat) getCachedView(R.id.llLogout)).setOnClickListener(new DrawerMenuClickListener(this, 4));
    }

    @Override
    public View createErrorView() {
        // Error views are shown on the root layout; checkNotNullExpressionValue makes a missing
        // root fail immediately instead of returning null.
        LinearLayoutCompat root = (LinearLayoutCompat) getCachedView(R.id.root);
        Intrinsics.checkNotNullExpressionValue(root, "root");
        return root;
    }

    public final void release() {
        // Stops the overlay first, then sends the presenter request, passing autoDisposable, which
        // initView bound to the lifecycle.
        stopOverlay();
        this.presenter.sendRequest(this.autoDisposable);
    }

    @Override
    public void reload() {
        // Reload retries nothing here; it only shows the no-internet snackbar.
        showNoInternetSnackbar();
    }

    /**
     * Fields are set in the constructor so they exist before onCreate and initView use them; the
     * presenter receives this activity before it has been created.
     */
    public MainActivity() {
        this.autoDisposable = new AutoDisposable();
        this.presenter = new ArenaPresenter2(this);
        this.views = new LinkedHashMap<>();
    }

    /** "parent" or "child", as set at sign-in. */
    public String getUserType() {
        // Reads userType from the Controller singleton on each call rather than keeping a copy;
        // nothing in this class calls it.
        return Controller.getInstance().userType;
    }
}
