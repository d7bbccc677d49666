/*
 * Login-success step that fetches messageRepository's unread count and discards the result.
 */
package me.selledex.uc.module.welcome

internal class LoginSuccessConsentTask(private val viewModel: WelcomeViewModel.ViewModel) {

    suspend fun execute() {
        viewModel.messageRepository.getUnreadCount()
    }
}
