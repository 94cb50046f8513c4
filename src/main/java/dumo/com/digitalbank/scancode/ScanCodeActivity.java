/*
 * Scan-code screen that inflates its layout through data binding, goes full screen on creation,
 * and asks for camera permission once its views are set up. The permission helper gets a
 * PermissionCallback for this activity. onRequestPermissionsResult then routes the system's answer
 * to that callback as one of three outcomes. handleUri only logs a URI's path and reports the URI
 * as not handled.
 */
package dumo.com.digitalbank.scancode;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import base.BindingActivity;

import app.binding.WebBaseBinding;

import dumo.com.digitalbank.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import scanning.PermissionCallback;

import app.ui2.PermissionHelper;

public final class ScanCodeActivity extends BindingActivity {

    public static final int DEFAULT_FLAG = 0;

    public ScanCodeActivity() {
        super(R.layout.activity_scan_code, null);
        // The view cache map is created but not kept.
        new LinkedHashMap<>();
    }

    /**
     * Returns false for every URI; a null path is skipped rather than logged.
     */
    public static final boolean handleUri(ScanCodeActivity activity, Uri uri) {
        String path = uri.getPath();
        if (path != null) {
            Log.e("TAG", "handleUri: " + path);
        }
        return false;
    }

    @Override
    public ViewBinding createBinding() {
        WebBaseBinding inflate = androidx.databinding.DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.activity_scan_code, null, false
        );
        // Fails at once if inflation produced no binding, rather than failing later when the
        // binding is cast and read.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public View createErrorView() {
        // The binding's containerLayout is the view returned as the anchor for error display.
        CoordinatorLayout coordinatorLayout = ((WebBaseBinding) getBinding()).containerLayout;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.parentCoordinatorLayout");
        return coordinatorLayout;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupFullScreen();
    }

    @Override
    public void setupViews() {
        Intrinsics.checkNotNullExpressionValue(((WebBaseBinding) getBinding()).progressView, "binding.progressView");
        PermissionHelper permissionHelper = helper;
        // helper must be set before setupViews runs; if it is missing, the Kotlin helper throws
        // and no camera request is made.
        if (permissionHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissions");
            throw null;
        }
        permissionHelper.setCallback(new PermissionCallback(this));
        permissionHelper.requestPermissions("android.permission.CAMERA");
    }

    // the camera permission's answer goes to the helper's callback (PermissionCallback), as BaseActivity does
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper permissionHelper = helper;
        // Only results for request code 1001 with a registered callback are handled here; every
        // other result is left to the superclass call above.
        if (requestCode != 1001 || permissionHelper == null || permissionHelper.callback == null) {
            return;
        }
        if (permissionHelper.hasAllPermissions(permissions)) {
            permissionHelper.callback.onClear();
        } else if (permissionHelper.getRationalePermissions(permissions).size() > 0) {
            permissionHelper.callback.onSelected(permissionHelper.getRationalePermissions(permissions));
        } else {
            permissionHelper.callback.onCancel();
        }
    }
}
