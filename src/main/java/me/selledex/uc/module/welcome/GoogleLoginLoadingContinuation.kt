/*
 * Shows the loading indicator. LoginTokenCallback launches this as soon as a Google token callback
 * arrives.
 */
package me.selledex.uc.module.welcome

import kotlinx.coroutines.CoroutineScope

class GoogleLoginLoadingContinuation(
    val viewModel: WelcomeViewModel.ViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(WelcomeEvent.Loading(true))
    }
}
