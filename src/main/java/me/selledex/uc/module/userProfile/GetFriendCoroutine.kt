/*
 * When the following lookup succeeds, this loads the general profile data before emitting the
 * user-loaded event; a failure goes to the view model's error handler instead.
 */
package me.selledex.uc.module.userProfile

suspend fun getFriend(viewModel: UserProfileViewModel.ViewModel, userId: String) {
    viewModel.userRepository
        .fetchFollowing(userId)
        .onSuccess {
            fetchGeneral(viewModel, userId)
            viewModel.eventFlow.emit(UserProfileViewModel.ProfileEvent.UserLoadedEvent(it))
        }
        .onFailure { viewModel.getProfileError(it) }
}
