/*
 * Handles the submit tap of a points-entry dialog, using the input field, a context for toasts,
 * the dialog and a ResultCallback supplied at construction. An empty input shows the
 * error_invalid_points toast and leaves the dialog open. Otherwise the dialog is closed and the
 * entered text is handed to the callback.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import app.callbacks.ResultCallback;
import dumo.com.digitalbank.R;
import kotlin.jvm.internal.Intrinsics;

public final class PointsSubmitListener implements View.OnClickListener {

    public final TextInputEditText pointsInput;
    public final Context context;
    public final Dialog dialog;
    public final ResultCallback callback;

    public PointsSubmitListener(TextInputEditText editText, Context context, Dialog dialog, ResultCallback callback) {
        this.pointsInput = editText;
        this.context = context;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        final AppCompatEditText pointsInput = this.pointsInput;
        final Context context = this.context;
        final Dialog dialog = this.dialog;
        final ResultCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(pointsInput, "$editTextPoints");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(callback, "$onClickListener");
        if (UiHelper.instance.isEmptyInput(pointsInput)) {
            Toast.makeText(context, UiHelper.instance.getString(R.string.error_invalid_points), 0).show();
            return;
        } else {
            // The dialog is closed before the callback runs. The text is passed as typed, neither
            // trimmed nor parsed as a number.
            dialog.cancel();
            dialog.dismiss();
            callback.onResult(String.valueOf(pointsInput.getText()));
        }
    }
}
