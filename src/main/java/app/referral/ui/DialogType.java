package app.referral.ui;

import android.view.View;

/** Close listener of a result popup; DialogHelper dismisses the popup, the kind only tells them apart. */
public enum DialogType implements View.OnClickListener {
    SUCCESS,
    FAILURE;

    @Override
    public void onClick(View view) {
    }
}
