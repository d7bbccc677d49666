/*
 * Interface giving access to an InstantMatchViewModel through two properties.
 */
package me.selledex.uc.module.instantMatch.matching

interface InstantMatchViewModelHolder {
    val viewModel: InstantMatchViewModel
    val viewModelSelf: InstantMatchViewModel
}
