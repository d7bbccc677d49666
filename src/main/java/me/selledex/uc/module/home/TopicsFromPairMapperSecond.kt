/*
 * Does the same as TopicsFromPairMapper: returns the topic RealmList from the second half and
 * drops the Unit and topic-source pair.
 */
package me.selledex.uc.module.home

import io.reactivex.rxjava3.functions.Function
import io.realm.RealmList
import me.selledex.uc.model.Topic

object TopicsFromPairMapperSecond : Function<Pair<Pair<Unit, Pair<Topic, LoadNewsFeedFrom>>, RealmList<Topic>>, RealmList<Topic>> {
    override fun apply(pair: Pair<Pair<Unit, Pair<Topic, LoadNewsFeedFrom>>, RealmList<Topic>>) = pair.second
}
