package me.selledex.uc.remote.repository

/**
 * Suspending wrapper around clearSystem. Its result passes through untyped as Any?.
 */
class NotificationClearSystemContinuation(private val repository: NotificationRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.clearSystem(null, null)
    }
}
