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
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralbenex.accountservices.logic.UpdateDialogObserver
import com.ralbenex.accountservices.logic.view.dialog.UpdateDialog
import com.ralbenex.accountservices.moudle.CheckAppInfoModel

class UpdateChecker(
    private val owner: AppUpdateInit,
    private val callback: (Boolean) -> Unit,
    private val showDialog: Boolean,
) : SuspendTask {
    override suspend fun run() = check()

    suspend fun check() {
        val model = owner.downloadTask?.let {
            AppInfoFetch.fetchAppInfo(
                AccountHolder.config.getSettings().channelInfo.channel!!.channel
            )
        }
        if (model != null) {
            if (model.data?.isUpdate == 1) {
                // A missing lastVersion counts as 0; for example, "12" against a local 11 is
                // newer, while equal values are not.
                val beanVersion = model.data?.lastVersion?.let { Integer.parseInt(it) } ?: 0
                val localVersion = AppUtils.getAppVersionCode()
                if (beanVersion > localVersion) {
                    callback(true)
                    if (showDialog) {
                        owner.downloadTask?.let { manager ->
                            model.data?.let { data ->
                                val activity: ComponentActivity = manager.activity
                                val dialog = UpdateDialog(activity)
                                // The observer ties the dialog to the activity's lifecycle.
                                activity.lifecycle.addObserver(UpdateDialogObserver(dialog, activity))
                                // Only forceUpdate 0 lets the user dismiss the dialog; any other
                                // value also sets the dialog's forceUpdate flag below.
                                dialog.setCancelable(data.forceUpdate == 0)
                                var updateDesc = data.updateDesc
                                if (updateDesc != null) {
                                    val gson = Gson()
                                    val type = object : TypeToken<List<String>>() {}.type
                                    try {
                                        // The description is a JSON list of lines
                                        val lines = gson.fromJson<List<*>>(updateDesc, type)
                                        updateDesc = lines.joinToString(
                                            "\n",
                                            postfix = if (!lines.isEmpty()) "\n" else "",
                                        )
                                    } catch (e: Exception) {
                                    }
                                    dialog.updateInfo = UpdateInfo(updateDesc)
                                }
                                dialog.listener = UpdateStart(data, manager, activity, dialog)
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
