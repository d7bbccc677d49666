package me.selledex.uc.manager

/**
 * A failed Google sign-in: the reason, the exception behind it, the reason recovered from the
 * Credential Manager step, and the legacy flow's failure kind and status code.
 */
data class GoogleLoginResult(
    val reason: FailureReason,
    val cause: Exception?,
    val recoveredFrom: FailureReason?,
    val failureKind: FailureKind?,
    val statusCode: Int?,
) {
    enum class FailureReason { Cancelled, GmsUnavailable, FirebaseTimeout, LegacyLaunchNoResult, Unknown }

    enum class FailureKind { LaunchNoResult, Cancelled, ApiException, Unknown }
}
