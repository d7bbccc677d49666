/*
 * Signs a user in to Firebase with an SMS code. The stored PhoneCodeStatus for the phone number
 * supplies the verificationId, which is paired with the entered code to form a phone credential.
 * On success, the phone number is logged as an analytics user property, and a freshly refreshed ID
 * token is pushed to _signInFirebaseResult. Every failure is recorded and reported through
 * setVerifyError. All outcomes arrive in listeners, so verifyFirebase returns before sign-in
 * finishes.
 */
package me.selledex.uc.module.welcome.phonelogin

import com.google.firebase.auth.PhoneAuthProvider
import java.util.concurrent.Executors
import me.selledex.uc.R
import me.selledex.uc.libs.analytics.Analytics
import me.selledex.uc.libs.extension.record
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.PhoneCodeStatus

class VerifyPhoneViewModel {
    class ViewModel: BaseViewModel() {

        @Suppress("BlockingMethodInNonBlockingContext")
        suspend fun verifyFirebase(code: String, phoneNumber: String) {
            val status = RealmManager.query(PhoneCodeStatus::class.java) {
                it.equalTo("phoneNumber", phoneNumber)
            }
            // Check if verificationId is OK
            val verificationId = status?.verificationId
            // A missing record or blank ID stops here, before any Firebase call, because no
            // credential can be built without it.
            if (verificationId.isNullOrEmpty()) {
                setVerifyError("No verification ID")
                return
            }
            // Signing In
            val verifyCode = PhoneAuthProvider.getCredential(verificationId, code)
            val task = firebaseAuth.signInWithCredential(verifyCode)
            // The completion listener runs on a single-thread executor rather than the main
            // thread.
            task.addOnCompleteListener(Executors.newSingleThreadExecutor()) {
                if (it.isSuccessful) {
                    onSend.value?.let { phone ->
                        Analytics.Builder()
                            .setUserProperty("phone_number", phone.second)
                            .logUserProperties()
                    }
                    // Passing true forces Firebase to refresh the ID token instead of returning a
                    // cached one.
                    it.result?.user?.getIdToken(true)?.addOnCompleteListener { task1 ->
                        if (task1.isSuccessful) {
                            // A null token ends the listener without emitting either a result or
                            // an error.
                            val token = task1.result.token ?: return@addOnCompleteListener
                            _signInFirebaseResult.accept(token)
                        } else {
                            task1.exception?.record()
                            setVerifyError("Get token failed")
                        }
                    }
                } else {
                    it.exception?.record()
                    // Any sign-in failure is shown to the user as a wrong-code message, whatever
                    // the exception was.
                    val message = context.getString(R.string.phone_verify_code_page_text_wrong_verify_code)
                    setVerifyError(message)
                }
            }
        }

    }

}
