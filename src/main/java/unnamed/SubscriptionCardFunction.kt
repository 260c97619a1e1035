/*
 * Renders and dispatches subscription-card UI through one function object whose kind selects the
 * path: kind 1 runs the card content in a ColumnScope, kind 0 forwards its flags, Role and
 * callback to SelectableKt.a, and any other kind forwards them to ToggleableKt.b. The public
 * constructors fix the pairing: the SubscriptionItem one always sets kind 1 with a plain callback,
 * while the Role one takes its kind from the caller. The card shows the item's platform, its
 * enabled text, and either a spinner while loading or a tappable auto-renew label.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.SelectableKt
import androidx.compose.foundation.selection.ToggleableKt
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.norletor.petNotic.R

class SubscriptionCardFunction private constructor(
    val kind: Int,
    val loading: Boolean,
    val autoRenewing: Boolean,
    val onClick: Any?,
    val payload: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Always kind 1, so payload is later cast to SubscriptionItem and onClick to a no-argument
     * function.
     */
    constructor(
        payload: SubscriptionItem,
        loading: Boolean,
        autoRenewing: Boolean,
        onClick: () -> Unit
    ) : this(1, loading, autoRenewing, onClick, payload)

    /**
     * Leaves the kind to the caller, so the same Role and handler can feed either the
     * SelectableKt.a or the ToggleableKt.b branch.
     */
    constructor(
        loading: Boolean,
        autoRenewing: Boolean,
        payload: Role,
        onClick: ClickHandler2,
        kind: Int
    ) : this(kind, loading, autoRenewing, onClick, payload)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            0 -> SelectableKt.a(
                loading,
                autoRenewing,
                payload as Role,
                onClick as () -> Unit,
                p1 as Modifier,
                p2 as Composer,
                p3 as Int
            )

            1 -> {
                // Card content is a composable lambda, run with the composer handed in here
                val content: @Composable ColumnScope.() -> Unit = {
                    SubscriptionCardContent(
                        payload as SubscriptionItem,
                        loading,
                        autoRenewing,
                        onClick as () -> Unit
                    )
                }
                // Invoking the composable lambda as a three-argument function passes the composer
                // and changed-flags straight through; the trailing Unit is this branch's invoke
                // result.
                @Suppress("UNCHECKED_CAST")
                (content as Function3<ColumnScope, Composer, Int, Unit>)(p1 as ColumnScope, p2 as Composer, p3 as Int)
                Unit
            }

            else -> ToggleableKt.b(
                loading,
                autoRenewing,
                payload as Role,
                onClick as ToggleHandler,
                p1 as Modifier,
                p2 as Composer,
                p3 as Int
            )
        }
}

@Composable
private fun ColumnScope.SubscriptionCardContent(
    item: SubscriptionItem,
    loading: Boolean,
    autoRenewing: Boolean,
    onToggleAutoRenew: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both text lines fill format string resources with the item's fields, so their wording
        // follows the current locale.
        Text(text = stringResource(R.string.bgas_sub_platform_format, item.platform), color = Color(0xFF999999), fontSize = 12.sp)
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(R.string.bgas_sub_enabled_format, item.enabled), color = Color(0xFF333333), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            // While loading, the spinner replaces the label, so the toggle can't be tapped again
            // until loading turns false.
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color(0xFF2196F3), strokeWidth = 2.dp)
            } else {
                // True shows the manage-auto-renewal string and false the close-auto-renewal
                // string; both tap through to the same callback.
                Text(
                    text = stringResource(if (autoRenewing) R.string.bgas_manage_auto_renewal else R.string.bgas_close_auto_renewal),
                    color = Color(0xFF2196F3),
                    fontSize = 14.sp,
                    modifier = Modifier.clickable(onClick = { onToggleAutoRenew() })
                )
            }
        }
    }
}
