/*
 * Does the same mapping as InterestsMapper and yields the interests RealmList from a Me value.
 */
package me.selledex.uc.module.home

import io.reactivex.rxjava3.functions.Function
import io.realm.RealmList
import me.selledex.uc.model.Me
import me.selledex.uc.model.Topic

object InterestsMapperSecond : Function<Me, RealmList<Topic>> {
    override fun apply(me: Me) = me.interests
}
