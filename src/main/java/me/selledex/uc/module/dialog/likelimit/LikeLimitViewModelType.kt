/*
 * Exposes one view model as separate input and output views.
 */
package me.selledex.uc.module.dialog.likelimit

interface LikeLimitViewModelType {
  val inputs: LikeLimitViewModelInputs
  val outputs: LikeLimitViewModelOutputs
}
