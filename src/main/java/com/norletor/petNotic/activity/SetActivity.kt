/*
 * Shows CollectFragment only when the "code" extra is absent or 0. Any other code returns early
 * and leaves the container empty.
 */
package com.norletor.petNotic.activity

import com.norletor.petNotic.R
import com.norletor.petNotic.base.BaseActivity
import com.norletor.petNotic.databinding.ActivitySetBinding
import com.norletor.petNotic.fragment.CollectFragment

class SetActivity : BaseActivity<ActivitySetBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_set
    }

    override fun initView() {
        val intent = intent
        val code = intent.getIntExtra("code", 0)
        // For example, code 1 returns here and no fragment is added.
        if (code != 0) {
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, CollectFragment()).commit()

    }
}
