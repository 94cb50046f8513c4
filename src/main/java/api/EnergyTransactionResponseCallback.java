package api;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.ResponseHandler;
import dumo.com.digitalbank.transaction.models.EnergyTransactionResponse;

public final class EnergyTransactionResponseCallback extends ResponseHandler {

	public final ApiCallback<Object, CodedResult<Object>> callback;

	public EnergyTransactionResponseCallback(ApiCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void onResponse(Object successBody) {
		EnergyTransactionResponse response = (EnergyTransactionResponse) successBody;
		if (response != null) callback.onResponse(288, response);
	}
}
