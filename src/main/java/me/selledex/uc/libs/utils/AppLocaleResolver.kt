/*
 * Picks the app's locale: a saved "app_language" of "zh", "jp" or "en" maps to Taiwan, Japan or
 * US, while any other value or no saved value uses the system-derived locale.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import java.util.Locale
import me.selledex.uc.libs.extension.getPersistPrefs

object AppLocaleResolver {
    fun getAppLocale(context: Context): Locale {
        val lang = context.getPersistPrefs().getString("app_language", null)

        return if (lang != null) {
            when (lang) {
                "zh" -> Locale.TAIWAN
                "jp" -> Locale.JAPAN
                "en" -> Locale.US
                else -> DeviceInfo2.getSystemLocale()
            }
        } else {
            DeviceInfo2.getSystemLocale()
        }
    }
}
