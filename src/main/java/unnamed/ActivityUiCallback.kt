/*
 * What the SDK's base activity and base fragment offer their screens: the loading dialog and toasts. The
 * fragment forwards each call to its BaseActivity under the names it uses, so both name sets are here, the
 * fragment's names leading to the activity's.
 */
package unnamed

interface ActivityUiCallback {
    fun getLoadingDialog(): LoadingDialogHandle? = null
    fun getLoadingHandle(): LoadingDialogHandle? = getLoadingDialog()
    fun hideLoading() {}
    fun dismissLoading() = hideLoading()
    fun showLoading(isShowMask: Boolean, delayTime: Long) {}
    fun showLoadingWithTag(isShowMask: Boolean, delayTime: Long) = showLoading(isShowMask, delayTime)
    fun showLoadingText(tag: String?, isShowMask: Boolean, delayTime: Long) {}
    fun showTaggedLoading(tag: String, isShowMask: Boolean, delayTime: Long) = showLoadingText(tag, isShowMask, delayTime)
    fun showLoadingRes(tagId: Int, isShowMask: Boolean, delayTime: Long) {}
    fun showLoadingWithId(tagId: Int, isShowMask: Boolean, delayTime: Long) = showLoadingRes(tagId, isShowMask, delayTime)
    fun setLoadingCancelable(isCancelable: Boolean) {}
    fun setLoadingCanceledOnTouchOutside(isCancelable: Boolean) {}
    fun setLoadingMask(isCancelable: Boolean) = setLoadingCanceledOnTouchOutside(isCancelable)
    fun showToast(msg: String) {}
    fun showToast(msgRes: Int) {}
    fun showToastText(str: String) = showToast(str)
    fun showToastById(stringRes: Int) = showToast(stringRes)
}
