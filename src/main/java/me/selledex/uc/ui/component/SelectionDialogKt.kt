package me.selledex.uc.ui.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material.e1
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun showSelectionDialog(
    @StringRes titleResId: Int?,
    text: String? = null,
    @DrawableRes iconResId: Int? = null,
    @StringRes subtitleResId: Int? = null,
    onClick: (() -> Unit)? = null,
    @StringRes labelResId: Int? = null,
    onLongClick: (() -> Unit)? = null,
    @DrawableRes badgeResId: Int? = null,
    enabled: Boolean = false,
    colors: e1,
    onDismiss: () -> Unit = {},
) {
    // Back press dismisses but outside taps do not; the platform default width is off, so the
    // content sets its own width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        // The arguments are positional, so their order must match the RoundedSurfaceContent
        // constructor; the trailing () renders it.
        RoundedSurfaceContent(
            badgeResId,
            titleResId,
            text,
            iconResId,
            colors,
            enabled,
            onDismiss,
            onClick,
            labelResId,
            onLongClick,
            subtitleResId
        )()
    }
}
