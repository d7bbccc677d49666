/*
 * Stores the Application, taken from the context's applicationContext, in
 * SelledexApplication.instance during App Startup, so later code can read it from that holder.
 */
package me.selledex.uc.startup

import android.app.Application
import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import me.selledex.uc.SelledexApplication

@Keep
class ApplicationHolderInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val application = context.applicationContext as Application
        // Only the first value is kept: if instance is already set, a later create leaves it
        // alone.
        if (SelledexApplication.instance == null) {
            SelledexApplication.instance = application
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
