/*
 * Casts a successful body to AuctionPrizeCategoriesResponse and hands it to the callback with
 * request code 224; a null body produces no call, while failures come from ResponseHandler.
 */
package app.api;

import dumo.com.digitalbank.catalogue.models.AuctionPrizeCategoriesResponse;

public final class AuctionPrizeCategoriesCallback extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public AuctionPrizeCategoriesCallback(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		AuctionPrizeCategoriesResponse response = (AuctionPrizeCategoriesResponse) successBody;
		if (response != null) callback.onResponse(224, response);
	}
}
