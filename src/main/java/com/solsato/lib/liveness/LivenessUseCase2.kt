/*
 * Wraps a LivenessRepository passed through the constructor, visible only within this module.
 */
package com.solsato.lib.liveness

import com.solsato.lib.liveness.repository.LivenessRepository

internal class LivenessUseCase(
    private val repository: LivenessRepository,
)
