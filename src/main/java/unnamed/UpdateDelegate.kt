/*
 * The update check's state for one activity (AppUpdateInit.downloadTask): the activity, the download
 * notification (channel, manager, builder), the running download job, the lifecycle observer tied to it,
 * whether the activity is in front, and the download's state (idle or downloaded).
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.Job

class UpdateDelegate(@JvmField val activity: ComponentActivity) {
    @JvmField
    var channelId: String? = null

    @JvmField
    var notificationManager: NotificationManager? = null

    @JvmField
    var builder: NotificationCompat.Builder? = null

    @JvmField
    var downloadJob: Job? = null

    @JvmField
    var lifecycleObserver: LifecycleObserver? = null

    @JvmField
    var isResumed: Boolean = true

    @JvmField
    var state: DownloadState = IdleState.instance

    /** Makes sure the download notification channel exists, and remembers it and the manager. */
    fun prepare() {
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (manager.getNotificationChannel(DownloadChannel.id) == null) {
            manager.createNotificationChannel(
                NotificationChannel(DownloadChannel.id, DownloadChannel.id, NotificationManager.IMPORTANCE_LOW)
            )
        }
        notificationManager = manager
        channelId = DownloadChannel.id
    }
}
