package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.settings.models.TransactionPoints;

public final class TransactionPointsObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public TransactionPointsObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		TransactionPoints response = (TransactionPoints) successBody;
		if (response != null) callback.onResponse(286, response);
	}
}
