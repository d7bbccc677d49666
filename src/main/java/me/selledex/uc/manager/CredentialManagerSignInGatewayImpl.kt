/*
 * Signs a user in with Google by checking Google Play services availability, getting a Google ID
 * token from the legacy sign-in gateway, and exchanging it for a Firebase token that goes to
 * onSuccess. Each stage reports its own failure to onError as a GoogleLoginResult and returns null
 * or returns early, so later stages never run after a failure. Sign-out clears Firebase auth
 * first, then clears Credential Manager state on a best-effort basis, logging any failure to
 * Crashlytics. Each suspending stage runs under its own timeout, and coroutine cancellation is
 * rethrown rather than reported.
 */
package me.selledex.uc.manager

import android.app.Activity
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import me.selledex.uc.libs.extension.toApiError
import me.selledex.uc.manager.GoogleLoginResult.FailureKind
import me.selledex.uc.manager.GoogleLoginResult.FailureReason
import java.util.concurrent.CancellationException

class CredentialManagerSignInGatewayImpl(
    private val gmsAvailabilityChecker: AvailabilityChecker,
    private val legacyGoogleSignInGateway: LivenessChecker
) : LivenessLauncher {

    /**
     * Pairs the Google ID token with the reason the fallback started from, so a later Firebase
     * failure can still report it.
     */
    private data class GoogleIdTokenResult(
        val value: String,
        val recoveredCmReason: FailureReason?
    )

    private companion object {
        const val FIREBASE_TIMEOUT_MS = 30_000L
        const val LEGACY_CONTINUATION_TIMEOUT_MS = 30_000L
        const val CLEAR_CREDENTIAL_STATE_TIMEOUT_MS = 5_000L
    }

    init {
        val signInWithGoogleOption =
            GetSignInWithGoogleOption.Builder("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com").build()
        GetCredentialRequest.Builder()
            .addCredentialOption(signInWithGoogleOption)
            .build()
    }

    /**
     * Because recovered defaults to reason, a failure built without an explicit recovered value
     * has recoveredFrom equal to its own reason.
     */
    private fun createFailure(
        reason: FailureReason,
        cause: Exception?,
        recovered: FailureReason? = reason,
        kind: FailureKind? = null,
        code: Int? = null
    ): GoogleLoginResult = GoogleLoginResult(
        reason = reason,
        cause = cause,
        recoveredFrom = recovered,
        failureKind = kind,
        statusCode = code
    )

    /**
     * A Failure result leads to the legacy fallback, while Pending ends the request with null and
     * no onError call.
     */
    private sealed class Result {
        data class Failure(val failure: GoogleLoginResult) : Result()
        object Pending : Result()
    }

    /**
     * Firebase is signed out before Credential Manager state is cleared, so a slow or failing
     * clear cannot leave the Firebase session active.
     */
    override suspend fun signOut(activity: Activity) {
        try {
            FirebaseAuth.getInstance().signOut()
            val credentialManager = CredentialManager.create(activity)
            clearCredentialStateWithTimeout(credentialManager)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            e.toApiError()
        }
    }

    override suspend fun signInWithGoogle(
        activity: Activity,
        onSuccess: (Any?) -> Unit,
        onError: (Any?) -> Unit
    ) {
        // A null result means onError has already been called, so returning here avoids reporting
        // the failure twice.
        val googleIdTokenResult = requestGoogleIdToken(activity, onError) ?: return
        try {
            val firebaseIdToken = withTimeout(FIREBASE_TIMEOUT_MS) {
                FirebaseTokenExchange(googleIdTokenResult.value)()
            }
            onSuccess(firebaseIdToken)
        } catch (e: TimeoutCancellationException) {
            onError(createFailure(FailureReason.FirebaseTimeout, e, googleIdTokenResult.recoveredCmReason))
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            val reason = if (e is TimeoutCancellationException) FailureReason.FirebaseTimeout else FailureReason.Unknown
            onError(createFailure(reason, e, googleIdTokenResult.recoveredCmReason))
        }
    }

    /**
     * A timeout or failure while clearing state is only logged, so sign-out still completes.
     */
    private suspend fun clearCredentialStateWithTimeout(credentialManager: CredentialManager) {
        try {
            withTimeout(CLEAR_CREDENTIAL_STATE_TIMEOUT_MS) {
                credentialManager.clearCredentialState(ClearCredentialStateRequest())
            }
        } catch (e: TimeoutCancellationException) {
            logClearCredentialStateFailure(e)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            logClearCredentialStateFailure(e)
        }
    }

    private fun logClearCredentialStateFailure(e: Exception) {
        // Anonymous classes have an empty simpleName, so the fully qualified name is used instead.
        val type = e.javaClass.simpleName.ifEmpty { e.javaClass.name }
        val message = e.message ?: "none"
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("clear_credential_state_failed (best-effort, ignored) cause=$type(\"$message\")")
        crashlytics.recordException(e)
    }

    private suspend fun requestGoogleIdToken(
        activity: Activity,
        onError: (GoogleLoginResult) -> Unit
    ): GoogleIdTokenResult? {
        val availability = gmsAvailabilityChecker.checkAvailability(activity)
        // When services are unavailable, the status code and whether the user can resolve it go
        // into the exception message for diagnosis.
        if (availability is Availability.Unavailable) {
            onError(
                createFailure(
                    reason = FailureReason.GmsUnavailable,
                    cause = IllegalStateException(
                        "GMS unavailable, code=${availability.code}, userResolvable=${availability.isUserResolvable}"
                    )
                )
            )
            return null
        }

        // Credential Manager is bypassed; sign-in goes straight to the legacy GMS flow.
        val result: Result = Result.Failure(
            createFailure(FailureReason.Unknown, IllegalStateException("Credential Manager bypassed (legacy-only mode)"))
        )

        // With the Failure built above, recoveredFrom is Unknown, because createFailure defaulted
        // recovered to the reason, so a token returned here carries Unknown as recoveredCmReason.
        return when (result) {
            is Result.Failure -> launchLegacySignIn(activity, result.failure, onError)
                ?.let { token -> GoogleIdTokenResult(token, result.failure.recoveredFrom ?: result.failure.reason) }
            is Result.Pending -> null
        }
    }

    private suspend fun launchLegacySignIn(
        activity: Activity,
        baseFailure: GoogleLoginResult,
        onError: (GoogleLoginResult) -> Unit
    ): String? {
        return try {
            // If the legacy flow gives no result within 30 seconds, the failure is reported as
            // LegacyLaunchNoResult with kind LaunchNoResult.
            withTimeout(LEGACY_CONTINUATION_TIMEOUT_MS) {
                legacyGoogleSignInGateway.signInForIdToken(activity)
            }
        } catch (e: TimeoutCancellationException) {
            onError(
                createFailure(
                    reason = FailureReason.LegacyLaunchNoResult,
                    cause = e,
                    recovered = baseFailure.recoveredFrom ?: baseFailure.reason,
                    kind = FailureKind.LaunchNoResult
                )
            )
            null
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // For example, an ApiException with status code 12501 is classified as Cancelled, any
            // other ApiException as ApiException, and any non-API exception as Unknown with a null
            // status code.
            val failureKind = when (e) {
                is ApiException -> if (e.statusCode == 12501) FailureKind.Cancelled else FailureKind.ApiException
                else -> FailureKind.Unknown
            }
            val statusCode = (e as? ApiException)?.statusCode
            onError(
                createFailure(
                    baseFailure.reason,
                    e,
                    baseFailure.recoveredFrom ?: baseFailure.reason,
                    failureKind,
                    statusCode
                )
            )
            null
        }
    }
}
