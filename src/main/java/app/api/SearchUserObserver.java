package app.api;

import app.payloads.SearchRankerResponse;

public final class SearchUserObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public SearchUserObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		SearchRankerResponse response = (SearchRankerResponse) successBody;
		if (response != null) callback.onResponse(293, response);
	}
}
