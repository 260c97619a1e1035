/*
 * The permission screen's tap modifier: clickable without a ripple. The same modifier is written in
 * unnamed/WeightBottomSheetUi.kt, which is not in the build yet; once it is, SystemPermissionManagementActivityKt
 * can use that one and this file goes.
 */
package unnamed.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    this.then(clickable(indication = null, interactionSource = remember { MutableInteractionSource() }) { onClick() })
}
