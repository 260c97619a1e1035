/*
 * The Compose date dialog AddPetFragment hosts in its ComposeView: while showDialog is true, an alert dialog
 * titled chooseTitle around a date wheel limited to unLimitStartTime..unLimitEndTime (yyyy-MM-dd), starting at
 * selectedDateStr; confirm hands the wheel's date (yyyy-MM-dd) to onConfirm, cancel or dismissal calls onDismiss.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.viewinterop.AndroidView
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout

@Composable
fun DateChooseComposeDialog(
    context: Context,
    chooseTitle: String,
    selectedDateStr: String,
    unLimitStartTime: String,
    unLimitEndTime: String,
    showDialog: Boolean,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit
) {
    if (!showDialog) return
    var picked by remember { mutableStateOf(selectedDateStr) }
    fun entity(text: String): DateEntity = text.split("-").map { it.toInt() }.let { DateEntity.target(it[0], it[1], it[2]) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(chooseTitle) },
        text = {
            AndroidView(factory = {
                DateWheelLayout(it).apply {
                    setRange(entity(unLimitStartTime), entity(unLimitEndTime), entity(selectedDateStr))
                    setOnDateSelectedListener { y, m, d -> picked = String.format("%04d-%02d-%02d", y, m, d) }
                }
            })
        },
        confirmButton = { TextButton(onClick = { onConfirm(picked) }) { Text(context.getString(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(context.getString(android.R.string.cancel)) } }
    )
}
