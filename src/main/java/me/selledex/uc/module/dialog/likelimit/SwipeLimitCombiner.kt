/*
 * Pairs a swipe limit's cost with the dialog's limit type, giving the cost-and-type pair that
 * LikeLimitUpdater uses to set up the pay card.
 */
package me.selledex.uc.module.dialog.likelimit

import io.reactivex.rxjava3.functions.BiFunction
import me.selledex.uc.model.SwipeLimit

object SwipeLimitCombiner: BiFunction<SwipeLimit, LikeLimitDialog.LikeLimitType, Pair<Int, LikeLimitDialog.LikeLimitType>> {

    override fun apply(swipeLimit: SwipeLimit, type: LikeLimitDialog.LikeLimitType): Pair<Int, LikeLimitDialog.LikeLimitType> {
        return swipeLimit.cost to type
    }

}
