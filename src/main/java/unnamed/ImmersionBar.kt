/*
 * The status-bar styling BaseActivity applies (in the manner of ImmersionBar, a library the project does not
 * hold): colour, dark or light icons, and full-screen layout, set on the activity's window by init().
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat

class ImmersionBar private constructor(val activity: Activity) {
    class BarParams {
        var fullScreen = false
        var statusBarColor = 0
        var statusBarColorEnabled = false
        var statusBarDarkFont = false
        var fits = false
    }

    val barParams = BarParams()
    var statusBarFontMode = 0

    fun init() {
        val window = activity.window
        if (barParams.statusBarColorEnabled) {
            @Suppress("DEPRECATION")
            window.statusBarColor = barParams.statusBarColor
        }
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = barParams.statusBarDarkFont
        if (barParams.fullScreen) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = ImmersionBar(activity)
    }
}
