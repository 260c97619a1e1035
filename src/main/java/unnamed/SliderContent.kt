/*
 * The SDK's Compose pieces named SliderContent; here the one the subscription screen draws per row
 * (SubscriptionItemContent): a card with the subscription's subject, channel and status, and its cancel
 * button, which reads "Cancelling…" and is off while this row is being cancelled.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norletor.petNotic.R

object SliderContent {
    @JvmStatic
    @Composable
    fun SubscriptionCard(item: SubscriptionItem, canceling: Boolean, hwSdk: Boolean, onCancel: () -> Unit) {
        Card(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(item.subject, style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.bgas_sub_channel_status, item.channel, item.status))
                Button(onClick = onCancel, enabled = !canceling) {
                    Text(stringResource(if (canceling) R.string.bgas_sub_canceling else R.string.bgas_sub_cancel))
                }
            }
        }
    }
}
