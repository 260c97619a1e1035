/*
 * Wraps a click callback in a three-argument function object whose kind picks the behaviour: kind
 * 0 builds a click modifier that drops repeat clicks, and any other kind measures with the
 * callback as material3's text-field label minimum height (its textFieldLabelMinHeight layout).
 * The modifier keeps its last-click time and interaction source across recompositions through
 * remember.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import kotlin.Function3

class ClickableModifierFunction(
    val onClick: () -> Unit,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            0 -> {
                // Composable modifier factory, run with the composer handed in here
                val factory: @Composable Modifier.() -> Modifier = { emptyClickable(onClick) }
                // The composable lambda is called as a plain function of receiver, composer and
                // changed-flags, so p1 to p3 must be exactly those types or the casts throw.
                @Suppress("UNCHECKED_CAST")
                (factory as Function3<Modifier, Composer, Int, Modifier>)(p1 as Modifier, p2 as Composer, p3 as Int)
            }
            else -> {
                // material3's textFieldLabelMinHeight layout: the callback gives the label's minimum
                // height, and the child is measured at least that tall and placed at the origin.
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                @Suppress("UNCHECKED_CAST")
                val labelMinHeight = (onClick as () -> Any?)() as Dp
                val minHeight = if (labelMinHeight == Dp.Unspecified) 0 else with(scope) { labelMinHeight.roundToPx() }
                val placeable = measurable.measure(constraints.copy(minHeight = constraints.constrainHeight(minHeight)))
                scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
            }
        }
}

@Composable
private fun Modifier.emptyClickable(onClick: () -> Unit): Modifier {
    val lastClickTime = remember {
        Ref<Long>()
    }
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Keyed on onClick, so a new callback yields a new debounced lambda while the shared
    // last-click time is kept.
    val cButtonClick = remember(
        lastClickTime,
        500L,
        onClick
    ) {
        {
            // Ignore a click that follows the previous one within 500 ms
            val now = System.currentTimeMillis()
            val last = lastClickTime.value
            // A null time means no click yet; clicks at 1000 and 1400 ms run once, and a third at
            // 1600 runs again.
            if (last == null || now - last >= 500L) {
                lastClickTime.value = now
                onClick()
            }
        }
    }

    return this.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = cButtonClick
    )
}
