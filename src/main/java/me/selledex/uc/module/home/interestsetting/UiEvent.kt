/*
 * Events for the interest-setting UI. ShowInterestOptions carries the selected items and all items
 * as integer lists.
 */
package me.selledex.uc.module.home.interestsetting

sealed class UiEvent {
    object Dismissed : UiEvent()
    class ShowInterestOptions(
        val selectedItems: ArrayList<Int>,
        val allItems: ArrayList<Int>,
    ) : UiEvent()

    object Completed : UiEvent()
}
