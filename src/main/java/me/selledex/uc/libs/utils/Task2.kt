package me.selledex.uc.libs.utils

/**
 * A job of the app's start, such as CrashlyticsReporter's crash-report keys: run does it once.
 */
interface Task2 {
    fun run()
}
