/*
 * Draws a row of pet names in which the entry matching selectedIndex is highlighted with a visible
 * flag card, the theme text color and a larger size.
 */
package com.norletor.petNotic.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norletor.petNotic.R;
import com.norletor.petNotic.bean.PetBean;

import java.util.List;


public class PetTitleAdapter extends BaseQuickAdapter<PetBean,BaseViewHolder> {

    /**
     * Defaults to 0 and is compared with each item's position during binding.
     */
    public int selectedIndex;
    public PetTitleAdapter(int layoutId, List<PetBean> data) {
        super(layoutId, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder,  PetBean item) {
        CardView flag;
        TextView name;
        flag = baseViewHolder.getView(R.id.flag);
        name = baseViewHolder.getView(R.id.name);
        name.setText(item.getPetName());
        // Both branches set visibility, color and size, so a recycled view never keeps the
        // previous row's style; INVISIBLE keeps the flag's space so the names don't shift.
        if(selectedIndex == getItemPosition(item)){
            flag.setVisibility(View.VISIBLE);
            name.setTextColor(ContextCompat.getColor(getContext(),R.color.theme_tx));
            name.setTextSize(18);
        }else{
            flag.setVisibility(View.INVISIBLE);
            name.setTextColor(ContextCompat.getColor(getContext(),R.color.theme_icon_tx));
            name.setTextSize(16);
        }
    }
}
