/*
 * The update flow's small types: the download's state (IdleState, DownloadedState), what ApkDownloader emits
 * (Progress, Completed, Failed), the dialog texts (UpdateInfo), and the callbacks: UpdateCallback,
 * InstallListener, DownloadCallback, DelegateAction (kind 24: install the downloaded APK) and
 * DialogDismissAction (dismisses the update dialog).
 */
package unnamed

import android.app.Dialog
import com.blankj.utilcode.util.AppUtils
import java.io.File

sealed class DownloadState

class IdleState private constructor() : DownloadState() {
    companion object {
        @JvmField
        val instance = IdleState()
    }
}

class DownloadedState(val path: String) : DownloadState()

class Progress(val percent: Int)

class Completed(val path: String)

class Failed(val error: Exception)

class UpdateInfo(val updateLog: String?)

fun interface UpdateCallback {
    operator fun invoke()
}

fun interface InstallListener {
    operator fun invoke()
}

fun interface DownloadCallback {
    fun onProgress(percent: Int)
}

class DelegateAction(private val delegate: UpdateDelegate, private val kind: Int) : InstallListener {
    /** Taken when the action is made: the delegate goes back to idle once the install dialog shows. */
    private val path: String? = (delegate.state as? DownloadedState)?.path

    override fun invoke() {
        // kind 24: hand the downloaded file to the package installer
        val file = path ?: return
        AppUtils.installApp(File(file))
    }
}

class DialogDismissAction(private val dialog: Dialog, private val kind: Int) : UpdateCallback {
    override fun invoke() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
