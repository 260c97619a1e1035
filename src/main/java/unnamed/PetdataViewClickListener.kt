/*
 * Clicks of PetdataManageFragment's title row: 0 (returnbt) closes the page, 1 (morebt) opens an empty form of
 * the page's mode (1 weight, 2 unusual, 3 illness case) for a new record; the form refreshes the list when it
 * saves.
 */
package unnamed

import android.view.View
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.fragment.PetdataManageFragment
import com.norletor.petNotic.fragment.illcase.AddIllCaseFragment
import com.norletor.petNotic.fragment.unuausl.AddUnuausFragment
import com.norletor.petNotic.fragment.weight.AddPetWeightFragment

class PetdataViewClickListener(val fragment: PetdataManageFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) {
            fragment.requireActivity().finish()
            return
        }
        val refresh = OnFinishedListener { fragment.loadDataByMode(fragment.mode) }
        val form: BaseFragment<*> = when (fragment.mode) {
            1 -> AddPetWeightFragment(true, null).apply { helper = refresh }
            2 -> AddUnuausFragment(true, null).apply { helper = refresh }
            else -> AddIllCaseFragment(true, null).apply { auxDao = refresh }
        }
        BaseFragment.addFragment(fragment.requireActivity().supportFragmentManager, form)
    }
}
