/*
 * Casts the response to MatchStatisticsResponse and passes it to the callback under result code
 * 269. A null response produces no callback.
 */
package app.api;

import dumo.com.digitalbank.arena.model.MatchStatisticsResponse;

public final class MatchStatisticsHandler extends ResponseHandler {
	public final ApiCallback<Object, CodedResult<Object>> callback;

	@Override
	public void onResponse(Object data) {
		MatchStatisticsResponse productBean = (MatchStatisticsResponse) data;
		if (productBean != null) {
			this.callback.onResult(269, productBean);
		}
	}

	public MatchStatisticsHandler(final ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}
}
