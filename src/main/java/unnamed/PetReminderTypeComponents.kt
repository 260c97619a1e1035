/*
 * Shows a full-height modal bottom sheet for picking a pet reminder type, headed by a top bar with
 * cancel text, a title and confirm text. The sheet keeps its selection and custom text in
 * remembered state. On confirm, it sends them to one of two callbacks, depending on whether the
 * first list entry is selected. Cancel goes to onBack, and a dismiss request from the sheet itself
 * goes to onDismiss.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object PetReminderTypeComponents {

    val colorMauve = Color(0xFF999999)
    val colorWarmYellow = Color(0xFFF5F5F5)
    val colorSlate = Color(0xFF333333)
    val colorBlue = Color(0xFF2942FF)
    val colorWhite = Color.White

    /**
     * The order of this list defines the index passed to the confirm callbacks, and the bottom
     * sheet handles index 0 separately from all the others.
     */
    val petReminderTypes = arrayListOf(
        "自定义",
        "喂食",
        "打疫苗",
        "驱虫",
        "疫苗",
        "洗护"
    )


    /**
     * Called from AddRemindLambda with onItemClick (index, type) heard on each row click and onConfirm (type,
     * index) as the pick, the argument orders of the lambdas it passes.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun PetReminderTypeBottomSheet(
        onDismiss: () -> Unit,
        onItemClick: (Int, String) -> Unit,
        initialType: String,
        initialIndex: Int,
        onBack: () -> Unit,
        onConfirm: (String, Int) -> Unit
    ) {
        // remember has no keys, so initialType and initialIndex are read only on first
        // composition; passing new values later does not reset the selection.
        var selectedType by remember { mutableStateOf(initialType) }
        var selectedIndex by remember { mutableIntStateOf(initialIndex) }
        var customValue by remember { mutableStateOf("") }

        // skipPartiallyExpanded opens the sheet straight to full height, and since
        // confirmValueChange accepts every change, the sheet is allowed to hide when dismissed.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { true }
        )

        // With gestures off and an empty drag handle, dragging cannot close the sheet;
        // onDismissRequest still passes any other dismiss request on to onDismiss.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            sheetGesturesEnabled = false,
            containerColor = colorWhite,
            dragHandle = {}
        ) {
            PetReminderTypeTopBar(
                title = selectedType,
                onBack = onBack,
                onConfirm = {
                    if (selectedIndex == 0) {
                        onConfirm(customValue, selectedIndex)
                    } else {
                        onConfirm(selectedType, selectedIndex)
                    }
                }
            )
            // The types to pick from; the first, custom, takes the text typed below.
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                petReminderTypes.forEachIndexed { index, option ->
                    Text(
                        text = option,
                        color = if (index == selectedIndex) colorBlue else colorSlate,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                selectedIndex = index
                                selectedType = option
                                onItemClick(index, option)
                            }
                            .padding(vertical = 12.dp)
                    )
                }
                if (selectedIndex == 0) {
                    TextField(
                        value = customValue,
                        onValueChange = { customValue = it },
                        placeholder = { Text(text = "请输入提醒类型", color = colorMauve, fontSize = 16.sp) },
                        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp)
                    )
                }
            }
        }
    }

    @Composable
    fun PetReminderTypeTopBar(
        title:String = "选择提醒类型",
        onBack: () -> Unit,
        onConfirm: (() -> Unit)
    ) {
        // The title's 14.dp vertical padding is the only vertical spacing, so it sets the bar
        // height, and the side texts centre against it.
        Box(modifier = Modifier
            .fillMaxWidth()

        ) {
            // 取消按钮 (灰色)
            Text(
                text = "取消",
                color = colorMauve,
                fontSize = 14.sp,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp)
                    .noRippleClickable(onBack)
            )

            // 标题 (深灰)
            Text(
                text = title,
                color = colorSlate,
                fontSize = 14.sp,
                modifier = Modifier.align(Alignment.Center).padding(vertical = 14.dp)
            )

            // 确认按钮 (蓝色)
            Text(
                text = "确认",
                color = colorBlue,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .noRippleClickable(onConfirm)
            )
        }
    }
}
