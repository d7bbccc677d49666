/*
 * Declares separate state and action getters, both returning PrivateKeyShopViewModel.
 */
package me.selledex.uc.module.privateKeyShop

interface ShopViewModelHolder {
    fun getStateViewModel(): PrivateKeyShopViewModel
    fun getActionViewModel(): PrivateKeyShopViewModel
}
