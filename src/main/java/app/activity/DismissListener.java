package app.activity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

import dumo.com.digitalbank.avatarprofile.AvatarProfileActivity;

/**
 * Cancels and dismisses the dialog on click; every mode does the same.
 */
public final class DismissListener implements View.OnClickListener {

    public final int mode;

    public final Dialog dialog;

    public DismissListener(Dialog dialog, int mode){

        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {

        switch(mode)
        {
            case 0:
                int i = AvatarProfileActivity.UNSET;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.cancel();
                dialog.dismiss();

                break;

            case 1:

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.cancel();
                dialog.dismiss();

                break;

            case 2:

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.cancel();
                dialog.dismiss();

                break;

            case 3:

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.cancel();
                dialog.dismiss();

                break;

            default:

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.cancel();
                dialog.dismiss();
                break;
        }


    }
}
