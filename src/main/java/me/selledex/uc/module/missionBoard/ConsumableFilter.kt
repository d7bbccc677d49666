/*
 * Predicate over mission items that keeps only those reporting isConsumable().
 */
package me.selledex.uc.module.missionBoard

class ConsumableFilter : (MissionBoardAdapter2.MissionItem) -> Boolean {
    override fun invoke(it: MissionBoardAdapter2.MissionItem): Boolean {
        return it.isConsumable()
    }
}
