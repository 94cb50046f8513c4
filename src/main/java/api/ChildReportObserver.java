package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.parentdashboard.models.ChildReportResponse;

public final class ChildReportObserver extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public ChildReportObserver(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		ChildReportResponse response = (ChildReportResponse) successBody;
		if (response != null) callback.onResponse(254, response);
	}
}
