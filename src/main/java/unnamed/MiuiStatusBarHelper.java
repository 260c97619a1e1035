/*
 * Looks up status-bar members by reflection once, at class load. A missing member leaves its
 * static as null or 0 instead of failing. setMiuiExtraFlag reads a named int constant from
 * android.view.MiuiWindowManager$LayoutParams and applies it through the window's own
 * setExtraFlags(int, int).
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class MiuiStatusBarHelper {
    public static final Method setStatusBarDarkIconMethod;
    public static final int lightStatusBarFlag;
    public static final Field statusBarColorField;

    static {
        // Probes the int variant; the result is not kept
        try {
            Activity.class.getMethod("setStatusBarDarkIcon", int.class);
        }
        catch(NoSuchMethodException ignored) {
        }
        Method darkIconMethod = null;
        try {
            darkIconMethod = Activity.class.getMethod("setStatusBarDarkIcon", boolean.class);
        }
        catch(NoSuchMethodException ignored) {
        }
        // The field stays null when no boolean variant exists, so callers must check it before
        // invoking.
        setStatusBarDarkIconMethod = darkIconMethod;
        Field colorField = null;
        try {
            colorField = WindowManager.LayoutParams.class.getField("statusBarColor");
        }
        catch(NoSuchFieldException ignored) {
        }
        statusBarColorField = colorField;
        int lightFlag = 0;
        try {
            // getInt(null) reads the static constant; the flag falls back to 0 when the field is
            // missing.
            lightFlag = View.class.getField("SYSTEM_UI_FLAG_LIGHT_STATUS_BAR").getInt(null);
        }
        catch(NoSuchFieldException | IllegalAccessException ignored) {
        }
        lightStatusBarFlag = lightFlag;
    }

    public static void setMiuiExtraFlag(Window window, String s, boolean z) {
        // A null window does nothing, and any reflection failure is swallowed, so on windows
        // without these classes the call has no effect.
        if(window != null) {
            Class windowClass = window.getClass();
            try {
                Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int flag = layoutParamsClass.getField(s).getInt(layoutParamsClass);
                Class[] paramTypes = new Class[2];
                paramTypes[1] = (paramTypes[0] = Integer.TYPE);
                Method setExtraFlags = windowClass.getMethod("setExtraFlags", paramTypes);
                // z chooses between the argument pairs (flag, flag) and (0, flag); the second
                // argument is the named flag in both cases.
                if(z) {
                    setExtraFlags.invoke(window, flag, flag);
                    return;
                }
                setExtraFlags.invoke(window, 0, flag);
            }
            catch(Exception ignored) {
            }
        }
    }
}
