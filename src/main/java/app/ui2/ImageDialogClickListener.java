/*
 * Opens a zoomable image popup through DialogHelper for a stored activity and image path, passing
 * along a listener for the popup's close action. Both branches make the same call; the mode only
 * changes which fields are null-checked.
 */
package app.ui2;

import android.view.View;

import dumo.com.digitalbank.helper.DialogHelper;

import ui.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ImageDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity context;
    public final String imagePath;
    public final View.OnClickListener closeClickListener;

    public ImageDialogClickListener(BaseActivity baseActivity, String str, View.OnClickListener onClickListener, int mode) {
        this.mode = mode;
        this.context = baseActivity;
        this.imagePath = str;
        this.closeClickListener = onClickListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0 does not check imagePath, so a null path is handed to the popup as is.
                Intrinsics.checkNotNullParameter(this.context, "$context");
                Intrinsics.checkNotNullParameter(this.closeClickListener, "$onCloseClick");
                DialogHelper.INSTANCE.showZoomImagePopup(this.context, this.imagePath, this.closeClickListener);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.context, "$context");
                // Every other mode requires a non-null path and fails before showing anything.
                Intrinsics.checkNotNullParameter(this.imagePath, "$imagePath");
                Intrinsics.checkNotNullParameter(this.closeClickListener, "$onCloseClick");
                DialogHelper.INSTANCE.showZoomImagePopup(this.context, this.imagePath, this.closeClickListener);
                return;
        }
    }
}
