/*
 * Exchanges a Google ID token for a Firebase ID token by signing in to FirebaseAuth with a Google
 * credential and then reading the signed-in user's token.
 */
package me.selledex.uc.manager

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.tasks.await

class FirebaseTokenExchange(
    private val idToken: String,
) {
    suspend operator fun invoke(): String {
        val auth = FirebaseAuth.getInstance()
        val credential =
            GoogleAuthProvider.getCredential(
                idToken,
                null,
            )
        auth.signInWithCredential(credential).await()
        val firebaseUser =
            auth.currentUser
                ?: throw IllegalStateException(
                    "Firebase sign-in succeeded but currentUser is null",
                )
        // Passing false returns the cached token unless it has expired, instead of forcing a
        // refresh.
        val tokenResult =
            firebaseUser
                .getIdToken(
                    false,
                ).await()
        // A null currentUser or token ends the call with IllegalStateException, and await rethrows
        // the failure of either task.
        return tokenResult.token
            ?: throw IllegalStateException("Firebase returned an empty ID token")
    }
}
