/*
 * Launcher for an Intent that decides whether the user counts as logged in from the session token,
 * and whether remote config asks for login before the membership page. When both call for login,
 * it makes sure the shared LoginHelper instance exists.
 */
package com.ralbenex.accountservices.logic

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import unnamed.AccountServices
import unnamed.LoginHelper
import unnamed.UserSession

class MemLaunchLauncher : ActivityResultLauncher<Intent>() {

    override val contract: ActivityResultContract<Intent, *>
        get() {
            throw NullPointerException()
        }

    override fun launch(input: Intent, options: ActivityOptionsCompat?) {

        var load = UserSession.account?.getToken()
        // A null, empty or all-blank token such as "   " counts as logged out.
        val isLogin = !load.isNullOrEmpty() && !load.isNullOrBlank()

        val interceptRultCheck = AccountServices.holder.initializer.remoteConfig

        if (!isLogin
            && interceptRultCheck?.loginBeforeMemPage == true
        ) {
            // The second null test inside the lock keeps two threads from both creating a
            // LoginHelper.
            if (LoginHelper.instance == null) {
                synchronized(LoginHelper::class.java) {
                    if (LoginHelper.instance == null) {
                        LoginHelper.instance = LoginHelper()
                    }
                }
            }
            throw NullPointerException()
        } else {
            throw NullPointerException()
        }
    }

    override fun unregister() {
        throw NullPointerException()
    }

}
