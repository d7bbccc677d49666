/*
 * Suspend block that ignores its scope and runs one meDao transaction, passing the birthday to a
 * BirthdayUpdateTimeSetter.
 */
package me.selledex.uc.remote.repository

import kotlinx.coroutines.CoroutineScope
import me.selledex.uc.local.dao.BirthdayUpdateTimeSetter

class UpdateBirthdayLambda(
    private val repository: MeRepositoryImpl,
    private val birthday: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.meDao.runTransaction(BirthdayUpdateTimeSetter(birthday))
    }
}
