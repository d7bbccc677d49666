/*
 * Wraps a BehaviorRelay as a function, so a pair of consumable and subscription lists can be
 * pushed into it.
 */
package me.selledex.uc.manager

import com.jakewharton.rxrelay3.BehaviorRelay

import me.selledex.uc.model.IapConsumable
import me.selledex.uc.model.IapSubscription

internal class PairRelayAccept(private val receiver: BehaviorRelay<Any>) :
  (Pair<List<IapConsumable>, List<IapSubscription>>) -> Unit {
  override fun invoke(products: Pair<List<IapConsumable>, List<IapSubscription>>) = receiver.accept(products)
}
