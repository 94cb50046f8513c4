package api;

import java.util.HashMap;

import app.api.ApiCallback;
import app.api.CodedResult;
import app.api.DigitalBankApi;
import dumo.com.digitalbank.network.AutoDisposable;

/** Java-side access to the REST client of {@link ApiProvider}. */
public final class ApiClient {

    public static final DigitalBankApi service = ApiProvider.restService;

    private ApiClient() {
    }

    /** Posts the walkthrough status (e.g. "status" = "3") and reports the server's answer to the callback. */
    public static void postWalkthroughStatus(AutoDisposable disposable, HashMap<String, String> params,
            ApiCallback<Object, CodedResult<Object>> callback) {
        ApiProvider.getRecordsByMap(disposable, new HashMap<String, String>(params), callback);
    }
}
