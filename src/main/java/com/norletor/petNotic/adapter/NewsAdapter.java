/*
 * Binds collected question-and-answer entries into the item_news layout, with the question as the
 * title, the answer as the detail and a picture loaded by Glide.
 */
package com.norletor.petNotic.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norletor.petNotic.R;
import com.norletor.petNotic.bean.CollectNewsBean;

import unnamed.NewsClickListener;

public class NewsAdapter extends BaseQuickAdapter<CollectNewsBean,BaseViewHolder> {
    public final Context context;

    public NewsAdapter(Context context) {
        super(R.layout.item_news, null);
        this.context = context;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, CollectNewsBean collectNewsBean) {
        ImageView img;
        TextView title, answer, date;
        img = baseViewHolder.getView(R.id.imageView2);
        title = baseViewHolder.getView(R.id.tx_title);
        answer = baseViewHolder.getView(R.id.tx_detail);
        date = baseViewHolder.getView(R.id.textView2);
        title.setText(collectNewsBean.getQuestion());
        answer.setText(collectNewsBean.getAnswer());
        // The picture address is a fixed base with the bean's image name appended, so a null name
        // would be appended as the text null.
        Glide.with(context).load("https://images.example/askImage/"
                +collectNewsBean.getImage()).into(img);
        // Each bind attaches a fresh NewsClickListener to the date view, replacing whatever
        // listener a recycled row carried.
        date.setOnClickListener(new NewsClickListener());
    }
}
