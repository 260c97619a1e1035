/*
 * Acts as a two-argument callback whose behaviour `index` selects: index 0 is a lazy grid's span
 * block (callback applied to the span scope), indexes 4 and 5 are `Updater` blocks (callback
 * applied to the node), and indexes 1 to 3 run one of the
 * composables declared here. Each composable is called with the composer and change flags that the
 * Compose runtime passes as the two arguments. The composables draw an agreement-confirmation
 * dialog and a payment-method button. Every tap is reported by wrapping the shared `callback` in a
 * `ClickCallback` with its own code. `remember(callback)` keeps each wrapper across recompositions
 * and replaces it only when `callback` changes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norletor.petNotic.R

/**
 * `callback` is the one sink for all click codes (8, 9, 10 and 12) and is also passed to the index
 * 0, 4 and 5 helpers.
 */
class MemDialogContent(@JvmField val callback: (Any?) -> Any?, @JvmField val index: Int) : (Any?, Any?) -> Any? {

    /**
     * Index 3 shows the dialog body without its surface, while index 2 wraps that same body in a
     * white rounded card.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (this.index) {
        0 -> callback.invoke(first as LazyGridItemSpanScope)
        1 -> render(first, second) { PaymentMethodDialog() }
        2 -> render(first, second) { AgreementConfirmDialog() }
        3 -> render(first, second) { AgreementConfirmContent() }
        4 -> callback.invoke(first).let { Unit }
        else -> callback.invoke(first).let { Unit }
    }

    // Runs composable content with the composer and change flags handed in by the runtime.
    @Suppress("UNCHECKED_CAST")
    private fun render(composer: Any?, changed: Any?, content: @Composable () -> Unit): Unit {
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        // Returns the Unit value so that every branch of `invoke` yields a result.
        return Unit
    }

    @Composable
    fun AgreementConfirmDialog() {
        // `fillMaxWidth(0.8f)` takes 80% of the available width, so on a 360dp-wide window the
        // card is 288dp wide, with corners rounded at 15dp.
        Surface(
                modifier = Modifier
                        .run { fillMaxWidth(0.8f) },
                color = Color.White,
                shape = RoundedCornerShape(15.dp)
        ) {
            AgreementConfirmContent()
        }
    }

    @Composable
    fun AgreementConfirmContent() {
        Column(
                modifier = Modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Shows the title from `bgas_tips` 25dp below the top edge, in dark grey at 16sp.
            Text(
                    modifier = Modifier
                            .run { padding(top = 25.dp) },
                    text = stringResource(R.string.bgas_tips),
                    color = Color(0xFF333333),
                    fontSize = 16.sp,
            )
            // The protocol string resource is passed through `htmlToAnnotatedString` before
            // display, and a tap anywhere on this text reports code 8.
            Text(
                    modifier = Modifier
                            .run { padding(top = 15.dp) }
                            .clickable(onClick = remember(callback) { ClickCallback(callback, 8) }),
                    text = stringResource(R.string.bgas_mem_read_confirm_protocol).htmlToAnnotatedString(),
                    color = Color(0xFF999999),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
            )
            // Draws a full-width 1dp light-grey rule, 25dp below the protocol text, that separates
            // the text from the buttons.
            Box(
                    modifier = Modifier
                            .run { fillMaxWidth() }
                            .run { padding(top = 25.dp) }
                            .run { height(1.dp) }
                            .run { background(Color(0xFFEBEBEB)) }
            )
            // Both buttons take weight 1f, so they split the 50dp-tall row evenly around the 1dp
            // divider. In a 300dp row, each button gets 149.5dp.
            Row(
                    modifier = Modifier
                            .run { fillMaxWidth() }
                            .run { height(50.dp) }
            ) {
                // `clickable` comes after `wrapContentSize`, so the tap area is the centred text's
                // own bounds, not the whole half-row. Cancel reports code 9.
                Text(
                        modifier = Modifier
                                .weight(weight = 1f)
                                .run { fillMaxHeight() }
                                .run { wrapContentSize(align = Alignment.Center) }
                                .clickable(onClick = remember(callback) { ClickCallback(callback, 9) }),
                        text = stringResource(R.string.bgas_cancel),
                        color = Color(0xFF999999),
                        fontSize = 14.sp,
                )
                // Vertical 1dp divider that runs the full row height between the two buttons.
                Box(
                        modifier = Modifier
                                .run { width(1.dp) }
                                .run { fillMaxHeight() }
                                .run { background(Color(0xFFEBEBEB)) }
                )
                // The confirm-and-continue action is drawn in red and reports code 10, using the
                // same centring and tap area as cancel.
                Text(
                        modifier = Modifier
                                .weight(weight = 1f)
                                .run { fillMaxHeight() }
                                .run { wrapContentSize(align = Alignment.Center) }
                                .clickable(onClick = remember(callback) { ClickCallback(callback, 10) }),
                        text = stringResource(R.string.bgas_confirm_continue),
                        color = Color(0xFFFF6262),
                        fontSize = 14.sp,
                )
            }
        }
    }

    @Composable
    fun PaymentMethodDialog() {
        // The button's label comes from the shared `textButtonContent`, and a press reports code
        // 12 through `callback`.
        TextButton(
                onClick = remember(callback) { ClickCallback(callback, 12) },
                content = MemDialogSingletons.textButtonContent,
        )
    }
}
