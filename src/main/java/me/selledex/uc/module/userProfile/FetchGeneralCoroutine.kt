/*
 * Merges three independent lookups into one state update, so observers never see a partly filled
 * profile.
 */
package me.selledex.uc.module.userProfile

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Loads the active pet, the own interests and the peeks concurrently, then publishes them together.
suspend fun fetchGeneral(viewModel: UserProfileViewModel.ViewModel, userId: String) {
    // coroutineScope waits for all three children, and it cancels the rest if any one throws, in
    // which case no state is set.
    coroutineScope {
        val nftPetDeferred = async { viewModel.getActivePet(userId) }
        val meInterestsDeferred = async {
            val me = viewModel.meRepository.getMe()
            // A missing current user yields an empty interest list rather than failing the
            // combined state.
            me?.interestTags ?: emptyList()
        }
        val peeksDeferred = async { viewModel.getPeeks(userId) }
        val nftPet = nftPetDeferred.await()
        val meInterests = meInterestsDeferred.await()
        val peeks = peeksDeferred.await()
        viewModel.profileStateLiveData.value = UserProfileViewModel.ProfileState(nftPet, meInterests, peeks)
    }
}
