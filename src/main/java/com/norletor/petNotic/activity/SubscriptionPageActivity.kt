/*
 * Supplies the views and product adapter that BaseMemActivity asks for to run its membership page.
 * Each getter simply maps one role the base class requests, such as price, terms, continue button
 * or agreement checkbox, to the matching view in the binding. The purchase logic therefore lives
 * in the base class, while this class decides only the layout and how product cards are styled.
 */
package com.norletor.petNotic.activity

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseMemActivity
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseProductAdapter
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.norletor.petNotic.databinding.ActivitySubscriptionPageBinding

class SubscriptionPageActivity : BaseMemActivity<ActivitySubscriptionPageBinding>() {
    override fun getPriceText(): TextView {
        return getBinding().describeText
    }

    override fun getDiscountText(): TextView {
        return getBinding().serverText
    }

    override fun getOriginText(): TextView {
        return getBinding().agreeHintText
    }

    override fun getContinueView(): View {
        return getBinding().memberButtonText
    }

    override fun getTermsText(): TextView {
        return getBinding().privacyPolicyText
    }

    /**
     * Builds a new adapter on every call. It starts with three default-constructed ProductDataV2
     * items and passes 0 as the second argument.
     */
    override fun getProductAdapter(): BaseProductAdapter {
        val productList = ArrayList(List(3) {
            ProductDataV2()
        })
        return MyAdapter(productList, 0)
    }

    override fun getProductContainer(): LinearLayout {
        return getBinding().agreeLayout
    }

    override fun getProductList(): RecyclerView {
        return getBinding().recycler
    }

    override fun getAgreeCheckBox(): CheckBox {
        return getBinding().checkbox
    }

    override fun getBadgeText(): TextView {
        return getBinding().extraText
    }

    /**
     * Selected and unselected cards get different fill colours. The stroke width is 4 in both
     * states, so selecting a card changes its colours but not its size.
     */
    inner class MyAdapter(list: ArrayList<ProductDataV2>, i: Int) : BaseProductAdapter(list, i) {
        override fun getSelectedCardColor(): Int {
            return Color.parseColor("#FFF2E5")
        }

        override fun getUnselectedCardColor(): Int {
            return Color.parseColor("#ffffff")
        }

        override fun getUnselectedStrokeWidth(): Int {
            return 4
        }

        override fun getSelectedStrokeWidth(): Int {
            return 4
        }

        override fun getStrokeColorState(): ColorStateList {
            // ColorStateList uses the first state set that matches. The selected entry must
            // therefore come before the empty set, which matches every state; if they were
            // swapped, the default colour would always win.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),  // 选中状态
                intArrayOf()                               // 默认状态
            )
            val colors = intArrayOf(
                Color.parseColor("#C58245"),              // 选中颜色
                Color.parseColor("#666666")               // 默认颜色（灰色）
            )
            return ColorStateList(states, colors)
        }

    }
}
