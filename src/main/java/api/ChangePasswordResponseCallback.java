package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.changepassword.models.ChangePasswordResponseBean;

public final class ChangePasswordResponseCallback extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public ChangePasswordResponseCallback(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		ChangePasswordResponseBean response = (ChangePasswordResponseBean) successBody;
		if (response != null) callback.onResponse(206, response);
	}
}
