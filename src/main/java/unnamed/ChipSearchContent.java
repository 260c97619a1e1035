/*
 * Stores the arguments of one composable call and replays them when the Compose runtime invokes it
 * with a Composer and an Integer. Each constructor fixes variant and fills the shared fields with
 * its own meanings. invoke then casts those fields back to the types that constructor took and
 * passes them to ChipKt.o for variant 0, or to SearchBarDefaults.j for any other variant.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

// variant 0 renders a selectable chip, variant 1 a search bar input field; shared fields hold either one's arguments
public final class ChipSearchContent implements ComposableFunction {
    /**
     * Set only by the constructors, to 0 for the chip and 1 for the search field. invoke treats
     * every value other than 0 as the search variant.
     */
    public final int variant;
    /**
     * Holds the Function0 click handler for the chip or the SearchBarDefaults receiver for the
     * search field. Each Object field holds one constructor's type and is cast back in invoke, so
     * a mismatch throws ClassCastException there.
     */
    public final Object onClickOrDefaults;
    public final Object labelOrQuery;
    public final Object shapeOrQueryChange;
    public final Object colorsOrSearch;
    /**
     * Holds the selected state for the chip and the expanded state for the search field.
     */
    public final boolean selectedOrExpanded;
    public final Object elevationOrExpandedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ComposableFunction firstSlot;
    public final ComposableFunction secondSlot;
    public final ComposableFunction thirdSlot;
    public final Object borderOrColors;
    public final MutableInteractionSource interactionSource;
    /**
     * The three int flags are passed along unchanged and in order, right after interactionSource,
     * in both branches.
     */
    public final int firstFlags;
    public final int secondFlags;
    public final int thirdFlags;

    /**
     * Fills fields in exactly the slots that invoke's default branch reads. Changing where a
     * parameter is stored requires the same change to that branch's casts.
     */
    public ChipSearchContent(SearchBarDefaults defaults, String query, UnaryFunction onQueryChange, UnaryFunction onSearch, boolean expanded, UnaryFunction onExpandedChange, Modifier modifier, boolean enabled, ComposableFunction firstSlot, ComposableFunction secondSlot, ComposableFunction thirdSlot, TextFieldColors colors, MutableInteractionSource interactionSource, int firstFlags, int secondFlags, int thirdFlags) {
        this.variant = 1;
        this.onClickOrDefaults = defaults;
        this.labelOrQuery = query;
        this.shapeOrQueryChange = onQueryChange;
        this.colorsOrSearch = onSearch;
        this.selectedOrExpanded = expanded;
        this.elevationOrExpandedChange = onExpandedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.borderOrColors = colors;
        this.interactionSource = interactionSource;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
        this.thirdFlags = thirdFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The argument order follows the chip constructor's parameter order rather than
                // the field order, so label is passed after thirdSlot and before shape.
                return ChipKt.o(this.selectedOrExpanded, (Function0) this.onClickOrDefaults, this.firstSlot, this.modifier, this.enabled, this.secondSlot, this.thirdSlot, (ComposableFunction) this.labelOrQuery, (Shape) this.shapeOrQueryChange, (SelectableChipColors) this.colorsOrSearch, (SelectableChipElevation) this.elevationOrExpandedChange, (BorderStroke) this.borderOrColors, this.interactionSource, this.firstFlags, this.secondFlags, this.thirdFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SearchBarDefaults.j((SearchBarDefaults) this.onClickOrDefaults, (String) this.labelOrQuery, (UnaryFunction) this.shapeOrQueryChange, (UnaryFunction) this.colorsOrSearch, this.selectedOrExpanded, (UnaryFunction) this.elevationOrExpandedChange, this.modifier, this.enabled, this.firstSlot, this.secondSlot, this.thirdSlot, (TextFieldColors) this.borderOrColors, this.interactionSource, this.firstFlags, this.secondFlags, this.thirdFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Stores label in labelOrQuery and border in borderOrColors, and case 0 of invoke casts them
     * back from those fields.
     */
    public ChipSearchContent(boolean selected, Function0 onClick, ComposableFunction firstSlot, Modifier modifier, boolean enabled, ComposableFunction secondSlot, ComposableFunction thirdSlot, ComposableFunction label, Shape shape, SelectableChipColors colors, SelectableChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource, int firstFlags, int secondFlags, int thirdFlags) {
        this.variant = 0;
        this.selectedOrExpanded = selected;
        this.onClickOrDefaults = onClick;
        this.firstSlot = firstSlot;
        this.modifier = modifier;
        this.enabled = enabled;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.labelOrQuery = label;
        this.shapeOrQueryChange = shape;
        this.colorsOrSearch = colors;
        this.elevationOrExpandedChange = elevation;
        this.borderOrColors = border;
        this.interactionSource = interactionSource;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
        this.thirdFlags = thirdFlags;
    }
}
