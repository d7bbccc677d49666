/*
 * Gets a user from the repository and, after a half-second pause, emits which promotion screen to
 * show: who-liked-me, then no-ads, then the feature list. Nothing is emitted when the result holds
 * no user.
 */
package me.selledex.uc.module.subscription.promotion

import kotlinx.coroutines.delay

internal suspend fun loadUi(viewModel: SubscriptionPromotionViewModel) {
    viewModel.meRepository.setNotificationsEnabled(false).getOrNull()?.let { user ->
        delay(500)

        if (user.isWhoLikeMe || user.isPromoWhoLikedYou) {
            // The second value is 76 distinct random numbers from 0 to 999, in random order.
            viewModel.priceState.value = Pair(
                run {
                    val gender = user.gender
                    val preference = user.meetPreference

                    // A "male" preference gives "MM" for gender 1 and "FM" otherwise. A "female"
                    // preference gives "MF" or "FF" the same way. No preference, or any other
                    // code, gives "ALL".
                    if (preference?.code == "male") {
                        if (gender == 1) {
                            "MM"
                        } else {
                            "FM"
                        }
                    } else if (preference?.code == "female") {
                        if (gender == 1) {
                            "MF"
                        } else {
                            "FF"
                        }
                    } else {
                        "ALL"
                    }
                },
                (0 until 1_000).shuffled().take(76).shuffled()
            )
            // A missing count is shown as "0".
            viewModel.sourceState.value = "${user.promotionPageLike ?: 0}"

            viewModel.eventFlow.emit(UiEvent.ShowWhoLikeMe)
        } else if (user.isNoAds) {
            viewModel.eventFlow.emit(UiEvent.ShowNoAd)
        } else {
            viewModel.eventFlow.emit(UiEvent.ShowFeatureList)
        }
    }
}
