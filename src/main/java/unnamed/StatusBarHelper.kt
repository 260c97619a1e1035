/*
 * Reads the status bar's height from the system dimension status_bar_height (0 when absent).
 */
package unnamed

import android.content.Context

class StatusBarHelper(context: Context) {
    val statusBarHeight: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android").let {
        if (it != 0) context.resources.getDimensionPixelSize(it) else 0
    }
}
