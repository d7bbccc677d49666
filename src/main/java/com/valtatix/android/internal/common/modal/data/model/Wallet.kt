/*
 * Holds one wallet from the explorer list with its links, plus flags set after loading and
 * properties derived from the links.
 */
package com.valtatix.android.internal.common.modal.data.model

/** A wallet app from the explorer's list. */
data class Wallet(
    val id: String,
    val name: String,
    val imageUrl: String,
    val homePage: String?,
    val order: String?,
    val mobileLink: String?,
    val playStore: String?,
    val webAppLink: String?,
    val linkMode: String?,
    val isRecommended: Boolean = false,
) {
    /**
     * Declared outside the constructor, so these flags are left out of equals, hashCode, copy and
     * toString, and they stay mutable on a shared instance.
     */
    var isRecent: Boolean = false
    var isWalletInstalled: Boolean = false
    /**
     * Takes the id query value from the store link: a link ending in
     * details?id=com.example.wallet&hl=en gives com.example.wallet, while no id or no link gives
     * null.
     */
    val appPackage: String? = playStore?.let { Regex("id=([^&]+)").find(it)?.groupValues?.get(1) }
    val hasMobileWallet: Boolean get() = mobileLink != null
    val hasWebApp: Boolean get() = webAppLink != null
}
