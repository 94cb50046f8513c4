/*
 * Result callback that ignores the result value and asks the edit-profile fragment to fetch the
 * profile again.
 */
package app.profile;

import app.callbacks.ResultCallback;

public final class RefreshCallback implements ResultCallback {
    public final EditProfileFragment fragment;

    @Override
    public void onResult(Object result) {
        EditProfileFragment fragment = this.fragment;
        fragment.fetchProfile();
    }

    public RefreshCallback(EditProfileFragment fragment) {
        this.fragment = fragment;
    }
}
