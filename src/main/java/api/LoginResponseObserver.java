package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.signin.models.UserBean;

public final class LoginResponseObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public LoginResponseObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		UserBean response = (UserBean) successBody;
		if (response != null) callback.onResponse(201, response);
	}
}
