/*
 * Gives access to two status view models, primary and secondary.
 */
package me.selledex.uc.module.userProfile

interface UserStatusViewModelHolder {
  fun primaryViewModel(): UserStatusViewModel
  fun secondaryViewModel(): UserStatusViewModel
}
