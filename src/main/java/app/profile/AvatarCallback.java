/*
 * Copies a picked avatar's name into the fragment's avatarName, which ClickHandler's default
 * branch checks before sending an update.
 */
package app.profile;

import dumo.com.digitalbank.profile.models.ProfileAvatarsResponse;

public final class AvatarCallback implements AvatarListener {
   public final EditProfileFragment fragment;

   @Override
   public void onAvatar(ProfileAvatarsResponse.Data data) {
      this.fragment.avatarName = data.getAvtarName();
   }

   public AvatarCallback(EditProfileFragment fragment) {
      this.fragment = fragment;
   }
}
