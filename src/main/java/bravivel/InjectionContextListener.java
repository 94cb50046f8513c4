/*
 * Hilt hook that injects the owning activity once its context becomes available. It injects only
 * when the owner is a `BraviVelActivity`, through the component returned by `generatedComponent`.
 */
package bravivel;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dumo.com.digitalbank.bravivel.BraviVelActivity;

public class InjectionContextListener implements OnContextAvailableListener {
  public final BaseViewModelActivity owner;

  public InjectionContextListener(BaseViewModelActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag is set before injecting, so later context callbacks never inject a second time.
    if (!owner.injected) {
    	owner.injected = true;
        if (owner instanceof BraviVelActivity) ((BraviVelComponent) owner.generatedComponent()).injectBraviVelActivity((BraviVelActivity)owner);
    }
  }
}
