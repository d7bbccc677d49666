/*
 * Passes only when the outer topic differs, by Topic's equals, from the topic in the nested pair.
 */
package me.selledex.uc.module.home

import io.reactivex.rxjava3.functions.Predicate
import me.selledex.uc.model.Topic

object TopicChangedPredicate : Predicate<Pair<Topic, Pair<Topic, LoadNewsFeedFrom>>> {
    override fun test(pair: Pair<Topic, Pair<Topic, LoadNewsFeedFrom>>) = pair.first != pair.second.first
}
