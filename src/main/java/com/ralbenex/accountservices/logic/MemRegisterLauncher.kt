/*
 * Launcher with no input that runs the same login check as the intent launcher: the session token
 * decides logged-in state, and remote config decides whether login must come first. When login is
 * needed, it ensures the shared LoginHelper instance exists.
 */
package com.ralbenex.accountservices.logic

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import unnamed.AccountServices
import unnamed.LoginHelper
import unnamed.UserSession

class MemRegisterLauncher : ActivityResultLauncher<Unit>() {

    override val contract: ActivityResultContract<Unit, *>
        get() {
            throw NullPointerException()
        }

    override fun launch(input: Unit, options: ActivityOptionsCompat?) {
        var load = UserSession.account?.getToken()
        val isLogin = !load.isNullOrEmpty() && !load.isNullOrBlank()

        val interceptRultCheck = AccountServices.holder.initializer.remoteConfig

        // A null remote config fails the == true test, so it is treated as the switch being off.
        if (!isLogin
            && interceptRultCheck?.loginBeforeMemPage == true
        ) {
            // Double-checked locking: only the check inside the lock decides creation, so
            // concurrent callers get one LoginHelper.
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
