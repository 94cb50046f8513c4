/*
 * Triggers injection of the bot selection activity on its first context callback, using the host's
 * generated component as a FenvoZoInjector.
 */
package app.fenvozo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dumo.com.digitalbank.fenvozo.ActivityFenvoZo;

public class FenvoZoContextListener implements OnContextAvailableListener {
    public final FenvoZoBaseActivity host;

    public FenvoZoContextListener(FenvoZoBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Marking the host before injecting means repeat callbacks do nothing; a host that is not
        // an ActivityFenvoZo makes the cast throw.
        if (!host.injected) {
            host.injected = true;
            ((FenvoZoInjector)host.generatedComponent()).injectActivity((ActivityFenvoZo)host);
        }
    }
}
