package app.api;

import app.payloads.RankingListResponse;

public final class ResultPayloadBCallback290 extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public ResultPayloadBCallback290(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		RankingListResponse response = (RankingListResponse) successBody;
		if (response != null) callback.onResponse(290, response);
	}
}
