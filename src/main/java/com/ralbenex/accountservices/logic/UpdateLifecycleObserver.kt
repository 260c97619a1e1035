/*
 * Ties an update download held in an UpdateDelegate to an activity's lifecycle. Resume and stop
 * set the delegate's resumed flag. A download that finished while the activity was away is offered
 * on the next resume as a forced, non-cancellable install dialog, after which the callback fires.
 * Destroy cancels any running download job and detaches the observer.
 */
package com.ralbenex.accountservices.logic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ralbenex.accountservices.logic.view.dialog.UpdateInstallDialog
import unnamed.DelegateAction
import unnamed.DownloadedState
import unnamed.IdleState
import unnamed.UpdateCallback
import unnamed.UpdateDelegate

class UpdateLifecycleObserver(
    private val delegate: UpdateDelegate,
    private val callback: UpdateCallback
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                delegate.isResumed = true
                // A finished download is offered for installation once the activity is back in front
                if (delegate.state is DownloadedState) {
                    val dialog = UpdateInstallDialog(delegate.activity).apply {
                        installCallback = DelegateAction(this@UpdateLifecycleObserver.delegate, 24)
                        forceUpdate = true
                        // Forced and non-cancellable, so back or an outside tap cannot close it;
                        // InstallDialogObserver dismisses it if the activity dies first.
                        setCancelable(false)
                    }
                    delegate.activity.lifecycle.addObserver(
                        InstallDialogObserver(
                            dialog,
                            delegate
                        )
                    )
                    dialog.show()

                    delegate.notificationManager?.cancel(1)
                    // Returning to idle keeps later resumes from opening a second dialog for the
                    // same download.
                    delegate.state = IdleState.instance
                    callback.invoke()
                }
            }

            Lifecycle.Event.ON_STOP -> {
                delegate.isResumed = false
            }

            Lifecycle.Event.ON_DESTROY -> {
                delegate.downloadJob?.cancel()
                // Clearing the reference leaves no cancelled job behind on the delegate.
                delegate.downloadJob = null
                delegate.activity.lifecycle.removeObserver(this)
            }

            else -> {}
        }
    }
}
