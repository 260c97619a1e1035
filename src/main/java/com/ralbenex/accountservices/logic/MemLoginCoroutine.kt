/*
 * Opens the membership flow from a FragmentActivity. A logged-out user whose remote config
 * requires login first sees a toast and the login screen, and the coroutine suspends until a
 * LoginIntercept callback resumes it; true ends the call there. Otherwise it records the source on
 * TrackSource and checks a one-day discount flag in local storage. It then starts the discount
 * activity or the membership activity.
 */
package com.ralbenex.accountservices.logic

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ralbenex.accountservices.interfaces.IRemoteConfig
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AccountServices
import unnamed.ErrorReporter
import unnamed.LocalStore
import unnamed.LoginResultCallback
import unnamed.LoginInterceptFalse
import unnamed.LoginInterceptTrue
import unnamed.LoginUtils
import unnamed.TrackSource
import kotlin.coroutines.resume

suspend fun memLoginCoroutine(activity: FragmentActivity) {
    val startMemLoginGetLauncher = AccountServices.holder

    val memLoginProcessState = suspendCancellableCoroutine<Boolean> {
        // Remote config is read only while logged out; when logged in it is null, which takes the
        // else branch and resumes false.
        val interceptRultCheck: IRemoteConfig? = if (!LoginUtils.isLoggedIn(activity)) startMemLoginGetLauncher.initializer.remoteConfig else null
        if (interceptRultCheck?.loginBeforeMemPage == true
        ) {

            try {
                val registry = activity.activityResultRegistry
                val interceptBlock = LoginInterceptToast(activity)
                val interceptTrueCallback = LoginInterceptTrue(it)
                val interceptFalseCallback = LoginInterceptFalse(it)
                // Login is checked again; if the user is already logged in, the wait resumes false
                // and the flow continues.
                val interceptState = LoginUtils.isLoggedIn(activity)
                if (interceptState) {
                    interceptFalseCallback.invoke()
                } else {
                    interceptBlock.invoke()
                    LoginUtils.launchLogin(activity,
                        activity,
                        registry,
                        LoginResultCallback(1, interceptFalseCallback, interceptTrueCallback)
                    )
                }
            } catch (e: Exception) {
                // Any failure while launching login resumes false, so the caller still reaches a
                // membership page.
                e.printStackTrace()
                it.resume(false)
            }
        } else {
            it.resume(false)
        }
    }

    if (memLoginProcessState) {
        return
    }
    TrackSource.getInstance().source = "个人中心"
    TrackSource.getInstance()
    val mmkv = LocalStore.mmkv
    var showDiscountDialog = false
    // The discount flag lapses one day after its enable time
    if (mmkv.decodeBool("enable_show_discount", false)) {
        val enableTime = mmkv.decodeLong("enable_show_discount_time", 0L)
        // Example: enabled at 1,000 ms and now 86,401,001 ms gives 86,400,001 > 86,400,000, so the
        // flag is reset and no dialog shows.
        if (System.currentTimeMillis() - enableTime > 86400000L) {
            LocalStore.resetDiscount()
        } else {
            showDiscountDialog = mmkv.decodeBool("enable_show_discount", false)
        }
    } else {
        showDiscountDialog = mmkv.decodeBool("enable_show_discount", false)
    }

    if (showDiscountDialog) {
        // With no discount activity configured, the intent is null and the code falls through to
        // the membership page.
        startMemLoginGetLauncher.pageConfig.discountActivity.let { cl ->
            val intent = if (cl == null) {
                null
            } else {
                Intent(activity, cl)
            }
            intent?.let {
                activity.startActivity(it)
                // Returning here keeps the membership page from opening on top of the discount
                // page.
                return
            }
        }
    }


    val intent = startMemLoginGetLauncher.pageConfig.subscriptionActivity.let { cl ->
        if (cl != null) {
            Intent(activity, cl)
        } else {
            ErrorReporter.report("memActivity is null, please set memActivity in MemConfig ")
            null
        }
    }
    activity.startActivity(intent!!)

}
