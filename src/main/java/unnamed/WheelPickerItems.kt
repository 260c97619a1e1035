/*
 * The pieces WheelPicker calls: its rows (one WheelPickerItem per item), the scroll to a selection the
 * caller passes in, and the watch that reports the row resting in the middle once scrolling stops.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.norletor.petNotic.fragment.addpet.wheel_picker.WheelPickerItem
import kotlinx.coroutines.CoroutineScope

fun LazyListScope.wheelPickerItems(
    items: List<String>,
    listState: LazyListState,
    distanceScale: Float,
    itemHeight: Dp,
    coroutineScope: CoroutineScope,
    selectedIndex: State<Int>,
    selectedTextStyle: TextStyle,
    unselectedTextStyle: TextStyle,
    selectedColor: Color,
    unselectedColor: Color
) {
    val item = WheelPickerItem(items, listState, distanceScale, itemHeight, coroutineScope, selectedIndex,
        selectedTextStyle, unselectedTextStyle, selectedColor, unselectedColor)
    items(items.size) { index -> item(this, index) }
}

/** Scrolls to selectedIndex when it is a row other than the last one applied. */
suspend fun scrollToIndex(selectedIndex: Int, items: List<String>, state: LazyListState, lastSelectedIndex: MutableIntState) {
    if (selectedIndex in items.indices && selectedIndex != lastSelectedIndex.intValue) {
        lastSelectedIndex.intValue = selectedIndex
        state.animateScrollToItem(selectedIndex)
    }
}

/** Each time scrolling stops on a new middle row: a haptic tick and onSelect with its index. */
suspend fun observeWheelPickerSelection(
    state: LazyListState,
    items: List<String>,
    onSelect: (Int) -> Unit,
    haptic: HapticFeedback,
    lastSelectedIndex: MutableIntState
) {
    snapshotFlow { state.isScrollInProgress }.collect { scrolling ->
        if (!scrolling) {
            val index = state.findCenterItemIndex()
            if (index in items.indices && index != lastSelectedIndex.intValue) {
                lastSelectedIndex.intValue = index
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                onSelect(index)
            }
        }
    }
}
