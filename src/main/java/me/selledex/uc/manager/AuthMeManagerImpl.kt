/*
 * Configures and initializes the AuthMe SDK once, in the constructor, then acts as a PhotoPicker
 * that starts its liveness screen and renews its access token. The constructor reads a certificate
 * and a token from bundled assets and passes them to AuthmeConfigurer before calling init.
 */
package me.selledex.uc.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.solsato.lib.AuthMe
import com.solsato.lib.authmeConfig
import com.solsato.lib.liveness.ui.startLiveness
import com.solsato.lib.ui.AuthmeUI
import me.selledex.uc.remote.repository.LivenessDetectionRepository
import java.util.Locale

class AuthMeManagerImpl(
    private val context: Context,
    private val authmeRepository: LivenessDetectionRepository
) : PhotoPicker {

    init {
        // AssetManager.open throws if either file is missing, so construction fails before any SDK
        // setup runs.
        val crt = context.assets.open("xo_dating.crt").bufferedReader().use { it.readText() }
        val token = context.assets.open("xo_dating.txt").bufferedReader().use { it.readText() }
        authmeConfig(AuthmeConfigurer(token, crt))
        AuthMe.init(context)
        // initialize 後切換
        when (Locale.getDefault().language) {
            "en" -> AuthMe.setLocale(Locale("en", "US"))
            "ja", "jp" -> AuthMe.setLocale(Locale("ja", "JP"))
            "zh" -> AuthMe.setLocale(Locale("zh", "TW", "Hant"))
        }
    }


    override fun launchPicker(
        activity: Activity,
        resultLauncher: ActivityResultLauncher<Intent>
    ) {
        // The outcome is delivered to resultLauncher, not returned here.
        AuthmeUI.startLiveness(
            resultLauncher,
            activity,
            true,
            1000
        )
    }

    override suspend fun refreshToken(): Result<Unit> {

        // A repository failure is returned unchanged; a null accessToken or an exception from the
        // SDK call becomes a failure through runCatching.
        val payload = authmeRepository.fetchLivenessDetection().getOrElse { return Result.failure(it) }
        return runCatching {
            val token = payload.accessToken ?: throw IllegalStateException("Token is null")
            AuthMe
                .refreshToken(token)
        }

    }
}
