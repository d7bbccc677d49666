/*
 * Gathers device-level values: an identifier from the advertising ID or a UUID stored in
 * preferences, the upper-cased Android ID, and a language code or matching Locale taken from the
 * first system locale. It also turns each APK signing certificate into a colon-separated SHA-256
 * hex string, then logs it, copies it and shows it in a toast. The object holds no state, and the
 * only value it writes is the DEVICE_ID preference.
 */
package me.selledex.uc.libs.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.Signature
import android.content.res.Resources
import android.provider.Settings
import androidx.core.content.edit
import androidx.core.os.ConfigurationCompat
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.UUID
import me.selledex.uc.libs.extension.copyToClipboard
import me.selledex.uc.libs.extension.showLongToastShort
import timber.log.Timber

object DeviceInfo2 {

    /**
     * Uses the advertising ID, or a fresh random UUID when that ID is null. Only when the lookup
     * throws does it read DEVICE_ID. If that value is empty or missing, it creates and saves a
     * UUID so later failures return the same ID.
     */
    fun getDeviceId(context: Context, prefs: SharedPreferences):String {
        return try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: UUID.randomUUID().toString()
        } catch (e: Exception) {
            // Fallback: stable ID kept in preferences
            prefs.getString("DEVICE_ID", "")?.ifEmpty {
                UUID.randomUUID().toString().also { stableId ->
                    prefs.edit { putString("DEVICE_ID", stableId) }
                }
            }?:UUID.randomUUID().toString().also { stableId ->
                prefs.edit { putString("DEVICE_ID", stableId) }
            }
        }
    }

    @SuppressLint("HardwareIds")
    fun getAndroidIdUpper(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            .uppercase(Locale.ROOT)

    /**
     * Takes the first system locale, or the JVM default when there is none. Both "jp" and the ISO
     * code "ja" give "jp", and every language other than zh gives "en".
     */
    fun getSystemLanguage(): String {
        val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] ?: Locale.getDefault()
        return when {
            locale.language.startsWith("zh") -> "zh"
            locale.language.startsWith("jp") || locale.language.startsWith("ja") -> "jp"
            else -> "en"
        }
    }

    /**
     * Matches the same way as getSystemLanguage but returns a Locale, so any Chinese locale,
     * mainland included, becomes Locale.TAIWAN.
     */
    fun getSystemLocale(): Locale {
        val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0] ?: Locale.getDefault()
        return when {
            locale.language.startsWith("zh") -> Locale.TAIWAN
            locale.language.startsWith("jp") || locale.language.startsWith("ja") -> Locale.JAPAN
            else -> Locale.US
        }
    }
    /**
     * If SHA-256 is unavailable, the error is logged and that signature is skipped.
     */
    fun logSignatureDigests(context: Context, signatures: Array<Signature>) {
        for (signature in signatures) {
            val signatureString = try {
                val md = MessageDigest.getInstance("SHA-256")
                val digest = md.digest(signature.toByteArray())
                val concatenatedBytes = StringBuilder()
                for (i in digest.indices) {
                    if (i != 0) concatenatedBytes.append(":")
                    // Masking with 0xff maps the signed byte into 0..255, so -1 prints as ff
                    // rather than ffffffff.
                    val b = digest[i].toInt() and 0xff
                    val hex = Integer.toHexString(b)
                    // Pads single digits so that 0x0a prints as 0a and every byte takes two
                    // characters.
                    if (hex.length == 1) concatenatedBytes.append("0")
                    concatenatedBytes.append(hex)
                }
                concatenatedBytes.toString()
            } catch (e: NoSuchAlgorithmException) {
                Timber.i("Digest error: ${e.localizedMessage}")
                null
            }
            signatureString?.let {
                Timber.i("Signature: $it")
                it.copyToClipboard(context)
                context.showLongToastShort(it)
            }
        }
    }

}
