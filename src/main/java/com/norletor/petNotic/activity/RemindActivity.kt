/*
 * Only hosts RemindManageFragment. Each time initView runs, it replaces the container's content
 * with a new instance.
 */
package com.norletor.petNotic.activity

import com.norletor.petNotic.R
import com.norletor.petNotic.base.BaseActivity
import com.norletor.petNotic.databinding.ActivityRemindBinding
import com.norletor.petNotic.fragment.remind.RemindManageFragment

class RemindActivity : BaseActivity<ActivityRemindBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_remind
    }

    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, RemindManageFragment()).commit()
    }
}
