package com.solsato.common

/**
 * Key-value store where the model repository keeps the info of each downloaded model.
 */
interface AuthMeModelPreferenceHelper {
    fun getString(key: String, defaultValue: String): String

    fun putString(key: String, value: String)

    fun clearAll()
}
