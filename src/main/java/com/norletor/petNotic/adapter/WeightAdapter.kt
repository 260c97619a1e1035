/*
 * Binds weight-record rows. Each item is cast to WeightBean, and its mid looks up the pet. The row
 * shows the pet's photo, sex, name and sort, the record's time, and a summary line.
 */
package com.norletor.petNotic.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norletor.petNotic.R
import com.norletor.petNotic.bean.WeightBean
import unnamed.DatabaseManager
import unnamed.PdsRegistry
import unnamed.PetDays
import unnamed.ReflectUtils

class WeightAdapter(context: Context?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_pet_weight, null) {
    val petRepository: PdsRegistry = DatabaseManager.getInstance().petDao()


    override fun convert(helper: BaseViewHolder, item: Any) {
        val objectBean = item as WeightBean
        val img_itemimg = helper.getView<ImageView>(R.id.img)
        val tx_sex = helper.getView<ImageView>(R.id.tx_sex)
        val tx_name = helper.getView<TextView>(R.id.tx_name)
        val tx_tape = helper.getView<TextView>(R.id.textView3)
        val tx_more = helper.getView<TextView>(R.id.tx_more)
        val tx_time = helper.getView<TextView>(R.id.tx_time)

        // Because of the non-null assertion below, mid must match a stored pet.
        val bean = petRepository.getPetById(objectBean.mid)

        Glide.with(context)
            .load(bean?.petHead)
            .into(img_itemimg)

        tx_sex.setSelected(bean!!.sex)
        tx_name.setText(bean.petName)
        tx_tape.setText(bean.sort)
        tx_time.setText(objectBean.time)
        // The summary joins age in whole months (days since the pet's date divided by 30),
        // string_f_7, weight, unit, string_f_8 and recordingTime. An empty unit falls back to
        // "kg"; for example, 95 days, weight 4.2 and unit "" give 3, 4.2 and kg.
        tx_more.setText(
            "" + (PetDays.compareDaysBetween(bean.date) / 30L) + ReflectUtils.getResourceString(
                R.string.string_f_7
            ) + objectBean.weight + "" + ((if (objectBean.unit != "" || objectBean.unit.length > 0) objectBean.unit else "kg")+ ReflectUtils.getResourceString(
                R.string.string_f_8
            ))+objectBean.recordingTime
        )
    }

}
