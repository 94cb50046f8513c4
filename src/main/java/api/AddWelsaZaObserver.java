package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.beans.GeneralResponseBean;

public final class AddWelsaZaObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public AddWelsaZaObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		GeneralResponseBean response = (GeneralResponseBean) successBody;
		if (response != null) callback.onResponse(306, response);
	}
}
