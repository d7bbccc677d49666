/*
 * Passes the pair's String and Via, in order, to userRepository.visitUser.
 */
package me.selledex.uc.module.userProfile

internal suspend fun visitUser(viewModel: UserProfileViewModel.ViewModel, pair: Pair<String, UserProfileActivity.Via>) {
    viewModel.userRepository.visitUser(pair.first, pair.second)
}
