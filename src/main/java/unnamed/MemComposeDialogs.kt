/*
 * Builds the Compose dialogs for the membership purchase flow and a helper that turns HTML into
 * styled text. Both dialogs route every dismissal and button slot through the single handler
 * passed in, so the caller decides what each invocation does. PaymentMethodDialog keeps the chosen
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ralbenex.accountservices.moudle.v2.ProductDataV2

/**
 * 是否确认同意协议 (面向Mem)
 *@param content 错误处理器
 */
@Composable
fun AgreementConfirmDialog(content: ErrorHandler) {
    // Turning off usePlatformDefaultWidth lets the dialog content size itself instead of being
    // capped at the platform's default dialog width.
    Dialog(
        onDismissRequest = { content.invoke() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // 自定义弹窗UI
        content.invoke()
    }
}


/**
 * 支付方式选择弹窗 (面向Mem)
 *@param products  产品
 *@param content  支付回调
 */
@Composable
fun PaymentMethodDialog(products: ProductDataV2, content: ErrorHandler) {
    // Keyed on pid and productId, so passing a different product discards the old selection and
    // starts again at 1.
    var selectedPayMethod by remember(products.pid, products.productId) {
        mutableStateOf(
            1
        )
    }

    // Outside taps, the confirm slot and the dismiss slot all call the same handler.
    AlertDialog(
        onDismissRequest = { content.invoke() },
        confirmButton = { content.invoke() },
        dismissButton = { content.invoke() },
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
fun htmlToAnnotatedString(html: String?): AnnotatedString {
    return html.let {
        if (it.isNullOrBlank()) {
            AnnotatedString("")
        } else {
            AnnotatedString.fromHtml(it)
        }
    }
}
