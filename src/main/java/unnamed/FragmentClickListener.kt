/*
 * Clicks on the Q&A article page (NewsDetailFragment), by kind: 0 its back control (contentLayout) closes the
 * page; 1 moreButton collects or un-collects the article: it flips the bean's flag, shows it on the button
 * and writes the row back to collect_table through the fragment's collect DAO (CollectNewsDaoTask kind 1).
 * On the login code form (VerificationFragment): 2 (form, handler) is the log-in button (phone and code
 * checked, then the agreement), 3 (handler, form) the get-code button; repeat taps within 300 ms are dropped.
 */
package unnamed

import android.view.View
import androidx.room.util.performBlocking
import com.norletor.petNotic.R
import com.norletor.petNotic.fragment.NewsDetailFragment

class FragmentClickListener private constructor(
    private val target: Any,
    private val kind: Int,
    private val handler: LoginActionHandler?,
) : View.OnClickListener {
    constructor(fragment: NewsDetailFragment, kind: Int) : this(fragment, kind, null)
    constructor(form: LoginFormCallbacks, handler: LoginActionHandler) : this(form, 2, handler)
    constructor(handler: LoginActionHandler, form: LoginFormCallbacks) : this(form, 3, handler)

    override fun onClick(v: View) {
        if (kind == 2 || kind == 3) {
            onLoginFormClick(target as LoginFormCallbacks, handler!!)
            return
        }
        val fragment = target as NewsDetailFragment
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

    private fun onLoginFormClick(form: LoginFormCallbacks, handler: LoginActionHandler) {
        if (LoginActionHandler.isRepeatClick()) return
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
