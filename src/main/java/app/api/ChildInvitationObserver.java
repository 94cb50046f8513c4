package app.api;

import dumo.com.digitalbank.taguser.models.ChildInvitationResponse;

public final class ChildInvitationObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public ChildInvitationObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		ChildInvitationResponse response = (ChildInvitationResponse) successBody;
		if (response != null) callback.onResponse(235, response);
	}
}
