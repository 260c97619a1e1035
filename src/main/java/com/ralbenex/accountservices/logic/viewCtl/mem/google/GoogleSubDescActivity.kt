/*
 * On first resume, fills three text views with subscription explanation strings, each formatted
 * with the app name. Tapping view a closes the activity.
 */
package com.ralbenex.accountservices.logic.viewCtl.mem.google

import com.ralbenex.accountservices.logic.databinding.BgasSubDescriptionGoogleBinding
import com.ralbenex.commonbase.base.act.BaseVBActivity
import com.norletor.petNotic.R

import unnamed.AppInfoProvider

internal class GoogleSubDescActivity : BaseVBActivity<BgasSubDescriptionGoogleBinding>() {

    override fun onFirstResumed() {
        val appName = AppInfoProvider.getAppName()


        binding.b.text =
            getString(R.string.bgas_subscribe_explain_text_9, appName)

        binding.c.text =
            getString(R.string.bgas_subscribe_explain_text_13, appName)

        binding.d.text =
            getString(R.string.bgas_subscribe_explain_text_15, appName)

        binding.a.setOnClickListener {
            finish()
        }
    }
}
