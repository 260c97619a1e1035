/*
 * The reminder list's title bar: kind 0 (back) closes RemindActivity; kind 1 (the add button) pushes an empty
 * AddRemindFragment (readOnly = true: no title-bar write button) whose save reloads the list.
 */
package unnamed

import android.view.View
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.fragment.remind.AddRemindFragment
import com.norletor.petNotic.fragment.remind.RemindManageFragment

class RemindManageClickListener(private val fragment: RemindManageFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.requireActivity().finish()
            else -> {
                val form = AddRemindFragment(true, null)
                form.auxDao = CompletionCallback { fragment.initData() }
                BaseFragment.addFragment(fragment.requireActivity().supportFragmentManager, form)
            }
        }
    }
}
