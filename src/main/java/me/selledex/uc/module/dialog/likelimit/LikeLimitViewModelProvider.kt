/*
 * Lets implementers expose two LikeLimitViewModel references to callers.
 */
package me.selledex.uc.module.dialog.likelimit

interface LikeLimitViewModelProvider {
  val viewModel: LikeLimitViewModel
  val viewModelSelf: LikeLimitViewModel
}
