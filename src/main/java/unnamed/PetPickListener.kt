/*
 * A tap on a row of SelectPetFragment's list (MultiCallbackAdapter's kind 22 branch; that merged class is not in
 * the build). As the main pet switcher (isMain) the tapped pet becomes the current pet (MMKV petId) and the
 * activity finishes with result 666 and the row position as extra "data"; as a sub-picker the fragment's
 * petQueryHelper is told the pet (when set) and the fragment is removed.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.fragment.SelectPetFragment

class PetPickListener(private val fragment: SelectPetFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val pet = fragment.petAdapter.data[position]
        if (fragment.isMain) {
            MmkvUtils.mmkv.encode("petId", pet.id)
            fragment.requireActivity().setResult(666, Intent().putExtra("data", position))
            fragment.requireActivity().finish()
        } else {
            fragment.petQueryHelper?.onPetSelected(pet)
            BaseFragment.removeFragment(fragment.requireActivity().supportFragmentManager, fragment)
        }
    }
}
