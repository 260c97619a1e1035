/*
 * A no-argument action for one subscription row that either starts the purchase coroutine for that
 * subscription or opens a confirm dialog for it.
 */
package com.ralbenex.accountservices.ui.subscription

import androidx.lifecycle.viewModelScope
import com.ralbenex.accountservices.logic.purchase.SubscriptionViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ConfirmDialogState
import unnamed.SubscriptionItem
import unnamed.copy
import unnamed.purchaseSubscription

class SubscriptionRefreshAction(
    private val shouldRefresh: Boolean,
    private val viewModel: SubscriptionViewModel,
    private val state: SubscriptionItem,
    private val index: Int
) :
    () -> Unit {
    /**
     * When shouldRefresh is set, the coroutine runs in viewModelScope and lives as long as the
     * view model. Otherwise update replaces the uiStateFlow value atomically and stores the
     * subscription and its index in confirmDialog.
     */
    override fun invoke() {
        if (shouldRefresh) {
            viewModel.viewModelScope.launch { viewModel.purchaseSubscription(state) }
        } else {
            viewModel.uiStateFlow.update {
                it.copy(
                    confirmDialog = ConfirmDialogState(subscription = state, index = index)
                )
            }
        }
    }
}
