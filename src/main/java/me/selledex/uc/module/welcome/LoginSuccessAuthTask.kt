/*
 * Login-success step that calls setVisible(false) on the view model's meRepository.
 */
package me.selledex.uc.module.welcome

internal class LoginSuccessAuthTask(private val viewModel: WelcomeViewModel.ViewModel) {

    suspend fun execute() {
        viewModel.meRepository.setVisible(false)
    }
}
