/*
 * Sorts notifications by createAt in descending order, just as NewestFirstComparator does.
 */
package me.selledex.uc.module.notificationlist.normalActivity

import me.selledex.uc.model.Notification

class RecentFirstComparator<T> : Comparator<Notification> {
    /**
     * Swapping the arguments makes later createAt values sort first.
     */
    override fun compare(a: Notification, b: Notification): Int = compareValues(b.createAt, a.createAt)
}
