/*
 * Returns the app name with every space removed, e.g. "My App" becomes "MyApp".
 */
package com.ralbenex.utils.album.util

import unnamed.AppUtils

internal object MediaUtilsAppName : Function0<String> {
    override fun invoke(): String {
        return AppUtils.getAppName().replace(" ","")
    }
}
