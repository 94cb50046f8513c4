package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.childaccount.models.ChildAccountResponse;

public final class ChildAchievementsObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public ChildAchievementsObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		ChildAccountResponse response = (ChildAccountResponse) successBody;
		if (response != null) callback.onResponse(223, response);
	}
}
