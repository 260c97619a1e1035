/*
 * Binds one illness-case row per item. Each item is cast to IllcaseBean, and its mid looks up the
 * owning pet in the pet registry. The row then combines pet fields (photo, sex, name, sort) with
 * the case's hospital, disease and notes.
 */
package com.norletor.petNotic.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norletor.petNotic.R
import com.norletor.petNotic.bean.IllcaseBean
import unnamed.DatabaseManager
import unnamed.PdsRegistry
import unnamed.PetDays

class IllCaselAdapter(context: Context?) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_pet_illcase, null) {
    /**
     * The registry is fetched once per adapter and reused for every bind.
     */
    val petRepository: PdsRegistry = DatabaseManager.getInstance().petDao()

    override fun convert(helper: BaseViewHolder, item: Any) {
        val objectBean = item as IllcaseBean
        val img_itemimg = helper.getView<ImageView>(R.id.img)
        val tx_sex = helper.getView<ImageView>(R.id.tx_sex)
        val tx_name = helper.getView<TextView>(R.id.tx_name)
        val tx_plant = helper.getView<TextView>(R.id.textView3)
        val tx_more = helper.getView<TextView>(R.id.tx_more)
        val tx_hospital = helper.getView<TextView>(R.id.tx_hospital)
        val tx_symptom = helper.getView<TextView>(R.id.tx_symptom)
        val tx_remarks = helper.getView<TextView>(R.id.tx_remarks)

        // Because of the non-null assertion below, every case's mid must match a stored pet.
        val bean = petRepository.getPetById(objectBean.mid)

        // The constructor parameter is not kept as a property, so context here is the adapter's
        // own.
        Glide.with(context)
            .load(bean?.petHead)
            .into(img_itemimg)

        tx_sex.setSelected(bean!!.sex)
        tx_name.setText(bean.petName)
        tx_plant.setText(bean.sort)
        tx_hospital.setText(objectBean.hospital)
        tx_symptom.setText(objectBean.disease)
        tx_remarks.setText(objectBean.notes)
        // Shows the result of compareDaysBetween on the pet's date, then a space, then the case's
        // time.
        tx_more.setText(
            PetDays.compareDaysBetween(bean.date).toString() + " " + objectBean.time
        )
    }

}
