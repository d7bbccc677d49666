/*
 * Sets up logging at startup and has no dependencies. It registers an Android log adapter with the
 * orhanobut Logger and plants a LineNumberTree, so Timber tags carry line numbers.
 */
package me.selledex.uc.startup

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import com.orhanobut.logger.Logger
import timber.log.Timber

@Keep
class LoggerInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Logger.addLogAdapter(com.orhanobut.logger.AndroidLogAdapter())
        Timber.plant(LineNumberTree())
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return arrayListOf()
    }
}
