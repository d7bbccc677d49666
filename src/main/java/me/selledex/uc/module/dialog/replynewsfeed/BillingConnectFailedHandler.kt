/*
 * Reacts to a failed billing connection by launching a job in the view model's scope that turns
 * the loading state off and shows a toast containing the response code.
 */
package me.selledex.uc.module.dialog.replynewsfeed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.libs.extension.showLongToastShort
import me.selledex.uc.manager.StoreManager

/**
 * Handles a failed billing client connection reported by StoreManager.
 */
class BillingConnectFailedHandler(private val viewModel: ReplyNewsFeedDialogViewModel) : 
    StoreManager.StoreStateListener {

    override fun onBillingClientConnectFailed(responseCode: Int) {
        viewModel.viewModelScope.launch {
            // The job runs inside the coroutine because emitting to the UI event flow is a
            // suspending call.
            BillingConnectFailedJob(viewModel, responseCode).execute()
        }
    }

    private class BillingConnectFailedJob(
        private val viewModel: ReplyNewsFeedDialogViewModel,
        private val responseCode: Int
    ) {
        suspend fun execute() {
            viewModel._uiEvent.emit(ChatRoomState.Loading(false))
            viewModel.getAppContext().showLongToastShort("Client connect failed ($responseCode)")
        }
    }
}
