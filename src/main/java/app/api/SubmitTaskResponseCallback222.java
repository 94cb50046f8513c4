package app.api;

import dumo.com.digitalbank.taskdetail.models.SubmitTaskResponse;

public final class SubmitTaskResponseCallback222 extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public SubmitTaskResponseCallback222(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		SubmitTaskResponse response = (SubmitTaskResponse) successBody;
		if (response != null) callback.onResponse(222, response);
	}
}
