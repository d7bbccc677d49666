package me.selledex.uc.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy

/**
 * SecureOn marks the dialog window secure, blocking screenshots and screen recording of the listed
 * pages.
 */
@Composable
fun Show(pages: List<PageItem>?, onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(securePolicy = SecureFlagPolicy.SecureOn)
    ) {
        PageListDialogContent(pages = pages, onDismiss = onDismiss)
    }
}
