package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.game.models.PracticeListResponseBean;

public final class PracticeListObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public PracticeListObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		PracticeListResponseBean response = (PracticeListResponseBean) successBody;
		if (response != null) callback.onResponse(310, response);
	}
}
