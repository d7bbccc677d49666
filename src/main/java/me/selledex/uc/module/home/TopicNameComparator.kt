/*
 * Orders nullable strings in natural order, treating null as the empty string, so a null sorts
 * first, tied with "".
 */
package me.selledex.uc.module.home

class TopicNameComparator : Comparator<String?> {
    override fun compare(
        o1: String?,
        o2: String?
    ) = compareValues(o1 ?: "", o2 ?: "")
}
