/*
 * Stand-in for the SDK's native bridge: its native library is not in the project, so nothing loads it here.
 * openNative and agreeToPrivacy do nothing, which lets the app's start path run past them; getMsg gives a
 * pay code's message as the code itself (the purchase toasts show it in brackets). c, the native
 * already-paid check (true: the app is paid for, so no uninstall discount is offered), answers unpaid;
 * init (the analytics sandbox's setup) does nothing and calls neither callback.
 */
package com.ralbenex.accountservices

import android.app.Application
import android.content.Context
import unnamed.InitCallback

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

    fun init(application: Application, success: InitCallback, failure: InitCallback) {
    }
}
