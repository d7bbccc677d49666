/*
 * Completes a Farcaster login. It shows loading, fetches the login result for the stored channel
 * token and passes it to the view model's shared login handling.
 */
package me.selledex.uc.module.welcome

import kotlinx.coroutines.CoroutineScope

class FarcasterLoginContinuation(
    val viewModel: WelcomeViewModel.ViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = viewModel.events
        events.emit(WelcomeEvent.Loading(true))
        val channelToken = viewModel.farcasterChannelToken
        // With no channel token there is nothing to fetch, so loading is turned off again before
        // returning.
        if (channelToken == null) {
            events.emit(WelcomeEvent.Loading(false))
            return
        }
        val result = viewModel.repository.getFarcasterLoginResult(channelToken)
        // Loading is hidden here only on failure. On success this coroutine leaves it shown.
        if (result.exceptionOrNull() != null) {
            events.emit(WelcomeEvent.Loading(false))
        }
        viewModel.handleLoginResult(result, LoginProvider.FARCASTER)
    }
}
