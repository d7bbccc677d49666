package me.selledex.uc.module.home.farcasterSigner

/**
 * Accessors through which [FarcasterSignerDialogFragment] reaches its [FarcasterSignerViewModel].
 */
interface SignerViewModelAccess {
    /** Provides the state flow the dialog collects. */
    val viewModel: FarcasterSignerViewModel

    /** Used by the connect button to request a signer. */
    fun getSharedViewModel(): FarcasterSignerViewModel
}
