/*
 * Keeps only the topic and tags it with LoadNewsFeedFrom.TabSwitch, so later stages see a tab
 * switch as the load source.
 */
package me.selledex.uc.module.home

import io.reactivex.rxjava3.functions.Function
import me.selledex.uc.model.Topic

object TabSwitchMapper : Function<Pair<Pair<Unit, Boolean>, Topic>, Pair<Topic, LoadNewsFeedFrom>> {
    override fun apply(pair: Pair<Pair<Unit, Boolean>, Topic>) = Pair(pair.second, LoadNewsFeedFrom.TabSwitch)
}
