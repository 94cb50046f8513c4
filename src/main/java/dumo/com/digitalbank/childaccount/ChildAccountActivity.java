/*
 * Shows a child's account screen: a header with balances, XP and win/loss counts, and three tabs
 * (in-progress missions, achievements, completed missions), each with its own list, adapter and
 * layout manager, filled page by page from mission API calls. refreshTabs resets paging for the
 * selected tab and starts its first request. loadMissions and loadAchievements record requestType,
 * show progress and subscribe an observer. onChildAccountFetched adds mission pages and
 * onChildAccountSaved adds achievement pages. The fields requestType, mCurrentPage, totalCount,
 * hasMorePages and isLoading are shared by requests, progress indicators and scroll paging, so
 * only the most recent request's state is tracked. Mission taps either claim a reward or open a
 * popup, and a four-step coach-mark tour runs once, after the first in-progress page arrives.
 */
package dumo.com.digitalbank.childaccount;

import actions.ResultDialogCloseAction;
import actions.ResultDialogPrimaryAction;

import app.categories.CategoryAdapter;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiProvider;
import api.ChildAchievementsObserver;
import api.ChildMissionsObserver;

import ui.base.BaseActivity;

import app.callbacks.ActionCallback;

import clicks.SkipMissionClickListener;

import com.airbnb.lottie.LottieAnimationView;

import app.childaccount.ChildAccountView;

import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.DialogLayoutUtils;
import app.ui.listeners.DialogWindowHelper;
import dialogs.MissionClickHandler;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ChildMissionObject;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.childaccount.models.ChildAccountResponse;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.customclasses.ShadowContainer;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.helper.RoundedImageView;
import dumo.com.digitalbank.network.AutoDisposable;

import extensions.DisposableExtensions;

import app.ui.adapter.ChildAccountClickListener;
import app.ui.adapter.ChildAccountInfoClickListener;
import app.ui.adapter.ChildMissionCallback;
import app.ui.adapter.ChildMissionListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.dispatch.ArenaPresenter2;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Ref;

import app.ui.CoachMark;
import app.ui.adapter.ChildAccountDismissListener;
import app.ui.adapter.ChildAccountReadyCallback;
import app.ui.adapter.ChildAccountRefreshCallback;
import app.ui.adapter.ChildAccountRetryCallback;
import app.ui.adapter.ChildAccountSyncCallback;

import app.ui2.AnimatedCloseClickListener;
import app.ui2.LottieClickListener;
import app.ui2.NestedPagingListener;
import app.ui2.ShimmerViewsKt;
import app.ui2.UiHelper;

import retrofit2.Response;

/**
 * Implements ChildAccountView so the presenter built in the constructor has this activity as its
 * view. It also observes the process lifecycle so the coach-mark tour can be dismissed when the
 * app stops.
 */
public final class ChildAccountActivity extends BaseActivity implements ChildAccountView, LifecycleObserver {

    /**
     * Bound to the activity lifecycle in setupViews. Each request's observer is added to it
     * through DisposableExtensions.addTo.
     */
    public AutoDisposable autoDisposable = new AutoDisposable();

    /**
     * Created in the constructor with this activity as its argument. claimReward, handleNoInternet
     * and both request observers go through it.
     */
    public ArenaPresenter2 presenter;
    /**
     * 1 means in-progress missions, 2 achievements and 3 completed missions. For any other value
     * refreshTabs hides every list and returns without loading. The constructor starts it at 1.
     */
    public int selectedTab;
    public LinearLayoutManager layoutManager;
    public CategoryAdapter missionAdapter;
    /**
     * The three lists below are handed to their adapters in setupViews. The code changes them only
     * in place, with clear and addAll, and then notifies the matching adapter.
     */
    public ArrayList<ChildMissionObject> missionList;
    public ArrayList<ChildMissionObject> mChildAchievementList;
    public ArrayList<ChildMissionObject> mChildMissionListCompleted;
    /**
     * Page index starting at 1 and sent as the page parameter. It is reset to 1 on every tab
     * refresh and incremented just before each next-page request.
     */
    public int mCurrentPage = 1;
    /**
     * Gate for scroll paging. The paging callback sets it false when it asks for a page, so
     * repeated scroll events cannot request the same page twice. A non-empty page sets it back to
     * true, and it is set false again once the list size reaches the total.
     */
    public boolean hasMorePages;
    // Request in flight: ChildProfile, ChildCompleted, ChildAchievement, ClaimReward or SkipMission
    public String requestType;
    /**
     * Total item count from the last non-empty response's meta. The paging callbacks compare it
     * against the current list size.
     */
    public int totalCount;
    public LinearLayoutManager layoutManagerCompleted;
    public CategoryAdapter completedAdapter;
    /**
     * Read only in onEnterBackground, where a true value stops the tour from being dismissed.
     */
    public boolean isPaused;
    /**
     * First step of the walkthrough. onEnterBackground dismisses the tour through this mark's
     * listener, and the mark is null until showWalkthrough runs.
     */
    public CoachMark caseOne;
    public View pendingView;
    public GridLayoutManager gridManager;
    public CategoryAdapter achievementAdapter;
    /**
     * Set true when a request starts or a mission popup opens. In this file it is cleared by the
     * response callbacks and hideProgress, and mission taps are ignored while it is true.
     */
    public boolean isLoading;
    /**
     * The skip dialog and the three views below it are assigned in showSkipDialog. The SkipMission
     * branches of showProgress and hideProgress use them, so they stay null until that dialog has
     * been built.
     */
    public Dialog skipDialog;
    public ContentLoadingProgressBar singleButtonProgressView;
    public ButtonShadow singleButtonComponent;
    public AppCompatTextView singleButtonTextView;

    public CoachMark caseTwo, caseThree, caseFour;
    /**
     * Cache for findCachedView, keyed by view id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_child_account;
    }

    /**
     * Passed to setBackgroundResource, where a resource id of 0 removes the background. It is also
     * used as the start offset of the label spans.
     */
    public static final int ZERO_VALUE = 0;

    @Override
    public void setupViews() {
        // Binds the disposable before any request is made, so every subscription added later is
        // tied to this lifecycle.
        this.autoDisposable.bindLifecycle(getLifecycle());

        // Converts the dimension to whole pixels. The value is used as equal padding on all four
        // sides of the back button.
        final int defaultPadding = getResources().getDimensionPixelOffset(R.dimen._8sdp);

        final AppCompatImageView imageViewGoBack = (AppCompatImageView) findCachedView(R.id.imageViewGoBack);
        final Controller controller = Controller.getInstance();
        imageViewGoBack.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(controller, R.drawable.ic_go_back));
        findCachedView(R.id.imageViewGoBack).setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
        ((AppCompatTextView) findCachedView(R.id.textViewPageTitle)).setText(Controller.getInstance().context.getResources().getString(R.string.account_details));
        findCachedView(R.id.imageViewGoBack).setOnClickListener(new ChildAccountClickListener(this, 3));

