/*
 * Emits true on conditionFlow to report the camera as prepared.
 */
package com.solsato.lib.liveness.ui

internal suspend fun LivenessViewModel.emitCameraPrepared() {
    conditionFlow.emit(true)
}
