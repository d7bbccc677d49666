/*
 * Wraps a BehaviorRelay as a function, so a subscription list can be pushed into it.
 */
package me.selledex.uc.manager

import com.jakewharton.rxrelay3.BehaviorRelay

import me.selledex.uc.model.IapSubscription

internal class ListRelayAccept(private val receiver: BehaviorRelay<Any>) :
  (List<IapSubscription>) -> Unit {
  override fun invoke(subscriptions: List<IapSubscription>) = receiver.accept(subscriptions)
}
