/*
 * Passes a non-null NotificationResponseBean body to the callback with request code 213; a null
 * body gives no callback, and ResponseHandler reports failures.
 */
package app.api;

import dumo.com.digitalbank.beans.NotificationResponseBean;

public final class NotificationObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public NotificationObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		NotificationResponseBean response = (NotificationResponseBean) successBody;
		if (response != null) callback.onResponse(213, response);
	}
}
