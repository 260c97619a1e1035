/*
 * Supplies the membership purchase screen's concrete views and adapter to BaseMemActivity, which
 * holds the behaviour. Every override is a getter that maps a base-class slot to a view of
 * BgasActivityMemBinding. Because they are getters, each one resolves against binding when it is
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
     * Each read of this property builds a new ProductAdapter seeded with four default
     * ProductDataV2 placeholders.
     */
    override val productAdapter: BaseProductAdapter
        get() = ProductAdapter(this, MutableList(4) { ProductDataV2() })

    override val priceView: TextView
        get() = binding.priceText
    override val originalPriceView: TextView
        get() = binding.originalPriceText
    override val discountView: TextView
        get() = binding.discountText
    override val closeView: View
        get() = binding.closeButton

    override val titleView: TextView
        get() = binding.titleText

    override val subscribeButton: View
        get() = binding.subscribeButton
    override val containerLayout: LinearLayout
        get() = binding.containerLayout
    override val productList: RecyclerView
        get() = binding.productRecycler
    override val agreementCheckBox: CheckBox
        get() = binding.agreementCheckBox
    override fun getStatusBarColorRes(): Int = R.color.bgas_mem_bg
    override val restoreView: TextView
        get() = binding.restoreText
}
