/*
 * Opens, closes and acts on the chat's media picker sheet, chosen by mode. Mode 0 toggles the
 * sheet. Any other mode closes it if open and starts image capture, and the result goes to
 * ImagePickFallbackCallback for upload.
 */
package chat.ui;

import android.app.Dialog;
import android.view.View;

import dumo.com.digitalbank.chat.ChatActivity;

import app.ui2.ImageFileHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MediaPickerClickListener implements View.OnClickListener {
    public final ChatActivity activity;
    public final int mode;

    public MediaPickerClickListener(ChatActivity chatActivity, int mode) {
        this.mode = mode;
        this.activity = chatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ChatActivity chatActivity = activity;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                Dialog dialog = chatActivity.mediaPickerDialog;
                // When no picker exists yet, mode 0 does nothing. The other mode throws in that
                // case.
                if (dialog != null) {
                    // Toggle: if the sheet is showing, it is cancelled and the method returns.
                    // Otherwise it is shown below.
                    if (dialog.isShowing()) {
                        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = chatActivity.mediaPickerDialog;
                        if (bottomSheetDialog != null) {
                            bottomSheetDialog.cancel();
                            if (chatActivity.mediaPickerDialog == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPickerDialog");
                                throw null;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPickerDialog");
                        throw null;
                    }
                    Dialog pickerDialog = chatActivity.mediaPickerDialog;
                    if (pickerDialog != null) {
                        pickerDialog.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPickerDialog");
                        throw null;
                    }
                }
                return;
            }
            default: {
                ChatActivity chatActivity = activity;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                Dialog dialog = chatActivity.mediaPickerDialog;
                // The picker must be set before this click, or
                // UninitializedPropertyAccessException is thrown.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPickerDialog");
                    throw null;
                } else if (dialog.isShowing()) {
                    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = chatActivity.mediaPickerDialog;
                    if (bottomSheetDialog != null) {
                        bottomSheetDialog.cancel();
                        if (chatActivity.mediaPickerDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPickerDialog");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPickerDialog");
                        throw null;
                    }
                }
                // Capture starts whether or not the sheet was open. The trailing 2 is passed to
                // startImageCapture as given.
                ImageFileHelper.instance.startImageCapture(chatActivity, new ImagePickFallbackCallback(chatActivity), 2);
                return;
            }
        }
    }
}
