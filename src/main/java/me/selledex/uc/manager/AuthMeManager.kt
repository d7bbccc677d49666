/*
 * Sets up the AuthMe identity SDK once per injected instance and exposes two actions: launching
 * its liveness check and passing it a fresh access token. Construction reads an activation
 * certificate and a token from app assets and applies them through authmeConfig. It then
 * initialises the SDK and afterwards overrides the locale from the device language, so
 * configuration must come before AuthMe.init.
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
import me.selledex.uc.remote.repository.AuthmeRepository
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthMeManager @Inject constructor(
    private val context: Context,
    private val authmeRepository: AuthmeRepository
) {
    init {
        val activateCert: String =
            context.assets.open("xo_dating.crt").bufferedReader().use { it.readText() }
        val token: String =
            context.assets.open("xo_dating.txt").bufferedReader().use { it.readText() }
        authmeConfig {
            hostUrl = "https://api.solsato.com"
            locale = Locale.TRADITIONAL_CHINESE
            activateToken = token
            activateCertificate = activateCert
            showStatement = false
            isUploadFullFrameEnabled = true
        }

        AuthMe.init(context)
        setupAuthmeLanguage()
    }

    private fun setupAuthmeLanguage() {
        // Only the language code is checked, so en-GB also maps to en-US. Any other language keeps
        // the Traditional Chinese locale set in the config.
        when (Locale.getDefault().language) {
            "en" -> AuthMe.setLocale(Locale("en", "US"))
            "ja", "jp" -> AuthMe.setLocale(Locale("ja", "JP"))
            "zh" -> AuthMe.setLocale(Locale("zh", "TW", "Hant"))
        }
    }

    fun startLiveness(requestCode: Int = 1111, activity: Activity, resultLauncher: ActivityResultLauncher<Intent>) {
        AuthmeUI.startLiveness(
            resultLauncher,
            activity,
            true,
            requestCode
        )
    }

    /**
     * A repository failure is returned unchanged, and a null accessToken becomes an
     * IllegalStateException failure. Anything AuthMe.refreshToken throws is caught by runCatching
     * and returned as a failure.
     */
    suspend fun refreshToken(): Result<Unit> {
        authmeRepository.getLivenessToken().apply {
            if (isSuccess) {
                return runCatching {
                    AuthMe.refreshToken(getOrThrow().accessToken ?: throw IllegalStateException("Token is null"))
                }
            } else {
                return Result.failure(exceptionOrNull()!!)
            }
        }
    }
}
