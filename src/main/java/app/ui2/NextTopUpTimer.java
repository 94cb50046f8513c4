/*
 * Counts down in one-second ticks and writes the remaining time as HH:MM:SS into
 * ArenaHistoryLoader.nextTopUpTime. When the countdown ends it requests the energy countdown from
 * the REST service on an IO thread and observes the result on the main thread. The observer passes
 * the response to a ResponseCallback and is added to ArenaHistoryLoader's AutoDisposable.
 */
package app.ui2;

import android.os.CountDownTimer;

import api.ApiProvider;
import app.api.GeneralResponseObserver;
import app.rx.DisposableHelper;
import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.network.AutoDisposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Response;

public final class NextTopUpTimer extends CountDownTimer {

	public NextTopUpTimer(long millisInFuture) {
		// millisInFuture is the total duration, and onTick fires every 1000 ms.
		super(millisInFuture, 1000L);
	}

	@Override
	public void onFinish() {
		final AutoDisposable autoDisposable = ArenaHistoryLoader.autoDisposable;
		final ArenaHistoryLoader.ResponseCallback callback = new ArenaHistoryLoader.ResponseCallback();
		final Single<Response<GeneralResponseBean>> request = ApiProvider.restService.getEnergyCountdown()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
		final GeneralResponseObserver observer = new GeneralResponseObserver(callback);
		request.subscribe(observer);
		DisposableHelper.addTo(observer, autoDisposable);
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// Hours are counted within a day, minutes within an hour and seconds within a minute. For
		// example, 3,723,000 ms gives 01:02:03. 90,000,000 ms (25 h) gives 01:00:00, because the
		// whole day is dropped.
		final String hms = String.format(Locale.getDefault(), "%02d:%02d:%02d",
				TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
				TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
				TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
		ArenaHistoryLoader.nextTopUpTime.setText(hms);
	}
}