        // The shimmer placeholders are shown only when connected. hideProgress hides them after
        // the first page of in-progress or completed missions.
        if (connected) {
            findCachedView(R.id.shimmerLayout).setVisibility(View.VISIBLE);
            setShimmerVisible(true);
        }


        // The in-progress and completed lists both use adapter type 2 in a vertical, non-reversed
        // LinearLayoutManager (orientation 1). setItemViewCacheSize(20) keeps up to 20 off-screen
        // rows ready for reuse.
        missionAdapter = new CategoryAdapter(this, missionList, 2);
        ((RecyclerView) findCachedView(R.id.recyclerViewMission)).setHasFixedSize(false);
        ((RecyclerView) findCachedView(R.id.recyclerViewMission)).setItemViewCacheSize(20);
        layoutManager = new LinearLayoutManager(this, 1, false);
        ((RecyclerView) findCachedView(R.id.recyclerViewMission)).setLayoutManager(layoutManager);
        ((RecyclerView) findCachedView(R.id.recyclerViewMission)).setAdapter(missionAdapter);

        completedAdapter = new CategoryAdapter(this, mChildMissionListCompleted, 2);
        ((RecyclerView) findCachedView(R.id.recyclerViewCompleted)).setHasFixedSize(false);
        ((RecyclerView) findCachedView(R.id.recyclerViewCompleted)).setItemViewCacheSize(20);
        layoutManagerCompleted = new LinearLayoutManager(this, 1, false);
        ((RecyclerView) findCachedView(R.id.recyclerViewCompleted)).setLayoutManager(layoutManagerCompleted);
        ((RecyclerView) findCachedView(R.id.recyclerViewCompleted)).setAdapter(completedAdapter);

        // Achievements use adapter type 1 in a four-column grid.
        achievementAdapter = new CategoryAdapter(this, mChildAchievementList, 1);
        ((RecyclerView) findCachedView(R.id.recyclerViewAchievement)).setHasFixedSize(false);
        ((RecyclerView) findCachedView(R.id.recyclerViewAchievement)).setItemViewCacheSize(20);
        gridManager = new GridLayoutManager(this, 4);
        ((RecyclerView) findCachedView(R.id.recyclerViewAchievement)).setLayoutManager(gridManager);
        ((RecyclerView) findCachedView(R.id.recyclerViewAchievement)).setAdapter(achievementAdapter);

        // Must run after the adapters and layout managers above exist. It clears the lists and
        // builds a paging listener around the selected tab's layout manager, then starts that
        // tab's first request.
        refreshTabs();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // The adapter tag assignments below require setupViews to have run by this point, because
        // the adapters are created there.
        super.onCreate(bundle);
        this.setTransparentStatusBar();
        // Registers with the process-wide lifecycle so onEnterBackground runs when the whole app
        // stops. onDestroy removes the registration.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        findCachedView(R.id.linearLayoutMission).setOnClickListener(new ChildAccountInfoClickListener(this, 0));
        findCachedView(R.id.linearLayoutCompleted).setOnClickListener(new ChildAccountClickListener(this, 0));
        findCachedView(R.id.linearLayoutAchievements).setOnClickListener(new ChildAccountInfoClickListener(this, 1));

        // In-progress rows: a claimable mission calls claimReward, but only when connected and no
        // request is running. Any other mission opens the postpone popup. Setting requestType to
        // "ClaimReward" matches no branch in showProgress, hideProgress or the paging callbacks,
        // so scroll paging pauses until the next load sets a mission or achievement type.
        missionAdapter.tag = new ChildMissionCallback() {

            @Override
            public void onMissionSelected(final ChildMissionObject missionObject) {
                if (missionObject.isClaimable()) {
                    if (ChildAccountActivity.this.connected && !ChildAccountActivity.this.isLoading) {
                        ChildAccountActivity.this.isLoading = true;
                        ChildAccountActivity.this.requestType = "ClaimReward";
                        ChildAccountActivity.this.presenter.claimReward(ChildAccountActivity.this.autoDisposable, missionObject.getUser_mission_id());
                    }
                } else if (!ChildAccountActivity.this.isLoading) {
                    ChildAccountActivity.this.isLoading = true;
                    // Builds the progress label. For example, progress 3, target 5 and label
                    // "steps" give "3/5 steps".
                    final String missionType = missionObject.getMissionProgress() + "/" + missionObject.getTarget() + " " + missionObject.getMissionTypeDescription().getLabel();
                    final DialogHelper instance = DialogHelper.instance;
                    final ChildAccountActivity activity = ChildAccountActivity.this;
                    final String prizeName = missionObject.getPrizeDetails().getPrizeName();
                    final String description = missionObject.getPrizeDetails().getDescription();
                    // Joins the base URL and the original image path directly, with no separator
                    // added.
                    final String imageUrl = missionObject.getPrizeDetails().getPrizeBaseUrl() + missionObject.getPrizeDetails().getPrizeImage().getOriginal();
                    final String skipText = Controller.getInstance().context.getResources().getString(R.string.skip_mission);
                    final String continueText = Controller.getInstance().context.getResources().getString(R.string.btn_continue);
                    // isLoading stays true after the popup opens. In this file it is reset only by
                    // the response callbacks and hideProgress.
                    instance.showPostponeMissionPopup(activity, prizeName, description, missionType, imageUrl, skipText, continueText, true, true, new ClickDispatcher(ChildAccountActivity.this, missionObject, 5), new ChildAccountInfoClickListener(ChildAccountActivity.this, 6), new ChildAccountClickListener(ChildAccountActivity.this, 5));
                }
            }
        };

        // Completed rows follow the same claim-or-popup logic as in-progress rows. The only
        // difference is the handler and listener codes passed to the popup.
        completedAdapter.tag = new ChildMissionCallback() {

            @Override
            public void onMissionSelected(final ChildMissionObject missionObject) {
                if (missionObject.isClaimable()) {
                    if (ChildAccountActivity.this.connected && !ChildAccountActivity.this.isLoading) {
                        ChildAccountActivity.this.isLoading = true;
                        ChildAccountActivity.this.requestType = "ClaimReward";
                        ChildAccountActivity.this.presenter.claimReward(ChildAccountActivity.this.autoDisposable, missionObject.getUser_mission_id());
                    }
                } else if (!ChildAccountActivity.this.isLoading) {
                    ChildAccountActivity.this.isLoading = true;
                    final String missionType = missionObject.getMissionProgress() + "/" + missionObject.getTarget() + " " + missionObject.getMissionTypeDescription().getLabel();
                    final DialogHelper instance = DialogHelper.instance;
                    final ChildAccountActivity activity = ChildAccountActivity.this;
                    final String prizeName = missionObject.getPrizeDetails().getPrizeName();
                    final String description = missionObject.getPrizeDetails().getDescription();
                    final String imageUrl = missionObject.getPrizeDetails().getPrizeBaseUrl() + missionObject.getPrizeDetails().getPrizeImage().getOriginal();
                    final String skipText = Controller.getInstance().context.getResources().getString(R.string.skip_mission);
                    final String continueText = Controller.getInstance().context.getResources().getString(R.string.btn_continue);
                    instance.showPostponeMissionPopup(activity, prizeName, description, missionType, imageUrl, skipText, continueText, true, true, new MissionClickHandler(ChildAccountActivity.this, missionObject, 9), new ChildAccountClickListener(ChildAccountActivity.this, 6), new ChildAccountInfoClickListener(ChildAccountActivity.this, 7));
                }
            }
        };

