/*
 * Exposes an NFTBagViewModel instance through one read-only property.
 */
package me.selledex.uc.module.nftbag

interface NFTBagViewModelProvider {
    val viewModel: NFTBagViewModel
}
