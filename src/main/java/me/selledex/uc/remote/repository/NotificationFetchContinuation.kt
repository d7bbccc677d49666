package me.selledex.uc.remote.repository

/**
 * Suspending wrapper. Each invoke calls fetchNotifications(group) again and returns its result as Any?.
 */
class NotificationFetchContinuation(private val repository: NotificationRepository, private val group: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.fetchNotifications(group)
}
