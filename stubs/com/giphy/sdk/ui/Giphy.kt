// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served): configuration. Nothing is fetched here, so
// the key is only kept.
package com.giphy.sdk.ui

import android.content.Context

object Giphy {
    var apiKey: String? = null
        private set

    fun configure(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }
}
