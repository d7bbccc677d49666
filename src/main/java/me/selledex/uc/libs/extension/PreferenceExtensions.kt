package me.selledex.uc.libs.extension

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preference file, named after the package with a ".prefs" suffix.
 */
fun Context.getSelledexSharedPreferences(): SharedPreferences =
    getSharedPreferences("$packageName.prefs", Context.MODE_PRIVATE)

/**
 * The preference file that is kept across logout, named after the package with a ".persist" suffix.
 */
fun Context.getSelledexPersistSharedPreferences(): SharedPreferences =
    getSharedPreferences("$packageName.persist", Context.MODE_PRIVATE)

val Context.prefs: SharedPreferences
    get() = getSelledexSharedPreferences()
