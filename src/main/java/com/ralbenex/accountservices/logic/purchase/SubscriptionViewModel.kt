/*
 * Exposes the subscription screen state as a read-only StateFlow of UiState and one-shot events as
 * a Flow. The state starts as LOADING with no subscriptions, resultCode -1 and no launcher. init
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
import unnamed.CoroutineLauncher
import unnamed.MultiCaseContinuation
import unnamed.PageState
import unnamed.UiState

class SubscriptionViewModel(
) : ViewModel() {

    private val uiStateFlow: MutableStateFlow<UiState> =
        MutableStateFlow(UiState(
            pageState = PageState.LOADING,
            subscriptions = emptyList(),
            resultCode = -1,
            launcher = null
        ))

    val uiState: StateFlow<UiState> = uiStateFlow.asStateFlow()

    private val events = Channel<Event>(Channel.BUFFERED)
    /**
     * With receiveAsFlow, each event reaches only one collector. The buffer holds events sent
     * while nobody collects.
     */
    val eventFlow: Flow<Event> = events.receiveAsFlow()

    init {
        uiStateFlow.update {
            it.copy(pageState = PageState.LOADING)
        }
        CoroutineLauncher.launch(viewModelScope, block = MultiCaseContinuation(5, this, null))
    }
}
