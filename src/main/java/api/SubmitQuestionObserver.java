package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.arena.model.SubmitQuestionResponseBean;

public final class SubmitQuestionObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public SubmitQuestionObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		SubmitQuestionResponseBean response = (SubmitQuestionResponseBean) successBody;
		if (response != null) callback.onResponse(273, response);
	}
}
