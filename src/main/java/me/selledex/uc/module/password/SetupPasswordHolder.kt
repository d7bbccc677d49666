/*
 * Gives access to two SetupPasswordViewModel properties: viewModel and viewHolder.
 */
package me.selledex.uc.module.password

interface SetupPasswordHolder {
    val viewModel: SetupPasswordViewModel
    val viewHolder: SetupPasswordViewModel
}
