package me.selledex.uc.remote.repository

/**
 * Suspending wrapper. Each invoke calls fetchNotifications() again and returns its result as Any?.
 */
class NotificationFetchContinuation(private val repository: NotificationRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.fetchNotifications()
}
