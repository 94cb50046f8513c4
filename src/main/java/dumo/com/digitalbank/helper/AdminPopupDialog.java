package dumo.com.digitalbank.helper;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.ui2.AdminDialogClickListener;
import app.ui2.AdminDialogCloseListener;
import app.ui2.UiHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.AdminPopupResponseBean;

/** The popup an admin pushes to the dashboard: title, content, optional image and one action button. */
public final class AdminPopupDialog {
    public static Dialog adminDialog;
    /** Lifecycle of the screen showing the popup; the popup is dismissed when that screen is destroyed. */
    public static Lifecycle lifecycle;

    private AdminPopupDialog() {
    }

    public static void show(AdminPopupResponseBean response, Activity activity,
                            View.OnClickListener onAction, View.OnClickListener onClose) {
        if (adminDialog != null && adminDialog.isShowing()) {
            adminDialog.dismiss();
        }
        AdminPopupResponseBean.AdminData data = response.getData();
        final Dialog dialog = new Dialog(activity, R.style.TransparentDialog);
        dialog.setContentView(R.layout.include_alert_popup);
        UiHelper uiHelper = UiHelper.INSTANCE;
        ((AppCompatTextView) dialog.findViewById(R.id.textViewTitle)).setText(data.getTitle());
        ((AppCompatTextView) dialog.findViewById(R.id.textViewMessage)).setText(uiHelper.fromHtml(data.getContent()));
        AppCompatImageView image = dialog.findViewById(R.id.imageViewHeaderImage);
        String imageUrl = data.getFullImages().getOriginal();
        if (data.getHasImage() && !uiHelper.isEmptyValue(imageUrl)) {
            image.setVisibility(View.VISIBLE);
            uiHelper.loadImageScaled(imageUrl, image, ImageView.ScaleType.FIT_CENTER);
        } else {
            image.setVisibility(View.GONE);
        }
        ((AppCompatTextView) dialog.findViewById(R.id.textViewButtonTitle)).setText(data.getButtonText());
        dialog.findViewById(R.id.buttonComponent).setOnClickListener(new AdminDialogClickListener(onAction, 0));
        dialog.findViewById(R.id.imageViewClosePopup).setOnClickListener(new AdminDialogCloseListener(onClose, 0));
        dialog.setCancelable(false);
        adminDialog = dialog;
        if (lifecycle != null) {
            lifecycle.addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
        dialog.show();
    }
}
