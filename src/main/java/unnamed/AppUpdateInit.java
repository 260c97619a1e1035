/*
 * Init hook whose real work is the update check; the Context and privacy hooks do nothing.
 * checkUpdateApp returns false without doing any work when settings flag bit 128 is set or the
 * channel is a Google channel, and returns true in every other case. It keeps one DownloadTask
 * (UpdateDelegate) for the activity that reaches the check. It launches an UpdateChecker coroutine
 * only when that task's channel matches DownloadChannel.id and no notification with id 1 is
 * active.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralbenex.accountservices.interfaces.IInit;

import java.util.Objects;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class AppUpdateInit implements IInit {
    public UpdateDelegate downloadTask;

    @Override // com.ralbenex.accountservices.interfaces.IInit
    public final void init(Context arg) {
    }

    @Override // com.ralbenex.accountservices.interfaces.IInit
    public final void needAgreePrivacyInit(Application arg) {
    }

    @Override // com.ralbenex.accountservices.interfaces.IInit
    public final void init(Activity arg) {
        // Activities that are not a ComponentActivity have no lifecycle scope here and are
        // ignored.
        if (arg instanceof ComponentActivity) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) arg;
            CoroutineSupport.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, null, new InitTask(2, 3, null), 3);
        }
    }

    @Override // com.ralbenex.accountservices.interfaces.IInit
    public final boolean checkUpdateApp(ComponentActivity activity, boolean z, ResultCallback checkSuccess) {
        AccountHolder config = AccountHolder.config;
        if ((config.getSettings().options.flags & 128) != 0) {
            config.getSettings();
            return false;
        }
        if (config.getSettings().channelInfo.channel.isGoogleChannel()) {
            config.getSettings();
            return false;
        }
        config.getSettings();
        // The cached task is kept for the activity it was built with; a check from another activity
        // (the main screen created again) gets a new one, since the old activity's scope is gone.
        UpdateDelegate downloadTask3 = this.downloadTask;
        if (downloadTask3 == null || downloadTask3.activity != activity) {
            downloadTask3 = new UpdateDelegate(activity);
            this.downloadTask = downloadTask3;
        }
        downloadTask3.prepare();
        // prepare runs on every call before channelId is read.
        boolean sameChannel = Objects.equals(downloadTask3.channelId, DownloadChannel.id);
        boolean handled = false;
        // A channel mismatch counts as handled: the method reports true but starts no check.
        if (!sameChannel) {
            handled = true;
        } else {
            // An active notification with id 1 means a download is already running
            NotificationManager notificationManager = downloadTask3.notificationManager;
            if (notificationManager != null) {
                StatusBarNotification[] statusBarNotificationArr = notificationManager.getActiveNotifications();
                if (statusBarNotificationArr != null) {
                    for (StatusBarNotification notification : statusBarNotificationArr) {
                        if (notification.getId() == 1) {
                            handled = true;
                            break;
                        }
                    }
                }
            }
        }
        if (handled) {
            return true;
        }
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
        // The checker runs on the main dispatcher in the activity's lifecycle scope and receives
        // this object, the callback and the flag z.
        CoroutineSupport.launch(lifecycleScope, Dispatchers.getMain(), null, new UpdateChecker(this, checkSuccess, z), 2);
        return true;
    }

    @Override // com.ralbenex.accountservices.interfaces.IInit
    public final void requestRemoteConfig(boolean z) {
        // The flag z is ignored. The remote-config task always runs in the app-wide scope on the
        // IO dispatcher, independent of any activity lifecycle.
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        InitTask task = new InitTask(2, 4, null);
        CoroutineSupport.launch(GlobalScope.INSTANCE, ioDispatcher, null, task, 2);
    }
}
