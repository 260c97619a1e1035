/*
 * Stand-in for the SDK's native bridge: its native library is not in the project, so nothing loads it here.
 * openNative and agreeToPrivacy do nothing, which lets the app's start path run past them; getMsg gives a
 * pay code's message as the code itself (the purchase toasts show it in brackets). c, the native
 * already-paid check (true: the app is paid for, so no uninstall discount is offered), answers unpaid.
 */
package com.ralbenex.accountservices

import android.content.Context

object JniLib {
    @JvmStatic
    fun openNative(context: Context) {
    }

    @JvmStatic
    fun agreeToPrivacy(context: Context) {
    }

    @JvmStatic
    fun getMsg(code: Int): String = code.toString()

    @JvmStatic
    fun c(context: Context): Boolean = false
}
