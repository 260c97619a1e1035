/*
 * Draws one row of a wheel picker inside a lazy list. One instance carries the shared items, list
 * state, sizes and styles, and its invoke runs once per index from a LazyItemScope. Each row reads
 * listState.layoutInfo to fade itself by distance from the viewport centre and highlights the row
 * whose index equals selectedIndex. Tapping a row scrolls the list to that row.
 */
package com.norletor.petNotic.fragment.addpet.wheel_picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

class WheelPickerItem(
    val items: List<String>,
    val listState: LazyListState,
    val distanceScale: Float,
    val itemHeight: Dp,
    val coroutineScope: CoroutineScope,
    val selectedIndex :State<Int>,
    val selectedTextStyle:TextStyle,
    val unselectedTextStyle:TextStyle,
    val selectedColor:Color,
    val unselectedColor:Color,

    ) {

    /**
     * 滚轮项目
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must fall within items, otherwise the lookup throws.
        val item = items[index]
        val layoutInfo = listState.layoutInfo
        val viewportStart = layoutInfo.viewportStartOffset.toFloat()
        val viewportEnd = viewportStart + layoutInfo.viewportSize.height
        // Midpoint in the same coordinates as item offsets; for example, start 0 and height 600
        // give 300.
        val viewportCenter = (viewportStart + viewportEnd) / 2f

        // 查找当前项目信息
        val itemInfo = layoutInfo.visibleItemsInfo.find { it.index == index }

        // For an on-screen row, a distance of 150 with distanceScale 100 gives 1.5, so alpha is 1
        // - 0.45 = 0.55. The cap at 3 would allow 0.1, but the 0.4 floor wins. A row missing from
        // visibleItemsInfo gets 1 if selected, otherwise 0.6.
        val alpha = itemInfo?.let {
            val itemCenter = it.offset.toFloat() + it.size / 2f
            val distanceFromCenter = abs(itemCenter - viewportCenter)

            // 计算透明度
            val normalizedDistance = (distanceFromCenter / distanceScale).coerceIn(0f, 3f)
            // The selected row stays fully opaque at any distance.
            if (index == selectedIndex.value) {
                1f
            } else {
                (1f - normalizedDistance * 0.3f).coerceIn(0.4f, 1f)
            }
        } ?: if (index == selectedIndex.value) 1f else 0.6f

        // Remembered per row so the clickable keeps the same source across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        val textStyle = if (index == selectedIndex.value) {
            // W600 overrides whatever weight selectedTextStyle carries.
            selectedTextStyle.copy(fontWeight = FontWeight.W600)
        } else {
            unselectedTextStyle
        }

        val textColor = if (index == selectedIndex.value) {
            selectedColor
        } else {
            unselectedColor
        }
        // The Box spans the full itemHeight, so the whole row is tappable, and a tap launches the
        // scroll in coroutineScope.
        Box(
            modifier = Modifier
                .height(itemHeight)
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null, // 无点击效果
                    onClick = ScrollToItemOnClick(coroutineScope,listState,index)
                ),
            contentAlignment = Alignment.Center
        ) {
            // Alpha fades only the text, and long labels are cut to one line with an ellipsis.
            Text(
                text = item,
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(alpha),
                color = textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle
            )
        }

    }
}
