package me.selledex.uc.module.subscription.normal

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import me.selledex.uc.manager.StoreManager

/** Reports a failed billing client connection: stops loading, then emits an error message with the code. */
class ConnectFailureListener(
    private val viewModel: SubscriptionViewModel,
    private val eventFlow: MutableSharedFlow<SubscriptionUiState>
) : StoreManager.StoreStateListener {

    override fun onStateChanged(state: Int) {
        // emit suspends, so it runs in viewModelScope; one coroutine keeps loading stopped before
        // the message is sent.
        viewModel.viewModelScope.launch {
            eventFlow.emit(SubscriptionUiState.Loading(false))
            // The raw state code is shown unchanged in the text.
            eventFlow.emit(SubscriptionUiState.Message2("Client connect failed ($state)"))
        }
    }
}
