/*
 * Emits the held NFT list and a selected position as an NftsLoadedEvent; a null LiveData value
 * counts as empty.
 */
package me.selledex.uc.module.userProfile

class NftSelectionEmitter(
    private val viewModel: UserProfileViewModelContract.UserProfileViewModel,
    private val position: Int?,
) {
    suspend operator fun invoke() {
        val nfts = viewModel.nftsLiveDataRef.value ?: emptyList()
        // Empty lists emit nothing; otherwise position must be non-null.
        if (nfts.isNotEmpty()) {
            viewModel.eventFlow.emit(
                UserProfileViewModelContract.ProfileEvent.NftsLoadedEvent(
                    nfts = nfts,
                    selectedPosition = position!!
                )
            )
        }
    }
}
