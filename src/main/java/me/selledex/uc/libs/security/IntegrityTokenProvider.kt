/*
 * Requests a Play Integrity token bound to the given nonce and returns the token string. The Play
 * Core task's success and failure listeners are bridged into one suspending call.
 */
package me.selledex.uc.libs.security

import android.content.Context
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class IntegrityTokenProvider(
    private val context: Context,
) : IpAddressLookup {
    /**
     * A task failure is rethrown to the caller. On success the response is unwrapped with token().
     */
    override suspend fun lookupIpAddress(nonce: String): String = suspendCancellableCoroutine<IntegrityTokenResponse> { continuation ->
        IntegrityManagerFactory.create(context)
            .requestIntegrityToken(
                IntegrityTokenRequest.builder()
                    .setNonce(nonce)
                    .setCloudProjectNumber(180697788548L)
                    .build(),
            )
            .addOnSuccessListener { continuation.resume(it) }
            .addOnFailureListener { continuation.resumeWithException(it) }
    }.token()
}
