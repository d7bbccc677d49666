/*
 * Declares the main activity's event contract: a shared flow of mutual-like lists, a shared flow
 * of strings, and a hook that attaches the implementation to a MainActivity.
 */
package me.selledex.uc.manager

import kotlinx.coroutines.flow.MutableSharedFlow
import me.selledex.uc.model.MutualLike
import me.selledex.uc.module.maintab.MainActivity

// ─────────────────────────────────────────────────────────────────────────────
// Manager Layer — Interfaces
// ─────────────────────────────────────────────────────────────────────────────
interface MainActivityEvents {
    val mutualLikeEvents: MutableSharedFlow<List<MutualLike>>
    val pendingEvents: MutableSharedFlow<String>
    fun attachToActivity(activity: MainActivity, refresh: Boolean, matchName: String?)
}
