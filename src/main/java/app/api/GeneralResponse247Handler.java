/*
 * Passes a non-null GeneralResponseBean to the callback with result code 247. The code
 * distinguishes this request from the other handlers that use the same bean.
 */
package app.api;

import dumo.com.digitalbank.beans.GeneralResponseBean;

public final class GeneralResponse247Handler extends ResponseHandler {
	public final ApiCallback<Object, CodedResult<Object>> callback;

	@Override
	public void onResponse(Object data) {
		GeneralResponseBean responseBean = (GeneralResponseBean) data;
		if (responseBean != null) {
			this.callback.onResult(247, responseBean);
		}
	}

	public GeneralResponse247Handler(final ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}
}
