package app.api;

import dumo.com.digitalbank.settings.models.ChildTaskLimit;

public final class ChildTaskLimitCallback287 extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public ChildTaskLimitCallback287(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		ChildTaskLimit response = (ChildTaskLimit) successBody;
		if (response != null) callback.onResponse(287, response);
	}
}
