package me.selledex.uc.remote.repository

import kotlin.comparisons.compareValues
import me.selledex.uc.model.Topic

/**
 * Orders topics by their sort values; compareValues decides the result.
 */
class TopicSortComparator : Comparator<Topic> {

    override fun compare(o1: Topic, o2: Topic): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
