/*
 * Builds the Compose dialogs for the membership purchase flow and a helper that turns HTML into
 * styled text. Both dialogs route every dismissal and button through the single handler passed in,
 * each with its page action code (9 agreement dismissed, 11 payment dismissed; MemDialogContent's
 * bodies send 8, 9, 10 and 12), so the caller decides what each code does. PaymentMethodDialog keeps the chosen
 * payment method as remembered state and draws it through PaymentMethodRow, which reports taps
 * back through onClick.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ralbenex.accountservices.moudle.v2.ProductDataV2
import com.norletor.petNotic.R

/**
 * 是否确认同意协议 (面向Mem)
 *@param content 操作码处理器 (the page's action-code handler)
 */
@Composable
fun AgreementConfirmDialog(content: (Int) -> Unit) {
    // Turning off usePlatformDefaultWidth lets the dialog content size itself instead of being
    // capped at the platform's default dialog width.
    Dialog(
        onDismissRequest = { content.invoke(9) },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // 自定义弹窗UI
        MemDialogContent({ code -> content.invoke(code as Int) }, 2).AgreementConfirmDialog()
    }
}


/**
 * 支付方式选择弹窗 (面向Mem)
 *@param products  产品
 *@param content  支付回调
 */
@Composable
fun PaymentMethodDialog(products: ProductDataV2, content: (Int) -> Unit) {
    // Keyed on pid and productId, so passing a different product discards the old selection and
    // starts again at 1.
    var selectedPayMethod by remember(products.pid, products.productId) {
        mutableStateOf(
            1
        )
    }

    // Outside taps and the dismiss button send 11; the confirm button (MemDialogContent's) sends 12.
    AlertDialog(
        onDismissRequest = { content.invoke(11) },
        confirmButton = { MemDialogContent({ code -> content.invoke(code as Int) }, 1).PaymentMethodDialog() },
        dismissButton = { TextButton(onClick = { content.invoke(11) }) { Text(stringResource(R.string.bgas_cancel)) } },
        title = { Text(text = "支付方式") },
        text = {
            PaymentMethodRow(
                "",
                isSelected = selectedPayMethod == 1,
                onClick = { selectedPayMethod = 1 }
            )
        }
    )
}

@Composable
fun PaymentMethodRow(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The whole row is clickable, so tapping the label selects the option just as tapping the
    // radio button does.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start
    ) {

        RadioButton(
            selected = isSelected,
            onClick = onClick,
        )
        Text(
            text = label,
            fontSize = 14.sp,
        )

    }
}

/**
 * Null, empty or whitespace-only input, such as "  ", yields an empty AnnotatedString; anything
 * else is parsed by fromHtml.
 */
fun String?.htmlToAnnotatedString(): AnnotatedString {
    return this.let {
        if (it.isNullOrBlank()) {
            AnnotatedString("")
        } else {
            AnnotatedString.fromHtml(it)
        }
    }
}
