/*
 * Tells DiffUtil how two mission lists differ: rows match by getId() and count as unchanged when
 * Mission's equals holds.
 */
package me.selledex.uc.module.missionBoard

import androidx.recyclerview.widget.DiffUtil
import me.selledex.uc.model.Mission

/**
 * The sizes are taken as given, not read from the lists, so each must not exceed its list's size
 * or indexing fails.
 */
class MissionDiffCallback(
    private val oldSize: Int,
    private val newSize: Int,
    private val oldList: ArrayList<Mission>,
    private val newList: ArrayList<Mission>
) : DiffUtil.Callback() {

    /**
     * Two missions whose ids are both null count as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].getId() == newList[newItemPosition].getId()

    override fun getOldListSize() = oldSize

    override fun getNewListSize() = newSize

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
