/*
 * Casts the response to MoneyTreeDetailsResponse and passes it to the stored callback with result
 * code 248. A null response is dropped without any callback.
 */
package app.api;

import dumo.com.digitalbank.moneytree.models.MoneyTreeDetailsResponse;

public final class MoneyTreeDetailsHandler extends ResponseHandler {
	public final ApiCallback<Object, CodedResult<Object>> callback;

	@Override
	public void onResponse(Object data) {
		MoneyTreeDetailsResponse productBean = (MoneyTreeDetailsResponse) data;
		if (productBean != null) {
			this.callback.onResult(248, productBean);
		}
	}

	public MoneyTreeDetailsHandler(final ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}
}
