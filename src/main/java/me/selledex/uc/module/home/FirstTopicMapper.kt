/*
 * Returns the outer topic from a topic paired with a (topic, source) pair, and discards the nested
 * pair.
 */
package me.selledex.uc.module.home

import io.reactivex.rxjava3.functions.Function
import me.selledex.uc.model.Topic

object FirstTopicMapper : Function<Pair<Topic, Pair<Topic, LoadNewsFeedFrom>>, Topic> {
    override fun apply(pair: Pair<Topic, Pair<Topic, LoadNewsFeedFrom>>) = pair.first
}
