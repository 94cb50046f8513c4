package app.api;

import dumo.com.digitalbank.signup.models.UserNameExistResponseBean;

/**
 * Passes a non-null UserNameExistResponseBean to the callback tagged with result code 203; a null
 * response produces no callback.
 */
public final class UserNameExistHandler extends ResponseHandler {
	public final ApiCallback<Object, CodedResult<Object>> callback;

	@Override
	public void onResponse(Object data) {
		UserNameExistResponseBean productBean = (UserNameExistResponseBean) data;
		if (productBean != null) {
			callback.onResult(203, productBean);
		}
	}

	public UserNameExistHandler(final ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

}
