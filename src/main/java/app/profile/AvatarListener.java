/*
 * Callback contract for receiving the avatar data a user picked.
 */
package app.profile;

import dumo.com.digitalbank.profile.models.ProfileAvatarsResponse;

public interface AvatarListener {
   void onAvatar(ProfileAvatarsResponse.Data data);
}
