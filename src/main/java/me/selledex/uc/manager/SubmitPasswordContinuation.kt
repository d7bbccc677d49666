/*
 * Passes a password to window.xoProvidePassword in the helper's WebView, on the main thread.
 */
package me.selledex.uc.manager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitPasswordContinuation(
    private val password: String,
    private val helper: WalletCreationHelperImpl
) {
    suspend operator fun invoke() = withContext(Dispatchers.Main) {
        // Backslashes are escaped before quotes so that the backslashes added for quotes are not
        // doubled again.
        val escaped = password.replace("\\", "\\\\").replace("\"", "\\\"")
        helper.webView?.evaluateJavascript("window.xoProvidePassword(\"$escaped\")", null)
    }
}
