/*
 * Binds abnormal-event rows. Each item is cast to UnusualBean, and its mid looks up the pet in the
 * pet registry. The row shows the pet's photo, sex and name next to the event's type, time and
 * notes.
 */
package com.norletor.petNotic.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norletor.petNotic.R
import com.norletor.petNotic.bean.UnusualBean
import unnamed.DatabaseManager
import unnamed.PdsRegistry

class UnusualAdapter(context: Context?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_pet_unusual, null) {
    val petRepository: PdsRegistry = DatabaseManager.getInstance().petDao()

    override fun convert(helper: BaseViewHolder, item: Any) {
        val objectBean = item as UnusualBean

        val img_itemimg = helper.getView<ImageView>(R.id.img)
        val tx_sex = helper.getView<ImageView>(R.id.tx_sex)
        val tx_name = helper.getView<TextView>(R.id.tx_name)
        val tx_tape = helper.getView<TextView>(R.id.event_name)
        val tx_more = helper.getView<TextView>(R.id.tx_more)
        val tx_time = helper.getView<TextView>(R.id.tx_time)

        // The non-null assertion below requires mid to match a stored pet.
        val bean = petRepository.getPetById(objectBean.mid)

        Glide.with(context)
            .load(bean?.petHead)
            .into(img_itemimg)

        tx_sex.setSelected(bean!!.sex)
        tx_name.setText(bean.petName)
        tx_tape.setText(objectBean.type)
        tx_time.setText(objectBean.time)
        tx_more.setText(objectBean.notes)
        // Removing the line limit lets the whole note show, whatever maxLines the row layout sets.
        tx_more.setMaxLines(Int.MAX_VALUE)
        tx_more.setHorizontalScrollBarEnabled(true)


    }
}
