/*
 * Binds plain strings into rows with a name and a button image, and marks the button selected on
 * the row that matches selectedIndex.
 */
package com.norletor.petNotic.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norletor.petNotic.R;

public class CheakItemAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public int selectedIndex = 0;
    public CheakItemAdapter( int layoutId) {
        super(layoutId, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, String s) {
        ImageView btn = baseViewHolder.getView(R.id.bt);
        TextView ed = baseViewHolder.getView(R.id.name);
        ed.setText(s);
        // The row's position (getItemPosition of its string) is compared with selectedIndex, and rows
        // redraw only when they are rebound.
        boolean v = (getItemPosition(s) == selectedIndex);
        btn.setSelected(v);
    }
}
