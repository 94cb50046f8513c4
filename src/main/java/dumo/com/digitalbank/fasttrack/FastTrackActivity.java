/*
 * Shows a fast-track screen: a list of missions, a countdown to the fast-track expiry, a circular
 * progress ring and collected-prize totals. On resume, reloadMissions clears the list and asks
 * childPresenter for fresh data, and onFastTrackResponse fills the list, starts the timer and may
 * show a one-off win dialog. Tapping a claimable mission sends a claim through claimPresenter, and
 * the reply comes back through onGeneralResponseFetched as a result dialog. The shared fields
 * requestType and selectedIndex tell showProgress and hideProgress whether a request is a claim,
 * which flips one row's claiming flag, or a full load, which toggles the shimmer placeholders.
 * isLoading is set before each request and cleared by every reply or failure callback, so
 * overlapping requests are blocked.
 */
package dumo.com.digitalbank.fasttrack;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.ChildMissionObject;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.childaccount.models.ChildAccountResponse;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.customclasses.CircleProgress;
import dumo.com.digitalbank.fasttrack.models.FastTrack;
import dumo.com.digitalbank.fasttrack.models.FastTrackResponse;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.helper.DialogHelper;
import dumo.com.digitalbank.network.AutoDisposable;

import ui.base.BaseActivity;

import app.clicks.ResourceHelper;

import app.fasttrack.FastTrackCallback;
import app.childaccount.ChildAccountView;
import app.categories.CategoryAdapter;
import app.callbacks.ActionCallback;
import app.dispatch.ResponseRouter;
import app.ui.listeners.DialogWindowHelper;
import app.ui.listeners.DialogLayoutUtils;
import listeners.DismissClickListener;
import app.ui2.UiHelper;
import app.ui2.ShimmerViewsKt;
import app.ui2.DialogChainClickListener;
import app.ui2.InfiniteScrollListener;
import app.ui2.DialogClickListener;

import fasttrack.FastTrackClickListener;
import fasttrack.NavigateHomeListener;
import fasttrack.ProgressUpdateTask;
import fasttrack.CountdownTimer;
import fasttrack.MissionCallback;

import telsarel.ShareClickListener;

