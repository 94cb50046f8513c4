package app.ui2;

import android.app.Activity;
import android.widget.Toast;

import com.jsibbold.zoomage.ZoomageView;

import java.util.ArrayList;

import app.callbacks.SelectionListener;

/** Result of the storage permission asked by the zoomed-image popup's download button: saves the image. */
public final class ImageZoomPermissionClickListener implements SelectionListener {
    public final Activity activity;
    public final ZoomageView zoomImageView;

    public ImageZoomPermissionClickListener(Activity activity, ZoomageView zoomImageView) {
        this.activity = activity;
        this.zoomImageView = zoomImageView;
    }

    @Override
    public void onClear() {
        if (UiHelper.INSTANCE.saveImageToGallery(activity, zoomImageView) != null) {
            Toast.makeText(activity, "Image saved to gallery", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSelected(ArrayList<String> selectedValues) {
        Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {
        Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
    }
}
