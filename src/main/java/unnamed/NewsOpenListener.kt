/*
 * A tap on a row of a Q&A list (Home's preview, the Q&A tab, the collection, the search screens) opens the
 * article: NewsActivity with extra "bean" = the row's id, as the app branches of MultiCallbackAdapter
 * (5, 8, 16, 17) and CallbackDispatcher (2) do; those merged classes are not in the build yet.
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
