/*
 * SelectPetFragment's title bar buttons (kind 0 the back area, 1 the right button): both close the list, the
 * host activity as the main pet switcher (isMain), else only the fragment.
 */
package unnamed

import android.view.View
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.fragment.SelectPetFragment

class SelectPetClickListener(private val fragment: SelectPetFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.isMain) {
            fragment.requireActivity().finish()
        } else {
            BaseFragment.removeFragment(fragment.requireActivity().supportFragmentManager, fragment)
        }
    }
}
