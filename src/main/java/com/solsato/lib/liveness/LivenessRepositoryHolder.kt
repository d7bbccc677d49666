package com.solsato.lib.liveness

import com.solsato.lib.liveness.repository.LivenessRepository

/**
 * Receives a liveness repository as a plain constructor argument and stores nothing.
 */
class LivenessRepositoryHolder(repository: LivenessRepository)
