package sync;

import dumo.com.digitalbank.superpowers.SuperPowerActivity;

/** Hilt members injector of the superpowers screen (implemented by the activity component). */
public interface SyncInjector {
    void inject(SuperPowerActivity activity);
}
