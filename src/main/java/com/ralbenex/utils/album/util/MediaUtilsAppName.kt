/*
 * Returns the app name with every space removed, e.g. "My App" becomes "MyApp".
 */
package com.ralbenex.utils.album.util

import unnamed.AppInfoProvider

internal object MediaUtilsAppName : Function0<String> {
    override fun invoke(): String {
        return AppInfoProvider.getAppName().replace(" ","")
    }
}
