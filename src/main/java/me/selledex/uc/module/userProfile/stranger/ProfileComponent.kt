/*
 * Exposes StrangerProfileViewModel twice, as a state holder and an action holder.
 */
package me.selledex.uc.module.userProfile.stranger

internal interface ProfileComponent {
    val stateHolder: StrangerProfileViewModel
    val actionHolder: StrangerProfileViewModel
}
