/*
 * Runs the helper's cleanup, then clears its stored context.
 */
package me.selledex.uc.manager

internal class PasswordDialogResetJob(
    private val helper: WalletCreationHelperImpl
) {
    suspend fun run() {
        helper.cleanupInMain()
        helper.context = null
    }
}
