/*
 * Rx relays that the subscription screen pushes into: the entry source, purchase requests and
 * lifecycle ticks.
 */
package me.selledex.uc.module.subscription.normal

import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

interface SubscriptionViewModelInputs {

    /**
     * A BehaviorRelay, so a late subscriber still gets the last value.
     */
    val onVia: BehaviorRelay<String>

    val onPurchase: PublishRelay<Pair<FragmentActivity, String>>

    val onResume: PublishRelay<Unit>

    val onDestroy: PublishRelay<Unit>
}
