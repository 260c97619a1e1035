/*
 * A service the SDK starts, found through ServiceFinder: init(Context) at process start, needAgreePrivacyInit
 * once the user accepted the privacy policy, init(Activity) when the main screen opens, and checkUpdateApp
 * there too. A service that offers no update check keeps the default, which reports it did not handle one.
 */
package com.ralbenex.accountservices.interfaces

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import unnamed.ResultCallback

interface IInit {
    fun init(context: Context)

    fun needAgreePrivacyInit(app: Application)

    fun init(activity: Activity)

    fun checkUpdateApp(activity: ComponentActivity, showTip: Boolean, checkSuccess: ResultCallback): Boolean = false

    /** Asks the remote config again; a service without one ignores it. */
    fun requestRemoteConfig(refresh: Boolean) {}
}
