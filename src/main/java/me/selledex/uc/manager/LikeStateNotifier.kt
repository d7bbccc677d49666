/*
 * Broadcasts like changes to registered callbacks and applies a change to a feed list.
 * notifyListeners builds one LikeStateChange for all listeners, and applyLikeChange updates the
 * matching NewsFeed in place.
 */
package me.selledex.uc.manager

import me.selledex.uc.model.Like
import me.selledex.uc.model.NewsFeed
import java.util.concurrent.CopyOnWriteArrayList

// Shared state notifier - a simple singleton pattern for broadcasting like state changes
object LikeStateNotifier {
    data class LikeStateChange(val newsFeedId: String, val isLiked: Boolean, val likeCount: Int)
    /**
     * Copy-on-write iteration lets a listener add or remove listeners during notifyListeners
     * without disturbing the loop.
     */
    private val listeners = CopyOnWriteArrayList<(LikeStateChange) -> Unit>()

    fun addListener(listener: (LikeStateChange) -> Unit) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: (LikeStateChange) -> Unit) {
        listeners.remove(listener)
    }

    fun notifyListeners(likeCount: Int, newsFeedId: String, isLiked: Boolean) {
        val change = LikeStateChange(newsFeedId, isLiked, likeCount)
        listeners.forEach { listener ->
            try {
                listener.invoke(change)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

     fun applyLikeChange(items: List<NewsFeed>, stateChange: LikeStateChange) : Boolean {
        val isLiked = stateChange.isLiked
        items.find { it.effectiveId == stateChange.newsFeedId }?.apply {
            if (isLiked) like() else unlike()
            // The given count overwrites whatever like() or unlike() left, so a change with
            // likeCount 5 sets 5.
            likeCount = stateChange.likeCount
            like?.isLike = isLiked
            return true
        }
        return false
    }
}
