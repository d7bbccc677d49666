package me.selledex.uc.module.notificationlist.normalActivity

import com.google.android.gms.internal.ads.kf
import me.selledex.uc.model.Notification

class RecentFirstComparator<T> : Comparator<Notification> {
    /**
     * Passes b's createAt before a's, the reverse of the parameter order.
     */
    override fun compare(a: Notification, b: Notification): Int = kf.a(b.createAt, a.createAt)
}
