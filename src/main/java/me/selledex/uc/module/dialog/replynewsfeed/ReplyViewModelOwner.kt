/*
 * Exposes two ReplyNewsFeedDialogViewModel instances, a primary and a secondary one.
 */
package me.selledex.uc.module.dialog.replynewsfeed

interface ReplyViewModelOwner {
    fun getPrimaryViewModel() : ReplyNewsFeedDialogViewModel
    fun getSecondaryViewModel() : ReplyNewsFeedDialogViewModel
}
