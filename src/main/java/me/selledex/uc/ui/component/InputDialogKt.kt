package me.selledex.uc.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun showInputDialog(onSubmit: (String?) -> Unit, onDismiss: () -> Unit) {
    // The typed text survives recomposition and resets to empty once the dialog leaves
    // composition.
    val textState = remember { mutableStateOf("") }
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        InputDialogContent(textState, onDismiss, onSubmit)()
    }
}
