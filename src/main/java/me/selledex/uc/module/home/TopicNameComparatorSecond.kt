/*
 * Uses the same ordering as TopicNameComparator: a null counts as empty and sorts first, tied with
 * "".
 */
package me.selledex.uc.module.home

class TopicNameComparatorSecond : Comparator<String?> {
    override fun compare(
        o1: String?,
        o2: String?
    ) = compareValues(o1 ?: "", o2 ?: "")
}
