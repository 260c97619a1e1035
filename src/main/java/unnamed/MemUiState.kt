/*
 * The Compose membership page's state (MemComposeViewModel.uiState; the pages' Content receives it
 * as MemComposeState): the products and the selected one, the texts, the agreement and payment
 * flags, the product waiting for payment, a pending notice, the load error and whether placeholder
 * cards show while the products load.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import com.ralbenex.accountservices.moudle.v2.ProductDataV2

data class MemUiState(
    val products: List<ProductDataV2>,
    val selectedPosition: Int,
    val desc: String,
    val buttonText: AnnotatedString,
    val subDesc: String,
    val loginDesc: AnnotatedString,
    val servicesDesc: AnnotatedString,
    val agreed: Boolean,
    val showSubTip: Boolean,
    val isSub: Boolean,
    val isVip: Boolean,
    val backVisible: Boolean,
    val isPaying: Boolean,
    val isSwipe: Boolean,
    val showProtocolDialog: Boolean,
    val pendingPayment: ProductDataV2?,
    val pendingNotice: String?,
    val errorMessage: String? = null,
    val showEmptyPlaceholder: Boolean = false,
) {
    /** The state while the products load: placeholder cards show. */
    fun loading(): MemUiState = copy(showEmptyPlaceholder = true)

    /** The state after the products failed to load, with the error's message. */
    fun failed(message: String?): MemUiState = copy(errorMessage = message)
}

typealias MemComposeState = MemUiState
