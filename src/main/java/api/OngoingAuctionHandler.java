package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.auction.models.OnGoingAuctionResponse;

/** Hands the ongoing auction response to the auction presenter. */
public final class OngoingAuctionHandler extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public OngoingAuctionHandler(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		OnGoingAuctionResponse response = (OnGoingAuctionResponse) successBody;
		if (response != null) callback.onResponse(215, response);
	}
}
