package com.zendetor.gui

import androidx.lifecycle.ViewModel
import com.zendetor.gui.ui.nft_detail.NftDetailParams

/** The NFT the NFT screens of an activity show. */
class WalletNftViewModel : ViewModel() {
    var params: NftDetailParams? = null
}
