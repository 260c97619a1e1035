/*
 * Supplies the card styling that BaseProductAdapter applies to the membership product items. A
 * selected item gets a 4 dp stroke and the select-background color, while an unselected one gets
 * no stroke and a white card; stroke colors come from a color state list.
 */
package com.ralbenex.accountservices.ui.mem.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseMemActivity
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseProductAdapter
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.norletor.petNotic.R
import unnamed.UiUtils

class ProductAdapter(
    val activity: BaseMemActivity<*>,
    list: ArrayList<ProductDataV2>
) : BaseProductAdapter(list, 0) {

    /**
     * The dp2px result is truncated to Int, so any fractional pixel is dropped.
     */
    override fun getSelectedStrokeWidth(): Int = UiUtils.dp2px(4, activity).toInt()

    override fun getUnselectedStrokeWidth(): Int = 0

    override fun getSelectedCardColor(): Int =
        ContextCompat.getColor(activity, R.color.bgas_mem_item_select_bg)

    override fun getUnselectedCardColor(): Int = Color.WHITE

    override fun getStrokeColorState(): ColorStateList =
        ContextCompat.getColorStateList(activity, R.color.bgas_mem_bg)!!
}
