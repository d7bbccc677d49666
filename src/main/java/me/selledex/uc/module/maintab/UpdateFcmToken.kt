/*
 * Saves the string result of a completed Task to meRepository as the FCM token.
 */
package me.selledex.uc.module.maintab

import com.google.android.gms.tasks.Task

suspend fun MainViewModel.ViewModel.updateFcmToken(task: Task<String>) {
    val token: String = task.result.toString()
    meRepository.updateFCMToken(token)
}
