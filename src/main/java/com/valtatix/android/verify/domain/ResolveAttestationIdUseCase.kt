package com.valtatix.android.verify.domain

import com.valtatix.android.internal.common.model.Validation
import com.valtatix.android.internal.common.storage.VerifyContextStorageRepository
import com.valtatix.android.verify.client.VerifyClient
import com.valtatix.android.verify.model.VerifyContext

/**
 * Asks the verify server where the request with this attestation id came from and compares it
 * with the origin the peer claims. An unreachable server leaves the origin UNKNOWN.
 */
class ResolveAttestationIdUseCase(private val verifyClient: VerifyClient, private val repository: VerifyContextStorageRepository, private val verifyUrl: String) {

    suspend operator fun invoke(requestId: Long, attestationId: String?, metadataUrl: String, onResolve: (VerifyContext) -> Unit) {
        val origin = attestationId?.let { runCatching { verifyClient.resolve(it) }.getOrNull() }
        val validation = when {
            origin == null -> Validation.UNKNOWN
            origin.removeSuffix("/") == metadataUrl.removeSuffix("/") -> Validation.VALID
            else -> Validation.INVALID
        }
        val context = VerifyContext(requestId, origin ?: metadataUrl, validation, verifyUrl, null)
        repository.insertOrAbort(context)
        h(onResolve, context)
    }

    companion object {
        @JvmStatic
        fun h(onResolve: Function1<*, *>, context: VerifyContext): Any {
            @Suppress("UNCHECKED_CAST")
            (onResolve as (VerifyContext) -> Unit)(context)
            return Unit
        }
    }
}
