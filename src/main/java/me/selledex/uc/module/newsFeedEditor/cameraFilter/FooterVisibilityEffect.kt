/*
 * Copies the requested footer visibility into the shared state that the footer reads, replacing
 * the earlier value.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import androidx.compose.runtime.MutableState

// Composable: CameraFooter (CameraFilterActivity FooterVisibilityEffect)
@Suppress("FunctionName", "UNUSED")
suspend fun footerVisibilityEffect(
    visible: Boolean,
    isVisibleState: MutableState<Boolean>,
) {
    isVisibleState.value = visible
}
