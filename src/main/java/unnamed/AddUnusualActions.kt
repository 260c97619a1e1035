/*
 * The unusual-behaviour form's delete action: the confirm dialog's sure button runs onDeleteUnusual.
 */
package unnamed

interface AddUnusualActions : ConfirmDialog.OnConfirmListener {
    fun onDeleteUnusual()

    override fun onConfirm() = onDeleteUnusual()
}
