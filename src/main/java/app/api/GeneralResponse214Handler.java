/*
 * Passes a non-null GeneralResponseBean to the callback with result code 214. The code is the only
 * thing that separates it from the other GeneralResponseBean handlers.
 */
package app.api;

import dumo.com.digitalbank.beans.GeneralResponseBean;

public final class GeneralResponse214Handler extends ResponseHandler {
	public final ApiCallback<Object, CodedResult<Object>> callback;

	@Override
	public void onResponse(Object data) {
		GeneralResponseBean responseBean = (GeneralResponseBean) data;
		if (responseBean != null) {
			this.callback.onResult(214, responseBean);
		}
	}

	public GeneralResponse214Handler(final ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}
}
