/*
 * Passes the Me held in a paired result to the view model's photo and password check with false.
 */
package me.selledex.uc.module.home

import me.selledex.uc.model.Me

class ApplyMeJob(
    private val viewModel: HomeViewModel,
    private val meResult: Pair<Unit, Me>
) {
    suspend operator fun invoke() {
        val me = meResult.second
        viewModel.checkPhotoVerifiedAndPasswordSet(me, false)
    }
}
