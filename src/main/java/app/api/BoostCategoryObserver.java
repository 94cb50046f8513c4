package app.api;

import dumo.com.digitalbank.beans.GeneralResponseBean;

public final class BoostCategoryObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public BoostCategoryObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		GeneralResponseBean response = (GeneralResponseBean) successBody;
		if (response != null) callback.onResponse(260, response);
	}
}
