/*
 * The SDK's loading dialog as its callers (BaseActivity, BaseFragment, LoadingDialogUtil) drive it; LoadDialog
 * implements it. The show forms LoadingDialogUtil uses lead to LoadDialog's own.
 */
package unnamed

import android.graphics.RectF

/**
 * Implementers supply every abstract member. The last three show forms have default bodies built
 * on the masked primitives.
 */
interface LoadingDialogHandle {
    /**
     * delay defaults to 0L, so showRes(id) from Kotlin asks for no delay. A Kotlin interface
     * default generates no Java overload, so Java callers must pass both arguments.
     */
    fun showRes(resId: Int, delay: Long = 0L)
    fun showText(message: String?, delay: Long = 0L)
    fun showDelayed(delay: Long)
    fun showWithMask(isShowMask: Boolean, delay: Long)
    fun showTextWithMask(message: String?, isShowMask: Boolean, delay: Long)
    fun showResWithMask(resId: Int, isShowMask: Boolean, delay: Long)
    fun showWithCancelArea(rect: RectF, isShowMask: Boolean, delay: Long)
    fun showMessage(messageRes: Int?, message: String?, isShowMask: Boolean, delay: Long)
    fun hide()
    fun dismiss()
    fun setCancelableFlag(isCancelable: Boolean)
    fun setOutsideCancelable(isCancelable: Boolean)
    fun setCancelable(flag: Boolean)
    fun setCanceledOnTouchOutside(cancel: Boolean)
    fun isShowing(): Boolean

    /**
     * The defaults map show to showWithMask, a text tag to showTextWithMask, and a tag id to
     * showResWithMask. Overriding those primitives therefore changes all three forms.
     */
    fun show(isShowMask: Boolean, delayTime: Long) = showWithMask(isShowMask, delayTime)
    fun showWithTag(tag: String, isShowMask: Boolean, delayTime: Long) = showTextWithMask(tag, isShowMask, delayTime)
    fun showWithTagId(tagId: Int, isShowMask: Boolean, delayTime: Long) = showResWithMask(tagId, isShowMask, delayTime)
}
