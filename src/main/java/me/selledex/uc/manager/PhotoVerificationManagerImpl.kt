/*
 * Caches whether the user's photo verification passed, fetching it from the repository once and
 * serving later reads from memory. A Mutex guards the cached value, so concurrent first reads wait
 * for a single fetch instead of each calling the API. updatePhotoVerificationStatus overwrites the
 * cache, and reset clears it so the next read fetches again.
 */
package me.selledex.uc.manager

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import me.selledex.uc.model.VerifyDidTaskResponse
import me.selledex.uc.remote.repository.CoroutineRepository

class PhotoVerificationManagerImpl(
    private val didRepository: CoroutineRepository
) : PhotoVerificationManager {

    private val mutex = Mutex()
    private var cachedVerified: Boolean? = null

    override suspend fun getIsPhotoVerified(): Boolean = mutex.withLock {
        // A failed fetch yields false, which is cached as well and kept until reset or an update.
        if (cachedVerified == null) {
            cachedVerified = fetchPhotoVerificationStatusFromApi()
        }
        cachedVerified ?: false
    }

    override suspend fun updatePhotoVerificationStatus(isVerified: Boolean) {
        mutex.withLock {
            cachedVerified = isVerified
        }
    }

    override suspend fun reset() {
        mutex.withLock {
            cachedVerified = null
        }
    }

    private suspend fun fetchPhotoVerificationStatusFromApi(): Boolean {
        return try {
            val response: VerifyDidTaskResponse? = didRepository.fetchById("photo_verification").getOrNull()
            // Verified only when verifiedAt is set and status equals success; a failed Result or
            // null response gives false. Cancellation is rethrown, so the cache stays null instead
            // of false.
            response?.verifiedAt != null && response.status == "success"
        } catch (e: CancellationException) { throw e } catch (e: Exception) { false }
    }
}
