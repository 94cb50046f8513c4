package dumo.com.digitalbank.splash;

import android.net.Uri;

import gi.Unit;

import qi.Function1;

import ri.KotlinLambda;

import ta.PendingDynamicLinkData;

import ua.DynamicLinkData;

public final class DynamicLinkHandler extends KotlinLambda implements Function1 {

    public static final DynamicLinkHandler INSTANCE = new DynamicLinkHandler();

    @Override
    public Object invoke(Object o) {
        PendingDynamicLinkData pendingLinkData = (PendingDynamicLinkData) o;
        if (pendingLinkData != null) {
            DynamicLinkData linkData = pendingLinkData.a;
            if (linkData != null) {
                String link = linkData.l;
                if (link != null) {
                    Uri.parse(link);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public DynamicLinkHandler() {
        super(1);
    }
}
