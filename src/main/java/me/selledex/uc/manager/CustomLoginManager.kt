/*
 * Signs a user in with Google through Credential Manager and exchanges the Google ID token for a
 * Firebase sign-in. The resulting Firebase ID token is reported through callbacks, and signOut
 * undoes both steps. Control runs from signInWithGoogle to handleSignIn to firebaseAuthWithGoogle.
 * Each step reports errors to the same onFailure instead of throwing. The credential request is
 * built once per instance and reused for every sign-in.
 */
package me.selledex.uc.manager

import android.app.Activity
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import me.selledex.uc.libs.extension.handle

class CustomLoginManager() {

    /**
     * The builder argument is the server client ID that the returned Google ID token is issued
     * for.
     */
    private var signInWithGoogleOption =
        GetSignInWithGoogleOption.Builder("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com").build()
    private var credentialRequest: GetCredentialRequest =
        GetCredentialRequest.Builder().addCredentialOption(signInWithGoogleOption).build()


    suspend fun signInWithGoogle(
        context: Activity,
        onSuccess: (String?) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        try {
            val credentialManager = createCredentialManager(context)

            // getCredential suspends while the system sign-in sheet is shown. It throws
            // GetCredentialException when the user cancels or no credential is available. Only
            // that exception type is caught below, so any other exception propagates to the
            // caller.
            val result = credentialManager.getCredential(
                context = context,
                request = credentialRequest
            )
            handleSignIn(
                result,
                onSuccess = { token ->
                    onSuccess(token)
                },
                onFailure = { e ->
                    onFailure(e)
                }
            )
        } catch (e: GetCredentialException) {
            onFailure(e)
        }
    }

    private fun handleSignIn(
        result: GetCredentialResponse,
        onSuccess: (String?) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        val credential = result.credential
        when (credential) {
            is CustomCredential -> {
                // Only credentials of the Google ID token type go on to Firebase.
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        val googleIdTokenCredential =
                            GoogleIdTokenCredential.createFrom(credential.data)
                        firebaseAuthWithGoogle(googleIdTokenCredential.idToken, onSuccess, onFailure)
                    } catch (e: GoogleIdTokenParsingException) {
                        onFailure(e)
                    }
                }
            }
            else -> {
                onFailure(Exception("Unexpected type of credential"))
            }
        }
    }

    private fun firebaseAuthWithGoogle(
        idToken: String,
        onSuccess: (String?) -> Unit, onFailure: (Exception) -> Unit
    ) {
        // The second argument is the Google access token. Passing null means the Firebase
        // credential rests on the ID token alone.
        val firebaseCredential = GoogleAuthProvider.getCredential(idToken, null)
        val auth = FirebaseAuth.getInstance()
        auth.signInWithCredential(firebaseCredential)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // getIdToken(false) returns the cached Firebase token unless it has expired,
                    // without forcing a refresh. Both listeners run asynchronously, so onSuccess
                    // and onFailure can fire after signInWithGoogle has already returned.
                    auth.currentUser?.getIdToken(false)?.addOnCompleteListener {
                        if (it.isSuccessful) {
                            onSuccess(it.result?.token)
                        } else {
                            onFailure(it.exception ?: Exception("Failed to get Firebase ID token"))
                        }
                    }
                } else {
                    onFailure(task.exception ?: Exception("Firebase sign-in failed"))
                }
            }
    }

    /**
     * Signs out of Firebase first, then clears the credential state held by Credential Manager. A
     * failure in either step is passed to handle instead of being thrown.
     */
    suspend fun signOut(context: Activity) {
        try {
            FirebaseAuth.getInstance().signOut()
            val clearRequest = ClearCredentialStateRequest()
            val credentialManager = createCredentialManager(context)
            credentialManager.clearCredentialState(clearRequest)
        } catch (e: Exception) {
            e.handle()
        }
    }

    private fun createCredentialManager(context: Activity): CredentialManager {
        return CredentialManager.create(context)
    }
}
