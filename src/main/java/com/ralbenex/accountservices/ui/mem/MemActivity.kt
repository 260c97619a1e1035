/*
 * Supplies the membership purchase screen's concrete views and adapter to BaseMemActivity, which
 * holds the behaviour. Every override is a getter that maps a base-class slot to a view of
 * BgasActivityMemBinding (the subscription note shares the original-price view). Because they are getters, each one resolves against binding when it is
 * read, not when the activity is constructed.
 */
package com.ralbenex.accountservices.ui.mem

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseMemActivity
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseProductAdapter
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.ralbenex.accountservices.ui.databinding.BgasActivityMemBinding
import com.ralbenex.accountservices.ui.mem.adapter.ProductAdapter
import com.norletor.petNotic.R

class MemActivity : BaseMemActivity<BgasActivityMemBinding>() {
    /**
     * Each call builds a new ProductAdapter seeded with four default ProductDataV2 placeholders.
     */
    override fun getProductAdapter(): BaseProductAdapter =
        ProductAdapter(this, ArrayList(MutableList(4) { ProductDataV2() }))

    override fun getPriceText(): TextView = binding.priceText
    override fun getOriginText(): TextView = binding.originalPriceText
    override fun getDiscountText(): TextView = binding.discountText
    override fun backButton(): View = binding.closeButton

    override fun getTermsText(): TextView = binding.titleText
    override fun getBadgeText(): TextView = binding.originalPriceText

    override fun getContinueView(): View = binding.subscribeButton
    override fun getProductContainer(): LinearLayout = binding.containerLayout
    override fun getProductList(): RecyclerView = binding.productRecycler
    override fun getAgreeCheckBox(): CheckBox = binding.agreementCheckBox
    override fun getStatusBarColorRes(): Int = R.color.bgas_mem_bg
    override fun restoreView(): TextView = binding.restoreText
}
