/*
 * Holds the currency pair and the purchase items for the IAP list.
 */
package me.selledex.uc.module.missionBoard

data class MissionBoardIAPModel(
    val originCurrency: String,
    val storeCurrency: String?,
    var items: List<MissionBoardIAPRecyclerViewAdapter.Item>,
)
