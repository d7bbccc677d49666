/*
 * Tags Crashlytics reports with the app's package name as a custom key whenever this task runs.
 */
package me.selledex.uc.libs.utils

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.setCustomKeys

class CrashlyticsReporter(private val context: Context) : Task2 {
    override fun run() {
        FirebaseCrashlytics.getInstance().setCustomKeys {
            key("package_name", context.packageName)
        }
    }
}
