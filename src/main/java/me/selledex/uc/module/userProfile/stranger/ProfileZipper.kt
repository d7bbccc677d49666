/*
 * Pairs a stranger's profile with the current user's news-feed unlock cost, for use as an RxJava
 * zip combiner.
 */
package me.selledex.uc.module.userProfile.stranger

import io.reactivex.rxjava3.functions.BiFunction
import me.selledex.uc.model.Me
import me.selledex.uc.model.StrangerProfile

object ProfileZipper : BiFunction<StrangerProfile, Me, Pair<StrangerProfile, Int>> {

    override fun apply(profile: StrangerProfile, me: Me): Pair<StrangerProfile, Int> {
        // The profile passes through unchanged; only the cost is read from me.
        return profile to me.unlockNewsFeedCost
    }

}
