/*
 * Passes a non-null MyPrizesResponse to the callback tagged with result code 241; a null response
 * produces no callback.
 */
package app.api;

import dumo.com.digitalbank.myprizes.models.MyPrizesResponse;

public final class MyPrizesHandler extends ResponseHandler {
	public final ApiCallback<Object, CodedResult<Object>> callback;

	@Override
	public void onResponse(Object data) {
		MyPrizesResponse productBean = (MyPrizesResponse) data;
		if (productBean != null) {
			this.callback.onResult(241, productBean);
		}
	}

	public MyPrizesHandler(final ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}
}
