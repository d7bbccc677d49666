/*
 * Turns the result of the legacy Google sign-in activity into the outcome of a suspended
 * coroutine. It resumes the continuation with the account's ID token, or with an exception when
 * the token is null or empty or the sign-in task failed. The launcher is read from the first slot
 * of an array, so it can be stored there after this callback is created.
 */
package me.selledex.uc.manager

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GoogleSignInResultCallback<O>(
    private val launchers: Array<ActivityResultLauncher<Intent>?>,
    private val continuation: CancellableContinuation<String>,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Unregistering comes first, so the launcher is released even when the coroutine is no
        // longer waiting.
        launchers[0]?.unregister()

        // A cancelled or already resumed continuation must not be resumed again, so the result is
        // dropped.
        if (!continuation.isActive) return
        try {
            // getResult throws the task's ApiException when sign-in failed, and the catch below
            // passes it to the coroutine.
            val account =
                GoogleSignIn
                    .getSignedInAccountFromIntent(result.data)
                    .getResult(ApiException::class.java)
            val idToken = account?.idToken
            if (!idToken.isNullOrEmpty()) {
                continuation.resume(idToken)
            } else {
                continuation.resumeWithException(
                    IllegalStateException("Legacy Google sign-in returned empty idToken"),
                )
            }
        } catch (e: ApiException) {
            continuation.resumeWithException(e)
        }
    }
}
