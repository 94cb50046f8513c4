package app.api;

import dumo.com.digitalbank.beans.TaskListResponseBean;

public final class TaskListResponseCallback211 extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public TaskListResponseCallback211(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		TaskListResponseBean response = (TaskListResponseBean) successBody;
		if (response != null) callback.onResponse(211, response);
	}
}
