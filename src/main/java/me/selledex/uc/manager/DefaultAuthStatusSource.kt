/*
 * Holds a shared flow of auth statuses and emits Idle into it only when the guarding call returns
 * true.
 */
package me.selledex.uc.manager

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 僅建立 SharedFlow 實例，不自動丟入事件；若需要廣播，可呼叫 emitStatus()。
 */
class DefaultAuthStatusSource : AuthStatusSource {
    /**
     * Without replay, an emission made while no collector is active is dropped. The one extra
     * buffer slot lets emit return without waiting for a slow collector.
     */
    private val mutableStatus = MutableSharedFlow<AuthStatusSource.Status2>(extraBufferCapacity = 1)

    override val status: MutableSharedFlow<AuthStatusSource.Status2>
        get() = mutableStatus

    override suspend fun emitStatus() {
        if (com.google.firebase.perf.logging.b.c()) {
            mutableStatus.emit(AuthStatusSource.Status2.Idle)
        }
    }
}
