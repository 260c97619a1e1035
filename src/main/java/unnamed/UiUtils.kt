/* Small view helpers of the SDK's screens: HTML text, dp to pixels. */
package unnamed

import android.content.Context
import android.text.Html
import android.text.Spanned

object UiUtils {
    @JvmStatic
    fun parseHtml(html: String): Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

    @JvmStatic
    fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(dp: Int, context: Context): Float = dp * context.resources.displayMetrics.density
}
