/*
 * ChooseRepeatFragment's two listeners, branches of merged classes that are not in the build: the back
 * button (ClickHandler kind 2) and a row tap (MultiCallbackAdapter kind 4). Both close the fragment through
 * its activity's fragment manager; a row tap first marks that row chosen.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.fragment.remind.ChooseRepeatFragment

class ChooseRepeatBack(private val fragment: ChooseRepeatFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        BaseFragment.removeFragment(fragment.requireActivity().supportFragmentManager, fragment)
    }
}

class ChooseRepeatPick(private val fragment: ChooseRepeatFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.adapter?.let {
            it.selectedIndex = position
            it.notifyDataSetChanged()
        }
        BaseFragment.removeFragment(fragment.requireActivity().supportFragmentManager, fragment)
    }
}
