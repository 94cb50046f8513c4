/*
 * Casts the response to NotificationResponseModel and passes it to the callback with result code
 * 251; a null response is dropped.
 */
package app.api;

import dumo.com.digitalbank.notification.models.NotificationResponseModel;

public final class NotificationHandler extends ResponseHandler {
	public final ApiCallback<Object, CodedResult<Object>> callback;

	@Override
	public void onResponse(Object data) {
		NotificationResponseModel productBean = (NotificationResponseModel) data;
		if (productBean != null) {
			this.callback.onResult(251, productBean);
		}
	}

	public NotificationHandler(final ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}
}
