/*
 * The subscription management screen (SubscriptionManageActivity's content): the account's active
 * subscriptions, one SubscriptionItemContent row each, or a loading / no-subscriptions line; the confirm
 * dialog a row's cancel opens (confirming marks the row cancelling and cancels it); the view model's events
 * as toasts.
 */
package com.ralbenex.accountservices.ui.subscription

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.norletor.petNotic.R
import com.ralbenex.accountservices.logic.purchase.SubscriptionViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ErrorEvent
import unnamed.PageState
import unnamed.Send
import unnamed.copy
import unnamed.purchaseSubscription

/**
 * Builds the screen from viewModel.uiState and its events. Each recomposition reads one snapshot
 * of the state, and the confirm dialog is drawn after the list when that snapshot has one.
 */
@Composable
fun SubscriptionManageScreen(viewModel: SubscriptionViewModel) {
    // collectAsState recomposes this function whenever uiState emits.
    val state = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Keyed on viewModel, so collection restarts only when a different view model is passed and is
    // cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            val text = when (event) {
                is Send.CancelSuccess -> context.getString(R.string.bgas_sub_cancel_success)
                is Send.CancelFailure -> event.msg
                is ErrorEvent -> event.msg
                else -> null
            }
            // Other event types map to null. Null and empty messages produce no toast.
            if (!text.isNullOrEmpty()) Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }
    val ui = state.value
    Column(Modifier.fillMaxSize().safeDrawingPadding().padding(16.dp)) {
        Text(stringResource(R.string.bgas_subscription_manage), style = MaterialTheme.typography.titleLarge)
        // Any page state other than LOADING or EMPTY shows the list, even when it is empty.
        when (ui.pageState) {
            PageState.LOADING -> Text(stringResource(R.string.bgas_loading))
            PageState.EMPTY -> Text(stringResource(R.string.bgas_no_subscriptions))
            else -> {
                val items = ui.subscriptions
                // Built once per recomposition and invoked once for each index. Each call receives
                // the list item scope, the index, the current composer and 0.
                val rows = SubscriptionItemContent(items, viewModel, state)
                LazyColumn {
                    items(items.size) { index -> rows.invoke(this, index, currentComposer, 0) }
                }
            }
        }
    }
    // With no pending dialog the function ends here, so nothing below is composed.
    val dialog = ui.confirmDialog ?: return
    // Dismissing the dialog and pressing its dismiss button both only clear confirmDialog.
    // Confirming sets cancelingIndex and clears the dialog in a single update, then launches
    // purchaseSubscription in viewModelScope, so the call outlives this composition.
    AlertDialog(
        onDismissRequest = { viewModel.uiStateFlow.update { it.copy(confirmDialog = null) } },
        text = { Text(stringResource(R.string.bgas_sub_cancel_confirm, dialog.subscription.subject)) },
        confirmButton = {
            TextButton(onClick = {
                viewModel.uiStateFlow.update { it.copy(cancelingIndex = dialog.index, confirmDialog = null) }
                viewModel.viewModelScope.launch { viewModel.purchaseSubscription(dialog.subscription) }
            }) { Text(stringResource(R.string.bgas_sub_cancel)) }
        },
        dismissButton = {
            TextButton(onClick = { viewModel.uiStateFlow.update { it.copy(confirmDialog = null) } }) {
                // Label of the dismiss button, which closes the dialog without starting any call.
                Text(stringResource(R.string.bgas_cancel))
            }
        },
    )
}
