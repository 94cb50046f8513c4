/*
 * Declares the single injection method the component offers the bot selection activity.
 */
package app.fenvozo;

import dumo.com.digitalbank.fenvozo.ActivityFenvoZo;

public interface FenvoZoInjector {
    void injectActivity(ActivityFenvoZo injectee);
}
