/*
 * Handles the chat screen's buttons, chosen by mode. 0 sends the typed message, 1 jumps to the
 * newest message, 2 closes the screen, 3 closes the media picker and opens image capture with
 * ImagePickCallback, and any other value only closes the picker. Modes 3 and up need the
 * activity's mediaPickerDialog to be set, or they throw UninitializedPropertyAccessException.
 */
package chat.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.chat.ChatActivity;
import dumo.com.digitalbank.helper.Controller;
import dumo.com.digitalbank.customclasses.ButtonShadow;
import dumo.com.digitalbank.network.AutoDisposable;

import app.dispatch.ArenaPresenter2;
import app.ui2.ImageFileHelper;
import app.ui2.UiHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ChatClickListener implements View.OnClickListener {
    public final ChatActivity activity;
    public final int mode;

    public ChatClickListener(ChatActivity chatActivity, int mode) {
        this.mode = mode;
        this.activity = chatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ChatActivity chatActivity = activity;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                // Blank input shows a snackbar and nothing is sent. When offline, nothing is sent
                // and no message is shown.
                if (UiHelper.instance.isEmptyValue((TextInputEditText) chatActivity.findCachedViewById(R.id.sendMessageEditText))) {
                    chatActivity.showErrorSnackbar("Please add message", true);
                } else if (Controller.getInstance().isConnected()) {
                    ArenaPresenter2 presenter = chatActivity.getPresenter();
                    AutoDisposable autoDisposable = chatActivity.getAutoDisposable();
                    TextInputEditText textInputEditText = (TextInputEditText) chatActivity.findCachedViewById(R.id.sendMessageEditText);
                    Intrinsics.checkNotNullExpressionValue(textInputEditText, "sendMessageEditText");
                    // The trimmed text is sent through the presenter with the activity's
                    // AutoDisposable, which is handed over so the request can be tied to the
                    // activity's lifetime.
                    presenter.sendMessage(autoDisposable, chatActivity.getTrimmedText(textInputEditText));
                    // The send control is turned off after dispatch. Later taps are ignored until
                    // something else turns it back on.
                    chatActivity.findCachedViewById(R.id.sendMessage).setEnabled(false);
                }
                return;
            }
            case 1: {
                ChatActivity chatActivity = activity;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                ((ButtonShadow) chatActivity.findCachedViewById(R.id.buttonComponent)).setVisibility(8);
                chatActivity.setScrolledToBottom(true);
                chatActivity.scrollToBottomDelayed();
                return;
            }
            case 2: {
                Activity currentActivity = activity;
                Intrinsics.checkNotNullParameter(currentActivity, "this$0");
                currentActivity.finishAfterTransition();
                return;
            }
            case 3: {
                ChatActivity chatActivity = activity;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                // The picker is cancelled only if it is showing. Image capture starts either way.
                Dialog dialog = chatActivity.mediaPickerDialog;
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
                // Capture results go to ImagePickCallback, which uploads the picked file. The
                // trailing 1 is passed to startImageCapture as given.
                ImageFileHelper.instance.startImageCapture(chatActivity, new ImagePickCallback(chatActivity), 1);
                return;
            }
            default: {
                ChatActivity chatActivity = activity;
                Intrinsics.checkNotNullParameter(chatActivity, "this$0");
                // Dismiss-only action. If the picker is showing it is cancelled, and otherwise
                // nothing happens.
                Dialog dialog = chatActivity.mediaPickerDialog;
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
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPickerDialog");
                    throw null;
                } else {
                    return;
                }
            }
        }
    }
}
