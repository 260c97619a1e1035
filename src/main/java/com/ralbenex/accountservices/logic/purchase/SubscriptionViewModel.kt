/*
 * Exposes the subscription screen state as a read-only StateFlow of UiState and one-shot events as
 * a Flow. The state starts as LOADING with no subscriptions, cancelingIndex -1 and no confirm dialog. init
 * launches the loading work in viewModelScope, so that work is cancelled when the view model is
 * cleared.
 */
package com.ralbenex.accountservices.logic.purchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.PageState
import unnamed.UiState
import unnamed.copy
import unnamed.loadSubscriptions

class SubscriptionViewModel(
) : ViewModel() {

    internal val uiStateFlow: MutableStateFlow<UiState> =
        MutableStateFlow(UiState(
            PageState.LOADING,
            emptyList<Any>(),
            -1,
            null
        ))

    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    internal val events = Channel<Event>(Channel.BUFFERED)
    /**
     * With receiveAsFlow, each event reaches only one collector. The buffer holds events sent
     * while nobody collects.
     */
    val eventFlow: Flow<Event> = events.receiveAsFlow()

    init {
        uiStateFlow.update {
            it.copy(pageState = PageState.LOADING)
        }
        viewModelScope.launch { this@SubscriptionViewModel.loadSubscriptions() }
    }
}
