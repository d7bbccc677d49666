/*
 * Orders items by their Topic sort value, ascending; items that are not Topics fail the cast.
 */
package me.selledex.uc.module.home

import me.selledex.uc.model.Topic

class TopicSortComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o1 as Topic).sort,
        (o2 as Topic).sort
    )
}
