package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.auction.models.UserBalanceResponse;

public final class UserBalanceHandler extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public UserBalanceHandler(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		UserBalanceResponse response = (UserBalanceResponse) successBody;
		if (response != null) callback.onResponse(217, response);
	}
}
