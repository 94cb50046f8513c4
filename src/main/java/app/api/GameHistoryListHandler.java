package app.api;

import dumo.com.digitalbank.game.models.GameHistoryListResponse;

/**
 * Passes a non-null GameHistoryListResponse to the callback with result code 313; a null response
 * causes no callback.
 */
public final class GameHistoryListHandler extends ResponseHandler {
	public final ApiCallback<Object, CodedResult<Object>> callback;

	@Override
	public void onResponse(Object data) {
		GameHistoryListResponse response = (GameHistoryListResponse) data;
		if (response != null) {
			this.callback.onResult(313, response);
		}
	}

	public GameHistoryListHandler(final ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}
}
