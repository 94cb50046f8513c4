package app.activity;

import android.content.Context;

import contextaware.ContextAvailableListener;
import dumo.com.digitalbank.avatarprofile.AvatarProfileActivity;

public class AvatarProfileInjector implements ContextAvailableListener {
  public final BaseBindingActivity activity;

  public AvatarProfileInjector(BaseBindingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((AvatarProfileComponent) activity.getComponent()).injectAvatarProfile((AvatarProfileActivity) activity);

        }
    }
}
