package app.api;

import dumo.com.digitalbank.profile.models.ProfileAvatarsResponse;

public final class ProfileAvatarsResponseCallback extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public ProfileAvatarsResponseCallback(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		ProfileAvatarsResponse response = (ProfileAvatarsResponse) successBody;
		if (response != null) callback.onResponse(263, response);
	}
}
