/*
 * Runs dependency injection into an activity once its context becomes available: the activity's
 * generated component is cast and given the activity, and the activity's injected flag stops any
 * repeat.
 */
package app.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dumo.com.digitalbank.avatarprofile.AvatarProfileActivity;

public class AvatarProfileInjector implements OnContextAvailableListener {
  public final BaseBindingActivity activity;

  public AvatarProfileInjector(BaseBindingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before inject runs, so a later context callback skips injection. The
            // cast that follows fails with ClassCastException unless the activity is an
            // AvatarProfileActivity.
            activity.injected = true;
            ((app.ui2.ViewModelModuleImpl) activity.generatedComponent()).inject((AvatarProfileActivity) activity);

        }
    }
}
