/*
 * Lists every pet from PdsRegistry in a vertical list through SelectPetAdapter, marks selectedId,
 * and shows the nodata view when there are no pets. All setup happens in initView; initData is
 * empty. isMain is only written to the log. Item callbacks go through MultiCallbackAdapter with
 * code 22. The title bar's left icon and right button go to SelectPetClickListener with codes 0
 * and 1.
 */
package com.norletor.petNotic.fragment

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norletor.petNotic.R
import com.norletor.petNotic.adapter.SelectPetAdapter
import com.norletor.petNotic.base.BaseFragment
import com.norletor.petNotic.bean.PetBean
import com.norletor.petNotic.databinding.FragmentSelectPetBinding
import unnamed.DatabaseManager
import unnamed.PdsRegistry
import unnamed.PetSelectionListener
import unnamed.ReflectUtils
import unnamed.SelectPetClickListener
import unnamed.SelectionState
import unnamed.MultiCallbackAdapter

class SelectPetFragment(val isMain: Boolean, val selectedId: Int?) : BaseFragment<FragmentSelectPetBinding>(){
    lateinit var binding14: FragmentSelectPetBinding
    override fun getLayoutId() = R.layout.fragment_select_pet
    override fun initData() {

    }
    lateinit var petDao: PdsRegistry
    val logTag = "SelectPetFragment_"
    var selectionState: SelectionState? = null
    var petQueryHelper: PetSelectionListener? = null

    override fun initView() {
        binding14 = binding as FragmentSelectPetBinding
        // Reset to DEFAULT each time the view is built.
        selectionState=SelectionState.DEFAULT
        petDao = DatabaseManager.getInstance().petDao()
        binding14.titlebar.returnbt.visibility = View.INVISIBLE
        binding14.petRecview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireContext()
        petAdapter = SelectPetAdapter(R.layout.item_pet, null)
        binding14.petRecview.adapter = petAdapter
        // allPets is called three times: the stored pets, the empty check and the adapter data
        // each come from a separate call.
        pets=petDao.allPets()
        if (petDao.allPets().isNullOrEmpty()){
            binding14.petRecview.visibility = View.GONE
            binding14.nodata.visibility = View.VISIBLE
        }else{
            binding14.petRecview.visibility = View.VISIBLE
            binding14.nodata.visibility = View.GONE
        }
        Log.e(logTag, "initView:+isMain $isMain")
        // The !! throws if allPets returns null, even though the branch above already switches to
        // the nodata view for that case.
        petAdapter.setList(petDao.allPets()!!)
        // Passed on as given; may be null.
        petAdapter.selectedId=selectedId
        petAdapter.setOnItemClickListener(MultiCallbackAdapter(this@SelectPetFragment, 22))
        binding14.titlebar.title.text=ReflectUtils.getResourceString(R.string.select_pets)
        binding14.titlebar.returnbt.setOnClickListener(SelectPetClickListener(this@SelectPetFragment,0))
        binding14.titlebar.morebt.setOnClickListener(SelectPetClickListener(this@SelectPetFragment,1))
        // the right button only closes the list (titlebar_tx labels it for the forms' delete)
        binding14.titlebar.morebt.text = getString(R.string.string_f_2)
    }
    lateinit var petAdapter: SelectPetAdapter
   var pets: List<PetBean>? = null


}
