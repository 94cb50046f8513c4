package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.splash.models.FeaturedProductResponse;

public final class CountryStatusObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public CountryStatusObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		FeaturedProductResponse response = (FeaturedProductResponse) successBody;
		if (response != null) callback.onResponse(200, response);
	}
}
