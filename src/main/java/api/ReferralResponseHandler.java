package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.beans.GeneralResponseBean;

/** Result of submitting a referral: hands the GeneralResponseBean to the screen under request code 247. */
public final class ReferralResponseHandler extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public ReferralResponseHandler(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		GeneralResponseBean response = (GeneralResponseBean) successBody;
		if (response != null) callback.onResponse(247, response);
	}
}
