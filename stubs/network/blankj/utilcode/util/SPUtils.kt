// Stand-in for the Particle Network SDK (network.particle:*, not served), repackaged blankj utilcode):
// a named SharedPreferences file of the running application.
package network.blankj.utilcode.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class SPUtils private constructor(private val prefs: SharedPreferences) {
    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun put(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    fun getString(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue

    companion object {
        private val instances = HashMap<String, SPUtils>()

        @JvmStatic
        @Synchronized
        fun getInstance(name: String): SPUtils =
            instances.getOrPut(name) { SPUtils(application().getSharedPreferences(name, Context.MODE_PRIVATE)) }

        /** The running application, as the platform's ActivityThread knows it. */
        @SuppressLint("PrivateApi")
        private fun application(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}
