/*
 * Passes when the nested topic id contains "subscription". A null id makes the test null == true,
 * which is false, so the pair is rejected.
 */
package me.selledex.uc.module.home

import io.reactivex.rxjava3.functions.Predicate
import me.selledex.uc.model.Topic

object SubscriptionTopicPredicate : Predicate<Pair<Unit, Pair<Topic, LoadNewsFeedFrom>>> {
    override fun test(pair: Pair<Unit, Pair<Topic, LoadNewsFeedFrom>>) = pair.second.first.id?.contains("subscription") == true
}
