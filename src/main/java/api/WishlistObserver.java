package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.beans.WishlistResponseBean;

public final class WishlistObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public WishlistObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		WishlistResponseBean response = (WishlistResponseBean) successBody;
		if (response != null) callback.onResponse(255, response);
	}
}
