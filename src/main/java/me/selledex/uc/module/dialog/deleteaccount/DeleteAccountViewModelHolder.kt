/*
 * Exposes a DeleteAccountViewModel under two names, viewModel and sharedViewModel.
 */
package me.selledex.uc.module.dialog.deleteaccount

interface DeleteAccountViewModelHolder {

    val viewModel: DeleteAccountViewModel

    val sharedViewModel : DeleteAccountViewModel
}
