/*
 * Receives the token from Google sign-in and shows loading. It warns with a toast when the token
 * is null or empty, and starts a Firebase login on the view model's dispatcher.
 */
package me.selledex.uc.module.welcome

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.selledex.uc.libs.extension.showToast

class LoginTokenCallback(
    val viewModel: WelcomeViewModel.ViewModel,
    val activity: FragmentActivity
) : (String?) -> Unit {

    override fun invoke(token: String?) {
        viewModel.viewModelScope.launch(block = GoogleLoginLoadingContinuation(viewModel))
        if (token.isNullOrEmpty()) {
            activity.showToast("Token empty")
        }
        // A null token stops here after the toast. An empty one still goes on to the Firebase
        // login.
        if (token != null) {
            viewModel.viewModelScope.launch(
                viewModel.dispatcher,
                block = FirebaseLoginContinuation(viewModel, token, false)
            )
        }
    }
}
