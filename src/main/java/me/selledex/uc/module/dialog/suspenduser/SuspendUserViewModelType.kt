/*
 * Groups the input and output views of one suspend-user view model.
 */
package me.selledex.uc.module.dialog.suspenduser

interface SuspendUserViewModelType {
    val inputs: SuspendUserViewModelInput
    val outputs: SuspendUserViewModelOutput
}
