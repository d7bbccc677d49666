/*
 * Combines the item list with the current user and drops the items that user should not be
 * offered, returning the user paired with the filtered list.
 */
package me.selledex.uc.module.missionBoard

import io.reactivex.rxjava3.functions.BiFunction
import me.selledex.uc.model.Me
import me.selledex.uc.module.missionBoard.MissionBoardIAPRecyclerViewAdapter.Item

/**
 * To filter ineligible item considering the state of the user.
 * */
private object MissionItemFilter : BiFunction<MutableList<Item>, Me, Pair<Me, MutableList<Item>>> {
    override fun apply(p1: MutableList<Item>, p2: Me): Pair<Me, MutableList<Item>> {
        // The list is copied first, so the caller's list is never modified.
        val items = p1.toMutableList()
        if (p2.isVIP())
            items.removeAll { it.isSub() }
        else if (p2.isMissionVip()) //Exclude IAP item if the user subscribed to mission vip
            items.removeAll { it.isConsumable() }
        return Pair(p2, items)
    }
}
