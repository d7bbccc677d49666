package me.selledex.uc.start

import android.app.Application
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import me.selledex.uc.local.realm.RealmManager
import me.selledex.uc.model.Authentication
import me.selledex.uc.network.ApiConfig
import me.selledex.uc.viewmodel.MeViewModel
import org.robolectric.RuntimeEnvironment
import me.selledex.uc.model.Me
import me.selledex.uc.module.welcome.phonelogin.VerifyPhoneViewModel
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * Logs in as the phone login's Firebase path does: a code from the Firebase stand-in (read from its log), its
 * ID token, then the app's AuthRepository, which makes the user on the backend at this first login and stores
 * the Authentication and Me records where the app keeps them; then the user finishes the onboarding.
 */
object SignIn {
    @JvmStatic
    fun byPhone(app: Application, phone: String): Me {
        val auth = FirebaseAuth.getInstance()
        var verificationId: String? = null
        PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(auth).setPhoneNumber(phone)
            .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onVerificationCompleted(credential: PhoneAuthCredential) = Unit
                override fun onVerificationFailed(e: FirebaseException) = throw AssertionError(e)
                override fun onCodeSent(id: String, token: PhoneAuthProvider.ForceResendingToken) {
                    verificationId = id
                }
            }).build())
        ShadowLooper.idleMainLooper()
        val code = ShadowLog.getLogsForTag("FirebaseAuth").last().msg.substringAfterLast(' ')
        auth.signInWithCredential(PhoneAuthProvider.getCredential(verificationId!!, code))
        val token = auth.currentUser!!.getIdToken(false).result.token!!
        val authRepository = VerifyPhoneViewModel.ViewModel(app).authRepository
        runBlocking { authRepository.firebaseLogin(token, false) }.getOrThrow()
        return finishOnboarding()
    }

    /**
     * What the onboarding leaves behind: the basic info through the app's MeRepository, then the first
     * post's finishOnboarding (the post itself is the onboarding's part) on the backend, and the Me it gives.
     */
    private fun finishOnboarding(): Me = runBlocking {
        val meRepository = MeViewModel().meRepository
        meRepository.updateBasicInfo("Mia", 946684800000L, 0).getOrThrow()
        val authentication = RealmManager.query(Authentication::class.java)!!
        val url = ApiConfig.getUrl(RuntimeEnvironment.getApplication(), ApiConfig.Type.HTTP) + "me/finishOnboarding"
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer " + authentication.accessToken)
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{\"platform\":\"android\"}".toByteArray()) }
        check(connection.responseCode == 200) { "finishOnboarding: " + connection.responseCode }
        meRepository.updateMe(true).getOrThrow()
    }
}
