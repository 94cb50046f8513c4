package app.ui2;

import android.view.View;

import dumo.com.digitalbank.helper.DialogHelper;
import ui.base.BaseActivity;

/** A tap on a product picture opens it full screen; closing that popup runs {@code closeListener}. */
public final class ImageZoomClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final String imageUrl;
    public final View.OnClickListener closeListener;
    public final int mode;

    public ImageZoomClickListener(BaseActivity activity, String imageUrl, View.OnClickListener closeListener, int mode) {
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.closeListener = closeListener;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.instance.showZoomImagePopup(activity, imageUrl, closeListener);
    }
}
