/*
 * Runs one of two deferred actions as a no-argument function. Kind 0 forwards a captured
 * WindowBoundsCalculator, index and states to ExposedDropdownMenuKt.d. Kind 1 reacts to a
 * permission entry: a granted permission opens the app settings, a storage read is requested with
 * the permissions the running SDK level uses, and any other permission is requested directly. Each
 * request reports to a PermissionResultCallback that holds the view model, request code and
 * permission info. The three Object fields are shared by both kinds, so their names fit only kind
 * 1.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.ralbenex.permissions.PermissionsDialog;
import com.norletor.petNotic.activity.PermissionManagementViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction implements Function0 {
    public final Object receiver;
    public final Object activity;
    public final Object viewModel;

    /**
     * For kind 0 this is the index passed to d. For kind 1 it goes into every
     * PermissionResultCallback.
     */
    public final int requestCode;
    public final int kind;

    /**
     * Kind 0 keeps the MutableState in activity and the MutableIntState in viewModel, and invoke
     * casts them back by position, not by name.
     */
    public PermissionRequestAction(WindowBoundsCalculator receiver, int requestCode, MutableState mutableState, MutableIntState mutableIntState) {
        this.kind = 0;
        this.receiver = receiver;
        this.requestCode = requestCode;
        this.activity = mutableState;
        this.viewModel = mutableIntState;
    }

    public PermissionRequestAction(DetailedPermissionInfo permissionInfo, ComponentActivity componentActivity, PermissionManagementViewModel viewModelSimpl, int requestCode) {
        this.kind = 1;
        this.receiver = permissionInfo;
        this.activity = componentActivity;
        this.viewModel = viewModelSimpl;
        this.requestCode = requestCode;

    }

    @Override
    public final Object invoke() {
        int requestCode = this.requestCode;
        Object obj;
        Object viewModel = this.viewModel;
        Object activity = this.activity;
        Object receiver = this.receiver;
        switch(this.kind) {
            case 0: {
                obj = ExposedDropdownMenuKt.d((WindowBoundsCalculator)receiver, requestCode, (MutableState)activity, (MutableIntState)viewModel);
                break;
            }
            default: {
                DetailedPermissionInfo permissionInfo = (DetailedPermissionInfo) receiver;
                ComponentActivity componentActivity = (ComponentActivity) activity;
                PermissionManagementViewModel model = (PermissionManagementViewModel) viewModel;
                // Nothing is requested for a granted permission. The app settings open instead,
                // and with no activity the action only returns Unit.
                if(permissionInfo.isGranted) {
                    if(componentActivity != null) {
                        SystemPermissionManagementActivityKt.openAppSettings(componentActivity);
                    }

                    obj = UnitValue.INSTANCE;
                    return obj;
                }

                // READ_EXTERNAL_STORAGE is not requested as is but mapped to the permission set of
                // the current SDK level.
                if(permissionInfo.permission.equals("android.permission.READ_EXTERNAL_STORAGE")) {
                    if(componentActivity != null) {
                        // Callback tag 0 marks this storage path, and the general path uses tag 1.
                        PermissionResultCallback callback = new PermissionResultCallback(model, requestCode, permissionInfo, 0);
                        int sdkInt = Build.VERSION.SDK_INT;
                        // API 34 and up request READ_MEDIA_IMAGES together with
                        // READ_MEDIA_VISUAL_USER_SELECTED, and the access state from
                        // checkMediaAccess picks the route.
                        if(sdkInt >= 34) {
                            ArrayList<String> permissions = new ArrayList<>();
                            permissions.add("android.permission.READ_MEDIA_IMAGES");
                            permissions.add("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
                            String[] requested = permissions.toArray(new String[0]);
                            int accessState = ImagePermissionChecker.checkMediaAccess(componentActivity);
                            Log.e("PermissionsDispatcher", "checkAndObtainStoragePermission: " + accessState);
                            // State 1 calls the callback with 1 at once. State 2 shows the dialog
                            // with rationale off and storage callback tag 1. State 3 checks
                            // whether a rationale is due and passes that on with tag 0. Any other
                            // state requests nothing and calls no callback.
                            switch (accessState) {
                                case 1: {
                                    callback.invoke(Integer.valueOf(1));
                                    break;
                                }
                                case 2: {
                                    Log.e("PermissionsDispatcher", "checkAndObtainStoragePermission: true,  true");

                                    // Arrays.copyOf gives the dialog and the request separate
                                    // arrays.
                                    PermissionHelper.requestWithDialog(componentActivity, new PermissionsDialog(componentActivity, Arrays.copyOf(requested, requested.length),
                                            new StoragePermissionCallback(callback, componentActivity, 1)), false, Arrays.copyOf(permissions.toArray(new String[0]), permissions.size()));

                                    break;
                                }
                                case 3: {
                                    boolean showRationale = ImagePermissionChecker.shouldShowRationale(componentActivity, Arrays.copyOf(requested, requested.length));
                                    String[] dialogPermissions = Arrays.copyOf(requested, requested.length);
                                    PermissionHelper.requestWithDialog(componentActivity, new PermissionsDialog(componentActivity, Arrays.copyOf(requested, requested.length),
                                            new StoragePermissionCallback(callback, componentActivity, 0)), showRationale, dialogPermissions);
                                    break;
                                }
                            }

                            obj = UnitValue.INSTANCE;
                        }
                        else if(sdkInt >= 33) {
                            // API 33 asks only for READ_MEDIA_IMAGES, with storage callback tag 2.
                            ArrayList<String> imagePermissions = new ArrayList<>();
                            imagePermissions.add("android.permission.READ_MEDIA_IMAGES");
                            String[] requested = imagePermissions.toArray(new String[0]);
                            PermissionHelper.requestPermissionsIfNeeded(componentActivity, false, Arrays.copyOf(requested, requested.length), new StoragePermissionCallback(callback, componentActivity, 2));
                            obj = UnitValue.INSTANCE;
                        }
                        else {
                            // SDK 29 to 32 ask for READ_EXTERNAL_STORAGE alone, and 28 or lower
                            // add WRITE_EXTERNAL_STORAGE. For example, SDK 28 requests two
                            // permissions and SDK 30 one.
                            String[] storagePermissions = sdkInt > 28 ? new String[]{"android.permission.READ_EXTERNAL_STORAGE"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                            PermissionHelper.requestPermissionsIfNeeded(componentActivity, false, Arrays.copyOf(storagePermissions, storagePermissions.length), new StoragePermissionCallback(callback, componentActivity, 3));
                            obj = UnitValue.INSTANCE;
                        }
                    }
                    else {
                        // With no activity the storage request is skipped and the action just
                        // returns Unit.
                        obj = UnitValue.INSTANCE;
                    }
                }
                else {
                    if(componentActivity != null) {
                        // Any other permission is requested alone, using callback tag 1.
                        PermissionHelper.requestPermissionsIfNeeded(componentActivity, false, new String[]{permissionInfo.permission}, new PermissionResultCallback(model, requestCode, permissionInfo, 1));
                    }

                    obj = UnitValue.INSTANCE;
                }
            }
        }

        return obj;
    }
}
