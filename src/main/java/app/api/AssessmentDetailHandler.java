/*
 * Casts the response to AssessmentDetailResponseBean and passes it to the callback with result
 * code 311. A null response produces no callback at all.
 */
package app.api;

import dumo.com.digitalbank.game.models.AssessmentDetailResponseBean;

public final class AssessmentDetailHandler extends ResponseHandler {
	public final ApiCallback<Object, CodedResult<Object>> callback;

	@Override
	public void onResponse(Object data) {
		AssessmentDetailResponseBean productBean = (AssessmentDetailResponseBean) data;
		if (productBean != null) {
			this.callback.onResult(311, productBean);
		}
	}

	public AssessmentDetailHandler(final ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}
}
