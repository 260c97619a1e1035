/*
 * ChooseRepeatFragment's back button, a branch of a merged class that is not in the build (ClickHandler
 * kind 2): it closes the fragment through its activity's fragment manager.
 */
package unnamed

import android.view.View
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.fragment.remind.ChooseRepeatFragment

class ChooseRepeatBack(private val fragment: ChooseRepeatFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        BaseFragment.removeFragment(fragment.requireActivity().supportFragmentManager, fragment)
    }
}
