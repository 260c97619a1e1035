/*
 * Suspend block that either closes a purchase screen after payment returns (mode 0) or builds a
 * purchase request on a background dispatcher and runs it on the main thread (other modes). After
 * payment, most products refresh the account status up to twice before the screen closes with a
 * pay-back result. Product type 1001 instead reports back and leaves the screen open.
 * finishWithPayBack holds the closing steps that both refresh paths share.
 */
package unnamed

import com.ralbenex.accountservices.logic.PayStatusChecker
import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.accountservices.proxy.req.PurchaseReq
import com.ralbenex.commonbase.base.act.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PurchaseFlowCoroutine(
    val controller: MemViewController, val product: ProductDataV2, val mode: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (mode) {
            0 -> {
                val viewModel = controller.accountViewModel
                val activity = controller.activity
                activity.showLoading(false, 0L)

                UserSessionStore().update()

                val key = product.productType
                // A null product type also takes the waiting path; only the exact value 1001 skips
                // it.
                if (key == null || key.toInt() != 1001) {
                    delay(1000L)

                    viewModel.accountRepo.delegate.refreshStatus()
                    UninstallDiscount.updateShortcut()

                    // If the first refresh already shows payment, the screen closes after about 1
                    // s; otherwise it closes after about 2.5 s whether or not payment shows.
                    if (PayStatusChecker.isPaid(activity)) {
                        AccountHolder.getInstance().config()
                        finishWithPayBack(activity)
                        return Unit
                    }

                    // Wait for the user to see the change
                    delay(1500L)

                    viewModel.accountRepo.delegate.refreshStatus()

                    finishWithPayBack(activity)
                    return Unit
                }

                // Product type 1001 only reports back without closing the screen
                activity.hideLoading()
                controller.tracker?.onPayBack()
                controller.sourceTag = "PayBack"
                activity.setResult(0)
                return Unit
            }

            else -> {
                // InnerPadding runs on Dispatchers.Default, and a null request ends the block with
                // no tracking and no purchase.
                val request = withContext(
                    Dispatchers.Default, InnerPadding(controller::choosePayMethod, product)
                ) as PurchaseReq?
                if (request != null) {
                    val payMethod = request.payMethod.toString()
                    val purchaseClass = request.getPurchaseClassV2().toString()
                    val productName = request.productName
                    AccountHolder.getInstance().config()
                    // A missing subject is tracked as the text "null".
                    controller.tracker?.onPurchaseStart(product.subject ?: "null")
                    val block = PurchaseRequestBlock(controller, request, product, 4)
                    withContext(
                        Dispatchers.Main, block
                    )
                }
                return Unit
            }
        }
    }

    private fun finishWithPayBack(activity: BaseActivity) {
        activity.hideLoading()
        // The result is set before finish so that it is in place when the activity closes.
        activity.setResult(0)
        controller.tracker?.onPayBack()
        controller.sourceTag = "PayBack"
        activity.finish()
    }
}
