/*
 * Activity-result contract with no input whose parsed result is the raw result code, with any
 * returned intent ignored.
 */
package com.ralbenex.accountservices.logic

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class MemLauncherContract : ActivityResultContract<Unit, Int>() {

    override fun createIntent(context: Context, input: Unit): Intent {
        throw NullPointerException()
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return resultCode
    }

}
