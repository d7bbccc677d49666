/*
 * Splits access to the view model into an inputs side and an outputs side.
 */
package me.selledex.uc.module.dialog.hidenewsfeed

internal interface HideNewsFeedViewModelPorts {

    fun inputs(): HideNewsFeedViewModel

    fun outputs(): HideNewsFeedViewModel
}
