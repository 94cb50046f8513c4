/*
 * Passes a non-null AuctionGiftResponse to the callback tagged with result code 216; a null
 * response is dropped silently.
 */
package app.api;

import dumo.com.digitalbank.auction.models.AuctionGiftResponse;

public final class AuctionGiftHandler extends ResponseHandler {
	public final ApiCallback<Object, CodedResult<Object>> callback;

	@Override
	public void onResponse(Object data) {
		AuctionGiftResponse productBean = (AuctionGiftResponse) data;
		if (productBean != null) {
			this.callback.onResult(216, productBean);
		}
	}

	public AuctionGiftHandler(final ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}
}
