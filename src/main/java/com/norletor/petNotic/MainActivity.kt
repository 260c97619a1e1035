/*
 * Main screen of the app. initView runs every IInit service against this activity, then asks the
 * services in turn to check for an app update. Finally it binds the bottom navigation view to the
 * NavController of the fragment host.
 */
package com.norletor.petNotic

import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ralbenex.accountservices.interfaces.IInit
import com.norletor.petNotic.base.BaseActivity
import com.norletor.petNotic.databinding.ActivityMainBinding
import unnamed.AccountHolder
import unnamed.ServiceFinder
import unnamed.ResultCallback

class MainActivity : BaseActivity<ActivityMainBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        val n = AccountHolder.Companion

        n.getInstance().initializer
        n.getInstance()
        for (init in ServiceFinder.findAll(IInit::class.java)) {
            init.init(this)
        }
        val onCheckUpdateResult = ResultCallback(27)
        n.getInstance()
        // 依次检查更新，直到有一个服务处理为止
        for (init in ServiceFinder.findAll(IInit::class.java)) {
            // A true result stops the loop, so the services after it never check for an update.
            if (init.checkUpdateApp(this, true, onCheckUpdateResult)) break
        }
        binding.navView.run {
            // A null tint list keeps the menu icons in their own colors.
            itemIconTintList = null
            val navController = findNavController(R.id.nav_host_fragment_activity_main)
            this.setupWithNavController(navController)
        }
    }

}
