/*
 * One click listener for two fragments, by kind. The Q&A article page (NewsDetailFragment): 0 its back control
 * (contentLayout) closes the page; 1 moreButton collects or un-collects the article: it flips the bean's flag,
 * shows it on the button and writes the row back to collect_table through the fragment's collect DAO
 * (CollectNewsDaoTask kind 1). The login form (form, handler): 2 the log-in button (phone and code checked,
 * then the agreement); (handler, form): 3 the get-code button.
 */
package unnamed

import android.view.View
import androidx.room.util.performBlocking
import com.norletor.petNotic.R
import com.norletor.petNotic.fragment.NewsDetailFragment

class FragmentClickListener private constructor(
    private val target: Any,
    private val handler: LoginActionHandler?,
    private val kind: Int,
) : View.OnClickListener {
    constructor(fragment: NewsDetailFragment, kind: Int) : this(fragment, null, kind)
    constructor(form: LoginFormCallbacks, handler: LoginActionHandler) : this(form, handler, 2)
    constructor(handler: LoginActionHandler, form: LoginFormCallbacks) : this(form, handler, 3)

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as NewsDetailFragment).requireActivity().finish()
            1 -> {
                val fragment = target as NewsDetailFragment
                val news = fragment.news ?: return
                val dao = fragment.newsRepo ?: return
                news.flag = !news.flag
                v.isSelected = news.flag
                performBlocking(dao.database, false, true, CollectNewsDaoTask(dao, news, 1))
            }
            else -> {
                if (LoginActionHandler.isRepeatClick()) return
                val form = target as LoginFormCallbacks
                val handler = handler!!
                val phone = form.phone
                if (kind == 3) {
                    handler.sendCode(phone, LoginActionHandler.sceneOf(handler.kind), form.errorView)
                    return
                }
                if (!handler.checkPhone(phone)) return
                val code = form.caption
                if (code.isEmpty()) {
                    handler.activity.showMessage(R.string.bgas_input_verification_code)
                    return
                }
                handler.runAgreed(form.isAgreed, form::markAgreed) { handler.loginWithCode(phone, code, "") }
            }
        }
    }
}
