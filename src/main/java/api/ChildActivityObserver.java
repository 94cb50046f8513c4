package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.parentdashboard.models.ChildActivityResponse;

public final class ChildActivityObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public ChildActivityObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		ChildActivityResponse response = (ChildActivityResponse) successBody;
		if (response != null) callback.onResponse(256, response);
	}
}
