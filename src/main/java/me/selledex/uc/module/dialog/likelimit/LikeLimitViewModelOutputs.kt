/*
 * Streams the dialog observes. The two BehaviorRelays replay their latest value to new
 * subscribers, while the PublishRelays deliver only events emitted after subscribing.
 */
package me.selledex.uc.module.dialog.likelimit

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import me.selledex.uc.model.SwipeLimit

interface LikeLimitViewModelOutputs {
  val swipeLimitRelay: BehaviorRelay<SwipeLimit>
  val unlockLikeLimitButtonType: BehaviorRelay<LikeLimitDialog.ActionButton>
  val likeLimitCountDown: PublishRelay<Long>
  val unlockLikeLimitFinished: PublishRelay<Unit>
  val isLoading: PublishRelay<Boolean>
}
