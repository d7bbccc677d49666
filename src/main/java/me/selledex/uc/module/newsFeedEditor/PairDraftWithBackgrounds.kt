/*
 * RxJava BiFunction that joins a NewsFeedDraft with its list of backgrounds into one Pair, keeping
 * both values as they came.
 */
package me.selledex.uc.module.newsFeedEditor

import io.reactivex.rxjava3.functions.BiFunction

import kotlin.Pair

import me.selledex.uc.model.NewsFeedBackground
import me.selledex.uc.model.NewsFeedDraft

private object PairDraftWithBackgrounds :
    BiFunction<NewsFeedDraft, List<NewsFeedBackground>, Pair<NewsFeedDraft, List<NewsFeedBackground>>> {
    override fun apply(
        t1: NewsFeedDraft,
        t2: List<NewsFeedBackground>
    ): Pair<NewsFeedDraft, List<NewsFeedBackground>> {
        // Order is kept: the draft is first and the list is second.
        return Pair(t1, t2)
    }
}
