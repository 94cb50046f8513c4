package dumo.com.digitalbank.helper;

import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui2.WalkthroughHelper;

/** Frees the walkthrough popup's video players and closes it when its screen is destroyed. */
public final class WalkthroughDialog implements DefaultLifecycleObserver {
    public final Dialog dialog;
    public final WalkthroughHelper.WalkthroughPagerAdapter pagerAdapter;

    public WalkthroughDialog(Dialog dialog, WalkthroughHelper.WalkthroughPagerAdapter pagerAdapter) {
        this.dialog = dialog;
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        pagerAdapter.release();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        owner.getLifecycle().removeObserver(this);
    }
}
