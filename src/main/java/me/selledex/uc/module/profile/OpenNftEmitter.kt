package me.selledex.uc.module.profile

import me.selledex.uc.model.NFT

// Emits the event that opens the given NFTs at the selected position.
internal suspend fun ProfileViewModel.openNftEmitter(nfts: List<NFT>, position: Int) { this._eventFlow.emit(NftUiState.NftsLoaded(nfts, position)) }
