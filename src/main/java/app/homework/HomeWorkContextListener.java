package app.homework;

import android.content.Context;

import b.ContextAvailableListener;

import dumo.com.digitalbank.homework.HomeWorkActivity;

public class HomeWorkContextListener implements ContextAvailableListener {
    public final HomeWorkBaseActivity host;

    public HomeWorkContextListener(HomeWorkBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!host.injected) {
            host.injected = true;
            ((HomeWorkInjector)host.generatedComponent()).injectActivity((HomeWorkActivity)host);
        }
    }
}
