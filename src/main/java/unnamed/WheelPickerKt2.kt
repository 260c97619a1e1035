/*
 * Draws a vertical snapping wheel that lists items, reports the row resting in the middle and
 * fades rows by their distance from it. wheelPicker checks its input, then builds a LazyColumn
 * whose padding lets the first and last item reach the center. It passes each row's text, alpha
 * and selected flag to wheelPickerItem. Two fadeOverlay gradients in the background color are
 * drawn over the list to hide its edges. The selected row is the list state's first visible index,
 * and onItemSelected fires each time scrolling stops.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.abs

@Composable
fun fadeOverlay(modifier: Modifier, color: Color, isTop: Boolean) {
    // The top overlay runs from the opaque color down to transparent and the bottom one the
    // reverse, so both are densest at the picker's edge.
    Box(modifier = modifier.background(Brush.verticalGradient(colors = if (isTop) listOf(color, color.copy(alpha = 0.9f), Color.Transparent) else listOf(Color.Transparent, color.copy(alpha = 0.9f), color))))
}

@Composable
fun wheelPicker(
    modifier: Modifier,
    items: List<Any?>,
    initialIndex: Int,
    onItemSelected: (Int) -> Unit,
    itemHeight: Dp = 44.dp,
    visibleItemsCount: Int = 6,
    textSize: TextUnit = 18.sp,
    selectedTextColor: Color = Color.Black,
    unselectedTextColor: Color = Color.Gray,
    backgroundColor: Color = Color(4294440951L)
) {
    // Both checks return without drawing anything, so later code can assume a non-empty list and a
    // valid start index.
    if (items.isEmpty()) {
        ErrorThrower.fail("Items list cannot be empty")
        return
    }
    if (initialIndex < 0 || initialIndex >= items.size) {
        ErrorThrower.fail("Initial index must be within items range")
        return
    }

    // The pixel height is needed because layout offsets are in pixels. It assumes every row is
    // exactly itemHeight tall, which wheelPickerItem enforces.
    val itemHeightPx: Float = LocalDensity.current.run { itemHeight.toPx() }
    val listState = rememberLazyListState(Math.max(0, initialIndex))
    val snapBehavior = rememberSnapFlingBehavior(listState)
    // The content padding keeps the first visible item in the middle of the viewport
    val selectedIndex = remember { derivedStateOf { listState.firstVisibleItemIndex } }

    val isScrolling = listState.isScrollInProgress
    // Keyed on the scrolling flag, the effect restarts whenever scrolling starts or stops and
    // reports only once it has stopped. It also runs on first composition, so the initial index is
    // reported before any scroll.
    LaunchedEffect(isScrolling) {
        if (!listState.isScrollInProgress) {
            val index = selectedIndex.value
            if (index in items.indices) {
                onItemSelected(index)
            }
        }
    }

    // With 2.5 rows of padding in a 6-row viewport, the first item's center lands at 3 rows, the
    // viewport's middle. This alignment relies on visibleItemsCount being 6.
    val paddingHeight = itemHeight * 2.5f

    Box(modifier = modifier.height(itemHeight * visibleItemsCount)) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(vertical = paddingHeight),
            flingBehavior = snapBehavior
        ) {
            items(items.size) { index ->
                val item = items[index]
                // Distance is measured in rows: an item whose center is 53 px below the viewport
                // middle, with itemHeightPx of 44, gives about 1.2. Items not in the current
                // layout get 0.
                val distanceFromCenterExact = listState.layoutInfo.visibleItemsInfo.find { it.index == index }?.let {
                    val center = (listState.layoutInfo.viewportStartOffset + listState.layoutInfo.viewportEndOffset) / 2f
                    val itemCenter = it.offset + (itemHeightPx / 2f)
                    (itemCenter - center) / itemHeightPx
                } ?: 0f

                // For example, a distance of 1.2 gives alpha 0.3, and anything more than 2 rows
                // away is hidden entirely.
                val alpha = when {
                    abs(distanceFromCenterExact) > 2f -> 0f
                    abs(distanceFromCenterExact) > 1.5f -> 0.1f
                    abs(distanceFromCenterExact) > 1f -> 0.3f
                    abs(distanceFromCenterExact) > 0.5f -> 0.7f
                    else -> 1f
                }

                // Selection follows the first visible index, not the distance computed above.
                val isSelected = index == selectedIndex.value

                wheelPickerItem(
                    text = item.toString(),
                    isSelected = isSelected,
                    alpha = alpha,
                    itemHeight = itemHeight,
                    textSize = textSize,
                    selectedTextColor = selectedTextColor,
                    unselectedTextColor = unselectedTextColor
                )
            }
        }

        // Each fade covers 2.5 rows, leaving a single unfaded row band in the middle of a 6-row
        // picker.
        val fadeHeight = itemHeight * 2.5f

        // Top fade overlay
        fadeOverlay(
            modifier = Modifier
                .fillMaxWidth()
                .height(fadeHeight)
                .align(Alignment.TopCenter),
            color = backgroundColor,
            isTop = true
        )

        // Bottom fade overlay
        fadeOverlay(
            modifier = Modifier
                .fillMaxWidth()
                .height(fadeHeight)
                .align(Alignment.BottomCenter),
            color = backgroundColor,
            isTop = false
        )
    }
}

@Composable
fun wheelPickerItem(text: String, isSelected: Boolean, alpha: Float, itemHeight: Dp, textSize: TextUnit, selectedTextColor: Color, unselectedTextColor: Color) {
    // The fixed row height keeps the pixel arithmetic in wheelPicker valid. Only color and weight
    // mark the selected row, while alpha comes from its distance to the center.
    Box(modifier = Modifier.height(itemHeight).fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text(
            text = text,
            modifier = Modifier.alpha(alpha),
            color = if (isSelected) selectedTextColor else unselectedTextColor,
            fontSize = textSize,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}
