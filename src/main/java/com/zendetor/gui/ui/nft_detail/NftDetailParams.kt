/*
 * Parcelable NFT detail arguments: required mint, optional token id and receiver address.
 */
package com.zendetor.gui.ui.nft_detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NftDetailParams(
    val mint: String,
    val tokenId: String? = null,
    val receiverAddress: String? = null
): Parcelable
