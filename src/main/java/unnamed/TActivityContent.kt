/* The Compose content TActivity sets; the first commit holds no screen for it, so it draws nothing. */
package unnamed

import androidx.compose.runtime.Composable

object TActivityContent {
    @JvmField
    val content: @Composable () -> Unit = {}
}
