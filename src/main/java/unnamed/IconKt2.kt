/* The permissions module's back arrow: the same icon as the SDK's NamedIcon. */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

object IconKt2 {
    @Composable
    fun ArrowIcon(contentDescription: String, modifier: Modifier, colorFilter: ColorFilter) =
        NamedIcon(contentDescription, modifier, colorFilter)
}
