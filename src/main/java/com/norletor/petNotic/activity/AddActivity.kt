/*
 * Hosts one fragment in the container, chosen by the launching intent's "code" extra: any negative
 * code opens AddPetFragment and passes isAdd in its arguments, while zero or any positive code
 * opens PetdataManageFragment.
 */
package com.norletor.petNotic.activity

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.norletor.petNotic.R
import com.norletor.petNotic.base.BaseActivity
import com.norletor.petNotic.databinding.ActivityAddBinding
import com.norletor.petNotic.fragment.AddPetFragment
import com.norletor.petNotic.fragment.PetdataManageFragment

class AddActivity : BaseActivity<ActivityAddBinding>() {
    /**
     * Defaults to 0 when the extra is missing, which leads to the data-management branch.
     */
    var pageCode = 0
    /**
     * Holds -1 when no "petid" extra was sent.
     */
    var petId=-1

    override fun getLayoutId(): Int {
        return R.layout.activity_add
    }

    override fun initView() {
        pageCode = intent.getIntExtra("code", 0)
        petId=intent.getIntExtra("petid", -1)
        Log.e("zzy_", "initView: "+pageCode )
        if(pageCode<0){
            val fragment: Fragment = AddPetFragment()
            val bundle=Bundle()
            // Only exactly -1 sets isAdd to true. For example, code -2 still takes this branch but
            // puts isAdd = false into the bundle.
            if(pageCode==-1){
                bundle.putBoolean("isAdd",true)
            }else{
                bundle.putBoolean("isAdd",false)
            }
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment).commit()
        }else{
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PetdataManageFragment()).commit()
        }

    }
}
