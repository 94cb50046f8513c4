package app.api;

import api.ApiProvider;

/** Facade over the app's REST client: the same service ApiProvider hands out, under the names its callers use. */
public final class DigitalBankApi2 {
    public static final DigitalBankApi2 INSTANCE = new DigitalBankApi2();
    public static final DigitalBankApi restService = ApiProvider.restService;

    private DigitalBankApi2() {
    }

    /** Asks for the system popup stored under the event's key; the callback gets it as request 304. */
    public static void trackEvent(dumo.com.digitalbank.network.AutoDisposable disposable, String eventKey, ApiCallback<Object, CodedResult<Object>> callback) {
        ApiProvider.fetchPgRecord(disposable, eventKey, callback);
    }
}
