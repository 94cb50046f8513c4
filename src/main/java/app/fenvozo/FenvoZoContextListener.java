package app.fenvozo;

import android.content.Context;

import b.ContextAvailableListener;

import dumo.com.digitalbank.fenvozo.ActivityFenvoZo;

public class FenvoZoContextListener implements ContextAvailableListener {
    public final FenvoZoBaseActivity host;

    public FenvoZoContextListener(FenvoZoBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!host.injected) {
            host.injected = true;
            ((FenvoZoInjector)host.generatedComponent()).injectActivity((ActivityFenvoZo)host);
        }
    }
}
