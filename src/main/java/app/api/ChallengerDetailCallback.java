/*
 * Delivers a non-null ChallengerDetailResponse body to the callback with request code 266; a null
 * body is skipped, and non-2xx statuses and errors come from ResponseHandler.
 */
package app.api;

import dumo.com.digitalbank.arena.model.ChallengerDetailResponse;

public final class ChallengerDetailCallback extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public ChallengerDetailCallback(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		ChallengerDetailResponse response = (ChallengerDetailResponse) successBody;
		if (response != null) callback.onResponse(266, response);
	}
}
