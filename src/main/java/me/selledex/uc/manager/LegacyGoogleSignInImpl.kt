/*
 * signInForIdToken suspends until the registered result callback resumes its continuation. It
 * builds sign-in options that ask for an ID token and the email, and registers a launcher under a
 * fixed key on the activity's result registry. It then starts the account picker intent.
 * Cancelling the coroutine unregisters the launcher.
 */
package me.selledex.uc.manager

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Google sign-in through the older GoogleSignIn client, used when Credential Manager gives no
 * result: opens the account picker and answers with the account's ID token.
 */
class LegacyGoogleSignInImpl : LivenessChecker {

    override suspend fun signInForIdToken(activity: Activity): String = suspendCancellableCoroutine { continuation ->
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        val client = GoogleSignIn.getClient(activity, options)
        // A one-slot array lets the callback, which is created before register returns, reach the
        // launcher that register produces.
        val launchers = arrayOfNulls<ActivityResultLauncher<Intent>>(1)
        // The cast throws if the activity is not a ComponentActivity. A launcher registered by key
        // is not bound to a lifecycle, so it stays registered until it is unregistered.
        launchers[0] = (activity as ComponentActivity).activityResultRegistry.register(
            "legacy_google_sign_in",
            ActivityResultContracts.StartActivityForResult(),
            GoogleSignInResultCallback<Any>(launchers, continuation)
        )
        // On cancellation the launcher is unregistered, so the registry drops the key and its
        // callback.
        continuation.invokeOnCancellation { launchers[0]?.unregister() }
        // The picker is launched only after the cancellation handler is in place.
        launchers[0]?.launch(client.signInIntent)
    }
}
