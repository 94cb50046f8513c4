package app.api;

import api.ApiProvider;

/** Facade over the app's REST client: the same service ApiProvider hands out, under the names its callers use. */
public final class DigitalBankApi2 {
    public static final DigitalBankApi2 INSTANCE = new DigitalBankApi2();
    public static final DigitalBankApi restService = ApiProvider.restService;
    public static final DigitalBankApi service = restService;
    public static final DigitalBankApi apiService = restService;

    private DigitalBankApi2() {
    }
}
