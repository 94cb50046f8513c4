/*
 * Casts a successful body to ParentDashboardResponse and passes it to the callback with request
 * code 253; a null body is skipped, and ResponseHandler reports errors.
 */
package app.api;

import dumo.com.digitalbank.parentdashboard.models.ParentDashboardResponse;

public final class ParentDashboardObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public ParentDashboardObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		ParentDashboardResponse response = (ParentDashboardResponse) successBody;
		if (response != null) callback.onResponse(253, response);
	}
}
