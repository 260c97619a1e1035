/*
 * Starts the tab screens' target activities by class name, for the screens (RemindActivity, NewsActivity,
 * NewsSearchActivity) that are not in the build yet: an activity the app does not have yet is logged instead
 * of crashing the tab.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher

object ScreenStarter {
    const val PACKAGE = "com.norletor.petNotic"

    /** An explicit intent for the activity class PACKAGE + "." + name, e.g. "activity.AddActivity". */
    @JvmStatic
    fun intent(context: Context, name: String): Intent = Intent().setClassName(context, "$PACKAGE.$name")

    @JvmStatic
    fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("ScreenStarter", "not in the app yet: " + intent.component, e)
        }
    }

    @JvmStatic
    fun launch(launcher: ActivityResultLauncher<Intent>, intent: Intent) {
        try {
            launcher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("ScreenStarter", "not in the app yet: " + intent.component, e)
        }
    }
}
