/*
 * Casts the response to AuctionHistoryDataResponse and passes it to the callback with result code
 * 239. A null response produces no callback.
 */
package app.api;

import dumo.com.digitalbank.history.models.AuctionHistoryDataResponse;

public final class AuctionHistoryHandler extends ResponseHandler {
	public final ApiCallback<Object, CodedResult<Object>> callback;

	@Override
	public void onResponse(Object data) {
		AuctionHistoryDataResponse responseBean = (AuctionHistoryDataResponse) data;
		if (responseBean != null) {
			this.callback.onResult(239, responseBean);
		}
	}

	public AuctionHistoryHandler(final ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}
}
