/*
 * Base activity that reads a request code from its launch intent, wraps its context in a resolved
 * locale, and echoes that code back in every result it sets.
 */
package com.solsato.lib.ui.common

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.solsato.lib.common.getCurrentLocale
import com.solsato.lib.common.newLocale
import java.util.Locale

open class AuthmeActivityBase : AppCompatActivity() {
    /**
     * Read on first access, and 0 when the launching intent carries no request_code extra.
     */
    val requestCode by lazy { intent.getIntExtra("request_code", 0) }

    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            // Falls back to the device default locale when no current locale can be resolved.
            val currentLocale = it.getCurrentLocale() ?: Locale.getDefault()
            super.attachBaseContext(it.newLocale(currentLocale))
        } ?: super.attachBaseContext(null)
    }

    fun setAuthmeResult(resultCode: Int, data: Intent? = null) {
        val finalData = data ?: Intent()
        finalData.putExtra("request_code", requestCode)
        setResult(resultCode, finalData)
    }
}
