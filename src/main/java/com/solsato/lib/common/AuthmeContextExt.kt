/*
 * Context extensions that build a context for a chosen locale and read a stored locale from
 * private preferences.
 */
package com.solsato.lib.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList

import java.util.Locale

@SuppressLint("ApplySharedPref")
fun Context.newLocale(locale: Locale): ContextWrapper {
    var context = this
    val resources = context.resources
    val configuration = resources.configuration
    val sdkInt = Build.VERSION.SDK_INT
    // On API 24 and later, both the process-wide default LocaleList and the resources
    // configuration take the new locale.
    if (sdkInt >= Build.VERSION_CODES.N) {
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        context.createConfigurationContext(configuration)
    } else {
        configuration.locale = locale
    }
    // On API 25 and later, a fresh configuration context is wrapped. Older versions push the
    // configuration into the existing resources and wrap the original context.
    if (sdkInt >= Build.VERSION_CODES.N_MR1) {
        context =
            ContextWrapper(context.createConfigurationContext(configuration))
    } else {
        resources.updateConfiguration(configuration, resources.displayMetrics)
        context = ContextWrapper(context)
    }
    return context
}
@SuppressLint("ApplySharedPref")
fun Context.getCurrentLocale(): Locale? {
    // Reads the private "AuthmeLocaleSettings" preferences.
    val localeSharedPreferences =
        getSharedPreferences("AuthmeLocaleSettings", Context.MODE_PRIVATE)
            ?: return null
    // Each missing key falls back to the matching part of TRADITIONAL_CHINESE. For example,
    // storing only language "en" yields Locale("en", "TW", "").
    val defaultLocale = Locale.TRADITIONAL_CHINESE
    return Locale(
        localeSharedPreferences.getString("language", defaultLocale.language)
            ?: defaultLocale.language,
        localeSharedPreferences.getString(
            "country", defaultLocale.country
        ) ?: defaultLocale.country,
        localeSharedPreferences.getString("variant", defaultLocale.variant)
            ?: defaultLocale.variant
    )
}
