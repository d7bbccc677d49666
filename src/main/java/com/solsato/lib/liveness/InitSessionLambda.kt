/*
 * Starts a liveness session. It resets the frame counter, initialises the face repository and
 * copies the session id, expiry and FAS parameters into the use case. Only then does it mark the
 * use case as started.
 */
package com.solsato.lib.liveness

import com.solsato.common.event.AuthmeEventTrackManager
import com.solsato.enginelib.engine.AuthorizationService

class InitSessionLambda(
    private val useCase: LivenessUseCase,
    private val onResult: (Throwable) -> Unit
) {
    suspend operator fun invoke(): Boolean {
        // Without a FAS service there is nothing to initialise; this still counts as success.
        val service = useCase.fasService ?: return true

        return runCatching {
            useCase.frameNumber = 0
            val result = useCase.faceRepository.init(true)

            // A repository failure is reported here, then getOrThrow rethrows it, so runCatching
            // yields false and isStart is never set.
            result.exceptionOrNull()?.let(onResult)

            result.onSuccess {
                AuthmeEventTrackManager.startSession(it.id)
                useCase.sessionID = it.id
                useCase.expiredIn = it.expiredIn
                useCase.fasMaxFps = it.parameters.fasMaxFps
                it.parameters.pubKey?.let { pubKey ->
                    AuthorizationService.setPublicKeyForJson(pubKey)
                }
                useCase.updateFasParam(service, it.parameters)
            }.getOrThrow()

            // This is set last, so the frame processors keep returning null until every setup step
            // has succeeded.
            useCase.isStart = true
        }.isSuccess
    }
}
