/*
 * Implements the model-info store on the private SharedPreferences file "AuthmeModelSettings".
 * Writes go through apply, so they return before the value reaches disk. A read falls back to the
 * caller's default both when the key is absent and when the platform call yields null.
 */
package com.solsato.lib.common

import android.content.Context
import com.solsato.common.AuthMeModelPreferenceHelper

/**
 * Keeps the model info in the private "AuthmeModelSettings" preferences.
 */
class DefaultAuthMeModelPreferencesHelper(context: Context) : AuthMeModelPreferenceHelper {
    private val preferences = context.getSharedPreferences("AuthmeModelSettings", Context.MODE_PRIVATE)

    override fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    override fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun clearAll() {
        preferences.edit().clear().apply()
    }
}
