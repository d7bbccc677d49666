package me.selledex.uc.libs.utils

import java.util.Locale

object LanguageUtils {
    fun countryToLanguage(countryCode: String): String = LanguageMapper.countryToLanguageCode(countryCode)

    /**
     * Maps the "zh"/"jp"/"en" codes the same way AppLocaleResolver does; anything else is US.
     */
    fun languageToLocale(language: String): Locale = when (language) {
        "zh" -> Locale.TAIWAN
        "jp" -> Locale.JAPAN
        else -> Locale.US
    }
}