        // Achievement rows have no claim path. A tap only shows an information popup with a single
        // continue button, and it is still gated by isLoading.
        achievementAdapter.tag = new ChildMissionListener() {

            @Override
            public void onMissionUpdate(final ChildMissionObject missionObject) {
                if (!ChildAccountActivity.this.isLoading) {
                    ChildAccountActivity.this.isLoading = true;
                    final String missionType = missionObject.getMissionProgress() + "/" + missionObject.getTarget() + " " + missionObject.getMissionTypeDescription().getLabel();
                    final ChildAccountActivity activity = ChildAccountActivity.this;
                    final String prizeName = missionObject.getPrizeDetails().getPrizeName();
                    final String description = missionObject.getPrizeDetails().getDescription();
                    final String imageUrl = missionObject.getPrizeDetails().getPrizeBaseUrl() + missionObject.getPrizeDetails().getPrizeImage().getOriginal();
                    final String continueText = Controller.getInstance().context.getResources().getString(R.string.btn_continue);
                    DialogHelper.instance.showAlertPopup(activity, prizeName, description, missionType, imageUrl, continueText, new ChildAccountInfoClickListener(activity, 4), true, new ChildAccountClickListener(activity, 4));
                }
            }
        };
        findCachedView(R.id.layoutShowEnergy).setOnClickListener(new ChildAccountClickListener(this, 1));
        findCachedView(R.id.frameXPView).setOnClickListener(new ChildAccountInfoClickListener(this, 2));
    }

    /**
     * commit writes the preference synchronously, so the tour will not start again even if the app
     * stops right after this. The scroll to the top is posted so it runs after pending layout work
     * on the scroll view.
     */
    public static final void markWalkThroughAndScroll(final ChildAccountActivity activity) {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).edit().putBoolean("accountWalkThrough", true).commit();
        activity.findCachedView(R.id.nestedScrollAccount).post(() -> ((NestedScrollView) activity.findCachedView(R.id.nestedScrollAccount)).fullScroll(View.FOCUS_UP));
    }

    /** First visit: a tour of the energy, XP, mission and achievement areas; a tap on a step marks the tour seen. */
    public final void showWalkthrough() {
        // Each step is attached to its target view with its own click listener. The mission and
        // achievement steps reuse the tab labels' current text.
        caseOne = coachMark(R.id.layoutShowEnergy, getString(R.string.what_is_energy), new ChildAccountSyncCallback(this));
        caseTwo = coachMark(R.id.frameXPView, getString(R.string.what_is_xp), new ChildAccountReadyCallback(this));
        caseThree = coachMark(R.id.linearLayoutMission, ((TextView) findCachedView(R.id.textViewMission)).getText(), new ChildAccountRetryCallback(this));
        caseFour = coachMark(R.id.linearLayoutAchievements, ((TextView) findCachedView(R.id.textViewAchievements)).getText(), new ChildAccountRefreshCallback(this));
        // Only the last step gets a dismiss listener.
        caseFour.dismissListener = new ChildAccountDismissListener(this);
        // Each show call receives the next step as its callback, and the fourth step gets null,
        // which ends the chain at four steps.
        caseOne.show(() -> caseTwo.show(() -> caseThree.show(() -> caseFour.show(null))));
    }

    /**
     * Builds one coach mark: it sets the text, attaches the mark to the target view, sets position
     * 2 and sets the step's click listener.
     */
    private CoachMark coachMark(final int targetId, final CharSequence text, final app.ui.CoachMarkClickListener listener) {
        final CoachMark mark = new CoachMark(this);
        mark.text = String.valueOf(text);
        mark.attachTo(findCachedView(targetId));
        mark.setPosition(2);
        mark.clickListener = listener;
        return mark;
    }

    public final void setShimmerVisible(final boolean b) {
        // b2 always equals b. In the calls below, 0 is View.VISIBLE and 8 is View.GONE.
        final boolean b2 = b ? true : false;
        findCachedView(R.id.shimmerLayoutAccount).setVisibility(b2 ? 0 : 8);
        findCachedView(R.id.shimmerLayoutPoints).setVisibility(b2 ? 0 : 8);
        findCachedView(R.id.shimmerLayoutMenu).setVisibility(b2 ? 0 : 8);
        // Starts or stops the shimmer animation to match the visibility set above.
        ShimmerViewsKt.setShimmerRunning(b, (LinearLayoutCompat) findCachedView(R.id.shimmerLayout));
    }

    /**
     * Resets every tab to its unselected look and hides all three lists. It then highlights the
     * selected tab, clears its list, resets paging and starts the first request. Finally it
     * installs a scroll listener that loads further pages.
     */
    public final void refreshTabs() {
        NestedScrollView.OnScrollChangeListener onScrollChangeListener;
        NestedScrollView nestedScrollView;

        findCachedView(R.id.linearLayoutMission).setBackgroundResource(ZERO_VALUE);
        findCachedView(R.id.linearLayoutAchievements).setBackgroundResource(ZERO_VALUE);
        findCachedView(R.id.linearLayoutCompleted).setBackgroundResource(ZERO_VALUE);
        ((AppCompatTextView) findCachedView(R.id.textViewMission)).setTextColor(UiHelper.instance.getColor(R.color.greyishBrown));
        ((AppCompatTextView) findCachedView(R.id.textViewAchievements)).setTextColor(UiHelper.instance.getColor(R.color.greyishBrown));
        ((AppCompatTextView) findCachedView(R.id.textViewCompleted)).setTextColor(UiHelper.instance.getColor(R.color.greyishBrown));
        findCachedView(R.id.recyclerViewAchievement).setVisibility(View.GONE);
        findCachedView(R.id.recyclerViewMission).setVisibility(View.GONE);
        findCachedView(R.id.recyclerViewCompleted).setVisibility(View.GONE);
        // Each case follows the same order: highlight the tab, empty its list, show its
        // RecyclerView, reset page, total and gate, request page 1, then build the paging
        // listener.
        switch (selectedTab) {
            case 1:
                findCachedView(R.id.linearLayoutMission).setBackground(UiHelper.instance.getDrawable(R.drawable.auction_selected_bg));
                ((AppCompatTextView) findCachedView(R.id.textViewMission)).setTextColor(UiHelper.instance.getColor(R.color.colorWhite));
                // The list is emptied before page 1 is requested, so the response is added to an
                // empty list instead of being appended. removeAllViewsInLayout drops the current
                // child views without requesting a layout pass.
                this.missionList.clear();
                ((RecyclerView) findCachedView(R.id.recyclerViewMission)).removeAllViewsInLayout();
                findCachedView(R.id.recyclerViewMission).setVisibility(View.VISIBLE);
                // Paging restarts at page 1 with total 0. The gate is open so the first scroll
                // callback can proceed once a response sets the total.
                this.mCurrentPage = 1;
                this.totalCount = 0;
                this.hasMorePages = true;
                this.loadMissions("inprogress");
                nestedScrollView = (NestedScrollView) findCachedView(R.id.nestedScrollAccount);
                final LinearLayoutManager layoutManager = this.layoutManager;

                // The callback picks the next request by requestType, not by the tab, and its body
                // is the same in all three cases. Example: total 45, list size 20 and gate open
                // lead to page 2. The gate stays closed until that page arrives, then page 3
                // follows at size 40. At size 45 onChildAccountFetched closes the gate.
                onScrollChangeListener = new NestedPagingListener(new Ref.IntRef(), layoutManager, new Ref.IntRef(), new Ref.IntRef(), new ActionCallback() {
                    @Override
                    public void onAction() {
                        if (ChildAccountActivity.this.requestType.equals("ChildAchievement")) {
                            if (ChildAccountActivity.this.hasMorePages && ChildAccountActivity.this.mChildAchievementList.size() < ChildAccountActivity.this.totalCount) {
                                ChildAccountActivity.this.hasMorePages = false;
                                ++ChildAccountActivity.this.mCurrentPage;
                                ChildAccountActivity.this.loadAchievements();
                            }
                        } else if (ChildAccountActivity.this.requestType.equals("ChildCompleted")) {
                            if (ChildAccountActivity.this.hasMorePages && ChildAccountActivity.this.mChildMissionListCompleted.size() < ChildAccountActivity.this.totalCount) {
                                ChildAccountActivity.this.hasMorePages = false;
                                ++ChildAccountActivity.this.mCurrentPage;
                                ChildAccountActivity.this.loadMissions("completed");
                            }
                        } else if (ChildAccountActivity.this.requestType.equals("ChildProfile") && ChildAccountActivity.this.hasMorePages && ChildAccountActivity.this.missionList.size() < ChildAccountActivity.this.totalCount) {
                            ChildAccountActivity.this.hasMorePages = false;
                            ++ChildAccountActivity.this.mCurrentPage;
                            ChildAccountActivity.this.loadMissions("inprogress");
                        }
                    }
                });
                break;
            case 2:
                findCachedView(R.id.linearLayoutAchievements).setBackground(UiHelper.instance.getDrawable(R.drawable.auction_selected_bg));
                ((AppCompatTextView) findCachedView(R.id.textViewAchievements)).setTextColor(UiHelper.instance.getColor(R.color.colorWhite));
                findCachedView(R.id.linearLayoutMission).setBackgroundResource(ZERO_VALUE);
                // The achievement list is emptied so page 1 fills it from scratch. The mission
                // background is cleared a second time here.
                this.mChildAchievementList.clear();
                ((RecyclerView) findCachedView(R.id.recyclerViewAchievement)).removeAllViewsInLayout();
                findCachedView(R.id.recyclerViewAchievement).setVisibility(View.VISIBLE);
                this.mCurrentPage = 1;
                this.totalCount = 0;
                this.hasMorePages = true;
                this.loadAchievements();
                nestedScrollView = (NestedScrollView) findCachedView(R.id.nestedScrollAccount);
                final GridLayoutManager gridManager = this.gridManager;

                // The listener uses the grid manager because the achievements RecyclerView is the
                // visible one. The dispatch on requestType is the same as for the mission tab.
                onScrollChangeListener = new NestedPagingListener(new Ref.IntRef(), gridManager, new Ref.IntRef(), new Ref.IntRef(), new ActionCallback() {
                    @Override
                    public void onAction() {
                        if (ChildAccountActivity.this.requestType.equals("ChildAchievement")) {
                            if (ChildAccountActivity.this.hasMorePages && ChildAccountActivity.this.mChildAchievementList.size() < ChildAccountActivity.this.totalCount) {
                                ChildAccountActivity.this.hasMorePages = false;
                                ++ChildAccountActivity.this.mCurrentPage;
                                ChildAccountActivity.this.loadAchievements();
                            }
                        } else if (ChildAccountActivity.this.requestType.equals("ChildCompleted")) {
                            if (ChildAccountActivity.this.hasMorePages && ChildAccountActivity.this.mChildMissionListCompleted.size() < ChildAccountActivity.this.totalCount) {
                                ChildAccountActivity.this.hasMorePages = false;
                                ++ChildAccountActivity.this.mCurrentPage;
                                ChildAccountActivity.this.loadMissions("completed");
                            }
                        } else if (ChildAccountActivity.this.requestType.equals("ChildProfile")) {
                            if (ChildAccountActivity.this.hasMorePages && ChildAccountActivity.this.missionList.size() < ChildAccountActivity.this.totalCount) {
                                ChildAccountActivity.this.hasMorePages = false;
                                ++ChildAccountActivity.this.mCurrentPage;
                                ChildAccountActivity.this.loadMissions("inprogress");
                            }
                        }
                    }
                });
                break;
            case 3:
                findCachedView(R.id.linearLayoutCompleted).setBackground(UiHelper.instance.getDrawable(R.drawable.auction_selected_bg));
                ((AppCompatTextView) findCachedView(R.id.textViewCompleted)).setTextColor(UiHelper.instance.getColor(R.color.colorWhite));
                // Paging is reset before the views are removed here, a different order from the
                // other cases. The request is still started after both steps.
                this.mChildMissionListCompleted.clear();
                this.mCurrentPage = 1;
                this.totalCount = 0;
                this.hasMorePages = true;
                ((RecyclerView) findCachedView(R.id.recyclerViewCompleted)).removeAllViewsInLayout();
                findCachedView(R.id.recyclerViewCompleted).setVisibility(View.VISIBLE);
                this.loadMissions("completed");
                nestedScrollView = (NestedScrollView) findCachedView(R.id.nestedScrollAccount);
                final LinearLayoutManager layoutManagerCompleted = this.layoutManagerCompleted;

                // The listener is bound to the completed list's layout manager with the same
                // requestType dispatch.
                onScrollChangeListener = new NestedPagingListener(new Ref.IntRef(), layoutManagerCompleted, new Ref.IntRef(), new Ref.IntRef(), new ActionCallback() {
                    @Override
                    public void onAction() {
                        if (ChildAccountActivity.this.requestType.equals("ChildAchievement")) {
                            if (ChildAccountActivity.this.hasMorePages && ChildAccountActivity.this.mChildAchievementList.size() < ChildAccountActivity.this.totalCount) {
                                ChildAccountActivity.this.hasMorePages = false;
                                ++ChildAccountActivity.this.mCurrentPage;
                                ChildAccountActivity.this.loadAchievements();
                            }
                        } else if (ChildAccountActivity.this.requestType.equals("ChildCompleted")) {
                            if (ChildAccountActivity.this.hasMorePages && ChildAccountActivity.this.mChildMissionListCompleted.size() < ChildAccountActivity.this.totalCount) {
                                ChildAccountActivity.this.hasMorePages = false;
                                ++ChildAccountActivity.this.mCurrentPage;
                                ChildAccountActivity.this.loadMissions("completed");
                            }
                        } else if (ChildAccountActivity.this.requestType.equals("ChildProfile") && ChildAccountActivity.this.hasMorePages && ChildAccountActivity.this.missionList.size() < ChildAccountActivity.this.totalCount) {
                            ChildAccountActivity.this.hasMorePages = false;
                            ++ChildAccountActivity.this.mCurrentPage;
                            ChildAccountActivity.this.loadMissions("inprogress");
                        }
                    }
                });
                break;
            default:
                // Returning here skips the listener change, so the previous scroll listener stays
                // attached while every list is hidden.
                return;
        }
        // Replaces whatever scroll listener the previous tab installed.
        nestedScrollView.setOnScrollChangeListener(onScrollChangeListener);
    }

    /**
     * Requests one page of 20 missions with status "inprogress" or "completed". It returns without
     * doing anything when not connected. When connected but no network is available, it calls the
     * presenter's no-internet handler instead.
     */
    public final void loadMissions(final String s) {
        if (!this.connected) {
            return;
        }
        this.isLoading = true;
        this.requestType = (s == "inprogress") ? "ChildProfile" : "ChildCompleted";
        final ArenaPresenter2 presenter = this.presenter;
        final AutoDisposable disposable = this.autoDisposable;
        // The page number and the page size are both sent as strings.
        final String currentPage = String.valueOf(this.mCurrentPage);
        if (Controller.getInstance().isNetworkAvailable()) {
            ((ChildAccountView) presenter.view).showProgress();
            final ApiProvider apiClient = ApiProvider.INSTANCE;
            // Work runs on the io scheduler and results are delivered on the Android main thread,
            // where the callbacks update views.
            final Single<Response<ChildAccountResponse>> request = ApiProvider.restService.getMissionPool("20", currentPage, s).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            final ChildMissionsObserver observer = new ChildMissionsObserver(presenter);
            request.subscribe(observer);
            // Adds the observer to autoDisposable, which was bound to the activity lifecycle in
            // setupViews.
            DisposableExtensions.addTo(observer, disposable);
        } else {
            presenter.handleNoInternet();
        }
    }

    /**
     * Same flow as loadMissions for achievements: a page of 20 with no status, and requestType set
     * to "ChildAchievement".
     */
    public final void loadAchievements() {
        if (!this.connected) {
            return;
        }
        this.isLoading = true;
        this.requestType = "ChildAchievement";
        final ArenaPresenter2 presenter = this.presenter;
        final AutoDisposable disposable = this.autoDisposable;
        final String currentPage = String.valueOf(this.mCurrentPage);
        if (Controller.getInstance().isNetworkAvailable()) {
            ((ChildAccountView) presenter.view).showProgress();
            final ApiProvider apiClient = ApiProvider.INSTANCE;
            final Single<Response<ChildAccountResponse>> request = ApiProvider.restService.getMissionAchievements("20", currentPage).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            final ChildAchievementsObserver observer = new ChildAchievementsObserver(presenter);
            request.subscribe(observer);
            DisposableExtensions.addTo(observer, disposable);
        } else {
            presenter.handleNoInternet();
        }
    }

    @Override
    public void onChildAccountFetched(final ChildAccountResponse childAccountResponse) {
        // Cleared before anything else, so a later tap or scroll can start a new request even if
        // the header update below throws.
        this.isLoading = false;
        if (childAccountResponse.getSuccess()) {
            final LoginDataBean loginData = this.getLoginData();
            // Avatar and name come from the stored login data, not from the response. A null login
            // data skips both.
            if (loginData != null) {
                if (!UiHelper.instance.isEmptyValue(loginData.getAvtar())) {
                    // The corner radius is half of the _65sdp dimension.
                    final int cornerRadius = this.getResources().getDimensionPixelSize(R.dimen._65sdp) / 2;
                    final StringBuilder urlBuilder = new StringBuilder("https://media.example/storage/app/profile/");
                    urlBuilder.append(loginData.getAvtar());
                    final AppCompatImageView imageViewProfile = (AppCompatImageView) findCachedView(R.id.imageViewProfile);
                    UiHelper.instance.loadRoundedImage(urlBuilder.toString(), imageViewProfile, cornerRadius, imageViewProfile.getHeight(), imageViewProfile.getWidth());
                }
                if (!UiHelper.instance.isEmptyValue(loginData.getUserName())) {
                    ((AppCompatTextView) findCachedView(R.id.textViewPersonName)).setText((CharSequence) loginData.getUserName());
                }
            }
            // Builds "label: value" and colors it in two parts. For example, with the label
            // "Balance" and 120 points the text is "Balance: 120". The first span covers 0 to 8
            // ("Balance:") and the second covers 8 to 12 (" 120"). Flag 17 is
            // SPAN_INCLUSIVE_EXCLUSIVE.
            SpannableString spannableString = new SpannableString(UiHelper.instance.getString(R.string.money_jar_balance) + ": " + childAccountResponse.getMeta().getMoneyJarPoints());
            spannableString.setSpan(new ForegroundColorSpan(UiHelper.instance.getColor(R.color.greyishBrown)), ZERO_VALUE, UiHelper.instance.getString(R.string.money_jar_balance).length() + 1, 17);
            spannableString.setSpan(new ForegroundColorSpan(UiHelper.instance.getColor(R.color.dustyOrange)), UiHelper.instance.getString(R.string.money_jar_balance).length() + 1, spannableString.length(), 17);
            ((AppCompatTextView) findCachedView(R.id.textViewMoneyJarBalance)).setText(spannableString);
            // Same two-color split for the points balance.
            spannableString = new SpannableString(UiHelper.instance.getString(R.string.dumo_points_balance) + ": " + childAccountResponse.getMeta().getAvailablePoints());
            spannableString.setSpan(new ForegroundColorSpan(UiHelper.instance.getColor(R.color.greyishBrown)), (int) ZERO_VALUE, UiHelper.instance.getString(R.string.dumo_points_balance).length() + 1, 17);
            spannableString.setSpan((Object) new ForegroundColorSpan(UiHelper.instance.getColor(R.color.dustyOrange)), UiHelper.instance.getString(R.string.dumo_points_balance).length() + 1, spannableString.length(), 17);
            ((AppCompatTextView) findCachedView(R.id.textViewPointBalance)).setText(spannableString);
            ((AppCompatTextView) findCachedView(R.id.textViewXPPoints)).setText(String.valueOf(childAccountResponse.getMeta().getXpBalance()));
            ((AppCompatTextView) findCachedView(R.id.textViewMissionWon)).setText(String.valueOf(childAccountResponse.getMeta().getTotalWin()));
            ((AppCompatTextView) findCachedView(R.id.textViewMissionLost)).setText(String.valueOf(childAccountResponse.getMeta().getTotalLose()));
            // A non-empty page reopens the paging gate and refreshes the total. An empty page
            // leaves both unchanged.
            if (!childAccountResponse.getData().isEmpty()) {
                this.hasMorePages = true;
                this.totalCount = childAccountResponse.getMeta().getTotal();
                // Any requestType other than "ChildCompleted" falls through to the in-progress
                // list.
                if (this.requestType.equals("ChildCompleted")) {
                    // Page 1 fills an empty list, so a full refresh is used. Later pages notify
                    // only the inserted range; for example, 20 existing rows and 20 new ones give
                    // an insertion at 20 with count 20.
                    if (this.mCurrentPage == 1) {
                        this.hideEmptyState();
                        this.mChildMissionListCompleted.addAll(childAccountResponse.getData());
                        this.completedAdapter.notifyDataSetChanged();
                    } else {
                        final int size = this.mChildMissionListCompleted.size();
                        this.mChildMissionListCompleted.addAll(childAccountResponse.getData());
                        this.completedAdapter.notifyItemRangeInserted(size, childAccountResponse.getData().size());
                    }
                } else if (this.mCurrentPage == 1) {
                    this.hideEmptyState();
                    this.missionList.addAll(childAccountResponse.getData());
                    this.missionAdapter.notifyDataSetChanged();
                    // The tour is scheduled 500 ms after the first in-progress page, on the
                    // current thread's looper. It runs only while the preference flag is unset,
                    // and markWalkThroughAndScroll sets that flag.
                    if (!androidx.preference.PreferenceManager.getDefaultSharedPreferences(Controller.getInstance()).getBoolean("accountWalkThrough", false)) {
                        new Handler(Looper.myLooper()).postDelayed(this::showWalkthrough, 500L);
                    }
                } else {
                    final int size2 = this.missionList.size();
                    this.missionList.addAll(childAccountResponse.getData());
                    this.missionAdapter.notifyItemRangeInserted(size2, childAccountResponse.getData().size());
                }
            } else if (this.mCurrentPage == 1) {
                this.showMissionsEmpty();
            }
            // Compares the list size with the meta total of this response. For example, total 45
            // after three pages of 20, 20 and 5 gives size 45, and the gate closes.
            if (this.requestType.equals("ChildCompleted")) {
                if (this.mChildMissionListCompleted.size() >= childAccountResponse.getMeta().getTotal()) {
                    this.hasMorePages = false;
                }
            } else if (this.missionList.size() >= childAccountResponse.getMeta().getTotal()) {
                this.hasMorePages = false;
            }
        } else {
            // An unsuccessful response shows the empty state on any page, hiding the results
            // layout.
            this.showMissionsEmpty();
        }
    }

    /**
     * Tab 1 gets the "no mission" text, and any other tab gets the "no completed mission" text.
     * The achievement tab uses showAchievementsEmpty instead.
     */
    public final void showMissionsEmpty() {
        String s;
        if (this.selectedTab == 1) {
            s = Controller.getInstance().context.getResources().getString(R.string.no_mission);
        } else {
            s = Controller.getInstance().context.getResources().getString(R.string.no_completed_mission);
        }
        ((AppCompatTextView) findCachedView(R.id.textViewNoResultMsg)).setText((CharSequence) s);
        findCachedView(R.id.linearLayoutDataNotFound).setVisibility(View.VISIBLE);
        findCachedView(R.id.layoutResultFound).setVisibility(View.GONE);
    }

    public final void hideEmptyState() {
        // The empty-state view and the results layout are always toggled together, one visible and
        // the other gone.
        findCachedView(R.id.linearLayoutDataNotFound).setVisibility(View.GONE);
        findCachedView(R.id.layoutResultFound).setVisibility(View.VISIBLE);
    }

    @Override
    public void onChildAccountSaved(final ChildAccountResponse childAccountResponse) {
        this.isLoading = false;
        if (childAccountResponse.getSuccess()) {
            final boolean empty = childAccountResponse.getData().isEmpty();
            this.hasMorePages = true;
            // The total is taken even from an empty page, so the size check below can close the
            // gate.
            this.totalCount = childAccountResponse.getMeta().getTotal();
            if (this.mCurrentPage == 1) {
                if (!empty) {
                    this.hideEmptyState();
                    this.mChildAchievementList.addAll(childAccountResponse.getData());
                    this.achievementAdapter.notifyDataSetChanged();
                } else {
                    this.showAchievementsEmpty();
                }
            } else {
                final int size = this.mChildAchievementList.size();
                this.mChildAchievementList.addAll(childAccountResponse.getData());
                this.achievementAdapter.notifyItemRangeInserted(size, childAccountResponse.getData().size());
            }
            // Closes the gate once every reported achievement is in the list. An empty first page
            // with total 0 also closes it.
            if (this.mChildAchievementList.size() >= childAccountResponse.getMeta().getTotal()) {
                this.hasMorePages = false;
            }
        } else if (this.mCurrentPage == 1) {
            this.showAchievementsEmpty();
        }
    }

    public final void showAchievementsEmpty() {
        ((AppCompatTextView) findCachedView(R.id.textViewNoResultMsg)).setText((CharSequence) Controller.getInstance().context.getResources().getString(R.string.no_achievements));
        findCachedView(R.id.linearLayoutDataNotFound).setVisibility(View.VISIBLE);
        findCachedView(R.id.layoutResultFound).setVisibility(View.GONE);
    }

    /**
     * Builds the skip-confirmation dialog and stores its button, label and progress views on the
     * activity, so the SkipMission branches of showProgress and hideProgress can reach them. The
     * confirm button wraps a SkipMissionClickListener for this mission id, and the close icon
     * wraps a ChildAccountInfoClickListener.
     */
    public static final void showSkipDialog(final ChildAccountActivity activity, final int missionId) {
        activity.skipDialog = new Dialog(activity, R.style.TransparentDialog);
        activity.skipDialog.setContentView(R.layout.include_message_popup_with_progress);
        final View viewById = activity.skipDialog.findViewById(R.id.singleButtonProgressView);
        activity.singleButtonProgressView = (ContentLoadingProgressBar) viewById;
        final View viewById2 = activity.skipDialog.findViewById(R.id.singleButtonComponent);
        activity.singleButtonComponent = (ButtonShadow) viewById2;
        final View viewById3 = activity.skipDialog.findViewById(R.id.singleButtonTextView);
        activity.singleButtonTextView = (AppCompatTextView) viewById3;
        final Dialog skipDialog = activity.skipDialog;
        final UiHelper instance = UiHelper.instance;
        final String string = instance.getString(R.string.are_you_sure);
        final String string2 = instance.getString(R.string.are_you_sure_msg);
        final String string3 = instance.getString(R.string.skip_mission);
        final SkipMissionClickListener skipMissionClickListener = new SkipMissionClickListener(activity, missionId, 2);
        final ChildAccountInfoClickListener childAccountInfoClickListener = new ChildAccountInfoClickListener(activity, 5);
        final View viewById4 = skipDialog.findViewById(R.id.parentLayout);
        final ShadowContainer shadowContainer = (ShadowContainer)viewById4;
        final View viewById5 = skipDialog.findViewById(R.id.textViewHeaderTitle);

        final TextView textViewHeaderTitle = (AppCompatTextView)viewById5;
        final View viewById6 = skipDialog.findViewById(R.id.textViewHeaderMessage);

        final TextView textViewHeaderMessage = (AppCompatTextView)viewById6;
        final View viewById7 = skipDialog.findViewById(R.id.layoutSingleButton);
        final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat = (androidx.appcompat.widget.LinearLayoutCompat)viewById7;
        final View viewById8 = skipDialog.findViewById(R.id.singleButtonComponent);

        final ButtonShadow buttonShadow = (ButtonShadow)viewById8;
        final View viewById9 = skipDialog.findViewById(R.id.singleButtonTextView);

        final TextView textViewSingleButton = (AppCompatTextView)viewById9;
        final View viewById10 = skipDialog.findViewById(R.id.singleButtonProgressView);

        final ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar)viewById10;
        final View viewById11 = skipDialog.findViewById(R.id.dualButtonComponent);

        final androidx.appcompat.widget.LinearLayoutCompat linearLayoutCompat2 = (androidx.appcompat.widget.LinearLayoutCompat)viewById11;
        final View viewById12 = skipDialog.findViewById(R.id.dualButtonLeftComponent);

        final ButtonShadow buttonShadow2 = (ButtonShadow)viewById12;
        final View viewById13 = skipDialog.findViewById(R.id.dualButtonLeftTextView);

        final AppCompatTextView textViewDualLeft = (AppCompatTextView)viewById13;
        final View viewById14 = skipDialog.findViewById(R.id.dualButtonLeftProgressView);

        final ContentLoadingProgressBar contentLoadingProgressBar2 = (ContentLoadingProgressBar)viewById14;
        final View viewById15 = skipDialog.findViewById(R.id.dualButtonRightComponent);

        final ButtonShadow buttonShadow3 = (ButtonShadow)viewById15;
        final View viewById16 = skipDialog.findViewById(R.id.dualButtonRightTextView);

        final AppCompatTextView textViewDualRight = (AppCompatTextView)viewById16;
        final View viewById17 = skipDialog.findViewById(R.id.dualButtonRightProgressView);

        final ContentLoadingProgressBar contentLoadingProgressBar3 = (ContentLoadingProgressBar)viewById17;
        final View viewById18 = skipDialog.findViewById(R.id.top_bg_view);

        final RoundedImageView roundedImageView = (RoundedImageView)viewById18;
        final View viewById19 = skipDialog.findViewById(R.id.imageViewHeaderImage);

        final AppCompatImageView appCompatImageView = (AppCompatImageView)viewById19;
        final View viewById20 = skipDialog.findViewById(R.id.imageViewClosePopup);

        final AppCompatImageView appCompatImageView2 = (AppCompatImageView)viewById20;
        final View viewById21 = skipDialog.findViewById(R.id.animation_view);

        final LottieAnimationView lottieAnimationView = (LottieAnimationView)viewById21;
        final View viewById22 = skipDialog.findViewById(R.id.popupBg);

        final RelativeLayout relativeLayout = (RelativeLayout)viewById22;
        instance.getAppResources().getDimension(R.dimen._10sdp);
        // The header image is hidden, and the Lottie view is shown with the animation loaded and
        // playing.
        appCompatImageView.setVisibility(View.GONE);
        lottieAnimationView.setVisibility(View.GONE);
        lottieAnimationView.setAnimation("wrong_gif.json");
        lottieAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.playAnimation();
        // The popup background, header art and colors all use the red variants.
        relativeLayout.setBackground(instance.getDrawable(R.drawable.red_curved_box));
        appCompatImageView.setImageDrawable(instance.getDrawable(R.drawable.icon_tick_red));
        roundedImageView.setImageDrawable(instance.getDrawable(R.drawable.background_red_popup));
        shadowContainer.setShadowColor(instance.getColor(R.color.colorRed));
        buttonShadow.setButtonColor(instance.getColor(R.color.colorRed));
        buttonShadow.setShadowColor(instance.getColor(R.color.placeHolderShadow));
        buttonShadow.setCornerRadius(instance.getAppResources().getDimension(R.dimen._8sdp));
        buttonShadow3.setButtonColor(instance.getColor(R.color.colorRed));
        // Only the single-button row is shown and the dual-button row is hidden.
        linearLayoutCompat.setVisibility(View.VISIBLE);
        linearLayoutCompat2.setVisibility(View.GONE);
        textViewSingleButton.setText((CharSequence)string3);
        // The Lottie view is passed into both the confirm and close listeners together with the
        // wrapped click listener.
        buttonShadow.setOnClickListener(new LottieClickListener(2, lottieAnimationView, skipMissionClickListener, 0));
        textViewHeaderTitle.setText((CharSequence)string);
        textViewHeaderMessage.setText((CharSequence)string2);
        appCompatImageView2.setOnClickListener(new AnimatedCloseClickListener(2, lottieAnimationView, childAccountInfoClickListener, 1));
        // The window is sized with -2 (WRAP_CONTENT) for width and height, and gravity 16 is
        // Gravity.CENTER_VERTICAL. Each step is skipped when no window or attributes are
        // available.
        if (skipDialog.getWindow() != null) {
            final Window window = DialogWindowHelper.prepareWindow(0, DialogLayoutUtils.resize(skipDialog, -2, -2), skipDialog);
            WindowManager.LayoutParams attributes;
            if (window != null) {
                attributes = window.getAttributes();
            } else {
                attributes = null;
            }
            if (attributes != null) {
                attributes.gravity = 16;
            }
        }
        // setCancelable(false) stops the back key and outside touches from closing the dialog, so
        // only its own controls close it.
        skipDialog.setCancelable(false);
        skipDialog.show();
    }

    @Override
    public void onGeneralResponseSaved(final GeneralResponseBean generalResponseBean) {
        // Routes the general response to the skip-mission handling.
        onSkipMissionResponse(generalResponseBean);
    }

    /**
     * Clears isLoading and closes the skip dialog if one was built. It then shows a result dialog
     * whose header is chosen locally from the response status.
     */
    public void onSkipMissionResponse(final GeneralResponseBean generalResponseBean) {
        this.isLoading = false;
        if (this.skipDialog != null) {
            this.skipDialog.dismiss();
            this.skipDialog.cancel();
        }
        // The status is compared in lower case, so for example "SUCCESS" counts as success. Any
        // other status, including an empty one, counts as failure.
        final boolean equals = generalResponseBean.getStatus().toLowerCase(Locale.getDefault()).equals("success");
        String header;
        if (equals) {
            header = Controller.getInstance().context.getResources().getString(R.string.header_success);
        } else {
            header = Controller.getInstance().context.getResources().getString(R.string.header_failure);
        }
        this.showResultDialog(equals, header, generalResponseBean.getMessage());
    }


    /**
     * Shows a single-button popup with style 1 for success and 2 otherwise. The same primary and
     * close actions are used in both cases.
     */
    public final void showResultDialog(final boolean isSuccess, final String s, final String s2) {
        DialogHelper.instance.showSingleButtonPopup(this, isSuccess ? 1 : 2, s, s2, Controller.getInstance().context.getResources().getString(R.string.btn_continue), ResultDialogPrimaryAction.INSTANCE, ResultDialogCloseAction.INSTANCE);
    }

    @Override
    public void onGeneralResponseFetched(final GeneralResponseBean generalResponseBean) {
        // On success the current tab is reloaded from page 1 by refreshTabs, which clears its list
        // first. The dialog title comes from the response.
        this.isLoading = false;
        final boolean equals = generalResponseBean.getStatus().toLowerCase(Locale.getDefault()).equals("success");
        if (equals) {
            this.refreshTabs();
        }
        this.showResultDialog(equals, generalResponseBean.getTitle(), generalResponseBean.getMessage());
    }

    @Override
    public void showProgress() {
        if (this.requestType.equals("ChildProfile")) {
            if (this.mCurrentPage != 1) {
                findCachedView(R.id.progressbar).setVisibility(0);
                return;
            }
            findCachedView(R.id.linearLayoutMission).setAlpha(0.7f);
            findCachedView(R.id.textViewMission).setVisibility(8);
            findCachedView(R.id.progressViewMission).setVisibility(0);
        } else if (this.requestType.equals("ChildCompleted")) {
            if (this.mCurrentPage != 1) {
                findCachedView(R.id.progressbar).setVisibility(0);
                return;
            }
            findCachedView(R.id.linearLayoutCompleted).setAlpha(0.7f);
            findCachedView(R.id.textViewCompleted).setVisibility(8);
            findCachedView(R.id.progressViewCompleted).setVisibility(0);
        } else if (this.requestType.equals("ChildAchievement")) {
            if (this.mCurrentPage != 1) {
                findCachedView(R.id.progressbar).setVisibility(0);
                return;
            }
            findCachedView(R.id.linearLayoutAchievements).setAlpha(0.7f);
            findCachedView(R.id.textViewAchievements).setVisibility(8);
            findCachedView(R.id.progressViewAchievements).setVisibility(0);
        } else if (this.requestType.equals("SkipMission")) {
            // Needs showSkipDialog to have run first, because these fields are assigned only
            // there.
            this.singleButtonComponent.setAlpha(0.7f);
            this.singleButtonTextView.setVisibility(8);
            this.singleButtonProgressView.setVisibility(0);
        }
    }

    @Override
    public void onNoInternet() {
        // Both connectivity errors and general failures are reported as snackbars through
        // BaseActivity helpers.
        this.showNoInternetSnackbar();
    }

    @Override
    public void onSessionExpired() {
        // An expired session leads straight to logout.
        this.logout();
    }

    @Override
    public void hideProgress() {
        this.isLoading = false;
        if (this.requestType.equals("ChildProfile")) {
            if (this.mCurrentPage != 1) {
                findCachedView(R.id.progressbar).setVisibility(8);
                return;
            }
            findCachedView(R.id.linearLayoutMission).setAlpha(1.0f);
            findCachedView(R.id.textViewMission).setVisibility(0);
            findCachedView(R.id.progressViewMission).setVisibility(8);
            findCachedView(R.id.shimmerLayout).setVisibility(8);
            this.setShimmerVisible(false);
        } else if (this.requestType.equals("ChildCompleted")) {
            if (this.mCurrentPage != 1) {
                findCachedView(R.id.progressbar).setVisibility(8);
                return;
            }
            findCachedView(R.id.linearLayoutCompleted).setAlpha(1.0f);
            findCachedView(R.id.textViewCompleted).setVisibility(0);
            findCachedView(R.id.progressViewCompleted).setVisibility(8);
            findCachedView(R.id.shimmerLayout).setVisibility(8);
            this.setShimmerVisible(false);
        } else if (this.requestType.equals("ChildAchievement")) {
            if (this.mCurrentPage != 1) {
                findCachedView(R.id.progressbar).setVisibility(8);
                return;
            }
            findCachedView(R.id.linearLayoutAchievements).setAlpha(1.0f);
            findCachedView(R.id.textViewAchievements).setVisibility(0);
            findCachedView(R.id.progressViewAchievements).setVisibility(8);
        } else if (this.requestType.equals("SkipMission")) {
            this.singleButtonComponent.setAlpha(1.0f);
            this.singleButtonTextView.setVisibility(0);
            this.singleButtonProgressView.setVisibility(8);
            // A null check on the dialog guards the dismiss, but the three view fields above it
            // are used without a check.
            if (this.skipDialog != null) {
                this.skipDialog.dismiss();
                this.skipDialog.cancel();
            }
        }
    }

    @Override
    public void onFailure(final String s) {
        // Failure and error messages are shown the same way, with the same flag.
        this.showErrorSnackbar(s, true);
    }

    @Override
    public void onError(final String s) {
        this.showErrorSnackbar(s, true);
    }

    /**
     * Runs on the process ON_STOP event. If the tour was built and isPaused is false, it dismisses
     * the tour through the first mark's listener.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onEnterBackground() {
        if (!this.isPaused && this.caseOne != null) {
            if (this.caseOne.listener != null) {
                this.caseOne.listener.dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removed before super.onDestroy, so the process-wide lifecycle owner stops calling back
        // into this activity.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        super.onDestroy();
    }

    @Override
    public View createErrorView() {
        // The root coordinator layout is returned as the error view.
        final CoordinatorLayout root = (CoordinatorLayout) findCachedView(R.id.root);
        return root;
    }

    // Looks a view up through the activity's delegate once and keeps it for later calls
    public View findCachedView(final int id) {
        final Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        // Only found views are cached. A lookup that returns null is repeated through the delegate
        // on every call.
        if (view == null) {
            view = this.getDelegate().findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    /**
     * Runs before onCreate. The presenter is built with this activity and tab 1 is selected, so
     * the first refresh loads in-progress missions. requestType starts as an empty string so the
     * equals checks in the progress and paging code do not fail before the first request.
     */
    public ChildAccountActivity() {
        this.presenter = new ArenaPresenter2(this);
        this.selectedTab = 1;
        this.missionList = new ArrayList<ChildMissionObject>();
        this.mChildAchievementList = new ArrayList<ChildMissionObject>();
        this.mChildMissionListCompleted = new ArrayList<ChildMissionObject>();
        this.mCurrentPage = 1;
        this.hasMorePages = true;
        this.requestType = "";
    }
}
