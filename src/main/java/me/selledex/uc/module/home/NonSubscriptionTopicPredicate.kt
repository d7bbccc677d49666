/*
 * Accepts a topic-and-source pair only when the topic id does not contain the substring
 * "subscription", ignoring the load source.
 */
package me.selledex.uc.module.home

import io.reactivex.rxjava3.functions.Predicate
import me.selledex.uc.model.Topic

object NonSubscriptionTopicPredicate : Predicate<Pair<Topic, LoadNewsFeedFrom>> {
    // Topics without an id are rejected as well
    override fun test(pair: Pair<Topic, LoadNewsFeedFrom>) = pair.first.id?.contains("subscription") == false
}
