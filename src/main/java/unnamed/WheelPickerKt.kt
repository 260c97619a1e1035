/*
 * Draws a snapping vertical list of strings as a wheel whose middle row marks the current choice,
 * with a tinted band over that row and fades above and below it. Rows are drawn by
 * wheelPickerItems, which gets the list state, the row height in both units and the derived centre
 * index. Two effects share lastSelectedIndex: one reacts to a new selectedIndex from the caller,
 * and the other watches the list state and is handed onSelect and haptic feedback.
 * findCenterItemIndex works out which row sits nearest the middle of the viewport.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import kotlin.math.abs

@Composable
fun WheelPicker(
    modifier: Modifier = Modifier,
    items: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    itemHeight: Dp,
    visibleItemsCount: Int = 5,
    textStyle: TextStyle = LocalTextStyle.current,
    selectedTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    textColor: Color = MaterialTheme.colorScheme.onSurface,
    selectedTextColor: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    backgroundColor: Color,
    overlayColor: Color
) {
    // Both checks go through ErrorThrower.fail; if that call returns, the early return means
    // nothing is drawn for bad input.
    if (items.isEmpty()) {
        ErrorThrower.fail("Items list cannot be empty")
        return
    }
    if (selectedIndex !in items.indices) {
        ErrorThrower.fail("selectedIndex must be within items range")
        return
    }

    // Read from composition locals, so these values follow the density and haptics of the
    // surrounding UI.
    val density = LocalDensity.current
    val haptic = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()

    // The row height is needed in pixels too, because scroll offsets and layout info are measured
    // in pixels.
    val itemHeightPx = with(density) { itemHeight.toPx() }
    // Integer division, so 5 visible rows with 40dp rows gives 2 × 40 = 80dp of padding at each
    // end in a 200dp box. That lets the first and last items scroll into the middle row.
    val paddingVertical = itemHeight * (visibleItemsCount / 2)

    // The padding equals the rows above the middle, so the first visible item lands in the middle
    // row and the wheel opens on the selection.
    val state = rememberLazyListState(
        initialFirstVisibleItemIndex = selectedIndex.coerceIn(0, items.size - 1)
    )
    val snapBehavior = rememberSnapFlingBehavior(lazyListState = state)

    // derivedStateOf re-runs the search whenever layout info changes, but readers only recompose
    // when the resulting index changes.
    val centerIndex = remember { derivedStateOf { state.findCenterItemIndex() } }

    // Last applied selected index
    val lastSelectedIndex = remember { mutableIntStateOf(selectedIndex) }

    // Keyed on selectedIndex, so it restarts each time the caller passes a new selection.
    LaunchedEffect(selectedIndex) {
        scrollToIndex(selectedIndex, items, state, lastSelectedIndex)
    }

    // Keyed on the list state and items, so it restarts when either changes; the latest onSelect
    // is always used.
    val currentOnSelect = rememberUpdatedState(onSelect)
    LaunchedEffect(state, items) {
        observeWheelPickerSelection(state, items, { currentOnSelect.value(it) }, haptic, lastSelectedIndex)
    }

    Box(
        modifier = modifier
            .height(visibleItemsCount * itemHeight)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        LazyColumn(
            state = state,
            flingBehavior = snapBehavior,
            horizontalAlignment = Alignment.CenterHorizontally,
            contentPadding = PaddingValues(vertical = paddingVertical),
            modifier = Modifier.fillMaxSize()
        ) {
            wheelPickerItems(
                items,
                state,
                itemHeightPx,
                itemHeight,
                scope,
                centerIndex,
                selectedTextStyle,
                textStyle,
                textColor,
                selectedTextColor
            )
        }

        // Highlight of the selected row
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemHeight)
                .drawWithContent {
                    // The overlay rect is painted after the content, so overlayColor sits on top
                    // of the item-height band. contentAlignment centres that band on the row the
                    // padding lines up.
                    drawContent()
                    drawRect(color = overlayColor)
                }
        )

        // Gradient overlay (on top, but doesn't block interaction)
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Top fade
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                backgroundColor,
                                backgroundColor.copy(alpha = 0.8f),
                                backgroundColor.copy(alpha = 0.1f)
                            )
                        )
                    )
            )

            // Cutout (so gradient doesn't cover middle)
            Box(modifier = Modifier.height(itemHeight))

            // Bottom fade
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                backgroundColor.copy(alpha = 0.1f),
                                backgroundColor.copy(alpha = 0.8f),
                                backgroundColor
                            )
                        )
                    )
            )
        }
    }
}

/**
 * Returns the index of the visible item whose midpoint is closest to the viewport midpoint, in the
 * same offset space as the items.
 */
fun LazyListState.findCenterItemIndex(): Int {
    val layoutInfo = this.layoutInfo
    // Before the first layout there are no visible items, so index 0 is returned.
    if (layoutInfo.visibleItemsInfo.isEmpty()) return 0

    // viewportStartOffset is negative by the top content padding. With a 200px viewport and 80px
    // padding, the centre is -80 + 100 = 20, so an item at offset 0 with size 40 has a distance of
    // 0.
    val viewportCenter = layoutInfo.viewportStartOffset + layoutInfo.viewportSize.height / 2
    var closestItem: LazyListItemInfo? = null
    var minDistance = Int.MAX_VALUE

    for (item in layoutInfo.visibleItemsInfo) {
        val itemCenter = item.offset + item.size / 2
        val distance = abs(itemCenter - viewportCenter)

        // The strict comparison keeps the earlier visible item when two are equally close.
        if (minDistance > distance) {
            minDistance = distance
            closestItem = item
        }
    }

    return closestItem?.index ?: 0
}
