/*
 * Starts quick login. In onCreate it reads the login helper from ContinuationHelper and, when the
 * helper's delegate has no entries, shows LoginPrivacyDialog with login and privacy callbacks. The
 * activity has no layout of its own.
 */
package com.ralbenex.accountservices.logic.quick

import android.os.Bundle
import com.ralbenex.commonbase.base.act.BaseActivity
import unnamed.ActionCallback
import unnamed.ContinuationHelper
import unnamed.DebugUtils
import unnamed.LoginCallback
import unnamed.UserApiHelper

class QuickLoginAct : BaseActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val huaWeiHelper = ContinuationHelper.getInstance().loginHelper as UserApiHelper

        val array = huaWeiHelper.delegate
        // An empty delegate is the only case that shows the dialog.
        if (array.size() <= 0) {
            LoginPrivacyDialog(this).apply {
                // Inside apply, this is the dialog, so each callback gets both the dialog and the
                // activity.
                loginCallback = LoginCallback(6, this, this@QuickLoginAct)
                privacyCallback = ActionCallback(13, this, this@QuickLoginAct)
            }.show()
        } else {
            val queryResponse = array.keyAt(0)
            val xapiResultInfo = array.valueAt(0)
            DebugUtils.trace()
        }
    }

    final override fun onFirstResumed() {

    }

    final override fun getLayoutId(): Int = 0
}
