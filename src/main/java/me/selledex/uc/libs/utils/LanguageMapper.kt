/*
 * Maps upper-case country codes: five to "zh", "JP" to "jp", and all others, lower-case ones
 * included, to "en".
 */
package me.selledex.uc.libs.utils

object LanguageMapper {
    fun countryToLanguageCode(countryCode: String): String {
        return when (countryCode) {
            "CN", "TW", "HK", "MO", "MY" -> "zh"
            "JP" -> "jp"
            else -> "en"
        }
    }
}
