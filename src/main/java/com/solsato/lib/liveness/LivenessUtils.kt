package com.solsato.lib.liveness

/**
 * Its companion creates one private repository holder from the factory's repository.
 */
class LivenessUtils {

    companion object {
        private val repositoryHolder = LivenessRepositoryHolder(LivenessFactory.getLivenessRepo())
    }
}
