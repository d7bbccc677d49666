/*
 * Emits null into frameBytes so collectors see no frame held.
 */
package com.solsato.lib.liveness.ui

suspend fun LivenessViewModel.stop() {
    frameBytes.emit(null)
}
