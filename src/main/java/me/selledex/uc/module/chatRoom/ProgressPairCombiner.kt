/*
 * RxJava BiFunction that joins a (Double, (Boolean, Boolean)) pair and a Float into a single pair,
 * leaving both values unchanged.
 */
package me.selledex.uc.module.chatRoom

import io.reactivex.rxjava3.functions.BiFunction

private object ProgressPairCombiner :
    BiFunction<Pair<Double, Pair<Boolean, Boolean>>, Float, Pair<Pair<Double, Pair<Boolean, Boolean>>, Float>> {
    override fun apply(
        pair: Pair<Double, Pair<Boolean, Boolean>>,
        ratio: Float
    ): Pair<Pair<Double, Pair<Boolean, Boolean>>, Float> {
        return pair to ratio
    }
}
