/*
 * The fixed composable content of MemDialogContent: the pay button's label.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norletor.petNotic.R

object MemDialogSingletons {
    @JvmField
    val textButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.bgas_confirm)) }
}
