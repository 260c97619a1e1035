/*
 * A Compose modal bottom sheet for picking a repeat mode from a fixed list of four options and
 * confirming it. The highlighted row comes from a remembered index seeded with initialIndex. Each
 * click updates that index and the chosen text and reports both at once through onOptionSelected.
 * The confirm button then hands the stored text and index to onRepeatChanged before calling
 * onConfirm, while dismissal goes only to onDismissRequest.
 */
@file:JvmName("RepeatSheetComponents")
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 重复设置选择弹框
 */

val repeatOptions = arrayListOf("不重复", "每天", "每周", "每月")

val sheetContainerColor = Color.White

/**
 * 显示修改弹出窗口
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowRepeatBottomSheet(
    onDismissRequest: () -> Unit, // 取消
    onOptionSelected: (Int, String) -> Unit, // 点选
    initialIndex: Int,
    onConfirm: () -> Unit, // 确定
    onRepeatChanged: (Int, String) -> Unit // 更新
) {
    // Both are remembered without keys, so a new initialIndex on recomposition does not reset the
    // selection while the sheet stays in composition.
    val selectedRepeatIndex = remember { mutableIntStateOf(initialIndex) }
    val currentRepeat = remember { mutableStateOf(repeatOptions.getOrElse(initialIndex) { repeatOptions.first() }) }

    // Partial expansion is skipped and drag gestures and the handle are removed, so the sheet
    // opens fully and cannot be dragged closed; scrim taps and back still reach onDismissRequest.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { true }
        ),
        sheetGesturesEnabled = false,
        containerColor = sheetContainerColor,
        dragHandle = {}
    ) {
        val repeat by currentRepeat
        // 选择重复方式
        Column(
            modifier = Modifier.padding(
                start = 20.dp,
                top = 16.dp,
                end = 20.dp,
                bottom = 24.dp
            )
        ) {
            repeatOptions.forEachIndexed { index, option ->
                Text(
                    text = option,
                    color = if (index == selectedRepeatIndex.intValue) Color.Black else Color.Gray,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Index and text are stored together so that the confirm button
                            // reports a matching pair.
                            selectedRepeatIndex.intValue = index
                            currentRepeat.value = option
                            onOptionSelected(index, option)
                        }
                        .padding(vertical = 12.dp)
                )
            }
        }
        // 确定按钮
        Button(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth(),
            onClick = {
                onRepeatChanged(selectedRepeatIndex.intValue, repeat)
                onConfirm()
            }
        ) {
            Text(text = "确定")
        }

        Spacer(modifier = Modifier.height(72.dp))
    }
}
