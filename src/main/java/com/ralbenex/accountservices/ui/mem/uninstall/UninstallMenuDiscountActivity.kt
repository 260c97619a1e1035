/*
 * Shows a one-product discount offer on the uninstall menu, built on BaseMemActivity.
 * configureRequest limits the product request to one id, taken from remote config or else from the
 * UninstallDiscount store. onFirstResumed sets up the controller callback, starts the discount
 * task and fills in the discount texts. The product reaches showProduct in one of two ways: from a
 * product UninstallDiscount already holds, or from selectSingleProduct when the request returns
 * exactly one item. showProduct casts controller.value to MemViewController, so any other
 * controller type throws.
 */
package com.ralbenex.accountservices.ui.mem.uninstall

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseMemActivity
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseProductAdapter
import com.ralbenex.accountservices.logic.viewCtl.mem.MemViewController
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.accountservices.ui.databinding.BgasActivityUninstallMenuBinding
import com.ralbenex.accountservices.ui.mem.adapter.ProductAdapter
import com.norletor.petNotic.R
import kotlinx.coroutines.launch
import unnamed.AccountHolder
import unnamed.ControllerCallback
import unnamed.CoroutineScopeHolder
import unnamed.ImmersionBar
import unnamed.LoginNavigator
import unnamed.UiUtils
import unnamed.UninstallDiscount

/**
 * 卸载菜单
 */
class UninstallMenuDiscountActivity : BaseMemActivity<BgasActivityUninstallMenuBinding>() {

    /**
     * These getters give the base activity the views from the binding, and each one reads vb on
     * every call instead of caching a reference.
     */
    override fun getPriceText(): TextView = vb.tvDescription
    override fun getTermsText(): TextView = vb.tvTitle
    override fun getBadgeText(): TextView = vb.tvDiscountPrice
    override fun getOriginText(): TextView = vb.tvOriginalPrice
    override fun getDiscountText(): TextView = vb.tvDiscountTitle
    override fun backButton(): View = vb.ivClose
    override fun getProductContainer(): LinearLayout = vb.llContainer
    override fun getProductList(): RecyclerView = vb.rvProducts
    override fun getContinueView(): View = vb.layoutBottom
    override fun getAgreeCheckBox(): CheckBox = vb.cbAgree

    /**
     * The last product passed to showProduct; it stays null until one is shown.
     */
    var selectedProduct: ProductDataV2? = null

    override fun getStatusBarColorRes(): Int = R.color.bgas_mem_bg

    /**
     * Always returns true. Before that it sets the bar's params, and it initializes LoginNavigator
     * only when it is not initialized yet.
     */
    override fun isImmersionExempt(barColor: ImmersionBar): Boolean {
        barColor.apply {
            barParams.statusBarDarkFont = true
            barParams.statusBarColor = 0
            barParams.statusBarColorEnabled = true
        }
        if (!LoginNavigator.isInitialized()) {
            LoginNavigator.initialize()
        }
        return true
    }

    override fun configureRequest(builder: CoroutineScopeHolder) {
        builder.loadDefault = false
        builder.singleMode = true

        // The remote-config id wins over the stored one. When both are null or blank, no product
        // ids are set on the builder.
        val store = UninstallDiscount.store
        var productId = AccountHolder.getInstance().initializer.remoteConfig?.uninstallMenuDiscountProductId
            ?: store.decodeString("uninstall_menu_discount_product")
        if (!productId.isNullOrBlank()) {
            productId = AccountHolder.getInstance().initializer.remoteConfig?.uninstallMenuDiscountProductId
                ?: store.decodeString("uninstall_menu_discount_product")!!
            builder.setProductIds(listOf(productId))
        }

    }

    override fun onFirstResumed() {
        super.onFirstResumed()

        (controller.value as MemViewController).callback = ControllerCallback(this, 23)

        val store = UninstallDiscount.store
        // Falls back to 0 when no start time has been stored. The task runs in lifecycleScope, so
        // it is cancelled when the activity is destroyed.
        val startTsLong = store.decodeLong("enable_show_discount_time", 0L)
        lifecycleScope.launch {
            uninstallDiscountTask(startTsLong, this@UninstallMenuDiscountActivity)
        }

        // Remote config again takes precedence over the stored value. For example, 0.75 is shown
        // as 0.75, and the content string gets (0.75 * 10).toInt() = 7, truncated rather than
        // rounded.
        val discount =
            AccountHolder.getInstance().initializer.remoteConfig?.uninstallMenuDiscountPoint
                ?: store.decodeDouble("uninstall_menu_discount_point")
        vb.tvDiscountPoint.text = discount.toString()
        vb.tvDiscountContent.let {
            val str = getString(R.string.bgas_uninstall_menu_discount_content_discount)
            it.text = String.format(str, (discount * 10).toInt())
        }

        // A product that UninstallDiscount already holds is shown at once, without waiting for the
        // request.
        UninstallDiscount.product?.let {
            showProduct(it)
        }
    }


    /**
     * Shows the item and returns true only when the list holds exactly one product; a null, empty
     * or longer list returns false.
     */
    override fun selectSingleProduct(list: List<ProductDataV2>?): Boolean {
        if (list.isNullOrEmpty() || list.size != 1) {
            return false
        }

        showProduct(list[0])
        return true
    }

    /**
     * The adapter starts with four blank ProductDataV2 placeholders.
     */
    override fun getProductAdapter(): BaseProductAdapter {
        val list = ArrayList<ProductDataV2>(4)
        repeat(4) {
            list.add(ProductDataV2())
        }
        return ProductAdapter(this, list)
    }

    /**
     * Clears the backgrounds of the product views and resets selectionView before filling in the
     * texts, and a null title or subtitle sets that text to null. The product is bound to the
     * controller last, after the views already show it.
     */
    fun showProduct(product: ProductDataV2) {
        selectedProduct = product
        vb.let {
            it.tvProductTitle.setBackgroundColor(Color.TRANSPARENT)
            it.tvProductSubtitle.setBackgroundColor(Color.TRANSPARENT)
            it.layoutProduct.setBackgroundColor(Color.TRANSPARENT)
            it.tvDescription.setBackgroundColor(Color.TRANSPARENT)
            it.selectionView.hideShimmer()
            it.tvProductTitle.text = product.title?.let { str -> UiUtils.parseHtml(str) }
            it.tvProductSubtitle.text =
                product.subTitle?.let { str -> UiUtils.parseHtml(str) }
        }
        (controller.value as MemViewController).bindProduct(product)
    }

}
