/*
 * Callback that shows the bgas_please_login string as a toast over the given activity before login
 * is launched.
 */
package com.ralbenex.accountservices.logic

import androidx.fragment.app.FragmentActivity
import com.norletor.petNotic.R
import unnamed.ToastUtils

class LoginInterceptToast(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        ToastUtils.showResToast(activity, R.string.bgas_please_login, 0)
    }
}
