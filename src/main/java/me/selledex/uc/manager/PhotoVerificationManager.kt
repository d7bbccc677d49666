/*
 * Caches the user's photo verification flag in a singleton, loading it from the remote
 * photo_verification task check on the first read. A mutex serializes reads, updates and resets,
 * so an update overrides the cached value and clear() forces a fresh fetch on the next read.
 */
package me.selledex.uc.manager

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.cancellation.CancellationException
import me.selledex.uc.remote.repository.DidRepository

// Singleton 매니저: 사진 인증 상태를 실제 사용 시 lazy하게 조회해 보관
@Singleton
class PhotoVerificationManager @Inject constructor(
    private val didRepository: DidRepository
) {
    // 코루틴 간 상태 접근 동기화를 위한 Mutex
    private val mutex = Mutex()
    /**
     * Null means not loaded yet; once fetched it stays non-null until clear().
     */
    private var isPhotoVerified: Boolean? = null

    // 사진 인증 상태 반환 (lazy loading: 첫 호출시 서버에서 조회)
    suspend fun getIsPhotoVerified(): Boolean {
        // The lock is held during the fetch, so concurrent first callers wait for one request
        // rather than each calling the API.
        return mutex.withLock {
            if (isPhotoVerified == null) {
                // 서버에 인증 상태 요청 (photo_verification task)
                // 조회 실패 시 캐시하지 않고 false 반환 (다음 호출에서 재조회)
                isPhotoVerified = try {
                    fetchPhotoVerificationStatusFromApi()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
            }
            isPhotoVerified ?: false
        }
    }

    // 사진 인증 상태 업데이트 (Mutex를 사용하려면 suspend 필요)
    suspend fun updatePhotoVerificationStatus(isVerified: Boolean) {
        mutex.withLock {
            isPhotoVerified = isVerified
        }
    }

    // 저장된 인증 상태 초기화
    suspend fun clear() {
        mutex.withLock {
            isPhotoVerified = null
        }
    }

    // 서버에서 사진 인증 상태 요청(photo_verification task 기준)
    private suspend fun fetchPhotoVerificationStatusFromApi(): Boolean {
        // Failures, whether thrown or returned as a failed Result, are thrown to the caller
        // so they are not cached like a real answer.
        return try {
            // verifyDidTask 호출: photo_verification task 조회
            val result = didRepository.verifyDidTask("photo_verification")
            if (result.isSuccess) {
                val response = result.getOrThrow()
                // verifiedAt이 있고 status가 success면 true
                response?.verifiedAt != null && response.status == "success"
            } else {
                throw result.exceptionOrNull() ?: IllegalStateException("photo_verification check failed")
            }
        } catch (e: CancellationException) {
            throw e
        }
    }
}
