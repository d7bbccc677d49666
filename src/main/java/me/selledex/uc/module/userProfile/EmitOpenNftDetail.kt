/*
 * Emits an OpenNFTDetail UI event with the current NFT list and the index, and does nothing when
 * the list is null or empty.
 */
package me.selledex.uc.module.userProfile

internal suspend fun emitOpenNftDetail(viewModel: UserProfileViewModel.ViewModel, index: Int?) {
    val nfts = viewModel.nftsLiveData.value
    if (nfts.isNullOrEmpty()) {
        return
    }

    viewModel._uiEvent.emit(UserProfileViewModel.UiEvent.OpenNFTDetail(nfts, index!!))
}
