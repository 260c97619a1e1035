/*
 * Opens SelectPetFragment in the container, passing true and PetIdHolder.getPetId().
 */
package com.norletor.petNotic.activity

import android.util.Log
import com.norletor.petNotic.R
import com.norletor.petNotic.base.BaseActivity
import com.norletor.petNotic.databinding.ActivityPetManageBinding
import com.norletor.petNotic.fragment.SelectPetFragment
import unnamed.PetIdHolder

class PetManageActivity:BaseActivity<ActivityPetManageBinding>() {
    val logTag="PetManageActivity_"
    override fun getLayoutId(): Int {
        return R.layout.activity_pet_manage
    }

    override fun initView() {

        Log.e(logTag, "initView: ", )
        // The pet id is read once, when initView runs, so a later change in PetStore doesn't reach
        // this fragment instance.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, SelectPetFragment(true, PetIdHolder.getPetId()))
            .commit()
    }

}
