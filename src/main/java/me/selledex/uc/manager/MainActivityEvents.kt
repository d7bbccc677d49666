package me.selledex.uc.manager

import kotlinx.coroutines.flow.MutableSharedFlow
import me.selledex.uc.module.maintab.MainActivity

// ─────────────────────────────────────────────────────────────────────────────
// Manager Layer — Interfaces
// ─────────────────────────────────────────────────────────────────────────────
interface MainActivityEvents {
    /**
     * Both flows are mutable, so holders can emit events as well as collect them.
     */
    fun getPendingEvents():MutableSharedFlow<NavigationAction>
    fun getUiEvents():MutableSharedFlow<PendingUiEvent>
    fun handleNavigation(activity: MainActivity, immediate: Boolean, route: String)
}
