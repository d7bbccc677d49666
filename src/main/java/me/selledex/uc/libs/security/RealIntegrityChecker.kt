/*
 * Runs a device attestation in the background. onResult launches attest on appScope, which holds a
 * mutex while it works. attest skips when there is no identity, or when a recent attestation is
 * stored and the call is not forced. Otherwise it asks tokenProvider for a token bound to a salted
 * nonce and uploads the token and salt through meApi. Each outcome is recorded as a crash-reporter
 * status string.
 */
package me.selledex.uc.libs.security

import java.security.SecureRandom
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import me.selledex.uc.network.http.api.MeApi
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import retrofit2.HttpException
import timber.log.Timber

class RealIntegrityChecker(
    private val tokenProvider: IpAddressLookup,
    private val identityReader: AuthIdentityReader,
    private val attestationStore: AttestationCache,
    private val meApi: MeApi,
    private val crashReporter: CrashReporter,
    private val appScope: CoroutineScope
) : BooleanCallback {
    private val nowMs: () -> Long = System::currentTimeMillis
    // Ensures only one attestation runs at a time
    private val mutex = Mutex()

    override fun onResult(forceRefresh: Boolean) {
        // Returns at once. Cancellation is rethrown so it still propagates, while other failures
        // are only logged and do not fail appScope.
        appScope.launch {
            try {
                attest(forceRefresh)
            } catch (cause: CancellationException) {
                throw cause
            } catch (error: Exception) {
                Timber.tag("DeviceSecurity").e(error, "playIntegrity: attestation aborted")
            }
        }
    }

    private suspend fun attest(forceRefresh: Boolean) {
        // Concurrent calls wait here, so a queued non-forced call sees the attestation saved by
        // the one before it and returns early.
        mutex.withLock {
            val identity = identityReader.current() ?: return
            if (!forceRefresh &&
                attestationStore.hasRecentAttestation(nowMs(), identity.userId)
            ) {
                return
            }

            // 16 random bytes give 24 base64url characters ending in "==", so the trimmed salt is
            // 22 characters.
            val saltBytes = ByteArray(16)
            SecureRandom().nextBytes(saltBytes)
            val salt = saltBytes.toByteString()
                .base64Url()
                .trimEnd('=')

            val token = try {
                withTimeoutOrNull(30_000L) {
                    // SHA-256 yields 32 bytes, which encode to 44 base64url characters with one
                    // "=" kept.
                    val nonce = "${identity.userId}:${identity.deviceId}:$salt"
                        .encodeUtf8()
                        .sha256()
                        .base64Url()

                    tokenProvider.lookupIpAddress(nonce)
                } ?: throw IllegalStateException("Play Integrity token request timed out")
            } catch (cause: CancellationException) {
                throw cause
            } catch (error: Exception) {
                Timber.tag("DeviceSecurity").w(error, "playIntegrity: token request failed")
                crashReporter.setString("play_integrity_status", "token_error")
                // Nothing is saved here, so the next non-forced call tries again.
                return
            }

            try {
                meApi.updateDeviceAttestation(
                    hashMapOf(
                        "playIntegrityToken" to token,
                        "playIntegritySalt" to salt
                    )
                )
                attestationStore.saveAttestation(nowMs(), identity.userId)
                crashReporter.setString("play_integrity_status", "sent")
                Timber.tag("DeviceSecurity").i("playIntegrity: attestation sent")
            } catch (cause: CancellationException) {
                throw cause
            } catch (error: HttpException) {
                // Only a 4xx reply with a non-empty error body counts as a rejection and is stored
                // like a success. A 5xx reply or an empty body leaves nothing saved, so the
                // attestation is retried.
                if (error.code() in 400..499 && error.response()?.errorBody()?.source()?.exhausted() == false) {
                    attestationStore.saveAttestation(nowMs(), identity.userId)
                    crashReporter.setString("play_integrity_status", "rejected")
                } else {
                    crashReporter.setString("play_integrity_status", "upload_error")
                }
                Timber.tag("DeviceSecurity").w(error, "playIntegrity: upload failed (%d)", error.code())
            } catch (error: Exception) {
                crashReporter.setString("play_integrity_status", "upload_error")
                Timber.tag("DeviceSecurity").w(error, "playIntegrity: upload failed")
            }
        }
    }
}
