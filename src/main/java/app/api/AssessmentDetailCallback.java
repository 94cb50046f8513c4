/*
 * Passes a non-null success body to the callback as an AssessmentDetailResponseBean under request
 * code 312; a null body is dropped, and error statuses are reported by ResponseHandler.
 */
package app.api;

import dumo.com.digitalbank.game.models.AssessmentDetailResponseBean;

public final class AssessmentDetailCallback extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public AssessmentDetailCallback(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		AssessmentDetailResponseBean response = (AssessmentDetailResponseBean) successBody;
		if (response != null) callback.onResponse(312, response);
	}
}
