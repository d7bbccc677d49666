/*
 * Process-wide mutable holders. FragmentVisibilityTracker adds itself to trackers when attached
 * and removes itself when detached.
 */
package me.selledex.uc.manager

object FragmentTrackerRegistry {
    val entries = mutableMapOf<String, Any>()
    val trackers = mutableListOf<FragmentVisibilityTracker>()
    val legacyTrackers = mutableListOf<FragmentCounter>()
    var enabled = false
}
