/*
 * Wraps calls on a loading-dialog handle so callers on any thread can show, hide and configure it.
 * Public setters delegate to private apply helpers. The OnUi variants run directly on the main
 * looper and otherwise post the same helper through runOnUiThread. The show variants first return
 * if the activity is finishing, then swallow exceptions through runSafely. Every hide path
 * restores cancelable to true.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity

/**
 * 加载窗口工具类
 */
object LoadingDialogUtil {

    // --- 常用设置项 ---

    /**
     * 是否可以点击取消加载窗口
     */
    fun setCancelable(loadDialog: LoadingDialogHandle, isCancelable: Boolean) = applyCancelable(loadDialog, isCancelable)

    /**
     * Despite the name, this only changes setCanceledOnTouchOutside, meaning whether a touch
     * outside the dialog cancels it.
     */
    fun setMask(loadDialog: LoadingDialogHandle, isMask: Boolean) = applyMask(loadDialog, isMask)

    /**
     * 显示加载窗口
     */
    fun showById(loadDialog: LoadingDialogHandle, tagId : Int, isShowMask : Boolean, delayTime: Long = 0) = applyId(loadDialog, tagId, isShowMask, delayTime)

    fun showByTag(loadDialog: LoadingDialogHandle, tag : String, isShowMask: Boolean, delayTime: Long = 0) = applyTag(loadDialog, tag, isShowMask, delayTime)

    fun showTimed(loadDialog: LoadingDialogHandle, isShowMask: Boolean, delayTime: Long = 0) = applyTimed(loadDialog, isShowMask, delayTime)

    /**
     * Performs no thread check, so hide runs on whatever thread calls it. Only the cancelable
     * reset goes through the UI-thread check.
     */
    fun dismiss(loadDialog: LoadingDialogHandle, activity: Activity) = dismissDirect(loadDialog, activity)

    // --- 私有方法 ---

    private fun isMainThread() = Looper.getMainLooper() == Looper.myLooper()

    private fun applyCancelable(loadDialog: LoadingDialogHandle, isCancelable: Boolean) = loadDialog.setCancelable(isCancelable)

    private fun applyMask(loadDialog: LoadingDialogHandle, isMask: Boolean) = loadDialog.setCanceledOnTouchOutside(isMask)

    private fun applyTimed(loadDialog: LoadingDialogHandle, isShowMask: Boolean, delayTime: Long) = loadDialog.show(isShowMask, delayTime)

    private fun applyTag(loadDialog: LoadingDialogHandle, tag: String, isShowMask: Boolean, delayTime: Long) = loadDialog.showWithTag(tag, isShowMask, delayTime)

    private fun applyId(loadDialog: LoadingDialogHandle, tagId: Int, isShowMask: Boolean, delayTime: Long) = loadDialog.showWithTagId(tagId, isShowMask, delayTime)

    /**
     * Restoring cancelable to true after hiding means a later show starts cancelable unless the
     * caller turns that off again.
     */
    private fun dismissDirect(loadDialog: LoadingDialogHandle, activity: Activity) {
        loadDialog.hide()
        setCancelableOnUi(activity, loadDialog, true)
    }

    // --- 异常拦截 ---

    private inline fun runSafely(block: () -> Unit) {
        // Only Exception is caught, so Errors still propagate. The catch also covers only code
        // running inside block, not runnables posted from it that execute later.
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace() // 跟踪错误详细信息
        }
    }

    // --- 对外扩展方法 ---

    /**
     * 隐藏加载窗口
     */
    fun dismissSafely(activity: Activity, loadDialog: LoadingDialogHandle) = runSafely {
        // On the main thread the dialog is hidden inline. Otherwise the whole dismissDirect
        // sequence is posted, so hide and the cancelable reset happen together on the UI thread.
        if (isMainThread()) {
            loadDialog.hide()
            setCancelableOnUi(activity, loadDialog, true)
        } else {
            activity.runOnUiThread {
                dismissDirect(loadDialog, activity)
            }
        }
    }

    /**
     * 是否可以点击取消加载窗口
     */
    fun setCancelableOnUi(activity: Activity, loadDialog: LoadingDialogHandle, isCancelable: Boolean) {
        // Posted work runs later, so off the main thread the setting is not yet applied when this
        // method returns.
        if (isMainThread()) {
            applyCancelable(loadDialog, isCancelable)
        } else {
            activity.runOnUiThread {
                applyCancelable(loadDialog, isCancelable)
            }
        }
    }

    /**
     * The isCancelable argument is passed to applyMask, so it controls cancel-on-touch-outside
     * rather than setCancelable.
     */
    fun setMaskOnUi(activity: ComponentActivity, loadDialog: LoadingDialogHandle, isCancelable: Boolean) {
        if (isMainThread()) {
            applyMask(loadDialog, isCancelable)
        } else {
            activity.runOnUiThread {
                applyMask(loadDialog, isCancelable)
            }
        }
    }

    /**
     * 显示加载窗口
     */
    fun showByIdOnUi(activity: Activity, loadDialog: LoadingDialogHandle, tagId : Int, isShowMask : Boolean, delayTime: Long = 0) {
        // The isFinishing check runs on the calling thread before anything is posted. An activity
        // that starts finishing after that point can still receive the show.
        if (activity.isFinishing) return
        runSafely {
            if (isMainThread()) {
                applyId(loadDialog, tagId, isShowMask, delayTime)
            } else {
                activity.runOnUiThread {
                    applyId(loadDialog, tagId, isShowMask, delayTime)
                }
            }
        }
    }

    /**
     * Same flow as showByIdOnUi, but the dialog is identified by a string tag instead of an int
     * id.
     */
    fun showByTagOnUi(activity: Activity, loadDialog: LoadingDialogHandle, tag: String, isShowMask: Boolean, delayTime: Long = 0) {
        if (activity.isFinishing) return
        runSafely {
            if (isMainThread()) {
                applyTag(loadDialog, tag, isShowMask, delayTime)
            } else {
                activity.runOnUiThread {
                    applyTag(loadDialog, tag, isShowMask, delayTime)
                }
            }
        }
    }

    /**
     * Same flow with neither tag nor id. The show delay is passed straight to the handle.
     */
    fun showTimedOnUi(activity: Activity, loadDialog: LoadingDialogHandle, isShowMask: Boolean, delayTime: Long = 0) {
        if (activity.isFinishing) return
        runSafely {
            if (isMainThread()) {
                applyTimed(loadDialog, isShowMask, delayTime)
            } else {
                activity.runOnUiThread {
                    applyTimed(loadDialog, isShowMask, delayTime)
                }
            }
        }
    }
}
