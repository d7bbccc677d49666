/*
 * Suspending block that calls clearSystem with the captured context and chat room id and returns
 * its result.
 */
package me.selledex.uc.remote.repository

import android.content.Context

class NotificationClearSystemContinuation(private val repository: NotificationRepository, private val context: Context, private val chatRoomId: String) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.clearSystem(context, chatRoomId)
    }
}
