/*
 * Forwards index to listState.f and suspends until that call returns.
 */
package me.selledex.uc.module.newsFeedEditor.cameraFilter

import androidx.compose.foundation.lazy.x0

suspend fun ScrollToItemCoroutine(
    listState: x0,
    index: Int
) {
    listState.f(index)
}
