/*
 * Casts a successful body to AuctionPrizeProductsResponse and hands it to the callback with
 * request code 225; a null body produces no call, while failures come from ResponseHandler.
 */
package app.api;

import dumo.com.digitalbank.catalogue.models.AuctionPrizeProductsResponse;

public final class AuctionPrizeProductsCallback extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public AuctionPrizeProductsCallback(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		AuctionPrizeProductsResponse response = (AuctionPrizeProductsResponse) successBody;
		if (response != null) callback.onResponse(225, response);
	}
}
