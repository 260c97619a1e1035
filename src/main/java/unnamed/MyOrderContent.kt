/*
 * The "my orders" screen, MyOrderActivity's whole content: the signed-in account's order records from the
 * member server (AccountRepository.getRecords), one row each (subject, order number, price and pay state,
 * created, valid until); the server's message when the list cannot be loaded.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norletor.petNotic.R
import com.ralbenex.accountservices.moudle.v2.RecordData

@Composable
fun MyOrderContent() {
    // Three states: null while loading, an empty list when loaded with no records, otherwise the
    // rows; a null data field from the server counts as empty.
    var records by remember { mutableStateOf<List<RecordData>?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    // Keyed on Unit, so the request runs once when this content enters composition, not on each
    // recomposition; it is cancelled if the content leaves composition.
    LaunchedEffect(Unit) {
        // On failure a ResponseException's msg is preferred over the throwable's own message.
        AccountRepository.getRecords()
            .onSuccess { records = it.data ?: emptyList() }
            .onFailure { error = (it as? ResponseException)?.msg ?: it.message }
    }
    Column(Modifier.fillMaxSize().safeDrawingPadding().padding(16.dp)) {
        Text(stringResource(R.string.bgas_my_orders), style = MaterialTheme.typography.titleLarge)
        // A local copy is needed because a delegated state property cannot be smart-cast after the
        // null check.
        val list = records
        when {
            // An error wins over any records, so it is checked first.
            error != null -> Text(error ?: "")
            list == null -> Text(stringResource(R.string.bgas_loading))
            list.isEmpty() -> Text(stringResource(R.string.bgas_no_orders))
            else -> LazyColumn {
                items(list) { record ->
                    Column(Modifier.padding(vertical = 8.dp)) {
                        /**
                         * Title falls back from subject to productId, then to an empty string.
                         */
                        Text(record.subject ?: record.productId ?: "", style = MaterialTheme.typography.titleMedium)
                        Text(stringResource(R.string.bgas_order_no, record.orderNo ?: ""))
                        /**
                         * A missing price shows as 0.0 and a missing pay state as empty.
                         */
                        Text(stringResource(R.string.bgas_order_price_state, record.price ?: 0.0, record.payStatus ?: ""))
                        Text(stringResource(R.string.bgas_order_created, record.createTime ?: ""))
                        /**
                         * The valid-until line only appears when the record has a validTime.
                         */
                        record.validTime?.let { Text(stringResource(R.string.bgas_order_valid_until, it)) }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}
