/*
 * A tap on a row of Home's Q&A preview opens the article: NewsActivity with extra "bean" = the row's id, as
 * CallbackDispatcher's kind 2 does; that merged class is not in the build yet (the other Q&A lists open it
 * through MultiCallbackAdapter).
 */
package unnamed

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norletor.petNotic.activity.NewsActivity
import com.norletor.petNotic.bean.CollectNewsBean

class NewsOpenListener : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val news = adapter.data[position] as CollectNewsBean
        view.context.startActivity(Intent(view.context, NewsActivity::class.java).putExtra("bean", news.id))
    }
}
