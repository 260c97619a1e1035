/*
 * Interim: the getLauncherActivityName branch of ErrorReporter2 (a merged class, not in the build), as
 * UninstallDiscount calls it: the class name of the app's first launcher activity, or "" when there is none.
 */
package unnamed

import android.content.Intent

object LauncherActivityName {
    @JvmStatic
    fun getLauncherActivityName(): String {
        val application = AccountHolder.getInstance().initializer.holder.application ?: return ""
        val packageName = application.packageName
        if (!packageName.isNullOrEmpty()) {
            val intent = Intent("android.intent.action.MAIN", null)
            intent.addCategory("android.intent.category.LAUNCHER")
            intent.setPackage(packageName)
            val list = application.packageManager.queryIntentActivities(intent, 0)
            if (list.size != 0) {
                return list[0].activityInfo.name
            }
        }
        return ""
    }
}
