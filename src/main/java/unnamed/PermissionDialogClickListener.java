/*
 * Handles the buttons of a permission dialog described by mRequest. The positive button asks mHost
 * to request the listed permissions with the request code; any other button goes to
 * permissionCallbacks when one is set. mRequest must be assigned before a click, because its
 * fields are read first.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.Arrays;

import pub.devrel.easypermissions.EasyPermissions$PermissionCallbacks;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public Object mHost;
    public PermissionRequest mRequest;
    public EasyPermissions$PermissionCallbacks permissionCallbacks;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PermissionRequest request = mRequest;
        int requestCode = request.requestCode;
        String[] permissions = request.permissions;
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Object host = mHost;
            // A Fragment host requests directly with the request code and the permission array.
            if (host instanceof Fragment) {
                ((Fragment) host).requestPermissions(permissions, requestCode);
                return;
            }
            if (host instanceof Activity) {
                Activity activity = (Activity) host;
                (activity instanceof AppCompatActivity
                        ? new PermissionRequester((AppCompatActivity) activity, 1)
                        : new PermissionRequester(activity, 0))
                        .requestPermissions(requestCode, permissions);
                return;
            }
            // Any other host type fails with an illegal-state error.
            Failures.illegalState("Host must be an Activity or Fragment!");
            return;
        }
        // Negative and neutral buttons skip the request.
        EasyPermissions$PermissionCallbacks callbacks = permissionCallbacks;
        if (callbacks != null) {
            Arrays.asList(permissions);
            callbacks.B();
        }
    }

}
