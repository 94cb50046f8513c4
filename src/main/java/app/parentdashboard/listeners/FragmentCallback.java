package app.parentdashboard.listeners;

import parentdashboard.ParentDashboardFragment;

import app.callbacks.ResultCallback;

/**
 * Reloads the fragment's dashboard whenever any result arrives; the data passed in is ignored.
 */
public final class FragmentCallback implements ResultCallback {

    public final ParentDashboardFragment fragment;

    public FragmentCallback(ParentDashboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a result has been obtained.
     *
     * @param data The parameters for the result.
     */
    @Override
    public void onResult(Object data) {
        // The flag is cleared before loadDashboard runs, so the reload sees it already false.
        fragment.phoneAlertShown = false;
        fragment.loadDashboard();
    }
}
