/*
 * Maps a Me value to its interests, a RealmList of topics, for the stream.
 */
package me.selledex.uc.module.home

import io.reactivex.rxjava3.functions.Function
import io.realm.RealmList
import me.selledex.uc.model.Me
import me.selledex.uc.model.Topic

object InterestsMapper : Function<Me, RealmList<Topic>> {
    override fun apply(me: Me) = me.interests
}
