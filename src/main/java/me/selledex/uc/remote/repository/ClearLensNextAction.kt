/*
 * Clears LENS_NEXT both in shared preferences and in the shared in-memory holder, so that both
 * read null afterwards.
 */
package me.selledex.uc.remote.repository

import android.content.SharedPreferences
import kotlin.jvm.internal.Ref

private class ClearLensNextAction(
    private val prefs: SharedPreferences,
    private val lensNextHolder: Ref.ObjectRef<String?>
) : () -> Unit {
    override fun invoke() {
        val editor = prefs.edit()
        editor.putString("LENS_NEXT", null)
        editor.apply()
        lensNextHolder.element = null
    }
}
