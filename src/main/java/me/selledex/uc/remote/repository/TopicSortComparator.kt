package me.selledex.uc.remote.repository

import com.google.android.gms.internal.ads.kf
import me.selledex.uc.model.Topic

/**
 * Orders topics by their sort values; kf.a decides the result.
 */
class TopicSortComparator : Comparator<Topic> {

    override fun compare(o1: Topic, o2: Topic): Int {
        return kf.a(o1.sort, o2.sort)
    }
}
