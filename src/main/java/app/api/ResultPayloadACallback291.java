package app.api;

import app.payloads.RankDetailResponse;

public final class ResultPayloadACallback291 extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public ResultPayloadACallback291(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		RankDetailResponse response = (RankDetailResponse) successBody;
		if (response != null) callback.onResponse(291, response);
	}
}
