package me.selledex.uc.module.home.farcasterSigner

/**
 * States sent to [FarcasterSignerDialogFragment]: [Idle] dismisses the dialog,
 * [Redirect] opens the URL, [Loading] toggles the loading indicator.
 */
sealed class SignerState {
    /**
     * Idle is a single object, so the dialog matches it by equality rather than by type.
     */
    object Idle : SignerState()

    class Redirect(val url: String) : SignerState()

    class Loading(val loading: Boolean) : SignerState()
}
