/*
 * Events the dialog pushes into the view model: creation, destruction and unlock taps.
 */
package me.selledex.uc.module.dialog.likelimit

import com.jakewharton.rxrelay3.PublishRelay

interface LikeLimitViewModelInputs {
  val onCreated: PublishRelay<Unit>
  val onDestroy: PublishRelay<Unit>
  val onUnlockLikeLimit: PublishRelay<Unit>
}
