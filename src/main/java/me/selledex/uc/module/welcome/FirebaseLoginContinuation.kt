/*
 * Signs in to the backend with a token from Google sign-in, passes the force flag through
 * unchanged, and reports the result as a FIREBASE login.
 */
package me.selledex.uc.module.welcome

import kotlinx.coroutines.CoroutineScope

class FirebaseLoginContinuation(
    val viewModel: WelcomeViewModel.ViewModel,
    val token: String,
    val force: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.loginWithFirebase(token, force)
        viewModel.handleLoginResult(result, LoginProvider.FIREBASE)
    }
}
