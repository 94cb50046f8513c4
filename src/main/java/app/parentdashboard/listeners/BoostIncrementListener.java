/*
 * Handles two click actions on the boost category screen. Index 0 raises boostMultiplier, and any
 * other index submits a boost for the category selected in the adapter. The submit path copies the
 * adapter's selectedPosition into the activity and sets boostState to boosting. When the activity
 * is connected and the network is up, it calls addBonusPoints with the category id, kid id and
 * multiplier as strings. The response goes to a BoostCategoryObserver built around the presenter
 * and registered with the activity's AutoDisposable. When no category is selected, an error
 * snackbar is shown instead.
 */
package app.parentdashboard.listeners;

import app.rx.DisposableHelper;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.api.BoostCategoryObserver;
import api.ApiProvider;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;
import dumo.com.digitalbank.parentdashboard.ActivityBoostCategory;
import app.dispatch.ArenaPresenter2;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import contract.BoostCategoryView;

import java.util.Objects;

public final class BoostIncrementListener implements View.OnClickListener {

    public final ActivityBoostCategory activity;
    public final int index;

    public BoostIncrementListener(ActivityBoostCategory activity, int i) {
        this.index = i;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ActivityBoostCategory activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The multiplier is capped at 2: from 1 a click gives 2 and shows "2X", and at 2
                // further clicks do nothing.
                if (activity.boostMultiplier < 2) {
                    activity.boostMultiplier += 1;
                    ((AppCompatTextView) activity.findViewCached(R.id.textViewBoostValue)).setText(activity.boostMultiplier + "X");
                }
                return;
            default:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BoostCategoryAdapter adapter = activity.adapter;
                if (adapter != null) {
                    // Stored on the activity so BoostDecrementListener index 1 can later refresh
                    // the same row.
                    int selected = adapter.selectedPosition;
                    activity.selectedIndex = selected;
                    // A negative position, such as the initial -1, means nothing is selected and
                    // leads to the error snackbar below.
                    if (selected >= 0) {
                        activity.boostState = "boosting";
                        // The id is read from activity.items at the adapter's position, so the
                        // activity's list must line up with the adapter's rows.
                        int categoryId = activity.items.get(selected).getId();
                        // When the activity is not connected, nothing is sent and no error is
                        // shown, although boostState has already been set.
                        if (activity.connected) {
                            ArenaPresenter2 presenter = activity.presenter;
                            AutoDisposable autoDisposable = activity.autoDisposable;
                            // All request values are sent as strings; for example, category 7 with
                            // multiplier 2 sends "7" and "2".
                            String valueOf = String.valueOf(categoryId);
                            String str = activity.kidId;
                            String valueOf2 = String.valueOf(activity.boostMultiplier);
                            Objects.requireNonNull(presenter);
                            Intrinsics.checkNotNullParameter(autoDisposable, "autoDisposable");
                            Intrinsics.checkNotNullParameter(str, "kidId");
                            Intrinsics.checkNotNullParameter(valueOf, "categoryId");
                            Intrinsics.checkNotNullParameter(valueOf2, "boostValue");
                            // A second connectivity check through Controller; when offline, the
                            // presenter's no-internet handling runs instead of the request.
                            if (Controller.getInstance().isNetworkConnected()) {
                                ((BoostCategoryView) presenter.view).showLoading();
                                // Request runs on the IO scheduler; the result is delivered on the main thread.
                                Single single = ApiProvider.restService.addBonusPoints(valueOf, str, valueOf2).subscribeOn(Schedulers.io());
                                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                                BoostCategoryObserver observer = new BoostCategoryObserver(presenter);
                                single.observeOn(mainScheduler).subscribe(observer);
                                // Adds the observer to the activity's AutoDisposable alongside its
                                // other subscriptions.
                                DisposableHelper.addTo(observer, autoDisposable);
                            } else {
                                presenter.showNoInternet();
                            }
                        }
                        return;
                    }
                    Context context = Controller.getInstance().context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    String str2 = context.getResources().getString(R.string.boost_error_msg);
                    Intrinsics.checkNotNullExpressionValue(str2, "Controller.getInstance()\u2026t.resources.getString(id)");
                    // Shown when no category is selected; the true flag is passed unchanged to
                    // showErrorSnackbar.
                    activity.showErrorSnackbar(str2, true);
                    return;
                }
                // Reached only when the adapter field is null.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
        }
    }
}
