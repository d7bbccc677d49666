/*
 * Supplies the view models the filter screen uses for events and for loading options.
 */
package me.selledex.uc.module.instantMatch.filter

interface FilterViewModelProvider {
    val filterViewModel: InstantChatFilterDialogViewModel

    val confirmViewModel: InstantChatFilterDialogViewModel
}
