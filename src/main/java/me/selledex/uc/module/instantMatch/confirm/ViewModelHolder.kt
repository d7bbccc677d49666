/*
 * Exposes two InstantMatchConfirmViewModel references under separate names.
 */
package me.selledex.uc.module.instantMatch.confirm

internal interface ViewModelHolder {
    val primaryViewModel: InstantMatchConfirmViewModel

    val secondaryViewModel: InstantMatchConfirmViewModel
}
