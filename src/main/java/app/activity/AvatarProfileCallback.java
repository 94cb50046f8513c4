package app.activity;

import dumo.com.digitalbank.avatarprofile.AvatarProfileActivity;

public interface AvatarProfileCallback {
    void onAvatarProfileShown(AvatarProfileActivity avatarProfileActivity);
}
