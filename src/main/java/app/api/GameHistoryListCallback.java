/*
 * Hands a non-null GameHistoryListResponse body to the callback under request code 314; a null
 * body triggers no callback, and ResponseHandler maps failures.
 */
package app.api;

import dumo.com.digitalbank.game.models.GameHistoryListResponse;

public final class GameHistoryListCallback extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public GameHistoryListCallback(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		GameHistoryListResponse response = (GameHistoryListResponse) successBody;
		if (response != null) callback.onResponse(314, response);
	}
}
