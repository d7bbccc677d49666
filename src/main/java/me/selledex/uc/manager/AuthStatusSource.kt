/*
 * A mutable shared flow of Status2 events and a suspending emitter; Idle is the only status.
 */
package me.selledex.uc.manager

import kotlinx.coroutines.flow.MutableSharedFlow

interface AuthStatusSource {
    val status: MutableSharedFlow<Status2>

    suspend fun emitStatus()

    sealed class Status2 {
        object Idle : Status2()
    }
}
