/*
 * Permission callback for image capture. onClear launches either a gallery picker or the camera;
 * onCancel and onSelected both show a "Permission denied" snackbar.
 */
package app.ui2;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;

import app.callbacks.SelectionListener;
import ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public final class ImageSourceLauncher implements SelectionListener {
    public final BaseActivity activity;
    /**
     * 1 selects the gallery picker; any other value selects the camera.
     */
    public final int sourceType;
    public final Uri outputUri;

    public ImageSourceLauncher(BaseActivity baseActivity, int i, Uri uri) {
        this.activity = baseActivity;
        this.sourceType = i;
        this.outputUri = uri;
    }

    @Override
    public final void onCancel() {
        this.activity.showErrorSnackbar("Permission denied", true);
    }

    @Override
    public final void onClear() {
        if (this.sourceType == 1) {
            // Pick an existing image from the gallery
            ComponentActivity activity = this.activity;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.PICK");
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            intent.addFlags(3);
            // Request code 194 marks a picker result, distinct from the 193 used for camera
            // capture below.
            activity.startActivityForResult(Intent.createChooser(intent, "Select Image"), 194);
        } else {
            // Take a new photo into the output uri
            BaseActivity activity = this.activity;
            Uri outputUri = this.outputUri;
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, 65536);
            // Every activity that can handle the capture intent gets access to outputUri, so
            // whichever camera app runs can write into the FileProvider uri.
            for (ResolveInfo info : list) {
                activity.grantUriPermission(info.activityInfo.packageName, outputUri, 3);
            }
            // The output extra tells the camera to store the full image at outputUri.
            intent.putExtra("output", outputUri);
            activity.startActivityForResult(intent, 193);
        }
    }

    @Override
    public final void onSelected(ArrayList<String> arrayList) {
        this.activity.showErrorSnackbar("Permission denied", true);
    }
}
