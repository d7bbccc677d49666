@file:JvmName("UserPeekKt")

package me.selledex.uc.model

import java.util.ArrayList

// Keeps only the peeks that have a news feed
fun List<UserPeek>.filtered(): List<UserPeek> {
    val filtered = ArrayList<UserPeek>()
    forEach { if (it.hasNewsFeed) filtered.add(it) }
    return filtered
}

/**
 * True only if at least one peek has a news feed; an empty list gives false.
 */
fun List<UserPeek>.hasNewsFeed(): Boolean {
    if (this.isEmpty()) return false
    this.forEach { if (it.hasNewsFeed) return true }
    return false
}
