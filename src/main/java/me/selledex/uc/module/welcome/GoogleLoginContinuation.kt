/*
 * Runs Google sign-in. It shows loading, asks googleAuthManager to sign in with LoginTokenCallback
 * receiving the token, and hides loading again afterward.
 */
package me.selledex.uc.module.welcome

import androidx.fragment.app.FragmentActivity
import androidx.work.impl.model.d
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class GoogleLoginContinuation(
    val viewModel: WelcomeViewModel.ViewModel,
    val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = viewModel.events
        events.emit(WelcomeEvent.Loading(true))
        try {
            // The Firebase login that LoginTokenCallback starts runs in its own launched
            // coroutine, not inside this call.
            viewModel.googleAuthManager.signIn(
                activity,
                LoginTokenCallback(viewModel, activity),
                d(viewModel, activity)
            )
        } finally {
            // Loading stays visible for a short while after sign-in returns or fails
            delay(3000L)
            events.emit(WelcomeEvent.Loading(false))
        }
    }
}
