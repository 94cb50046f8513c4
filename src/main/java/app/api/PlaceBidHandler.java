/*
 * Passes a non-null PlaceBidResponse to the callback tagged with result code 219; a null response
 * produces no callback.
 */
package app.api;

import dumo.com.digitalbank.auction.models.PlaceBidResponse;

public final class PlaceBidHandler extends ResponseHandler {
	public final ApiCallback<Object, CodedResult<Object>> callback;

	@Override
	public void onResponse(Object data) {
		PlaceBidResponse productBean = (PlaceBidResponse) data;
		if (productBean != null) {
			this.callback.onResult(219, productBean);
		}
	}

	public PlaceBidHandler(final ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}
}
