/*
 * The app's toast helper as the screens call it (ToastHelper.getInstance().show(text)): a centred short toast
 * on the app context, through ToastUtils.
 */
package unnamed

object ToastHelper {
    @JvmStatic
    fun getInstance(): ToastHelper = this

    fun show(text: String) {
        ToastUtils.postTextToast(com.norletor.petNotic.App.instance, text, 0)
    }
}
