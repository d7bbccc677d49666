/*
 * Joins a pair and a float into one pair, the shape ChatRoomPairConsumer unpacks.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.BiFunction

object PairFloatZipper : BiFunction<Pair<*, *>, Float, Pair<Pair<*, *>, Float>> {
    override fun apply(t1: Pair<*, *>, t2: Float): Pair<Pair<*, *>, Float> = t1 to t2
}
