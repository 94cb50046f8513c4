package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.forgotpassword.models.FindUserNameResponseBean;

public final class FindUserNameObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public FindUserNameObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		FindUserNameResponseBean response = (FindUserNameResponseBean) successBody;
		if (response != null) callback.onResponse(205, response);
	}
}
