/*
 * Emits a BooleanEvent on the view model's event flow carrying the second value of result; the
 * Unit half is ignored.
 */
package me.selledex.uc.module.userProfile

class BooleanEventEmitter(
    private val viewModel: UserProfileViewModelContract.UserProfileViewModel,
    private val result: Pair<Unit, Boolean>,
) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(UserProfileViewModelContract.ProfileEvent.BooleanEvent(result.second))
    }
}
