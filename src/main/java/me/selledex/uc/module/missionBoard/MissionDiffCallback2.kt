package me.selledex.uc.module.missionBoard

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows match by id, so the same id with a new price is an update rather than a removal plus an
 * insertion.
 */
class MissionDiffCallback2 : DiffUtil.ItemCallback<MissionBoardAdapter2.MissionItem>() {
    /**
     * Called to check whether two objects represent the same item.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if the two items have the same id.
     */
    override fun areItemsTheSame(oldItem: MissionBoardAdapter2.MissionItem, newItem: MissionBoardAdapter2.MissionItem): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Called to check whether two items have the same data.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if the two items have the same store price.
     */
    override fun areContentsTheSame(oldItem: MissionBoardAdapter2.MissionItem, newItem: MissionBoardAdapter2.MissionItem): Boolean {
        // Only storePrice is compared, so a change in any other field alone leaves the bound row
        // as it is.
        return oldItem.storePrice == newItem.storePrice
    }
}
