/*
 * Works out the display size in dp for a requested screen orientation and keeps it in widthDp and
 * heightDp, next to two LazyHolder fields built over this object; getAuthHelper reads the second
 * holder, the one made with index 1, and casts its value to PhoneNumberAuthHelper.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class AuthScreenBase {
    public FragmentActivity hostActivity;
    public FragmentActivity contextActivity;

    public int widthDp;
    public int heightDp;
    public LoginResultHandler firstSheet;
    public LoginResultHandler secondSheet;
    public final LazyHolder lazyAuthHelper = new LazyHolder(new LazyInitializer(this, 0));
    public final LazyHolder lazyAuthHelperOwner = new LazyHolder(new LazyInitializer(this, 1));

    public final PhoneNumberAuthHelper getAuthHelper() {
        return (PhoneNumberAuthHelper) this.lazyAuthHelperOwner.getValue();
    }

    /**
     * Each dimension is real display pixels divided by density, rounded half up: 2340 px at
     * density 2.75 gives 850.9 + 0.5, stored as 851. A missing window manager gives -1 px, which
     * rounds to 0.
     */
    public final void updateScreenSize(Activity activity, int i) {
        WindowManager windowManager = (WindowManager) AppHelper.getApplication().getSystemService("window");
        int i2;
        if (windowManager == null) {
            i2 = -1;
        } else {
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            i2 = point.y;
        }
        int i3 = (int) ((i2 / activity.getResources().getDisplayMetrics().density) + 0.5f);
        WindowManager windowManager2 = (WindowManager) AppHelper.getApplication().getSystemService("window");
        int i4 = -1;
        if (windowManager2 != null) {
            Point point2 = new Point();
            windowManager2.getDefaultDisplay().getRealSize(point2);
            i4 = point2.x;
        }
        int i5 = (int) ((i4 / activity.getResources().getDisplayMetrics().density) + 0.5f);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        // Passing 3 uses the activity's own requested orientation. Any value the chain below
        // doesn't match leaves the display's current rotation in place.
        if (i == 3) {
            i = activity.getRequestedOrientation();
        }
        // Landscape orientation requests count as rotation 1, portrait ones as rotation 2.
        if (i == 1 || i == 7) {
            rotation = 2;
        } else if (i == 0 || i == 6) {
            rotation = 1;
        } else if (i == 11) {
            rotation = 1;
        } else if (i == 12) {
            rotation = 2;
        }
        // Even rotations keep the measured width and height as they are; odd rotations swap them.
        if (rotation == 0 || rotation == 2) {
            this.widthDp = i5;
            this.heightDp = i3;
        } else if (rotation == 1 || rotation == 3) {
            this.widthDp = i3;
            this.heightDp = i5;
        }
    }
}
