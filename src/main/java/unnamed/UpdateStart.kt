/*
 * The update dialog's buttons. onProgress is the update branch of the merged MultiTaskFunction (kind 10, not in
 * the build): an updateUrl on the download host ("aliyuncs") is downloaded in the app with a notification and
 * the dialog's progress, anything else is opened in the browser. When the download completes with the activity
 * in front, the install dialog is offered; otherwise UpdateLifecycleObserver offers it on the next resume.
 * onClose closes the dialog; a forced update cannot be put off, so it closes the activity too.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmapOrNull
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.ralbenex.accountservices.logic.InstallDialogObserver
import com.ralbenex.accountservices.logic.UpdateLifecycleObserver
import com.ralbenex.accountservices.logic.view.dialog.UpdateDialog
import com.ralbenex.accountservices.logic.view.dialog.UpdateInstallDialog
import com.ralbenex.accountservices.moudle.CheckAppInfoData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Each instance serves one update dialog. It shares an UpdateDelegate with UpdateLifecycleObserver
 * and InstallDialogObserver, and that delegate carries the download job, the notification builder
 * and the download state between them.
 */
class UpdateStart(
    private val data: CheckAppInfoData,
    private val downloadTask: UpdateDelegate,
    private val context: ComponentActivity,
    private val dialog: UpdateDialog,
) {
    /**
     * The dialog is dismissed first. The activity is finished only for a forced update, so a
     * forced update leaves no screen behind the closed dialog.
     */
    fun onClose() {
        dialog.dismiss()
        if (dialog.forceUpdate) context.finish()
    }

    /**
     * Returns true only when an in-app download was started. A null or blank address returns false
     * at once; an address without the download host also returns false, after the browser has been
     * tried.
     */
    fun onProgress(): Boolean {
        val url = data.updateUrl?.trim()
        if (url.isNullOrEmpty()) return false
        return if (url.contains("aliyuncs")) {
            downloadTask.prepare()
            val activity = downloadTask.activity
            // The notification uses DownloadChannel's channel and starts with a determinate bar at
            // 0 of 100. The builder is also kept on the delegate.
            val notificationBuilder = NotificationCompat.Builder(context, DownloadChannel.id)
            downloadTask.builder = notificationBuilder.setContentTitle("" + AppUtils.getAppName() + "最新包")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setLargeIcon(AppUtils.getAppIcon()?.toBitmapOrNull())
                .setProgress(100, 0, false)
                .setAutoCancel(true)
                .setOngoing(true)
                .setOnlyAlertOnce(false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setTicker("s")
            // Tapping the notification brings back this activity's class inside this package.
            // SINGLE_TOP reuses the instance already on top, and UPDATE_CURRENT refreshes an
            // earlier pending intent with request code 0.
            notificationBuilder.setContentIntent(
                PendingIntent.getActivity(
                    context, 0, Intent(context, context::class.java).apply {
                        setPackage(context.getPackageName())
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            val mNotifyManager = downloadTask.notificationManager
            // Notification id 1 is also the id that the progress updates and every cancel in this
            // class use, so they all act on this one notification.
            mNotifyManager?.notify(1, notificationBuilder.build())
            val dismissAction = DialogDismissAction(dialog, 0)
            // The observer from an earlier call is removed first, so tapping again does not leave
            // two observers on the activity.
            downloadTask.lifecycleObserver?.let(activity.lifecycle::removeObserver)
            val observer = UpdateLifecycleObserver(downloadTask, dismissAction)
            downloadTask.lifecycleObserver = observer
            activity.lifecycle.addObserver(observer)
            val closeAction = DialogDismissAction(dialog, 1)
            // Any earlier download is cancelled before the new one starts, so only one job writes
            // progress and state. Because the job runs in the delegate activity's lifecycleScope,
            // it also stops when that activity is destroyed.
            downloadTask.downloadJob?.cancel(null)
            downloadTask.downloadJob = activity.lifecycleScope.launch { download(url, notificationBuilder, closeAction) }
            true
        } else {
            // 外部浏览器下载
            try {
                // Only http and https addresses are handed to the browser, and other schemes do
                // nothing. An exception from parsing or from starting the activity is printed and
                // swallowed, and false is returned either way.
                val uri = Uri.parse(url)
                val scheme: String? = uri.scheme
                if (scheme != null) {
                    val isHttp: Boolean = scheme.equals("http", ignoreCase = true)
                    val isHttps: Boolean = scheme.equals("https", ignoreCase = true)
                    if (isHttp || isHttps) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            false
        }
    }

    /** Streams the APK through ApkDownloader, showing its progress in the notification and on the dialog's button. */
    private suspend fun download(url: String, builder: NotificationCompat.Builder, closeAction: DialogDismissAction) {
        // The flow is cold, so nothing is requested until collect runs. flowOn moves the request
        // and ApkDownloader's reading to the IO dispatcher, while collect stays on the
        // lifecycleScope's main thread, where the dialog's views can be changed.
        val events = flow<Any> {
            val body = ServiceHolder.client().create(FileDownloadService::class.java).downloadFile(url)
            with(ApkDownloader(body) { }) { this@flow.download() }
        }.flowOn(Dispatchers.IO)
        try {
            events.collect { event ->
                when (event) {
                    is Progress -> {
                        // With percent 42, the bar shows 42 of 100 and the dialog's button reads
                        // 42%.
                        downloadTask.notificationManager?.notify(1, builder.setProgress(100, event.percent, false).build())
                        dialog.binding?.btnNext?.text = "${event.percent}%"
                    }
                    is Completed -> {
                        // The state is stored before the resumed check. When the activity is in
                        // the background, UpdateLifecycleObserver can still find the downloaded
                        // file on the next resume.
                        downloadTask.state = DownloadedState(event.path)
                        if (downloadTask.isResumed) offerInstall()
                    }
                    is Failed -> {
                        downloadTask.notificationManager?.cancel(1)
                        closeAction()
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a cancelled job (replaced by a new download, or ended
            // with the activity) stops quietly instead of being handled as a failure that closes
            // the dialog.
            throw e
        } catch (e: Exception) {
            // Any other error, from the request or the stream, is handled like Failed: the
            // notification is removed and the dialog closed.
            downloadTask.notificationManager?.cancel(1)
            closeAction()
        }
    }

    /** The install step with the activity in front: as UpdateLifecycleObserver does on resume. */
    private fun offerInstall() {
        val install = UpdateInstallDialog(context).apply {
            // DelegateAction takes the downloaded path when it is built, so it must be made here,
            // before the state is set back to idle at the end of this method.
            installCallback = DelegateAction(downloadTask, 24)
            forceUpdate = dialog.forceUpdate
            setCancelable(!dialog.forceUpdate)
        }
        context.lifecycle.addObserver(InstallDialogObserver(install, downloadTask))
        // The update dialog goes away before the install dialog shows, and the progress
        // notification is removed once the install dialog is up.
        dialog.dismiss()
        install.show()
        downloadTask.notificationManager?.cancel(1)
        // Setting idle clears the downloaded path from the delegate once the install dialog has
        // taken it.
        downloadTask.state = IdleState.instance
    }
}
