/*
 * Checks a Firebase phone code by reading the saved verificationId for the phone from the
 * repository and signing in to Firebase Auth with that ID and the code. The completion is handled
 * on a newly created single-thread executor. Without an ID, an error is set on the view model
 * instead.
 */
package me.selledex.uc.module.welcome.phonelogin

import androidx.media3.exoplayer.y0
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.Executors

/**
 * Firebase 验证码验证协程
 */
internal class VerifyFirebaseCoroutine(
    private val viewModel: VerifyPhoneViewModel.ViewModel,
    private val phone: String,
    private val code: String
) {
    suspend fun run() {
        // 从仓库获取保存的 verificationId
        val accountExists =
            viewModel.authRepository.checkAccountExists(phone)
        val verificationId = accountExists?.verificationId

        // A null account result, a null ID and an empty ID all take the error branch.
        if (!verificationId.isNullOrEmpty()) {
            val credential =
                com.google.firebase.auth.a0(
                    true,
                    verificationId,
                    code,
                    null,
                    null
                )
            (viewModel.firebaseAuthLazy.value as FirebaseAuth).signInWithCredential(credential)
                .addOnCompleteListener(
                    Executors.newSingleThreadExecutor(),
                    y0(viewModel)
                )
        } else {
            viewModel.setVerifyError("No verification ID")
        }
    }
}
