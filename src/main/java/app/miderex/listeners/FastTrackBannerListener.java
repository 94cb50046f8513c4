/*
 * Handles the fast-track banner callbacks for the older dashboard fragment, and every action goes
 * through the one fragment given to the constructor. Removing a banner either re-runs the
 * fragment's fast-track check or opens a screen picked by the banner's action type. Clicking a
 * banner stores the request name and the banner position on the fragment. If the device is online
 * it then sends a disable-banner request, and the result comes back through the fragment's
 * dashboard presenter. When the countdown finishes, a task built from the fragment is posted to
 * the main thread one second later.
 */
package app.miderex.listeners;

import android.os.Handler;
import android.os.Looper;

import app.dashboard.adapters.FastTrackListener;
import api.ApiProvider;
import app.api.FastTrackBannerObserver;
import ui.base.BaseActivity;
import app.dispatch.ResponseRouter;
import extensions.DisposableExtensions;
import app.response.ProfileResponseCallbacks;

import dumo.com.digitalbank.auction.AuctionActivity;
import dumo.com.digitalbank.catalogue.TelsaRelActivity;
import dumo.com.digitalbank.childaccount.ChildAccountActivity;
import dumo.com.digitalbank.miderex.MideRexFragmentOld;
import dumo.com.digitalbank.miderex.models.FastTrackBanners;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.network.AutoDisposable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FastTrackBannerListener implements FastTrackListener {
	
	public final MideRexFragmentOld fragment;
	
	@Override
	public void onRemoveBanner(FastTrackBanners banner, int position) {
		// The action type picks the outcome. "fasttrack" re-checks fast track on the fragment.
		// "mission", "category" and "auction" each open their own activity through the current
		// MainActivity. Any other value, including null, returns without doing anything, because
		// Intrinsics.areEqual compares null without throwing.
		String actionType = banner.getActionType();
		if(Intrinsics.areEqual(actionType, "fasttrack"))
			fragment.checkFastTrack();
		else {
			BaseActivity activity;
			Class target;
			if(Intrinsics.areEqual(actionType, "mission")) {
				activity = MainActivity.getInstance();
				target = ChildAccountActivity.class;
			}
			else if(Intrinsics.areEqual(actionType, "category")) {
				activity = MainActivity.getInstance();
				target = TelsaRelActivity.class;
			}
			else if(Intrinsics.areEqual(actionType, "auction")) {
				activity = MainActivity.getInstance();
				target = AuctionActivity.class;
			}
			else
				return;
			// No bundle is passed, so the opened activity gets no extras from this path.
			activity.navigateTo(target, null, false);
		}
	}
	
	@Override
	public void onBannerClick(FastTrackBanners data, int position) {
		MideRexFragmentOld host = fragment;
		// Both values are stored on the fragment before the request starts, so they are already
		// set when the observer reports back.
		host.setCurrentRequest("fastTrack");
		host.setSelectedBannerIndex(position);
		ResponseRouter router = host.getDashboardPresenter();
		AutoDisposable disposable = host.getDisposable();
		// The numeric banner id is sent as a string because disableBanner takes the id in that
		// form.
		String bannerId = String.valueOf(data.getId());
		Objects.requireNonNull(router);
		Intrinsics.checkNotNullParameter(disposable, "autoDisposable");
		Intrinsics.checkNotNullParameter(bannerId, "bannerId");
		// When offline, no request is made and the presenter shows its offline state. When online,
		// a progress indicator is shown, the request runs on the io scheduler and its result is
		// delivered on the Android main thread.
		if(Controller.getInstance().isConnected()) {
			((ProfileResponseCallbacks)router.getTarget()).showProgress();
			io.reactivex.rxjava3.core.Single request = ApiProvider.restService.disableBanner(bannerId).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
			io.reactivex.rxjava3.core.Scheduler mainScheduler = io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
			FastTrackBannerObserver observer = new FastTrackBannerObserver(router);
			request.observeOn(mainScheduler).subscribe(observer);
			// The observer is registered with the fragment's AutoDisposable, so the subscription
			// is tied to that container rather than left on its own.
			DisposableExtensions.addTo(observer, disposable);
		}
		else
			router.showOffline();
	}
	
	public FastTrackBannerListener(MideRexFragmentOld fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onCountdownFinished() {
		// The Handler is bound to the main looper, so the runnable runs on the UI thread after
		// 1000 ms, whichever thread reports the finished countdown.
		new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.ActionRunnable(fragment, 24), 1000L);
	}
}
