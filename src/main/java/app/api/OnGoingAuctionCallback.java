/*
 * Passes a non-null OnGoingAuctionResponse body to the callback with request code 215; a null body
 * gives no callback, and failures are mapped by ResponseHandler.
 */
package app.api;

import dumo.com.digitalbank.auction.models.OnGoingAuctionResponse;

public final class OnGoingAuctionCallback extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public OnGoingAuctionCallback(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		OnGoingAuctionResponse response = (OnGoingAuctionResponse) successBody;
		if (response != null) callback.onResponse(215, response);
	}
}
