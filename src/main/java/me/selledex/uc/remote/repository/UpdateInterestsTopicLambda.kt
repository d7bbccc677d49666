/*
 * When invoked, saves each given interest topic inside a single runTransaction call on the
 * repository's meDao.
 */
package me.selledex.uc.remote.repository

import me.selledex.uc.model.Topic

private class UpdateInterestsTopicLambda(
    private val repository: MeRepositoryImpl,
    private val topics: List<Topic>
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.meDao.runTransaction { txn ->
            topics.forEach { txn.saveInterestTopic(it) }
        }
    }
}
