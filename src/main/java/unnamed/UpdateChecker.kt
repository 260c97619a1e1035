/*
 * Asks the server whether a newer build of the app exists and reports the result through callback,
 * optionally showing an UpdateDialog. check() fetches a CheckAppInfoModel for the configured
 * channel only when owner.notificationChecker is set and compares data.lastVersion with
 * getVersionCode(). It calls callback(false) on every path that finds no newer build, and
 * callback(true) before any dialog is built. A non-numeric lastVersion makes parseInt throw out of
 * check() before callback runs.
 */
package unnamed

import androidx.activity.ComponentActivity
import com.ralbenex.accountservices.logic.`UpdateDelegate$convertJSONToContent$type$1`
import com.ralbenex.accountservices.logic.`UpdateDelegate$start$1$1$1`
import com.ralbenex.accountservices.logic.view.dialog.UpdateDialog
import com.ralbenex.accountservices.moudle.CheckAppInfoModel

class UpdateChecker(
    private val owner: AppUpdateInit,
    private val callback: (Boolean) -> Unit,
    private val showDialog: Boolean,
) {
    suspend fun check() {
        val model = owner.notificationChecker?.let {
            AccountServicesHelper.KIND_1.fetchAppInfo(
                (AppComponentTest.shared.current().settings.appConfig as v4).channel
            ) as CheckAppInfoModel?
        }
        if (model != null) {
            if (model.data?.isUpdate() == 1) {
                // A missing lastVersion counts as 0; for example, "12" against a local 11 is
                // newer, while equal values are not.
                val beanVersion = model.data?.lastVersion?.let { Integer.parseInt(it) } ?: 0
                val localVersion = getVersionCode()
                if (beanVersion > localVersion) {
                    callback(true)
                    if (showDialog) {
                        owner.notificationChecker?.let { manager ->
                            model.data?.let { data ->
                                val activity: ComponentActivity = manager.activity
                                val dialog = UpdateDialog(activity)
                                // The observer ties the dialog to the activity's lifecycle.
                                activity.lifecycle.addObserver(`UpdateDelegate$start$1$1$1`(dialog, activity))
                                // Only forceUpdate 0 lets the user dismiss the dialog; any other
                                // value also sets the dialog's forceUpdate flag below.
                                dialog.setCancelable(data.forceUpdate == 0)
                                var updateDesc = data.updateDesc
                                if (updateDesc != null) {
                                    val gson = zm0()
                                    val type = `UpdateDelegate$convertJSONToContent$type$1`().type
                                    try {
                                        // The description is a JSON list of lines
                                        val lines = gson.d(updateDesc, type) as List<*>
                                        updateDesc = lines.joinToString(
                                            "\n",
                                            postfix = if (!lines.isEmpty()) "\n" else "",
                                        )
                                    } catch (e: Exception) {
                                    }
                                    dialog.content = kt2(updateDesc)
                                }
                                dialog.onUpdate = eh(data, manager, activity, dialog, 10)
                                dialog.forceUpdate = data.forceUpdate != 0
                                dialog.show()
                            }
                        }
                    }
                } else {
                    callback(false)
                }
            } else {
                callback(false)
            }
        } else {
            callback(false)
        }
    }
}
