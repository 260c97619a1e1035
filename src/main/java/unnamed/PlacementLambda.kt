/*
 * Places one Placeable inside a layout's placement block, and kind chooses which routine does the
 * placing. invoke takes the PlacementScope as its only argument. Kinds 0 and 5 place the stored
 * placeable at offset (0, 0) themselves: kind 0 uses placeRelative, which mirrors in right-to-left
 * layouts, and kind 5 uses place, which does not. Every other kind passes the same placeable and
 * scope to a routine in another class, and any kind above 15 falls through to TooltipKt.d.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.TextFieldSizeKt
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.ClockFaceSizeModifier
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.ui.layout.Placeable
import coil3.compose.ConstraintsSizeResolver

/**
 * Both fields are fixed at construction, so one instance always runs the same branch on the same
 * measured child.
 */
class PlacementLambda(@JvmField val kind: Int, @JvmField val placeable: Placeable) : Lambda1 {

    override fun invoke(obj: Any?): Any? {
        val kind = this.kind
        val unit = UnitResult.instance
        val placeable = this.placeable
        // The cast throws ClassCastException unless the argument is a PlacementScope, so this must
        // only be called from a placement block.
        val placementScope = obj as Placeable.PlacementScope
        return when (kind) {
            0 -> {
                // In the $default call, mask 4 leaves zIndex at its default and passes x and y as
                // 0 explicitly.
                Placeable.PlacementScope.`placeRelative$default`(placementScope, this.placeable, 0, 0, 0.0f, 4, null)
                unit
            }
            1 -> AppBarKt.y(placeable, placementScope)
            2 -> BadgeKt.d(placeable, placementScope)
            3 -> BasicTextFieldKt.v(placeable, placementScope)
            4 -> ClockFaceSizeModifier.a(placeable, placementScope)
            5 -> {
                // resolverValue is read before placing, and placement here ignores layout
                // direction.
                val resolverValue = ConstraintsSizeResolver.c
                Placeable.PlacementScope.`place$default`(placementScope, this.placeable, 0, 0, 0.0f, 4, null)
                unit
            }
            6 -> DragHandleKt.c(placeable, placementScope)
            7 -> `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.g(placeable, placementScope)
            8 -> LazyLayoutBeyondBoundsProviderModifierNode.a(placeable, placementScope)
            9 -> SliderDefaults.o(placeable, placementScope)
            10 -> SliderDefaults.p(placeable, placementScope)
            11 -> TextAnnotatedStringNode.b(placeable, placementScope)
            12 -> TextFieldImplKt.b(placeable, placementScope)
            13 -> TextFieldSizeKt.c(placeable, placementScope)
            14 -> TextFieldTextLayoutModifierNode.a(placeable, placementScope)
            15 -> TextStringSimpleNode.c(placeable, placementScope)
            else -> TooltipKt.d(placeable, placementScope)
        }
    }
}
