package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.childaccount.models.ChildAccountResponse;

public final class ChildMissionsObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public ChildMissionsObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		ChildAccountResponse response = (ChildAccountResponse) successBody;
		if (response != null) callback.onResponse(222, response);
	}
}
