/*
 * Activity-result contract that opens LoginHelper's login intent and returns only the raw result
 * code, discarding any returned intent.
 */
package com.ralbenex.accountservices.logic

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import unnamed.LoginHelper

class LoginLauncherContract : ActivityResultContract<Unit, Int>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        return LoginHelper.createLoginIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return resultCode
    }

}
