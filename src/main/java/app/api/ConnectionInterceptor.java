package app.api;

import java.io.IOException;

import dumo.com.digitalbank.helper.Controller;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.Response;

/** Fails a request at once (and drops the queued ones) when the device is offline. */
public final class ConnectionInterceptor implements Interceptor {

	public final Dispatcher dispatcher;

	public ConnectionInterceptor(Dispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		if (!Controller.getInstance().isNetworkAvailable()) {
			dispatcher.cancelAll();
			throw new IOException("No internet connection");
		}
		return chain.proceed(chain.request());
	}
}
