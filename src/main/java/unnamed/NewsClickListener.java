/*
 * Click on a Q&A row's "read more" text (NewsAdapter, textView2): opens that row's article, as a tap on the
 * row does in the lists whose row tap opens it (NewsActivity with extra "bean" = the row's id); in My
 * collection, where a row tap offers to remove it, this is the way to read it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norletor.petNotic.activity.NewsActivity;
import com.norletor.petNotic.bean.CollectNewsBean;

public final class NewsClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        ViewParent row = view.getParent();
        if (!(row instanceof View) || !(row.getParent() instanceof RecyclerView)) {
            return;
        }
        RecyclerView list = (RecyclerView) row.getParent();
        if (!(list.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        int position = list.getChildAdapterPosition((View) row) - adapter.getHeaderLayoutCount();
        if (position >= 0 && position < adapter.getData().size()) {
            CollectNewsBean news = (CollectNewsBean) adapter.getData().get(position);
            view.getContext().startActivity(new Intent(view.getContext(), NewsActivity.class).putExtra("bean", news.getId()));
        }
    }
}
