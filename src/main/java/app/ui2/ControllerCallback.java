/*
 * Callback interface whose single method receives a Controller instance.
 */
package app.ui2;

import dumo.com.digitalbank.helper.Controller;

public interface ControllerCallback {
    void onReady(Controller controller);
}
