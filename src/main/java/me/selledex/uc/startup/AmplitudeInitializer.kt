/*
 * Starts the Amplitude client through AndroidX App Startup: create takes the shared instance and
 * initializes it with the context and a fixed key, and it declares no dependencies.
 */
package me.selledex.uc.startup

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import com.amplitude.api.Amplitude

@Keep
class AmplitudeInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val client = Amplitude.getInstance()
        client.initialize(context, "YOUR_AMPLITUDE_API_KEY")
    }

    override fun dependencies() = arrayListOf<Class<out Initializer<*>>>()
}
