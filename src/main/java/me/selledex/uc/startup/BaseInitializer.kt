/*
 * Does no work of its own. Its five dependencies make App Startup run each of those initializers
 * before this create, so starting this one starts them all.
 */
package me.selledex.uc.startup

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer

@Keep
class BaseInitializer : Initializer<Unit> {

    override fun create(context: Context) {}

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            ApplicationHolderInitializer::class.java,
            AmplitudeInitializer::class.java,
            RealmInitializer::class.java,
            FrescoInitializer::class.java,
            UiInitializer::class.java,
        )
    }
}
