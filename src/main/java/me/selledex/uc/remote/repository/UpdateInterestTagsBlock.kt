/*
 * Suspending block that runs one meDao transaction, passing it a value made from the captured
 * interest tags, and returns the transaction's result.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.model.InterestTag

class UpdateInterestTagsBlock(private val repository: MeRepositoryImpl, val interestTags: List<InterestTag>) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.meDao.runTransaction(com.solsato.lib.liveness.ui.u(interestTags, 2))
    }
}
