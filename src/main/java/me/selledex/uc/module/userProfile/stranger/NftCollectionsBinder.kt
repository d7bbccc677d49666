/*
 * Passes the NFT collection items and the fragment's NFT adapter view to a shared binder; that
 * binder still runs, with a null target, when the binding or its c is null.
 */
package me.selledex.uc.module.userProfile.stranger

import me.selledex.uc.libs.utils.ProfileViewBinders

class NftCollectionsBinder(private val fragment: StrangerProfileFragment) : (List<Any?>) -> Unit {
    override fun invoke(nfts: List<Any?>) {
        val binding = fragment.binding
        ProfileViewBinders.bindNftCollections(binding?.c?.x, fragment.nftCollectionsAdapterView, nfts)
    }
}