import app.util.StringUtils;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class FastTrackActivity extends BaseActivity implements FastTrackCallback, ChildAccountView {

    /**
     * Bound to the activity lifecycle in setupViews and passed to every presenter request.
     */
    public AutoDisposable disposable = new AutoDisposable();
    /**
     * Sends the fast-track load; its replies arrive through the FastTrackCallback methods.
     */
    public ResponseRouter childPresenter = new ResponseRouter((FastTrackCallback) this);
    /**
     * Sends mission claims; its replies arrive through the ChildAccountView methods.
     */
    public ResponseRouter claimPresenter = new ResponseRouter((ChildAccountView) this);
    /**
     * Either "ChildProfile" or "ClaimReward"; it decides whether progress callbacks change one row
     * or the whole loading state.
     */
    public String requestType = "";
    /**
     * Row of the mission being claimed, so the claim progress callbacks can find it; it stays -1
     * until the first claim.
     */
    public int selectedIndex = -1;
    /**
     * The same list object is handed to missionAdapter, so changes here must be followed by an
     * adapter notify call.
     */
    public ArrayList<ChildMissionObject> missions = new ArrayList<>();
    public CategoryAdapter missionAdapter;
    public LinearLayoutManager layoutManager;
    public CountDownTimer countDownTimer;
    /**
     * Insertion-ordered cache of views found by findCachedView; it holds only non-null results.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Current fast-track period; its second-based start and expiry timestamps feed the timer and
     * the progress ring.
     */
    public FastTrack fastTrack;
    public int pageNumber = 1;
    public boolean hasMorePages = true;
    /**
     * True while a load, a claim or the prize dialog is in progress; it stops a second one from
     * starting.
     */
    public boolean isLoading;

    @Override
    public void onCreate(Bundle bundle) {
        // missionAdapter and layoutManager are only assigned in setupViews, and both are used
        // below, so setupViews must have run by the time super.onCreate returns.
        super.onCreate(bundle);
        RecyclerView recyclerList = (RecyclerView) findCachedView(R.id.recyclerViewList);
        recyclerList.addOnScrollListener(new InfiniteScrollListener(
                new Ref.IntRef(),
                layoutManager,
                new Ref.IntRef(),
                new Ref.IntRef(),
                new ActionCallback() {
                    @Override
                    public void onAction() {
                        // Paging only goes ahead while hasMorePages is true and the device is
                        // connected; it then sets isLoading and requestType the same way
                        // reloadMissions does.
                        if (FastTrackActivity.this.hasMorePages) {
                            if (missions.size() < 0) {
                                FastTrackActivity.this.hasMorePages = false;
                                FastTrackActivity.this.pageNumber++;
                                if (connected) {
                                FastTrackActivity.this.isLoading = true;
                                requestType = "ChildProfile";
                                    childPresenter.loadFastTrack(
                                              disposable);
                                }
                            }
                        }
                    }
                }
        ));
        missionAdapter.setClickCallback(new MissionCallback() {
            @Override
            public void onMissionSelected(ChildMissionObject missionObject, int i2) {
                // Status 2 sends a claim, status 3 does nothing, and any other status opens the
                // prize details dialog.
                switch (missionObject.getStatus()) {
                    case 2: {
                        // Claims are skipped while offline or while another request is running,
                        // which stops double submits.
                        if (connected && !isLoading) {
                            FastTrackActivity.this.isLoading = true;
                            FastTrackActivity.this.requestType = "ClaimReward";
                            // The row index must be stored before submitMission, because
                            // showProgress and hideProgress read it as soon as the request starts.
                            FastTrackActivity.this.selectedIndex = i2;
                            claimPresenter.submitMission(disposable, missionObject
                                                    .getUser_mission_id());
                        }
                        break;
                    }
                    case 3: {
                        break;
                    }
                    default: {
                        FastTrackActivity.showPrizeDialog(FastTrackActivity.this, missionObject);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        // Data is reloaded on every resume and not only on the first create, so the list and timer
        // are rebuilt after the user comes back to the screen.
        reloadMissions();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled and dropped so it cannot keep ticking and update views after the
        // activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fast_track;
    }

    @Override
    public void onNoInternet() {
        showNoInternetSnackbar();
    }

    @Override
    public void onChildAccountFetched(ChildAccountResponse response) {

    }

    @Override
    public void onGeneralResponseFetched(GeneralResponseBean generalResponse) {
        // Clears the guard first so another claim can be sent once the result dialog is shown.
        isLoading = false;
        String status = generalResponse.getStatus();
        boolean isSuccess = StringUtils.equalsIgnoreCase("getDefault()", status,
                "this as java.lang.String).toLowerCase(locale)", "success");
        // The success flag chooses the dialog style and is passed to both button listeners in
        // showErrorDialog.
        showErrorDialog(isSuccess, generalResponse.getTitle(),
                generalResponse.getMessage());
    }

    @Override
    public void onChildAccountSaved(ChildAccountResponse response) {

    }

    @Override
    public void hideProgress() {
        // For a claim, only the claimed row is redrawn, with its claiming flag flipped back;
        // showProgress flipped it on when the request started. For any other request type, the
        // shimmer placeholders are hidden instead.
        if (Objects.equals(requestType, "ClaimReward")) {
            missions.get(selectedIndex).setClaiming(!missions.get(selectedIndex).isClaiming());
            RecyclerView.Adapter adapter = missionAdapter;
            adapter.notifyItemChanged(selectedIndex);
            return;
        }
        setLoadingState(false);
    }

    @Override
    public void onGeneralResponseSaved(GeneralResponseBean generalResponse) {

    }

    @Override
    public View createErrorView() {
        CoordinatorLayout root = (CoordinatorLayout) findCachedView(R.id.root);
        return root;
    }

    @Override
    public void setupViews() {
        Lifecycle lifecycle = getLifecycle();
        // Ties the disposable to this lifecycle before any request is made, because reloadMissions
        // in onResume passes it to the presenter.
        disposable.bindLifecycle(lifecycle);
        int padding = getResources().getDimensionPixelOffset(R.dimen._8sdp);
        AppCompatImageView goBack = (AppCompatImageView) findCachedView(R.id.imageViewGoBack);
        goBack.setImageDrawable(ContextCompat.getDrawable(
            Controller.getInstance(), 
            R.drawable.ic_go_back));
        ((AppCompatImageView) findCachedView(R.id.imageViewGoBack)).setPadding(padding, padding, padding, padding);
        ((AppCompatTextView) findCachedView(R.id.textViewPageTitle)).setText(
                Controller.getInstance().context.getResources().getString(R.string.fast_track));
        ((AppCompatImageView) findCachedView(R.id.imageViewGoBack)).setOnClickListener(new FastTrackClickListener(this, 0));

        // The adapter is built over the shared missions list; the final argument is passed through
        // unchanged.
        missionAdapter = new CategoryAdapter(
                this, 
                missions, 
                3);
        ((RecyclerView) findCachedView(R.id.recyclerViewList)).setHasFixedSize(false);
        ((RecyclerView) findCachedView(R.id.recyclerViewList)).setItemViewCacheSize(20);
        
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        layoutManager = new LinearLayoutManager(this, 1, false);
        ((RecyclerView) findCachedView(R.id.recyclerViewList)).setLayoutManager(layoutManager);
        ((RecyclerView) findCachedView(R.id.recyclerViewList)).setAdapter(missionAdapter);
        
        ((CircleProgress) findCachedView(R.id.circularProgress)).setProgressWidth(
                getResources().getDimensionPixelOffset(R.dimen._10sdp));
        ((CircleProgress) findCachedView(R.id.circularProgress)).setProgressColor(
                ContextCompat.getColor(Controller.getInstance(), 
                R.color.greyishBrown));
    }

    // Looks up a view once and keeps it in the cache for later calls.
    public View findCachedView(int id) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(id);
        if (view == null) {
            // Searches through the AppCompat delegate; a missing id is not cached, so every later
            // call searches again.
            view = getDelegate().findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Static, and it reads and writes the activity's isLoading flag, so only one prize dialog can
     * open at a time. For example, progress 3, target 5 and label "tasks" give the line "3/5
     * tasks".
     */
    public static final void showPrizeDialog(FastTrackActivity activity, ChildMissionObject missionObject) {
        if (!activity.isLoading) {
            activity.isLoading = true;
            String missionProgress = missionObject.getMissionProgress() + "/" + missionObject
                    .getTarget() + " " + missionObject
                    .getMissionTypeDescription().getLabel();

            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            String prizeName = missionObject.getPrizeDetails().getPrizeName();
            String description = missionObject.getPrizeDetails().getDescription();
            // The image address is the prize base URL with the original-size image path added
            // straight after it, with no separator put between them.
            String imageUrl = missionObject.getPrizeDetails().getPrizeBaseUrl() + missionObject.getPrizeDetails().getPrizeImage().getOriginal();
            
            String buttonLabel = ResourceHelper.getString(
                Controller.getInstance().context, 
                R.string.btn_continue, 
                "Controller.getInstance()\u2026t.resources.getString(id)");

            // The continue button and the second listener both get this activity, with mode values
            // that are passed through as given.
            dialogHelper.showAlertPopup(
                activity,
                prizeName,
                description,
                missionProgress,
                imageUrl,
                buttonLabel,
                new FastTrackClickListener(activity, 1),
                true,
                new NavigateHomeListener(activity, 1));
        }
    }

    /**
     * Splits milliseconds into days and leftover hours, minutes and seconds by subtracting each
     * larger unit. For example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown as
     * "1 Days 01:01:01".
     */
    public final void updateRemainingTime(long remainingTime) {
        TimeUnit time = TimeUnit.MILLISECONDS;
        long totalDays = time.toDays(remainingTime);
        long hours = time.toHours(remainingTime) - TimeUnit.DAYS.toHours(time.toDays(remainingTime));
        long minutes = time.toMinutes(remainingTime) - TimeUnit.HOURS.toMinutes(time.toHours(remainingTime));
        long sec = time.toSeconds(remainingTime) - TimeUnit.MINUTES.toSeconds(time.toMinutes(remainingTime));
        String hms = String.format(Locale.getDefault(), "%02d:%02d:%02d", new Object[]{hours, minutes, sec});
        String text = totalDays + " Days " + hms;
        ((AppCompatTextView) findCachedView(R.id.textViewRemainTime)).setText(text);
        if (fastTrack != null) {
            // The server timestamps are in seconds, so they are multiplied by 1000L to get
            // milliseconds without int overflow.
            Date start = new Date(fastTrack.getData().getStartAtTimestamp() * 1000L);
            Date end = new Date(fastTrack.getData().getExpireInTimestamp() * 1000L);
            Date now = new Date();
            double totalDiff = end.getTime() - start.getTime();
            // Progress is the share of the period that has passed. For example, with a start of 0
            // s, an end of 100 s and now at 25 s, the result is 25.0.
            double progress = (now.getTime() - start.getTime()) / totalDiff * 100;
            // A zero-length period seen at its exact start gives 0/0, which is NaN, and that stops
            // here with an exception.
            if (Double.isNaN(progress)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            long roundedProgress = Math.round(progress);
            // Zero or negative progress, meaning a period that has not started yet, leaves the
            // ring as it is.
            if (roundedProgress > 0L) {
                ((CircleProgress) findCachedView(R.id.circularProgress))
                    .post(new ProgressUpdateTask(this, roundedProgress));
            }
        }
    }

    public final void reloadMissions() {
        // Clearing the list before the request means the response's addAll fills an empty list and
        // does not add duplicate rows.
        missions.clear();
        RecyclerView.Adapter adapter = missionAdapter;
        // The adapter is checked for null, so this method is safe to call before setupViews has
        // built it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (connected) {
            isLoading = true;
            requestType = "ChildProfile";
            childPresenter.loadFastTrack(
                            disposable);
        }
    }

    @Override
    public void onFastTrackResponse(FastTrackResponse response) {
        
        // Cleared on every reply, whatever its status, so loading can start again.
        isLoading = false;
        if (Objects.equals(response.getStatus(), "success")) {
            // The win dialog appears only when the server reports that the latest claim has not
            // been alerted yet.
            if (!response.getData().getLastMissionClaimAlerted()) {
                NavigateHomeListener navigationCallback = new NavigateHomeListener(this, 0);
                Dialog rewardDialog = new Dialog(this, R.style.TransparentDialog);
                rewardDialog.setContentView(R.layout.include_alert_fast_track_win);
                
                ButtonShadow actionButton = (ButtonShadow) rewardDialog.findViewById(R.id.buttonComponent);

                AppCompatTextView buttonTitle = (AppCompatTextView) rewardDialog.findViewById(R.id.textViewButtonTitle);

                AppCompatImageView closeButton = (AppCompatImageView) rewardDialog.findViewById(R.id.imageViewClosePopup);

                UiHelper uiHelper = UiHelper.INSTANCE;
                actionButton.setDimensions(uiHelper.getAppResources().getDimensionPixelSize(
                         R.dimen._50sdp),
                        uiHelper.getAppResources().getDimensionPixelSize(
                         R.dimen._130sdp));
                actionButton.setEnabled(true);
                uiHelper.animateButton(actionButton);

                buttonTitle.setText(uiHelper.getString(
                         R.string.btn_continue));

                // Both buttons get the same navigation callback and dialog; the close button uses
                // the chained listener.
                actionButton.setOnClickListener(new DialogClickListener(navigationCallback, rewardDialog, 0));
                closeButton.setOnClickListener(new DialogChainClickListener(navigationCallback, rewardDialog));

                if (rewardDialog.getWindow() != null) {
                    // -2 is WRAP_CONTENT, so the window sizes itself to the dialog content.
                    int width = -2;
                    int height = -2;
                    Window configuredWindow = DialogWindowHelper.configureWindow(0,
                            DialogLayoutUtils.measure(rewardDialog, width, height), rewardDialog);
                    WindowManager.LayoutParams params = null;
                    if (configuredWindow != null) {
                        params = configuredWindow.getAttributes();
                    }
                    if (params != null) {
                        // 16 is Gravity.CENTER_VERTICAL.
                        params.gravity = 16;
                    }
                }

                // Not cancelable, so back presses and outside taps cannot skip the listeners
                // above.
                rewardDialog.setCancelable(false);
                rewardDialog.show();
            }

            // Any running timer is stopped before fastTrack is replaced, so two timers never
            // update the same label.
            if (countDownTimer != null) {
                CountDownTimer timer = countDownTimer;
                timer.cancel();
            }

            fastTrack = response.getData().getFastTrack();
            if (fastTrack != null) {

                Date endDate = new Date(fastTrack.getData().getExpireInTimestamp() * 1000L);
                Date startDate = new Date(fastTrack.getData().getStartAtTimestamp() * 1000L);
                Date currentDate = new Date();

                // Remaining time in milliseconds. A period that has already ended goes straight to
                // updateRemainingTime(0), which shows "0 Days 00:00:00".
                long timeLeft = endDate.getTime() - currentDate.getTime();

                ((AppCompatTextView) findCachedView(R.id.textViewRemainTime)).setVisibility(View.VISIBLE);
                
                if (timeLeft > 0) {
                    CountDownTimer timer = countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                    }

                    // The new timer gets the remaining milliseconds and this activity, and it is
                    // kept in the field so onDestroy can cancel it.
                    countDownTimer = new CountdownTimer(timeLeft, this);
                    CountDownTimer timerTask = countDownTimer;
                    timerTask.start();
                } else {
                    updateRemainingTime(0);
                }
                
                TextView levelView = (AppCompatTextView) findCachedView(R.id.fastTrackLevel);
                Resources resources = Controller.getInstance().getResources();
                String formattedLevel = resources
                        .getString(
                                 R.string.fast_track_level,
                                new Object[]{fastTrack.getData().getName()}
                        );
                levelView.setText(formattedLevel);
            }

            if (response.getData() != null) {
                // This local shadows the missions field; the field is reached as this.missions
                // below.
                Collection missions = response.getData().getMissions();
                boolean isEmpty = (missions == null || missions.isEmpty()) ? true : false;
                // A null or empty mission list falls through to showNoResult, the same as a
                // non-success status.
                if (!isEmpty) {
                    ((LinearLayoutCompat) findCachedView(R.id.linearLayoutDataNotFound)).setVisibility(8);
                    ((LinearLayoutCompat) findCachedView(R.id.linearLayoutDataLoaded)).setVisibility(0);
                    ((LinearLayoutCompat) findCachedView(R.id.fastTrackHeader)).setVisibility(0);
                    ((LinearLayoutCompat) findCachedView(R.id.linearLayoutStatistics)).setVisibility(0);
                    
                    ((AppCompatTextView) findCachedView(R.id.textViewTask)).setText(String.valueOf(response.getData().getPriceCollected()));
                    ((AppCompatTextView) findCachedView(R.id.textViewMoneyJarPoints)).setText(String.valueOf(response.getData().getMoneyJarBalance()));
                    
                    // Appends to the list that reloadMissions cleared, then redraws every row; the
                    // return skips the no-result view.
                    this.missions.addAll(response.getData().getMissions());
                    RecyclerView.Adapter adapter = missionAdapter;
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
            showNoResult();
        } else {
            showNoResult();
        }
    }

    /**
     * Shows the no-mission message and hides both the loaded list and the no-result image.
     */
    public final void showNoResult() {
        AppCompatTextView noResultText = (AppCompatTextView) findCachedView(R.id.textViewNoResultMsg);
        Context context = Controller.getInstance().context;
        String noMissionMessage = context.getResources().getString(
                        R.string.no_fast_track_mission);

        noResultText.setText(noMissionMessage);
        
        ((LinearLayoutCompat) findCachedView(R.id.linearLayoutDataNotFound)).setVisibility(View.VISIBLE);
        ((LinearLayoutCompat) findCachedView(R.id.linearLayoutDataLoaded)).setVisibility(View.GONE);
        ((AppCompatImageView) findCachedView(R.id.imageViewNoResult)).setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        // Flips the claimed row's flag on when a claim starts; it relies on selectedIndex being
        // set in the click handler first. A full load shows the shimmer placeholders instead.
        if (Objects.equals(requestType, "ClaimReward")) {
            missions.get(selectedIndex).setClaiming(!missions.get(selectedIndex).isClaiming());
            RecyclerView.Adapter adapter = missionAdapter;
            adapter.notifyItemChanged(selectedIndex);
            return;
        }
        setLoadingState(true);
    }

    @Override
    public void onSessionExpired() {
        logout();
    }

    /**
     * While loading, the shimmers and loading layout are shown and the totals hidden; when done it
     * is the reverse. The shimmer animation is then started or stopped to match.
     */
    public final void setLoadingState(boolean isLoading) {
        
        FrameLayout balanceShimmer = (ShimmerFrameLayout) findCachedView(R.id.shimmerBalanceView);
        if (isLoading) {
            balanceShimmer.setVisibility(0);
            ((ShimmerFrameLayout) findCachedView(R.id.shimmerPrizesView)).setVisibility(0);
            ((AppCompatTextView) findCachedView(R.id.textViewTask)).setVisibility(8);
            ((AppCompatTextView) findCachedView(R.id.textViewMoneyJarPoints)).setVisibility(8);
            ((LinearLayoutCompat) findCachedView(R.id.linearLayoutDataLoading)).setVisibility(0);
        } else {
            balanceShimmer.setVisibility(8);
            ((ShimmerFrameLayout) findCachedView(R.id.shimmerPrizesView)).setVisibility(8);
            ((AppCompatTextView) findCachedView(R.id.textViewTask)).setVisibility(0);
            ((AppCompatTextView) findCachedView(R.id.textViewMoneyJarPoints)).setVisibility(0);
            ((LinearLayoutCompat) findCachedView(R.id.linearLayoutDataLoading)).setVisibility(8);
        }
        
        LinearLayoutCompat shimmerLayout = (LinearLayoutCompat) findCachedView(R.id.linearLayoutDataLoading);
        ShimmerViewsKt.setShimmerRunning(isLoading, shimmerLayout);
    }

    public final void showErrorDialog(boolean isSuccess, String title, String message) {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        // Dialog type 1 is used for a success and 2 for anything else.
        int dialogType = isSuccess ? 1 : 2;
        String buttonText = ResourceHelper.getString(
            Controller.getInstance().context, 
            R.string.btn_continue, 
            "Controller.getInstance()\u2026t.resources.getString(id)");
            
        // Both listeners get the success flag and this activity, with their own mode values.
        dialogHelper.showSingleButtonPopup(
                this, 
                dialogType, 
                title, 
                message,
                buttonText,
                new ShareClickListener(isSuccess, this, 3),
                new DismissClickListener(isSuccess, this, 2));
    }

    @Override
    public void onFailure(String errorMessage) {
        // Clears the guard so the user can try again after the snackbar.
        isLoading = false;
        showErrorSnackbar(errorMessage, true);
    }

    @Override
    public void onError(String errorMessage) {
        // Handles errors the same way as onFailure: it clears the guard and shows the message in a
        // snackbar.
        isLoading = false;
        showErrorSnackbar(errorMessage, true);
    }
}
