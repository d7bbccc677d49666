/*
 * Lets callers obtain a ProfileViewModel through either a regular or a shared getter.
 */
package me.selledex.uc.module.profile

interface ProfileViewModelProvider {
    fun getViewModel():ProfileViewModel
    fun getSharedViewModel():ProfileViewModel
}
