/*
 * Casts a successful body to RegistrationResponseBean and passes it to the callback with request
 * code 204; a null body is skipped, and ResponseHandler reports errors.
 */
package app.api;

import dumo.com.digitalbank.signup.models.RegistrationResponseBean;

public final class RegistrationCallback extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public RegistrationCallback(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		RegistrationResponseBean response = (RegistrationResponseBean) successBody;
		if (response != null) callback.onResponse(204, response);
	}
}
