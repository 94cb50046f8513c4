/*
 * Checks and requests Android runtime permissions for one activity and reports through a
 * SelectionListener. requestPermissions keeps only the names not yet granted in pendingPermissions
 * and permissionArray. It then either asks the system for them with request code 1001 or calls
 * callback.onClear() when nothing is missing. The system's answer goes to the activity's own
 * result handling, not here. setCallback must be called first, because both paths that skip the
 * request call callback.
 */
package app.ui2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.callbacks.SelectionListener;
import kotlin.collections.ArraysKt;
import dumo.com.digitalbank.helper.Controller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PermissionHelper {
     public SelectionListener callback;
     public ArrayList<String> pendingPermissions;
     public AppCompatActivity activity;
     public String[] permissionArray;

    public PermissionHelper(AppCompatActivity activity) {
        this.activity = activity;
        this.permissionArray = new String[0];
    }

    public final boolean isPermissionGranted(String permission) {
        // Checks against the application context from Controller rather than the activity. A
        // result of 0 equals PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(Controller.getInstance(), permission) == 0;
    }

    /**
     * An empty argument list returns true, so requestPermissions() with no names goes straight to
     * onClear.
     */
    public final boolean hasAllPermissions(String... permissions) {
        for (String permission : permissions) {
            if (!isPermissionGranted(permission)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public final PermissionHelper setCallback(SelectionListener callback) {
        this.callback = callback;
        return this;
    }


    
    public final void requestPermissions(String... permissions) {
        if (this.hasAllPermissions(Arrays.copyOf(permissions, permissions.length))) {
           callback.onClear();
        } else {
           
            // Removals are made on the tempArray copy while the loop reads the unchanged list, so
            // indexes stay valid.
            pendingPermissions = new ArrayList<>();
            pendingPermissions.addAll(
                    CollectionsKt.arrayListOf(Arrays.copyOf(permissions, permissions.length)));
            ArrayList tempArray = new ArrayList(pendingPermissions);


            //iterate over to check which permission were granted
            int len = pendingPermissions.size();
            for (int i = 0; i < len; i++) {
                String permissionWeNotHave = pendingPermissions.get(i);
                if (ContextCompat.checkSelfPermission(activity, permissionWeNotHave) == PackageManager.PERMISSION_GRANTED) {
                    // Example: [CAMERA, RECORD_AUDIO] with CAMERA granted leaves [RECORD_AUDIO].
                    tempArray.remove(permissionWeNotHave);
                }
            }

            pendingPermissions = tempArray;

            //populate array for requestpermissions
             permissionArray = new String[pendingPermissions.size()];

            len = pendingPermissions.size();
            for (int i = 0; i < len; i++) {
                permissionArray[i] = pendingPermissions.get(i);
            }

            // We request permission only if necessary
            if (pendingPermissions.size() != 0) {
                ActivityCompat.requestPermissions(
                        activity, permissionArray,1001
                        );
            } else {
                // Reached when every name is granted by the time of the activity check, although
                // hasAllPermissions had returned false.
                callback.onClear();
            }
            
        }


    }



    
    // Keeps the permissions that are already granted or that should show a rationale
    public final ArrayList<String> getRationalePermissions(String... permissions) {
        ArrayList<String> rationalePermissions = new ArrayList<>();
        for (String permission : (List<String>) ArraysKt.asList(Arrays.copyOf(permissions, permissions.length))) {
            Activity activity = this.activity;
            boolean include;
            // Example: a permission denied once without "don't ask again" is kept. One never
            // requested is left out.
            if (!this.isPermissionGranted(permission)) {
                include = activity.shouldShowRequestPermissionRationale(permission);
            } else {
                include = true;
            }

            if (include) {
                rationalePermissions.add(permission);
            }
        }

        return rationalePermissions;
    }

}
