/*
 * Holds the state of the membership screen and draws a chosen product onto the views exposed by
 * the hosting BaseMemActivity. The activity fills in view, hostActivity and tracker during its
 * first resume. bindProduct then writes the description, the pay-button text and the subscription
 * views, and does nothing until view is set. As a lifecycle observer, it closes out the tracker
 * when its owner is destroyed. memberFlagEnabled is read once, at construction.
 */
package com.ralbenex.accountservices.logic.viewCtl.mem

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralbenex.accountservices.logic.viewCtl.mem.dialog.ChooseDialog
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.logic.viewmodel.PurchaseViewModel
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.accountservices.proxy.req.PayMethod
import com.ralbenex.commonbase.base.act.BaseActivity
import com.norletor.petNotic.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AccountHolder
import unnamed.ControllerFunction
import unnamed.ControllerSuspendBlock
import unnamed.IndexedAction
import unnamed.LazyValue
import unnamed.PayTracker
import unnamed.PermissionMatcher
import unnamed.SignStateFactory
import unnamed.StringUtils
import unnamed.UiUtils

class MemViewController(
    val activity: BaseActivity,
    val productAdapter: BaseProductAdapter,
    val accountViewModel: AccountViewModel,
    val purchaseViewModel: PurchaseViewModel,
) :
    DefaultLifecycleObserver {

    /**
     * This stays null when the tracker factory returned nothing, and every use goes through a null
     * check.
     */
    var tracker: PayTracker? = null

    val lazyAnalytics = LazyValue(ControllerFunction(this, 0))
    var callback: () -> Any? = ControllerFunction(this, 1)

    var view: BaseMemActivity<*>? = null
    var hostActivity: BaseMemActivity<*>? = null

    /**
     * This tag is sent with the exit event in onDestroy.
     */
    var sourceTag: String = "SideslipBack"
    val buffer = IndexedAction(28)

    val memberFlagEnabled = AccountHolder.getInstance().config().memberFlag.isEnabled()

    val lazyDiscountState = LazyValue(SignStateFactory(1))

    val lazyTrackState = LazyValue(ControllerFunction(this, 2))


    // 在主线程执行任务并等待结果返回
    suspend fun loadProductData(product: ProductDataV2): ProductDataV2? {
        val result = CompletableDeferred<ProductDataV2?>()
        withContext(
            Dispatchers.Main,
            ControllerSuspendBlock(this, product, result, null, 2)
        )
        // The value is whatever the block run on the main dispatcher completes result with, and it
        // may be null.
        return result.await()
    }

    /**
     * Asks the user for the pay method in ChooseDialog: Alipay for the first method, WeChat Pay for
     * the second; 0 when the dialog is closed without a choice.
     */
    suspend fun choosePayMethod(product: ProductDataV2): Int = withContext(Dispatchers.Main) {
        val choice = CompletableDeferred<Int>()
        ChooseDialog(activity).apply {
            this.product = product
            confirmCallback = PermissionMatcher { _, first -> choice.complete(if (first) PayMethod.ALIPAY else PayMethod.WXPAY) }
            setOnDismissListener { choice.complete(0) }
        }.show()
        choice.await()
    }

    /**
     * 绑定商品数据到界面
     */
    fun bindProduct(product: ProductDataV2?) {
        // A null or placeholder product leaves every view unchanged.
        if (product == null || product.isEmpty()) return

        view?.run {

            // The discount description is used only when the product has a discount and that text
            // is non-empty; otherwise desc is shown, and the button logic below reads this text.
            descTextView().text = product.discount?.discountDesc?.takeIf {
                product.isHasDiscount && it.isNotEmpty()
            } ?: product.desc


            // The button text is chosen in order: the non-blank discount buttonDesc when the
            // product is discounted, then the product's own buttonDesc, then a default pay or
            // subscribe string.
            payButton().text = if (product.isHasDiscount && product.discount?.buttonDesc.let { it != null && !StringUtils.isBlank(it) }) {
                product.discount?.buttonDesc?.let { UiUtils.parseHtml(it) }
            } else if (product.buttonDesc.let { it != null && !StringUtils.isBlank(it) }) {
                product.buttonDesc?.let { UiUtils.parseHtml(it) }
            } else {
                if (!product.isSub) {
                    activity.getString(R.string.bgas_mem_btn_pay)
                } else {
                    val payTip = activity.getString(R.string.bgas_mem_btn_sub)
                    if (memberFlagEnabled && !StringUtils.isBlank(descTextView().text)) {
                        // 描述文字以半号字体追加在按钮文字下方
                        val styledTip = SpannableString(payTip + "\n" + descTextView().text)
                        // The span covers exactly the appended description. For example, a
                        // 9-character tip and a 12-character description give a length of 22, so
                        // the span runs from 10 to 22.
                        styledTip.setSpan(
                            RelativeSizeSpan(0.5f),
                            styledTip.length - descTextView().text.length,
                            styledTip.length,
                            0
                        )
                        styledTip
                    } else {
                        payTip
                    }
                }
            }

            // The subscription tip appears only for subscriptions when the member flag is off,
            // while the sub description appears for any subscription.
            subscriptionTipView().visibility =
                if (product.isSub && !memberFlagEnabled) View.VISIBLE else View.GONE
            subDescTextView().visibility = if (product.isSub) View.VISIBLE else View.GONE
            // The protocol checkbox is cleared on every product bind, so agreement must be given
            // again after switching products.
            protocolCheckBox().isChecked = false


        }

    }

    /**
     * Finishes the tracker page before sending the exit event with sourceTag; nothing is tracked
     * when tracker is null.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        tracker?.let {
            it.finishPage()
            it.trackPayState("订阅退出", sourceTag)
        }
        super.onDestroy(owner)
    }
}
