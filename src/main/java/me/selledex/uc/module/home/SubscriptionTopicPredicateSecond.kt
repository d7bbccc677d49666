/*
 * Runs the same test as SubscriptionTopicPredicate: true only when the nested topic id contains
 * "subscription", and false for a null id.
 */
package me.selledex.uc.module.home

import io.reactivex.rxjava3.functions.Predicate
import me.selledex.uc.model.Topic

object SubscriptionTopicPredicateSecond : Predicate<Pair<Unit, Pair<Topic, LoadNewsFeedFrom>>> {
    override fun test(pair: Pair<Unit, Pair<Topic, LoadNewsFeedFrom>>) = pair.second.first.id?.contains("subscription") == true
}
