/*
 * NFT UI states: a loaded list with an id, a visibility flag, or a holder for a later-set photo
 * picker.
 */
package me.selledex.uc.module.profile

import me.selledex.uc.manager.PhotoPicker
import me.selledex.uc.model.NFT

sealed class NftUiState{
    class NftsLoaded(val nfts:List<NFT>?,val id:Int):NftUiState()
    class NftVisibility(val visibility:Boolean):NftUiState()
    class NftManagerHolder:NftUiState(){
        lateinit var manager: PhotoPicker
    }
}
