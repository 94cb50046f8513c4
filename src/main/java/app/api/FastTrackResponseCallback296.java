package app.api;

import dumo.com.digitalbank.fasttrack.models.FastTrackResponse;

public final class FastTrackResponseCallback296 extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public FastTrackResponseCallback296(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		FastTrackResponse response = (FastTrackResponse) successBody;
		if (response != null) callback.onResponse(296, response);
	}
}
