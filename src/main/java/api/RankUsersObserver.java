package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import app.payloads.SearchRankerResponse;

public final class RankUsersObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public RankUsersObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		SearchRankerResponse response = (SearchRankerResponse) successBody;
		if (response != null) callback.onResponse(292, response);
	}
}
