/*
 * Passes a non-null AuctionWinnersResponse to the stored callback tagged with result code 221; a
 * null response is silently dropped.
 */
package app.api;

import dumo.com.digitalbank.auction.models.AuctionWinnersResponse;

public final class AuctionWinnersHandler extends ResponseHandler {
	public final ApiCallback<Object, CodedResult<Object>> callback;

	@Override
	public void onResponse(Object data) {
		AuctionWinnersResponse productBean = (AuctionWinnersResponse) data;
		if (productBean != null) {
			this.callback.onResult(221, productBean);
		}
	}

	public AuctionWinnersHandler(final ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}
}
