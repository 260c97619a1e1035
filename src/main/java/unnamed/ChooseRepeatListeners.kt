/*
 * ChooseRepeatFragment's row tap, a branch of a merged class that is not in the build (MultiCallbackAdapter
 * kind 4): it marks that row chosen and closes the fragment through its activity's fragment manager.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.fragment.remind.ChooseRepeatFragment

class ChooseRepeatPick(private val fragment: ChooseRepeatFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.adapter?.let {
            it.selectedIndex = position
            it.notifyDataSetChanged()
        }
        BaseFragment.removeFragment(fragment.requireActivity().supportFragmentManager, fragment)
    }
}
