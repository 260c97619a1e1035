/*
 * Binds each PetBean into a row with its photo, name, age in months and a sex icon.
 */
package com.norletor.petNotic.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norletor.petNotic.R;
import com.norletor.petNotic.bean.PetBean;

import java.util.List;

import unnamed.PetDays;

public class MePetAdapter extends BaseQuickAdapter<PetBean,BaseViewHolder> {
    /**
     * Must be set by the owner before any row binds, because convert passes it to Glide and the
     * constructor leaves it null.
     */
    public Context context;
    public MePetAdapter(int layoutId, List<PetBean> data) {
        super(layoutId,data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, PetBean petBean) {
        ImageView img,sex_img;
        TextView nm, days;
        img = baseViewHolder.getView(R.id.pet_img);
        nm = baseViewHolder.getView(R.id.tx_name);
        days = baseViewHolder.getView(R.id.tx_time);
        sex_img = baseViewHolder.getView(R.id.sex_img);
        nm.setText(petBean.getPetName());
        Glide.with(context).load(petBean.getPetHead()).into(img);
        // The result of ReflectUtils.compareDaysBetween on the pet's date is divided by 30 as a
        // long, so 75 gives 2 and anything under 30 gives 0.
        days.setText(String.format(context.getString(R.string.to_moon),
                (PetDays.compareDaysBetween(petBean.getDate())/30L)));
        sex_img.setSelected(petBean.getSex());
    }
}
