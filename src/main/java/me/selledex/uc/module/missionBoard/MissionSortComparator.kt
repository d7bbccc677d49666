/*
 * Orders missions in ascending order of their sort field, using compareValues.
 */
package me.selledex.uc.module.missionBoard

import me.selledex.uc.model.Mission

class MissionSortComparator<T> : Comparator<Mission> {
    override fun compare(p0: Mission, p1: Mission): Int = compareValues(p0.sort, p1.sort)
}
