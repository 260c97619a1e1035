/*
 * Item clicks of PetdataManageFragment's lists. Kind 0 (the pet strip) makes the tapped pet the selected one,
 * marks it in the strip and reloads the records of the page's mode. Kinds 3 (weight), 1 (unusual) and 2
 * (illness case) open the tapped record in its form for editing; the form refreshes the list when it saves or
 * deletes.
 */
package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.bean.IllcaseBean
import com.norletor.petNotic.bean.PetBean
import com.norletor.petNotic.bean.UnusualBean
import com.norletor.petNotic.bean.WeightBean
import com.norletor.petNotic.fragment.PetdataManageFragment
import com.norletor.petNotic.fragment.illcase.AddIllCaseFragment
import com.norletor.petNotic.fragment.unuausl.AddUnuausFragment
import com.norletor.petNotic.fragment.weight.AddPetWeightFragment

class PetdataItemClickListener(val fragment: PetdataManageFragment, val kind: Int) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position]
        val refresh = OnFinishedListener { fragment.loadDataByMode(fragment.mode) }
        val form: BaseFragment<*> = when (kind) {
            0 -> {
                fragment.selectedPet = item as PetBean
                fragment.titleAdapter?.selectedIndex = position
                fragment.titleAdapter?.notifyDataSetChanged()
                fragment.loadDataByMode(fragment.mode)
                return
            }
            3 -> AddPetWeightFragment(false, item as WeightBean).apply { helper = refresh }
            1 -> AddUnuausFragment(false, item as UnusualBean).apply { helper = refresh }
            else -> AddIllCaseFragment(false, item as IllcaseBean).apply { auxDao = refresh }
        }
        BaseFragment.addFragment(fragment.requireActivity().supportFragmentManager, form)
    }
}
