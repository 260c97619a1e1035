/*
 * BaseActivity's way to show, hide and configure its loading dialog; each call goes through LoadingDialogUtil,
 * which skips finishing activities and hops to the main thread.
 */
package unnamed

import android.app.Activity
import androidx.activity.ComponentActivity

/**
 * Every method passes its activity and dialog straight on to LoadingDialogUtil. The show overloads
 * differ only in what identifies the dialog's text: nothing, a string tag or an int tag id.
 */
object LoadDialogManager {
    @JvmStatic
    fun show(activity: Activity, dialog: LoadingDialogHandle, isShowMask: Boolean, delayTime: Long) =
        LoadingDialogUtil.showTimedOnUi(activity, dialog, isShowMask, delayTime)

    /**
     * A null tag falls back to the untagged show above, so show(a, d, null, true, 0) behaves
     * exactly like show(a, d, true, 0).
     */
    @JvmStatic
    fun show(activity: Activity, dialog: LoadingDialogHandle, tag: String?, isShowMask: Boolean, delayTime: Long) =
        if (tag == null) show(activity, dialog, isShowMask, delayTime)
        else LoadingDialogUtil.showByTagOnUi(activity, dialog, tag, isShowMask, delayTime)

    @JvmStatic
    fun show(activity: Activity, dialog: LoadingDialogHandle, tagId: Int, isShowMask: Boolean, delayTime: Long) =
        LoadingDialogUtil.showByIdOnUi(activity, dialog, tagId, isShowMask, delayTime)

    @JvmStatic
    fun dismiss(activity: Activity, dialog: LoadingDialogHandle) = LoadingDialogUtil.dismissSafely(activity, dialog)

    @JvmStatic
    fun setCancelable(activity: Activity, dialog: LoadingDialogHandle, isCancelable: Boolean) =
        LoadingDialogUtil.setCancelableOnUi(activity, dialog, isCancelable)

    /**
     * Sends the outside-touch flag through LoadingDialogUtil.setMaskOnUi. Unlike the other calls,
     * which accept any Activity, it needs a ComponentActivity.
     */
    @JvmStatic
    fun setCanceledOnTouchOutside(activity: ComponentActivity, dialog: LoadingDialogHandle, isCancelable: Boolean) =
        LoadingDialogUtil.setMaskOnUi(activity, dialog, isCancelable)
}
