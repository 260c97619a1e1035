/*
 * Interim for the membership branch (kind 8) of the merged ActionDispatcher (not in the build yet):
 * the Compose page's buy action. Nothing happens while a payment runs or with no product selected;
 * a subscription needs the agreement (or a VIP buyer), else the page toasts and opens the
 * agreement dialog; otherwise the payment starts.
 */
package unnamed

import com.norletor.petNotic.R
import com.ralbenex.accountservices.logic.viewmodel.MemComposeViewModel
import kotlinx.coroutines.flow.update

class ActionTask(val model: MemComposeViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        val state = model.uiStateFlow.value
        if (state.isPaying) return
        val product = state.products.getOrNull(state.selectedPosition) ?: return
        if (!product.isSub || state.agreed || model.isVip) {
            model.startPayment(product)
        } else {
            model.sendEffect(ToastEffect(R.string.bgas_mem_please_read_confirm_protocol))
            model.uiStateFlow.update { it.copy(showProtocolDialog = true) }
        }
    }
}
