// Stand-in for Localization (com.akexorcist:localization, not served): an activity whose resources
// use the language the app chose. The choice is kept in shared preferences; changing it restarts the
// activity in the new language, and other activities pick it up when they resume.
package com.akexorcist.localizationactivity.ui

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

abstract class LocalizationActivity : AppCompatActivity {
    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    private var appliedLocale: Locale? = null

    override fun attachBaseContext(newBase: Context) {
        val locale = storedLocale(newBase)
        appliedLocale = locale
        Locale.setDefault(locale)
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun onResume() {
        super.onResume()
        if (storedLocale(this) != appliedLocale) recreate()
    }

    fun getCurrentLanguage(): Locale = storedLocale(this)

    fun setLanguage(language: String) = setLanguage(Locale(language))

    fun setLanguage(language: String, country: String) = setLanguage(Locale(language, country))

    fun setLanguage(locale: Locale) {
        if (locale == storedLocale(this)) return
        onBeforeLocaleChanged()
        prefs(this).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
        recreate()
        onAfterLocaleChanged()
    }

    open fun onBeforeLocaleChanged() {}

    open fun onAfterLocaleChanged() {}

    private companion object {
        const val KEY_LANGUAGE = "language"

        fun prefs(context: Context) =
            context.applicationContext.getSharedPreferences("localization_activity", Context.MODE_PRIVATE)

        fun storedLocale(context: Context): Locale =
            prefs(context).getString(KEY_LANGUAGE, null)?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()
    }
}
