package app.miderex.listeners;

import android.os.Handler;
import android.os.Looper;

import app.dashboard.adapters.FastTrackListener;
import app.api.DigitalBankApi2;
import app.api.FastTrackBannerObserver;
import ui.base.BaseActivity;
import app.dispatch.ResponseRouter;
import extensions.DisposableHelper;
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
			activity.navigateTo(target, null, false);
		}
	}
	
	@Override
	public void onBannerClick(FastTrackBanners data, int position) {
		MideRexFragmentOld host = fragment;
		host.currentRequest = "fastTrack";
		host.selectedBannerIndex = position;
		ResponseRouter router = host.dashboardPresenter;
		AutoDisposable disposable = host.disposable;
		String bannerId = String.valueOf(data.getId());
		Objects.requireNonNull(router);
		Intrinsics.checkNotNullParameter(disposable, "autoDisposable");
		Intrinsics.checkNotNullParameter(bannerId, "bannerId");
		if(Controller.getInstance().isConnected()) {
			((ProfileResponseCallbacks)router.target).showProgress();
			rh.h_2 request = DigitalBankApi2.service.getBannerById(bannerId).d(ei.a_2.a);
			rh.g_2 mainScheduler = sh.a_2.a();
			FastTrackBannerObserver observer = new FastTrackBannerObserver(router);
			Objects.requireNonNull(observer, "observer is null");
			try {
				request.b(new ai.a_2.a_3<>(observer, mainScheduler));
			} catch (NullPointerException e) {
				throw e;
			} catch (Throwable e) {
				uf.c_2.f(e);
				NullPointerException failure = new NullPointerException("subscribeActual failed");
				failure.initCause(e);
				throw failure;
			}
			DisposableHelper.addTo(observer, disposable);
		}
		else
			router.showOffline();
	}
	
	public FastTrackBannerListener(MideRexFragmentOld fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onCountdownFinished() {
		new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.e_2(fragment, 24), 1000L);
	}
}
