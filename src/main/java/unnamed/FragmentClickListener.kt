/*
 * Clicks on the Q&A article page (NewsDetailFragment), by kind: 0 its back control (contentLayout) closes the
 * page; 1 moreButton collects or un-collects the article: it flips the bean's flag, shows it on the button
 * and writes the row back to collect_table through the fragment's collect DAO (CollectNewsDaoTask kind 1).
 */
package unnamed

import android.view.View
import androidx.room.util.performBlocking
import com.norletor.petNotic.fragment.NewsDetailFragment

class FragmentClickListener(private val fragment: NewsDetailFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        if (kind == 0) {
            fragment.requireActivity().finish()
            return
        }
        val news = fragment.news ?: return
        val dao = fragment.newsRepo ?: return
        news.flag = !news.flag
        v.isSelected = news.flag
        performBlocking(dao.database, false, true, CollectNewsDaoTask(dao, news, 1))
    }
}
