/*
 * Binds pet rows for a selection list and marks the row whose id equals selectedId. Each row shows
 * the photo, name and sort, plus a sex icon. A formatted line combines age in months from date, an
 * alone or not-alone label, and days since dateHome.
 */
package com.norletor.petNotic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norletor.petNotic.R
import com.norletor.petNotic.bean.PetBean
import unnamed.PetDays
import unnamed.ReflectUtils

class SelectPetAdapter(layoutResId: Int, data: MutableList<PetBean>?) :
    BaseQuickAdapter<PetBean, BaseViewHolder>(layoutResId, data) {
    /**
     * A plain property, so changing it does not redraw rows; the caller must refresh the adapter.
     * Null means no row is marked.
     */
    var selectedId: Int? = null
    override fun convert(helper: BaseViewHolder, item: PetBean) {

        val imageView2 = helper.getView<ImageView>(R.id.img)
        val tx_name = helper.getView<TextView>(R.id.tx_name)
        val tx_plant = helper.getView<TextView>(R.id.textView3)
        val more = helper.getView<TextView>(R.id.tx_more)
        val tx_sex = helper.getView<ImageView>(R.id.tx_sex)
        val flag = helper.getView<ImageView>(R.id.flag)


        val date = item.date
        val dateHome = item.dateHome

        // Long division truncates, so 75 days becomes 2 months in the text below. h4 is shown as
        // raw days.
        val y4 = PetDays.compareDaysBetween(date)
        val h4 = PetDays.compareDaysBetween(dateHome)
        Glide.with(context)
            .load(item.petHead)
            .into(imageView2)
        tx_name.setText(item.petName)
        tx_plant.setText(item.sort)
        // 天数按每月30天折算为月数
        more.setText(
            String.format(
                context.getResources().getString(
                    R.string.selpet_str
                ), (y4 / 30L).toString() + "", (if (item.alone) ReflectUtils.getResourceString(
                    R.string.string_c_8
                ) else ReflectUtils.getResourceString(
                    R.string.string_e_3
                )), h4.toString() + ""
            )
        )
        // Sex true loads icon_boby; false loads icon_gril.
        if (item.sex) {
            Glide.with(context).load(R.drawable.icon_boby).into(tx_sex)
        } else {
            Glide.with(context).load(R.drawable.icon_gril).into(tx_sex)
        }
        // Every branch sets visibility, so a recycled row never keeps a stale flag. Only an exact
        // id match shows it.
        if (selectedId != null) {
            if (selectedId == item.id) {
                flag.setVisibility(View.VISIBLE)
            } else {
                flag.setVisibility(View.GONE)
            }
        } else {
            flag.setVisibility(View.GONE)
        }
    }
}
