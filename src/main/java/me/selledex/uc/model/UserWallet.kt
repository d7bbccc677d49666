package me.selledex.uc.model

/**
 * Both addresses default to null, so a wallet built with no arguments reports isEmpty() as true.
 */
data class UserWallet(
    val particleWalletAddress: String? = null,
    val particleSolanaWalletAddress: String? = null
) {
    /**
     * True when either wallet address is missing
     */
    fun isEmpty(): Boolean =
        this.particleWalletAddress.isNullOrEmpty() || this.particleSolanaWalletAddress.isNullOrEmpty()
}
